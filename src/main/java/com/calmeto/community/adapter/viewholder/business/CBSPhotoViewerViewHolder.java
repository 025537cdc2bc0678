package com.calmeto.community.adapter.viewholder.business;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.ui.photo.CBSPhotoViewerActivity;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.GifImageLoader;
import com.calmeto.community.util.PhotoUrlBuilder;

import pl.droidsonroids.gif.GifImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CBSPhotoViewerViewHolder extends CBSBaseViewHolder<String> {

    private ImageView imageView;
    private GifImageView gifView;
    ProgressBar loadingBar;
    private FrameLayout imageContainer;
    boolean isGif;

    public CBSPhotoViewerViewHolder(Context context, int layoutId, LayoutInflater inflater) {
        super(context, layoutId, inflater);
    }

    @Override
    public void bindingData(String item) {
        // ".gif" anywhere in the string, not only at the end, selects the GIF view.
        if (item.contains(".gif")) {
            String url = item;
            if (!item.startsWith("file://")
                    && !item.startsWith("http://")
                    && !item.startsWith("https://")) {
                url = PhotoUrlBuilder.buildCommonUrl(item,1);
            }
            isGif = true;
            GifImageLoader.getInstance(context).loadGif(url, gifView);
            gifView.setOnClickListener(new PhotoViewerClickListener(this));
            gifView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            isGif = false;
            // Created before loading starts so the load listener can use it once the bitmap
            // arrives.
            PhotoViewAttacher mAttacher = new PhotoViewAttacher(imageView);
            String url = item;
            if (!url.startsWith("http://")
                    && !url.startsWith("https://")
                    && !url.startsWith("file://")) {
                // context must be CBSPhotoViewerActivity. photoType 1 loads avatars at the 200
                // size, and any other value loads the bigger photo URL.
                if (((CBSPhotoViewerActivity) context).photoType == 1) {
                    url = AvatarUrls.avatarUrl200(item);
                } else {
                    url = PhotoUrlBuilder.buildBiggerUrl(item,1);
                }
            }
            // Only one of the two views is visible at a time.
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            AppContextHolder
                    .getAppContext()
                    .getImageLoader()
                    .displayImage(url, imageView, new ImageLoadListener(this, mAttacher));
            mAttacher.setOnPhotoTapListener(new PhotoTapListener(this));
        }

    }

    @Override
    public void initView() {
        imageView = (ImageView) rootView.findViewById(ViewIds.image);
        loadingBar = (ProgressBar) rootView.findViewById(ViewIds.loading);
        imageContainer = (FrameLayout) rootView.findViewById(ViewIds.image_container);
        // The GIF view is not in the layout. It is created here and added full-size and centred
        // into the container.
        gifView = new GifImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        imageContainer.addView(gifView, params);
    }

}
