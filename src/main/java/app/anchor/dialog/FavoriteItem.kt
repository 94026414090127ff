/*
 * Wraps one favourite string from the profile reply as a list item and exposes it to the item
 * layout through favoriteField.
 */
package app.anchor.dialog

import androidx.databinding.ObservableField
import mvvm.base.ItemViewModel

class FavoriteItem(viewModel: AnchorInfoViewModel, itemBean: String) : ItemViewModel<AnchorInfoViewModel>(viewModel) {
    var favoriteId: String = itemBean
    @JvmField
    val favoriteField: ObservableField<String> = ObservableField<String>()
    init {
        favoriteField.set(itemBean)
    }
}
