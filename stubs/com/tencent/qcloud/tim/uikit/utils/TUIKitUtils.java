// Stand-in for TUIKit's TUIKitUtils, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIKitUtils {
    /** The user's own messages need no notification. */
    public static boolean ignoreNotification(V2TIMMessage msg) {
        return msg.isSelf();
    }
}
