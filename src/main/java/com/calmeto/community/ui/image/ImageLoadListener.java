/*
 * Once Universal Image Loader finishes a bitmap, resizes its image view to keep the bitmap's
 * aspect ratio. The height is scaled to fit the screen width minus 20 dp.
 */
package com.calmeto.community.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.pellezo.librarybase.util.DensityUtils;
import com.calmeto.community.util.AppContextHolder;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageLoadListener extends SimpleImageLoadingListener
{
    final  Context context;
    final  ViewGroup.MarginLayoutParams params;
    
    ImageLoadListener (Context context, ViewGroup.MarginLayoutParams params) 
    {
        this.context = context;
        this.params  = params;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) 
    {
        if( bitmap != null )
        {
            // For example, a 1080 px wide screen at density 3 gives width 1080 - 60 = 1020. A
            // 510x300 bitmap then gives p 2.0 and height 600 px.
            int width  = AppContextHolder.getAppContext().getScreenInfo().widthPixels - (int)DensityUtils.dpToPx(context,16+4);
            float p = 1.0f * width / bitmap.getWidth();

            int   h = (int)(bitmap.getHeight()* p);

            // Only the height of the params is changed. A null bitmap leaves the earlier height in
            // place.
            this.params.height = ( h );
            view.setLayoutParams(this.params);
        }

        super.onLoadingComplete(s, view, bitmap);
    }
}
