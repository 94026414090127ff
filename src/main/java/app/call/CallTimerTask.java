/*
 * Runs one tick of the call clock: it increments callSeconds, refreshes the duration label on the
 * UI thread, tells the server the room still exists every few seconds, and then schedules
 * activity.timeCountRunnable one second later to keep the clock going.
 */
package app.call;

import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.chat.VideoCallActivity;

public class CallTimerTask implements Runnable {
    public final VideoCallActivity activity;

    public CallTimerTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.callSeconds++;
        //更新时间展示
        if (activity.binding.durationText != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.binding.durationText.setText(activity.getShowTime(activity.callSeconds));
                }
            });
        }
        //房间计时回调，按配置的秒数间隔回调一次，告诉服务器此房间仍存在
        int callbackRate = MyApplication.getInstance().getConfig().getRoom_callback_rate();
        // A rate of zero or less turns the callback off and avoids a modulo by zero; with rate 30
        // the callback fires at seconds 30, 60, 90 and so on.
        if (callbackRate > 0 && activity.callSeconds % callbackRate == 0) {
            if (!activity.userList.isEmpty()) {
                activity.callLogger.log("RoomId:" + activity.avCall.getRoomId() + ", userId:" + activity.userList.get(0).userId+", mSponsorUserModel:"+activity.beingCallUser);
                activity.viewModel.sendRoomCallback(activity.avCall.getRoomId(), activity.userList.get(0).userId);
            }
        }
        activity.handler.postDelayed(activity.timeCountRunnable, 1000);
    }
}
