// Stand-in for Tencent IM SDK's V2TIMCallback (the SDK needs native code and Tencent's service,
// which can't be had here).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
