/*
 * Builds the view for one image inside a post's content. URLs containing .gif get an inflated
 * layout with a still-image view and a frame for an animated GifImageView, and other URLs get a
 * plain ImageView. Still images go through loadImage, whose ImageLoadListener fixes the height
 * after loading, and GIFs go through showGif. A boolean array indexed by image position records
 * which GIFs were loaded, so a rebuilt item can skip the still-image stage. Taps on either kind
 * open the photo viewer over the full images list.
 */
package com.calmeto.community.ui.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellezo.librarybase.util.NetworkUtils;
import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.GifImageLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class ImageViewFactory {

    
    /**
     * The content URL must not be null. wifiLoadings may be null, but when it is given, imageIndex
     * must be a valid index into it.
     */
    public static View createItemView(final Context context, String content, ArrayList<String> images, boolean[] wifiLoadings, int imageIndex)
    {
        View view = null;
        
        // MARGIN is applied as raw pixels, not scaled by density.
        final int MARGIN  = 15;
        final int hSystem = 250;
        
        // The start height is 250 dp in pixels, so density 3 gives 750 px.
        int ht = (int)(AppContextHolder.getAppContext().getScreenInfo().density*hSystem);
        
        FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(
                                                 FrameLayout.LayoutParams.MATCH_PARENT
                                                ,ht
                                                );

        frame.topMargin    = MARGIN;
        frame.bottomMargin = MARGIN;
        
        // The check ignores case and matches .gif anywhere in the URL.
        if (content.toLowerCase().contains(".gif")) 
        {
            view   = LayoutInflater.from(context).inflate(CommunityLayoutIds.layout_community_gif_c, null);
            
            ImageView image = (ImageView)view.findViewById(ViewIds.imageView);
            FrameLayout go  = (FrameLayout)view.findViewById(ViewIds.imageViewGif);
            
        
            if( NetworkUtils.isWifiAvailable(context)  ) 
            {
                showGif(context, frame, image, go, content, wifiLoadings, imageIndex);
            } 
            else if( wifiLoadings != null && wifiLoadings[imageIndex] )
            {
                // A GIF already loaded for this index is shown again even without Wi-Fi.
                showGif(context, frame, image, go, content, wifiLoadings, imageIndex);
            }
            else 
            {
                // Otherwise the GIF URL is shown as a still image through the normal loader, and
                // the GIF frame stays hidden.
                image.setVisibility(View.VISIBLE);
                go.setVisibility(View.GONE);

                loadImage(context, image, content, frame);
                
                // A tap loads the animated GIF only on mobile data. Without this branch the still
                // image gets no click listener.
                if( NetworkUtils.isMobileAvailable(context)
                    && NetworkUtils.isOnMobile(context) 
                  )
                {
                    image.setOnClickListener(new GifReloadClickListener(context, frame, image, go, content, wifiLoadings, imageIndex));
                }
            }
            
            // The frame's listener is set in each GIF case, so a shown GIF opens the viewer when
            // tapped.
            go.setOnClickListener(new GifPreviewClickListener(context, imageIndex, images));
        } 
        else 
        {
            Logger.debug("test111:"+content);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                                     LinearLayout.LayoutParams.MATCH_PARENT
                                                    ,ht
                                                    );

            param.topMargin    = MARGIN;
            param.bottomMargin = MARGIN;
            
            ImageView imageView = new ImageView(context);
        
            view = imageView;
            // 加载图片
            loadImage(context, imageView, content, param);
            imageView.setOnClickListener(new ImagePreviewClickListener(context, imageIndex, images));
        }
        
        return view;
    }

    private static void loadImage(Context context, ImageView imageView, String content, ViewGroup.MarginLayoutParams params)
    {
        imageView.setScaleType( ImageView.ScaleType.FIT_XY );
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(DrawableIds.default_img_big);
        
        AppContextHolder.getAppContext().getImageLoader().displayImage(
        		content,
                                                        imageView,
                                                        new ImageLoadListener(context,params));
    }
    
    /**
     * Hides the still image and adds a new GifImageView to the frame. Any Throwable from loadGif
     * is logged and swallowed, and the index is marked as loaded anyway.
     */
    static void showGif(Context context, FrameLayout.LayoutParams param, ImageView image
     , FrameLayout ground, String src, boolean[] wifiLoadings, int imageIndex)
    {
        ground.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
        
        GifImageView mPicture = new GifImageView(context); // 创建一个空间
        GifImageLoader gifLoder = GifImageLoader.getInstance(context);
        mPicture.setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.default_img_small));
        mPicture.setLayoutParams(param);
        ground.addView(mPicture);
        
        try {
        	gifLoder.loadGif(src, mPicture);
        } catch (Throwable e) {
        	Logger.error("show gif error...");
        }
        
        if( wifiLoadings != null ) wifiLoadings[imageIndex] = true;
    }
    
}
