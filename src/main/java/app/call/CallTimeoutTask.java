package app.call;

import com.garrato.videochat.ui.chat.VideoCallActivity;

public class CallTimeoutTask  implements Runnable {
    public final VideoCallActivity activity;

    public CallTimeoutTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Repeats every 60 seconds until updateRunnable is removed from the handler.
        activity.viewModel.timeoutCall();
        //60秒后再次发送
        activity.handler.postDelayed(this, 60000);
    }
}
