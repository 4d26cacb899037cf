/*
 * Abstract binding that keeps the 28 views of the zodiac list layout in final fields, handed over
 * once by a subclass from its mapped views. The constructor only passes the binding arguments to
 * ViewDataBinding and copies each view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.banner.Banner;

/**
 * Base of the zodiac list layout (activity_horoscope_list): its mapped views, in the order of their
 * ids; the layout declares no variables.
 */
public abstract class ZodiacBaseBinding extends ViewDataBinding {
    public final RelativeLayout adContainer;
    public final Banner adInMobiContainer;
    public final RelativeLayout arcLayout;
    /**
     * Twelve sign images in alphabetical order of their ids. That order also fixes their place
     * among the constructor's arguments.
     */
    public final ImageView ibtnAquarius;
    public final ImageView ibtnAries;
    public final ImageView ibtnCancer;
    public final ImageView ibtnCapricornius;
    public final ImageView ibtnGemini;
    public final ImageView ibtnLeo;
    public final ImageView ibtnLibra;
    public final ImageView ibtnPisces;
    public final ImageView ibtnSagittarius;
    public final ImageView ibtnScorpius;
    public final ImageView ibtnTaurus;
    public final ImageView ibtnVirgo;
    public final RecyclerView rcZodiac;
    /**
     * The text views are ordered by name as text, so textView10 to textView12 come before
     * textView2. A subclass must pass its arguments in that same order.
     */
    public final TextView textView;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    public ZodiacBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout adContainer, Banner adInMobiContainer, RelativeLayout arcLayout, ImageView ibtnAquarius
            , ImageView ibtnAries, ImageView ibtnCancer, ImageView ibtnCapricornius, ImageView ibtnGemini
            , ImageView ibtnLeo, ImageView ibtnLibra, ImageView ibtnPisces, ImageView ibtnSagittarius
            , ImageView ibtnScorpius, ImageView ibtnTaurus, ImageView ibtnVirgo, RecyclerView rcZodiac
            , TextView textView, TextView textView10, TextView textView11, TextView textView12
            , TextView textView2, TextView textView3, TextView textView4, TextView textView5
            , TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // localFieldCount is passed on unchanged. No view is checked, so whatever the subclass
        // gives, null included, ends up in the field.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adInMobiContainer = adInMobiContainer;
        this.arcLayout = arcLayout;
        this.ibtnAquarius = ibtnAquarius;
        this.ibtnAries = ibtnAries;
        this.ibtnCancer = ibtnCancer;
        this.ibtnCapricornius = ibtnCapricornius;
        this.ibtnGemini = ibtnGemini;
        this.ibtnLeo = ibtnLeo;
        this.ibtnLibra = ibtnLibra;
        this.ibtnPisces = ibtnPisces;
        this.ibtnSagittarius = ibtnSagittarius;
        this.ibtnScorpius = ibtnScorpius;
        this.ibtnTaurus = ibtnTaurus;
        this.ibtnVirgo = ibtnVirgo;
        this.rcZodiac = rcZodiac;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }
}
