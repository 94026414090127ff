// Stand-in for TUIKit's GeneralConfig, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String appCacheDir;
    private boolean enableLogPrint = true;
    private int logLevel;

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public void enableLogPrint(boolean enableLogPrint) {
        this.enableLogPrint = enableLogPrint;
    }

    public boolean isEnableLogPrint() {
        return enableLogPrint;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** Audio and video calls are supported when the call module is part of the app. */
    public boolean isSupportAVCall() {
        try {
            Class.forName("com.tencent.liteav.model.TRTCAVCallImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
