package com.garrato.videochat.bean;

/** The Facebook Graph "me" answer: id, short_name and picture.data.url. */
public class FBLoginBean {
    private String id;
    private String short_name;
    private Picture picture;

    public String getId() {
        return id;
    }

    public String getShort_name() {
        return short_name;
    }

    /**
     * picture, its data and url may each be null when absent, so check each one before reading the
     * url.
     */
    public Picture getPicture() {
        return picture;
    }

    public static class Picture {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
