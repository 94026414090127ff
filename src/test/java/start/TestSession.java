package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.AccountApi;
import app.api.PersonApi;
import app.api.SystemApi;
import app.image.NativeUser;
import base.net.RetrofitManager;

/**
 * For tests that start inside the app: what the start and login screens leave behind (the config, a
 * signed-in user with its IM login), done through the app's own API interfaces against the backend
 * replacement, which the test class has started and named in chatservice.url before the app booted.
 */
public final class TestSession {
    private TestSession() {
    }

    /** Logs a new device user in, as a male user with the given gold; returns the user id. */
    public static String signIn(backend.BackendServer server, String device, int gold) {
        // The device plays the app's sounds (a call's ringback and tones).
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MyApplication.getInstance().splashShown = true;
        MyApplication.getInstance().setConfig(RetrofitManager.getInstance().create(SystemApi.class).getConfig().blockingFirst().getData());
        NativeUser.getInstance().reset();
        AccountApi accounts = RetrofitManager.getInstance().create(AccountApi.class);
        LoginBean login = accounts.loginByDevice(device).blockingFirst().getData();
        NativeUser.getInstance().token = login.token;
        NativeUser.getInstance().getUserInfo().setId(login.id);
        accounts.initUser(1, "", "US").blockingFirst();
        UserInfoBean user = accounts.getUserInfo().blockingFirst().getData();
        String id = String.valueOf(login.id);
        server.addGold(id, gold - server.gold(id));
        user.setGold(gold);
        NativeUser.getInstance().setUserInfo(user);
        final boolean[] done = {false};
        TUIKit.login(id, login.user_sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError("IM login: " + errMsg);
            }
        });
        idleUntil(() -> done[0], 5000);
        return id;
    }

    /** The profile the app asks for before a call (detail type 2). */
    public static AnchorInfoBean detail(String personId) {
        return RetrofitManager.getInstance().create(PersonApi.class).getPersonDetail(personId, 2).blockingFirst().getData();
    }

    /** Runs the main looper (and lets the backend answer) until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the main looper's clock run on (posted delays fire) for the given time. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
