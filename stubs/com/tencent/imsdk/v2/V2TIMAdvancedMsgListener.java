// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener (the SDK needs native code and Tencent's
// service, which can't be had here).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
