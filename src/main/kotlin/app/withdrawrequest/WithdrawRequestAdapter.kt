/*
 * Shows a list of withdraw requests in a RecyclerView, giving entries with a blank unique id a
 * banner layout and the rest a request card. onCreateViewHolder picks the layout from
 * getItemViewType and stores the parent's context, which onBindViewHolder then uses for every
 * string lookup. When showActions is true, bound rows also get position tags and click listeners
 * that route back through the three listener classes to this adapter's IndexCallback fields.
 */
package app.withdrawrequest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.common.AppUtils
import app.model2.WithdrawRequest
import app.resources.ResourceIds
import app.ui.holder.ItemViewHolder
import app.weearn.R

/**
 * The listener classes read the three IndexCallback fields from this adapter at click time, so
 * replacing a callback takes effect on the next click without rebinding.
 */
class WithdrawRequestAdapter
    (
    var withdrawRequests: ArrayList<WithdrawRequest>,
    var onItemClickListener: IndexCallback,
    var onRejectButtonClickListener: IndexCallback,
    var onAcceptButtonClickListener : IndexCallback,
    var showActions : Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Assigned in onCreateViewHolder; onBindViewHolder reads it, so binding before any holder has
    // been created would throw on the uninitialized property.
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is an ItemViewHolder, so the cast holds for
        // both layouts.
        val itemHolder = holder as ItemViewHolder
        // Banner rows, whose unique id is blank, get no data bound.
        if (withdrawRequests[position].uniqueId.isNotBlank()) {
            // Each occurrence of WITHDRAW in the id is masked, so an id WITHDRAW123 is shown as
            // ******123.
            itemHolder.itemView.findViewById<TextView>(ResourceIds.tvRequestId).text =
                withdrawRequests[position].uniqueId.replace("WITHDRAW", "******")
            itemHolder.itemView.findViewById<TextView>(ResourceIds.tvDate).text =
                withdrawRequests[position].getCreatedDate()
            val tvRequestedAmount =
                itemHolder.itemView.findViewById<TextView>(ResourceIds.tvRequestedAmount)
            // The request_amount label is followed by the formatted amount; with showActions a
            // second line adds the user's wallet balance.
            tvRequestedAmount.text =
                StringBuilder().append(context.getString(R.string.request_amount))
                    .append(AppUtils.formatBalance(withdrawRequests[position].requestedAmount.toString()))
                    .append(
                        if (showActions) "\nCurrent Balance :" + withdrawRequests.get(position).user.walletBalance + "" else ""
                    )
                    .toString()
            val tvPaymentId =
                itemHolder.itemView.findViewById<TextView>(ResourceIds.tvPaymentId)
            // Reads as type, a spaced colon, then id, so a type Card with id 42 shows as Card :
            // 42.
            tvPaymentId.text = StringBuilder()
                .append(withdrawRequests[position].paymentType).append(" : ")
                .append(withdrawRequests[position].paymentId)
                .toString()

            val btnPaymentDetail = itemHolder.itemView.findViewById<ImageView>(ResourceIds.btnPaymentDetail)
            // No icon is set when the payment type is null or blank.
            if (!withdrawRequests[position].paymentType.isNullOrBlank())
            {
                val paymentType = withdrawRequests[position].paymentType
                // Payment type names are matched case-insensitively
                when {
                    paymentType.equals(context.getString(R.string.paytm), true) -> {
                            btnPaymentDetail.setImageResource(R.drawable.ic_paytm)
                        }
                    paymentType.equals(context.getString(R.string.google_pay), true) -> {
                        btnPaymentDetail.setImageResource(R.drawable.gpay)
                    }
                    paymentType.equals(context.getString(R.string.phone_pay), true) -> {
                        btnPaymentDetail.setImageResource(R.drawable.phone_pay)
                    }
                    paymentType.equals(context.getString(R.string.bhim), true) -> {
                        btnPaymentDetail.setImageResource(R.drawable.bhim)
                    }
                    else -> {
                        // A type matching none of the four label strings gets the launcher icon.
                        btnPaymentDetail.setImageResource(R.drawable.ic_launcher_round)
                    }
                }
            }

            // Uses the user's full name, falling back to userName when the user is null or the
            // full name is blank.
            itemHolder.itemView.findViewById<TextView>(ResourceIds.tvRequestedBy).text =
                StringBuilder().append(
                    context.getString(R.string.request_by)
                ).append(
                    if (withdrawRequests[position].user != null && !withdrawRequests[position].user!!.getFullName().isNullOrBlank()) {
                        withdrawRequests[position].user!!.getFullName()
                    } else {
                        withdrawRequests[position].userName
                    }
                ).toString()

            // A null or blank reason hides the view and clears its text, so a reused holder shows
            // no earlier row's reason.
            val tvRejectReason = itemHolder.itemView.findViewById<TextView>(ResourceIds.tvRejectReason)
            if (withdrawRequests[position].rejectReason.isNullOrBlank())
            {
                tvRejectReason.visibility = View.GONE
            }
            else {
                tvRejectReason.visibility = View.VISIBLE
            }
            tvRejectReason.text = if (withdrawRequests[position].rejectReason.isNullOrBlank()) "" else withdrawRequests[position].rejectReason

            val button = itemHolder.itemView.findViewById<Button>(ResourceIds.tvStatus)
            // Reject and Accept show their labels on a visible, disabled button; any other status
            // shows the reject label, enabled with showActions and hidden without. Status strings
            // are compared exactly and case-sensitively.
            button.text = if (withdrawRequests[position].requestStatus == "Reject")
            {
                button.isEnabled = false
                button.visibility = View.VISIBLE
                context.getString(R.string.rejected)
                }
            else if (withdrawRequests[position].requestStatus == "Accept")
            {
                button.isEnabled = false
                button.visibility = View.VISIBLE
                context.getString(R.string.accepted)
            }
            else
                {
                    if (showActions) {
                        button.isEnabled = true
                        } else {
                        button.visibility = View.GONE
                    }
                    context.getString(R.string.reject)
                }
            // Position tags are set only in action mode, and the listener classes parse exactly
            // these tags back into positions.
            if (showActions) {
                button.tag = position
                itemHolder.itemView.findViewById<CardView>(ResourceIds.cvPaymentDetail).tag = position
                // A rebound holder drops the accept/reject listeners of the row it showed before.
                itemHolder.itemView.findViewById<CardView>(ResourceIds.cvPaymentDetail).setOnClickListener(null)
                button.setOnClickListener(null)
                // Only Created requests get listeners: tapping the payment card accepts and
                // tapping the status button rejects, while other statuses keep the null listeners
                // set above.
                if (withdrawRequests[position].requestStatus == "Created") {
                    itemHolder.itemView.findViewById<CardView>(ResourceIds.cvPaymentDetail)
                        .setOnClickListener(
                            AcceptButtonClickListener(
                                this
                            )
                        )
                    itemHolder.itemView.findViewById<Button>(ResourceIds.tvStatus)
                        .setOnClickListener(
                            RejectButtonClickListener(
                                this
                            )
                        )
                    itemHolder.itemView.findViewById<Button>(ResourceIds.tvStatus).text = context.getString(R.string.reject)
                    itemHolder.itemView.findViewById<Button>(ResourceIds.tvStatus).visibility = View.VISIBLE
                }
                // In action mode the whole row gets the item listener whatever its status.
                itemHolder.itemView.tag = position
                itemHolder.itemView.setOnClickListener(ItemClickListener(this))
            } else {
                (itemHolder.itemView.findViewById<Button>(ResourceIds.tvStatus)).text
            }
        }
    }

    // Entries without a unique id are shown as banners
    override fun getItemViewType(position: Int): Int {
        // Returns 1 for a null or blank unique id and 0 otherwise; onCreateViewHolder inflates the
        // request card for 0 and the banner for anything else.
        return if (withdrawRequests[position].uniqueId.isNullOrBlank())
            1 else 0
    }

    override fun getItemCount(): Int {
        return withdrawRequests.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rewritten on each holder creation; this is the context that binding depends on.
        context = parent.context
        return if (viewType == 0)
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_withdraw_request,
                    parent,
                    false
                )
            )
        else
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_banner, parent, false))
    }
}
