package start;

import com.garrato.videochat.ui.application.MyApplication;

import androidx.lifecycle.ViewModelProvider;

import app.image.workspace.WorkspaceRegistry;

/**
 * The app's own MyApplication for tests that boot it: Robolectric keeps static state between tests,
 * so before each boot the workspace registry (which refuses a second registration) is emptied; the
 * view-model factory (which keeps the first application it was given), the billing repository and the
 * friend manager (which keep the last test's listeners and lists) are dropped, and so are the IM
 * stand-in's accounts (each test starts its own backend, whose user ids start again). Robolectric's
 * clock starts again with each test, so the double-tap guards (the app's and the picture picker's)
 * forget their last tap; no call or payment is on in a new process (AppConfig.robotCallAllowed). robolectric.properties makes this the application of every test that doesn't
 * name its own.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        // All of these resets run before super.onCreate, so the app's startup sees them already
        // emptied.
        WorkspaceRegistry.registry.clear();
        try {
            // The field names are looked up by string. If a class renames one, every boot fails
            // with IllegalStateException.
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            // Clearing the factory makes its next use build a new one for this application.
            factory.set(null, null);
            java.lang.reflect.Field billing = app.billing.BillingRepository.class.getDeclaredField("instance");
            billing.setAccessible(true);
            billing.set(null, null);
            java.lang.reflect.Field lastClick = common.binding.BindingAdapters.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
            java.lang.reflect.Field pickerClick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            pickerClick.setAccessible(true);
            pickerClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.friend.FriendManager.instance = null;
        app.image.AppConfig.robotCallAllowed = true;
        com.tencent.imsdk.v2.IMService.reset();
        super.onCreate();
    }
}
