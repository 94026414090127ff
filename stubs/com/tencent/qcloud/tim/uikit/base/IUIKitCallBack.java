// Stand-in for TUIKit's IUIKitCallBack, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
