package mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.api.AccountApi;
import app.image.NativeUser;
import app.network.interceptor.SignatureInterceptor;
import backend.BackendServer;
import base.net.RetrofitManager;

/** The base view model's request through the app's RetrofitManager and SignatureInterceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoRequestTest {
    /**
     * A new backend per test, stopped in tearDown.
     */
    private BackendServer server;

    /** Records every hook call as "success:code" or "error:code:errorCode". */
    static class RecordingViewModel extends BaseMvvmViewModel {
        final List<String> calls = new ArrayList<>();
        Object data;

        RecordingViewModel(Application application) {
            super(application);
        }

        @Override
        public void onSuccess(int requestCode, Object data, String code, String msg) {
            calls.add("success:" + requestCode);
            this.data = data;
        }

        @Override
        public void onError(int requestCode, Object code, String msg) {
            calls.add("error:" + requestCode + ":" + code);
        }
    }

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Without the reset, a token from an earlier test would be signed into requests.
        NativeUser.getInstance().reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The hooks run on the main looper, which only moves when idled, so the loop polls it. After
     * 10 s it returns quietly, and the following assertion fails on the empty list.
     */
    private void waitFor(RecordingViewModel vm) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (vm.calls.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedRequestReachesTheBackendAndTheSuccessHook() throws Exception {
        RetrofitManager.getInstance().init(server.baseUrl(), null, new SignatureInterceptor());
        RecordingViewModel vm = new RecordingViewModel(RuntimeEnvironment.getApplication());
        vm.request(vm.createApi(AccountApi.class).loginByDevice("device-1"), R.id.action_login);
        waitFor(vm);
        assertEquals("[success:" + R.id.action_login + "]", vm.calls.toString());
        LoginBean bean = (LoginBean) vm.data;
        // A new device login gets a positive id and the token the server stored for it.
        assertTrue(bean.id > 0);
        assertEquals(server.token(String.valueOf(bean.id)), bean.token);

        // With the token in the session, the interceptor signs it in and the server knows the user.
        NativeUser.getInstance().token = bean.token;
        NativeUser.getInstance().getUserInfo().setId(bean.id);
        vm.calls.clear();
        vm.request(vm.createApi(AccountApi.class).getUserInfo(), R.id.user_info);
        waitFor(vm);
        assertEquals("[success:" + R.id.user_info + "]", vm.calls.toString());
        assertNotNull(vm.data);
    }

    @Test
    public void replyWithoutASessionReachesTheErrorHookAs401() throws Exception {
        RetrofitManager.getInstance().init(server.baseUrl(), null, new SignatureInterceptor());
        RecordingViewModel vm = new RecordingViewModel(RuntimeEnvironment.getApplication());
        vm.request(vm.createApi(AccountApi.class).getUserInfo(), R.id.user_info);
        waitFor(vm);
        // With no token in the session, the server answers 401, and that status arrives as the
        // error code.
        assertEquals("[error:" + R.id.user_info + ":401]", vm.calls.toString());
    }

    @Test
    public void unreachableServerReachesTheErrorHook() throws Exception {
        String url = server.baseUrl();
        // Stopped before init, so the connection fails. With no reply, the error code is null.
        server.stop();
        RetrofitManager.getInstance().init(url, null, new SignatureInterceptor());
        RecordingViewModel vm = new RecordingViewModel(RuntimeEnvironment.getApplication());
        vm.request(vm.createApi(AccountApi.class).loginByDevice("device-1"), R.id.action_login);
        waitFor(vm);
        assertEquals("[error:" + R.id.action_login + ":null]", vm.calls.toString());
        assertNull(vm.data);
        // Restarts the backend so tearDown has one to stop.
        server = BackendServer.start();
    }
}
