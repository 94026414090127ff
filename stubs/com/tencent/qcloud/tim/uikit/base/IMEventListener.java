// Stand-in for TUIKit's IMEventListener, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    /** Every message delivered to the logged-in user, on the main thread. */
    public void onNewMessage(V2TIMMessage v2TIMMessage) {
    }
}
