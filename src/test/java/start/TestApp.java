package start;

import com.garrato.videochat.ui.application.MyApplication;

import app.image.workspace.WorkspaceRegistry;

/**
 * The app as it boots for each test: Robolectric boots MyApplication again for every test in one JVM, where
 * the workspace registry (static, and refusing a second registration) still holds the last boot's entries.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        WorkspaceRegistry.registry.clear();
        super.onCreate();
    }
}
