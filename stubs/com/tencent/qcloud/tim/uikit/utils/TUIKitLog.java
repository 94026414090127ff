// Stand-in for TUIKit's TUIKitLog, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/** Prints unless the general config turned log printing off. */
public class TUIKitLog {
    public static void i(String tag, String msg) {
        if (enabled()) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (enabled()) {
            Log.w(tag, msg);
        }
    }

    private static boolean enabled() {
        GeneralConfig config = TUIKitConfigs.getConfigs().getGeneralConfig();
        return config == null || config.isEnableLogPrint();
    }
}
