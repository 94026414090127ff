package app.image;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThrottledClickListenerTest {
    @Test
    public void secondClickWithinASecondIsDropped() throws Exception {
        // An array, so the lambda can change the count.
        int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ThrottledClickListener(v -> clicks[0]++));
        view.performClick();
        // The second tap comes straight after the first and must be dropped.
        view.performClick();
        assertEquals(1, clicks[0]);
        // Just over one second, so the next tap falls outside the window.
        Thread.sleep(1010);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
