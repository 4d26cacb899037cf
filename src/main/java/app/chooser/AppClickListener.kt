package app.chooser

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.resources.ResourceIds
import app.ui.holder.ItemViewHolder

class AppClickListener(private val m: AppListAdapter, private val holder: ItemViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The label is saved before either branch runs.
        val t = holder.itemView.findViewById<TextView>(ResourceIds.appNameView).text.toString()
        PaymentViewModel.paymentReference = t
        // Unless defaultDisabled, the first entry is handled by the listener instead of launching an app
        if (v!!.tag.toString().toInt() == 0 && !m.defaultDisabled) m.listener.onIndex(v.tag.toString().toInt())
        else {
            // Pins the intent to the tapped row's package; launchIntent must be set whenever a row
            // can reach this branch.
            m.launchIntent!!.setPackage(m.items[v.tag.toString().toInt()].activityInfo.packageName)
            (m.context as Activity).startActivityForResult(m.launchIntent, 1002)
        }
    }

}
