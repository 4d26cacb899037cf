/*
 * Handles a tap on an app-list row by storing the row's visible label in
 * PaymentViewModel.gatewayName, then either passing position 0 to the adapter's callback or
 * launching the adapter's intent at the tapped app.
 */
package app.chooser

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.resources.ResourceIds
import app.ui.holder.ItemViewHolder

class AppClickListener(private val adapter: AppListAdapter, private val holder: ItemViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val label = holder.itemView.findViewById<TextView>(ResourceIds.appNameView).text.toString()
        PaymentViewModel.gatewayName = label
        // Unless defaultDisabled, the first entry is handled by the listener instead of launching an app
        if (v!!.tag.toString().toInt() == 0 && !adapter.defaultDisabled) adapter.listener.onIndex(v.tag.toString().toInt())
        else {
            // The position comes from the view tag set in onBindViewHolder, and setPackage changes
            // the adapter's shared intent, so later taps reuse it.
            adapter.launchIntent!!.setPackage(adapter.items[v.tag.toString().toInt()].activityInfo.packageName)
            (adapter.context as Activity).startActivityForResult(adapter.launchIntent, 1002)
        }
    }

}
