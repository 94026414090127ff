package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.R;
import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.ui.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.api.AccountApi;
import app.image.NativeUser;
import app.network.interceptor.SignatureInterceptor;
import backend.BackendServer;
import base.net.RetrofitManager;

/** A 401 reply resets the session and logs out of IM once, however many 401s come within 2 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelUnauthorizedTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // The interceptor signs the app's version name; the manifest does not set one yet.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        RetrofitManager.getInstance().init(server.baseUrl(), null, new SignatureInterceptor());
        // Clears any session left over from an earlier test, so the reset checked below comes from
        // this test's 401s.
        NativeUser.getInstance().reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The requests run on real IO threads, so this waits in real time. Running the main looper
     * every 20 ms delivers the observeOn(mainThread) results.
     */
    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void burstOf401sResetsTheSessionAndLogsOutOnce() throws Exception {
        BaseViewModel vm = new BaseViewModel(app);
        BaseResponse<LoginBean> login = vm.createApi(AccountApi.class).loginByDevice("device-401").blockingFirst();
        LoginBean bean = login.data;
        boolean[] imLoggedIn = {false};
        TUIKit.login(String.valueOf(bean.id), bean.user_sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                imLoggedIn[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        // Gives the IM login callback time to arrive before the logout is checked.
        idleFor(500);
        assertEquals(true, imLoggedIn[0]);

        // A token the server does not know: every request answers 401.
        NativeUser.getInstance().token = "expired";
        // A non-zero id is set, so the reset to 0 asserted below can be seen.
        NativeUser.getInstance().getUserInfo().setId(bean.id);
        // Two requests at once, then a third about 1500 ms later. All three 401s fall within 2 s
        // of the first, so all belong to one burst.
        vm.request(vm.createApi(AccountApi.class).getUserInfo(), R.id.user_info);
        vm.request(vm.createApi(AccountApi.class).getUserInfo(), R.id.user_info);
        idleFor(1500);
        vm.request(vm.createApi(AccountApi.class).getUserInfo(), R.id.user_info);
        idleFor(400);

        assertEquals("", NativeUser.getInstance().token);
        assertEquals(0, NativeUser.getInstance().getUserInfo().getId());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        ShadowApplication shadowApp = shadowOf(app);
        Intent started = shadowApp.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // A second started activity would mean the burst logged out more than once.
        assertNull(shadowApp.getNextStartedActivity());
    }
}
