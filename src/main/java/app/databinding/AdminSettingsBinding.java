/*
 * Binds the admin app-settings form: it maps the inflated layout into typed view fields, watches
 * two Boolean LiveData values on an AppSettingViewModel and pushes them into the included progress
 * bar layout, and turns clicks into a date picker or a settings upload. Changes arrive through
 * onFieldChange or setViewModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reapplies only the parts they cover. The
 * submit path reads each field from the view model's activity, packs them into AppSetting entries
 * with a key, a string value and a type name, and sends them through the view model's
 * NetworkController.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.StringFormatter;
import app.di.network.NetworkController;
import app.ui.click.ViewClickListener;
import app.model2.AppSetting;
import app.model.request.AppSettingsRequest;
import app.model.response.AppSettingListResponse;
import app.ui.admin.app_setting.AppSettingViewModel;
import app.ui.admin.app_setting.ForceUpdateDateListener;
import app.common.AppSettings;
import app.util.date.DatePickerFragment;
import app.weearn.R;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Implements ViewClickListener.ClickHandler so both click listeners created in the constructor
 * route back into onViewClicked, each carrying its own source id.
 */
public class AdminSettingsBinding extends FormBinding implements ViewClickListener.ClickHandler {
    /**
     * Describes the layouts included into this one; built once in the static block and passed to
     * mapBindings by the public constructor.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings places
     * R.id.tieAppMessage at slot 5 and so on; slots 0 to 3 are not listed here, and slot 3 comes
     * from sIncludes instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Created once in the constructor and attached to the submit button only when the full-rebind
     * bit 0x10 is set in executeBindings.
     */
    @NonNull
    public final View.OnClickListener submitClickListener;
    /**
     * Created once in the constructor and attached to the slot-1 edit field only on a full rebind,
     * like the submit listener.
     */
    @NonNull
    public final View.OnClickListener datePickerClickListener;
    /**
     * Pending-work bits: 0x1 progress bar state, 0x2 appSettingsLiveData, 0x4 forceUpdateLiveData,
     * 0x8 view model replaced, 0x10 full rebind. The setters and change handlers update it under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // 31 is the total slot count, matching the 31 passed to mapBindings and the highest slot,
        // 30, used below.
        sIncludes = new IncludedLayouts(31);
        // The included progress bar layout lands at binding index 3, which the private constructor
        // casts to ProgressBarBinding.
        sIncludes.setIncludes(0, new String[]{"progress_bar_layout"}, new int[]{3}, new int[]{R.layout.progress_bar_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout0, 4);
        sViewsWithIds.put(R.id.tieAppMessage, 5);
        sViewsWithIds.put(R.id.textInputLayout2, 6);
        sViewsWithIds.put(R.id.tieAppVersion, 7);
        sViewsWithIds.put(R.id.textInputLayout3, 8);
        sViewsWithIds.put(R.id.tieAppUpdateNote, 9);
        sViewsWithIds.put(R.id.swForceUpdate, 10);
        sViewsWithIds.put(R.id.textInputLayout4, 11);
        sViewsWithIds.put(R.id.swLockApp, 12);
        sViewsWithIds.put(R.id.textInputLayout5, 13);
        sViewsWithIds.put(R.id.tieContactNumber, 14);
        sViewsWithIds.put(R.id.tlReferralBonus, 15);
        sViewsWithIds.put(R.id.tieReferralBonus, 16);
        sViewsWithIds.put(R.id.tlLoginBonus, 17);
        sViewsWithIds.put(R.id.tieLoginBonus, 18);
        sViewsWithIds.put(R.id.tlWatchVideoBonus, 19);
        sViewsWithIds.put(R.id.tieWatchVideoBonus, 20);
        sViewsWithIds.put(R.id.tlReadNewsBonus, 21);
        sViewsWithIds.put(R.id.tieReadNewsBonus, 22);
        sViewsWithIds.put(R.id.tlCoinPerRupee, 23);
        sViewsWithIds.put(R.id.tieCoinPerRupee, 24);
        sViewsWithIds.put(R.id.tlMinimumWithdrawCoin, 25);
        sViewsWithIds.put(R.id.tieMinimumWithdrawCoin, 26);
        sViewsWithIds.put(R.id.tlRegistrationBonus, 27);
        sViewsWithIds.put(R.id.tieRegistrationBonus, 28);
        sViewsWithIds.put(R.id.tlEarningLevel, 29);
        sViewsWithIds.put(R.id.tieEarningLevel, 30);
    }

    /**
     * Lets mapBindings walk the root view once and fill a 31-slot array, then hands that array to
     * the private constructor, which casts each slot to its view type.
     */
    public AdminSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private AdminSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldIds 0 to 2 handled in
        // onFieldChange. The cast order must match the parameter order of the FormBinding
        // constructor; swapping two slots of the same type would still compile but bind the wrong
        // view.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[2], (ProgressBarBinding) bindings[3], (SwitchCompat) bindings[10], (SwitchCompat) bindings[12], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (TextInputLayout) bindings[8], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputEditText) bindings[5], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[24], (TextInputEditText) bindings[14], (TextInputEditText) bindings[30], (TextInputEditText) bindings[1], (TextInputEditText) bindings[18], (TextInputEditText) bindings[26], (TextInputEditText) bindings[22], (TextInputEditText) bindings[16], (TextInputEditText) bindings[28], (TextInputEditText) bindings[20], (TextInputLayout) bindings[23], (TextInputLayout) bindings[29], (TextInputLayout) bindings[17], (TextInputLayout) bindings[25], (TextInputLayout) bindings[21], (TextInputLayout) bindings[15], (TextInputLayout) bindings[27], (TextInputLayout) bindings[19]);
        // Starts with all bits set; invalidateAll at the end then narrows it to 0x10, which still
        // makes the first executeBindings run every branch.
        mDirtyFlags = -1L;
        // Clears the tag the layout used to find this view during mapping.
        submitButton.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        extraEdit4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        submitClickListener = new ViewClickListener(this, 2);
        datePickerClickListener = new ViewClickListener(this, 1);
        // Must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Only bit 0x8 is set, so the next pass rereads both LiveData fields but, unless 0x10
            // is also pending, does not reattach the click listeners.
            mDirtyFlags |= 8;
        }
        // id of the viewModel variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit remains or the included progress layout has its own pending work;
        // the include is checked outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone falls inside every mask used in
            // executeBindings (0x1e, 0x1a, 0x1c and 0x10), so one bit forces a full pass. The
            // include is invalidated too, since it keeps separate flags.
            mDirtyFlags = 16L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the include so its LiveData-based bindings use the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a value was registered: 0 is the include's progress
        // bar state, and 1 and 2 are the LiveData registered in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarState(fieldId);
            case 1 :
                return onChangeAppSettingsLiveData(fieldId);
            case 2 :
                return onChangeForceUpdateLiveData(fieldId);
        }
        return false;
    }
    // a fieldId of 0 is BR._all
    public final boolean onChangeProgressBarState(int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppSettingsLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeForceUpdateLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change arriving while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean appSettingsValue = null;
        LiveData<Boolean> forceUpdateLiveData = null;
        Boolean forceUpdateValue = null;
        AppSettingViewModel viewModel = mViewModel;
        LiveData<Boolean> appSettingsLiveData = null;

        // 0x1e is 0x2|0x4|0x8|0x10, so any change except the progress bar state bit 0x1 requires
        // rereading the view model.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1a is 0x2|0x8|0x10. For example, after setViewModel alone the flags are 0x8;
                // both 0x8 & 0x1a and 0x8 & 0x1c are nonzero, so both LiveData are read again.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.appSettingsLiveData
                            appSettingsLiveData = viewModel.appSettingsLiveData;
                        }
                        // Runs even when viewModel is null, passing null, so slot 1 follows
                        // whichever LiveData is current; later changes to it come back through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, appSettingsLiveData);


                        // getValue may return null before any value is set, and that null then
                        // flows into setLoaded below.
                        if (appSettingsLiveData != null) {
                            // read viewModel.appSettingsLiveData.getValue()
                            appSettingsValue = appSettingsLiveData.getValue();
                        }
                }
                // 0x1c is 0x4|0x8|0x10, covering the force-update LiveData, a new view model or a
                // full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.forceUpdateLiveData
                            forceUpdateLiveData = viewModel.forceUpdateLiveData;
                        }
                        updateLiveDataRegistration(2, forceUpdateLiveData);


                        if (forceUpdateLiveData != null) {
                            // read viewModel.forceUpdateLiveData.getValue()
                            forceUpdateValue = forceUpdateLiveData.getValue();
                        }
                }
        }
        // The listeners never change after construction, so they are only attached on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            this.extraEdit4.setOnClickListener(datePickerClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The force-update value is handed to the include's empty flag.
            this.progressLayout.setEmpty(forceUpdateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The app-settings value is handed to the include's loaded flag.
            this.progressLayout.setLoaded(appSettingsValue);
        }
        // Runs the include's own pending bindings, including any work flagged only by bit 0x1,
        // which no branch above reads.
        executeBindingsOn(progressLayout);
    }

    // sourceId 1 is the force update date field, 2 the submit button
    @Override
    public final void onViewClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {

                AppSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean hasViewModel = false;


                hasViewModel = (viewModel) != (null);
                // Nothing happens without a view model. With one, the click is reported first,
                // then a date picker is opened whose listener holds the view model, shown on the
                // activity's support fragment manager under the tag datePicker.
                if (hasViewModel) {



                    viewModel.onClicked(view);
                    DatePickerFragment datePicker = new DatePickerFragment();
                    datePicker.listener = new ForceUpdateDateListener(viewModel);
                    datePicker.show(viewModel.activity.getSupportFragmentManager(), "datePicker");
                }
                break;
            }
            case 2: {

                AppSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean hasViewModel = false;


                hasViewModel = (viewModel) != (null);
                // Without a view model the click is dropped with no feedback.
                if (hasViewModel) {



                    viewModel.onClicked(view);
                    // Builds the settings as a fixed chain: each addAndCreateNext call takes the
                    // entry just filled and returns the next one to fill, and only the final entry
                    // is added directly at the end. Fields are looked up on the activity by id,
                    // not through this binding's view fields.
                    ArrayList<AppSetting> settings = new ArrayList<>();
                    AppSetting forceUpdateDateSetting = new AppSetting();
                    forceUpdateDateSetting.setKey(AppSettings.FORCE_UPDATE_DATE);
                    // textOf receives the edit view and a label string naming it; its result
                    // becomes the setting's value.
                    forceUpdateDateSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieForceUpdateDate),
                            "activity.tieForceUpdateDate");
                    // Text fields are tagged with the Kotlin String companion's class name as
                    // their type, numeric fields with the Float one, and switches with the Boolean
                    // one.
                    forceUpdateDateSetting.type = StringCompanionObject.class.getName();
                    AppSetting appVersionSetting = StringFormatter.addAndCreateNext(settings, forceUpdateDateSetting);
                    appVersionSetting.setKey(AppSettings.APP_VERSION);
                    appVersionSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieAppVersion),
                            "activity.tieAppVersion");
                    appVersionSetting.type = StringCompanionObject.class.getName();
                    AppSetting updateNoteSetting = StringFormatter.addAndCreateNext(settings, appVersionSetting);
                    updateNoteSetting.setKey(AppSettings.APP_UPDATE_NOTE);
                    updateNoteSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieAppUpdateNote),
                            "activity.tieAppUpdateNote");
                    updateNoteSetting.type = StringCompanionObject.class.getName();
                    AppSetting contactNumberSetting = StringFormatter.addAndCreateNext(settings, updateNoteSetting);
                    contactNumberSetting.setKey(AppSettings.CONTACT_NUMBER);
                    contactNumberSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieContactNumber),
                            "activity.tieContactNumber");
                    contactNumberSetting.type = StringCompanionObject.class.getName();
                    AppSetting loginBonusSetting = StringFormatter.addAndCreateNext(settings, contactNumberSetting);
                    loginBonusSetting.setKey(AppSettings.LOGIN_BONUS);
                    loginBonusSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieLoginBonus),
                            "activity.tieLoginBonus");
                    // From here the bonus and coin fields carry the Float type name, but their
                    // values are still the raw text as typed.
                    loginBonusSetting.type = FloatCompanionObject.class.getName();
                    AppSetting readNewsBonusSetting = StringFormatter.addAndCreateNext(settings, loginBonusSetting);
                    readNewsBonusSetting.setKey(AppSettings.READ_NEWS_BONUS);
                    readNewsBonusSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieReadNewsBonus),
                            "activity.tieReadNewsBonus");
                    readNewsBonusSetting.type = FloatCompanionObject.class.getName();
                    AppSetting referralBonusSetting = StringFormatter.addAndCreateNext(settings, readNewsBonusSetting);
                    referralBonusSetting.setKey(AppSettings.REFERRAL_BONUS);
                    referralBonusSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieReferralBonus),
                            "activity.tieReferralBonus");
                    referralBonusSetting.type = FloatCompanionObject.class.getName();
                    AppSetting watchVideoBonusSetting = StringFormatter.addAndCreateNext(settings, referralBonusSetting);
                    watchVideoBonusSetting.setKey(AppSettings.WATCH_VIDEO_BONUS);
                    watchVideoBonusSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieWatchVideoBonus),
                            "activity.tieWatchVideoBonus");
                    watchVideoBonusSetting.type = FloatCompanionObject.class.getName();
                    AppSetting coinPerRupeeSetting = StringFormatter.addAndCreateNext(settings, watchVideoBonusSetting);
                    coinPerRupeeSetting.setKey(AppSettings.COIN_PER_RUPEE);
                    coinPerRupeeSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieCoinPerRupee),
                            "activity.tieCoinPerRupee");
                    coinPerRupeeSetting.type = FloatCompanionObject.class.getName();
                    AppSetting minimumWithdrawCoinSetting = StringFormatter.addAndCreateNext(settings, coinPerRupeeSetting);
                    minimumWithdrawCoinSetting.setKey(AppSettings.MINIMUM_WITHDRAW_COIN);
                    minimumWithdrawCoinSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieMinimumWithdrawCoin),
                            "activity.tieMinimumWithdrawCoin");
                    minimumWithdrawCoinSetting.type = FloatCompanionObject.class.getName();
                    AppSetting appMessageSetting = StringFormatter.addAndCreateNext(settings, minimumWithdrawCoinSetting);
                    appMessageSetting.setKey(AppSettings.APP_MESSAGE);
                    appMessageSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieAppMessage),
                            "activity.tieAppMessage");
                    appMessageSetting.type = StringCompanionObject.class.getName();
                    AppSetting forceUpdateSetting = StringFormatter.addAndCreateNext(settings, appMessageSetting);
                    forceUpdateSetting.setKey(AppSettings.FORCE_UPDATE);
                    CompoundButton forceUpdateSwitch = (SwitchCompat) viewModel.activity.findViewById(R.id.swForceUpdate);
                    // A switch value is the text true or false produced from isChecked.
                    forceUpdateSetting.value = String.valueOf(forceUpdateSwitch.isChecked());
                    forceUpdateSetting.type = BooleanCompanionObject.class.getName();
                    AppSetting lockAppSetting = StringFormatter.addAndCreateNext(settings, forceUpdateSetting);
                    lockAppSetting.setKey(AppSettings.LOCK_APP);
                    CompoundButton lockAppSwitch = (SwitchCompat) viewModel.activity.findViewById(R.id.swLockApp);
                    lockAppSetting.value = String.valueOf(lockAppSwitch.isChecked());
                    lockAppSetting.type = BooleanCompanionObject.class.getName();
                    AppSetting registrationBonusSetting = StringFormatter.addAndCreateNext(settings, lockAppSetting);
                    registrationBonusSetting.setKey(AppSettings.REGISTRATION_BONUS);
                    registrationBonusSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieRegistrationBonus),
                            "activity.tieRegistrationBonus");
                    registrationBonusSetting.type = FloatCompanionObject.class.getName();
                    AppSetting earningLevelSetting = StringFormatter.addAndCreateNext(settings, registrationBonusSetting);
                    earningLevelSetting.setKey(AppSettings.EARNING_LEVEL);
                    earningLevelSetting.value = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(R.id.tieEarningLevel),
                            "activity.tieEarningLevel");
                    earningLevelSetting.type = FloatCompanionObject.class.getName();
                    // Appended directly because no further entry is created after this one.
                    settings.add(earningLevelSetting);
                    NetworkController networkController = viewModel.getNetworkController();
                    AppSettingsRequest request = new AppSettingsRequest();
                    // Device info is filled into the request before the settings list is attached
                    // and before sending.
                    networkController.populateDeviceInfo(request);
                    request.setAppSettingList(settings);
                    // Loading is shown before the request goes out; the reply is handled through
                    // the AppSettingListResponse object passed along, which this class does not
                    // read.
                    viewModel.showLoading();
                    viewModel.getNetworkController().sendRequest("/appSetting/v1/createAppSetting", request, new AppSettingListResponse());
                }
                break;
            }
        }
    }
}
