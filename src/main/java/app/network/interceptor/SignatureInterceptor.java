/*
 * Signs each outgoing OkHttp request. It adds client headers (timestamp, channel, version, os,
 * appid, language, plus token and userid when set), then merges the original headers, those added
 * headers and any form-POST or GET parameters into one map, where later puts overwrite earlier
 * ones. The non-empty entries are joined in sorted key order with a key suffix, and the
 * upper-cased MD5 of that string goes out as a sign header on the rebuilt request.
 */
package app.network.interceptor;

import android.text.TextUtils;

import app.image.NativeUser;

import app.logout.ChannelUtil;
import app.logout.DeviceUtil;

import base.network.interceptor.BaseInterceptor;

import app.util.AppContextHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignatureInterceptor extends BaseInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // fieldMaps holds everything that is signed, while headermap holds only the headers this
        // interceptor adds.
        HashMap<String, String> fieldMaps = new HashMap<>();
        HashMap<String, String> headermap = new HashMap<>();
        String token = NativeUser.getInstance().token;
        // A millisecond timestamp makes otherwise identical calls get different signatures.
        headermap.put("timestamp", System.currentTimeMillis() + "");

        // 判断是否为空

        if (!TextUtils.isEmpty(token)) {
            headermap.put("token", token);
        }
        int id = NativeUser.getInstance().getUserInfo().getId();
        if (id > 0) {
            headermap.put("userid", id+"");
        }
        headermap.put("channel", ChannelUtil.getChannel(AppContextHolder.get()));
        headermap.put("version", ChannelUtil.getVersionName(AppContextHolder.get()));
        headermap.put("os","0");
        headermap.put("appid","1");
        headermap.put("language", Locale.getDefault().getLanguage());
        List<String> headers = Collections.emptyList();

        // 原始的请求信息
        Request request = chain.request();

        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();

        // Starts from a copy of the original headers, and add appends, so an original header with
        // the same name is kept alongside the new one.
        Headers.Builder build = request.headers().newBuilder();


        int len1 = request.headers().size();
        for (int i = 0; i < len1; i++) {
            fieldMaps.put(request.headers().name(i), request.headers().value(i));
        }
        // Each added header is both sent and signed, and in fieldMaps it overwrites an original
        // header of the same name.
        for (Map.Entry<String, String> entry : headermap.entrySet()) {
            build.add(entry.getKey(), entry.getValue());
            fieldMaps.put(entry.getKey(), entry.getValue());
        }
        if (headers.size() > 0) {
            for (String header : headers) {
                int index = header.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + header);
                }
                String key = header.substring(0, index).trim();
                String value = header.substring(index + 1);
                build.add(key, value);
            }
        }

        StringBuilder sign = new StringBuilder();
        // Other methods, such as PUT or DELETE, sign headers only.
        if (request.method().toLowerCase().equals("post")) {
            RequestBody body = request.body();
            // 判断是否是表单
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // The name is taken URL-encoded but the value decoded, so reserved characters
                    // are signed escaped in names and raw in values.
                    String key = formBody.encodedName(i);
                    String value = formBody.value(i);
                    fieldMaps.put(key, value);
                }
            }
        } else if (request.method().toLowerCase().equals("get")) {
            HttpUrl httpUrl = request.url();
            // 获取查询参数
            int size = httpUrl.querySize();
            for (int i = 0; i < size; i++) {
                String key = httpUrl.queryParameterName(i);
                String value = httpUrl.queryParameterValue(i);
                fieldMaps.put(key, value);
            }
        }

        // Keys sort in natural String order, so uppercase comes before lowercase, and a null or
        // empty value drops its key. Example: {os=0, appid=1, x=""} gives appid=1&os=0&.
        List<String> tempStrings = new ArrayList<>(fieldMaps.keySet());
        Collections.sort(tempStrings);
        for (int i = 0, len = tempStrings.size(); i < len; i++) {
            if (!TextUtils.isEmpty(fieldMaps.get(tempStrings.get(i)))) {
                sign.append(tempStrings.get(i));
                sign.append("=");
                sign.append(fieldMaps.get(tempStrings.get(i)));
                sign.append("&");
            }
        }

        // The key suffix always comes last, after the loop's trailing '&'; with no non-empty
        // fields the string is the suffix alone.
        String tempString = sign.append("key=YOUR_SIGN_KEY").toString();
        String md5 = DeviceUtil.md5(tempString).toUpperCase();
        build.add("sign", md5);

        builder.headers(build.build());
        // 重建请求
        return chain.proceed(builder.build());
    }
}
