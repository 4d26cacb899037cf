/*
 * Gives screen models their shared UI helpers: two LiveData flags for the bound progress layouts,
 * a non-cancelable ProgressDialog created on first use, keyboard hiding, rewarded-ad preloading
 * and store links. Subclasses call showLoading and hideLoading for the bound layout, and
 * showProgress and hideProgress for the dialog; hideLoader and initialize clear both. The dialog
 * belongs to the activity passed in, so onCleared dismisses it again.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.AdManager;
import app.ui.AppActivity;

/**
 * Base of every screen model: holds its screen, the progress dialog of network calls and the
 * isLoaded (progress shown) / isEmpty (error panel shown) flags the progress layouts bind.
 */
public class BaseViewModel extends ViewModel {

    public final AppActivity activity;
    /**
     * Same reference as activity; both names point to the one screen.
     */
    public final AppActivity baseActivity;
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    /**
     * Created on the first showProgress and reused by later calls.
     */
    private ProgressDialog progressDialog;

    public BaseViewModel(AppActivity activity) {
        this.activity = activity;
        this.baseActivity = activity;
    }

    public AppActivity getActivity() {
        return activity;
    }

    /** Puts the screen in its idle state: no loader, no error panel. */
    public void initialize() {
        hideLoader();
        isEmpty.setValue(false);
    }

    public void showProgress() {
        // A dialog cannot be attached to a finishing or destroyed activity, so the call is dropped
        // in that case.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        // The isShowing check stops repeated calls from stacking show requests.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showLoading() {
        // Showing the loader clears the error panel first, so this method never leaves both flags
        // on.
        isEmpty.setValue(false);
        isLoaded.setValue(true);
    }

    public void hideLoading() {
        isLoaded.setValue(false);
    }

    /** Hides every loading indicator: the bound progress layout and the progress dialog. */
    public void hideLoader() {
        hideLoading();
        hideProgress();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The 0 passes no flags. A missing service or a null view is skipped.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboard() {
        View focused = activity.getCurrentFocus();
        // Falls back to the window's decor view when nothing has focus, because
        // hideSoftInputFromWindow needs some view's window token.
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    /** Requests a rewarded video so one is ready when the screen offers it. */
    public void watchVideo() {
        AdManager.INSTANCE.loadRewardedAd(activity);
    }

    /** Opens the store page of the given package, in the web store when no store app exists. */
    public void openStoreLink(String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    protected void onCleared() {
        // Dismisses a dialog that is still showing when the model is discarded, so it doesn't
        // outlive its screen.
        hideProgress();
    }
}
