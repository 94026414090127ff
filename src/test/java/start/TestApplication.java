package start;

import com.garrato.videochat.ui.application.MyApplication;

import androidx.lifecycle.ViewModelProvider;

import app.image.workspace.WorkspaceRegistry;

/**
 * The app's own MyApplication for tests that boot it: Robolectric keeps static state between tests,
 * so before each boot the workspace registry (which refuses a second registration) is emptied and the
 * view-model factory, which keeps the first application it was given, is dropped.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        WorkspaceRegistry.registry.clear();
        try {
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
