/*
 * Drives the dashboard end to end under Robolectric against the test backend from the shared base
 * class. Each test signs in a user or the admin, launches the dashboard and waits until the home
 * reply fills the app message view. It then acts through the drawer menu, the grid adapter,
 * buttons and MaterialDialog action buttons, and checks the next started activity, toasts, stored
 * preferences and backend wallet balances. The @Before and @After hooks reset process-wide statics
 * (cached push token, settings cache, forced ad load failures) so one test cannot leak into the
 * next. settings() must run before the dashboard opens, because the update and lock dialogs are
 * driven by what the home load finds.
 */
package com.prisatix.weearn.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppSettings;
import app.testing.AppTest;
import app.ui.AppBaseModel;
import app.weearn.R;
import com.adcolony.sdk.AdColony;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisatix.weearn.SplashActivity;
import com.prisatix.weearn.ui.about.AboutActivity;
import com.prisatix.weearn.ui.admin.app_setting.AppSettingActivity;
import com.prisatix.weearn.ui.admin.sms.sms_spent.SMSTransactionActivity;
import com.prisatix.weearn.ui.admin.test_device.TestDeviceActivity;
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity;
import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity;
import com.prisatix.weearn.ui.capture_earn.CaptureAndEarnActivity;
import com.prisatix.weearn.ui.change_password.ChangePasswordActivity;
import com.prisatix.weearn.ui.condition.TermsAndConditionsActivity;
import com.prisatix.weearn.ui.horoscope.list.HoroscopeListActivity;
import com.prisatix.weearn.ui.joke.JokeActivity;
import com.prisatix.weearn.ui.login.login.LoginActivity;
import com.prisatix.weearn.ui.news.NewsListActivity;
import com.prisatix.weearn.ui.notifications.list.NotificationActivity;
import com.prisatix.weearn.ui.profile.ProfileActivity;
import com.prisatix.weearn.ui.quote.QuoteActivity;
import com.prisatix.weearn.ui.scrach_earn.ScratchAndEarnActivity;
import com.prisatix.weearn.ui.spin.SpinAndEarnActivity;
import com.prisatix.weearn.ui.transaction.TransactionPaymentActivity;
import com.prisatix.weearn.ui.verify.VerifyAccountActivity;
import com.prisatix.weearn.ui.withdraw_request.WithdrawRequestListActivity;
import com.startapp.sdk.adsbase.StartAppSDK;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Dashboard jobs: home data, grid, drawer, check-in, watch video, settings dialogs, rate/share/exit, logout, terms, about, push token. */
public class DashboardJobsTest extends AppTest {
    /**
     * Mobile number registered as the ordinary user in most tests; the header username check only
     * requires the shown text to end with it.
     */
    private static final String USER = "9000000111";
    private static final String PW = "secret1";

    /**
     * The push token holder and the settings cache are statics that outlive a test, so both are
     * reset before every test; otherwise a token or setting from one test would change what the
     * next dashboard does.
     */
    @Before
    public void resetStatics() {
        AppBaseModel.Companion.setFcmToken("");
        AppSettings.INSTANCE.getSettingsCache().clear();
    }

    /**
     * Forced load failures on the three ad SDKs are static switches set only by the no-ad test;
     * clearing them after every test keeps later tests that show or load ads working normally.
     */
    @After
    public void resetAds() {
        AdColony.setTestFailLoads(false);
        MobileAds.setTestFailLoads(false);
        StartAppSDK.setTestFailLoads(false);
    }

    /** Signs in (a new user, or the admin) and opens the dashboard as DashboardActivity.start does, until the home reply is shown. */
    private DashboardActivity open(String mobile, String password) {
        // The admin account already exists in the backend, so only other numbers are registered
        // before the session is created.
        if (!mobile.equals(ADMIN)) registerUser(mobile, password);
        session(mobile, password);
        // The stored balance is zeroed, so a header reading of 10.0 can only come from data
        // received after launch.
        prefs().edit().putFloat("BALANCE", 0f).commit();
        return launchDashboard();
    }

    private DashboardActivity launchDashboard() {
        // The clear-task and clear-top flags reproduce how the dashboard is normally started, so
        // any flag-dependent start-up path runs as in the app.
        DashboardActivity a = launch(DashboardActivity.class,
                new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // The launch counts as done only when the app message view has text, which the home reply
        // fills; assertions made before that would see an empty screen.
        idleUntil(() -> text(a, R.id.tvAppMessage).length() > 0);
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The balance lives in the navigation header view, not the activity layout, so it is looked up
     * through getHeaderView().
     */
    private static String balance(DashboardActivity a) {
        return ((TextView) a.getHeaderView().findViewById(R.id.tvBalance)).getText().toString();
    }

    /**
     * Picks the last MaterialDialog in show order that is still showing, so dialogs dismissed
     * earlier in the test are skipped; returns null when none is open.
     */
    private static MaterialDialog dialog() {
        MaterialDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing()) last = (MaterialDialog) d;
        }
        return last;
    }

    /**
     * Clicks the dialog's action button view, so the same callbacks run as when a user taps it.
     */
    private static void press(MaterialDialog d, WhichButton which) {
        DialogActionExtKt.getActionButton(d, which).performClick();
    }

    /**
     * Runs the drawer item's menu action directly without opening the drawer, which reaches the
     * activity's item handler as a tap would.
     */
    private static void drawer(DashboardActivity a, int item) {
        ((com.google.android.material.navigation.NavigationView) a.findViewById(R.id.nav_view))
                .getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Creates and binds a fresh view holder for the position and clicks it, which reaches the
     * tile's click handler even when that position is not laid out on screen; view type 0 is used
     * for every tile.
     */
    private static void tile(DashboardActivity a, int index) {
        RecyclerView rc = a.findViewById(R.id.rcMyList);
        RecyclerView.ViewHolder holder = rc.getAdapter().createViewHolder(rc, 0);
        rc.getAdapter().bindViewHolder(holder, index);
        holder.itemView.performClick();
    }

    /**
     * Class of the next activity the test environment recorded as started.
     */
    private Class<?> started() {
        return classOf(nextStarted());
    }

    /**
     * Turns the intent's component name into a Class for direct comparison; a name that cannot be
     * loaded fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in as admin for a token, then posts the arguments two at a time as key/value entries;
     * for example settings("LOCK_APP", "true", "CONTACT_NUMBER", n) sends two entries, so
     * arguments must come in pairs.
     */
    private void settings(String... keyValues) {
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", signIn(ADMIN, ADMIN_PASSWORD).get("accessToken").getAsString());
        JsonArray list = new JsonArray();
        for (int i = 0; i < keyValues.length; i += 2) {
            JsonObject s = new JsonObject();
            s.addProperty("key", keyValues[i]);
            s.addProperty("value", keyValues[i + 1]);
            list.add(s);
        }
        body.add("appSettingList", list);
        post("appSetting/v1/createAppSetting", body);
    }

    /**
     * Formats the current time shifted by whole days of 86,400,000 ms in the English pattern used
     * for FORCE_APP_UPDATE_DATE; day(3) is three days ahead and day(-1) is yesterday.
     */
    private static String day(int fromToday) {
        return new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + fromToday * 86_400_000L));
    }

    /**
     * The first name is changed in preferences after the profile screen starts and before
     * RESULT_OK returns, so the header check proves the name is reloaded from preferences on that
     * result; the last name still comes from the registered user.
     */
    @Test
    public void savedProfileShowsItsNameInTheHeader() {
        DashboardActivity a = open(USER, PW);
        drawer(a, R.id.nav_profile);
        Intent profile = shadowOf(a).getNextStartedActivityForResult().intent;
        prefs().edit().putString("FIRST_NAME", "Mira").commit();
        shadowOf(a).receiveResult(profile, android.app.Activity.RESULT_OK, new Intent());
        assertEquals("Mira Rao", ((TextView) a.getHeaderView().findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * A fresh, unverified user sees the registered name, the starting wallet of 10.0, the welcome
     * marquee, the check-in button and a verify prompt containing the number; its positive button
     * opens account verification.
     */
    @Test
    public void homeShowsHeaderMarqueeCheckInAndVerifyPrompt() {
        DashboardActivity a = open(USER, PW);
        assertEquals("Asha Rao", ((TextView) a.getHeaderView().findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) a.getHeaderView().findViewById(R.id.tvUserName)).getText().toString().endsWith(USER));
        assertEquals("Balance: 10.0", balance(a));
        assertTrue(text(a, R.id.tvAppMessage).startsWith("Welcome! Earn coins"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnCheckIn).getVisibility());
        MaterialDialog verify = dialog();
        assertTrue(((TextView) verify.findViewById(R.id.md_text_message)).getText().toString().contains(USER));
        press(verify, WhichButton.POSITIVE);
        assertEquals(VerifyAccountActivity.class, started());
    }

    /**
     * Ten tiles are expected. Position 5 is watch-video, which starts no screen and is covered by
     * the reward tests, so it is skipped. Positions 8 and 9 must also carry the stored USER_ID as
     * the "User" extra.
     */
    @Test
    public void gridTilesOpenTheirScreens() {
        DashboardActivity a = open(USER, PW);
        RecyclerView rc = a.findViewById(R.id.rcMyList);
        assertEquals(10, rc.getAdapter().getItemCount());
        Class<?>[] screens = {NewsListActivity.class, SpinAndEarnActivity.class, HoroscopeListActivity.class,
                QuoteActivity.class, JokeActivity.class, null, CaptureAndEarnActivity.class,
                ScratchAndEarnActivity.class, TransactionActivity.class, WithdrawRequestListActivity.class};
        String userId = prefs().getString("USER_ID", "");
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            tile(a, i);
            Intent next = nextStarted();
            assertEquals(screens[i], classOf(next));
            if (i >= 8) assertEquals(userId, next.getStringExtra("User"));
        }
    }

    /**
     * After recreate() the grid must be rebuilt with all ten tiles, and the view model must point
     * at the new activity instance rather than the destroyed one.
     */
    @Test
    public void gridIsBuiltAgainOnTheNewScreenAfterAConfigurationChange() {
        registerUser(USER, PW);
        session(USER, PW);
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app(), DashboardActivity.class)).setup();
        idleUntil(() -> text(screen.get(), R.id.tvAppMessage).length() > 0);
        screen.recreate();
        RecyclerView rc = screen.get().findViewById(R.id.rcMyList);
        assertEquals(10, rc.getAdapter().getItemCount());
        assertSame(screen.get(), screen.get().viewModel.activity);
    }

    @Test
    public void everyFifthScreenShowsAFreshInterstitial() {
        // Every screen ends by requesting an interstitial when none is held, so one is held after the first.
        launch(AboutActivity.class);
        idleFor(50);
        // Logs from the warm-up launch are discarded so only the following ten screens are
        // counted.
        ShadowLog.reset();
        for (int i = 0; i < 10; i++) {
            launch(AboutActivity.class);
            idleFor(50);
        }
        // Ten screens with one interstitial per fifth screen gives exactly two "onOpened
        // Interstitial" entries under the AdColony tag.
        assertEquals(2, ShadowLog.getLogsForTag("AdColonyAd").stream().filter(l -> l.msg.equals("onOpened Interstitial")).count());
    }

    /**
     * An ordinary user sees none of the five admin entries, while each of the four common entries
     * starts its own screen.
     */
    @Test
    public void drawerOpensScreensAndHidesAdminItemsFromUsers() {
        DashboardActivity a = open(USER, PW);
        Menu menu = ((com.google.android.material.navigation.NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        for (int id : new int[]{R.id.nav_app_setting, R.id.nav_sms, R.id.nav_transaction, R.id.nav_user, R.id.nav_device_id}) {
            assertFalse(menu.findItem(id).isVisible());
        }
        int[] items = {R.id.nav_profile, R.id.nav_notification, R.id.nav_change_password, R.id.nav_about};
        Class<?>[] screens = {ProfileActivity.class, NotificationActivity.class, ChangePasswordActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer(a, items[i]);
            assertEquals(screens[i], started());
        }
    }

    /**
     * An admin session hides check-in, each admin drawer entry starts its screen, and the Wallet
     * topic is subscribed.
     */
    @Test
    public void adminSeesAdminItemsAndNoCheckIn() {
        DashboardActivity a = open(ADMIN, ADMIN_PASSWORD);
        assertEquals(View.GONE, a.findViewById(R.id.btnCheckIn).getVisibility());
        int[] items = {R.id.nav_app_setting, R.id.nav_sms, R.id.nav_transaction, R.id.nav_user, R.id.nav_device_id};
        Class<?>[] screens = {AppSettingActivity.class, SMSTransactionActivity.class, TransactionPaymentActivity.class,
                UserListActivity.class, TestDeviceActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer(a, items[i]);
            assertEquals(screens[i], started());
        }
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("Wallet"));
    }

    /**
     * Check-in adds 5 to the starting 10, both on screen and in the backend wallet, and hides the
     * button; a dashboard relaunched afterwards keeps it hidden.
     */
    @Test
    public void dailyCheckInCreditsLoginBonusOncePerDay() {
        DashboardActivity a = open(USER, PW);
        a.findViewById(R.id.btnCheckIn).performClick();
        idleUntil(() -> balance(a).equals("Balance: 15.0"));
        assertEquals(15.0, backend.walletBalance(USER), 0.001);
        assertEquals(View.GONE, a.findViewById(R.id.btnCheckIn).getVisibility());
        DashboardActivity again = launchDashboard();
        assertEquals(View.GONE, again.findViewById(R.id.btnCheckIn).getVisibility());
    }

    /**
     * The first reward adds 2 to the starting 10. A second tap right away gets the "try again
     * after" toast and the balance stays 12.
     */
    @Test
    public void watchVideoCreditsBonusThenCoolsDown() {
        DashboardActivity a = open(USER, PW);
        tile(a, 5);
        idleUntil(() -> balance(a).equals("Balance: 12.0"));
        assertEquals(12.0, backend.walletBalance(USER), 0.001);
        tile(a, 5);
        // Waiting 1.5 s gives any reward callback time to run, so the unchanged balance shows the
        // second tap credited nothing.
        idleFor(1500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please try again after"));
        assertEquals(12.0, backend.walletBalance(USER), 0.001);
    }

    @Test
    public void watchVideoWhenNoAdLoadsShowsErrorAndCreditsNothing() {
        DashboardActivity a = open(USER, PW);
        AdColony.setTestFailLoads(true);
        MobileAds.setTestFailLoads(true);
        StartAppSDK.setTestFailLoads(true);
        // The held rewarded ad is dropped and a reload is attempted while all three SDKs are
        // forced to fail, so the tile has no ad to show.
        app.ads.AdManager.INSTANCE.setRewardedAd(null);
        app.ads.AdManager.INSTANCE.loadRewardedAd(a);
        tile(a, 5);
        idleUntil(() -> "Can't show rewarded video".equals(ShadowToast.getTextOfLatestToast()));
        // A short extra wait after the error toast gives any late credit time to reach the backend
        // before the wallet is checked.
        idleFor(500);
        assertEquals(10.0, backend.walletBalance(USER), 0.001);
    }

    @Test
    public void forceUpdateOffersCancelWhileTheDateIsAheadAndUpdateOpensTheStore() {
        // The update settings are posted before the dashboard opens, because the dialog is decided
        // from the settings loaded at start-up.
        settings("APP_VERSION", "23", "FORCE_UPDATE", "true", "FORCE_APP_UPDATE_DATE", day(3));
        open(ADMIN, ADMIN_PASSWORD);
        MaterialDialog update = dialog();
        assertTrue(DialogActionExtKt.hasActionButton(update, WhichButton.NEGATIVE));
        press(update, WhichButton.POSITIVE);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is an ACTION_VIEW whose data ends with the app.weearn package id.
        assertTrue(store.getDataString().endsWith("id=app.weearn"));
    }

    @Test
    public void forceUpdatePastItsDateCannotBeCancelled() {
        // With the date one day in the past, the dialog has no cancel button and cannot be
        // dismissed.
        settings("APP_VERSION", "23", "FORCE_UPDATE", "true", "FORCE_APP_UPDATE_DATE", day(-1));
        open(ADMIN, ADMIN_PASSWORD);
        MaterialDialog update = dialog();
        assertFalse(DialogActionExtKt.hasActionButton(update, WhichButton.NEGATIVE));
        assertFalse(update.getCancelable());
    }

    @Test
    public void lockedAppDialogCallsSupportOrClosesTheApp() {
        settings("LOCK_APP", "true", "CONTACT_NUMBER", "9000000555");
        // CALL_PHONE is granted beforehand, so the negative button places a direct ACTION_CALL to
        // the configured number without asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        DashboardActivity a = open(ADMIN, ADMIN_PASSWORD);
        MaterialDialog lock = dialog();
        assertFalse(lock.getCancelable());
        press(lock, WhichButton.NEGATIVE);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000555", call.getDataString());
        // The same lock dialog is pressed again, and its positive button finishes the dashboard.
        press(lock, WhichButton.POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateShareUpdateAndExit() {
        DashboardActivity a = open(USER, PW);
        // The referral code is stored after the dashboard opens, so the share text must read it
        // when sharing, not at start-up.
        prefs().edit().putString("MY_REFARAL_CODE", "REF12345").commit();
        drawer(a, R.id.nav_rate_us);
        MaterialDialog rate = dialog();
        ((RatingBar) rate.findViewById(R.id.dialog_ratingbar)).setRating(5f);
        press(rate, WhichButton.POSITIVE);
        assertTrue(nextStarted().getDataString().endsWith("id=app.weearn"));
        drawer(a, R.id.nav_rate_us);
        ((RatingBar) dialog().findViewById(R.id.dialog_ratingbar)).setRating(3f);
        // A 3-star rating only shows a thank-you toast and starts nothing, unlike the 5-star
        // rating above, which opened the store.
        press(dialog(), WhichButton.POSITIVE);
        assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        drawer(a, R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT; its text must contain
        // the referral code between asterisks.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*REF12345*"));
        drawer(a, R.id.nav_update);
        assertTrue(nextStarted().getDataString().endsWith("id=app.weearn"));
        // The first back press only warns, and a second press straight after finishes the
        // activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * A second back press more than two seconds after the first counts as a new first press, so
     * the activity stays.
     */
    @Test
    public void backAgainAfterTwoSecondsDoesNotExit() {
        DashboardActivity a = open(USER, PW);
        a.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        idleFor(2100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }

    /**
     * Logout clears the access token and the stay-signed-in flag and finishes the dashboard.
     * Launching the login intent it produced then starts nothing, so login does not forward back
     * to the dashboard.
     */
    @Test
    public void logoutClearsTheSessionAndLoginStays() {
        DashboardActivity a = open(USER, PW);
        drawer(a, R.id.nav_logout);
        press(dialog(), WhichButton.POSITIVE);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class, classOf(login));
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
        assertFalse(prefs().getBoolean("STAY_LOGED_IN", true));
        assertTrue(a.isFinishing());
        launch(LoginActivity.class, login);
        assertNull(nextStarted());
    }

    @Test
    public void termsOpenUntilAcceptedThenAboutCallsSupport() {
        registerUser(USER, PW);
        session(USER, PW);
        // With TERMS_READ false, the dashboard starts the terms screen as soon as it opens.
        prefs().edit().putBoolean("TERMS_READ", false).commit();
        DashboardActivity a = launchDashboard();
        Intent terms = nextStarted();
        assertEquals(TermsAndConditionsActivity.class, classOf(terms));
        TermsAndConditionsActivity t = launch(TermsAndConditionsActivity.class, terms);
        WebView web = t.findViewById(R.id.webView);
        // The shadow WebView only records the loaded URL, so onPageFinished is called by hand; the
        // accept button appears only after that call.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View accept = t.findViewById(R.id.btnAccept);
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        assertTrue(prefs().getBoolean("TERMS_READ", false));
        assertTrue(t.isFinishing());
        // Returning home after acceptance must not start the terms screen again.
        drawer(a, R.id.nav_home);
        assertNull(nextStarted());

        drawer(a, R.id.nav_about);
        AboutActivity about = launch(AboutActivity.class, nextStarted());
        // The first tap has no CALL_PHONE grant and only requests it; after the grant, the second
        // tap places the call.
        about.findViewById(R.id.tvCallUs).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.tvCallUs).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000001", call.getDataString());
    }

    @Test
    public void splashTokenIsUploadedByTheDashboardAndTopicsSubscribed() throws Exception {
        registerUser(USER, PW);
        session(USER, PW);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The splash screen is started from the launcher intent and given 1 s, enough for it to
        // fetch the instance token into the shared holder and start the next screen.
        org.robolectric.Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        idleFor(1000);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, AppBaseModel.Companion.getFcmToken());
        DashboardActivity a = launch(DashboardActivity.class, nextStarted());
        // The wait ends only after the dashboard has stored the token in FCM_TOKEN and the home
        // reply has arrived. The backend user record must then hold the same token, and all
        // content topics must be subscribed.
        idleUntil(() -> token.equals(prefs().getString("FCM_TOKEN", "")) && text(a, R.id.tvAppMessage).length() > 0);
        String stored = null;
        for (JsonElement u : backend.records("users")) {
            if (USER.equals(u.getAsJsonObject().get("mobileNumber").getAsString())) {
                stored = u.getAsJsonObject().get("fcmToken").getAsString();
            }
        }
        assertEquals(token, stored);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(java.util.Arrays.asList(
                "News", "Horoscope", "SpinWin", "DailyQuote", "DailyJoke", "Capture", "Scratch")));
    }

    /**
     * A token stored by an earlier run, with no token fetched in this run, must not hold back the
     * home request; the balance still arrives.
     */
    @Test
    public void homeLoadsWhenTheTokenIsNotKnownYet() {
        registerUser(USER, PW);
        session(USER, PW);
        prefs().edit().putString("FCM_TOKEN", "token-from-last-run").commit();
        DashboardActivity a = launchDashboard();
        assertEquals("Balance: 10.0", balance(a));
    }
}
