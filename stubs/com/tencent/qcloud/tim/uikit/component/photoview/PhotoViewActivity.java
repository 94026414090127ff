// Stand-in for TUIKit's PhotoViewActivity, which is not served and needs Tencent's IM SDK (native code and a remote service).
// Shows one chat image full screen; a tap closes it.
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;

public class PhotoViewActivity extends Activity {
    private static final String IMAGE_PATH = "image_path";

    /** The original image of the message last clicked in the message list (its file path). */
    public static String mCurrentOriginalImage;

    public static void start(Fragment fragment, String path) {
        Intent intent = new Intent(fragment.getActivity(), PhotoViewActivity.class);
        intent.putExtra(IMAGE_PATH, path);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        if (path == null) {
            path = mCurrentOriginalImage;
        }
        if (path != null) {
            imageView.setImageURI(Uri.fromFile(new File(path)));
        }
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
    }
}
