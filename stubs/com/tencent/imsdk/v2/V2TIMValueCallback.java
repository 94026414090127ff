// Stand-in for Tencent IM SDK's V2TIMValueCallback (the SDK needs native code and Tencent's
// service, which can't be had here).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
