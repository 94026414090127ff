package app.network.interceptor;

import android.text.TextUtils;

import app.image.Session;

import app.logout.ChannelUtil;
import app.logout.DeviceUtil;

import base.network.interceptor.BaseInterceptor;

import com.garrato.videochat.ui.application.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import n.d0;
import n.h0;
import n.i0;
import n.n0.h.f;
import n.t;
import n.v;
import n.w;
import n.x;

public class SignatureInterceptor extends BaseInterceptor {

    @Override
    public i0 a(x.a chain) throws IOException {
        HashMap<String, String> fieldMaps = new HashMap<>();
        HashMap<String, String> headermap = new HashMap<>();
        String token = Session.getInstance().token;
        headermap.put("timestamp", System.currentTimeMillis() + "");

        // 判断是否为空

        if (!TextUtils.isEmpty(token)) {
            headermap.put("token", token);
        }
        int id = Session.getInstance().getUserInfo().getId();
        if (id > 0) {
            headermap.put("userid", id+"");
        }
        headermap.put("channel", ChannelUtil.getChannel(MyApplication.getInstance()));
        headermap.put("version", ChannelUtil.getVersionName(MyApplication.getInstance()));
        headermap.put("os","0");
        headermap.put("appid","1");
        headermap.put("language", Locale.getDefault().getLanguage());
        List<String> headers = Collections.emptyList();

        f realInterceptorChain = (f) chain;
        // 原始的请求信息
        d0 request = realInterceptorChain.e;

        Objects.requireNonNull(request);
        d0.a builder = new d0.a(request);

        v.a build = request.c.e();


        int len1 = request.c.g();
        for (int i = 0; i < len1; i++) {
            fieldMaps.put(request.c.d(i), request.c.h(i));
        }
        for (Map.Entry<String, String> entry : headermap.entrySet()) {
            build.a(entry.getKey(), entry.getValue());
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
                build.a(key, value);
            }
        }

        StringBuilder sign = new StringBuilder();
        if (request.b_4.toLowerCase().equals("post")) {
            h0 body = request.d;
            // 判断是否是表单
            if (body instanceof t) {
                t formBody = (t) body;
                int size = formBody.a.size();
                for (int i = 0; i < size; i++) {
                    String key = (String) formBody.a.get(i);
                    String value = formBody.b.get(i);
                    fieldMaps.put(key, w.o(value, true));
                }
            }
        } else if (request.b_4.toLowerCase().equals("get")) {
            w httpUrl = request.a_4;
            // 获取查询参数
            int size =  httpUrl.g == null ? 0 : httpUrl.g.size() / 2;
            for (int i = 0; i < size; i++) {
                String key = httpUrl.g.get(i * 2);
                String value = httpUrl.g.get(i * 2 + 1);
                fieldMaps.put(key, value);
            }
        }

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

        String tempString = sign.append("key=YOUR_SIGN_KEY").toString();
        String md5 = DeviceUtil.md5(tempString).toUpperCase();
        build.a("sign", md5);

        String[] headerArray = (String[]) build.a.toArray(new String[build.a.size()]);
        v.a headersBuilder = new v.a();
        Collections.addAll(headersBuilder.a, headerArray);
        builder.c = headersBuilder;
        // 重建请求
        return realInterceptorChain.b(builder.a(), realInterceptorChain.b_4, realInterceptorChain.c);
    }
}
