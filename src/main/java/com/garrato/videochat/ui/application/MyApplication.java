/*
 * Sets up the process at startup and routes incoming calls and chat messages to the UI. onCreate
 * stores the singleton, starts the analytics SDKs and reads the process name from /proc. It runs
 * initServices only in the main process, then initializes the IM kit in every process and installs
 * the incoming-call listener. LifecycleTracker counts started activities: when the count reaches
 * zero it reports background to the push service and installs imListener, which posts system
 * notifications for new messages and calls. When the app returns to the foreground it removes that
 * listener and drops pending notification callbacks.
 */
package com.garrato.videochat.ui.application;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.multidex.MultiDex;

import app.chat.callbacks.ClassicsFooterCreator;
import app.chat.callbacks.ClassicsHeaderCreator;
import app.image.AppConfig;
import app.image.NativeUser;
import app.image.workspace.WorkspaceRegistry;
import app.logout.DemoLog;
import app.logout.MissedCallNotifier;
import app.logout.NotificationHost;
import app.logout.SdkInitializer;
import app.logout.SerializeUtil;
import app.network.interceptor.SignatureInterceptor;
import app.util.AppConstants;
import app.util.ToastUtils;
import core.base.BaseApplication;
import mvvm.binding.event.LiveEvent;
import base.net.RetrofitManager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.garrato.videochat.R;
import com.garrato.videochat.bean.ConfigBean;
import com.garrato.videochat.bean.ExtChatInfo;
import com.garrato.videochat.bean.PayItemBean;
import com.garrato.videochat.support.file.AppFileProvider;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.kochava.base.Tracker;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate; getInstance and buildTuiConfigs read it from here.
     */
    public static  MyApplication instance;

    public Boolean enabled=false;


    /**
     * Callers depend on onCreate having run first. Before that it constructs an instance on its
     * own, which the system has not attached to a base context.
     */
    public static synchronized MyApplication getInstance() {

        if (instance == null) {
            instance = new MyApplication();

        }
        return instance;

    }

    /**
     * Cached copy of the settings object, loaded lazily from the private file "setting.dat" by
     * getConfig.
     */
    private ConfigBean config;

    /** Set by the splash screen; a screen opened without it goes back through the splash. */
    public boolean splashShown;

    public List<PayItemBean> payItems;

    /**
     * Created in the constructor, so it is non-null before onCreate runs.
     */
    public LiveEvent<Integer> countCache;

    public MyApplication() {
        new LiveEvent<>();
        countCache = new LiveEvent<>();
    }

    /**
     * Fetches the kit's shared config object, gives it general settings and returns that same
     * shared object. The cache dir comes from getInstance(), so instance must already be set;
     * onCreate assigns it before calling this.
     */
    public final TUIKitConfigs buildTuiConfigs() {
        TUIKitConfigs configs = TUIKit.getConfigs();
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setAppCacheDir(MyApplication.getInstance().getFilesDir().getPath());
        generalConfig.enableLogPrint(false);//禁用日志
        generalConfig.setLogLevel(0);
        configs.setGeneralConfig(generalConfig);
        TUIKitConfigs tuiKitConfigs = TUIKit.getConfigs();
        return tuiKitConfigs;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, the earliest app hook, so secondary dex classes load before
        // onCreate or any provider needs them.
        MultiDex.install(this);
    }

    /**
     * A failed read is printed and leaves config null, so the next call tries the file again. A
     * value passed to setConfig replaces the cache but is not written to the file here.
     */
    public ConfigBean getConfig() {
        if (config == null){
            try{
                FileInputStream input = openFileInput("setting.dat");
                config= SerializeUtil.readObject(input, ConfigBean.class);}catch (Exception e){e.printStackTrace();}
        }
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Runs only in the main process, or when the process name could not be read; see onCreate.
     */
    public final void initServices() {

        // The system property chatservice.url points the app at another server, such as the
        // backend replacement.
        RetrofitManager.getInstance().init(System.getProperty("chatservice.url", "https://api.chatservice.example"), null,
                new SignatureInterceptor());
        // Initialize the application.
        SdkInitializer.init(this);
        ToastUtils.setPosition(Gravity.CENTER, 0, 0);
        int i = AppConstants.VALUE;
        /*
         * Initialize workspace manager for the application.
         */
        ApplicationInfo appInfo=this.getApplicationInfo();
        // The registry is given the class rather than an instance.
        WorkspaceRegistry.register(this, AppFileProvider.class);
        if (Build.VERSION.SDK_INT >= 21) {
            // Reflectively calls the static getInstance(Context) on that class. Any exception,
            // including the class being absent on this device, is swallowed so startup continues.
            try {
                Class<?> cmClass = Class.forName("android.sec.clipboard.ClipboardUIManager");
                Method method = cmClass.getDeclaredMethod("getInstance", Context.class);
                method.setAccessible(true);
                method.invoke(null, this);
            } catch (Exception e) {
            }
        }

        /**
         * Initialize global session.
         */
        NativeUser.getInstance().restore(this);
        // The failure text is set on the static footer field before the default footer creator is
        // installed.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderCreator.INSTANCE);

        ClassicsFooter.REFRESH_FOOTER_FAILED=getString(R.string.loadingFail);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator.INSTANCE);
    }


    @Override
    public Resources getResources() {
        Resources resources=super.getResources();

        // Whenever the system font scale is not 1, it is reset to 1 on every call. App text
        // therefore ignores the user's font size setting.
        if(resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();// Set to default value 1
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the font-scale reset before the superclass dispatches the new configuration.
        if (newConfig.fontScale != 1)//fontScale check
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void onCreate() {
        super.onCreate();


        // Must come before buildTuiConfigs at TUIKit.init, which reaches the context through
        // getInstance.
        instance=this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Configuration for Tracker
        Tracker.Configuration configuration = new Tracker.Configuration(getApplicationContext())
                                                      .setAppGuid("YOUR_KOCHAVA_APP_GUID");
        Tracker.configure(configuration);

        int pid = Process.myPid();
        String processName = null;
        BufferedReader bufferedReader = null;
        try  {
            // cmdline holds the process name followed by NUL bytes. trim strips them, since it
            // removes every character up to a space. Example: "pkg:push\0" becomes "pkg:push".
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = bufferedReader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }

        // Secondary processes, whose names differ from the package name, skip network, session and
        // UI setup. A failed read leaves null and is treated as the main process.
        if (processName == null || processName.equals(getPackageName())) {
            initServices();
        }

        // Runs in every process, unlike initServices.
        TUIKit.init(this, AppConfig.IM_SDK_APP_ID, buildTuiConfigs());

        AVCallManager.getInstance().setCallListener(new AVCallManager.CallListener() {

            @Override
            public void startBeingCall(Context context, UserModel beingcallUserModel, List<UserModel> userList) {
                // A disturb mode of 1 drops the incoming call silently; any other value opens the
                // call screen.
                if(NativeUser.getInstance().getUserInfo().getDisturb_mode()!=1) {
                    TUIKitLog.i(VideoCallActivity.TAG, "startBeingCall");
                    TRTCAVCallImpl trtcavCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
                    trtcavCall.setWaitingLastActivityFinished(false);
                    Intent intent = new Intent(context, VideoCallActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("beingcall_user_model", beingcallUserModel);
                    IntentParams params = new IntentParams(null);
                    intent.putExtra("other_inviting_user_model", params);
                    // NEW_TASK is required because the context passed in need not be an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });



        registerActivityLifecycleCallbacks(new LifecycleTracker());
        // Errors RxJava cannot deliver to a subscriber are printed here instead of reaching the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable o) {
                ((Throwable) o).printStackTrace();
            }
        });
    }

    /**
     * Tracks foreground state by counting started but not stopped activities across the whole app.
     */
    public static class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
        public int activityCount = 0;
        /**
         * Holds whether the last stopped activity was being recreated for a configuration change.
         * The next start reads it, then clears it.
         */
        public boolean changingConfigurations;
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            DemoLog.info("MyApplication", "onActivityCreated bundle: " + savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            // The foreground branch runs only when the count goes from 0 to 1 and the last stop
            // was not a configuration change.
            if (activityCount == 1 && !changingConfigurations) {
                DemoLog.info("MyApplication", "application enter foreground");
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        DemoLog.info("MyApplication", "doForeground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.error("MyApplication", "doForeground err = " + code + ", desc = " + desc);
                    }
                });
                // Once in the foreground, local notifications stop. The listener and unread
                // watcher are removed and any delayed missed-call task is cancelled.
                TUIKit.removeIMEventListener(imListener);
                ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
                NotificationHost.instance.handler.removeCallbacksAndMessages(null);

            }
            changingConfigurations = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // When the count reaches zero, the unread total goes to the push service for the
            // badge. The message listener is then installed so new messages become system
            // notifications.
            activityCount--;
            if (activityCount == 0) {
                DemoLog.info("MyApplication", "application enter background");
                int unreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        DemoLog.info("MyApplication", "doBackground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.error("MyApplication", "doBackground err = " + code + ", desc = " + desc);
                    }
                });
                TUIKit.addIMEventListener(imListener);
                ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);

            }
            // Recorded after the count update so the following onActivityStarted can tell
            // recreation from a real return.
            changingConfigurations = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * Installed only while the app is in the background. Turns each incoming message into a
         * system notification unless the kit says to ignore it.
         */
        public final IMEventListener imListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                NotificationHost host = NotificationHost.instance;
                if (host.notificationManager != null && !TUIKitUtils.ignoreNotification(message)) {
                    Handler handler = host.handler;
                    String title = null;
                    // Clears any delayed missed-call task left by an earlier call notification
                    // before building a new one.
                    handler.removeCallbacksAndMessages(null);
                    CallModel callModel = CallModel.convert2VideoCallData(message);
                    boolean isDialing = false;
                    // Only a call message with action 1 counts as dialing; every other message,
                    // including other call actions, is shown as a chat message.
                    if (callModel != null && callModel.action == 1) {
                        isDialing = true;
                    }
                    DemoLog.error(NotificationHost.TAG, "isDialing: " + isDialing);
                    String tag;
                    int notificationId;
                    // Call and chat notifications use separate tag and id pairs, so one can be
                    // cancelled without touching the other.
                    if (isDialing) {
                        tag = "tuikit_call_msg";
                        notificationId = 521;
                    } else {
                        notificationId = 520;
                        tag = "tuikit_common_msg";
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    Notification.Builder builder;
                    // On API 26 and up the channel id matches the tag, and the system removes the
                    // notification after 30 s.
                    if (sdkInt >= 26) {
                        if (isDialing) {
                            builder = new Notification.Builder(host.context, "tuikit_call_msg");
                        } else {
                            builder = new Notification.Builder(host.context, "tuikit_common_msg");
                        }
                        builder.setTimeoutAfter(30000L);
                    } else {
                        builder = new Notification.Builder(host.context);
                    }
                    builder.setTicker("\u6536\u5230\u4e00\u6761\u65b0\u6d88\u606f").setWhen(System.currentTimeMillis());
                    V2TIMOfflinePushInfo offlinePushInfo = message.getOfflinePushInfo();
                    String desc;
                    // The push info's title and description are preferred. Without push info, the
                    // description is null and the text falls back to the message extra.
                    if (offlinePushInfo != null) {
                        title = offlinePushInfo.getTitle();
                        desc = offlinePushInfo.getDesc();
                    } else {
                        desc = null;
                    }
                    // Fall back to the group id, friend remark, nickname or user id as the title
                    if (TextUtils.isEmpty(title)) {
                        if (TextUtils.isEmpty(message.getGroupID())) {
                            if (!TextUtils.isEmpty(message.getFriendRemark())) {
                                title = message.getFriendRemark();
                            } else if (!TextUtils.isEmpty(message.getNickName())) {
                                title = message.getNickName();
                            } else {
                                title = message.getUserID();
                            }
                        } else {
                            title = message.getGroupID();
                        }
                    }
                    builder.setContentTitle(title);
                    if (TextUtils.isEmpty(desc)) {
                        builder.setContentText(MessageInfoUtil.createMessageInfo(message).getExtra().toString());
                    } else {
                        builder.setContentText(desc);
                    }
                    // The icon is passed as a raw resource id rather than an R constant.
                    builder.setSmallIcon(2131230931);
                    Intent intent;
                    // A call opens MainActivity with the call model under the "chatInfo" key. A
                    // chat opens ChatActivity with a chat built from the message.
                    if (isDialing) {
                        intent = new Intent(host.context, MainActivity.class);
                        intent.putExtra("chatInfo", callModel);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        ChatInfo chatInfo = new ExtChatInfo();
                        // Group messages open the group chat (type 2); all others open the
                        // sender's one-to-one chat (type 1).
                        if (!TextUtils.isEmpty(message.getGroupID())) {
                            chatInfo.setId(message.getGroupID());
                            chatInfo.setType(2);
                        } else {
                            chatInfo.setId(message.getUserID());
                            chatInfo.setType(1);
                        }
                        chatInfo.setChatName(title);
                        intent = new Intent(host.context, ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // The request code comes from uptime, so successive notifications get separate
                    // PendingIntents. With FLAG_UPDATE_CURRENT, an earlier notification's extras
                    // would otherwise be replaced.
                    builder.setContentIntent(PendingIntent.getActivity(host.context, (int) SystemClock.uptimeMillis(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    Notification notification = builder.build();
                    if (isDialing) {
                        // INSISTENT repeats the alert until the notification is cancelled or
                        // opened.
                        notification.flags = Notification.FLAG_INSISTENT;
                        // Below API 26 there are no channels or timeout. Ringtone and vibration
                        // are set on the notification, and MissedCallNotifier is posted after the
                        // same 30 s.
                        if (sdkInt < 26) {
                            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                            notification.vibrate = new long[]{0L, 1000L, 1000L, 1000L, 1000L};
                            host.handler.postDelayed(new MissedCallNotifier(host, builder), 30000L);
                        }
                    } else {
                        // A new chat message cancels any ringing call notification (tag and id
                        // 521) before it is shown.
                        host.notificationManager.cancel("tuikit_call_msg", 521);
                        // ONLY_ALERT_ONCE keeps repeated updates of this notification from
                        // sounding again.
                        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
                        if (sdkInt < 26) {
                            notification.defaults = Notification.DEFAULT_ALL;
                        }
                    }
                    host.notificationManager.notify(tag, notificationId, notification);
                }
                QLog.d(DemoLog.mixTag("MyApplication"), "onNewMessage: ");
            }
        };

        /**
         * Registered with the unread watcher list only while in the background; it just logs each
         * count update.
         */
        public final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                DemoLog.info("MyApplication", "updateUnread: ");
            }
        };

    }
}
