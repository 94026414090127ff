package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): Robolectric is the host. Starts the backend replacement, boots the
 * application from the manifest, launches the launcher activity and follows each activity that the
 * app starts, printing each screen's visible texts and saving a PNG under target/screens/.
 * With -Dsession=saved it starts with a saved session, as a restart after a login does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.garrato.videochat.ui.application.MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends SignedIn.Backend {
    @Test
    public void run() throws Exception {
        // -Dsession=saved starts as a restart with a saved session (a host's account) does.
        if ("saved".equals(System.getProperty("session"))) {
            SignedIn.signIn(server, server.anchorIds().get(0));
        }
        // The launcher activity declared in the manifest.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Follows at most -Dscreens screens, default 8, and stops early once a screen starts no
        // activity.
        for (int screen = 1; next != null && screen <= Integer.getInteger("screens", 8); screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            // 20 rounds advance the looper by 5 s in total. The 50 ms sleeps, about 1 s of real
            // time, let background threads post their results.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + screen + ": " + type.getName());
            printTexts(root);
            save(root, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // Only activities started by this activity are followed.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void printTexts(View view) {
        // Hidden subtrees are skipped, so only visible texts are printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    static void save(View root, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a screen not laid out is saved as
        // 1x1.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
