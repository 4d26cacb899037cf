/*
 * Feeds a list of smiley entries into a RecyclerView, inflating layout_capture per row and showing
 * only each entry's iconRes. Titles are not displayed.
 */
package app.capture.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.quote.list.Quote
import app.ui.holder.ItemViewHolder
import app.weearn.R

import kotlinx.android.synthetic.main.layout_capture.view.*

import java.util.ArrayList

class SmileyAdapter(private val smileyItems: ArrayList<Quote>) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_capture,
                parent,
                false
            )
        )
    }

    /**
     * position indexes straight into smileyItems, so rows appear in whatever order the caller left
     * the list in.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.ivSmiley.setImageResource(smileyItems[position].iconRes)
    }

    override fun getItemCount(): Int {
        return smileyItems.size
    }


}
