/*
 * Routes a row click to the adapter's index listener; a tag that is missing or not a number makes
 * toInt throw instead.
 */
package app.userlist.adapter

import android.view.View

class ItemClickListener(private val userListAdapter: UserListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // The tag holds the row position stored by onBindViewHolder.
        userListAdapter.onItemClickListener.onIndex(view.tag.toString().toInt())
    }
}
