// Stand-in for Tencent IM SDK's V2TIMImageElem (the SDK needs native code and Tencent's service,
// which can't be had here): the image is passed on as the sender's file path.
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    String path;

    public String getPath() {
        return path;
    }
}
