package com.prisatix.weearn.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.User;
import app.testing.AppTest;
import app.weearn.R;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The payment chooser as Buy SMS (pay 25.0) and an admin's withdraw accept (pay a user's UPI id) open it. */
public class PaymentJobsTest extends AppTest {
    /**
     * Package of the UPI app installed before every test; the chooser must address its payment
     * intent to this package.
     */
    private static final String GPAY = "com.google.android.apps.nbu.paisa.user";

    @Before
    public void adminWithUpiApp() {
        session(ADMIN, ADMIN_PASSWORD);
        installUpiApp(GPAY, GPAY + ".inapp.upi.UpiInAppPaymentActivity", "Google Pay");
    }

    private void installUpiApp(String pkg, String activity, String label) {
        ComponentName app = new ComponentName(pkg, activity);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(app).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        filter.addDataAuthority("pay", null);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /**
     * withdraw false with an empty id is the Buy SMS case, where the payee asserted later is
     * payee@bank. true with an id is the payout case, which pays that id.
     */
    private PaymentActivity chooser(boolean withdraw, String upiId) {
        return launch(PaymentActivity.class, new Intent().putExtra("Amount", 25.0).putExtra("IS_WITHDRAW", withdraw)
                .putExtra("UPI_ID", upiId).putExtra("User", new User()));
    }

    private void tapRow(Activity screen, int position) {
        // The text is discarded; the call runs before the view holder lookup so that whatever
        // rowText does to reach the row has already happened.
        rowText(screen, position);
        ((RecyclerView) screen.findViewById(R.id.rcList)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void upiAppPaymentIsRecordedAndReturnedToTheCaller() {
        PaymentActivity screen = chooser(false, "");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSelectPayment).getVisibility());
        assertTrue(rowText(screen, 0).startsWith(app().getString(R.string.paytm_wallet)));
        assertTrue(rowText(screen, 1).startsWith("Google Pay"));
        tapRow(screen, 1);
        Intent upi = nextStarted();
        assertEquals(GPAY, upi.getPackage());
        Uri uri = upi.getData();
        assertEquals("upi://pay", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals("payee@bank", uri.getQueryParameter("pa"));
        assertEquals("25.0", uri.getQueryParameter("am"));
        assertEquals("Payment for Agent", uri.getQueryParameter("tn"));

        // responseCode 00 with Status SUCCESS is accepted: a SUCCESS payment is stored under the
        // app's label, and the result carries STARTED_FOR_PAYMENT and the stored uniqueId as
        // TRANSACTION_ID.
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=R1&ApprovalRefNo=A1"));
        idleUntil(() -> app().getString(R.string.transaction_done_successfully).equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1000);
        JsonObject paid = backend.records("payments").get(0).getAsJsonObject();
        assertEquals("SUCCESS", paid.get("transactionStatus").getAsString());
        assertEquals("Google Pay", paid.get("gatewayName").getAsString());
        // Compared as a prefix, so any time written after the English dd-MMM-yyyy date does not
        // affect the check.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        assertTrue(paid.get("transactionDate").getAsString(), paid.get("transactionDate").getAsString().startsWith(today));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.hasExtra("STARTED_FOR_PAYMENT"));
        assertEquals(paid.get("uniqueId").getAsString(), result.getStringExtra("TRANSACTION_ID"));
    }

    @Test
    public void failedOrCancelledUpiPaymentShowsTheFailureAndRecordsNothing() {
        PaymentActivity screen = chooser(false, "");
        tapRow(screen, 1);
        Intent upi = nextStarted();
        // Three responses must each end in the failure toast: Status FAILURE, a lowercase status
        // key with no responseCode, and a trailing ampersand. RESULT_CANCELED gives the cancel
        // toast instead.
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T2&responseCode=ZD&Status=FAILURE&txnRef=R2"));
        assertEquals(app().getString(R.string.payment_failed_try_again), ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means each following assertion proves a new failure toast
        // appeared, not the previous one.
        ShadowToast.reset();
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T3&status=SUCCESS"));
        assertEquals(app().getString(R.string.payment_failed_try_again), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T4&responseCode=ZD&Status=FAILURE&txnRef=R4&"));
        assertEquals(app().getString(R.string.payment_failed_try_again), ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(upi, Activity.RESULT_CANCELED, null);
        assertEquals(app().getString(R.string.payment_transaction_canclled_by_user), ShadowToast.getTextOfLatestToast());
        idleFor(300);
        assertEquals(0, backend.records("payments").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paytmWalletAnswersUnpaidAndRecordsNoPayment() {
        PaymentActivity screen = chooser(false, "");
        tapRow(screen, 0);
        // Tapping the wallet row ends in a message containing "transaction cancel", and neither a
        // payment record nor a finished screen follows.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("transaction cancel"));
        idleFor(300);
        assertEquals(0, backend.records("payments").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withdrawPayoutPaysTheUsersUpiIdWithoutTheWalletRow() {
        // Even with a second UPI app installed, the payout chooser must list exactly one row and
        // hide the selection heading. Tapping that row pays the passed UPI id.
        installUpiApp("com.example.other", "com.example.other.PayActivity", "Other UPI");
        PaymentActivity screen = chooser(true, "asha@okbank");
        RecyclerView list = screen.findViewById(R.id.rcList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tvSelectPayment).getVisibility());
        tapRow(screen, 0);
        assertEquals("asha@okbank", nextStarted().getData().getQueryParameter("pa"));
    }
}
