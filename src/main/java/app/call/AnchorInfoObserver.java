/*
 * Reacts to anchor-info results from the chat view model by either starting a video call or asking
 * the user to pay. A non-empty call uid means a call can start at once; an empty one opens a
 * payment dialog whose result goes back to ChatFragment as its PaymentListener.
 */
package app.call;

import android.text.TextUtils;

import app.call.dialog.PaymentDialog;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.VideoCallActivity;
import androidx.lifecycle.Observer;

public class AnchorInfoObserver implements Observer<Object> {
    public final ChatFragment fragment;

    public AnchorInfoObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // The cast assumes every value emitted here is an AnchorInfoBean; any other type throws
        // ClassCastException.
        AnchorInfoBean anchorInfoBean = (AnchorInfoBean)data;
        if (!TextUtils.isEmpty(anchorInfoBean.getCall_uid())) {
            // The order matters: the id is overwritten with the call uid first, so the robot id
            // copied on the next line is that same call uid.
            anchorInfoBean.setId(anchorInfoBean.getCall_uid());
            anchorInfoBean.setRobot_id(anchorInfoBean.getId());
            VideoCallActivity.startCall(this.fragment.getActivity(), anchorInfoBean, 3);
        } else {
            PaymentDialog paymentDialog = PaymentDialog.newInstance(3, anchorInfoBean.getId());
            paymentDialog.listener = this.fragment;
            paymentDialog.show(this.fragment.getChildFragmentManager());
        }

    }
}
