/*
 * Edits the user's automatic greeting, which is a text of up to 100 characters plus one photo.
 * initData loads the stored photo URL and text from NativeUser. Tapping the content area opens a
 * pick-or-camera dialog when there is no photo and a preview when there is one. A picked image
 * goes through onActivityResult to an upload-policy request on the view model. uploadState.success
 * then stores the returned URL in greetingPhotoUrl and shows it, and doneEvent closes the progress
 * dialog. Submit requires both a text and greetingPhotoUrl before it sends them with setGreeting.
 */
package com.garrato.videochat.ui.personal.greeting

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import common.binding.BindingAdapters
import app.base.BaseActivity
import app.image.GlideRequests
import app.image.NativeUser
import app.databinding.ActivityGreetingBinding
import app.logout.DensityUtil
import app.chat.report.ReportDialogFragment
import app.viewmodel.upload.UploadViewModel
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import app.image.openSingleImage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.WeakReference

class GreetingActivity : BaseActivity<ActivityGreetingBinding, UploadViewModel>(), ReportDialogFragment.ReportListener {

    var selectedMedia: MutableList<LocalMedia>? = null
    var progressDialog: ProgressDialog? = null
    var greetingPhotoUrl: String = ""

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_greeting
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initData() {
        val greetingPhoto = NativeUser.getInstance().user.getGreeting_photo()
        // An empty greetingPhotoUrl means no photo. Submit and the content tap both branch on it.
        greetingPhotoUrl = greetingPhoto
        val greetingWord = NativeUser.getInstance().user.getGreeting_word()
        // The cover and the delete button are only made visible when a stored photo exists;
        // otherwise they keep their layout defaults.
        if (!TextUtils.isEmpty(greetingPhotoUrl)) {
            (Glide.with(this) as GlideRequests).load(NativeUser.getInstance().userInfo.getGreeting_photo()).into(binding.ivCover)
            binding.ivCover.visibility = View.VISIBLE
            binding.ivDel.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(greetingWord)) {
            binding.etGreeting.setText(greetingWord)
        }
    }

    override fun initView() {
        // Below Android P the status-bar spacer is a fixed 10dp converted to pixels. From P on it
        // uses the real status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10.0f)
        } else {
            binding.statusBarView.layoutParams.height =
                ImmersionBar.getStatusBarHeight(this)
        }
        binding.clearButton.setOnClickListener(ClickHandler(0, this))
        binding.contentLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (TextUtils.isEmpty(greetingPhotoUrl)) {
                    // The dialog's chosen option is forwarded to onOptionSelected, where 0 and 1
                    // open the picker.
                    val fragment = ReportDialogFragment.newInstance(0)
                    fragment.listener = object : ReportDialogFragment.ReportListener {
                        override fun onOptionSelected(option: Int) {
                            this@GreetingActivity.onOptionSelected(option)
                        }
                    }
                    fragment.show(supportFragmentManager, null)
                } else {
                    // The current URL is wrapped in a single LocalMedia, so the external preview
                    // opens at index 0 on that one photo.
                    val selectedMedia: ArrayList<LocalMedia> =
                        ArrayList<LocalMedia>()
                    val media = LocalMedia()
                    media.path = greetingPhotoUrl
                    selectedMedia.add(media)
                    PictureSelector.create(this@GreetingActivity)
                        .themeStyle(R.style.picture_default_style).openExternalPreview(0, selectedMedia)
                }
            }
        })
        binding.submitButton.setOnClickListener(ClickHandler(1, this))
        binding.ivDel.setOnClickListener(ClickHandler(2, this))
        binding.etGreeting.addTextChangedListener(textWatcher)
    }

    override fun observeViewModel() {
        // The success value is cast to String and becomes greetingPhotoUrl. That lets submit pass
        // its photo check and switches content taps to the preview.
        viewModel.uploadState.success
            .observe(this, Observer<Any?> { url ->
                greetingPhotoUrl = url as String

                val request = BindingAdapters.glideWith(this@GreetingActivity).asDrawable()
                request.load(greetingPhotoUrl)
                request.into(binding.ivCover)
                binding.ivCover.visibility = View.VISIBLE
                binding.ivDel.visibility = View.VISIBLE
            })
        viewModel.uploadState.doneEvent
            .observe(this,
                Observer<Any?> {
                    // doneEvent only closes the upload dialog when one exists and is showing, so
                    // an event with no dialog open does nothing.
                    if (progressDialog != null) {
                        if (progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Both options open a single-image picker with request code 188, which onActivityResult
     * checks. Option 1 first asks for the CAMERA permission and shows a toast if it is refused.
     * Any other value does nothing.
     */
    override fun onOptionSelected(option: Int) {
        when (option) {
            0 -> {
                PictureSelector.create(this).openSingleImage(false, 188)
            }
            1 -> {
                RxPermissions(this).request(Manifest.permission.CAMERA)
                    .subscribe(Consumer<Boolean> { granted ->
                        if (granted) {
                            PictureSelector.create(this@GreetingActivity).openSingleImage(false, 188)
                        } else {
                            ToastUtils.show(R.string.personal_no_camera_permission)
                        }
                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            if (requestCode == 188) {
                if (progressDialog != null) {
                    // A result that arrives while an upload dialog is showing and the activity is
                    // finishing is dropped.
                    if (progressDialog!!.isShowing && isFinishing) {
                        return
                    }
                }
                // Each result replaces the previous one, and only its first item is uploaded.
                selectedMedia = PictureSelector.obtainMultipleResult(data)
                val message = getString(R.string.personal_uploading_hint)
                progressDialog = ProgressDialog.show(this, null, message)

                val media = selectedMedia?.get(0)
                var path: String? = null
                if (media != null) {
                    path = media.path
                }

                val file = File(path)
                val name = file.name

                // The file is stored on the view model before the policy request, which uses only
                // the file name, e.g. "b.png" for the path /sdcard/b.png.
                viewModel.uploadFile = file
                viewModel.request(
                    viewModel.uploadApi.value.getUploadPolicy(name),
                    R.id.upload_policy_id
                )
            }
        }
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Worked case: 105 characters are cut to the first 100 and the counter shows
            // "100/100". The second afterTextChanged call caused by setText sees a length of 100
            // and takes the else branch, so it does not loop.
            if (s.length > 100) {
                binding.textCount.text = "100/100"
                binding.etGreeting.setText(s.subSequence(0, 100))
                ToastUtils.show(R.string.personal_greetings_max_length)
            } else {
                binding.textCount.text = s.length.toString() + "/100"
            }
        }
    }

    /**
     * Ids 0, 1 and 2 close the screen, submit, and remove the photo. The owner is cast back to
     * GreetingActivity on each click.
     */
    private class ClickHandler internal constructor(private val id: Int, private val owner: Any) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (id) {
                0 -> {
                    val context = (owner as GreetingActivity)
                    context.finish()
                }
                1 -> {
                    val context = (owner as GreetingActivity)
                    val inputField = context.binding.etGreeting
                    // The text is checked before the photo. With an empty text and no photo, only
                    // the empty-text toast is shown.
                    if (TextUtils.isEmpty(inputField.text)) {
                        ToastUtils.show(R.string.individualizedBulletScreenTip)
                    } else if (TextUtils.isEmpty(context.greetingPhotoUrl)) {
                        ToastUtils.show(R.string.personal_greetings_upload_photo)
                    } else {
                        // The analytics event is logged before the request is sent, whatever the
                        // request's outcome.
                        context.getAnalytics().logEvent("自动回复设置成功", null)

                        val activity = owner as GreetingActivity
                        val greetingPhotoUrl = activity.greetingPhotoUrl
                        val word = activity.binding.etGreeting.text.toString()
                        // The view model keeps the submitted photo and text alongside the
                        // setGreeting request, which is tagged with R.id.action_save_user_info.
                        activity.viewModel.greetingPhoto = greetingPhotoUrl
                        activity.viewModel.greetingWord = word
                        activity.viewModel.request(
                            activity.viewModel.greetingApi.value.setGreeting(greetingPhotoUrl, word),
                            R.id.action_save_user_info
                        )
                    }
                }
                // Clearing greetingPhotoUrl hides the photo and makes submit ask for a new one. The next
                // content tap then opens the option dialog again.
                2 -> {
                    (owner as GreetingActivity).binding.ivCover.visibility = View.GONE
                    (owner as GreetingActivity).binding.ivDel.visibility = View.GONE
                    (owner as GreetingActivity).greetingPhotoUrl = ""
                }
            }
        }
    }
}
