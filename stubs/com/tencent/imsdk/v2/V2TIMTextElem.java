// Stand-in for Tencent IM SDK's V2TIMTextElem (the SDK needs native code and Tencent's service,
// which can't be had here).
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    String text;

    public String getText() {
        return text;
    }
}
