// Stand-in for the obfuscated SimpleImageLoadingListener of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener); is the real listener,
// its callbacks going on to the fork's a(...).
package com.d.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.d.a.b.a.b;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

    /** Loading started. */
    public void a(String imageUri, View view) {
    }

    /** Loading failed. */
    public void a(String imageUri, View view, b failReason) {
    }

    /** Loading done. */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        a(imageUri, view);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        a(imageUri, view, failReason == null ? null : new b(failReason));
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }
}
