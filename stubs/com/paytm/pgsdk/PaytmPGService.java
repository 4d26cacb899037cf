// Stand-in for com.paytm.pgsdk.PaytmPGService: billing stand-in; every payment answers unpaid unless a test says paid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class PaytmPGService {
    private static boolean answerPaid;
    private PaytmOrder order;

    /** Test switch: only a test may make transactions answer paid (TXN_SUCCESS). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public synchronized void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /** Unpaid: onTransactionCancel with STATUS TXN_FAILURE. Paid (test only): onTransactionResponse with TXN_SUCCESS. */
    public synchronized void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                                     PaytmPaymentTransactionCallback callback) {
        PaytmOrder current = order;
        boolean paid = answerPaid;
        // No payment page is shown and no server is contacted: the answer is posted to the main
        // thread at once, built from the order's own MID, ORDER_ID and TXN_AMOUNT, whereas the
        // real SDK opens Paytm's checkout and passes on the server's response.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                callback.someUIErrorOccurred("Order not initialised");
                return;
            }
            Bundle b = new Bundle();
            b.putString("MID", current.getRequestParamMap().get("MID"));
            b.putString("ORDERID", current.getRequestParamMap().get("ORDER_ID"));
            b.putString("TXNAMOUNT", current.getRequestParamMap().get("TXN_AMOUNT"));
            b.putString("CURRENCY", "INR");
            b.putString("TXNDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
            b.putString("PAYMENTMODE", "PPI");
            if (paid) {
                b.putString("STATUS", "TXN_SUCCESS");
                b.putString("TXNID", UUID.randomUUID().toString().replace("-", ""));
                b.putString("BANKTXNID", String.valueOf(System.currentTimeMillis()));
                b.putString("RESPCODE", "01");
                b.putString("RESPMSG", "Txn Success");
                callback.onTransactionResponse(b);
            } else {
                b.putString("STATUS", "TXN_FAILURE");
                b.putString("TXNID", "");
                b.putString("BANKTXNID", "");
                b.putString("RESPCODE", "141");
                b.putString("RESPMSG", "User has not completed transaction.");
                callback.onTransactionCancel("Transaction cancelled", b);
            }
        });
    }
}
