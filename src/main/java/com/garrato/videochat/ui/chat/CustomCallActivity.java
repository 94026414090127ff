package com.garrato.videochat.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;

import java.util.Timer;
import java.util.TimerTask;

import app.call.RejectCallClickListener;
import app.call.RobotAnswerClickListener;
import app.call.dialog.PaymentDialog;

/**
 * The incoming call of an anchor without a call line (extra "anchor"): it rings for 30 s, shows
 * how long it has rung, and gives up after 60 s. Answering asks for payment (PaymentDialog type 7),
 * rejecting closes the screen.
 */
public class CustomCallActivity extends AppCompatActivity implements PaymentDialog.PaymentListener {
    public AnchorInfoBean callInfo;
    public final Timer timer = new Timer();
    public CountDownTimer callTimer;
    public MediaPlayer player;
    public Ringtone ringtone;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = this::finishActivity;
    private TextView statusText;
    private int ringSeconds;

    public static void start(Context context, AnchorInfoBean anchor) {
        context.startActivity(new Intent(context, CustomCallActivity.class).putExtra("anchor", anchor)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() always puts "anchor". Without it, callInfo is null and the view setup below
        // fails.
        callInfo = (AnchorInfoBean) getIntent().getSerializableExtra("anchor");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView avatar = new ImageView(this);
        // 240 x 240 raw pixels, not scaled by screen density.
        root.addView(avatar, new LinearLayout.LayoutParams(240, 240));
        Glide.with(this).load(callInfo.getAvatar()).into(avatar);
        TextView name = new TextView(this);
        name.setText(callInfo.getNickname());
        root.addView(name);
        statusText = new TextView(this);
        statusText.setText(R.string.robot_waiting);
        root.addView(statusText);
        Button answer = new Button(this);
        answer.setText(R.string.call_accept);
        answer.setOnClickListener(new RobotAnswerClickListener(this));
        root.addView(answer);
        Button reject = new Button(this);
        reject.setText(R.string.call_reject);
        reject.setOnClickListener(new RejectCallClickListener(this));
        root.addView(reject);
        setContentView(root);

        // MediaPlayer.create returns null when the sound can't be opened, hence the null checks
        // here and in finishActivity.
        player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
        // The notification sound plays once, on top of the looping ringtone.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
        // TimerTask runs on the Timer's own thread, so the text change is posted to the main
        // looper. The first tick comes after 1 s and shows "… 1s", then one more second per tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ringSeconds++;
                handler.post(() -> statusText.setText(getString(R.string.robot_waiting) + " " + ringSeconds + "s"));
            }
        }, 1000, 1000);
        // Only silences the looping ringtone after 30 s. The screen stays until the 60 s timeout
        // or a button.
        callTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (player != null) {
                    player.stop();
                }
            }
        }.start();
        // With no answer, the screen closes itself after 60 s.
        handler.postDelayed(timeoutRunnable, 60000);
    }

    /**
     * Stops both timers and both sounds before finishing. player is set to null so a second call
     * skips the release. Removing timeoutRunnable keeps the timeout from firing after a button has
     * already closed the screen.
     */
    public void finishActivity() {
        timer.cancel();
        callTimer.cancel();
        if (player != null) {
            player.release();
            player = null;
        }
        if (ringtone != null) {
            ringtone.stop();
        }
        handler.removeCallbacks(timeoutRunnable);
        finish();
    }

    @Override
    public void onPaymentDone() {
        finishActivity();
    }
}
