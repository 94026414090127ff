// Stand-in for TUIKit's TUIKitConstants, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    /** Escapes a name for text that is shown through Html.fromHtml. */
    public static String covert2HTMLString(String original) {
        return TextUtils.htmlEncode(original);
    }
}
