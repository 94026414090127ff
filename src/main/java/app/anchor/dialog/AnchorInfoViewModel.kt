/*
 * Holds the state behind an anchor's profile screen and turns network replies, routed through
 * onSuccess by an integer request code, into observable fields, list items and events. The profile
 * reply fills anchorInfoLive, the cover url and the empty-photos visibility, and rebuilds the
 * photo and favourite item lists. Other replies update the shared NativeUser or fire events in
 * LiveEvents for the screen to observe. Item view models receive this instance and push their
 * clicks back through its events. Both API clients are created on first use.
 */
package app.anchor.dialog

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.AnchorInfoBean.LockPhoto
import com.garrato.videochat.bean.GoldBean
import com.garrato.videochat.bean.LeftCountBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mvvm.binding.event.LiveEvent

class AnchorInfoViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val anchorInfoLive = ObservableField<AnchorInfoBean>()
    @JvmField
    var noPhotosVisibility = ObservableInt()
    @JvmField
    val coverImageUrl = ObservableField<String>()
    /**
     * Only read in the code shown; while it stays empty, every profile reply overwrites
     * coverImageUrl with the avatar.
     */
    var initialCoverUrl = ""
    @JvmField
    var events = LiveEvents()

    @JvmField
    var photoItems: ObservableList<LockedPhotoItem> = ObservableArrayList()

    @JvmField
    val photoItemBinding: ItemBinding<LockedPhotoItem> = ItemBinding.of<LockedPhotoItem>(1, R.layout.item_photo)

    @JvmField
    var favoriteItems: ObservableList<FavoriteItem> = ObservableArrayList()

    @JvmField
    val favoriteItemBinding: ItemBinding<FavoriteItem> = ItemBinding.of<FavoriteItem>(1, R.layout.item_favourate)
    val personApiLazy = lazy { createApi(
        PersonApi::class.java) }
    val personApi: PersonApi
        get() = personApiLazy.value

    val reportApiLazy = lazy { createApi(
        ReportApi::class.java) }

    override fun onError(code: Int, data: Any?, message: String?) {
        super.onError(code, data, message)
        // Only this error code shows its message as a toast; its success branch below updates the
        // free image count.
        if (code == 2131297274) {
            ToastUtils.show(message)
        }
    }

    override fun onSuccess(code: Int, data: Any?, tag: String?, attach: String?) {
        when (code) {
            2131296353 ->{
                // Gold update writes into the shared user, then fires friendAddedEvent with no payload.
                var goldBean = data as GoldBean
                NativeUser.getInstance().getUser().setGold(goldBean.getGold());
                events.friendAddedEvent.setValue(null)
            }
            2131296354 -> {
                val anchorInfoBean = data as AnchorInfoBean
                // The avatar goes into coverImageUrl only while initialCoverUrl is still empty.
                if (TextUtils.isEmpty(initialCoverUrl)) {
                    coverImageUrl.set(anchorInfoBean.getAvatar())
                }
                events.anchorLoaded.setValue(anchorInfoBean)

                anchorInfoLive.set(anchorInfoBean)

                // A visibility of 0 is View.VISIBLE, so the empty-photos view shows only when
                // photo_list has no entries.
                if (anchorInfoBean.getPhoto_list().size == 0) {
                    noPhotosVisibility.set(0)
                } else {
                    noPhotosVisibility.set(View.GONE)
                }

                // Clearing first keeps a repeated profile reply from appending a second copy of
                // every tile.
                if (photoItems != null && photoItems.size > 0) {
                    photoItems.clear()
                }

                // Each photo bean is changed in place before it is wrapped. Its status is 1 while
                // the user has free image views left, else 0, and its count is that remaining
                // number. For a VIP user, view_status 1 is raised to 2. Example: free_image_left
                // of 3 gives every tile status 1 and count 3.
                for (photoBean in anchorInfoBean.getPhoto_list_v1()) {
                    if (NativeUser.getInstance().getUser().getFree_image_left() > 0) {
                        photoBean.setStatus(1);
                    } else {
                        photoBean.setStatus(0);
                    }
                    photoBean.setCount(NativeUser.getInstance().getUser().getFree_image_left());
                    if (NativeUser.getInstance().getUser().getIs_vip() == 1 && photoBean.getView_status() == 1) {
                        photoBean.setView_status(2);
                    }
                    val item = LockedPhotoItem(this, photoBean)
                    photoItems.add(item)
                }

                // The favourite list is rebuilt the same way, one FavoriteItem per string in
                // favorite_list.
                if (favoriteItems != null && favoriteItems.size > 0) {
                    favoriteItems.clear()
                }
                for (favoriteId in anchorInfoBean.getFavorite_list()) {
                    val item = FavoriteItem(this, favoriteId)
                    favoriteItems.add(item)
                }
            }

            2131297274 -> {
                val leftCountBean = data as LeftCountBean
                // Stores the new free image count, then signals photoUnlockedEvent with true.
                NativeUser.getInstance().getUser().setFree_image_left(leftCountBean.getFree_image_left());
                events.photoUnlockedEvent.setValue(true)
            }
            2131296966 -> ToastUtils.show("Report Successful")
            2131296418 -> {
                // Forwarded only as anchorUpdated; anchorInfoLive and the item lists keep the
                // earlier profile.
                val updatedAnchor = data as AnchorInfoBean
                events.anchorUpdated.setValue(updatedAnchor)
            }
            else -> {}
        }
    }

    /**
     * Groups the events the screen observes. The fields are vars, so assigning a new instance
     * would leave observers attached to the old one.
     */
    class LiveEvents {
        var anchorLoaded = LiveEvent<AnchorInfoBean>()
        @JvmField
        var anchorUpdated = LiveEvent<AnchorInfoBean>()
        var photoUpdated = LiveEvent<LockPhoto>()
        var friendAddedEvent = LiveEvent<Any>()
        @JvmField
        var photoUnlockedEvent = LiveEvent<Boolean>()

        /** The names AnchorInfoActivity observes these events under. */
        val anchorInfo get() = anchorLoaded
        /**
         * These aliases return the same objects. A value posted to photoUpdated reaches observers
         * of lockPhoto, and a value posted to anchorUpdated reaches observers of
         * permissionRequest.
         */
        val lockPhoto get() = photoUpdated
        val permissionRequest get() = anchorUpdated
    }
}
