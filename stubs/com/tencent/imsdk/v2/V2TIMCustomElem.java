// Stand-in for Tencent IM SDK's V2TIMCustomElem (the SDK needs native code and Tencent's service,
// which can't be had here).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;
    String description;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
