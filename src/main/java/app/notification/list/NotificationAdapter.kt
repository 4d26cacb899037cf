/*
 * Shows a list of notifications, drawing items that have no id as banner rows. The view type
 * chosen for each position selects which layout is inflated, and binding fills in the text only
 * for rows that have an id.
 */
package app.notification.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.date.createCalendar
import app.date.formatTimeStampToPattern
import app.model2.Notification
import app.ui.holder.ItemViewHolder
import app.weearn.R
import kotlinx.android.synthetic.main.layout_notification.view.*

class NotificationAdapter(
    var notifications: ArrayList<Notification>,
    onItemClickListener: IndexCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Type 0 inflates the notification layout; any other type inflates the banner layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_notification, parent, false))
        else
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_banner, parent, false))

    }

    // items without an id are shown as banners
    override fun getItemViewType(position: Int): Int {
        // Returns 1 for a null or blank id, which makes the row a banner.
        return if (notifications[position].uniqueId.isNullOrBlank()) 1 else 0
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ItemViewHolder) {
            // Banner rows fail this check, so their inflated layout is left exactly as it was
            // inflated.
            if (notifications[position].uniqueId.isNotBlank()) {
                itemView.tvTitle.text = notifications[position].title
                itemView.tvMessage.text = notifications[position].message
                // Notifications addressed to "All" show a group icon at the end of the title, and
                // any other receiver shows a profile icon.
                val icon=if (notifications[position].receiver=="All") R.drawable.ic_people_outline else R.drawable.ic_profile
                itemView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
                holder.itemView.tvChannel.text = buildString {
                    append(notifications[position].channel)
                    append(" ")
                    // createdAt holds epoch milliseconds as a string, so a value such as "0" is
                    // rendered as a full date and time after the channel name.
                    append(createCalendar().formatTimeStampToPattern(notifications[position].createdAt.toLong(), pattern = "dd/MM/yyyy HH:mm:ss"))
                }
            }
        }
    }
}
