/*
 * Feeds a ViewPager one page per layout id in layouts; each page view is inflated when the pager
 * asks for it and also serves as that page's key object.
 */
package app.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class LayoutPagerAdapter(var layouts: IntArray, var context: Context) : PagerAdapter() {
    /**
     * Assigned only in instantiateItem, so reading it before the first page is created throws.
     */
    lateinit var inflater: LayoutInflater

    override fun getCount(): Int {
        return layouts.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Holds because instantiateItem returns the inflated view itself as the key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layouts[position], container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }
}
