package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.launcher.SplashActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.IMService;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AccountApi;
import app.api.PersonApi;
import app.api.SystemApi;
import app.image.NativeUser;
import backend.BackendServer;
import base.net.RetrofitManager;

/**
 * What the start and login screens leave behind, for tests that start inside the app: the backend
 * replacement the app is pointed at ({@link Backend}), a user signed in through the app's own API
 * interfaces (session, config, IM login with the user_sig the backend issued), waiting for the app's
 * work, and following the activities it starts. TestApplication drops the last test's static state.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Base of a test class that needs the backend: started and named in chatservice.url before the app boots. */
    public abstract static class Backend {
        protected static BackendServer server;

        @BeforeClass
        public static void startBackend() {
            server = BackendServer.start();
            // The server is started once per test class, so every test in the class shares its
            // accounts, gold and calls.
            System.setProperty("chatservice.url", server.baseUrl());
        }

        @AfterClass
        public static void stopBackend() {
            // The chatservice.url property is not cleared, so a later class that doesn't extend
            // Backend still sees this stopped server's URL.
            server.stop();
        }
    }

    static AccountApi accounts() {
        return RetrofitManager.getInstance().create(AccountApi.class);
    }

    /** A registered account of the gender (1 user, 2 anchor) on this device number, saved as the app keeps a session; returns its id. */
    public static String account(String device, int gender) {
        return String.valueOf(login(device, gender).id);
    }

    private static LoginBean login(String device, int gender) {
        NativeUser session = NativeUser.getInstance();
        // Without the reset, a token or user left on the singleton session by an earlier sign-in
        // in the same test would carry into this one.
        session.reset();
        LoginBean login = accounts().loginByDevice(device).blockingFirst().data;
        session.token = login.token;
        session.getUserInfo().setId(login.id);
        // initUser and getUserInfo come only after the token and id are on the session, because
        // they act on the signed-in account.
        accounts().initUser(gender, "", "US").blockingFirst();
        session.setUserInfo(accounts().getUserInfo().blockingFirst().data);
        session.setInitialized(true);
        session.save();
        return login;
    }

    /** A fresh user (gender 1) on this device number, with the config and its IM login; returns its id. */
    public static String user(String deviceNumber) {
        // a fresh process: no chat left open by an earlier test
        com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.getInstance().destroyChat();
        LoginBean login = login(deviceNumber, 1);
        config();
        return imLogin(login);
    }

    /** A new device user (gender 1) with the given gold, past the splash, on a device that plays sounds and grants the camera. */
    public static String user(BackendServer server, String device, int gold) {
        // The device plays the app's sounds (a call's ringback and tones).
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MyApplication.getInstance().splashShown = true;
        config();
        LoginBean login = login(device, 1);
        String id = String.valueOf(login.id);
        // This sets the balance rather than adding to it. An account holding 30 with gold 100 gets
        // +70, and one holding 150 gets -80.
        server.addGold(id, gold - server.gold(id));
        // The saved local user gets the same balance, so the app's cached gold matches the
        // server's without a refresh.
        NativeUser.getInstance().getUserInfo().setGold(gold);
        NativeUser.getInstance().save();
        return imLogin(login);
    }

    private static String imLogin(LoginBean login) {
        String id = String.valueOf(login.id);
        // The flag is an array so that the anonymous callback can set it.
        final boolean[] done = {false};
        TUIKit.login(id, login.user_sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError("IM login: " + errCode + " " + errMsg);
            }
        });
        // The main looper is run while waiting, in case the callback comes through it. A login
        // that never calls back fails here after 5 s of wall time.
        assertTrue("IM login did not finish", idleUntil(() -> done[0], 5000));
        return id;
    }

    /** A saved, registered session of the given account, as a restart of the app would restore it. */
    public static void signIn(BackendServer server, String userId) {
        LoginBean login = accounts().loginById(userId, server.password(userId)).blockingFirst().data;
        NativeUser session = NativeUser.getInstance();
        session.token = login.token;
        session.getUserInfo().setId(login.id);
        UserInfoBean user = accounts().getUserInfo().blockingFirst().data;
        // Here the user_sig from the login is kept on the saved user. This path does no IM login
        // of its own.
        user.setUserSig(login.user_sig);
        session.setUserInfo(user);
        session.setInitialized(true);
        session.save();
    }

    /** Signed in as the server's first anchor (is_login 1, gender 2) with the config, past the splash; returns the id. */
    public static String signInAnchor(BackendServer server) {
        // This throws IndexOutOfBoundsException when the server lists no anchors.
        String id = server.anchorIds().get(0);
        signIn(server, id);
        config();
        MyApplication.getInstance().splashShown = true;
        return id;
    }

    /** The far side: an anchor logged in to the IM stand-in. */
    public static String anchor(BackendServer server, int index) {
        String id = server.anchorIds().get(index);
        IMService.login(id, server.userSig(id));
        return id;
    }

    /** The config, as the start screen loads it. */
    static void config() {
        MyApplication.getInstance().setConfig(RetrofitManager.getInstance().create(SystemApi.class).getConfig().blockingFirst().data);
    }

    /** The user as the server has it now. */
    public static UserInfoBean userInfo() {
        return accounts().getUserInfo().blockingFirst().data;
    }

    /** The profile the app asks for before a call (detail type 2). */
    public static AnchorInfoBean detail(String personId) {
        return RetrofitManager.getInstance().create(PersonApi.class).getPersonDetail(personId, 2).blockingFirst().getData();
    }

    /** A picker result of one PNG file, as the picture selector hands it back. */
    public static Intent pickedImage(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Runs the main looper (and lets the backend answer) until the condition holds or the wall time is up; the looper's clock stays. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idle() runs only the tasks due now. The looper's clock does not move, so posted
            // delays don't fire here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The condition is checked before the deadline, so a condition that already holds
            // returns true even when millis is 0.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The wall-clock sleep gives the backend's own threads time to answer before the
                // next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for the given wall time, so that the backend's answers come in. */
    public static void idleFor(long millis) {
        // The condition never holds, so this always runs the full time.
        idleUntil(() -> false, millis);
    }

    /** Idles until the condition holds (at most 15 s); fails naming the last toast otherwise. */
    public static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), idleUntil(condition, 15000));
    }

    /** Lets the main looper's clock run on (posted delays fire) for the given time. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper with its clock (and the background requests it waits on) for about ms. */
    public static void idle(long ms) {
        // Each step moves the looper's clock 100 ms and sleeps 40 ms of wall time. For example,
        // idle(1000) is 10 steps, 1000 ms of looper time and about 400 ms of wall time. A
        // remainder rounds up: idle(150) runs 200 ms. For ms ≤ 0 nothing runs.
        for (long t = 0; t < ms; t += 100) {
            advance(100);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** {@link #idle(long)} for about a second. */
    public static void idle() {
        idle(1000);
    }

    /** Idles with the clock until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        // This gives at most 100 steps, about 10 s of looper time. It returns silently on a
        // timeout, so the caller must check the condition itself.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
    }

    /** Builds and shows (creates, starts, resumes) the activity the intent names. */
    static Activity build(Intent intent) {
        try {
            // Only explicit intents work here. An intent without a component fails with a
            // NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the intent's activity and idles for the given wall time. */
    public static Activity start(Intent intent, long millis) {
        Activity activity = build(intent);
        idleFor(millis);
        return activity;
    }

    /** The activity that the given one started last, started in turn; null when it started none. */
    public static Activity next(Activity from, long millis) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // gives the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent, millis);
    }

    /** The app from its launcher activity. */
    public static Activity launch(long millis) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // This needs a launcher activity in the manifest. Without one the intent is null and build
        // fails.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), millis);
    }

    /** Builds and shows the activity the intent names, then idles with the clock. */
    public static Activity follow(Intent intent) {
        Activity activity = build(intent);
        idle(1500);
        return activity;
    }

    /** Launches the app's start and follows it to the activity it opens (MainActivity for a session). */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent queued for the get below. If the splash starts nothing within
        // until's 10 s, the get returns null and build fails.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return follow(shadowOf(splash).getNextStartedActivity());
    }

    /** The main screen's personal tab, selected and shown. */
    public static app.personal.ui.PersonalFragment personalTab(com.garrato.videochat.ui.main.MainActivity main) {
        main.getBinding().navigation.setSelectedItemId(com.garrato.videochat.R.id.main_tab_personal);
        // This is wall time, not looper clock, for the tab's fragment to be shown and for its
        // requests to be answered.
        idleFor(800);
        return find(main, app.personal.ui.PersonalFragment.class);
    }

    /** The manager's fragment of this type (a screen's tab or dialog), or null when it has none. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Only fragments added to this manager are searched, not their child fragments. The first
        // match wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The activity's fragment of this type, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The first shown TextView under root whose text contains text, or null. */
    public static TextView findText(View root, String text) {
        // isShown also needs every ancestor to be visible and attached. An empty text matches any
        // shown TextView. The search is depth-first and returns the first match.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so none of its children's texts are collected.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
