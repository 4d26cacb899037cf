/*
 * Shows menu rows with a label and an icon and reports taps as positions. Each bound row keeps its
 * position in the view tag and gets a click listener that reads the tag back and passes it to the
 * index callback.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.model2.LabelCount
import app.ui.holder.ItemViewHolder
import app.weearn.R

class MenuAdapter(
    var menuItems: ArrayList<LabelCount>,
    val onItemClickListener: IndexCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_account_menu, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * The count field is used as a drawable resource id and must not be null, or binding throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).itemView.findViewById<TextView>(R.id.tvMenu).text =
            menuItems[position].label

        (holder.itemView).findViewById<ImageView>(R.id.ivIcon).setImageResource(
            menuItems[position].count!!
        )
        // Rewritten on every bind, so a recycled row reports its current position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(MenuItemClickListener(this))
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

}
