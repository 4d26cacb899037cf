/*
 * Robolectric tests for withdraw requests: the request list, the rules page that must finish
 * loading before it can be accepted, and the raise form. The form checks each request against the
 * minimum withdraw and the coins still free in the wallet. @Before gives the user 200 coins (a 190
 * credit on top of what registration gives), marks the mobile verified and loads the server's
 * settings into AppSettings as the dashboard would. Robolectric does not pass activity results
 * between screens, so the tests hand each result on themselves with receiveResult.
 */
package com.prisatix.weearn.ui.withdraw_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppSettings;
import app.databinding.RaiseWithdrawBinding;
import app.model.response.UserDetailsResponse;
import app.testing.AppTest;
import app.weearn.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prisatix.weearn.ui.withdraw_request.raise.RaiseWithdrawActivity;
import com.prisatix.weearn.ui.withdraw_request.rule.WithdrawRuleActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdraw list (dashboard tile), the rules page and raising a request; the user has 200 coins. */
public class WithdrawJobsTest extends AppTest {
    private static final String MOBILE = "9876500003";

    @Before
    public void userWith200Coins() {
        registerUser(MOBILE, "secret1");
        JsonObject t = new JsonObject();
        t.addProperty("coin", 190);
        t.addProperty("type", "CREDIT");
        t.addProperty("note", "Spin-Win Reward");
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", session(MOBILE, "secret1").get("accessToken").getAsString());
        body.add("walletTransaction", t);
        post("walletTransaction/v1/createTransaction", body);
        // A fresh session is opened after the credit, and its token is the one used for the
        // settings call.
        String token = session(MOBILE, "secret1").get("accessToken").getAsString();
        prefs().edit().putBoolean("VERIFIED_MOBILE", true).commit();
        // The dashboard loads the server settings (minimum withdraw, coin rate) before any of these screens.
        JsonObject home = new JsonObject();
        home.addProperty("accessToken", token);
        // Parses the homeAPI reply as UserDetailsResponse and loads its setting list; the minimum
        // of 100 seen in the refusal test comes from here.
        AppSettings.INSTANCE.loadSettings(new Gson().fromJson(post("common/v1/homeAPI", home), UserDetailsResponse.class).getAppSettingList());
    }

    @After
    public void clearSettings() {
        // AppSettings is a shared singleton, so without this clearing the cached settings would
        // carry into the next test.
        AppSettings.INSTANCE.getSettingsCache().clear();
    }

    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rcList)).getAdapter().getItemCount();
    }

    /**
     * Builds and sets up the form directly, fills in the coins and the payment id, and presses
     * submit. It returns without idling, so callers wait for the outcome themselves.
     */
    private RaiseWithdrawActivity raise(Intent intent, String coins, String paymentId) {
        RaiseWithdrawActivity screen = Robolectric.buildActivity(RaiseWithdrawActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.tieWithdrawRequest)).setText(coins);
        ((TextView) screen.findViewById(R.id.tiePaymentId)).setText(paymentId);
        ((RaiseWithdrawBinding) screen.getBinding()).btnSubmit.performClick();
        return screen;
    }

    @Test
    public void raisedRequestFromTheRulesPageShowsInTheList() {
        WithdrawRequestListActivity list = launch(WithdrawRequestListActivity.class,
                new Intent().putExtra("User", prefs().getString("USER_ID", "")));
        // A new user has no requests, so the list reports no_record_available in a toast.
        idleUntil(() -> app().getString(R.string.no_record_available).equals(ShadowToast.getTextOfLatestToast()));
        list.findViewById(R.id.fabAddRaiseRequest).performClick();
        // The add button starts the rules page; its intent is kept so the rules page's result can
        // later be routed back to the list.
        Intent rulesIntent = nextStarted();
        WithdrawRuleActivity rules = Robolectric.buildActivity(WithdrawRuleActivity.class, rulesIntent).setup().get();
        View accept = rules.findViewById(R.id.btnAccept);
        // Accept stays hidden until the page has loaded; calling the WebViewClient's
        // onPageFinished by hand plays that load finishing.
        assertEquals(View.GONE, accept.getVisibility());
        WebView page = rules.findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://app.example/rule");
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();

        Intent raiseIntent = nextStarted();
        RaiseWithdrawActivity raise = raise(raiseIntent, "120", "asha@okbank");
        // The form finishes once the request is stored, and the backend record holds the 120 coins
        // requested.
        idleUntil(raise::isFinishing);
        JsonObject stored = backend.records("withdraw").get(0).getAsJsonObject();
        assertEquals(120, stored.get("requestedCoin").getAsInt());
        // The form's result goes to the rules page, which then finishes and passes its own result
        // on to the list.
        shadowOf(rules).receiveResult(raiseIntent, shadowOf(raise).getResultCode(), shadowOf(raise).getResultIntent());
        assertTrue(rules.isFinishing());
        // Change tracking starts only now, so the first load recorded is the one this result
        // triggers.
        java.util.List<String> changes = listChanges(list);
        shadowOf(list).receiveResult(rulesIntent, shadowOf(rules).getResultCode(), shadowOf(rules).getResultIntent());
        idleUntil(() -> rows(list) > 0);
        // That load inserts every row at position 0.
        assertEquals("0+" + rows(list), last(changes));
        pullToRefresh(list);
        assertEquals(0, rows(list));
        assertEquals("changed", last(changes));
        idleUntil(() -> rows(list) > 0);
        // Rows 0 and 1 are read together and must show the payment id after " : " and the
        // requested amount.
        String row = rowText(list, 0) + rowText(list, 1);
        assertTrue(row, row.contains(" : asha@okbank|"));
        assertTrue(row, row.contains("12"));

        // The admin accepts it; the reloaded list shows the answer on the recycled row's status button.
        JsonObject answer = new JsonObject();
        answer.add("accessToken", signIn(ADMIN, ADMIN_PASSWORD).get("accessToken"));
        answer.add("requestId", stored.get("uniqueId"));
        post("withdraw/v1/accept", answer);
        // A RESULT_OK with no data makes the list reload, as it did after the raise.
        shadowOf(list).receiveResult(rulesIntent, Activity.RESULT_OK, null);
        // Row 1 must show the accepted status, and the status view of that recycled row must be
        // visible.
        idleUntil(() -> rows(list) > 1 && rowText(list, 1).contains("|" + list.getString(R.string.accepted) + "|"));
        assertEquals(View.VISIBLE, ((RecyclerView) list.findViewById(R.id.rcList)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvStatus).getVisibility());
    }

    @Test
    public void withdrawBelowMinimumOrBeyondFreeCoinsIsRefused() {
        Intent intent = new Intent().putExtra("User", prefs().getString("USER_ID", ""));
        // 50 coins is below the minimum of 100, so the toast names both values and the form stays
        // open.
        RaiseWithdrawActivity screen = raise(intent, "50", "asha@okbank");
        idleFor(300);
        assertEquals(app().getString(R.string.invalid_withdraw_request_minimum, "50", "100"), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A lone dot fails the same minimum check and is echoed in the toast exactly as typed.
        raise(intent, ".", "asha@okbank");
        assertEquals(app().getString(R.string.invalid_withdraw_request_minimum, ".", "100"), ShadowToast.getTextOfLatestToast());

        // 150 of the 200 coins is allowed. executePendingBindings applies the loading state at
        // once, so the loader can be seen while the request is in flight.
        RaiseWithdrawActivity sending = raise(intent, "150", "asha@okbank");
        sending.getBinding().executePendingBindings();
        assertEquals(View.VISIBLE, ((View) sending.findViewById(R.id.progress_circular).getParent()).getVisibility());
        idleUntil(sending::isFinishing);
        // With 150 already requested only 50 coins stay free, so a request for 100 is refused and
        // the backend still holds a single request.
        screen = raise(intent, "100", "asha@okbank");
        idleUntil(() -> "Not enough coins in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(1, backend.records("withdraw").size());
    }

    @Test
    public void unverifiedUserIsAskedToVerifyAndAdminsGetNoAddButton() {
        // For an unverified mobile the add button opens a dialog instead of starting the rules
        // page, so nextStarted finds no intent.
        prefs().edit().putBoolean("VERIFIED_MOBILE", false).commit();
        Intent intent = new Intent().putExtra("User", prefs().getString("USER_ID", ""));
        launch(WithdrawRequestListActivity.class, intent).findViewById(R.id.fabAddRaiseRequest).performClick();
        assertNull(nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With IS_ADMIN set, a newly launched list screen hides the add button.
        prefs().edit().putBoolean("IS_ADMIN", true).commit();
        assertEquals(View.GONE, launch(WithdrawRequestListActivity.class, intent).findViewById(R.id.fabAddRaiseRequest).getVisibility());
    }
}
