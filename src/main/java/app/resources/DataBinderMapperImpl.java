/*
 * Turns an inflated view and a layout resource id into the matching generated binding object for
 * this app's layouts. A static SparseIntArray, filled once when the class loads, converts each
 * resource id to a small local index. getDataBinder switches on that index, checks that the root
 * view's tag names the same layout, and builds the binding class registered for it. A layout id
 * absent from the table yields null, while a known layout with a missing or mismatched tag raises
 * an exception. collectDependencies supplies one further mapper from the data binding base
 * adapters library.
 */
package app.resources;

import app.databinding.AddNewsBinding;
import app.databinding.AdminSettingsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.DrawerBinding;
import app.databinding.ActivityResetPasswordBinding;
import app.databinding.FullQuoteBinding;
import app.databinding.HoroscopeBinding;
import app.databinding.ZodiacBinding;
import app.databinding.PagerBinding;
import app.databinding.LoginBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsBindingImpl;
import app.databinding.BannerRecyclerBinding;
import app.databinding.PaymentListBinding;
import app.databinding.ActivitySignupBinding;
import app.databinding.ScratchBinding;
import app.databinding.SmsTransactionBinding;
import app.databinding.SpinWinBinding;
import app.databinding.TransactionBinding;
import app.databinding.ListContentBinding;
import app.databinding.ProfileBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.OtpBindingImpl;
import app.databinding.WithdrawBinding;
import app.databinding.MyListBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ProgressBarLayoutBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RaiseWithdrawBindingImpl;
import app.databinding.BuySmsFormBinding;
import app.databinding.GameActivityBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.weearn.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper: it receives a view and a layout id and returns a
 * ViewDataBinding, or null when the layout is not one of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unmapped key, and the
   * lookup in getDataBinder treats 0 as an unknown layout. Each index must stay unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYADDNEWS = 1;

  /**
   * The indexes only need to be distinct positive ints and need not follow any resource order, but
   * each one needs both a put in the static block and a case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_ACTIVITYBUYSMS = 3;

  private static final int LAYOUT_ACTIVITYCAPTUREANDEARN = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYFULLQUOTE = 8;

  private static final int LAYOUT_ACTIVITYHOROSCOPE = 9;

  private static final int LAYOUT_ACTIVITYHOROSCOPELIST = 10;

  private static final int LAYOUT_ACTIVITYJOKE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYPAYMENT = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYRAISEWITHDRAW = 18;

  private static final int LAYOUT_ACTIVITYSCRATCHANDEARN = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYSMSTRANSACTION = 21;

  private static final int LAYOUT_ACTIVITYSPINANDEARN = 22;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 23;

  private static final int LAYOUT_ACTIVITYTRANSACTIONPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYUSERLIST = 26;

  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 28;

  private static final int LAYOUT_APPBARDASHBOARD = 29;

  private static final int LAYOUT_LAYOUTACCOUNTMENU = 30;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 31;

  /**
   * 32 is both the highest index and the number of entries, which matches the initial capacity
   * given to the lookup table.
   */
  private static final int LAYOUT_RECYCLERVIEW = 32;

  // Maps a layout resource id to its local binding index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Every layout with an index above must be registered here. Otherwise getDataBinder treats it as
    // unknown and returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_news, LAYOUT_ACTIVITYADDNEWS);
    // Keys are resource ids from R.layout and values are the local indexes above; putting the same
    // id twice would keep only the later index, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_sms, LAYOUT_ACTIVITYBUYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_and_earn, LAYOUT_ACTIVITYCAPTUREANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_quote, LAYOUT_ACTIVITYFULLQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope, LAYOUT_ACTIVITYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope_list, LAYOUT_ACTIVITYHOROSCOPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joke, LAYOUT_ACTIVITYJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_withdraw, LAYOUT_ACTIVITYRAISEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_and_earn, LAYOUT_ACTIVITYSCRATCHANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_transaction, LAYOUT_ACTIVITYSMSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spin_and_earn, LAYOUT_ACTIVITYSPINANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_payment, LAYOUT_ACTIVITYTRANSACTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_account, LAYOUT_ACTIVITYVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_menu, LAYOUT_LAYOUTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_layout, LAYOUT_PROGRESSBARLAYOUT);
    // The table is written only in this static block and only read afterwards, so this shared
    // static state is complete before any getDataBinder call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
  }

  /**
   * Resolves the binding for a single root view: the resource id selects the case and the view's
   * tag must confirm it. For example, a layoutId of R.layout.activity_login looks up index 12, the
   * tag must equal "layout/activity_login_0", and a LoginBinding wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, so an unregistered layout
    // skips the switch and reaches the null return below rather than any case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so unmapped layouts are not
      // required to carry one.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be checked against its expected layout
      // name, so this is treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 32 has a case here, and each case either returns a new binding or
      // throws, so a mapped id never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWS: {
          // The comparison is on the exact string: a tag naming another layout, or the same layout
          // with a different suffix, throws below instead of building a binding. Calling equals on
          // the literal also works on the Object tag without a cast.
          if("layout/activity_add_news_0".equals(tag)) {
            return new AddNewsBinding(component, view);
          }
          // The received tag goes into the message, so it shows which layout the view was actually
          // inflated from when the two disagree.
          throw new IllegalArgumentException("The tag for activity_add_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if("layout/activity_app_setting_0".equals(tag)) {
            return new AdminSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSMS: {
          // activity_buy_sms maps to BuySmsFormBinding, while activity_sms_transaction further down
          // maps to SmsTransactionBinding.
          if("layout/activity_buy_sms_0".equals(tag)) {
            return new BuySmsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_sms is invalid. Received: " + tag);
        }
        // The binding class for a case need not echo the layout name; here
        // activity_capture_and_earn yields GameActivityBinding, so changes should follow this
        // switch rather than the names.
        case  LAYOUT_ACTIVITYCAPTUREANDEARN: {
          if("layout/activity_capture_and_earn_0".equals(tag)) {
            return new GameActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_dashboard yields DrawerBinding, while app_bar_dashboard further down yields
        // MyListBinding; they are separate layouts with separate indexes, 6 and 29.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if("layout/activity_dashboard_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // activity_forget_password builds ActivityResetPasswordBinding, another case where the
        // layout and binding names differ.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLQUOTE: {
          if("layout/activity_full_quote_0".equals(tag)) {
            return new FullQuoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPE: {
          if("layout/activity_horoscope_0".equals(tag)) {
            return new HoroscopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPELIST: {
          if("layout/activity_horoscope_list_0".equals(tag)) {
            return new ZodiacBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOKE: {
          if("layout/activity_joke_0".equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if("layout/activity_news_detail_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        // Some cases construct classes ending in Impl, such as NewsBindingImpl here, while most
        // construct the plain binding class; each case uses exactly the class named for its
        // layout.
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if("layout/activity_news_list_0".equals(tag)) {
            return new NewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new BannerRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          // activity_payment maps to PaymentListBinding, and activity_withdraw_list maps to
          // WithdrawBinding. Keep these two pairs as written.
          if("layout/activity_payment_0".equals(tag)) {
            return new PaymentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // activity_profile builds ProfileEditBinding and activity_user_detail builds
        // ProfileBinding, so these two profile-related layouts are not interchangeable.
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISEWITHDRAW: {
          if("layout/activity_raise_withdraw_0".equals(tag)) {
            return new RaiseWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHANDEARN: {
          if("layout/activity_scratch_and_earn_0".equals(tag)) {
            return new ScratchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSTRANSACTION: {
          if("layout/activity_sms_transaction_0".equals(tag)) {
            return new SmsTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPINANDEARN: {
          if("layout/activity_spin_and_earn_0".equals(tag)) {
            return new SpinWinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spin_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTION: {
          // activity_transaction maps to TransactionBinding, and activity_horoscope_list maps to
          // ZodiacBinding.
          if("layout/activity_transaction_0".equals(tag)) {
            return new TransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
        }
        // activity_transaction_payment builds ListContentBinding; sharing a name prefix with
        // activity_transaction does not mean it shares that layout's binding class.
        case  LAYOUT_ACTIVITYTRANSACTIONPAYMENT: {
          if("layout/activity_transaction_payment_0".equals(tag)) {
            return new ListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if("layout/activity_user_detail_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if("layout/activity_user_list_0".equals(tag)) {
            return new MobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        // activity_verify_account builds OtpBindingImpl, one of the Impl-suffixed classes.
        case  LAYOUT_ACTIVITYVERIFYACCOUNT: {
          if("layout/activity_verify_account_0".equals(tag)) {
            return new OtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLIST: {
          if("layout/activity_withdraw_list_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDASHBOARD: {
          if("layout/app_bar_dashboard_0".equals(tag)) {
            return new MyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTMENU: {
          if("layout/layout_account_menu_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_menu is invalid. Received: " + tag);
        }
        // progress_bar_layout and recycler_view hold the last two indexes, 31 and 32; a further
        // layout would take 33 with a matching put and case.
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if("layout/progress_bar_layout_0".equals(tag)) {
            return new ProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if("layout/recycler_view_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every mapped index returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views; a null or empty array returns
   * null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is checked for a tag.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the further mappers of the same base type, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, from the androidx base adapters library, so callers that merge
    // mappers can also reach that library's bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new list is built on each call, so a caller may change it without affecting later calls.
    return result;
  }
}
