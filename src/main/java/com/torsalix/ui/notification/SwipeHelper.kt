package com.torsalix.ui.notification

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

interface UnderlayButtonClickListener {
    fun onClick(pos: Int)
}

/** A button shown under a row while it is swiped: its icon on its colour. */
class UnderlayButton(
    private val context: Context,
    private val iconRes: Int,
    private val colorRes: Int,
    val clickListener: UnderlayButtonClickListener
) {
    fun draw(canvas: Canvas, itemView: View, dX: Float) {
        val left = itemView.right + dX.toInt()
        canvas.save()
        canvas.clipRect(left, itemView.top, itemView.right, itemView.bottom)
        canvas.drawColor(ContextCompat.getColor(context, colorRes))
        ContextCompat.getDrawable(context, iconRes)?.let { icon ->
            val size = itemView.height / 3
            val x = itemView.right - size * 2
            icon.setBounds(x, itemView.top + size, x + size, itemView.top + size * 2)
            icon.draw(canvas)
        }
        canvas.restore()
    }
}

/**
 * Swiping a row to the left shows its underlay buttons; a full swipe presses the first one for
 * that row's position.
 */
abstract class SwipeHelper(context: Context, recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    private fun buttonsFor(viewHolder: RecyclerView.ViewHolder) =
        mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        buttonsFor(viewHolder).firstOrNull()?.clickListener?.onClick(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (dX < 0) buttonsFor(viewHolder).forEach { it.draw(c, viewHolder.itemView, dX) }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
