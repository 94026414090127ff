/*
 * Finds the app's channel name, first from a JSON block appended to the installed APK file and
 * then from a manifest meta-data key, storing any found value under "channelName" in Prefs.
 * readChannelFromApk reads the file tail backwards: a five-byte marker at the very end, a two-byte
 * little-endian length before it, and that many UTF-8 bytes before that. getChannel parses those
 * bytes for the "channel" field.
 */
package app.logout;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import util.Prefs;
import base.log.AppLogger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUtil {
    public static final AppLogger LOG = new AppLogger(ChannelUtil.class.getSimpleName());
    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        String testChannel = "";
        // A non-empty testChannel is returned at once, and the steps below do
        // not run.
        if (!TextUtils.isEmpty(testChannel)) {
            return testChannel;
        }
        String channel = null;
        try {
            String apkString = readChannelFromApk(context);
            LOG.debug("apkString:"+apkString);
            if (!TextUtils.isEmpty(apkString)) {
                JSONObject json = new JSONObject(apkString);
                // getString throws JSONException when the key is absent. It is caught below, and
                // the manifest lookup then runs.
                channel = json.getString("channel");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null or empty channel falls through to the manifest lookup.
        if (!TextUtils.isEmpty(channel)) {
            Prefs.putString(context, "channelName", channel);
            return channel;
        }
		try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    Object channelObj = applicationInfo.metaData.get("UMENG_CHANNEL");
                    // String concatenation turns an absent key into the text "null" rather than
                    // null, and that text is stored and returned.
                    channel = channelObj + "";
                    Prefs.putString(context, "channelName", channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the app has no meta-data or the package lookup fails.
        return channel;
    }

    /**
     * Returns "" when the package is not found.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String readChannelFromApk(Context context) {
        File sourceFile = new File(context.getPackageCodePath());
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(sourceFile, "r");
            long fileSize = randomAccessFile.length();
            String magic = "!XMX!";
            int magicLen = magic.getBytes().length;
            byte[] magicBytes = new byte[magicLen];
            // The marker fills the last bytes of the file; in a 10,000-byte file they sit at
            // offsets 9995..9999.
            randomAccessFile.seek(fileSize - magicLen);
            randomAccessFile.readFully(magicBytes);
            //magic invalid
            if (!magic.contentEquals(new String(magicBytes))) {
                LOG.error("readApk MAGIC invalid");
                return null;
            }

            // The length sits in the two bytes before the marker. The bytes 0x20, 0x00 give 32, so
            // the JSON spans offsets 9961..9992 of that 10,000-byte file.
            int strLenLen = 2;
            byte[] strLenLenBytes = new byte[strLenLen];
            randomAccessFile.seek(fileSize - magicLen - strLenLen);
            randomAccessFile.readFully(strLenLenBytes);
            short strLen = readShort(strLenLenBytes, 0);
            // A length above 32767 reads as negative, so this allocation throws and the catch
            // below yields null.
            byte[] strBytes = new byte[strLen];
            randomAccessFile.seek(fileSize - magicLen - strLenLen - strLen);
            randomAccessFile.readFully(strBytes);
            return new String(strBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 读取字节
     *
     * @param start 开始位子
     */
    public static short readShort(byte[] b, int start) {
        // b[start] becomes the low byte and b[start+1] the high byte, so b must hold at least
        // start+2 bytes.
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(b[start]);
        bb.put(b[start + 1]);
        return bb.getShort(0);
    }
}
