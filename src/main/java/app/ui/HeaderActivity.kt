package app.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.MenuItem
import app.weearn.R

@SuppressLint("Registered")
open class HeaderActivity : AppActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like Back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar!!.setBackgroundDrawable(getDrawable(R.drawable.header))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Rebuilds the title on every resume so the font span covers its whole length.
        val s = SpannableString(title)
        s.setSpan(TypefaceSpan("sansation_regular.ttf"), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title = s
    }
}
