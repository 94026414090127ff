/*
 * Shows one anchor's profile. The cover passed by the caller appears at once, and a detail fetch
 * fills in the rest. initParam reads the id and cover from the intent, initView wires the buttons,
 * initData starts the fetch, and observeViewModel reacts to events published by
 * AnchorInfoViewModel. Dialogs report back through the listener interfaces this activity
 * implements, and most actions end in a view-model request tagged with a resource id.
 * FriendManager holds the friend and blacklist state that several handlers read and write.
 */
package com.garrato.videochat.ui.discovery.anchorInfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import app.anchor.dialog.AddFriendDialog
import app.anchor.dialog.AnchorInfoViewModel
import app.anchor.dialog.CallPermissionConsumer
import app.anchor.dialog.MoreActionsDialog
import app.anchor.dialog.ReportDialog
import app.anchor.dialog.TipDialog
import app.base.BaseActivity
import app.call.dialog.PaymentDialog
import app.databinding.ActivityAnchorInfoBinding
import app.discovery.dialog.GuideRechargeDialog
import app.friend.FriendManager
import app.image.NativeUser
import app.image.ThrottledClickListener
import app.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.ExtChatInfo
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.chat.ChatActivity
import com.garrato.videochat.ui.personal.pay.BalanceStoreActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions

/**
 * Implements five dialog callback interfaces so the dialogs can call back into this screen;
 * MoreActionsDialog and ReportDialog get this activity set as their listener before show.
 */
class AnchorInfoActivity : BaseActivity<ActivityAnchorInfoBinding, AnchorInfoViewModel>(), MoreActionsDialog.MoreActionsListener, ReportDialog.ReportListener, AddFriendDialog.Callback, GuideRechargeDialog.GuideRechargeDialogListener, TipDialog.Listener {
    /**
     * Id of the displayed anchor, empty until initParam reads it; it is the key for every
     * FriendManager lookup and for most requests made from this screen.
     */
    var anchorId = ""
    var coverUrl = ""
    /**
     * Holds an empty bean until the first anchorInfo event replaces it; the send-message action
     * reads nickname, avatar and online status from it, so before the fetch returns those are the
     * bean's defaults.
     */
    var anchorBean: AnchorInfoBean = AnchorInfoBean()
    /**
     * Last photo the user tapped, kept so the unlock event can find its position among photoItems.
     */
    var lockPhoto: AnchorInfoBean.LockPhoto = AnchorInfoBean.LockPhoto()
    /**
     * Scratch list refilled for each preview and cleared right after, so repeated previews do not
     * accumulate copies of the same photos.
     */
    var photoList: MutableList<LocalMedia>? = ArrayList()
    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_anchor_info
    }

    override fun initParam() {
        super.initParam()
        val intent = intent
        val bundle = intent.extras
        if (null != bundle) {
            // A missing bundle or key leaves both values as empty strings, and initView then skips
            // loading a cover.
            anchorId = bundle.getString("product_id", "")
            coverUrl = bundle.getString("cover_url", "")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        viewModel!!.noPhotosVisibility.set(View.GONE)
        // The cover from the intent is shown before the detail fetch returns, so the header is not
        // blank while loading.
        if (!TextUtils.isEmpty(coverUrl)) {
            viewModel!!.coverImageUrl.loadImage(coverUrl)
        }
        binding!!.btnBack.setOnClickListener(ActionClickListener(0, this))
        binding!!.ivSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Friend and blacklist state are read at click time, so the dialog reflects
                // changes made earlier on this screen, such as a blacklist set through TipDialog.
                val isFriend = FriendManager.getInstance().isFriend(anchorId)
                val isBlacklisted = FriendManager.getInstance().isBlacklisted(anchorId)
                val dialog: MoreActionsDialog = MoreActionsDialog()
                val args = Bundle()
                args.putBoolean("params1", isFriend)
                args.putBoolean("params2", isBlacklisted)
                dialog.arguments = args
                dialog.listener = this@AnchorInfoActivity
                dialog.show(supportFragmentManager, null)
            }
        })
        binding!!.btnMessage.setOnClickListener(ActionClickListener(1, this))
        // Only the call button goes through ThrottledClickListener; each tap it passes on issues a
        // fresh detail request.
        val listenerPrivateChat: View.OnClickListener = ThrottledClickListener(ActionClickListener(3, this))
        // A known friend gets neither the add-friend button nor its listener; the anchorInfo
        // observer may make the button visible again after the fetch.
        if (FriendManager.getInstance().isFriend(anchorId)) {
            binding!!.ivAddFriend.visibility = View.GONE
        } else {
            binding!!.ivAddFriend.visibility = View.VISIBLE
            binding!!.ivAddFriend.setOnClickListener(ActionClickListener(2, this))
        }
        binding!!.btnCall.setOnClickListener(listenerPrivateChat)
    }

    override fun initData() {
        viewModel!!.initialCoverUrl = coverUrl
        // Tagged with R.id.fetch_anchor_info, which differs from the tag the call button uses for
        // the same getPersonDetail request.
        viewModel!!.request(viewModel!!.personApi.getPersonDetail(anchorId, 1), R.id.fetch_anchor_info)
    }

    override fun observeViewModel() {
        viewModel!!.events.anchorInfo.observe(this, object : Observer<Any?> {
            override fun onChanged(anchorInfo: Any?) {
                this@AnchorInfoActivity.anchorBean = anchorInfo as AnchorInfoBean
                // Comparing the logged-in user's id, as a string, with the fetched id detects the
                // user viewing their own profile, and then the chat, score, favourites,
                // more-actions and add-friend controls are all hidden.
                if (NativeUser.getInstance().user.id.toString() == this@AnchorInfoActivity.anchorBean.id) {
                    binding!!.llChat.visibility = View.GONE
                    binding!!.lineF.visibility = View.GONE
                    binding!!.tvMyFavourite.visibility = View.GONE
                    binding!!.rvFavourite.visibility = View.GONE
                    binding!!.llSocre.visibility = View.GONE
                    binding!!.ivSave.visibility = View.GONE
                    binding!!.ivAddFriend.visibility = View.GONE
                } else {
                    binding!!.llChat.visibility = View.VISIBLE
                    binding!!.lineF.visibility = View.VISIBLE
                    binding!!.tvMyFavourite.visibility = View.VISIBLE
                    binding!!.rvFavourite.visibility = View.VISIBLE
                    binding!!.llSocre.visibility = View.VISIBLE
                    binding!!.ivSave.visibility = View.VISIBLE
                    // Add-friend visibility is checked again here against the fetched id, because
                    // initView decided it from anchorId before any data arrived.
                    if (FriendManager.getInstance().isFriend(this@AnchorInfoActivity.anchorBean.id)) {
                        binding!!.ivAddFriend.visibility = View.GONE
                    } else {
                        binding!!.ivAddFriend.visibility = View.VISIBLE
                    }
                }
                // user_score is converted to Float for the rating bar.
                binding!!.simpleRatingBar.rating = anchorInfo.user_score.toFloat()
            }
        })
        viewModel!!.events.friendAddedEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // The friend is recorded locally under anchorId, so isFriend checks succeed
                // without another fetch.
                FriendManager.addFriend(anchorId, null)
                getAnalytics().logEvent("查看资料_加好友成功", null)
                binding!!.ivAddFriend.visibility = View.GONE
                ToastUtils.show("Successfully Added")
            }
        })
        viewModel!!.events.photoUnlockedEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                getAnalytics().logEvent("查看资料_解锁照片成功", null)
                ToastUtils.show(getString(R.string.success_unlock_photo))
                // Every photo item is updated, not just the unlocked one. Each gets the remaining
                // free count, and the item at lockPhoto.pos gets view_status 2 so it can be
                // previewed. Status becomes 1 while free unlocks remain, otherwise 0. For example,
                // with free_image_left at 0 after this unlock, every item gets status 0, so a
                // later tap on a still-locked photo falls through to the store branch of the
                // lockPhoto observer.
                var i = 0
                val len = viewModel!!.photoItems.size
                while (i < len) {
                    val lockPhotoBinding = viewModel!!.photoItems[i].binding.lockPhoto
                    if (lockPhotoBinding != null) {
                        lockPhotoBinding.count = NativeUser.getInstance().user.free_image_left
                    }
                    if (lockPhoto.pos == i) {
                        viewModel!!.photoItems[i].binding.lockPhoto?.view_status = 2
                    }
                    if (NativeUser.getInstance().user.free_image_left > 0) {
                        viewModel!!.photoItems[i].binding.lockPhoto?.status = 1
                    } else {
                        viewModel!!.photoItems[i].binding.lockPhoto?.status = 0
                    }
                    viewModel!!.photoItems[i].binding.refresh()
                    i++
                }
            }
        })
        viewModel!!.events.lockPhoto.observe(this, object : Observer<Any?> {
            override fun onChanged(lockPhoto: Any?) {
                this@AnchorInfoActivity.lockPhoto = lockPhoto as AnchorInfoBean.LockPhoto
                // view_status 0 or 2: the photo can be viewed, open the preview
                if (lockPhoto.view_status == 0 || lockPhoto.view_status == 2) {
                    getAnalytics().logEvent("查看资料_私密照片查看数", null)
                    // All photos of the profile go into the preview, and lockPhoto.pos picks the
                    // one that opens first.
                    var i = 0
                    val size = anchorBean.photo_list_v1.size
                    while (i < size) {
                        val localMedia = LocalMedia()
                        localMedia.path = (anchorBean.photo_list_v1[i] as AnchorInfoBean.LockPhoto).image
                        photoList?.add(localMedia)
                        i++
                    }
                    PictureSelector.create(this@AnchorInfoActivity)
                            .themeStyle(R.style.picture_ucrop_tenor)
                            .openExternalPreview(lockPhoto.pos, photoList)
                    photoList?.clear()
                } else if (lockPhoto.status == 1) {
                    getAnalytics().logEvent("查看资料_点击解锁", null)
                    // anchorId must hold a decimal integer here. toInt() throws
                    // NumberFormatException otherwise, for example when the extra was missing and
                    // anchorId is "".
                    viewModel!!.request(viewModel!!.personApi.viewImage(anchorId.toInt(), lockPhoto.image), R.id.unlock_photo)
                } else {
                    // Neither viewable nor freely unlockable, so the user is sent to
                    // BalanceStoreActivity.
                    getAnalytics().logEvent("查看资料_点击会员解锁", null)
                    val intent = Intent(this@AnchorInfoActivity, BalanceStoreActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        viewModel!!.events.permissionRequest.observe(this, object : Observer<Any?> {
            override fun onChanged(fetchedAnchor: Any?) {
                val info = fetchedAnchor as AnchorInfoBean
                // Microphone and camera are requested together, and CallPermissionConsumer
                // receives the grant result along with the anchor carried by the event.
                RxPermissions(this@AnchorInfoActivity)
                        .request("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                        .subscribe(CallPermissionConsumer<Boolean>(this@AnchorInfoActivity, info))
            }
        })
    }

    override fun onActionSelected(actionId: Int) {
        // Action ids from MoreActionsDialog: 0 opens the add-friend dialog, 1 toggles the
        // blacklist, 2 opens the report dialog.
        when (actionId) {
            0 -> {
                FirebaseAnalytics.getInstance(this).logEvent("查看资料_点击加好友", null)
                val addFriendDialog = AddFriendDialog()
                addFriendDialog.show(supportFragmentManager)
            }
            // An anchor already on the blacklist is removed at once, while adding one first asks
            // through TipDialog, whose onConfirm does the blacklisting.
            1 -> if (FriendManager.getInstance().isBlacklisted(anchorId)) {
                FriendManager.removeFromBlacklist(anchorId)
                ToastUtils.show("Successfully Delete")
            } else {
                val dialog = TipDialog()
                dialog.show(supportFragmentManager)
            }
            2 -> {
                getAnalytics().logEvent("查看资料_点击举报", null)
                val dialog = ReportDialog()
                dialog.listener = this@AnchorInfoActivity
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun onReport(reportId: Int) {
        // reportId indexes config.report directly, so it must lie within that list's bounds.
        viewModel!!.request(viewModel!!.reportApiLazy.value
                .submitReport(anchorId,
                        MyApplication.getInstance().config.report[reportId]
                ), R.id.submit_report)
    }

    override fun onAddFriend() {
        // The balance must strictly exceed the add-friend price. With gold 50 and add_friend_gold
        // 50, the payment dialog opens instead of the request.
        if (NativeUser.getInstance().userInfo.gold > MyApplication.getInstance().config.add_friend_gold) {
            viewModel!!.request(viewModel!!.personApi.addFriend(anchorId), R.id.add_friend)
            getAnalytics().logEvent("查看资料_加好友成功", null)
        } else {
            PaymentDialog.Factory.create(10, anchorId)
                    .show(supportFragmentManager)
        }
    }

    override fun onGuideRechargeClick() {
        // Opens the same payment dialog as the low-balance path of onAddFriend, but created with
        // 12 instead of 10.
        PaymentDialog.Factory.create(12, anchorId)
                .show(supportFragmentManager)
    }

    override fun onConfirm() {
        getAnalytics().logEvent("查看资料_移入黑名单", null)
        // The blacklist lives in FriendManager, so afterwards the message and call buttons show
        // message_blacklisted instead of acting.
        FriendManager.blacklistUser(anchorId)
        ToastUtils.show("Successfully Added")
    }

    override fun onGuideCloseClick() {}

    // type: 0 back, 1 send message, 2 add friend, 3 call
    private class ActionClickListener(private val type: Int, private val host: AnchorInfoActivity) : View.OnClickListener {
        /**
         * host is the activity itself, so this listener reads its anchorId, anchorBean and
         * viewModel directly.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> host.finish()
                2 -> {
                    FirebaseAnalytics.getInstance(host).logEvent("查看资料_点击加好友", null)
                    val dialog = AddFriendDialog()
                    dialog.show(host.supportFragmentManager)
                }
                // The blacklist check runs on every tap against current FriendManager state, so
                // blacklisting or removing the anchor takes effect here at once.
                3 -> if (FriendManager.getInstance().isBlacklisted(host.anchorId)) {
                    ToastUtils.show(R.string.message_blacklisted)
                } else {
                    host.getAnalytics().logEvent("查看资料_点击打电话", null)
                    // The call path fetches the profile again under
                    // R.id.fetch_anchor_info_request_permission rather than reusing anchorBean.
                    host.viewModel!!.request(host.viewModel!!.personApi.getPersonDetail(host.anchorId, 1), R.id.fetch_anchor_info_request_permission)
                }
                1 -> if (FriendManager.getInstance().isBlacklisted(host.anchorId)) {
                    ToastUtils.show(R.string.message_blacklisted)
                } else {
                    host.getAnalytics().logEvent("查看资料_点击发消息", null)
                    // The chat header is built from anchorBean, so it shows fetched values only
                    // once anchorInfo has arrived; the id always comes from anchorId.
                    val info = ExtChatInfo()
                    info.id = host.anchorId
                    info.chatName = host.anchorBean.nickname
                    info.avatar = host.anchorBean.avatar
                    info.status = host.anchorBean.online_status
                    ChatActivity.start(host, info)
                }
                else -> throw NullPointerException()
            }
        }
    }
}

/** The cover shown at once is the url the header image binds to. */
private fun ObservableField<String>.loadImage(url: String) = set(url)
