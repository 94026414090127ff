/*
 * The personal-center screen. initView wires each menu row to a MenuClickListener with its mode.
 * onResume refreshes the gold label, login entry, gender-specific rows and do-not-disturb switch
 * from the cached NativeUser, then requests fresh user info. The switch sends a change to
 * UserInfoViewModel only when it differs from the cached mode, so the programmatic isChecked in
 * onResume sends no request. Analytics is created lazily from the host activity and handed to the
 * listeners through getAnalytics.
 */
package app.personal.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.FragmentPersonalBinding
import app.image.NativeUser
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import core.base.BaseMvvmFragment

/**
 * 个人中心
 */
class PersonalFragment : BaseMvvmFragment<FragmentPersonalBinding, UserInfoViewModel>() {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getAnalytics()
     * below.
     */
    @get:JvmName("analyticsValue")
    private val analytics: FirebaseAnalytics by lazy {
        // The first access needs the fragment attached, because activity!! throws otherwise.
        FirebaseAnalytics.getInstance(activity!!)
    }

    override fun initView() {
        binding.labelView.setOnClickListener(MenuClickListener(MenuClickListener.MODE_CHECK, this))
        binding.firstValueView.setOnClickListener(MenuClickListener(MenuClickListener.MODE_FEEDBACK, this))
        binding.fifthValueView.setOnClickListener(MenuClickListener(MenuClickListener.MODE_SETTING, this))
        binding.rowLayout.setOnClickListener(MenuClickListener(MenuClickListener.MODE_GOLD, this))
        binding.leftIcon.setOnClickListener(MenuClickListener(MenuClickListener.MODE_INFO, this))
        binding.contentLayout.setOnClickListener(MenuClickListener(MenuClickListener.MODE_HELP, this))
        // A flip of the do-not-disturb switch goes to the backend; the session follows its answer.
        binding.switchButton.setOnCheckedChangeListener { _, checked ->
            if (checked != (NativeUser.getInstance().userInfo.disturb_mode != 0)) viewModel.setDisturbMode(if (checked) 1 else 0)
        }
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.settings_base
    }

    /**
     * The value 1 is passed to BaseMvvmFragment as this fragment's type.
     */
    override fun getVariableId(): Int {
        return 1
    }

    override fun onResume() {
        super<BaseMvvmFragment>.onResume()
        // The label is built from the cached user before the refresh request at the end of this
        // method returns.
        binding.thirdValueView.text = resources.getString(R.string.gold_num) + NativeUser.getInstance().userInfo.gold
        // 离线或者登录
        if (NativeUser.getInstance().userInfo.is_login == 0) {
            // Only is_login 0 shows the login entry, while MenuClickListener treats only 1 as
            // logged in.
            binding.rightIcon.visibility = View.VISIBLE
            binding.rightIcon.setOnClickListener(
                PersonalCenterClickListener(
                    PersonalCenterClickListener.MODE_LOGIN,
                    this
                )
            )
        } else {
            binding.rightIcon.visibility = View.GONE
        }
        // Gender 1 hides the greeting row and its divider. Any other value shows the divider and
        // gives the greeting row a PersonalCenterClickListener in greeting mode.
        if (NativeUser.getInstance().userInfo.gender == 1) {
            val checkDrawable: Drawable = ContextCompat.getDrawable(activity!!, R.drawable.call_path)!!
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // here to its minimum width and height.
            checkDrawable.setBounds(0, 0, checkDrawable.minimumWidth, checkDrawable.minimumHeight)
            binding.sixthValueView.setCompoundDrawables(checkDrawable, null, null, null)
            binding.secondValueView.visibility = View.GONE
            binding.topDivider.visibility = View.GONE
        } else {
            val checkDrawable: Drawable = ContextCompat.getDrawable(activity!!, R.drawable.call_path_anchor)!!
            checkDrawable.setBounds(0, 0, checkDrawable.minimumWidth, checkDrawable.minimumHeight)
            binding.sixthValueView.setCompoundDrawables(checkDrawable, null, null, null)
            binding.topDivider.visibility = View.VISIBLE
            binding.secondValueView.setOnClickListener(
                PersonalCenterClickListener(
                    PersonalCenterClickListener.MODE_GREETING,
                    this
                )
            )
        }
        // 免打扰设置
        binding.switchButton.isChecked = NativeUser.getInstance().userInfo.disturb_mode != 0

        // Each resume asks the server for user info, and the LoadPersonInfo answer replaces the
        // cached session user.
        viewModel.request(viewModel.accountApi.getUserInfo(), R.id.LoadPersonInfo)
    }

    fun getAnalytics(): FirebaseAnalytics {
        return this.analytics
    }

}
