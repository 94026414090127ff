/*
 * Runs the second registration step, where the user picks a gender by tapping one of two images,
 * uploads an avatar and confirms before the profile is sent. The avatar path goes onAvatarClick,
 * then a ReportDialogFragment option, then onOptionSelected, then PictureSelector under request
 * code 188, then onActivityResult, then viewModel.uploadImage, and the returned URL arrives
 * through avatarUploaded in observeViewModel. Confirming in the custom dialog calls
 * viewModel.initUser with the current gender, avatar and country. The registerSuccess event marks
 * the NativeUser session initialized and moves to MainActivity. The nickname and birthday are
 * copied into the view model in initData, so they are set before any confirm click can reach
 * initUser.
 */
package com.garrato.videochat.ui.login

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import common.binding.BindingAdapters
import app.base.BaseActivity
import app.chat.report.ProfileViewModel
import app.chat.report.ReportDialogFragment
import app.databinding.ActivityRegisterTwoBinding
import app.ui.dialog.CancelDialogListener
import app.ui.dialog.ConfirmClickListener
import app.ui.dialog.DialogCallback
import app.image.NativeUser
import app.image.openSingleImage
import app.image.ThrottledClickListener
import app.logout.DensityUtil
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import com.garrato.videochat.ui.main.MainActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The activity also implements ReportListener itself, and onAvatarClick gives the dialog a small
 * listener that forwards to that method.
 */
class RegisterTwoActivity : BaseActivity<ActivityRegisterTwoBinding, ProfileViewModel>(), ReportDialogFragment.ReportListener {
    /**
     * Holds the last picker result, and only its first entry is uploaded.
     */
    var selectedMedia: List<LocalMedia>? = null
    /**
     * A new dialog is made for each picked image and is closed by RegisterDismissProgressObserver
     * when dismissProgress fires.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * This starts as "male", so the empty check in showRegisterConfirmDialog passes even if no gender view
     * was tapped.
     */
    var gender = "male"
    /**
     * Stays empty until avatarUploaded delivers a URL, and it is passed to initUser unchanged,
     * empty or not.
     */
    var avatar = ""
    public override fun getVariableId(): Int
        = 0x00000001

    public override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_register_two
    }

    /**
     * Option 0 opens the picker at once, option 1 first asks for permissions, and any other value
     * does nothing.
     */
    override fun onOptionSelected(option: Int) {
        when (option) {
            0 -> {
                // configure the picker and open it directly
                PictureSelector.create(this).openSingleImage(false, 188)
            }
            1 -> {
                // storage and camera permission are requested before the picker opens
                RxPermissions(this).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).subscribe { granted: Boolean ->
                    if (granted) {
                        // This path applies the same settings as option 0 and launches with the same
                        // request code.
                        PictureSelector.create(this@RegisterTwoActivity).openSingleImage(false, 188)
                    } else {
                        // When permission is refused the picker is not opened, so no result with
                        // code 188 follows.
                        ToastUtils.show(R.string.tips_no_permission)
                    }
                }
            }
        }
    }

    /**
     * Sets both the activity's text gender and the numeric session gender: "female" gives 2, and
     * any other string gives 1. Both images are redrawn on each tap, so exactly one of them shows
     * the selected icon.
     */
    internal class GenderClickListener(private val activity: RegisterTwoActivity, private val clickGender: String) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.gender = clickGender
            if ("female" == clickGender) {
                activity.binding.coverView.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_female_selected))
                activity.binding.badgeView.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_female))
                NativeUser.getInstance().user.gender = 2
            } else {
                activity.binding.coverView.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_male_selected))
                activity.binding.badgeView.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_male))
                NativeUser.getInstance().user.gender = 1
            }
        }
    }

    override fun initView() {
        // Before Android P the status bar spacer gets a fixed 10dp, and from P on it gets the real
        // status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f)
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        // Tapping coverView chooses "female" and tapping badgeView chooses "male".
        binding.coverView.setOnClickListener(GenderClickListener(this, "female"))
        binding.badgeView.setOnClickListener(GenderClickListener(this, "male"))
        // nameView opens the confirm dialog, while avatarView and countryView share one listener
        // that opens the image source chooser. Both listeners are wrapped in
        // ThrottledClickListener.
        val clickListener = ThrottledClickListener(View.OnClickListener { showRegisterConfirmDialog() })
        val avatarClickListener = ThrottledClickListener(View.OnClickListener { onAvatarClick() })
        binding.nameView.setOnClickListener(clickListener)
        binding.avatarView.setOnClickListener(avatarClickListener)
        binding.countryView.setOnClickListener(avatarClickListener)
    }

    private fun onAvatarClick() {
        val dialog = ReportDialogFragment.newInstance(0)
        dialog.listener = object : ReportDialogFragment.ReportListener {
            override fun onOptionSelected(option: Int) {
                this@RegisterTwoActivity.onOptionSelected(option)
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Builds a custom dialog that neither a back press nor an outside touch can close, so it ends
     * only through cancel or ensure.
     */
    private fun showRegisterConfirmDialog() {
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.show(R.string.choose_avatar_warn)
            return
        }
        val view = LayoutInflater.from(this@RegisterTwoActivity).inflate(R.layout.activity_register_two_dialog, null)
        val builder = AlertDialog.Builder(this@RegisterTwoActivity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        // These lookups and the later window changes are made after show().
        val title = dialog.findViewById<TextView>(R.id.title)
        val content = dialog.findViewById<TextView>(R.id.content)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ensure = dialog.findViewById<TextView>(R.id.ensure)
        dialog.findViewById<View>(R.id.content_layout)
        // The message is the register_succ string, a space and the raw gender value, for example
        // the string followed by " female".
        content!!.text = resources.getString(R.string.register_succ) + " " + gender
        cancel!!.setOnClickListener(CancelDialogListener(dialog))
        ensure!!.setOnClickListener(ConfirmClickListener(object : DialogCallback {
            override fun onClick() {
                // The loading shown here is closed by hideLoading in onRegisterSuccess once
                // registerSuccess fires.
                showLoading(getString(R.string.loading))
                analytics.logEvent("资料填写_完成", null)
                // The country is the default locale's country code, for example "US" for en_US.
                viewModel.initUser(gender, avatar, Locale.getDefault().country)
            }
        }, dialog))
        val dialogWindowAttrs = window!!.attributes
        val width = BindingAdapters.screenWidth()
        // The dialog takes 85% of the screen width, so a 1080 px screen gives (1080 ×
        // 0.85).toInt() = 918 px.
        dialogWindowAttrs.width = (width.toDouble() * 0.85).toInt()
        dialog.window!!.attributes = dialogWindowAttrs
        dialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(this@RegisterTwoActivity, R.drawable.shape_dialog_normal_white_btn))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result is handled only when it is RESULT_OK, has a non-null intent and carries request
        // code 188.
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                return
            }
            when (requestCode) {
                188 -> {
                    // The result is dropped when an upload dialog is still showing and the
                    // activity is finishing.
                    if (progressDialog != null && progressDialog!!.isShowing && isFinishing()) {
                        return
                    }
                    // 图片选择
                    selectedMedia = PictureSelector.obtainMultipleResult(intent)
                    progressDialog = ProgressDialog.show(this, null, resources.getString(R.string.hint_uploading))
                    // Only the path of the first selected image is used.
                    val imagePath = selectedMedia?.get(0)?.path
                    val file = File(imagePath)
                    // The file's own name goes with it as the upload name, and the URL comes back
                    // later through avatarUploaded.
                    viewModel.uploadImage(file.name, file)
                }
            }
        }
    }

    /** Registration is done: the loading dialog of the confirm step closes. */
    fun onRegisterSuccess() {
        hideLoading()
    }

    public override fun initData() {
        super.initData()
        // The nickname and birthday typed on RegisterOne go to the backend with the profile.
        viewModel.nickname = intent.getStringExtra("nickname") ?: ""
        viewModel.birthday = intent.getStringExtra("birthday") ?: ""
    }

    /**
     * Reacts to every value without reading it. It saves the session as initialized, marks it
     * dirty, starts MainActivity with flag 1 and finishes this screen, so back does not return
     * here.
     */
    internal class RegisterResultObserver(private val activity: RegisterTwoActivity) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            activity.onRegisterSuccess()
            val session = NativeUser.getInstance()
            session.setInitialized(true)
            session.save()
            NativeUser.getInstance().setDirty(true)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("flag", 1)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Ignores the value and dismisses the upload dialog only when one exists and is showing.
     */
    internal class RegisterDismissProgressObserver(private val activity: RegisterTwoActivity) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                activity.progressDialog!!.dismiss()
            }
        }
    }

    public override fun observeViewModel() {
        // The payload is cast to String and kept for initUser, and Glide shows it in avatarView.
        viewModel.events.avatarUploaded.observe(this, Observer { url: Any ->
            avatar = url as String
            Glide.with(this)
                    .asDrawable().load(url).into(binding.avatarView)
        })
        // Both observers are bound to this activity's lifecycle.
        viewModel.events.dismissProgress.observe(this, RegisterDismissProgressObserver(this))
        viewModel.events.registerSuccess.observe(this, RegisterResultObserver(this))
    }
}
