package com.garrato.videochat.support;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // An eighth of the heap limit goes to each of the two pools below, so a 256 MB limit gives 32 MB
        // to each.
        int memorySize = maxMemory / 8;

        //初始化设置图片缓存大小
        builder.setMemoryCache(new LruResourceCache(memorySize));
        //初始化设置Bitmap池大小
        builder.setBitmapPool(new LruBitmapPool(memorySize));

        //初始化配置磁盘缓存存放位置和缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1*512 * 1024 * 1000));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
