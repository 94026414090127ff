/*
 * Describes the app's storage layout to the workspace base class: the root directory, a no-media
 * marker flag, and the names of the data, cache and extra subdirectories.
 */
package com.garrato.videochat.support.file;

import android.content.Context;

import androidx.annotation.Keep;

import app.image.workspace.FileWorkspace;

import java.io.File;

public class AppFileProvider extends FileWorkspace {

    @Keep
    public AppFileProvider(Context context) {
        super(context);
    }

    @Override
    public boolean shouldCreateNoMedia() {
        return true;
    }

    @Override
    public File getRootDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the root falls
        // back to internal app storage.
        File root = context.getExternalFilesDir("");
        return root != null ? root : context.getFilesDir();
    }

    @Override
    public String[] getDataSubdirs() {
        return new String[] {
                "videos", "audios", "pics"
        };
    }

    @Override
    public String[] getCacheSubdirs() {
        return new String[] {
                "download", "fonts"
        };
    }

    @Override
    public String[] getExtraSubdirs() {
        return new String[] {
                "temp",
        };
    }
}
