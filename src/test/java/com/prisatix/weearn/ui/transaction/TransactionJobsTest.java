/*
 * Robolectric tests for the wallet and payment transaction lists. The helpers create wallet rows
 * through the backend with credit and payment rows with pay, each signed with a session's access
 * token. The screens then load those rows, and the tests check row counts, row text, paging,
 * pull-to-refresh and the result returned on back. listChanges records the list adapter's change
 * notifications, so each test can check how the last load reached the adapter.
 */
package com.prisatix.weearn.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.testing.AppTest;
import app.weearn.R;
import com.google.gson.JsonObject;
import java.util.List;
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity;
import org.junit.Test;

/** Wallet transactions (dashboard tile, an admin's user detail) and payment transactions (admin drawer). */
public class TransactionJobsTest extends AppTest {
    private static final String MOBILE = "9876500002";

    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rcList);
        // Counts adapter items, which may include rows that are not transactions: the paging test
        // sees 27 items for 25 transactions.
        return list.getAdapter().getItemCount();
    }

    /**
     * Posts one CREDIT wallet transaction of coin with the given note, signed with that session's
     * access token.
     */
    private void credit(JsonObject session, int coin, String note) {
        JsonObject t = new JsonObject();
        t.addProperty("coin", coin);
        t.addProperty("type", "CREDIT");
        t.addProperty("note", note);
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", session.get("accessToken").getAsString());
        body.add("walletTransaction", t);
        post("walletTransaction/v1/createTransaction", body);
    }

    private TransactionActivity wallet(String userId) {
        // The User extra names the user whose wallet the screen lists.
        return launch(TransactionActivity.class, new Intent().putExtra("User", userId));
    }

    @Test
    public void walletTransactionsListRowsAndBackReturnsFirstRowAmount() {
        registerUser(MOBILE, "secret1");
        session(MOBILE, "secret1");
        TransactionActivity screen = wallet(prefs().getString("USER_ID", ""));
        idleUntil(() -> rows(screen) > 0);
        // rowText joins a row's texts with "|". The last row must be the registration bonus,
        // showing its title, the coin label with 10 and the amount 10, in that order.
        String row = rowText(screen, rows(screen) - 1);
        assertTrue(row, row.startsWith("Registration Bonus|Coin \n10|10|"));
        // The row must end with a date of two-digit day and month and a four-digit year, then a
        // 12-hour time with AM or PM, then the separator.
        assertTrue(row, row.matches("(?s).*\\|\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2} [AP]M\\|"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back returns the first row's amount in the Amount extra, which is 10 for a wallet
        // holding only the bonus.
        assertEquals("10", shadowOf(screen).getResultIntent().getStringExtra("Amount"));
    }

    @Test
    public void adminSeesAUsersWalletPageByPage() {
        registerUser(MOBILE, "secret1");
        JsonObject user = session(MOBILE, "secret1");
        // 24 credits of 1 to 24 coins, plus the registration bonus, make 25 transactions.
        for (int i = 1; i <= 24; i++) credit(user, i, "Spin-Win Reward");
        session(ADMIN, ADMIN_PASSWORD);
        TransactionActivity screen = wallet(user.getAsJsonObject("user").get("uniqueId").getAsString());
        List<String> changes = listChanges(screen);
        // The first page brings 21 rows. Reading row 20, the last one, brings the list's end into
        // view, which loads the next page and inserts 6 more rows at 21.
        idleUntil(() -> rows(screen) == 21);
        rowText(screen, 20);
        idleUntil(() -> rows(screen) == 27);
        int transactions = 0;
        // Of the 27 items, the 25 containing Coin are transactions, leaving 2 other rows.
        for (int i = 0; i < 27; i++) if (rowText(screen, i).contains("Coin")) transactions++;
        assertEquals(25, transactions);
        assertEquals("21+6", last(changes));

        // Pull-to-refresh empties the list with a full change, then reloads the first page as 21
        // rows inserted at 0.
        pullToRefresh(screen);
        assertEquals(0, rows(screen));
        assertEquals("changed", last(changes));
        idleUntil(() -> rows(screen) == 21);
        assertEquals("0+21", last(changes));
    }

    /**
     * Posts a payment transaction with the given amount and status for the session's user.
     */
    private void pay(JsonObject session, double amount, String status) {
        JsonObject p = new JsonObject();
        p.addProperty("transactionAmount", amount);
        p.addProperty("transactionStatus", status);
        p.addProperty("gatewayName", "Google Pay");
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", session.get("accessToken").getAsString());
        body.add("paymentTransaction", p);
        post("paymentTransaction/v1/create", body);
    }

    @Test
    public void adminSeesPaymentTransactions() {
        registerUser(MOBILE, "secret1");
        pay(session(MOBILE, "secret1"), 25, "SUCCESS");
        // The admin's own payment is also created, and the list must show both users' payments.
        pay(session(ADMIN, ADMIN_PASSWORD), 40, "FAILURE");
        Activity screen = launch(TransactionPaymentActivity.class);
        List<String> changes = listChanges(screen);
        idleUntil(() -> rows(screen) > 0);
        // After the first rows appear, the extra 500 ms gives any late second load time to arrive;
        // exactly two rows must remain.
        idleFor(500);
        assertEquals(2, rows(screen));
        String rows = rowText(screen, 0) + rowText(screen, 1);
        assertTrue(rows, rows.contains("Google Pay|"));
        assertTrue(rows, rows.contains("Asha Rao|"));
        assertTrue(rows, rows.contains("25"));

        pullToRefresh(screen);
        assertEquals(0, rows(screen));
        assertEquals("changed", last(changes));
        idleUntil(() -> rows(screen) == 2);
        assertEquals("0+2", last(changes));
    }
}
