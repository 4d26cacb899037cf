/*
 * Left-swipe callback that draws a primary-coloured background and a delete icon in the gap a row
 * leaves as it slides, and blocks swiping on banner rows. The drawable, colour and clearing paint
 * are loaded once; onChildDraw places them on every frame before the base class moves the item.
 */
package app.news.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.weearn.R

/**
 * Drag directions are 0 and the only swipe direction is LEFT, so rows can be swiped left but never
 * dragged.
 */
abstract class SwipeBackgroundCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.delete_outline)!!
    private val iconWidth = deleteIcon.intrinsicWidth
    private val iconHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // A row at rest with no touch in progress reveals nothing, so only the clear-paint rect is
        // drawn and the background and icon are skipped.
        if (dX == 0f && !isCurrentlyActive) {
            c.drawRect(
                itemView.right + dX, itemView.top.toFloat(),
                itemView.right.toFloat(), itemView.bottom.toFloat(), clearPaint
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        background.color = backgroundColor
        // dX is negative for a left swipe, so the background covers the revealed strip; for
        // example, right 1080 and dX -300 fill x from 780 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // The icon is centred vertically and kept the same gap from the right edge, and it does
        // not follow dX. For example, row height 120 and icon 48 give a margin of 36, so the icon
        // spans right-84 to right-36.
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        val deleteIconMargin = (itemHeight - iconHeight) / 2
        val deleteIconLeft = itemView.right - deleteIconMargin - iconWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + iconHeight

        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The check uses the item's view type, not its adapter position; banner rows (view type
        // 1 in NewsAdapter) cannot be swiped.
        val viewType = viewHolder.itemViewType

        if (viewType == 1)
            return 0

        return super.getSwipeDirs(recyclerView, viewHolder)
    }
}
