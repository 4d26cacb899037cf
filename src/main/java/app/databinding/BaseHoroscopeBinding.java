/*
 * Declares the view references of a horoscope detail screen, together with a bindable
 * HoroscopeDetailPresenter. The screen has a header, horoscope text, a compatibility block, a
 * lucky-values panel, mood text and two ad holders. A subclass resolves each view from the
 * inflated layout and passes it to the constructor, which stores it in a public final field. On
 * each rebind the subclass copies presenter data into the text fields. The included progress-bar
 * binding is the only child binding attached here. setViewModel is left abstract, so the concrete
 * binding decides how storing a presenter marks work for the next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.horoscope.detail.HoroscopeDetailPresenter;

import com.startapp.sdk.ads.banner.Banner;

public abstract class BaseHoroscopeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final Banner adInMobiContainer;
    @NonNull
    public final ImageView ivCompatibility;
    @NonNull
    public final ImageView ivHoroscope;
    @Nullable
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final ConstraintLayout rlCompatibility;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlHoroscope;
    @NonNull
    public final ConstraintLayout rlLucky;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView tvLuckyNumber;
    @NonNull
    public final TextView tvLuckyColor;
    @NonNull
    public final TextView tvCompatibilityText;
    @NonNull
    public final TextView tvLuckyDay;
    @NonNull
    public final TextView tvLuckyTime;
    @NonNull
    public final TextView tvLuckyWord;
    @NonNull
    public final TextView tvLuckyGem;
    @NonNull
    public final TextView tvHoroscopeHead;
    @NonNull
    public final TextView tvHoroscopeBody;
    @NonNull
    public final TextView tvHoroscopeTitle;
    @NonNull
    public final TextView tvMood;
    @NonNull
    public final View vCenter;
    @NonNull
    public final View view4;
    @Bindable
    public HoroscopeDetailPresenter mViewModel;

    /**
     * Receives every view already resolved; the arguments must keep exactly this order, because
     * many share the TextView type and swapping two of them would compile and run but show values
     * in the wrong view.
     */
    public BaseHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, Banner adInMobiContainer, ImageView ivCompatibility, ImageView ivHoroscope, ProgressBarBinding progressBarLayout, ConstraintLayout rlCompatibility, RelativeLayout rlHead, RelativeLayout rlHoroscope, ConstraintLayout rlLucky, RelativeLayout rlRoot, TextView textView13, TextView textView14, TextView textView15, TextView textView17, TextView tvLuckyNumber, TextView tvLuckyColor, TextView tvCompatibilityText, TextView tvLuckyDay, TextView tvLuckyTime, TextView tvLuckyWord, TextView tvLuckyGem, TextView tvHoroscopeHead, TextView tvHoroscopeBody, TextView tvHoroscopeTitle, TextView tvMood, View vCenter, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adInMobiContainer = adInMobiContainer;
        this.ivCompatibility = ivCompatibility;
        this.ivHoroscope = ivHoroscope;
        this.progressBarLayout = progressBarLayout;
        // Ties the included progress-bar binding to this binding as its child, so it takes part in
        // this binding's rebind cycle.
        setContainedBinding(this.progressBarLayout);
        this.rlCompatibility = rlCompatibility;
        this.rlHead = rlHead;
        this.rlHoroscope = rlHoroscope;
        this.rlLucky = rlLucky;
        this.rlRoot = rlRoot;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.tvLuckyNumber = tvLuckyNumber;
        this.tvLuckyColor = tvLuckyColor;
        this.tvCompatibilityText = tvCompatibilityText;
        this.tvLuckyDay = tvLuckyDay;
        this.tvLuckyTime = tvLuckyTime;
        this.tvLuckyWord = tvLuckyWord;
        this.tvLuckyGem = tvLuckyGem;
        this.tvHoroscopeHead = tvHoroscopeHead;
        this.tvHoroscopeBody = tvHoroscopeBody;
        this.tvHoroscopeTitle = tvHoroscopeTitle;
        this.tvMood = tvMood;
        this.vCenter = vCenter;
        this.view4 = view4;
    }

    /**
     * Implementations store the presenter in mViewModel and schedule a rebind; null is permitted
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable HoroscopeDetailPresenter viewModel);
}
