/*
 * Shows payment transactions as RecyclerView rows, each inflated from layout_payment_transaction
 * and held in an ItemViewHolder. The owner fills the public transactions list and sends the change
 * notifications itself. The adapter only reads that list by position when binding a row. context
 * is captured in onCreateViewHolder, so binding relies on a holder having been created first,
 * which RecyclerView does before it binds one.
 */
package app.transaction.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.model2.PaymentTransaction
import app.ui.holder.ItemViewHolder
import app.weearn.R
import kotlinx.android.synthetic.main.layout_payment_transaction.view.*

class TransactionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Taken from the parent view in onCreateViewHolder and used for the string lookups during
    // binding.
    lateinit var context: Context
    // TransactionViewModel fills and clears this list and calls the notify methods, while the
    // adapter only reads it.
    val transactions: ArrayList<PaymentTransaction> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // Every "PAYMENT_TRANSACTION" in the id becomes an asterisk, so "PAYMENT_TRANSACTION42"
        // shows as "*42".
        itemHolder.itemView.tvTransactionId.text = transactions[position].uniqueId.replace("PAYMENT_TRANSACTION", "*")
        itemHolder.itemView.tvTransactionDate.text = "${transactions[position].getCreatedDate()}, ${transactions[position].getCreatedTime()}"
        itemHolder.itemView.tvTransactionAmount.text = AppUtils.formatBalance(transactions[position].transactionAmount.toString())
        itemHolder.itemView.tvStatus.text = transactions[position].gatewayName
        itemHolder.itemView.tvTransactionBy.text = transactions[position].user!!.getFullName()
        itemHolder.itemView.tvTransactionTo.text = transactions[position].userTo!!.getFullName()
        // A case-insensitive substring test, so a status such as "FAILED" gets the denied icon,
        // and every other status gets the done icon. The accessibility description is set to match
        // the icon.
        val statusIcon = if (transactions[position].transactionStatus!!.toLowerCase().contains("fail")) {
            itemHolder.itemView.imageView3.contentDescription = context.getString(R.string.transaction_failed)
            R.drawable.ic_denied
        } else {
            itemHolder.itemView.imageView3.contentDescription = context.getString(R.string.transaction_done_successfully)
            R.drawable.ic_done
        }
        itemHolder.itemView.imageView3.setImageResource(statusIcon)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_payment_transaction, parent, false))
    }
}
