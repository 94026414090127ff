/*
 * Opens a tapped item of the feedback activity's upload list. The item's mime type picks image,
 * video or audio. Images open in PictureSelector's preview over the whole list, while video and
 * audio start a player activity with the item's path.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.garrato.videochat.ui.personal.feedback.FeedbackActivity
import com.luck.picture.lib.PicturePlayAudioActivity
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.R
import java.lang.ref.WeakReference
import common.binding.BindingAdapters
import app.video.chat.ui.personal.feedback.FeedbackUploadAdapter.OnItemClickListener

class FeedbackItemClickListener(val activity: FeedbackActivity) : OnItemClickListener {
    override fun onItemClick(position: Int, v: View?) {
        // An empty list makes the tap do nothing; position is used unchecked, so it must be a
        // valid index into uploadList.
        if (activity.uploadList?.size!! > 0) {
            val media = activity.uploadList!![position]
            val mimeType = media.mimeType
            // 1 图片，2 视频，3 音频
            val mediaType = if (TextUtils.isEmpty(mimeType)) {
                1
            } else {
                if (mimeType.startsWith("video")) {
                    2
                } else {
                    if (mimeType.startsWith("audio")) {
                        3
                    } else {
                        1
                    }
                }
            }
            // The preview gets the whole list and starts at the tapped position, styled by the
            // activity's themeId.
            if (mediaType == 1) PictureSelector.create(activity)
                .themeStyle(activity.themeId)
                .openExternalPreview(position, activity.uploadList) else {
                val curPath = media.path
                val mActivity = WeakReference<Activity>(activity)
                val mContext = WeakReference<Context>(null)
                // This guard only covers the player branches: a quick second tap returns before a
                // second player starts.
                if (BindingAdapters.isFastDoubleClick()) {
                    return
                }
                if (mediaType == 2) {
                    val videoPlayIntent = Intent(mActivity.get(), PictureVideoPlayActivity::class.java)
                    videoPlayIntent.putExtra("video_path", curPath)
                    mActivity.get()!!.startActivity(videoPlayIntent)
                } else if (mediaType == 3) {
                    val audioPlayIntent = Intent(mActivity.get(), PicturePlayAudioActivity::class.java)
                    audioPlayIntent.putExtra("audio_path", curPath)
                    mActivity.get()!!.startActivity(audioPlayIntent)
                    // Zero for both animations makes the audio player appear without a transition.
                    mActivity.get()!!.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
