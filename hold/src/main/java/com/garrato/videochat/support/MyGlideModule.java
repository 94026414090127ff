package com.garrato.videochat.support;

import android.content.Context;

import b.e.a.d;
import b.e.a.l.m.a0.j_2;
import b.e.a.l.m.b0.g;
import b.e.a.l.m.b0.h_2;
import b.e.a.n.a;

public class MyGlideModule extends a {

    @Override
    public void a(Context context, d builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // Half the heap limit goes to each of the two pools below, so a 256 MB limit gives 128 MB
        // to each.
        int memorySize = maxMemory / 2;

        //初始化设置图片缓存大小
        builder.e = new h_2(memorySize);
        //初始化设置Bitmap池大小
        builder.c = new j_2(memorySize);

        //初始化配置磁盘缓存存放位置和缓存大小
        builder.h = new g(context, 1*512 * 1024 * 1000);
    }

    @Override
    public boolean c() {
        return false;
    }

}
