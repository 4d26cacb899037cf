/*
 * Drives the admin screens end to end against the BackendServer. Each test signs in as the admin
 * through session, launches a screen, acts on its views, and checks both what the screen shows and
 * what the backend recorded. Work a regular user would do on another phone, such as sign-up, coin
 * credits and withdraw requests, goes straight to the backend through postAsUser and the base
 * helpers. Screen-to-screen hops are replayed by hand: the intent a click starts is taken from
 * nextStarted and launched as its own activity, and its result is fed back with receiveResult. The
 * AppSettings cache outlives a test, so it is cleared after each one.
 */
package com.prisatix.weearn.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppSettings;
import app.databinding.AbstractInputBinding;
import app.databinding.SmsTransactionBindingBase;
import app.databinding.EditFormBaseBinding;
import app.databinding.FormBinding;
import app.testing.AppTest;
import app.weearn.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisatix.weearn.ui.admin.app_setting.AppSettingActivity;
import com.prisatix.weearn.ui.admin.sms.buy.BuySMSActivity;
import com.prisatix.weearn.ui.admin.sms.sms_spent.SMSTransactionActivity;
import com.prisatix.weearn.ui.admin.test_device.TestDeviceActivity;
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity;
import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity;
import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity;
import com.prisatix.weearn.ui.dashboard.DashboardActivity;
import com.prisatix.weearn.ui.payment.PaymentActivity;
import com.prisatix.weearn.ui.withdraw_request.WithdrawRequestListActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The admin screens (drawer items and the withdraw tile), run as the admin runs them. */
public class AdminJobsTest extends AppTest {
    private static final String USER = "9000000002";
    private static final String PW = "secret12";

    @After
    public void clearSettings() {
        // AppSettings.INSTANCE is shared across tests; without this, settings loaded by one test's
        // dashboard would be seen by the next test.
        AppSettings.INSTANCE.getSettingsCache().clear();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a) {
        // Counts adapter items rather than laid-out views, so it works before any layout pass.
        return ((RecyclerView) a.findViewById(R.id.rcList)).getAdapter().getItemCount();
    }

    private View row(Activity a, int position) {
        // Called only for its layout pass, which creates the view holder looked up on the next
        // line.
        rowText(a, position);
        return ((RecyclerView) a.findViewById(R.id.rcList)).findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent clickRow(Activity a, int position) {
        row(a, position).performClick();
        return nextStarted();
    }

    private static boolean toast(String text) {
        // String.valueOf turns a missing toast into "null", so the comparison is false instead of
        // throwing.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper with its clock moving until the screen finishes (replies, then delayed finishes). */
    private void idleUntilFinishing(Activity a) {
        // Each poll runs 200 ms of real-time replies and then moves the clock 200 ms, so a finish
        // posted with a delay is reached. The ten-second real-time budget of idleUntil still
        // applies.
        idleUntil(() -> {
            idleFor(200);
            return a.isFinishing();
        });
    }

    /** Something the user does on their own phone. */
    private JsonObject postAsUser(String path, JsonObject body) {
        // Signs in again for every call, so each action carries a token valid at that moment. An
        // unregistered user gives a null accessToken, which is added as JSON null.
        body.add("accessToken", signIn(USER, PW).get("accessToken"));
        return post(path, body);
    }

    private void creditUser(int coin) {
        JsonObject t = new JsonObject();
        t.addProperty("coin", coin);
        t.addProperty("type", "CREDIT");
        t.addProperty("note", "Spin-Win Reward");
        JsonObject body = new JsonObject();
        body.add("walletTransaction", t);
        // The user's own token puts the credit in that user's wallet; starting from the 10 a new
        // account shows, creditUser(190) brings the user to 200.
        postAsUser("walletTransaction/v1/createTransaction", body);
    }

    private String setting(String key) {
        // Linear scan over every stored setting. The first matching key wins, and an absent key
        // gives null, which idleUntil treats as not yet saved.
        for (JsonElement e : backend.records("settings")) {
            if (key.equals(e.getAsJsonObject().get("key").getAsString())) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    /** The admin opens Users from the drawer, waits for the first page, and searches a number. */
    private UserListActivity searchUser(String mobile) {
        session(ADMIN, ADMIN_PASSWORD);
        UserListActivity a = launch(UserListActivity.class);
        idleUntil(() -> rows(a) > 0);
        ((EditText) a.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((EditFormBaseBinding) a.getBinding()).mIvIcon.performClick();
        return a;
    }

    private static String total(BuySMSActivity buy) {
        // Reads the total through the TextInputLayout's inner EditText, as the screen formats it,
        // for example "50.0".
        return ((TextInputLayout) buy.findViewById(R.id.textInputLayout2)).getEditText().getText().toString();
    }

    private static void pickSmsCount(BuySMSActivity buy, int index) {
        ((AbstractInputBinding) buy.getBinding()).inputEdit.performClick();
        MaterialDialog counts = (MaterialDialog) ShadowDialog.getLatestDialog();
        // index is the zero-based choice in the dialog's list; index 5 gives the count of 1000
        // asserted in the purchase test.
        DialogSingleChoiceExtKt.checkItem(counts, index);
        DialogActionExtKt.getActionButton(counts, WhichButton.POSITIVE).performClick();
        // Runs what the positive button posted, so the chosen count and the total are shown when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent clickBuy(BuySMSActivity buy) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its label across the whole window rather than by id. Every Button
        // with that text is clicked, and nextStarted returns the first intent started.
        buy.getWindow().getDecorView().findViewsWithText(found, buy.getString(R.string.buy), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v instanceof Button) v.performClick();
        return nextStarted();
    }

    /** In PaymentActivity the admin picks the phone's UPI app, which answers paid; returns PaymentActivity's result. */
    private Intent payByUpi(Intent toPay) {
        // A UPI activity registered for ACTION_VIEW with the DEFAULT category and the upi scheme,
        // so the payment intent resolves to it on the shadow package manager.
        ComponentName upi = new ComponentName("in.org.npci.upiapp", "in.org.npci.upiapp.IntentRegistrationActivity");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(upi);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        pm.addIntentFilterForActivity(upi, filter);
        PaymentActivity pay = launch(PaymentActivity.class, toPay);
        // The UPI choice is the list's last row, and the intent it starts must target the
        // registered package.
        Intent toUpi = clickRow(pay, rows(pay) - 1);
        assertEquals("in.org.npci.upiapp", toUpi.getPackage());
        // The reply is a success response in the query-string form carried by the "response"
        // extra.
        shadowOf(pay).receiveResult(toUpi, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=00&ApprovalRefNo=A1&Status=SUCCESS&txnRef=R1"));
        // PaymentActivity finishes only after handling the reply, so its result intent is read
        // once it is finishing.
        idleUntilFinishing(pay);
        return shadowOf(pay).getResultIntent();
    }

    /** The user (200 coins) asks to withdraw 150 coins (15 rupees); the admin opens the withdraw tile. */
    private WithdrawRequestListActivity withdrawRequests() {
        registerUser(USER, PW);
        // The 190 credited on top of the 10 a new account starts with gives 200 coins; the 150
        // requested below leaves 50 once paid.
        creditUser(190);
        JsonObject ask = new JsonObject();
        ask.addProperty("requestedCoin", 150);
        ask.addProperty("paymentId", "asha@okbank");
        ask.addProperty("paymentType", "Google Pay");
        postAsUser("withdraw/v1/withdrawRequest", ask);
        session(ADMIN, ADMIN_PASSWORD);
        WithdrawRequestListActivity list = launch(WithdrawRequestListActivity.class,
                new Intent().putExtra("User", prefs().getString("USER_ID", "")));
        // The loaded list holds three rows, and the tests act on position 1, which shows the
        // request made above.
        idleUntil(() -> rows(list) == 3);
        return list;
    }

    @Test
    public void usersSearchByMobileShowsTheUserAndATapOpensItsDetail() {
        registerUser(USER, PW);
        UserListActivity a = searchUser(USER);
        idleUntil(() -> rows(a) == 1);
        // The row text follows rowText's breadth-first order: name and activation first, then
        // mobile number and verification.
        assertTrue(rowText(a, 0).startsWith("Asha Rao\n Activated : true|" + USER + ", Verified: false|"));
        Intent detail = clickRow(a, 0);
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole user as a Serializable extra.
        assertEquals(USER, ((app.model2.User) detail.getSerializableExtra("User")).mobileNumber);
    }

    @Test
    public void userDetailDeactivatesAndShowsTheWalletBalanceThenTellsTheList() {
        registerUser(USER, PW);
        UserListActivity list = searchUser(USER);
        idleUntil(() -> rows(list) == 1);
        Intent toDetail = clickRow(list, 0);
        UserDetailActivity d = launch(UserDetailActivity.class, toDetail);
        assertEquals("Asha Rao", text(d, R.id.tvName));
        assertEquals(USER, text(d, R.id.tvMobileNumber));
        // A new account shows ₹10.00 before any credit, and the error icon marks it as unverified.
        assertEquals("₹10.00", text(d, R.id.tvBalanceAmount));
        assertEquals(R.drawable.ic_error_outline,
                shadowOf(((ImageView) d.findViewById(R.id.ivVerifiedUser)).getDrawable()).getCreatedFromResId());
        assertEquals(d.getString(R.string.de_activate), text(d, R.id.btnActivateDeactivate));
        // The credit is made straight at the backend, so the shown balance stays stale until the
        // wallet round trip below.
        creditUser(5);

        d.findViewById(R.id.btnActivateDeactivate).performClick();
        idleUntil(() -> d.getString(R.string.activate).equals(text(d, R.id.btnActivateDeactivate)));
        // Index 1 of the users records is the user registered above.
        assertEquals("false", backend.records("users").get(1).getAsJsonObject().get("activated").getAsString());

        d.findViewById(R.id.constraintLayout).performClick();
        Intent toWallet = nextStarted();
        TransactionActivity wallet = launch(TransactionActivity.class, toWallet);
        idleUntil(() -> rows(wallet) > 0);
        wallet.onBackPressed();
        // Feeding the wallet screen's result back makes the detail screen refresh, and the balance
        // moves from ₹10.00 to ₹15.00 by the 5 credited above.
        shadowOf(d).receiveResult(toWallet, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        assertEquals("₹15.00", text(d, R.id.tvBalanceAmount));

        d.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        shadowOf(list).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        // After the OK result, the list holds two rows, the admin and the user, not only the
        // single search hit.
        idleUntil(() -> rows(list) == 2);
    }

    @Test
    public void appSettingsShowTheDashboardsSettingsAndSaveEachBonusForTheNextDashboard() {
        session(ADMIN, ADMIN_PASSWORD);
        DashboardActivity home = launch(DashboardActivity.class);
        // The dashboard fills the AppSettings cache that AppSettingActivity then shows.
        idleUntil(() -> text(home, R.id.tvAppMessage).length() > 0);
        AppSettingActivity a = launch(AppSettingActivity.class);
        assertEquals("5", text(a, R.id.tieReferralBonus));
        assertEquals("1", text(a, R.id.tieReadNewsBonus));
        ((EditText) a.findViewById(R.id.tieReferralBonus)).setText("7");
        ((EditText) a.findViewById(R.id.tieReadNewsBonus)).setText("3");
        ((EditText) a.findViewById(R.id.tieAppMessage)).setText("Hello from the admin");
        ((FormBinding) a.getBinding()).submitButton.performClick();
        idleUntil(() -> "7".equals(setting("REFERRAL_BONUS")));
        assertEquals("3", setting("NEWS_READ_BONUS"));
        // Also saved though never edited, so the form sends every bonus, not only the changed
        // ones.
        assertEquals("2", setting("WATCH_VIDEO_BONUS"));

        // Clearing the cache makes the next dashboard fetch the settings from the backend again.
        AppSettings.INSTANCE.getSettingsCache().clear();
        DashboardActivity next = launch(DashboardActivity.class);
        idleUntil(() -> text(next, R.id.tvAppMessage).equals("Hello from the admin"));
        // The refetched cache now answers 3, the news bonus saved above.
        assertEquals("3", AppSettings.INSTANCE.getSettingValue(AppSettings.READ_NEWS_BONUS, AppSettings.INSTANCE.getCoinValueType()));
    }

    @Test
    public void buySmsPicksACountPaysByUpiThenTheSmsListShowsTheCredit() {
        session(ADMIN, ADMIN_PASSWORD);
        SMSTransactionActivity sms = launch(SMSTransactionActivity.class);
        java.util.List<String> changes = listChanges(sms);
        // Lets the empty first load finish and notify; that is the first "changed" expected below.
        idleFor(500);
        ((SmsTransactionBindingBase) sms.getBinding()).fab.performClick();
        Intent toBuy = nextStarted();
        BuySMSActivity buy = launch(BuySMSActivity.class, toBuy);
        pickSmsCount(buy, 5);
        assertEquals("1000", ((AbstractInputBinding) buy.getBinding()).inputEdit.getText().toString());
        Intent toPay = clickBuy(buy);
        // With no setPerSms call, 1000 SMS cost 230.0, passed to PaymentActivity as a double
        // extra.
        assertEquals(230.0, toPay.getDoubleExtra("Amount", 0), 0.01);

        shadowOf(buy).receiveResult(toPay, Activity.RESULT_OK, payByUpi(toPay));
        idleUntilFinishing(buy);
        JsonObject credit = backend.records("sms").get(0).getAsJsonObject();
        assertEquals(1000, credit.get("count").getAsInt());
        assertEquals("CREDIT", credit.get("type").getAsString());
        // After the purchase, the BALANCE pref must match the admin's wallet at the backend.
        assertEquals(backend.walletBalance(ADMIN), prefs().getFloat("BALANCE", -1), 0.01);
        shadowOf(sms).receiveResult(toBuy, shadowOf(buy).getResultCode(), shadowOf(buy).getResultIntent());
        idleUntil(() -> rows(sms) == 1);
        assertTrue(rowText(sms, 0).startsWith("Bought 1000 SMS|SMS \n1000|1000|"));
        // One "changed" for the empty first load and one insert at 0 for the bought pack.
        assertEquals(java.util.Arrays.asList("changed", "0+1"), changes);
        pullToRefresh(sms);
        // Refresh empties the list at once and notifies "changed"; the reload then brings the row
        // back.
        assertEquals(0, rows(sms));
        assertEquals("changed", changes.get(2));
        idleUntil(() -> rows(sms) == 1);
    }

    @Test
    public void withdrawAcceptPaysTheRequestedAmountThenAcceptsForThatUser() {
        WithdrawRequestListActivity list = withdrawRequests();
        row(list, 1).findViewById(R.id.cvPaymentDetail).performClick();
        Intent toPay = nextStarted();
        // 150 coins arrive as 15.0 rupees, with the user's payment id as UPI_ID.
        assertEquals(15.0, toPay.getDoubleExtra("Amount", 0), 0.01);
        assertEquals("asha@okbank", toPay.getStringExtra("UPI_ID"));
        shadowOf(list).receiveResult(toPay, Activity.RESULT_OK, payByUpi(toPay));
        // The balance falls from 200 to 50 once the paid result is handled.
        idleUntil(() -> backend.walletBalance(USER) == 50);
        idleUntil(() -> rowText(list, 1).contains("|" + list.getString(R.string.accepted) + "|"));
        row(list, 1).findViewById(R.id.cvPaymentDetail).performClick();
        // Tapping an accepted request no longer starts a payment.
        assertNull(nextStarted());
    }

    @Test
    public void withdrawRejectAsksAReasonAndSendsIt() {
        WithdrawRequestListActivity list = withdrawRequests();
        // Tapping the status opens the reason dialog; confirming right away sends the reason at
        // index 1 of reject_reason.
        row(list, 1).findViewById(R.id.tvStatus).performClick();
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(reasons, WhichButton.POSITIVE).performClick();
        String reason = list.getResources().getStringArray(R.array.reject_reason)[1];
        idleUntil(() -> rowText(list, 1).contains("|" + reason + "|" + list.getString(R.string.rejected) + "|"));
        assertEquals("Reject", backend.records("withdraw").get(0).getAsJsonObject().get("requestStatus").getAsString());
        // Rejecting leaves the user's 200 coins untouched.
        assertEquals(200, backend.walletBalance(USER), 0.01);
    }

    @Test
    public void deviceIdShowsThisDevicesId() {
        // The secure setting is written before launch, so the screen reads this id.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        session(ADMIN, ADMIN_PASSWORD);
        assertEquals("a1b2c3d4e5f60718", text(launch(TestDeviceActivity.class), R.id.tvDeviceId));
    }

    @Test
    public void usersSearchRefusesANumberNotTenDigitsLongAndShowsTheBackendsMessageForAnUnknownOne() {
        // Nine digits are refused on the device with a toast, with no looper run or wait needed.
        UserListActivity a = searchUser("900000000");
        assertTrue(toast(a.getString(R.string.invalid_mobile_number)));
        ((EditText) a.findViewById(R.id.etMobileNumber)).setText("9111111111");
        ((EditFormBaseBinding) a.getBinding()).mIvIcon.performClick();
        // A well-formed but unknown number reaches the backend, whose message is toasted as is.
        idleUntil(() -> toast("No user with this mobile number"));
        assertEquals(0, rows(a));
    }

    @Test
    public void userDetailShowsTheBackendsRefusalToDeactivateTheAdminItself() {
        UserListActivity list = searchUser(ADMIN);
        idleUntil(() -> rows(list) == 1);
        UserDetailActivity d = launch(UserDetailActivity.class, clickRow(list, 0));
        d.findViewById(R.id.btnActivateDeactivate).performClick();
        // After the refusal, the button keeps its deactivate label.
        idleUntil(() -> toast("You cannot change your own account"));
        assertEquals(d.getString(R.string.de_activate), text(d, R.id.btnActivateDeactivate));
    }

    @Test
    public void buySmsPriceFallsForLargerPacksAndAnUnpaidPaymentAddsNothing() {
        // With 0.5 per SMS, the starting total shows 50.0 and index 8 shows 1350.0.
        backend.setPerSms(0.5);
        session(ADMIN, ADMIN_PASSWORD);
        DashboardActivity home = launch(DashboardActivity.class);
        idleUntil(() -> !text(home, R.id.tvAppMessage).isEmpty());
        BuySMSActivity buy = launch(BuySMSActivity.class);
        assertEquals("50.0", total(buy));
        pickSmsCount(buy, 8);
        assertEquals("1350.0", total(buy));
        Intent toPay = clickBuy(buy);
        PaymentActivity pay = launch(PaymentActivity.class, toPay);
        // Choosing row 0 ends in a cancel toast; going back then returns PaymentActivity's unpaid
        // result.
        row(pay, 0).performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("transaction cancel"));
        pay.onBackPressed();
        shadowOf(buy).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idleFor(1500);
        assertEquals(0, backend.records("sms").size());
        // An unpaid result adds no SMS record and leaves the purchase screen open.
        assertFalse(buy.isFinishing());
    }
}
