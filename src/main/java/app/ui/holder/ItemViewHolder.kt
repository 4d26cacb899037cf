/*
 * Bare RecyclerView ViewHolder that only wraps the item view.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)
