package start;

import com.garrato.videochat.ui.application.MyApplication;

import app.image.workspace.WorkspaceRegistry;

/**
 * The app's own MyApplication for tests that boot it: Robolectric keeps static state between tests,
 * and the workspace registry refuses a second registration, so the registry is emptied before each boot.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        WorkspaceRegistry.registry.clear();
        super.onCreate();
    }
}
