/*
 * Runs one video call screen, for both an incoming call (type 1) and an outgoing call to an anchor
 * (type 2), on top of the shared TRTC call instance. initParam reads the intent extras, initView
 * sets up the vibrator and ringtone, and initData registers callListener, starts a worker
 * HandlerThread, asks the server to open the call record and shows either the ringing or the
 * dialing layout. TRTC callbacks in callListener then drive the screen: onUserEnter switches to
 * the in-call view and starts the timer and keepalive tasks, while cancel, timeout, error and end
 * callbacks all go to finishActivity. finishActivity reports the end of the call, tears everything
 * down once through releaseResources, and either finishes or shows a rating dialog whose dismissal
 * finishes the activity.
 */
package com.garrato.videochat.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.anchor.dialog.AddFriendDialog;
import app.anchor.dialog.ReportDialog;
import app.api.PersonApi;
import app.base.BaseLocalCallActivity;
import app.call.AnswerCallClickListener;
import app.call.KeepAliveTask;
import app.call.CallTimerTask;
import app.call.CallViewModel;
import app.call.ConfirmRejectClickListener;
import app.call.dialog.PaymentDialog;
import app.call.dialog.RatingDialog;
import app.databinding.VideocallActivityBinding;
import app.call.dialog.CallSettingsDialog;
import app.friend.FriendManager;
import app.image.NativeUser;
import app.image.ThrottledClickListener;
import app.ui.dialog.DialogCallback;
import base.log.AppLogger;
import app.kit.base.report.ErrorReporter;
import common.binding.BindingAdapters;
import app.util.ToastUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoCallActivity extends BaseLocalCallActivity<VideocallActivityBinding, CallViewModel>
        implements View.OnClickListener, CallSettingsDialog.CallSettingsListener, ReportDialog.ReportListener, RatingDialog.DismissListener
        , AddFriendDialog.Callback
{

    public static final String        TAG        = VideoCallActivity.class.getSimpleName();
    /**
     * Logger for the TRTC callbacks; TAG is used for the static TUIKit log lines.
     */
    public final        AppLogger     callLogger    = new AppLogger(this.getClass().getSimpleName());
    /**
     * Remote participants, kept in step with userMap: every add or remove in this class touches
     * both, and startGroupCall invites exactly the ids in this list.
     */
    public final        List<UserModel>                userList   = new ArrayList<>();
    public final        Map<String, UserModel>         userMap    = new HashMap<>();
    /**
     * Worker thread whose looper runs the call timer and keepalive tasks, so they are off the UI
     * thread; releaseResources quits it.
     */
    public              HandlerThread                  handlerThread;
    public              Handler                        handler;
    /**
     * Value of the from_type extra, -1 if absent; sent with initCall and used as a prefix of the
     * call-failure and call-success analytics event names.
     */
    public              int                            fromType;
    public              UserModel                      selfUser;      // 当前用户
    public              UserModel                      beingCallUser;
    public              int                            callType;      // 1 被呼叫 2 主动呼叫
    /**
     * Shared call engine from TRTCAVCallImpl.sharedInstance, assigned in initData and released
     * only through releaseResources.
     */
    public              ITRTCAVCall avCall;
    public              String                         groupId;
    public              Vibrator                       vibrator;
    public              Ringtone                       ringtone;
    public              MediaPlayer                    mediaPlayer;
    public              SoundPool                      soundPool;
    public              int                            soundId;
    /**
     * Callee of an outgoing call, read from the user_model extra; many actions (add coin, add
     * friend, report) do nothing while it is null.
     */
    public              AnchorInfoBean anchorInfo;
    public Runnable timeCountRunnable;
    public Runnable keepAliveRunnable;
    /**
     * Seconds shown by the call timer; showCallingView resets it to 0 and finishActivity formats
     * it for the rating dialog.
     */
    public int      callSeconds;
    /**
     * Current mic and camera choices, passed to CallSettingsDialog and updated by
     * onSettingChanged.
     */
    public boolean micOn  = true;
    public boolean cameraOn = true;
    /**
     * Result of the permission check in an incoming call; the local camera opens there only when
     * it is true.
     */
    public boolean cameraAvailable;
    /**
     * Makes releaseResources run once, although finishActivity, onBackPressed and onDestroy all
     * call it.
     */
    public boolean released = false;

    @Override
    public int getLayoutId(Bundle bundle) {
        return 2131493165;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v)
    {
        // All three handled ids require anchorInfo or the dialogs to work; any other view id falls
        // through to no action.
        switch (v.getId()) {
            case R.id.hangup_image:
            case R.id.reject_image: {
                // Ringback stops as soon as the confirm dialog shows, before the user has chosen.
                stopMediaPlayer();
                BindingAdapters.showConfirmDialog(this, "", getResources().getString(2131821086), getResources().getString(2131821113), getResources().getString(com.tencent.qcloud.tim.uikit.R.string.cancel), new DialogCallback() {
                    @Override
                    public void onClick() {
                        // callStatus is set before finishActivity so that the endCall request it
                        // sends carries 1 rather than the 0 set in initData.
                        viewModel.callStatus = 1;
                        avCall.hangup();
                        finishActivity();
                    }
                });
                break;
            }
            // Top-up is offered only with an anchor, using payment source 8 and the anchor's robot
            // id.
            case R.id.add_coin_image: {
                if (anchorInfo != null) {
                    PaymentDialog.newInstance(8, anchorInfo.getRobot_id()).show(this.getSupportFragmentManager());
                }
                break;
            }
            case R.id.setting_image: {
                CallSettingsDialog dialog = new CallSettingsDialog();
                Bundle bundle = new Bundle();
                // The dialog receives the current camera and mic states as param1 and param2 and
                // reports changes back through onSettingChanged, as listener is this activity.
                bundle.putBoolean("param1", cameraOn);
                bundle.putBoolean("param2", micOn);
                dialog.setArguments(bundle);
                dialog.listener = this;
                dialog.show(getSupportFragmentManager(), CallSettingsDialog.class.getName());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Formats seconds as minutes and seconds without wrapping into hours: 125 gives "02:05" and
     * 3725 gives "62:05".
     */
    public final String getShowTime(int second)
    {
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    @Override
    public void initData()
    {
        // Resets the flags finishActivity checks, so a rating is only shown if showCallingView
        // later sets callActive and callState becomes 1.
        viewModel.callState = 0;
        viewModel.callActive = false;
        viewModel.callStatus = 0;

        avCall = TRTCAVCallImpl.sharedInstance(this);
        // callListener is added here and removed in releaseResources; a second initData would
        // register it again on the shared engine.
        avCall.addListener(callListener);
        // The handler is bound to this worker looper, so CallTimerTask and KeepAliveTask never run
        // on the UI thread.
        handlerThread = new HandlerThread("time-count-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        final Intent intent = getIntent();

        selfUser = ProfileManager.getInstance().getUserModel();
        callType = intent.getIntExtra("type", 1);
        groupId = intent.getStringExtra("group_id");

        // The server call record is opened first: an incoming call sends the caller's id with 2
        // and the TRTC room id, an outgoing call sends the anchor's id with 1 and no room id. The
        // answer arrives through the view model events (id_call_init).
        if (callType == 1) {
            if (beingCallUser != null) {
                viewModel.request(viewModel.getCallApi().initCall(beingCallUser.userId, 2, fromType, avCall.getRoomId()), R.id.id_call_init);
                viewModel.request(((PersonApi) viewModel.personApi.getValue()).getPersonDetail(beingCallUser.userId, 2), R.id.call_info_event_id);
            }
        } else if (callType == 2) {
            if (anchorInfo != null) {
                viewModel.request(viewModel.getCallApi().initCall(anchorInfo.getId(), 1, fromType, null), R.id.id_call_init);
            }
        }

        if (callType == 1) {
            beingCallUser = (UserModel) intent.getSerializableExtra("beingcall_user_model");

            // Incoming path: the local video slot is created first, and the answer and reject
            // buttons and the caller card are set up only if a slot was allocated.
            binding.layoutManager.setMySelfUserId(selfUser.userId);
            TRTCVideoLayout selfCloudView = addUserToManager(selfUser);
            if (null != selfCloudView) {
                // Without camera and audio permission the local preview is not opened here; the
                // request dialog is shown instead and its result handled in
                // onRequestPermissionsResult.
                cameraAvailable = checkCallPermissions();
                if (cameraAvailable) {
                    selfCloudView.setVideoAvailable(true);
                    avCall.openCamera(true, selfCloudView.getVideoView());
                }

                // statusEvent picks the layout state: 1 ringing, 3 dialing, 2 in call (set in
                // showCallingView).
                viewModel.statusEvent.set(1);

                binding.rejectImage.setOnClickListener(new ConfirmRejectClickListener(this));
                binding.answerImage.setOnClickListener(new AnswerCallClickListener(this, selfCloudView));

                // The caller's id, avatar and name are copied into an AnchorInfoBean so the same
                // anchorInfoData binding shows either side of the call.
                AnchorInfoBean user = new AnchorInfoBean();
                user.setId(beingCallUser.userId);
                user.setAvatar(beingCallUser.userAvatar);
                user.setNickname(beingCallUser.userName);
                ObservableField<AnchorInfoBean> anchorData = viewModel.anchorInfoData;
                anchorData.set(user);
            }

            // vibrator and ringtone must have been created by initView before this point. The
            // pattern waits 0 ms, vibrates 1000 ms, pauses 1000 ms, and repeat index 0 loops it
            // until releaseResources cancels it.
            vibrator.vibrate(new long[]{0, 1000, 1_000}, 0);
            ringtone.play();
        } else {
            // Outgoing path; with no anchor nothing is shown and no ringback plays.
            if (anchorInfo != null) {
                ObservableField<AnchorInfoBean> anchorData = viewModel.anchorInfoData;
                anchorData.set(anchorInfo);
                final UserModel model = new UserModel();
                model.userAvatar = anchorInfo.getAvatar();
                model.userId = anchorInfo.getId();
                model.userName = anchorInfo.getNickname();
                // The anchor becomes the only entry in userList, and userMap is rebuilt from the
                // list, so onReject, onNoResp and onLineBusy only react to this id.
                userList.add(model);
                for (UserModel user : userList) {
                    userMap.put(user.userId, user);
                }

                binding.layoutManager.setMySelfUserId(selfUser.userId);
                TRTCVideoLayout selfCloudView = addUserToManager(selfUser);
                if (selfCloudView != null) {
                    selfCloudView.setVideoAvailable(true);
                    avCall.openCamera(true, selfCloudView.getVideoView());

                    // Unlike the incoming path, the camera opens without a permission check and no
                    // answer button is wired.
                    viewModel.statusEvent.set(3);

                    binding.rejectImage.setOnClickListener(new ThrottledClickListener(this));
                }

                // Any earlier player is stopped and released first so creating the ringback twice
                // does not leak the old one.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = MediaPlayer.create(this, 2131755009);
                // Ringback loops until stopMediaPlayer runs, from the hangup button,
                // showCallingView or releaseResources.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    @Override
    public void initView()
    {
        // Both are needed by initData's incoming branch, which calls them without null checks.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

        // Only outgoing calls have anchorInfo; otherwise the add-friend button keeps its layout
        // visibility and has no listener.
        if (anchorInfo != null) {
            // Already-friends see no button, so onAddFriend is reached only for non-friends.
            if (FriendManager.getInstance().isFriend(anchorInfo.getRobot_id())) {
                binding.addFriendImage.setVisibility(View.GONE);
            } else {
                binding.addFriendImage.setVisibility(View.VISIBLE);
                binding.addFriendImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        FirebaseAnalytics.getInstance(VideoCallActivity.this).logEvent("通话中_点击加好友", null);

                        new AddFriendDialog().show(getSupportFragmentManager());
                    }
                });
            }
        }
    }

    @Override
    public void onAddFriend() {
        if (anchorInfo != null) {
            // The user's gold is compared with the configured add-friend price: with 10 gold and a
            // price of 20 the payment dialog (source 17) opens, with 20 or more the addFriend
            // request is sent and its result comes back through addFriendEvent.
            if (NativeUser.getInstance().getUserInfo().getGold() < MyApplication.getInstance().getConfig().getAdd_friend_gold()) {
                PaymentDialog.newInstance(17, anchorInfo.getRobot_id()).show(this.getSupportFragmentManager());
            } else {
                viewModel.request(((PersonApi) viewModel.personApi.getValue()).addFriend(anchorInfo.getRobot_id()), R.id.add_friend_event_id);
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Only outgoing calls react to the room id: once the server assigns a room, the invitees
        // in userList are called into it.
        viewModel.events.roomIdEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                final Integer roomId = (Integer) value;
                if (callType == 2) {
                    // A missing or non-positive roomId value is sent as 0, so groupCall never gets
                    // null or a negative value.
                    if (roomId == null || roomId <= 0) {
                        startGroupCall(VideoCallActivity.this, 0);
                    } else {
                        startGroupCall(VideoCallActivity.this, roomId);
                    }
                }
            }
        });

        // The view model can end the screen through the same path as a hangup, so the server
        // report and teardown also happen.
        viewModel.events.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                finishActivity();
            }
        });

        // Runs after the addFriend request succeeds: it sends the friend request to the anchor,
        // hides the button so it cannot be pressed twice, and confirms with a toast.
        viewModel.events.addFriendEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (anchorInfo != null) {
                    FriendManager.sendFriendRequest(anchorInfo.getRobot_id(), null);

                    FirebaseAnalytics.getInstance(VideoCallActivity.this).logEvent("通话中_加好友成功", null);

                    binding.addFriendImage.setVisibility(View.GONE);
                    ToastUtils.show("Successfully Added");
                }
            }
        });
    }

    /**
     * Safe to call repeatedly; after the first call mediaPlayer is null and later calls do
     * nothing.
     */
    public final void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Single exit path for the call: it reports the end to the server, marks the shared engine,
     * tears down resources, then decides between the rating dialog and a plain finish.
     */
    public final void finishActivity()
    {
        // endCall is sent only when the server has returned a call id, with callStatus 1 for a
        // user hangup and 0 otherwise.
        if (viewModel != null && viewModel.callId != null) {
            viewModel.request(viewModel.getCallApi().endCall(viewModel.callId, viewModel.callStatus), R.id.network_event_id);
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        releaseResources();

        // A rating is asked only for a call that really connected: callActive is set by
        // showCallingView, and callState must be 1.
        final boolean show_rating = viewModel != null && viewModel.callState == 1 && viewModel.callActive;
        if (show_rating) {
            final AnchorInfoBean user;
            // An incoming call rates the caller rebuilt from beingCallUser, an outgoing call rates
            // anchorInfo.
            if (beingCallUser != null) {
                user = new AnchorInfoBean();
                user.setNickname(beingCallUser.userName);
                user.setAvatar(beingCallUser.userAvatar);
            } else {
                user = anchorInfo;
            }
            final String duration = getShowTime(callSeconds);
            final Integer callId = viewModel.callId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", user);
            bundle.putString("duration", duration);
            if (callId != null) {
                bundle.putInt("callId", callId);
            }
            RatingDialog dialog = new RatingDialog();
            dialog.setArguments(bundle);
            // The activity stays open under the dialog; onDismissed finishes it.
            dialog.show(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * Claims a video slot for the user id in the layout manager and fills in the name and avatar;
     * returns null when no slot can be allocated, and callers then skip the video setup.
     */
    public final TRTCVideoLayout addUserToManager(final UserModel user)
    {
        TRTCVideoLayout selfCloudView = binding.layoutManager.allocCloudVideoView(user.userId);
        if (null == selfCloudView) {
            return null;
        }
        selfCloudView.getUserNameTv().setText(user.userName);
        // An empty avatar leaves the placeholder image, which is the case for the models built in
        // onUserEnter until their profile arrives.
        if (!TextUtils.isEmpty(user.userAvatar)) {
            GlideEngine.loadCornerImage(selfCloudView.getHeadImg(), user.userAvatar, null, 30);
        }
        return selfCloudView;
    }

    /**
     * Both camera and audio must be granted; otherwise both are requested under code 19 and false
     * is returned at once, with the answer coming later in onRequestPermissionsResult.
     */
    public boolean checkCallPermissions()
    {
        final int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        final int audioPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        final int requestCode = 19;
        if (cameraPermission != PackageManager.PERMISSION_GRANTED || audioPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 19: {
                // grantResults[0] is the audio permission because checkCallPermissions puts
                // RECORD_AUDIO first in the request.
                final boolean audioGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (audioGranted) {
                    // The check runs again, which asks for the camera again if it is still
                    // missing; its return value is not kept.
                    checkCallPermissions();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initParam()
    {
        super.initParam();
        // Extras are read here before initData; type defaults to 1, so an intent without it is
        // treated as incoming.
        anchorInfo = (AnchorInfoBean) getIntent().getSerializableExtra("user_model");
        callType = getIntent().getIntExtra("type", 1);
        fromType = getIntent().getIntExtra("from_type", -1);

        TUIKitLog.i(TAG, "mCallType: " + callType);

        // An incoming launch that arrives while the previous call screen is still closing is ended
        // at once through finishActivity, which skips the server report because viewModel.callId
        // is not set yet.
        final boolean ignoreLaunch = callType == 1 && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished();
        if (ignoreLaunch) {
            TUIKitLog.w(TAG, "ignore activity launch");
            finishActivity();
            return;
        }

        // Any call notifications are cleared once the screen is shown.
        NotificationManager notification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notification) {
            notification.cancelAll();
        }

        if (callType == 1) {
            // Loaded here because initData reads beingCallUser for the incoming call request and
            // caller card.
            beingCallUser = (UserModel) getIntent().getSerializableExtra("beingcall_user_model");

            // 加载通话取消时的提示音
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                soundPool = new SoundPool.Builder().setMaxStreams(1).build();
            } else {
                soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            }
            // The tone is loaded only for incoming calls, so onCallingCancel plays it only in that
            // case.
            soundId = soundPool.load(this, 2131755010, 1);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The engine is hung up before the activity closes; releaseResources then runs once, and
        // onDestroy's call to it does nothing.
        avCall.hangup();
        super.onBackPressed();
        releaseResources();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        releaseResources();
        // The sound pool is freed here rather than in releaseResources, so the cancel tone started
        // in onCallingCancel just before finishActivity is not cut off.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Ordered teardown: alerts stop first, then the engine is hung up, its camera closed and
     * callListener removed, and last the worker tasks are removed before the thread quits.
     */
    public final void releaseResources()
    {
        if (released) {
            return;
        }
        released = true;
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (ringtone != null) {
            ringtone.stop();
        }
        stopMediaPlayer();
        if (avCall != null) {
            avCall.hangup();
            avCall.closeCamera();
            avCall.removeListener(callListener);
        }
        if (handler != null) {
            handler.removeCallbacks(timeCountRunnable);
        }
        timeCountRunnable = null;
        if (handler != null) {
            handler.removeCallbacks(keepAliveRunnable);
        }
        keepAliveRunnable = null;
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    /**
     * Switches to the in-call state when a remote user enters; it may run once per entering user,
     * so the timer and keepalive are only started if not already running.
     */
    public void showCallingView()
    {
        stopMediaPlayer();

        viewModel.statusEvent.set(2);

        binding.addCoinLayout.setOnClickListener(new ThrottledClickListener(this));
        binding.settingLayout.setOnClickListener(new ThrottledClickListener(this));
        binding.endCallImage.setOnClickListener(new ThrottledClickListener(this));

        // 震动提醒
        if (vibrator != null) {
            vibrator.cancel();
            // A short confirming buzz: 200 ms wait, 200 ms on, 200 ms wait, 200 ms on, with -1 so
            // it does not repeat.
            vibrator.vibrate(new long[]{200, 200, 200, 200}, -1);
        }

        // 通话计时
        if (timeCountRunnable == null) {
            callSeconds = 0;
            // The display starts at "00:00" and the first tick is posted one second later.
            binding.durationText.setText(getShowTime(0));
            if (timeCountRunnable == null) {
                timeCountRunnable = new CallTimerTask(this);
            }
            handler.postDelayed(timeCountRunnable, 1_000);
        }
        if (keepAliveRunnable == null) {
            if (keepAliveRunnable == null) {
                keepAliveRunnable = new KeepAliveTask(this);
            }
            // The keepalive task is posted at once, unlike the timer, and both run on the worker
            // thread's looper, not the UI thread.
            handler.post(keepAliveRunnable);
        }

        // Enables the rating dialog in finishActivity.
        viewModel.callActive = true;
    }

    @Override
    public void onDismissed() {
        // Called when the rating dialog closes; this is the only finish after a rated call.
        finish();
    }

    @Override
    public void onSettingChanged(int type, boolean enabled)
    {
        // Types follow CallSettingsDialog: 0 camera, 1 microphone, 2 report; others are ignored.
        switch (type) {
            case 0: {
                cameraOn = enabled;
                avCall.switchCamera(enabled);
                break;
            }
            case 1: {
                micOn = enabled;
                // The engine takes a mute flag, so the enabled value is inverted: enabled true
                // unmutes.
                avCall.setMicMute(!enabled);
                break;
            }
            case 2: {
                FirebaseAnalytics.getInstance(this).logEvent("通话页_点击举报", null);

                final ReportDialog dialog = new ReportDialog();
                dialog.listener = this;
                dialog.show(getSupportFragmentManager(), ReportDialog.class.getName());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onReport(int position) {
        if (anchorInfo != null) {
            // The position picked in ReportDialog indexes the configured report reasons, and that
            // reason string is sent with the anchor id.
            viewModel.reportUser(anchorInfo.getId(), (String) MyApplication.getInstance().getConfig().getReport().get(position));
        }
    }

    /**
     * TRTC call events; several callbacks switch to the UI thread with runOnUiThread before
     * touching views or the user list.
     */
    public final TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(String userId, List<String> userIdList, boolean isFromGroup, int callType)
        {
            callLogger.info("onInvited sponsor:" + userId + ", userIdList:" + userIdList + ", callType:" + callType);
        }

        @Override
        public void onCallingCancel()
        {
            callLogger.debug("onCallingCancel");
            // Only incoming calls have beingCallUser, so the caller's name is shown only then.
            if (beingCallUser != null) {
                ToastUtil.toastLongMessage( beingCallUser.userName + " " + getString(com.tencent.qcloud.tim.uikit.R.string.call_canceled));
            }
            if (soundPool != null) {
                // Plays the tone loaded in initParam once at full volume, no loop, normal rate.
                soundPool.play(soundId, 1, 1, 0, 0, 1);
            }
            getAnalytics().logEvent(fromType + "打电话失败", null);
            finishActivity();
        }

        @Override
        public void onCallingTimeout()
        {
            callLogger.debug("onCallingTimeout");
            if (beingCallUser != null) {
                ToastUtil.toastLongMessage(beingCallUser.userName + " " + getString(com.tencent.qcloud.tim.uikit.R.string.call_timeout));
            }
            getAnalytics().logEvent(fromType + "打电话失败", null);
            finishActivity();
        }

        // Group invitee list changes are ignored.
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList)
        {
        }

        @Override
        public void onReject(final String userId)
        {
            callLogger.debug("onReject userId:" + userId);

            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // Only participants held in userMap are handled; for an outgoing call that is
                    // the anchor added in initData.
                    if (userMap.containsKey(userId)) {
                        getAnalytics().logEvent(fromType + "打电话失败", null);

                        // The slot is recycled and the user removed from both collections before
                        // the toast, so a repeated rejection for the same id finds nothing.
                        binding.layoutManager.recyclerCloudViewView(userId);
                        final UserModel model = userMap.remove(userId);
                        if (model != null) {
                            userList.remove(model);
                            ToastUtil.toastLongMessage(model.userName + getString(2131820624));
                        }
                    }
                }
            });
        }

        @Override
        public void onNoResp(final String userId)
        {
            callLogger.debug("onNoResp userId:" + userId);

            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    if (userMap.containsKey(userId)) {
                        getAnalytics().logEvent(fromType + "打电话失败", null);

                        binding.layoutManager.recyclerCloudViewView(userId);
                        final UserModel model = userMap.remove(userId);
                        if (model != null) {
                            userList.remove(model);
                            ToastUtil.toastLongMessage(model.userName + getString(2131820906));
                        }
                    }
                }
            });
        }

        @Override
        public void onLineBusy(String userId)
        {
            callLogger.debug("onLineBusy userId:" + userId);
            // Same handling as onReject, but the toast text carries no user name.
            if (userMap.containsKey(userId)) {
                getAnalytics().logEvent(fromType + "打电话失败", null);

                binding.layoutManager.recyclerCloudViewView(userId);
                final UserModel model = userMap.remove(userId);
                if (model != null) {
                    userList.remove(model);
                    ToastUtil.toastLongMessage(getString(2131820834));
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg)
        {
            // Any engine error ends the call after a toast and a report carrying the code and
            // message.
            callLogger.error("onError code:" + errorCode + ", msg:" + errorMsg);
            ToastUtil.toastLongMessage(getString(com.tencent.qcloud.tim.uikit.R.string.error_try_again));
            ErrorReporter.getInstance().report("发送错误[" + errorCode + "]:" + errorMsg);
            finishActivity();
        }

        @Override
        public void onUserEnter(final String userId) {
            callLogger.debug("onUserEnter++ userId:" + userId);
            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    getAnalytics().logEvent(fromType + "打电话成功", null);

                    // The first entering user moves the screen to the in-call state; later entries
                    // keep the running timer.
                    showCallingView();
                    // A placeholder shows the user id as name until the profile request below
                    // fills in the real name, avatar and phone.
                    final UserModel model = new UserModel();
                    model.userId = userId;
                    model.phone = "";
                    model.userName = userId;
                    model.userAvatar = "";
                    userList.add(model);
                    userMap.put(model.userId, model);
                    final TRTCVideoLayout videoView = addUserToManager(model);
                    // Without a free video slot the profile is not fetched, but the user stays in
                    // userList and userMap.
                    if (videoView == null) {
                        return;
                    }
                    // Video stays off until onUserVideoAvailable reports a stream.
                    videoView.setVideoAvailable(false);
                    // 拉取用户信息
                    ProfileManager.getInstance().getUserInfoByUserId(userId, new ProfileManager.GetUserInfoCallback() {
                        @Override
                        public void onFailed(int code, String msg)
                        {
                            ToastUtil.toastLongMessage(getString(com.tencent.qcloud.tim.uikit.R.string.error_try_again));
                            ErrorReporter.getInstance().report("获取用户" + userId + "的资料失败");
                        }

                        @Override
                        public void onSuccess(UserModel model)
                        {
                            // The update is applied only if the user is still in userMap; a user
                            // who left during the request is skipped.
                            UserModel localModel = userMap.get(model.userId);
                            if (localModel != null) {
                                localModel.userName = model.userName;
                                localModel.userAvatar = model.userAvatar;
                                localModel.phone = model.phone;

                                TRTCVideoLayout videoView = binding.layoutManager.findCloudViewView(model.userId);
                                if (null != videoView) {
                                    GlideEngine.loadCornerImage(videoView.getHeadImg(), localModel.userAvatar, null, 30);
                                    videoView.getUserNameTv().setText(localModel.userName);
                                }
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onUserLeave(final String userId)
        {
            callLogger.debug("onUserLeave-- userId:" + userId);
            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // Frees the video slot and drops the user from both collections; an unknown id
                    // only recycles.
                    binding.layoutManager.recyclerCloudViewView(userId);
                    final UserModel model = userMap.remove(userId);
                    if (model != null) {
                        userList.remove(model);
                    }
                }
            });
        }

        @Override
        public void onUserVideoAvailable(final String userId, final boolean isVideoAvailable)
        {
            callLogger.debug("onUserVideoAvailable userId:" + userId + ", isVideoAvailable:" + isVideoAvailable);
            // Users without a video slot are ignored; otherwise the remote stream is started in or
            // stopped from that slot's video view.
            TRTCVideoLayout videoView = binding.layoutManager.findCloudViewView(userId);
            if (null != videoView) {
                videoView.setVideoAvailable(isVideoAvailable);

                if (isVideoAvailable) {
                    avCall.startRemoteView(userId, videoView.getVideoView());
                } else {
                    avCall.stopRemoteView(userId);
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable)
        {
            // Audio availability is only logged; isVideoAvailable here holds the audio flag.
            callLogger.debug("onUserAudioAvailable userId:" + userId + ", isAvailable:" + isVideoAvailable);
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // Each user's volume is passed to that user's slot progress bar; ids without a slot
            // are skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                String userId = entry.getKey();
                TRTCVideoLayout videoView = binding.layoutManager.findCloudViewView(userId);
                if (null != videoView) {
                    videoView.setAudioVolumeProgress(entry.getValue());
                }
            }
        }

        @Override
        public void onCallEnd()
        {
            // The remote end or engine ending the call goes through the same finishActivity path
            // as a local hangup.
            callLogger.debug("onCallEnd");
            getAnalytics().logEvent("通话页_挂断点击", null);
            finishActivity();
        }
    };

    /**
     * Starts an outgoing call (type 2) to the given anchor; no group_id extra is set, so groupId
     * is null for calls started here.
     */
    public static void startCall(Context context, AnchorInfoBean anchor, int fromType)
    {
        TUIKitLog.i(TAG, "startCallSomeone");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);

        final Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", anchor);
        intent.putExtra("from_type", fromType);

        // NEW_TASK is needed so any Context, not only an Activity, can start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Invites every user in the activity's userList with call type 2 into the given room and the
     * activity's groupId; the room id is already forced to 0 or more by the roomIdEvent observer.
     */
    public static void startGroupCall(VideoCallActivity activity, Integer roomId) {
        final ArrayList<String> inviteUserIds = new ArrayList<>();
        for (UserModel user: activity.userList) {
            inviteUserIds.add(user.userId);
        }

        activity.avCall.groupCall(inviteUserIds, 2, activity.groupId, roomId);
    }
}
