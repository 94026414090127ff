/*
 * Wraps one locked photo as a grid tile. A click reports the photo through photoUpdated, tagged
 * with the tile's position in the view model's list. Tile lets the screen read the current photo
 * and force a rebind after changing it.
 */
package app.anchor.dialog

import androidx.databinding.ObservableField
import com.garrato.videochat.bean.AnchorInfoBean.LockPhoto
import mvvm.base.ItemViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction

class LockedPhotoItem(viewModel: AnchorInfoViewModel, itemBean: LockPhoto) : ItemViewModel<AnchorInfoViewModel>(viewModel) {
    var photo: LockPhoto = itemBean
    @JvmField
    val observablePhoto: ObservableField<LockPhoto> = ObservableField<LockPhoto>()
    @JvmField
    var clickCommand: ClickCommand<*>

    /** What AnchorInfoActivity reaches of this tile: its photo, and a redraw after the photo changed. */
    val binding = Tile()

    inner class Tile {
        val lockPhoto: LockPhoto? get() = observablePhoto.get()
        fun refresh() = observablePhoto.notifyChange()
    }
    init {
        observablePhoto.set(itemBean)
        clickCommand = ClickCommand<Any>(object : CommandAction {
            override fun call() {
                // When the tile is no longer in the list, i is -1 and no event fires. Otherwise
                // exactly one loop pass matches, so the third tile, for example, sets pos 2 and
                // posts once.
                val i = viewModel.photoItems.indexOf(this@LockedPhotoItem)
                for (j in 0 until viewModel.photoItems.size) {
                    if (i == j) {
                        observablePhoto.get()?.setPos(i)
                        viewModel.events.photoUpdated.setValue(observablePhoto.get())
                    }
                }
            }
        })
    }
}
