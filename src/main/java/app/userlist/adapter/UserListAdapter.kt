/*
 * Shows users in a RecyclerView with one layout_user row each, listing name and activation, mobile
 * number and verification, wallet balance, and registration date and time. Each bind stores the
 * position in the tags of the row and its detail button. It also attaches new click listeners:
 * ItemClickListener for the whole row and UserDetailClickListener for the button, which opens
 * UserDetailActivity for that position.
 */
package app.userlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.callback.IndexCallback
import app.model2.User
import app.ui.holder.ItemViewHolder
import app.weearn.R

import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity

import kotlinx.android.synthetic.main.layout_user.view.*

import java.util.ArrayList

class UserListAdapter(
    var userList: ArrayList<User>,
   var onItemClickListener: IndexCallback,
    var activity: UserListActivity
) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the balance label, so binding
     * relies on a view holder having been created first.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.tvName.text = "${userList[position].firstName} ${userList[position].lastName}\n Activated : ${userList[position].activated}"
        holder.itemView.tvMobileNumber.text = "${userList[position].mobileNumber}, Verified: ${userList[position].numberVerification}"
        holder.itemView.tvBalance.text = "${context.getString(R.string.balance)}: ${userList[position].walletBalance}"
        holder.itemView.tvRegistrationDate.text = "${userList[position].getCreatedDate()} : ${userList[position].getCreatedTime()}"
        holder.itemView.tag = position
        // The row's position is kept only in the tag just above, since ItemClickListener receives
        // the adapter alone.
        holder.itemView.setOnClickListener(ItemClickListener(this))
        holder.itemView.btnUserDetail.tag = position
        // The position is fixed at bind time, so if userList changes without a rebind, the click
        // opens whichever user is now at that index.
        holder.itemView.btnUserDetail.setOnClickListener(UserDetailClickListener(this,position))

    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
