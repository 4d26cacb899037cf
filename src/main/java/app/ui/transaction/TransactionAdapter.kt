/*
 * Shows wallet transactions in a RecyclerView, mixing transaction rows with banner rows.
 * getItemViewType picks the row kind from uniqueId, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in only transaction rows. The items list is public and
 * changed by its owner, which must then call the adapter's notify methods.
 */
package app.ui.transaction

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import app.model2.WalletTransaction
import app.ui.holder.ItemViewHolder
import app.weearn.R

class TransactionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<WalletTransaction> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 gets the transaction layout, and any other type (here only 1) gets the banner
        // layout. Both use ItemViewHolder, so binding casts to it without checking the type.
        return if (viewType == 0) ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_transaction, parent, false)
        )
        else ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_banner, parent, false)
        )
    }

    // Entries without an id are banner rows
    override fun getItemViewType(position: Int): Int {
        return if (items[position].uniqueId.isNullOrBlank())
            1
        else
            0
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = holder as ItemViewHolder
        // Rows with a blank id are banners and stay as inflated, with nothing bound to them.
        if (items[position].uniqueId.isNotBlank()) {
            item.itemView.findViewById<TextView>(ResourceIds.tvNote).text = items[position].note
            item.itemView.findViewById<TextView>(ResourceIds.tvNote).isSelected = true
            // API 24 and later use the flag overload of Html.fromHtml, and older versions use the
            // single-argument form. The amount shows in bold under a Coin label.
            item.itemView.findViewById<TextView>(ResourceIds.tvCoin).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    "Coin <br/> <b>" + items[position].coin + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml("Coin <br/> <b>" + items[position].coin + "</b>")
            item.itemView.findViewById<TextView>(ResourceIds.tvClosingBalance).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    "<b>" + items[position].closingBalance + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml("<b>" + items[position].closingBalance + "</b>")
            item.itemView.findViewById<TextView>(ResourceIds.tvTime).text =
                "" + items[position].dateAt + " " + items[position].timeAt
            // The type is compared with Credit ignoring case, so credit or CREDIT picks the income
            // icon, and any other value shows the outcome icon.
            item.itemView.findViewById<ImageView>(ResourceIds.ivStatus).setImageResource(
                if (items[position].type.equals(
                        "Credit",
                        true
                    )
                ) R.drawable.ic_income else R.drawable.ic_outcome
            )
        }
    }
}
