package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences, in the file ANDROID_COMMON_DATA. */
public final class Prefs {
    public static final String NAME = "ANDROID_COMMON_DATA";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app's user id.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write finishes, and a read right after already sees the
        // new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
