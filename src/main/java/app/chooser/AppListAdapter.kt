/*
 * Shows resolved apps as RecyclerView rows with a label and icon, and hands each row's clicks to
 * AppClickListener. Unless defaultDisabled, position 0 is a built-in entry whose label and icon
 * come from this app's resources rather than from the package manager. Each row's position is
 * stored as its item view's tag, which the click listener reads back as an index into items.
 */
package app.chooser

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.resources.ResourceIds
import app.ui.holder.ItemViewHolder
import app.weearn.R

class AppListAdapter(
    var items: List<ResolveInfo>,
    var launchIntent: Intent?,
    var listener: IndexCallback,
    var defaultDisabled: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it cannot be read before the first holder is
     * created.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_item_app, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unless defaultDisabled, the first entry takes its label and icon from this app's resources
        (holder as ItemViewHolder).itemView.findViewById<TextView>(ResourceIds.appNameView).text =
            if(position == 0 && !defaultDisabled) context.getString(items[position].labelRes) else items[position].loadLabel(context.packageManager).toString()
        holder.itemView.findViewById<ImageView>(ResourceIds.appIconView).setImageDrawable(
            if(position == 0 && !defaultDisabled) context.getDrawable(items[position].icon) else items[position].loadIcon(context.packageManager))
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(AppClickListener(this, holder))
    }
}
