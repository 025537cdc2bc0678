package com.calmeto.community.adapter.viewholder.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.DisplayOptions;

/**
 * Cell in the photo grid of a post being written. One placeholder item acts as the add button.
 */
public class CBSSelectPhotoViewHolder extends CBSBaseViewHolder<PhotoItem> {

    ImageView imageView;
    ImageView deleteView;
    ImageView localPhotoView;
    ImageLoader imageLoader = AppContextHolder.getAppContext().getImageLoader();
    DisplayImageOptions imageOptions = DisplayOptions.releaseMallPreviewOptions();

    public CBSSelectPhotoViewHolder(Context context, int layoutId, LayoutInflater inflater) {
        super(context, layoutId, inflater);
    }

    @Override
    public void bindingData(PhotoItem item) {
        // Set for every item. For real photos it is replaced below.
        deleteView.setOnClickListener(new DeletePhotoClickListener(this, item));
        // The "path_add_photo" item is not a file: it shows a transparent image and the add icon,
        // and the delete button is hidden.
        if (TextUtils.equals("path_add_photo", item.path)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(DrawableIds.transparent_bg);
            deleteView.setVisibility(View.GONE);
            localPhotoView.setVisibility(View.VISIBLE);
        } else {
            localPhotoView.setVisibility(View.GONE);
            imageLoader.displayImage("file://" + item.path, imageView,
                    imageOptions);
            // This replaces the listener set at the top, so removing a real photo sends no
            // analytics events.
            deleteView.setOnClickListener(new RemovePhotoClickListener(this, item));
            deleteView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        imageView = (ImageView) rootView.findViewById(ViewIds.image_iv);
        deleteView = (ImageView) rootView.findViewById(ViewIds.delete_iv);
        localPhotoView = (ImageView) rootView.findViewById(ViewIds.local_photo_iv);

    }

}
