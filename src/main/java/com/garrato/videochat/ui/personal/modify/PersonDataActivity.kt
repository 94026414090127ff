/*
 * Edits the signed-in user's profile: it fills local fields and views from NativeUser, lets the
 * user change the avatar, nickname, birthday, photo gallery and intro, and sends them all in one
 * updateUserInfo request on save. Small nested classes, each keyed by an integer index, send
 * clicks, permission results and view-model events back into the activity. A picked image comes
 * back through onActivityResult under request code 188 for the avatar or 1880 for a gallery photo;
 * the activity shows a progress dialog and uploads the file. The uploaded URL then arrives through
 * avatarUrlEvent or imageUrlEvent and updates avatar or imageUrls, which save reads later.
 */
package com.garrato.videochat.ui.personal.modify

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import app.image.openSingleImage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions
import common.binding.BindingAdapters
import app.base.BaseActivity
import app.image.GlideRequests
import app.image.NativeUser
import app.databinding.ActivityPersonDataBinding
import app.util.ToastUtils
import app.chat.report.ReportDialogFragment
import app.personal.modify.BirthdayPickerListener
import app.personal.modify.EmptyDateListener
import app.personal.modify.NicknameDialog
import app.personal.modify.PersonDataAdapterListener
import app.personal.modify.PersonDataBinder
import app.personal.modify.ProfileUploadViewModel
import app.personal.modify.adapter.PictureAdapter
import app.video.chat.ui.personal.modify.picture.PictureDragCallback
import app.logout.DensityUtil

import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R

import io.reactivex.functions.Consumer

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper

import java.io.File
import java.util.Calendar

/**
 * 个人资料
 */
class PersonDataActivity : BaseActivity<ActivityPersonDataBinding, ProfileUploadViewModel>(),
    ReportDialogFragment.ReportListener,
    NicknameDialog.Callback {
    /**
     * Result of the latest avatar pick; only its first item is uploaded.
     */
    private var selectedMedia: List<LocalMedia>? = null
    /**
     * Created just before each upload starts; ProgressObserver index 0 dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    lateinit var pvTime: TimePickerView
    /**
     * Grid adapter for gallery photos; the drag callback reorders items through it.
     */
    var pictureAdapter: PictureAdapter? = null
    /**
     * nickname, birthday and avatar are the values sent on save; initData fills them, and onSubmit
     * or UploadedUrlObserver index 0 replaces nickname or avatar.
     */
    private var nickname = ""
    var birthday = ""
    private var avatar = ""
    val handler = Handler()

    /**
     * Items from the latest gallery pick, appended to pictureList in onActivityResult.
     */
    private var selectedList: ArrayList<LocalMedia>? = ArrayList()
    /**
     * Holds one LocalMedia per existing profile picture, plus every item picked for the gallery.
     */
    var pictureList: ArrayList<LocalMedia>? = ArrayList()
    /**
     * Photo URLs that the adapter displays and that save joins with commas; UploadedUrlObserver
     * index 1 appends to it.
     */
    private var imageUrls = ArrayList<String>()
    private var itemTouchHelper: ItemTouchHelper? = null
    private var dragCallback: PictureDragCallback? = null

    companion object{
        /**
         * Index 0, shared by the back button, the report dialog, the avatar observers and the
         * upload-progress observer.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Copying the stored avatar, nickname and birthday here means a save with no edits sends the
     * current values back unchanged.
     */
    override fun initData() {
        avatar = NativeUser.getInstance().user.avatar
        nickname = NativeUser.getInstance().user.nickname
        birthday = NativeUser.getInstance().user.birthday

        val requestManager = Glide.with(this) as GlideRequests
        requestManager.loadString(NativeUser.getInstance().user.avatar).into(binding.mAvatarView)
        binding.tvNickname.text = NativeUser.getInstance().user.nickname
        binding.tvAge.text = NativeUser.getInstance().user.age.toString() + ""
        // Gender 1 shows male and 2 shows female; any other value leaves tvGender with its layout
        // text.
        if (NativeUser.getInstance().user.gender == 1){
            binding.tvGender.text = resources.getString(R.string.male)
        }else if (NativeUser.getInstance().user.gender == 2){
            binding.tvGender.text = resources.getString(R.string.female)
        }
        binding.tvRegionContent.text = NativeUser.getInstance().user.region
        binding.etIntro.setText(NativeUser.getInstance().user.intro.toString())
    }

    override fun initView() {
        // Below Android P the spacer gets a fixed 10dp; from P on it matches the real status bar
        // height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f)
        }else{
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        binding.mBackButton.setOnClickListener(
            ButtonClickListener(DEFAULT_INDEX, this)
        )

        // The report dialog's option index is forwarded to onOptionSelected, which maps 0 to 3
        // onto avatar picker, avatar camera, photo picker and photo camera.
        binding.mPanelMiddle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val reportFragment = ReportDialogFragment.newInstance(DEFAULT_INDEX)
                reportFragment!!.listener = object : ReportDialogFragment.ReportListener {
                    override fun onOptionSelected(index: Int) {
                        this@PersonDataActivity.onOptionSelected(index)
                    }
                }
                reportFragment!!.show(supportFragmentManager, null)
            }
        })

        // Indices 1, 2 and 3 select the nickname dialog, the birthday picker and save in
        // ButtonClickListener.
        binding.mPanelBottom.setOnClickListener(
            ButtonClickListener(1, this)
        )

        binding.mPanelTop.setOnClickListener(
            ButtonClickListener(2, this)
        )

        binding.mSaveButton.setOnClickListener(
            ButtonClickListener(3, this)
        )

        // Width of one of three grid columns, less 15dp; for example, a 1080px screen at density 3
        // gives 360 − 45 = 315px.
        val width_column = BindingAdapters.screenWidth() / 3 - DensityUtil.dp2px(15f)
        pictureAdapter = PictureAdapter(this, width_column)
        binding.recy.adapter = pictureAdapter

        // Existing pictures seed both imageUrls and pictureList; an empty array leaves both empty,
        // so save then sends an empty image string.
        val pic: Array<String> = NativeUser.getInstance().user.picture
        if (pic.isNotEmpty()){
            for (image in pic){
                val localMedia = LocalMedia()
                localMedia.path = image
                imageUrls.add(image)
                pictureList?.add(localMedia)
            }
        }

        pictureAdapter?.setImages(imageUrls)
        pictureAdapter?.setListener(PersonDataAdapterListener(this))

        // Items scale to 1.3 when lifted and 0.9 when dropped; attaching the helper to recy
        // enables drag reordering.
        dragCallback = PictureDragCallback(pictureAdapter!!)
        dragCallback?.setLiftScale(1.3f)
        dragCallback?.setDropScale(0.9f)
        itemTouchHelper = ItemTouchHelper(dragCallback!!)
        itemTouchHelper!!.attachToRecyclerView(binding.recy)

        // The watcher keeps the intro at 500 characters and updates the counter.
        binding!!.etIntro.addTextChangedListener(introWatcher)
    }

    /**
     * Two events carry uploaded URLs and two signal completion; the observer index picks the
     * branch in each nested class.
     */
    override fun observeViewModel() {
        viewModel.events.avatarUrlEvent.observe(
            this,
            UploadedUrlObserver(DEFAULT_INDEX, this)
        )
        viewModel.events.uploadDoneEvent.observe(
            this,
            ProgressObserver(DEFAULT_INDEX, this)
        )
        viewModel.events.imageUrlEvent.observe(
            this,
            UploadedUrlObserver(1, this)
        )
        viewModel.events.modifyDoneEvent.observe(
            this,
            ProgressObserver(1, this)
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled picks and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            when (requestCode) {
                188 -> {
                    // Returns early only when a dialog is showing and the activity is finishing at
                    // the same time.
                    if (progressDialog != null && progressDialog!!.isShowing && isFinishing) {
                        return
                    }
                    selectedMedia = PictureSelector.obtainMultipleResult(data)
                    // The dialog stays up until the view model emits uploadDoneEvent, which
                    // ProgressObserver index 0 handles.
                    progressDialog =
                        ProgressDialog.show(this, null, resources.getString(R.string.loading))
                    // Only the first selected file is uploaded, tagged "avatar".
                    val file = File(selectedMedia?.get(0)?.path)
                    viewModel.uploadImage("avatar", file.name, file)
                }
                1880 -> {
                    if (progressDialog != null && progressDialog!!.isShowing && isFinishing) {
                        return
                    }
                    // Every picked item is appended to pictureList, while only the first item's
                    // file is uploaded under the "photo" tag.
                    selectedList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                    if (selectedList != null) {
                        for (item in selectedList!!) {
                            pictureList?.add(item)
                        }
                    }

                    progressDialog =
                        ProgressDialog.show(this, null, resources.getString(R.string.loading))
                    val file = File(selectedList?.get(0)?.path)
                    viewModel?.uploadImage("photo", file.name, file)
                }
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_person_data
    }

    override fun getVariableId(): Int {
        return 1
    }

    /**
     * Options 0 and 2 open the picker directly with true; options 1 and 3 first request CAMERA,
     * and PermissionResultObserver then opens it with false under the matching request code.
     */
    override fun onOptionSelected(index: Int) {
        when (index) {
            0 -> {
                PictureSelector.create(this).openSingleImage(true, 188)
            }
            1 -> {
                val rxPermission = RxPermissions(this)
                rxPermission.request(Manifest.permission.CAMERA).subscribe(
                    PermissionResultObserver(
                        0,
                        this
                    )
                )
            }
            2 -> {
                PictureSelector.create(this).openSingleImage(true, 1880)
            }
            3 -> {
                val rxPermission2 = RxPermissions(this)
                rxPermission2.request(Manifest.permission.CAMERA).subscribe(
                    PermissionResultObserver(
                        1,
                        this
                    )
                )
            }
        }
    }

    /**
     * As the NicknameDialog.Callback, it keeps the new name for save and shows it at once.
     */
    override fun onSubmit(name: String) {
        this.nickname = name
        binding.tvNickname.text = name
    }

    /**
     * One listener class serves four buttons; index 0 finishes, 1 shows the nickname dialog, 2
     * builds and shows the birthday picker, 3 saves; other indices throw.
     */
    internal class ButtonClickListener(private val index: Int, private val activity: PersonDataActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    val nicknameDialog = NicknameDialog()
                    nicknameDialog.show(activity.supportFragmentManager)
                }
                2 -> {
                    var index = DEFAULT_INDEX

                    val date: Calendar = Calendar.getInstance()

                    val startDate: Calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so this is 23 January 1900, the earliest
                    // selectable date; the latest is today, because setRangDate receives date.
                    startDate.set(1900, 0, 23)
                    val endDate: Calendar = Calendar.getInstance()
                    endDate.set(2019, 11, 28)
                    //时间选择器 ，自定义布局
                    // Picking a date does nothing on the final select listener. Value changes
                    // reach the activity through BirthdayPickerListener instead.
                    // Only year, month and day columns are shown. The hour, minute and second
                    // columns are off.
                    // pvTime is lateinit. It is assigned only here, so it must not be read before
                    // the birthday panel has been tapped once.
                    activity.pvTime = TimePickerBuilder(activity, EmptyDateListener.getInstance())
                        .setTimeSelectChangeListener(BirthdayPickerListener(activity))
                        .setLayoutRes(R.layout.pickerview_custom_year_month_day_picker, PersonDataBinder(activity))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setLabel("", "", "", "", "", "")
                        .setDividerColor(Color.DKGRAY)
                        .setContentTextSize(20)
                        .setDate(date)
                        .setRangDate(startDate, date)
                        .setDecorView(null)
                        .setOutSideColor(0)
                        .setDividerColor(Color.LTGRAY)
                        .isDialog(false)
                        .build()
                    // The picker is shown first, then the back key is set so it does not cancel
                    // it.
                    activity.pvTime.show()
                    activity.pvTime.setKeyBackCancelable(false)
                }
                3 -> {
                    // Joins URLs by prefixing each with a comma and dropping the first character:
                    // ["a","b"] gives ",a,b" and then "a,b"; an empty list stays "".
                    var imgArray = ""
                    if (activity.imageUrls.size > 0){
                        for (item in activity.imageUrls){
                            imgArray += "," + item
                        }
                        imgArray = imgArray.substring(1, imgArray.length)
                    }
                    val imgArray_confirm: String = imgArray
                    // Inside apply, accountApi and request belong to the view model; the intro is
                    // read from the field at save time, not from a stored value.
                    activity.viewModel.apply {
                        val observable = accountApi.value.updateUserInfo(
                            activity.avatar,
                            activity.nickname,
                            activity.birthday,
                            imgArray_confirm,
                            activity.binding.etIntro.text.toString()
                        )
                        // When the request completes under R.id.modify_avatar, modifyDoneEvent
                        // fires, and ProgressObserver index 1 closes the screen.
                        request(observable, R.id.modify_avatar)
                    }

                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The permission result is cast to Boolean; when it is granted, the picker opens under request
     * code 188 (index 0) or 1880 (index 1), and when it is denied, a toast is shown; other indices
     * throw.
     */
    internal class PermissionResultObserver(private val index: Int, private val activity: PersonDataActivity) : Consumer<Any> {

        override fun accept(next: Any?) {
            when (index) {
                0 -> {
                    val granted = next as Boolean
                    if (granted) {
                        PictureSelector.create(activity).openSingleImage(false, 188)
                        return
                    }
                    ToastUtils.show(R.string.read_camera_permission)
                    return
                }
                1 -> {
                    val granted_camera = next as Boolean
                    if (granted_camera) {
                        PictureSelector.create(activity).openSingleImage(false, 1880)
                        return
                    }
                    ToastUtils.show(R.string.read_camera_permission)
                    return
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }

    /**
     * Index 0 ends an upload by dismissing the dialog if it is still showing; index 1 ends the
     * save by finishing the activity.
     */
    internal class ProgressObserver(private val index: Int, private val activity: PersonDataActivity) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            when (index) {
                0 -> {
                    if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                        activity.progressDialog?.dismiss()
                    }
                }
                1 -> {
                    activity.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Values are cast to String URLs; index 0 replaces the avatar and reloads the view, and index
     * 1 appends a gallery URL and redraws the grid.
     */
    internal class UploadedUrlObserver(private val index: Int, private val activity: PersonDataActivity) : Observer<Any> {
        override fun onChanged(value: Any) {
            when (index) {
                0 -> {
                    val url = value as String
                    activity.avatar = url
                    BindingAdapters.glideWith(activity).loadString(url).into(activity.binding.mAvatarView)
                }
                1 -> {
                    val url = value as String
                    activity.imageUrls.add(url)
                    activity.pictureAdapter?.setImages(activity.imageUrls)
                    activity.pictureAdapter?.notifyDataSetChanged()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private val introWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Text over 500 characters is cut to its first 500; setText fires this watcher again
            // with length 500, which takes the else branch and shows "500/500".
            if (s.length > 500) {
                binding.textCount.text = "500/500"
                binding.etIntro.setText(s.subSequence(0, 500))
                ToastUtils.show(R.string.text_number_is_beyond)
            } else {
                // For example, a 42-character intro shows "42/500".
                binding.textCount.text = "" + s.length + "/500"
            }
        }
    }
}
