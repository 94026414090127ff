package app.discovery.anchor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.launcher.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AccountApi;
import app.image.NativeUser;
import base.net.RetrofitManager;

/**
 * Test fixture: an account made on the backend replacement through the app's own AccountApi
 * (device login, then the profile's gender), kept as the app keeps a session, so the app's start
 * (SplashActivity) leads on to MainActivity as it does for a returning user.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /**
     * Robolectric keeps the app's classes (and their static state) between the applications it
     * boots; MyApplication registers its file workspace once per process, so each boot needs the
     * registry empty again. Call before the next test's application boots (@BeforeClass, @After).
     */
    public static void forgetApplication() {
        app.image.workspace.WorkspaceRegistry.registry.clear();
        // the friend and black lists the last test's user followed
        app.friend.FriendManager.instance = null;
        // Robolectric's clock starts again with each test: the double-tap guard's last tap would
        // otherwise lie in the new test's future.
        try {
            java.lang.reflect.Field last = common.binding.BindingAdapters.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            // The view model factory keeps the first application it saw; view models of a later
            // test would otherwise start activities from the previous test's application.
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a user of the gender (1 user, 2 anchor), saves the session; returns its id. */
    public static String account(String device, int gender) {
        AccountApi api = RetrofitManager.getInstance().create(AccountApi.class);
        NativeUser.getInstance().reset();
        LoginBean login = api.loginByDevice(device).blockingFirst().data;
        NativeUser.getInstance().token = login.token;
        UserInfoBean bare = new UserInfoBean();
        bare.setId(login.id);
        NativeUser.getInstance().setUser(bare);
        api.initUser(gender, "", "PH").blockingFirst();
        BaseResponse<UserInfoBean> info = api.getUserInfo().blockingFirst();
        NativeUser.getInstance().setInitialized(true);
        NativeUser.getInstance().setUser(info.data);
        return String.valueOf(login.id);
    }

    /** Runs the main looper (and the background requests it waits on) for about ms. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
    }

    /** Launches the app's start and follows it to the activity it opens (MainActivity for a session). */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return follow(next);
    }

    /** Builds and shows the activity the intent names. */
    public static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(1500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
