/*
 * Shows account menu entries in a RecyclerView, each row an icon and a title taken from an
 * AccountMenuItem. Binding stores the row's position in its view tag and attaches a
 * MenuClickListener, which reads that tag back and passes it to the IndexCallback. mContext is set
 * only in onCreateViewHolder, so it cannot be read before the first row is created.
 */
package app.account.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.resources.ResourceIds
import app.ui.holder.ItemViewHolder
import app.weearn.R

class AccountMenuAdapter(var onItemClickListener : IndexCallback,
    private var quoteList : ArrayList<AccountMenuItem>): RecyclerView.Adapter<ItemViewHolder>() {

    lateinit var mContext: Context

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.apply {
           val ivIcon : ImageView = findViewById(ResourceIds.ivIcon)
            val tvMenu : TextView = findViewById(ResourceIds.tvMenu)
            ivIcon.setImageResource(quoteList[position].iconRes)
            tvMenu.text = quoteList[position].title
            // The tag holds the position from the last bind; when a recycled row is bound again it
            // is overwritten, so a click reports that row's current index.
            tag = position
            setOnClickListener(MenuClickListener(this@AccountMenuAdapter,holder))
        }
    }

    override fun getItemCount(): Int {

        return quoteList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        val view =  LayoutInflater.from(mContext).inflate(R.layout.layout_account_menu, parent, false)
        return ItemViewHolder(view)
    }

}
