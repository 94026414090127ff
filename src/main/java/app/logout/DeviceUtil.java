/*
 * Joins device traits (screen resolution, Android ID and a network hardware address) and hashes
 * them with MD5 into a 32-character hex identifier. getInstance creates one shared instance on
 * first call, and the instance methods run through it.
 */
package app.logout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

public class DeviceUtil {
    public static DeviceUtil instance;

    public static DeviceUtil getInstance() {
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    /**
     * Parts are joined in this order: screen size, Android ID, then MAC, each only if non-empty,
     * for example "1080x2400" followed by the ID and the address. Any exception from the helpers
     * yields "" instead of a hash.
     */
    public String getUuid(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            String screenSize = getScreenSize(context);
            String androidId = getAndroidId(context.getContentResolver());
            String deviceId = "";
            String macAddress = getMacAddress(context);
            if (!TextUtils.isEmpty(screenSize)) {
                sb.append(screenSize);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                sb.append(deviceId);
            }
            if (!TextUtils.isEmpty(androidId)) {
                sb.append(androidId);
            }
            if (!TextUtils.isEmpty(macAddress)) {
                sb.append(macAddress);
            }
            if (TextUtils.isEmpty(sb.toString())) {
                new RuntimeException("getUuid failure!获取uuid失败请重新申请！");
            }
            return md5(sb.toString());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hashes the bytes of str in the platform default charset. Each of the 16 digest bytes becomes
     * two lowercase hex digits, giving 32 characters, or "" when MD5 is unavailable.
     */
    public static String md5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        messageDigest.reset();
        messageDigest.update(str.getBytes());
        byte[] s = messageDigest.digest();
        //先转换成16进制数
        StringBuffer sb = new StringBuffer();
        for (int i=0 ; i < s.length ; i++) {
            // For a Byte argument, %x prints negative values as unsigned, so -1 gives "ff" and
            // every byte takes exactly two digits.
            sb.append(String.format("%02x", s[i]));
        }
        return sb.toString();
    }

    /**
     * Gives "widthxheight" such as "1080x2400". If there is no default display, the size stays
     * "0x0".
     */
    public static String getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        Display display = wm.getDefaultDisplay();
        if (display != null) {
            display.getRealSize(size);
        }
        return size.x + "x" + size.y;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Only tried below Android 9 with READ_PHONE_STATE granted. Otherwise, or when the call
     * throws, the result is "".
     */
    public String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            try {
                deviceID = telephonyManager.getDeviceId();
            } catch (Exception e) {
            }
        }
        //添加默认返回值
        return deviceID;
    }

    /**
     * From Android 6 on, scans the network interfaces for the one named wlan0 and formats its
     * address as upper-case colon-separated pairs, so six bytes give 17 characters. Earlier
     * versions ask WifiManager for the connection's address.
     */
    public String getMacAddress(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Enumeration<NetworkInterface> networkInterfaces = null;
            try {
                networkInterfaces = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface nif = networkInterfaces.nextElement();
                byte[] mac = new byte[0];
                try {
                    mac = nif.getHardwareAddress();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                // Interfaces that report no hardware address are skipped.
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon that the "%02X:" format leaves after the last byte.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                String str = sb.toString();
                // Addresses of other interfaces are formatted and then dropped; only wlan0's is
                // returned.
                if (TextUtils.equals("wlan0", nif.getName())) {
                    return str;
                }
            }
            // "" when no interface named wlan0 with an address was found.
            return "";
        } else {
            @SuppressLint("WifiManagerLeak")
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // "" when the connection info reports no address.
            if (wifiInfo.getMacAddress() != null) {
                return wifiInfo.getMacAddress();
            } else {
                return "";
            }
        }
    }
}
