/*
 * Gives screens an action bar on top of AppActivity: Up acts as back, and every resume sets the
 * header background and Up arrow and redraws the title in the Sansation font.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.MenuItem
import app.weearn.R

@SuppressLint("Registered")
open class HeaderActivity : AppActivity() {

    // A span takes the font file itself from API 28; before that only a family name. Read from assets once.
    private val titleSpan by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(Typeface.createFromAsset(assets, "sansation_regular.ttf"))
        else TypefaceSpan("sansation_regular.ttf")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the Up arrow's id.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the screen's theme has no action bar.
        supportActionBar!!.setBackgroundDrawable(getDrawable(R.drawable.header))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val s = SpannableString(title)
        // The span covers the whole title, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE leaves
        // text inserted at either edge unstyled.
        s.setSpan(titleSpan, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title = s
    }
}
