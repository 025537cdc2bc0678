/*
 * Opens the photo viewer when a GIF frame is tapped, starting at this item's index in the list of
 * all image URLs. The list is stored as the same object that was passed in.
 */
package com.calmeto.community.ui.image;

import android.content.Context;
import android.view.View;

import com.calmeto.community.util.Navigator;

import java.util.ArrayList;

final class GifPreviewClickListener implements View.OnClickListener
{
    final  Context context;
    final  int index;
    final  ArrayList images;
    
    GifPreviewClickListener(Context context, int index, ArrayList images)
    {
        this.context   = context;
        this.index     = index;
        this.images    = images;
    }
    
    @Override
    public void onClick(View v) 
    {
        Navigator.openPhotoViewer(context, index, images, 0);
    }
}
