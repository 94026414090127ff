/*
 * A row model for one blacklisted contact. It keeps the contact in an observable field for data
 * binding. Its open-profile command starts the anchor info screen with the contact's id and avatar
 * URL.
 */
package app.viewmodel.blacklist

import android.os.Bundle
import com.garrato.videochat.ui.discovery.anchorInfo.AnchorInfoActivity
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import androidx.databinding.ObservableField
import mvvm.base.ItemViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction

class BlacklistItemViewModel(viewModel: BlacklistViewModel, itemBean: ContactItemBean) : ItemViewModel<BlacklistViewModel>(viewModel) {
    /**
     * Set once from the constructor; reassigning it does not update itemLiveData, which the
     * command reads.
     */
    var contactItem: ContactItemBean = itemBean

    @JvmField
    val selected = ObservableField<Boolean>()

    val itemLiveData = ObservableField<ContactItemBean>()

    init {
        // The field starts empty and itemBean is non-null, so this check passes on construction
        // and the field is set.
        if(itemBean != itemLiveData.get()){
            itemLiveData.set(itemBean)
        }
    }
    @JvmField
    var openProfileCommand:ClickCommand<*>
    init{
        openProfileCommand = ClickCommand<Any>(object : CommandAction {
            override fun call() {
                val bundle = Bundle()
                // product_id is put only when the id is non-null, while cover_url is put even when
                // it is null.
                itemLiveData.get()?.id?.let {
                    bundle.putString("product_id", it) }
                bundle.putString("cover_url", itemLiveData.get()?.avatarurl)
                // Navigation runs through the parent list view model, not through this row.
                viewModel.startActivity(AnchorInfoActivity::class.java,bundle,null)
            }
        })
    }
}
