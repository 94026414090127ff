// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (the SDK needs native code and Tencent's
// service, which can't be had here): the push title and text a sender attaches to a message.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    String title;
    String desc;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
