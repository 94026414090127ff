package app.video.chat.ui.personal.modify.picture

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.personal.modify.adapter.PictureAdapter

/**
 * Drag to reorder the profile album: a lifted picture grows to liftScale, a dropped one settles at
 * dropScale and back. The add cell does not move.
 */
class PictureDragCallback(private val adapter: PictureAdapter) : ItemTouchHelper.Callback() {
    private var liftScale = 1f
    private var dropScale = 1f

    fun setLiftScale(scale: Float) {
        liftScale = scale
    }

    fun setDropScale(scale: Float) {
        dropScale = scale
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The add cell gets no flags, so it cannot be picked up.
        if (adapter.isAddCell(viewHolder.adapterPosition)) {
            return 0
        }
        // In a grid, pictures can also move sideways; other layouts drag only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing the add cell as a target keeps it last.
        if (adapter.isAddCell(target.adapterPosition)) {
            return false
        }
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.scaleX = liftScale
            viewHolder.itemView.scaleY = liftScale
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // After a drop the view jumps to dropScale and then animates back to 1 over 150 ms; with
        // both scales at their default of 1, nothing visible happens.
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.scaleX = dropScale
        viewHolder.itemView.scaleY = dropScale
        viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }
}
