/*
 * Binds a news-style search result: an icon, a title and body with the search key highlighted, a
 * video marker and a creation time. The layout depends on whether the item has a type. Typed items
 * show the label row, hide the title and put the highlighted title into the body text. Untyped
 * items show the title and text separately. createView must run before bindData because it fills
 * the view fields.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.SearchContent;

class SearchNewsHolder extends BaseItemHolder<SearchContent> {
    
    final SearchResultAdapter owner;
    
    ImageView iconImage;
    
    TextView titleText;
    
    TextView contentText;
    
    ImageView videoImage;
    
    LinearLayout labelLayout;
    
    TextView timeText;
    
    public SearchNewsHolder(SearchResultAdapter owner, int resId, LayoutInflater inflater) {
        super(resId, inflater);
        this.owner = owner;
    }
    
    @Override
    public View createView() {
        iconImage = (ImageView) rootView.findViewById(R.id.img_icon);
        titleText = (TextView) rootView.findViewById(R.id.title);
        contentText = (TextView) rootView.findViewById(R.id.content);
        videoImage = (ImageView) rootView.findViewById(R.id.img_video);
        timeText = (TextView) rootView.findViewById(R.id.txt_time);
        labelLayout = (LinearLayout) rootView.findViewById(R.id.funnew_label);
        return rootView;
    }
    
    @Override
    public void bindData(SearchContent object) {
        // Typed items use video_flag to decide the video marker; untyped items use whether
        // video_type is non-empty.
        if (!StringUtils.isEmpty(object.getType())) {
            if (object.getVideo_flag()) {
                videoImage.setVisibility(View.VISIBLE);
            } else {
                videoImage.setVisibility(View.GONE);
            }
            labelLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            contentText.setText(Highlights.highlightFirst(object.getTitle(), owner.searchKey));
        } else {
            if (object.getVideo_type() != null && !object.getVideo_type().equals("")) {
                videoImage.setVisibility(View.VISIBLE);
            } else {
                videoImage.setVisibility(View.GONE);
            }
            // Visibility is set in both branches so a reused view is always reset to the current
            // item's layout.
            labelLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Highlights.highlightFirst(object.getTitle(), owner.searchKey));
            contentText.setText(Highlights.highlightFirst(object.getText(), owner.searchKey));
        }
        
        timeText.setText(TimeUtils.formatDate(object.getCreate_time()));
        // 图片
        iconImage.setImageBitmap(null);
        // The bitmap is cleared just above so a reused row does not keep the previous icon; the
        // URL is built with the common image type.
        String icon = ImageUrlHelper.buildImageUrl(object.getImage(), ImageType.TYPE_COMMON);
        ImageLoaderUtil.displayImage(owner.noPictureMode, icon, iconImage);
    }
}
