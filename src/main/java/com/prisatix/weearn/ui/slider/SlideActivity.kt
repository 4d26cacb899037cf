/*
 * Runs a three-page onboarding pager. The layouts array drives the page count, the number of
 * indicator dots and the last-page check. On each page selection, the page change listener redraws
 * the dots, relabels the buttons and recolours the screen for that page. The next handler advances
 * one page and opens login past the last page, while skip opens login at once.
 */
package com.prisatix.weearn.ui.slider

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.weearn.R
import app.base.BaseActivity
import app.onboarding.LayoutPagerAdapter
import app.resources.ResourceIds
import com.prisatix.weearn.ui.login.login.LoginActivity

class SlideActivity : BaseActivity() {

    /**
     * An inner class instance, so it can reach the activity's views and layouts; it is registered
     * with the pager in onCreate.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = PageChangeListener()

    companion object {
        // Companion helpers have no activity instance, so the activity is passed in explicitly.
        private fun updateDotsForPage(slideActivity: SlideActivity, currentPage: Int) {
            slideActivity.addBottomDots(currentPage)
        }

        // colourId is a colour resource id, resolved with ContextCompat.getColor for each view
        // that uses it.
        fun setBackGround(slideActivity: SlideActivity, colourId: Int, drawable: Drawable) {

            slideActivity.findViewById<ConstraintLayout>(ResourceIds.parentView)
                .setBackgroundColor(ContextCompat.getColor(slideActivity, colourId))

            slideActivity.findViewById<AppCompatButton>(ResourceIds.btn_next)
                .background = drawable

            // A drawable draws for one view only, so the second button gets its own copy.
            slideActivity.findViewById<AppCompatButton>(ResourceIds.btn_skip)
                .background = drawable.constantState?.newDrawable(slideActivity.resources) ?: drawable

            slideActivity.findViewById<View>(ResourceIds.view)
                .setBackgroundColor(ContextCompat.getColor(slideActivity, colourId))

            slideActivity.window.statusBarColor = colourId
            // The status bar colour only shows when the window draws system bar backgrounds and
            // the translucent status flag is off.
            slideActivity.window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            slideActivity.window.clearFlags(FLAG_TRANSLUCENT_STATUS)
            slideActivity.window.statusBarColor =
                ContextCompat.getColor(slideActivity, colourId)
        }
    }

    /**
     * Page order for the pager; with three entries, indices run 0 to 2 and the last page is index
     * 2.
     */
    val layouts: IntArray = intArrayOf(
        R.layout.intro_screen1,
        R.layout.intro_screen2,
        R.layout.intro_screen3)
    /**
     * One slot per page; entries stay null until addBottomDots first fills them.
     */
    var bottomBars: Array<TextView?> = arrayOfNulls(layouts.size)

    private lateinit var pagerAdapter: LayoutPagerAdapter


    /**
     * Rebuilds every dot on each call rather than recolouring the old ones. For example, on page 1
     * all dots take dotsColors[1], and then dot 1 takes dotsActiveColors[1]. Both colour arrays
     * therefore need at least layouts.size entries.
     */
    private fun addBottomDots(currentPage: Int) {
        val dotsColors: IntArray =
            resources.getIntArray(R.array.array_dot_inactive)
        val dotsActiveColors: IntArray =
            resources.getIntArray(R.array.array_dot_active)
        findViewById<LinearLayout>(ResourceIds.layoutDots).removeAllViews()

        for (i in bottomBars.indices) {
            bottomBars[i] =
                TextView(this)
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N);
            // older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bottomBars[i]!!.text =
                    Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_COMPACT)
            } else {
                bottomBars[i]!!.text =
                    Html.fromHtml("&#8226;")
            }
            bottomBars[i]!!.setTextColor(dotsColors[currentPage])
            bottomBars[i]!!.textSize = 44f
            findViewById<LinearLayout>(ResourceIds.layoutDots).addView(bottomBars[i])
        }

        // currentPage must be a valid index into bottomBars.
        if (bottomBars.isNotEmpty()) bottomBars[currentPage]!!.setTextColor(dotsActiveColors[currentPage])
    }


    fun next(view: View) {
        // For example, on page 2 of 3, current is 3, which is not below 3, so login starts instead
        // of the pager moving.
        val current: Int = findViewById<ViewPager>(ResourceIds.viewPager).currentItem + 1
        if (current < layouts.size) {
            findViewById<ViewPager>(ResourceIds.viewPager).currentItem = current
        } else {
            LoginActivity.start(this)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slide)
        pagerAdapter = LayoutPagerAdapter(layouts, this)
        findViewById<ViewPager>(ResourceIds.viewPager).adapter = pagerAdapter
        findViewById<ViewPager>(ResourceIds.viewPager).addOnPageChangeListener(pageChangeListener)
        // Draws the indicator for the starting page before any page change has been reported.
        addBottomDots(0)
    }

    fun skip(view: View) {
        LoginActivity.start(this)
    }

    /**
     * ViewPager page change listener
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            updateDotsForPage(this@SlideActivity, position)

            // Compared against layouts.size - 1, so the last-page button state follows the array
            // length.
            if (position == layouts.size - 1) {
                // last page: show "start" and hide skip
                findViewById<AppCompatButton>(ResourceIds.btn_next).text = "start"
                findViewById<AppCompatButton>(ResourceIds.btn_skip).visibility = View.GONE
            } else {
                // still pages are left
                findViewById<AppCompatButton>(ResourceIds.btn_next).text = getString(R.string.next)
                findViewById<AppCompatButton>(ResourceIds.btn_skip).visibility = View.VISIBLE
            }

            // Only positions 0 to 2 are handled; any other position leaves the colours as they
            // were, so a new layout needs its own case here.
            when (position) {
                0 -> {
                    setBackGround(
                        this@SlideActivity, R.color.bg_slider_screen1,
                        getDrawable(R.drawable.half_button1)!!
                    )
                }
                1 -> {
                    setBackGround(
                        this@SlideActivity, R.color.bg_slider_screen2,
                        getDrawable(R.drawable.half_button2)!!
                    )
                }
                2 -> {
                    setBackGround(
                        this@SlideActivity, R.color.bg_slider_screen3,
                        getDrawable(R.drawable.half_button3)!!
                    )
                }
            }
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

}
