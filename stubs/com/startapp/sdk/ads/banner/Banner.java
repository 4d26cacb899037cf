// Stand-in for com.startapp.sdk.ads.banner.Banner: a plain banner view showing the word "Ad" (empty while loads fail).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Shows a fixed "Ad" label, empty when loads are set to fail, not served ads.
 */
public class Banner extends RelativeLayout {
    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (StartAppSDK.isTestFailLoads()) return;
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
