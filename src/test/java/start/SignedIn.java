package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.imsdk.v2.IMService;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.time.Duration;

import app.api.AccountApi;
import app.api.SystemApi;
import app.friend.FriendManager;
import app.image.NativeUser;
import base.net.RetrofitManager;

/**
 * What the login screens leave behind, for tests that start at a later screen: a user logged in to
 * the backend replacement (token, user info, the loaded config, as Splash and the login screens keep
 * them) and to the IM stand-in with the user_sig the backend issued.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Logs in a fresh guest (gender 1) on this device number; returns its id. */
    public static String user(String deviceNumber) {
        IMService.reset();
        // a fresh process: no chat left open by an earlier test
        com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.getInstance().destroyChat();
        FriendManager.instance = null;
        NativeUser.getInstance().reset();
        AccountApi api = RetrofitManager.getInstance().getRetrofit().create(AccountApi.class);
        LoginBean login = api.loginByDevice(deviceNumber).blockingFirst().getData();
        NativeUser.getInstance().token = login.getToken();
        api.initUser(1, "", "US").blockingFirst();
        UserInfoBean info = api.getUserInfo().blockingFirst().getData();
        NativeUser.getInstance().setUserInfo(info);
        NativeUser.getInstance().setInitialized(true);
        MyApplication.getInstance().setConfig(
                RetrofitManager.getInstance().getRetrofit().create(SystemApi.class).getConfig().blockingFirst().getData());
        boolean[] done = {false};
        TUIKit.login(String.valueOf(login.getId()), login.getUser_sig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError("IM login: " + errCode + " " + errMsg);
            }
        });
        idle();
        if (!done[0]) {
            throw new AssertionError("IM login did not finish");
        }
        return String.valueOf(login.getId());
    }

    /** The far side: an anchor logged in to the IM stand-in. */
    public static String anchor(backend.BackendServer server, int index) {
        String id = server.anchorIds().get(index);
        IMService.login(id, server.userSig(id));
        return id;
    }

    /** Runs the main looper and lets the backend's threads answer, for about a second. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The first shown TextView under root whose text contains text, or null. */
    public static TextView findText(View root, String text) {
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
}
