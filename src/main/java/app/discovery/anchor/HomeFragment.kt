/*
 * Runs the discovery home screen. It loads the anchor list, shows one-time dialogs and a guide
 * driven by stored flags, and switches the start and turn-off controls by gender and disturb mode.
 * Clicks go through HomeClickListener, and view-model events go through HomeActionObserver or
 * inline observers. Picking an anchor checks the friend list, asks for audio and camera, and hands
 * the result to CallPermissionConsumer. callFlag is filled from the fragment arguments after the
 * permission dialog and later passed to the male match screen.
 */
package app.discovery.anchor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.call.dialog.PaymentDialog
import app.databinding.FragmentDiscoveryBinding
import app.discovery.dialog.GuideRechargeDialog
import app.discovery.dialog.GuideRechargeDialog.GuideRechargeDialogListener
import app.discovery.dialog.IntroduceDialog
import app.discovery.dialog.IntroduceDialog.IntroduceDialogListener
import app.discovery.dialog.PermissionDialog
import app.discovery.dialog.PermissionDialog.PermissionDialogListener
import app.friend.FriendManager
import app.image.GuideHandView
import app.image.NativeUser
import app.util.ToastUtils
import com.binioter.guideview.GuideBuilder
import com.luck.picture.lib.permissions.RxPermissions
import core.base.BaseMvvmFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.chat.VideoCallActivity
import com.garrato.videochat.ui.discovery.RobotCallActivity
import com.garrato.videochat.ui.discovery.male.MaleMarchActivity
import com.garrato.videochat.ui.personal.pay.BalanceStoreActivity
import androidx.lifecycle.Observer
import util.Prefs

class HomeFragment : BaseMvvmFragment<FragmentDiscoveryBinding, AnchorListViewModel>(), IntroduceDialogListener, PermissionDialogListener, GuideRechargeDialogListener {
    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int  = R.layout.list_loading

    override fun getVariableId(): Int  = 1

    /**
     * Built on first use from the hosting activity, so it must not be touched before the fragment
     * is attached.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(activity!!) }
    /**
     * Stays -1 until onPermissionGranted copies the "param1" argument into it. A value of 1 shows
     * the introduce dialog, and the value is sent as "flag" to MaleMarchActivity.
     */
    private var callFlag:Int = -1
    override fun initData() {
        viewModel.loadAnchorList()
    }
    override fun initView() {
        // Counts how many times initView has run across launches. The count is read from and
        // written back to the same private preferences file, and commit writes it synchronously
        // before the check below.
        var appNum = activity!!.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).getInt("app_num", 0)
        appNum += 1
        val editor = activity!!.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).edit()
        editor.putInt("app_num", appNum)
        editor.commit()
        // Only the exact value 2 shows the recharge guide, so it appears on the second run and
        // never again; counts of 1, 3 or 4 skip it.
        if (appNum == 2) {
            val args = Bundle()
            args.putString("param1", getString(R.string.peech_noble))
            val guideRechargeDialog = GuideRechargeDialog()
            guideRechargeDialog.arguments = args
            guideRechargeDialog.show(childFragmentManager)
        }
        // The flag is cleared right after the dialog is shown, so the permission dialog appears
        // once even if the user leaves it without answering.
        val isFirstIn = Prefs.getBoolean(activity, "isFirstIn", true)
        if (isFirstIn) {
            PermissionDialog().show(childFragmentManager)
            Prefs.putBoolean(activity, "isFirstIn", false)
        }

        val userInfo = NativeUser.getInstance().user
        // Gender 1 only changes the button text. Any other value also uses the stored disturb mode
        // to pick which of the start button and the turn-off bar is visible, with mode 1 showing
        // the start button.
        if (userInfo.getGender() == 1) {
            binding.tvGenderStart.text = resources.getText(R.string.home_breath_male)
        } else {
            binding.tvGenderStart.text = resources.getText(R.string.home_breath_female)
            val userFInfo = NativeUser.getInstance().user
            if (userFInfo.getDisturb_mode() == 1) {
                binding.rlTurnOff.visibility = View.GONE
                binding.tvGenderStart.visibility = View.VISIBLE
            } else {
                binding.rlTurnOff.visibility = View.VISIBLE
                binding.tvGenderStart.visibility = View.GONE
            }
        }
        binding.tvGenderStart.setOnClickListener(HomeClickListener(0,this))
        binding.rlTurnOff.setOnClickListener(HomeClickListener(1,this))
        val isFirstInHomeFragment = Prefs.getBoolean(activity, "isFirstInNewHomeFragment", true)
        // The guide shows only for gender 2 and keeps showing on every initView until
        // TutorialDismissListener clears this flag on dismiss.
        if (isFirstInHomeFragment) {
            val userInfoStatus =  NativeUser.getInstance().user
            if (userInfoStatus.getGender() == 2) {
                // Posting delays the guide until the button has been laid out, so the mask can
                // find its position and size.
                binding.tvGenderStart.post {
                    // builds the guide mask over the start button and attaches it to the window
                    val view = binding.tvGenderStart
                    val dismissListener = TutorialDismissListener(this)
                    GuideBuilder().setTargetView(view).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10)
                        .setOnVisibilityChangedListener(dismissListener).addComponent(GuideHandView())
                        .createGuide().show(activity!!)
                }
            }
        }
        binding.arrowImage.setOnClickListener(HomeClickListener(2,this))
    }

    /**
     * Holds the fragment to reach its private analytics, viewModel and callFlag. Kind 0 is start,
     * 1 is turn off and 2 is the store; other kinds do nothing.
     */
    private class HomeClickListener(private val kind:Int, private val fragment:HomeFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(kind) {
                0 ->{
                    val userInfo = NativeUser.getInstance().user
                    // Gender 1 goes to the match screen; every other gender toggles its own live
                    // state instead.
                    if (userInfo.getGender() == 1) {
                        fragment.analytics.logEvent("快速匹配", null)
                        fragment.startActivity(Intent(fragment.activity, MaleMarchActivity::class.java).apply {
                            putExtra("flag", fragment.callFlag)
                        })
                    } else {
                        fragment.analytics.logEvent("开播", null)
                        // Both state and disturb mode go to 0, the reverse of kind 1. Once the
                        // view model reports mode 0, the disturbMode observer shows the turn-off
                        // bar and the live area.
                        fragment.viewModel.setState(0)
                        fragment.viewModel.setDisturbMode(0)
                    }
                }
                1 ->{
                    fragment.analytics.logEvent("取消开播", null)
                    fragment.viewModel.setState(1)
                    fragment.viewModel.setDisturbMode(1)
                }
                2->{
                    val intent = Intent(fragment.activity, BalanceStoreActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
        }
    }

    override fun onAnchorSelected(anchor: AnchorInfoBean) {
        // Same branching as CallPermissionConsumer but without the friend check. The real-call
        // path starts with no permission request and call type 6, the payment dialog gets no
        // arguments, and only the robot path asks for the camera.
        if (TextUtils.isEmpty(anchor.call_uid)) {
            if (TextUtils.isEmpty(anchor.video)) {
                val paymentDialog = PaymentDialog()
                paymentDialog.show(childFragmentManager)
            } else {
                RxPermissions(activity!!).request(Manifest.permission.CAMERA).subscribe({ aBoolean ->
                    if (aBoolean as Boolean) {
                        val intent = Intent(activity, RobotCallActivity::class.java)
                        intent.putExtra("anchor", anchor)
                        startActivity(intent)
                    } else {
                        ToastUtils.show(R.string.home_warning_camera)
                    }
                })
            }
        } else {
            val anchorInfoBean = AnchorInfoBean()
            anchorInfoBean.setId(anchor.call_uid)
            anchorInfoBean.setRobot_id(anchor.id)
            anchorInfoBean.setNickname(anchor.nickname)
            anchorInfoBean.setAvatar(anchor.avatar)
            anchorInfoBean.setCountry(anchor.country)
            anchorInfoBean.setCover(anchor.cover)
            VideoCallActivity.startCall(activity, anchorInfoBean,6)
        }
    }

    override fun observeViewModel() {
        viewModel.getEvents().refreshFinished.observe(this, HomeActionObserver(0,this))
        // A true result triggers a new auto refresh; false just closes the header or footer.
        viewModel.getEvents().loadMoreFinished.observe(this, Observer<Any?> {
            if(it as Boolean) {
                binding.refreshLayout.autoRefresh()
            } else {
                binding.refreshLayout.closeHeaderOrFooter()
            }
        })
        // Mode 1 hides the turn-off bar and the live area and shows the start button; any other
        // value, null included, does the opposite.
        viewModel.getEvents().disturbMode.observe(this,Observer<Any?> { it ->
            if (it == 1) {
                binding.rlTurnOff.visibility = View.GONE
                binding.llLive.visibility = View.GONE
                binding.tvGenderStart.visibility = View.VISIBLE
            } else {
                binding.rlTurnOff.visibility = View.VISIBLE
                binding.llLive.visibility = View.VISIBLE
                binding.tvGenderStart.visibility = View.GONE
            }
        })
        viewModel.getEvents().detailOpened.observe(this,HomeActionObserver(1,this))
        viewModel.getEvents().anchorSelected.observe(this, Observer<Any?> { it ->
            analytics.logEvent("首页打电话", null)
            val anchor = it as AnchorInfoBean
            val friendManager = FriendManager.getInstance()
            // Friends are not called from here: a toast is shown and the observer returns before
            // any permission request.
            val friend = friendManager.contains(anchor.id)
            if (friend) {
                ToastUtils.show(R.string.friend_hint_call)
                return@Observer
            }

            // Audio and camera are requested together; CallPermissionConsumer receives the
            // combined result and decides the call route.
            RxPermissions(activity!!).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(CallPermissionConsumer( this, anchor))
        })
    }
    /**
     * Ignores the emitted value. Kind 0 logs an event and ends the pull-to-refresh animation; kind
     * 1 only logs an event.
     */
    class HomeActionObserver(private val kind:Int, private val fragment: HomeFragment):Observer<Any?>{
        override fun onChanged(it: Any?) {
            when(kind){
                0 ->{
                    fragment.analytics.logEvent("下拉刷新", null)
                    fragment.binding.refreshLayout.finishRefresh()
                }
                1 ->{
                    fragment.analytics.logEvent("查看资料", null)
                }
            }
        }

    }

    override fun onGuideCloseClick() {

    }

    override fun onPermissionGranted() {
        // The subscriber does not check whether the permissions were granted. It reads "param1"
        // from the arguments, which must be an Int when present, and shows the introduce dialog
        // only when callFlag is 1.
        RxPermissions(activity!!).request(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({
            if (arguments != null) {
                callFlag = arguments!!["param1"] as Int
            }
            if (callFlag == 1) {
                val introduceDialog = IntroduceDialog()
                introduceDialog.show(childFragmentManager)
            }
        })
    }

    override fun onGuideRechargeClick() {
        analytics.logEvent("引导充值_点击充值", null)
        // The payment dialog gets "param1" 13 and "param2" "-1" as serializable arguments, unlike
        // the argument-less dialog in onAnchorSelected.
        val args = Bundle()
        args.putSerializable("param1", 13)
        args.putSerializable("param2", "-1")
        val rechargeDialog = PaymentDialog()
        rechargeDialog.arguments = args
        rechargeDialog.show(childFragmentManager)
    }
}

/** Whether the anchor is already in the friend list. */
private fun FriendManager.contains(userId: String?) = isFriend(userId)
