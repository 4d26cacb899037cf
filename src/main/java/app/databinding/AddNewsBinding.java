/*
 * Binds the add-news form: three text inputs are two-way bound to the view model's article, with
 * live character counters, length limits, a progress-bar include and a submit button. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes just the views each bit affects. Text edits flow back through the
 * inverse listeners into article fields, while the count watchers write counts into the activity's
 * counter views. A click on the submit button reaches onViewClicked, which stamps the article with
 * a date and sends it through the view model's network controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.sdk.ads.banner.Banner;

import java.text.DateFormat;

import br.com.ilhasoft.support.validation.binding.LengthBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.network.NetworkController;
import app.model.ResponseBase;
import app.model.request.NewsRequest;
import app.model2.BaseModel;
import app.model2.NewsArticle;
import app.news.addnews.AddNewsViewModel;
import app.ui.click.ViewClickListener;
import app.util.StringFormatter;
import app.weearn.R;

/**
 * Implements ClickHandler so the ViewClickListener built in the constructor can call back into
 * onViewClicked.
 */
@SuppressWarnings("unchecked")
public class AddNewsBinding extends AddNewsBindingBase implements ViewClickListener.ClickHandler {

    
    /**
     * Sixteen slots, the same count mapBindings receives, so slot indices 0 to 15 in the
     * constructor are all in range.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(16);
    
    /**
     * Maps view ids to binding slots 7 to 15. For example, R.id.adContainer lands in slot 9, which
     * the constructor casts to RelativeLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Declares that the view in slot 1 (rootLayout) holds the progress_bar_layout include,
        // whose binding goes to slot 6 and is later cast to ProgressBarBinding.
        INCLUDES.setIncludes(1, 
            new String[]{"progress_bar_layout"},
            new int[]{6},
            new int[]{R.layout.progress_bar_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.textInputLayout1, 7);
        VIEW_ID_MAP.put(R.id.tvHeaderWordCount, 8);
        VIEW_ID_MAP.put(R.id.adContainer, 9);
        VIEW_ID_MAP.put(R.id.textInputLayout2, 10);
        VIEW_ID_MAP.put(R.id.tvSubHeaderWordCount, 11);
        VIEW_ID_MAP.put(R.id.adContainer1, 12);
        VIEW_ID_MAP.put(R.id.textInputLayout3, 13);
        VIEW_ID_MAP.put(R.id.tvDetailWordCount, 14);
        VIEW_ID_MAP.put(R.id.adContainer2, 15);
    }
    
    /**
     * Slot 1 of the mapped views, held here rather than passed to the superclass constructor.
     */
    public final ConstraintLayout rootLayout;
    
    /**
     * Created once with id 1 and routed to onViewClicked; it is attached to submitButton only when
     * the 0x10 bit is processed.
     */
    public final View.OnClickListener clickListener;
    /**
     * Created lazily in executeBindings the first time a view model is present, then reused on
     * later rebinds with its viewModel reassigned; headerWatcher and subHeaderWatcher follow the
     * same rule.
     */
    public DetailWordCountWatcher detailWatcher;
    
    /**
     * Two-way write-back that copies the detailInput text into vm.article.description. While the
     * view model or its article is null the edit is dropped, not queued.
     */
    public InverseBindingListener detailAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String textDetail = TextViewBindingAdapter.getTextString(detailInput);
            AddNewsViewModel vm = AddNewsBinding.this.viewModel;
            if ((vm  != null ? true : false)) {
                NewsArticle article = vm.article;
                if ((article != null ? true : false)) {
                    article.description = textDetail;
                }
            }
        }
    });
    
    public HeaderWordCountWatcher headerWatcher;
    
    /**
     * The same write-back from headerInput into article.title.
     */
    public InverseBindingListener headerAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String textHeader = TextViewBindingAdapter.getTextString(headerInput);
            AddNewsViewModel vm = AddNewsBinding.this.viewModel;
            if ((vm  != null ? true : false)) {
                NewsArticle article = vm.article;
                if ((article != null ? true : false)) {
                    article.title = textHeader;
                }
            }
        }
    });
    
    public SubHeaderWordCountWatcher subHeaderWatcher;
    
    /**
     * The same write-back from subHeaderInput into article.shortDescription.
     */
    public InverseBindingListener subHeaderAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String textSubHeader = TextViewBindingAdapter.getTextString(subHeaderInput);
            AddNewsViewModel vm = AddNewsBinding.this.viewModel;
            if ((vm  != null ? true : false)) {
                NewsArticle article = vm.article;
                if ((article != null ? true : false)) {
                    article.shortDescription = textSubHeader;
                }
            }
        }
    });
    
    /**
     * Bit 0x1 marks a change in the included progress bar, 0x2 isLoading, 0x4 enabledLiveData, 0x8
     * a new view model and 0x10 a full invalidate. It starts with every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    
    public AddNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 16 views of root once, using INCLUDES and VIEW_ID_MAP, and hands the array to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }

    // The bindings are mapped once and handed on, since the super call must come first.
    private AddNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the progress bar include (0), isLoading
        // (1) and enabledLiveData (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ScrollView) bindings[0]
                , (RelativeLayout) bindings[9]
                , (Banner) bindings[12]
                , (Banner) bindings[15]
                , (AppCompatButton) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (ProgressBarBinding) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[11]);
        // Clears the tags on the views now held in binding fields.
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.detailInput.setTag(null);
        this.headerInput.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subHeaderInput.setTag(null);
        // Tags root with this binding under the data binding id so the binding can later be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        // Schedules the first full bind, which sets the listener, the length limits and all values
        // that depend on the view model.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every block in
            // executeBindings: each mask there includes it.
            this.dirtyFlags = 0x10L;
        }
        // The included progress bar is invalidated as well; its pending state is tracked on its
        // own and checked separately by hasPendingBindings.
        this.progressBarLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers the include, so a pass is still due while only the progress bar has
        // work left.
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot a source was registered under. Returning true tells the
        // base class to request a rebind, so only a handled change schedules one.
        switch (localFieldId) {
        case 0 : {
            ProgressBarBinding progressBar = (ProgressBarBinding) object;
            return onChangeProgressBarLayout(fieldId);
        }
        case 1 : {
            MutableLiveData loading = (MutableLiveData) object;
            return onChangeViewModelIsLoading(fieldId);
        }
        case 2 : {
            MutableLiveData enabledData = (MutableLiveData) object;
            return onChangeViewModelEnabledLiveData(fieldId);
        }
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    
    /**
     * Only fieldId 0 sets a bit; any other fieldId returns false and leaves dirtyFlags alone. The
     * same rule holds for the next two handlers.
     */
    public final boolean onChangeProgressBarLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeViewModelEnabledLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public void setViewModel(AddNewsViewModel Variable) {
        // The view model is stored before the flag is raised, so a bind triggered by the request
        // reads the new instance.
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 0x8 selects the article text, enabledLiveData and isLoading blocks in
            // executeBindings, but not the 0x10 listener and limit block.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the progress bar include.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // Takes the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        AddNewsViewModel viewModel = this.viewModel;
        LiveData<Boolean> isLoading = null;
        String viewModelHeaderValue = null;
        Boolean viewModelIsLoadingBoolean = null;
        LiveData<Boolean> enabled = null;
        Boolean viewModelEnabledBoolean = null;
        DetailWordCountWatcher This = null;
        String viewModelDetailValue = null;
        NewsArticle article =null;
        HeaderWordCountWatcher headerWatcher1 = null;
        String viewModelSubHeaderValue = null;
        SubHeaderWordCountWatcher subHeaderWatcher1 = null;
        
        // Mask 0x1e covers 0x2 to 0x10. A change flagged only by 0x1, from the progress bar
        // include, skips every value read and only reaches executeBindingsOn at the end.
        if ((dirtyFlag & 0x1eL) != 0) {
        
        
            // Mask 0x18 means a new view model or a full invalidate. For example, after
            // setViewModel dirtyFlag is 0x8, and 0x8 & 0x18 = 0x8, so the article texts and
            // watchers are refreshed.
            if ((dirtyFlag & 0x18L) != 0) {
        
        
                    // A null view model or a null article leaves all three text values null, and
                    // the inputs are then set to null text.
                    if (viewModel != null) {
                        // read viewModel.article
                        article = viewModel.article;
                    }
        
                    // With a null view model the watcher locals stay null, so no count watcher is
                    // passed to setTextWatcher below. Otherwise the cached watcher is reused and
                    // pointed at the current view model.
                    if (viewModel != null) {
                            This = detailWatcher;
                        if (detailWatcher == null) {
                            This = new DetailWordCountWatcher();
                            this.detailWatcher = This;
                        }
                        This.viewModel = viewModel;
                    }
                    if (viewModel != null) {
                            headerWatcher1 = headerWatcher;
                        if (headerWatcher == null) {
                            headerWatcher1 = new HeaderWordCountWatcher();
                            this.headerWatcher = headerWatcher1;
                        }
                        headerWatcher1.viewModel = viewModel;
                    }
                    if (viewModel != null) {
                            subHeaderWatcher1 = subHeaderWatcher;
                        if (subHeaderWatcher == null) {
                            subHeaderWatcher1 = new SubHeaderWordCountWatcher();
                            this.subHeaderWatcher = subHeaderWatcher1;
                        }
                        subHeaderWatcher1.viewModel = viewModel;
                    }
        
                // read viewModel.article.title
                viewModelHeaderValue = article == null ? null : article.title;
                // read viewModel.article.description
                viewModelDetailValue = article == null ? null : article.description;
                // read viewModel.article.shortDescription
                viewModelSubHeaderValue = article == null ? null : article.shortDescription;
            }
            // Mask 0x1c means enabledLiveData changed, a new view model arrived or a full
            // invalidate is due.
            if ((dirtyFlag & 0x1cL) != 0) {
        
                    if (viewModel != null) {
                        // read viewModel.enabledLiveData
                        enabled = viewModel.enabledLiveData;
                    }
                    // Registering under local field 2 is what lets a later value change reach
                    // onChangeViewModelEnabledLiveData and set 0x4; a null view model passes null
                    // here.
                    updateLiveDataRegistration(2, enabled);
        
                // A null LiveData or an unset value leaves viewModelEnabledBoolean null, and it is
                // passed on to setEmpty as it is.
                if (enabled != null) {
                    // read viewModel.enabledLiveData.getValue()
                    viewModelEnabledBoolean = enabled.getValue();
                }
            }
            // Mask 0x1a means isLoading changed, a new view model arrived or a full invalidate is
            // due; it is registered under local field 1 in the same way as enabledLiveData.
            if ((dirtyFlag & 0x1aL) != 0) {
        
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(1, isLoading);
        
                if (isLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingBoolean = isLoading.getValue();
                }
            }
        }
        // Runs only on a full invalidate because the listener and limits never change. detailInput
        // allows 50 to 3000 characters, headerInput 10 to 250 and subHeaderInput 10 to 500.
        if ((dirtyFlag & 0x10L) != 0) {
        
            this.submitButton.setOnClickListener(clickListener);
            LengthBindings.bindingMaxLength(this.detailInput, 3000, null, false);
                LengthBindings.bindingMinLength(this.detailInput, 50, null, false);
            LengthBindings.bindingMaxLength(this.headerInput, 250, null, false);
                LengthBindings.bindingMinLength(this.headerInput, 10, null, false);
            LengthBindings.bindingMaxLength(this.subHeaderInput, 500, null, false);
                LengthBindings.bindingMinLength(this.subHeaderInput, 10, null, false);
        }
        // Each input gets its article text and then its count watcher plus its inverse listener,
        // which writes edits back into the matching article field.
        if ((dirtyFlag & 0x18L) != 0) {
        
            TextViewBindingAdapter.setText((TextView)this.detailInput, viewModelDetailValue);
                TextViewBindingAdapter.setTextWatcher(this.detailInput, null, This, null, detailAttrChanged);
            TextViewBindingAdapter.setText((TextView)this.headerInput, viewModelHeaderValue);
                TextViewBindingAdapter.setTextWatcher(this.headerInput, null, headerWatcher1, null, headerAttrChanged);
            TextViewBindingAdapter.setText((TextView)this.subHeaderInput, viewModelSubHeaderValue);
                TextViewBindingAdapter.setTextWatcher(this.subHeaderInput, null, subHeaderWatcher1, null, subHeaderAttrChanged);
        }
        if ((dirtyFlag & 0x1aL) != 0) {
        
            // The isLoading value goes to the include's loaded property; a null Boolean is passed
            // through unchanged.
            this.progressBarLayout.setLoaded(viewModelIsLoadingBoolean);
        }
        if ((dirtyFlag & 0x1cL) != 0) {
        
            // The enabledLiveData value goes to the include's empty property.
            this.progressBarLayout.setEmpty(viewModelEnabledBoolean);
        }
        // Runs the include's own pending bindings in this same pass, so the values set above reach
        // its views now.
        executeBindingsOn(this.progressBarLayout);
    }
    /**
     * viewId is not checked, so every click routed here from the listener with id 1 is treated as
     * a submit. A null view model makes the click do nothing.
     */
    @Override
    public final void onViewClicked(int viewId, View view) {
        AddNewsViewModel vm = viewModel;
        if ((vm != null ? true : false)) {
            // onSubmitClicked runs on every click. The request is sent only when the form is valid
            // and connectivity is available.
            if (!vm.onSubmitClicked()) return;
            if (vm.appSession.getConnectivity().isAvailable()) {
                NetworkController controller = vm.getNetworkController();
                // A fresh NewsRequest gets the device info from the controller before the article
                // is attached to it.
                NewsRequest requestBase = new NewsRequest();
                controller.populateDeviceInfo(requestBase);
                BaseModel baseModel = vm.article;
                // DateFormat.format accepts a Number as milliseconds, so the current time is
                // rendered in the default locale's date style. It is stored on the article as
                // createdAt before the article becomes requestBase.news.
                String createdAt = DateFormat.getDateInstance().format(Long.valueOf(System.currentTimeMillis()));
                if (createdAt == null) {
                    throw new NullPointerException();
                }
                baseModel.createdAt = createdAt;
                requestBase.news = vm.article;
                // The request is posted to the add-news path with a new ResponseBase, and no
                // result is read here.
                vm.getNetworkController().sendRequest("/news/v1/addnews", requestBase, new ResponseBase());
            }
        }
    }
    /**
     * Shows "<length>/<limit>" in the header counter, where length is that of StringsKt.trim(s). For
     * example, a length of 42 with headerLimit 250 shows "42/250".
     */
    public static class HeaderWordCountWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Set by executeBindings before the watcher is attached; onTextChanged reads activity and
         * headerLimit from it.
         */
        public AddNewsViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AddNewsViewModel vm = viewModel;
             // Null text throws NullPointerException with message s; start, before and count are
             // not used.
             if(s==null)
                throw new NullPointerException("s");
            // The counter view is looked up through the activity on every change, not through this
            // binding's fields.
            TextView view = (TextView) vm.activity
                   .findViewById(R.id.tvHeaderWordCount);
            view.setText(StringFormatter.newBuilder(view, "activity.tvHeaderWordCount" )
                    .append(String.valueOf(kotlin.text.StringsKt.trim( s).length()))
                    .append("/")
                    .append(vm.headerLimit).toString());
        }
    }
    /**
     * Counts the trimmed sub-header text against subHeaderLimit in tvSubHeaderWordCount. For
     * example, "  news  " trims to 4 characters and shows "4/" followed by the limit.
     */
    public static class SubHeaderWordCountWatcher implements TextViewBindingAdapter.OnTextChanged {
        public AddNewsViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AddNewsViewModel vm = viewModel;
             if(s==null)
                throw new NullPointerException("s");
            TextView view = (TextView) vm.activity
                   .findViewById(R.id.tvSubHeaderWordCount);
            view.setText(StringFormatter.newBuilder(view, "activity.tvSubHeaderWordCount" )
                    .append(String.valueOf(kotlin.text.StringsKt.trim( s).length()))
                    .append("/")
                    .append(vm.subHeaderLimit).toString());
        }
    }
    /**
     * The same counter for the detail input, written to tvDetailWordCount against detailLimit.
     * Empty or all-whitespace text shows "0/" followed by the limit.
     */
    public static class DetailWordCountWatcher implements TextViewBindingAdapter.OnTextChanged {
        public AddNewsViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AddNewsViewModel vm = viewModel;
             if(s==null)
                throw new NullPointerException("s");
            TextView view = (TextView) vm.activity
                   .findViewById(R.id.tvDetailWordCount);
            view.setText(StringFormatter.newBuilder(view, "activity.tvDetailWordCount" )
                    .append(String.valueOf(kotlin.text.StringsKt.trim( s).length()))
                    .append("/")
                    .append(vm.detailLimit).toString());
            }
    }

}
