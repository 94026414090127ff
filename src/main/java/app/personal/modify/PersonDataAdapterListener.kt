/*
 * Handles clicks from the profile picture list for PersonDataActivity. A picture click opens an
 * external preview of the activity's pictureList starting at that position. The add click shows a
 * ReportDialogFragment and forwards the chosen option to activity.onOptionSelected.
 */
package app.personal.modify

import android.view.View
import app.chat.report.ReportDialogFragment
import app.personal.modify.adapter.PictureAdapter
import com.luck.picture.lib.PictureSelector
import com.garrato.videochat.ui.personal.modify.PersonDataActivity

class PersonDataAdapterListener(private val activity: PersonDataActivity) : PictureAdapter.Listener {
    override fun onItemClick(v: View, position: Int) {
        PictureSelector.create(activity).themeStyle(2131886838).openExternalPreview(position, activity.pictureList)
    }

    override fun onAddClick(v: View) {
        val reportFragment = ReportDialogFragment.newInstance(1)
        reportFragment.listener = object : ReportDialogFragment.ReportListener {
            override fun onOptionSelected(position: Int) {
                activity.onOptionSelected(position)
            }
        }
        reportFragment.show(activity.supportFragmentManager, null)
        // The scroll runs 300 ms later on the activity's handler; pictureAdapter!! throws if the
        // adapter is null at that moment.
        activity.handler.postDelayed({
            // scroll to the last picture once the list has settled
            activity.binding.mResultList.smoothScrollToPosition(activity.pictureAdapter!!.itemCount - 1)
        }, 300)
    }
}
