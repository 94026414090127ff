/*
 * Lets the user write feedback of up to 500 characters and attach images picked from the gallery.
 * initView wires the upload grid, the click listeners and the text watcher. Tapping the add tile
 * opens the picker, whose result returns through onActivityResult: the picks are appended to
 * uploadList, a progress dialog opens and the view model is asked for an upload policy for the
 * first picked file. The view model answers through three events: urlEvent adds uploaded URLs to
 * imageUrls, doneEvent closes the dialog and submittedEvent finishes the activity. progressDialog
 * is shared between onActivityResult, which creates it, and the doneEvent observer, which
 * dismisses it.
 */
package com.garrato.videochat.ui.personal.feedback

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import common.binding.BindingAdapters
import app.base.BaseActivity
import app.databinding.ActivityFeedbackBinding
import app.feedback.FeedbackItemClickListener
import app.video.chat.ui.personal.feedback.FeedbackUploadAdapter
import app.feedback.FeedbackUploadViewModel
import app.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import app.image.PictureImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.lang.ref.WeakReference
import unnamed.FeedbackClickListener

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackUploadViewModel>() {

    /**
     * Set in initView and read when the gallery opens, so the picker theme depends on initView
     * having run first.
     */
    var themeId = 0
    var uploadAdapter: FeedbackUploadAdapter? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Replaced by each gallery result and handed back to the picker as its preselection, while
     * uploadList keeps every pick across results.
     */
    var selectedMedia: MutableList<LocalMedia> = ArrayList()
    val uploadList: MutableList<LocalMedia> = ArrayList()
    @JvmField
    val imageUrls: MutableList<String> = ArrayList()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        val params = binding.statusBarView.layoutParams
        params.height = ImmersionBar.getStatusBarHeight(this)
        themeId = R.style.picture_default_style

        uploadAdapter = FeedbackUploadAdapter(this, addImageListener)
        uploadAdapter?.setUploadList(uploadList)
        // The cap of 3 matches maxSelectNum(3) in addImageListener.
        uploadAdapter?.maxCount = 3
        binding.rvUpload.adapter = uploadAdapter
        uploadAdapter?.itemClickListener = FeedbackItemClickListener(this)

        binding.actionView.setOnClickListener(FeedbackClickListener(0, this))
        binding.clearButton.setOnClickListener(FeedbackClickListener(1, this))

        // textWatcher and addImageListener are property initializers, so both already exist when
        // construction ends and before initView runs.
        binding.keywordInput.addTextChangedListener(textWatcher)
    }

    override fun observeViewModel() {
        // Each urlEvent value is cast to String, so any other type would throw ClassCastException
        // here.
        viewModel.events.urlEvent.observe(
            this
        ) { imageUrl ->
            imageUrls.add(imageUrl as String)
        }
        viewModel.events.doneEvent.observe(
            this,
            Callback(0, this)
        )
        viewModel.events.submittedEvent.observe(
            this,
            Callback(1, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no data leave uploadList and the dialog untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // 188 is the request code given to forResult in addImageListener, and the two must
            // match for the result to be handled.
            if (requestCode == 188) {
                if (progressDialog != null) {
                    // A result that arrives while an upload dialog is showing and the activity is
                    // finishing is dropped.
                    if (progressDialog!!.isShowing && isFinishing) {
                        return
                    }
                }
                selectedMedia = PictureSelector.obtainMultipleResult(data)
                // Picks are appended, not replaced: a result of 2 images followed by one of 1
                // image leaves 3 entries in uploadList.
                for (i in selectedMedia.indices) {
                    uploadList.add(selectedMedia[i])
                }
                uploadAdapter?.setUploadList(uploadList)
                uploadAdapter?.notifyDataSetChanged()
                val message = getString(R.string.personal_uploading_hint)
                // The dialog stays open until doneEvent fires, and a later result replaces this
                // reference with a new dialog.
                progressDialog = ProgressDialog.show(this, null, message)

                // Only the first item of the result is sent to the view model.
                val media = selectedMedia[0]
                var path: String? = null
                if (media != null) {
                    path = media.path
                }
                val file = File(path)
                val name = file.name
                // The file is stored on the view model before the policy request, which uses only
                // the file name, e.g. "a.jpg" for the path /sdcard/a.jpg.
                viewModel.setImageFile(file)
                viewModel.request(
                    viewModel.uploadService.value.getUploadPolicy(name),
                    R.id.upload_policy_id
                )
            }
        }
    }

    /**
     * One observer type serves two events. Id 0 closes the upload dialog when doneEvent fires, and
     * id 1 finishes the activity when submittedEvent fires. The owner is held as Any and cast back on
     * each call.
     */
    private class Callback internal constructor(private val id: Int, private val owner: Any) :
        Observer<Any?> {
        override fun onChanged(o: Any?) {
            when (id) {
                0 -> {
                    val context = owner as FeedbackActivity
                    if (context.progressDialog != null && context.progressDialog!!.isShowing) {
                        context.progressDialog!!.dismiss()
                    }
                }
                1 -> {
                    val context = owner as FeedbackActivity
                    context.finish()
                }
            }
        }
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Worked case: pasting text up to 520 characters sets the counter to "500/500" and the
            // text to its first 500 characters. setText fires this callback again with a length of
            // 500, which takes the else branch, so it does not loop.
            if (s.length > 500) {
                binding.textCount.text = "500/500"
                binding.keywordInput.setText(s.subSequence(0, 500))
                ToastUtils.show(R.string.edit_max_length)
            } else {
                binding.textCount.text = s.length.toString() + "/500"
            }
        }
    }

    val addImageListener: FeedbackUploadAdapter.AddImageListener =
        object : FeedbackUploadAdapter.AddImageListener {
            override fun onAddImage() {
                /**
                 * 多图选择
                 */
                PictureSelector.create(this@FeedbackActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine)
                        .theme(themeId)
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .openClickSound(true)
                        .selectionMedia(selectedMedia)
                        .withAspectRatio(3, 2)
                        .minimumCompressSize(100)
                        .forResult(188)
            }
        }
}
