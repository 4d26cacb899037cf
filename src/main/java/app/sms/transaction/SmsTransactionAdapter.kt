/*
 * Shows each SmsTransaction as a row built from layout_transaction, with its note, SMS count, bold
 * closing balance, formatted creation time and an icon chosen by its type. The list sits in a
 * public var that the view model replaces or appends to and then notifies, while binding only
 * reads it by position.
 */
package app.sms.transaction

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.date.createCalendar
import app.date.formatTimeStampToPattern
import app.model2.SmsTransaction
import app.ui.holder.ItemViewHolder
import app.weearn.R

class SmsTransactionAdapter(
    var smsModels: ArrayList<SmsTransaction>,
    onItemClickListener: IndexCallback
) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int {
        return smsModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_transaction, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvNote).text = smsModels[position].note
        holder.itemView.findViewById<TextView>(R.id.tvNote).isSelected = true
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N),
        // so older releases use the single-argument form; a count of 5 renders as "SMS" above a
        // bold "5".
        holder.itemView.findViewById<TextView>(R.id.tvCoin).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            "SMS <br/> <b>" + smsModels[position].count.toString() + "</b>", Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(
            "SMS <br/> <b>" + smsModels[position].count.toString() + "</b>"
        )
        holder.itemView.findViewById<TextView>(R.id.tvClosingBalance).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            "<b>"+smsModels[position].closingBalance.toString()+"</b>", Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(
            "<b>"+smsModels[position].closingBalance.toString()+"</b>"
        )
        // createdAt is turned into a Long timestamp and printed as day/month/year with a 24-hour
        // clock and seconds.
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = createCalendar().formatTimeStampToPattern(
            smsModels[position].createdAt.toLong(),
            pattern = "dd/MM/yyyy HH:mm:ss"
        )
        // The type check ignores case, so "credit" or "CREDIT" also shows the income icon, and
        // every other value shows the outcome icon.
        holder.itemView.findViewById<ImageView>(R.id.ivStatus).setImageResource(
            if (smsModels[position].type.equals("Credit",true)) R.drawable.ic_income else R.drawable.ic_outcome
        )
    }
}
