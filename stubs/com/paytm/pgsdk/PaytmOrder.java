// Stand-in for com.paytm.pgsdk.PaytmOrder: the order parameters (MID, ORDER_ID, TXN_AMOUNT, ...).
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> params;

    public PaytmOrder(Map<String, String> params) {
        this.params = new HashMap<>(params);
    }

    public Map<String, String> getRequestParamMap() {
        return params;
    }
}
