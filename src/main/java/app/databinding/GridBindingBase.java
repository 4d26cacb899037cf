/*
 * Holds typed references to every view of a user-detail grid layout, including an included
 * progress-bar binding. A concrete subclass finds these views and passes them to the constructor,
 * which stores each one in a final field so callers can reach it without a lookup. The presenter
 * variable is kept here and read through getViewModel. Setting it is left to the subclass so that
 * it can mark its own state for rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GridBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout cardOne;
    @NonNull
    public final ConstraintLayout cardTwo;
    @NonNull
    public final ConstraintLayout cardThree;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView cardOneIcon;
    @NonNull
    public final ImageView cardTwoIcon;
    @NonNull
    public final ImageView cardThreeIcon;
    @NonNull
    public final ImageView cardFourIcon;
    @NonNull
    public final LinearLayout cardOneBody;
    @NonNull
    public final LinearLayout cardTwoBody;
    @NonNull
    public final LinearLayout cardThreeBody;
    @NonNull
    public final ProgressBarBinding progressBarLayout;
    @NonNull
    public final TextView cardOneTitle;
    @NonNull
    public final TextView cardOneSubtitle;
    @NonNull
    public final TextView cardTwoTitle;
    @NonNull
    public final TextView cardTwoSubtitle;
    @NonNull
    public final TextView cardThreeTitle;
    @NonNull
    public final TextView cardThreeSubtitle;
    @Bindable
    protected app.userdetail.presenter.UserDetailPresenter viewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding. The rest must be the views
     * already found in the inflated layout, in this exact parameter order, since each is assigned
     * to its field as given.
     */
    public GridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, ConstraintLayout cardOne, ConstraintLayout cardTwo
        , ConstraintLayout cardThree, Guideline guidelineStart, Guideline guidelineEnd
        , ImageView cardOneIcon, ImageView cardTwoIcon, ImageView cardThreeIcon
        , ImageView cardFourIcon, LinearLayout cardOneBody, LinearLayout cardTwoBody
        , LinearLayout cardThreeBody, ProgressBarBinding progressBarLayout, TextView cardOneTitle
        , TextView cardOneSubtitle, TextView cardTwoTitle, TextView cardTwoSubtitle
        , TextView cardThreeTitle, TextView cardThreeSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.cardOneIcon = cardOneIcon;
        this.cardTwoIcon = cardTwoIcon;
        this.cardThreeIcon = cardThreeIcon;
        this.cardFourIcon = cardFourIcon;
        this.cardOneBody = cardOneBody;
        this.cardTwoBody = cardTwoBody;
        this.cardThreeBody = cardThreeBody;
        this.progressBarLayout = progressBarLayout;
        // Registers the included progress-bar binding as a child of this binding. It must follow
        // the assignment above because it reads the field.
        setContainedBinding(this.progressBarLayout);
        this.cardOneTitle = cardOneTitle;
        this.cardOneSubtitle = cardOneSubtitle;
        this.cardTwoTitle = cardTwoTitle;
        this.cardTwoSubtitle = cardTwoSubtitle;
        this.cardThreeTitle = cardThreeTitle;
        this.cardThreeSubtitle = cardThreeSubtitle;
    }
    /**
     * Returns whatever presenter was last stored, or null if none has been.
     */
    public app.userdetail.presenter.UserDetailPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract so each concrete binding can store the presenter and flag its own pending
     * state. Null is accepted.
     */
    public abstract void setViewModel(@Nullable app.userdetail.presenter.UserDetailPresenter viewModel);
}
