/*
 * Feeds a FragmentStateAdapter from a list that the caller keeps owning. The adapter reads items
 * live, so the caller must add entries to that same list and then tell the adapter which range was
 * inserted. Each position gets a fresh fragment from newPage.
 */
package app.quote

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.Serializable

/**
 * One page per item: the fragment made by newPage gets its item under "param1".
 */
class ContentPagerAdapter(
    activity: FragmentActivity,
    private val items: List<Serializable>,
    private val newPage: () -> Fragment
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        newPage().apply { arguments = Bundle().apply { putSerializable("param1", items[position]) } }
}
