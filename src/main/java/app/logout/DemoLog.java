package app.logout;

import com.tencent.imsdk.log.QLog;

import common.text.TextConcat;

public class DemoLog extends QLog {

    /**
     * Every tag is prefixed, so "Login" is logged as "TUIKitDemo-Login".
     */
    public static void e(String tag, String msg) {
        QLog.e(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        QLog.i(mixTag(tag), msg);
    }

    /** Same as i, under the name MyApplication uses. */
    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    /** Same as e, under the name MyApplication uses. */
    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static String mixTag(String tag) {
        return TextConcat.concatTwo("TUIKitDemo-", tag);
    }
}
