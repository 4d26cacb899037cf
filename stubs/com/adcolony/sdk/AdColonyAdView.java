// Stand-in for com.adcolony.sdk.AdColonyAdView: a plain banner view showing the word "Ad".
package com.adcolony.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a fixed "Ad" label sized in dp, not served ads.
 */
public class AdColonyAdView extends FrameLayout {
    AdColonyAdView(Context context, AdColonyAdSize size) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
