/*
 * Converts dp to pixels with the display density of the app's Application, finding it and storing
 * it in AppContextHolder on first use.
 */
package app.logout;

import android.app.Application;

import app.util.AppContextHolder;

public class DensityUtil {
    public static int dp2px(float dpValue) {
        Application application = AppContextHolder.application;
        if (application == null) {
            application = AppContextHolder.findApplication();
            AppContextHolder.setApplication(application);
        }
        float scale = application.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results: 10dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
