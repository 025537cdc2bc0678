/*
 * Binds a search result shown as a title with up to three thumbnails, a label and a creation time.
 * createView looks up the child views from the inflated root and must run before bindData.
 * bindData highlights the first match of the owner's search key in the title and loads each
 * thumbnail according to the owner's no-picture setting.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.SearchContent;

class SearchImageHolder extends BaseItemHolder<SearchContent> {
    
    final SearchResultAdapter owner;
    
    TextView titleText;
    
    ImageView imageA;
    
    ImageView imageB;
    
    ImageView imageC;
    
    TextView topText;
    
    TextView markerText;
    
    TextView timeText;
    
    public SearchImageHolder(SearchResultAdapter owner, int resId, LayoutInflater inflater) {
        super(resId, inflater);
        this.owner = owner;
    }
    
    @Override
    public View createView() {
        titleText = (TextView) rootView.findViewById(R.id.img_type_1_title);
        imageA = (ImageView) rootView.findViewById(R.id.img_type_1_imgA);
        imageB = (ImageView) rootView.findViewById(R.id.img_type_1_imgB);
        imageC = (ImageView) rootView.findViewById(R.id.img_type_1_imgC);
        topText = (TextView) rootView.findViewById(R.id.top);
        markerText = (TextView) rootView.findViewById(R.id.marker);
        timeText = (TextView) rootView.findViewById(R.id.txt_time);
        return rootView;
    }
    
    @Override
    public void bindData(SearchContent object) {
        timeText.setText(TimeUtils.formatDate(object.getCreate_time()));
        titleText.setText(Highlights.highlightFirst(object.getTitle(), owner.searchKey));
        // The label shows only when it has text; otherwise it is removed from the layout so it
        // takes no space.
        if (object.getLabel_name() != null && !object.getLabel_name().equals("")) {
            markerText.setVisibility(View.VISIBLE);
            markerText.setText(object.getLabel_name());
        } else {
            markerText.setVisibility(View.GONE);
        }
        // Cleared first so a reused view does not show the previous item's images while the new
        // ones load.
        imageA.setImageBitmap(null);
        imageB.setImageBitmap(null);
        imageC.setImageBitmap(null);
        // When images is present it overwrites imgURLs; otherwise the URLs already held in imgURLs
        // are used.
        if (object.getImages() != null) {
            object.setImgURLs(object.getImages());
        }
        // The URLs come as a comma-separated list, and entries past the third are ignored. For
        // "a,b", imageA and imageB get URLs and imgC stays empty.
        String[] imgs = object.getImgURLs().split(",");
        String imgA = "";
        String imgB = "";
        String imgC = "";
        if (imgs.length >= 3) {
            imgA = ImageUrlHelper.buildImageUrl(imgs[0], ImageType.TYPE_COMMON);
            imgB = ImageUrlHelper.buildImageUrl(imgs[1], ImageType.TYPE_COMMON);
            imgC = ImageUrlHelper.buildImageUrl(imgs[2], ImageType.TYPE_COMMON);
        } else if (imgs.length >= 2) {
            imgA = ImageUrlHelper.buildImageUrl(imgs[0], ImageType.TYPE_COMMON);
            imgB = ImageUrlHelper.buildImageUrl(imgs[1], ImageType.TYPE_COMMON);
        } else if (imgs.length >= 1) {
            imgA = ImageUrlHelper.buildImageUrl(imgs[0], ImageType.TYPE_COMMON);
        }
        // Every view is passed to the loader, including those left with an empty URL.
        ImageLoaderUtil.displayImage(owner.noPictureMode, imgA, imageA);
        ImageLoaderUtil.displayImage(owner.noPictureMode, imgB, imageB);
        ImageLoaderUtil.displayImage(owner.noPictureMode, imgC, imageC);
    }
}
