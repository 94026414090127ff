package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

/** Runs screens as the system would for a test: starts an intent's activity, lets the app's work run, follows the next start. */
public final class Flow {
    private Flow() {
    }

    /** Runs the main looper for the given wall time, so that the backend's answers come in. */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the intent's activity (created, started, resumed) and idles for the given time. */
    public static Activity start(Intent intent, long millis) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idleFor(millis);
        return activity;
    }

    /** The activity that the given one started last, started in turn; null when it started none. */
    public static Activity next(Activity from, long millis) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent, millis);
    }

    /** The app from its launcher activity. */
    public static Activity launch(long millis) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), millis);
    }

    /** A saved, registered session of the given account, as a restart of the app would restore it. */
    public static void signIn(backend.BackendServer server, String userId) {
        app.api.AccountApi api = base.net.RetrofitManager.getInstance().create(app.api.AccountApi.class);
        com.garrato.videochat.bean.LoginBean login = api.loginById(userId, server.password(userId)).blockingFirst().data;
        app.image.NativeUser session = app.image.NativeUser.getInstance();
        session.token = login.token;
        session.getUserInfo().setId(login.id);
        com.garrato.videochat.bean.UserInfoBean user = api.getUserInfo().blockingFirst().data;
        user.setUserSig(login.user_sig);
        session.setUserInfo(user);
        session.setInitialized(true);
        session.save();
    }

    /** A saved session of a registered guest (device login, profile set, is_login 0); returns its id. */
    public static String signInGuest(String deviceNumber) {
        app.api.AccountApi api = base.net.RetrofitManager.getInstance().create(app.api.AccountApi.class);
        com.garrato.videochat.bean.LoginBean login = api.loginByDevice(deviceNumber).blockingFirst().data;
        app.image.NativeUser session = app.image.NativeUser.getInstance();
        session.token = login.token;
        session.getUserInfo().setId(login.id);
        api.initUser(1, "", "US").blockingFirst();
        session.setUserInfo(api.getUserInfo().blockingFirst().data);
        session.setInitialized(true);
        session.save();
        return String.valueOf(login.id);
    }
}
