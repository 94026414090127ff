package app.call;

import com.garrato.videochat.ui.chat.VideoCallActivity;

/**
 * Sends a keep alive for the call, then posts itself again on the activity's handler.
 */
public class KeepAliveTask  implements Runnable {
    public final VideoCallActivity activity;

    public KeepAliveTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Repeats every 60 seconds until keepAliveRunnable is removed from the handler.
        activity.viewModel.sendKeepAlive();
        //60秒后再次发送
        activity.handler.postDelayed(this, 60000);
    }
}
