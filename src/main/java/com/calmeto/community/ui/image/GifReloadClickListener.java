/*
 * Lets a user on mobile data load the animated GIF shown first as a still image. A tap calls
 * ImageViewFactory.showGif with the same views, layout params, URL, flag array and index captured
 * when the item was built.
 */
package com.calmeto.community.ui.image;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class GifReloadClickListener  implements View.OnClickListener
{
    final  Context context;
    final  FrameLayout.LayoutParams params;
    final  ImageView imageView;
    final  FrameLayout layout;
    final  String url;
    /**
     * This array is shared with the factory. showGif sets the entry at index to true, so a later
     * rebuild of the item with the same array shows the GIF directly.
     */
    final  boolean[] loaded;
    final  int index;
    
    GifReloadClickListener(Context context, FrameLayout.LayoutParams params, ImageView imageView, FrameLayout layout, String url, boolean[] loaded, int index)
    {
        this.context   = context;
        this.params    = params;
        this.imageView = imageView;
        this.layout    = layout;
        this.url       = url;
        this.loaded    = loaded;
        this.index     = index;
    }

    public void onClick(View v) 
    {
        ImageViewFactory.showGif(context, params, imageView, layout, url, loaded, index);
    }
    
}
