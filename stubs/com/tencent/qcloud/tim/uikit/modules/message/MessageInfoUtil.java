// Stand-in for TUIKit's MessageInfoUtil, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.message;

import android.content.Context;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    /** The description of the custom elem that marks a tips message. */
    private static final String TIPS = "tips";

    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextMessage(message), MessageInfo.MSG_TYPE_TEXT);
        info.extra = message;
        return info;
    }

    /** The picked image is copied into the app's cache; the message carries that file's path. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = copyToCache(uri);
        if (path == null) {
            return null;
        }
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE);
        info.dataPath = path;
        info.extra = TUIKit.getAppContext().getString(R.string.pic);
        return info;
    }

    public static MessageInfo buildCustomTipsMessage(String content) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(content.getBytes(StandardCharsets.UTF_8));
        message.getCustomElem().setDescription(TIPS);
        MessageInfo info = outgoing(message, MessageInfo.MSG_TYPE_TIPS);
        info.extra = content;
        return info;
    }

    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.timMessage = message;
        info.fromUser = message.getSender();
        info.self = message.isSelf();
        info.msgTime = message.getTimestamp();
        info.status = MessageInfo.MSG_STATUS_SEND_SUCCESS;
        Context context = TUIKit.getAppContext();
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.msgType = MessageInfo.MSG_TYPE_TEXT;
                info.extra = message.getTextElem().getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.msgType = MessageInfo.MSG_TYPE_IMAGE;
                info.dataPath = message.getImageElem().getPath();
                info.extra = context.getString(R.string.pic);
                break;
            default:
                if (TIPS.equals(message.getCustomElem().getDescription())) {
                    info.msgType = MessageInfo.MSG_TYPE_TIPS;
                    info.extra = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
                } else {
                    info.msgType = MessageInfo.MSG_TYPE_CUSTOM;
                    info.extra = context.getString(R.string.custom_message);
                }
                break;
        }
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage message, int msgType) {
        MessageInfo info = new MessageInfo();
        info.timMessage = message;
        info.msgType = msgType;
        info.self = true;
        info.fromUser = V2TIMManager.getInstance().getLoginUser();
        info.msgTime = System.currentTimeMillis() / 1000;
        return info;
    }

    private static String copyToCache(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = TUIKit.getAppContext();
        String dir = TUIKit.getConfigs().getGeneralConfig() != null && TUIKit.getConfigs().getGeneralConfig().getAppCacheDir() != null
                ? TUIKit.getConfigs().getGeneralConfig().getAppCacheDir() : context.getCacheDir().getPath();
        File file = new File(dir, "image/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getPath();
    }
}
