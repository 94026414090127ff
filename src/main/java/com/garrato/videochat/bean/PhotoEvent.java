/*
 * Pairs a list of LocalMedia items with a url string; both are stored and returned by reference
 * and read null until set.
 */
package com.garrato.videochat.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;


public class PhotoEvent {
    private List<LocalMedia> list;
    private String url;

    public List<LocalMedia> getList() {
        return list;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
