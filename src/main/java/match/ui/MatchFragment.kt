/*
 * Runs the face-to-face match screen: a remaining-match counter for non-VIP users, an animated
 * spread view and a start button. A non-VIP user's first start click shows FirstInOnCamDialog,
 * gated by a stored "isFirstMatch" flag that is cleared as the dialog is shown. Later clicks open
 * MatchingActivity, or show GuideRechargeDialog when no matches are left. Both dialogs are shown
 * on childFragmentManager, so they can reach this fragment as their parent through the listener
 * interfaces it implements. Recharge choices open PaymentDialog with differing param1 values.
 */
package match.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.call.dialog.PaymentDialog
import app.databinding.FragmentOncamBinding
import app.discovery.dialog.GuideRechargeDialog
import app.image.NativeUser
import util.Prefs
import core.base.BaseMvvmFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.ui.oncam.match.MatchingActivity

class MatchFragment : BaseMvvmFragment<FragmentOncamBinding,MatchViewModel>() ,GuideRechargeDialog.GuideRechargeDialogListener, FirstInOnCamDialog.Listener {

    /**
     * initData only refreshes the counter, so it shows whatever the shared user object holds at
     * that moment.
     */
    override fun initData() = updateMatchCount()

    /**
     * VIP users (is_vip == 1) get the counter row hidden. Otherwise a negative remaining count is
     * clamped to 0 in the shared user object before display, so -2 is stored and shown as "0".
     */
    fun updateMatchCount() {
        val vip = NativeUser.getInstance().user.getIs_vip()
        if(vip == 1) {
            binding.llCount.visibility = View.GONE
        } else {
            if(NativeUser.getInstance().user.face2face_match_left<0) {
                NativeUser.getInstance().user.face2face_match_left = 0
            }
            binding.tvMatchCount.text = "${NativeUser.getInstance().user.face2face_match_left}"
        }
    }


    /**
     * Built lazily from the host activity, so the instance is first created when an event is
     * logged.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(activity!!)
    }

    override fun onContinueMatch() {
        analytics.logEvent("面对面匹配_提示付费点击继续匹配", null)

        // Uses the same gate as the start button: a non-VIP user with zero or fewer matches left
        // gets the recharge guide instead of MatchingActivity.
        if(NativeUser.getInstance().user.face2face_match_left<=0 && NativeUser.getInstance().user.is_vip!=1) {
            GuideRechargeDialog.newInstance(getString(R.string.no_count)).show(
                childFragmentManager
            )
            return
        } else {
            analytics.logEvent("面对面匹配_点击开始", null)
            startActivity(Intent(activity, MatchingActivity::class.java))
            return
        }
    }

    override fun initView() {
        binding.spreadView.setmWaveNum(4)
        binding.spreadView.setmWaveColor(Color.parseColor("#FFF6C5"))
        binding.spreadView.setmRadiusMax(448f)
        binding.spreadView.animator.start()

        binding.rightColumn.setOnClickListener{

            val vip = NativeUser.getInstance().user.getIs_vip()
            // The first-match prompt takes precedence over the count check. Because the flag is
            // written false right after the dialog is shown, every later click falls through to
            // the count check.
            if(vip!=1&&Prefs.getBoolean(activity,"isFirstMatch",true)) {
                analytics.logEvent("面对面匹配_首次付款弹框曝光", null)
                FirstInOnCamDialog().show(childFragmentManager)
                Prefs.putBoolean(activity,"isFirstMatch",false)
                return@setOnClickListener
            }
            if(NativeUser.getInstance().user.face2face_match_left<=0 && NativeUser.getInstance().user.is_vip!=1) {
                GuideRechargeDialog.newInstance(getString(R.string.no_count)).show(
                    childFragmentManager
                )
                return@setOnClickListener
            } else {
                analytics.logEvent("面对面匹配_点击开始", null)
                val intent = Intent(activity, MatchingActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.spread
    }
    override fun getVariableId(): Int {
        return  1
    }

    /**
     * Nothing happens on close; only guideRecharge and recharge open payment.
     */
    override fun onGuideCloseClick() {

    }

    override fun onRecharge() {

        analytics.logEvent("面对面匹配_提示付费点击充值", null)

        var bundle = Bundle().apply {
            // The recharge prompt and the "add match count" path open PaymentDialog with different
            // param1 values (16 here, 14 in onGuideRechargeClick), which tells the two entry points apart.
            putSerializable("param1", 16)
            putSerializable("param2", "-1")
        }
        PaymentDialog().apply {
            arguments = bundle
        }.show(childFragmentManager)
    }

    override fun onGuideRechargeClick() {

        analytics.logEvent("面对面匹配_增加匹配次数", null)

        var bundle = Bundle().apply {
            putSerializable("param1", 14)
            putSerializable("param2", "-1")
        }
        PaymentDialog().apply {
            arguments = bundle
        }.show(childFragmentManager)
    }

}
