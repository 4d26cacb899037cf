/*
 * Shows Zodiac entries as icon-and-title rows and reports a tapped row's position to the
 * IndexCallback. Each bind stores the position in the row's tag and attaches a new
 * ZodiacClickListener, which reads that tag back on click.
 */
package app.horoscope.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.ui.holder.ItemViewHolder
import app.weearn.R

class ZodiacAdapter(val onItemClickListener: IndexCallback, val zodiacList: ArrayList<Zodiac>): RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Set in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var mContext: Context

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(zodiacList[position].iconRes)
        holder.itemView.findViewById<TextView>(R.id.tvMenu).text = zodiacList[position].title

        // Refreshed on every bind because a recycled row can show a different position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(ZodiacClickListener(this, holder))
    }

    override fun getItemCount(): Int {
        return zodiacList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext= parent.context
        // Reuses the account menu row layout, which must contain ivIcon and tvMenu.
        val view= LayoutInflater.from(mContext).inflate(R.layout.layout_account_menu, parent, false)
        return ItemViewHolder(view)
    }
}
