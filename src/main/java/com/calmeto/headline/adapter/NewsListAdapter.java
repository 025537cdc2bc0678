package com.calmeto.headline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsDetailData;

import java.util.List;

/**
 * Adapter for the news list with three row layouts chosen by each item's image type. Rows are
 * recycled per type, so every bind resets each view in the holder; otherwise a reused row would
 * keep the previous item's state.
 */
@SuppressLint("CutPasteId")
public class NewsListAdapter extends BaseAdapter {
    private List<NewsDetailData> items;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private Context context;
    private Animation animation;
    private boolean noPictureMode;

    public NewsListAdapter(Context context, List<NewsDetailData> list) {
        items = list;
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Slides in horizontally from one full width of the view itself to its resting place. Y is
        // fixed at 1px absolute at both ends, so there is no vertical motion. It runs 400 ms and
        // keeps its end position.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE,
                1f, Animation.ABSOLUTE, 1f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        // Read once when the adapter is built, so this instance never sees a later change to the
        // preference.
        noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        imageLoader = HeadLineApp.initComponents().getImageLoader();
    }

    /**
     * The view's layout params must be RelativeLayout.LayoutParams, or the cast throws. Width is
     * the screen width minus 20dp, and height is width / 3.3. Example: a 1080px screen at density
     * 3 gives 1080 - 60 = 1020 wide and 309 high.
     */
    private void adjustImageSize(ImageView view) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int width = screenWidth - DisplayUtils.dpToPx(context, 20);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.height = (int) (width / 3.3);
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Only swaps the reference. The list redraws only after notifyDataSetChanged is called.
     */
    public void setItems(List<NewsDetailData> items) {
        this.items = items;
    }

    /**
     * items must be non-null from construction on, or this throws.
     */
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is the position, so ids do not stay with an item when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView requires every value from getItemViewType to be in 0..2. An imgType outside that
     * range breaks view recycling.
     */
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * A null image type falls back to layout 0.
     */
    public int getItemViewType(int position) {
        return items.get(position).getImgType() != null ? items.get(position).getImgType() : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        NewsDetailData item = items.get(position);
        // A type outside 0..2 matches no case, and the incoming convertView is returned unchanged
        // (null for a fresh row).
        switch (getItemViewType(position)) {
            case 0:
                // A holder is built only for a new row. A recycled row of the same type already
                // carries the matching holder in its tag, which the cast below relies on.
                // Inflating with a null root drops the layout_* attributes of the XML root.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_0, null);
                    NewsItemHolder holder = new NewsItemHolder(this);
                    holder.iconImage = (ImageView) convertView.findViewById(R.id.img_icon);
                    holder.titleText = (TextView) convertView.findViewById(R.id.title);
                    holder.contentText = (TextView) convertView.findViewById(R.id.content);
                    holder.videoImage = (ImageView) convertView.findViewById(R.id.img_video);
                    holder.topText = (TextView) convertView.findViewById(R.id.top);
                    holder.markerText = (TextView) convertView.findViewById(R.id.marker);
                    holder.commentTagText = (TextView) convertView.findViewById(R.id.comment_tag);
                    holder.sourceText = (TextView) convertView.findViewById(R.id.tv_source);
                    convertView.setTag(holder);
                }
                
                NewsItemHolder newsItemHolder = (NewsItemHolder) convertView.getTag();
                String text = item.getText();
                // Text longer than 28 characters is cut to its first 25 plus "...", which is still
                // 28 long. Example: 40 characters become 25 + 3. Null, empty or shorter text
                // passes through unchanged.
                String content = StringUtils.isEmpty(text) || text.length() <= 28 ? text : text.substring(0, 25) + "...";
                newsItemHolder.contentText.setText(content);
                newsItemHolder.titleText.setText(item.getTitle());
                // Gives the icon a default background under whatever image is then loaded.
                newsItemHolder.iconImage.setBackgroundResource(R.drawable.default_img_small);
                
                imageLoader.displayImage(ImageUrlHelper.buildImageUrl(item.image, ImageType.TYPE_COMMON), newsItemHolder.iconImage);
                if (StringUtils.isEmpty(item.getVideo_link())) {
                    newsItemHolder.videoImage.setVisibility(View.GONE);
                } else {
                    newsItemHolder.videoImage.setVisibility(View.VISIBLE);
                }
                
                // The special marker (content_client_type -1) wins over the top flag. Only this
                // layout checks it.
                if (item.content_client_type != null && item.content_client_type == -1) {
                    newsItemHolder.topText.setVisibility(View.VISIBLE);
                    newsItemHolder.topText.setText(R.string.special);
                } else if (item.getTopType() != null && item.getTopType() == 1) {
                    newsItemHolder.topText.setVisibility(View.VISIBLE);
                    newsItemHolder.topText.setText(R.string.top);
                } else {
                    newsItemHolder.topText.setVisibility(View.GONE);
                }

                // A null or zero count hides the tag. Otherwise the count gets the "评" suffix,
                // e.g. 12 becomes "12评".
                if (item.getNote_num() != null && item.getNote_num() > 0) {
                    newsItemHolder.commentTagText.setVisibility(View.VISIBLE);
                    newsItemHolder.commentTagText.setText(item.getNote_num() + "评");
                } else {
                    newsItemHolder.commentTagText.setVisibility(View.GONE);
                }
                
                // Source prefers the user name, then the item's own name. Otherwise it is cleared
                // so a reused row does not show the previous source.
                if (item.user != null && !TextUtils.isEmpty(item.user.name)) {
                    newsItemHolder.sourceText.setText(item.user.name);
                } else if (item.name != null && !TextUtils.isEmpty(item.name)) {
                    newsItemHolder.sourceText.setText(item.name);
                } else {
                    newsItemHolder.sourceText.setText("");
                }
                
                if (!StringUtils.isEmpty(item.getLabel())) {
                    newsItemHolder.markerText.setVisibility(View.VISIBLE);
                    newsItemHolder.markerText.setText(item.getLabel());
                } else {
                    newsItemHolder.markerText.setVisibility(View.GONE);
                }
                break;

            case 1:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_1, null);
                    ImageTypeHolder holder = new ImageTypeHolder(this);
                    holder.titleText = (TextView) convertView.findViewById(R.id.img_type_1_title);
                    holder.imageA = (ImageView) convertView.findViewById(R.id.img_type_1_imgA);
                    holder.imageB = (ImageView) convertView.findViewById(R.id.img_type_1_imgB);
                    holder.imageC = (ImageView) convertView.findViewById(R.id.img_type_1_imgC);
                    holder.topText = (TextView) convertView.findViewById(R.id.top);
                    holder.markerText = (TextView) convertView.findViewById(R.id.marker);
                    holder.commentTagText = (TextView) convertView.findViewById(R.id.comment_tag);
                    holder.sourceText = (TextView) convertView.findViewById(R.id.tv_source);
                    convertView.setTag(holder);
                }

                ImageTypeHolder imageTypeHolder = (ImageTypeHolder) convertView.getTag();
                imageTypeHolder.titleText.setText(item.getTitle());
                // All three are cleared first. This way a reused row shows no old pictures in
                // slots this item leaves empty, or when it has no URLs at all.
                imageTypeHolder.imageA.setImageBitmap(null);
                imageTypeHolder.imageB.setImageBitmap(null);
                imageTypeHolder.imageC.setImageBitmap(null);
                String imgURLs = item.getImageUrls();
                if (!StringUtils.isEmpty(imgURLs)) {
                    // URLs are comma-separated and only the first three are used. Missing slots
                    // stay "". Example: "a,b" builds imgA and imgB, and imgC stays "".
                    String[] imgs = imgURLs.split(",");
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
                    
                    imageLoader.displayImage(imgA, imageTypeHolder.imageA);
                    imageLoader.displayImage(imgB, imageTypeHolder.imageB);
                    imageLoader.displayImage(imgC, imageTypeHolder.imageC);
                }

                if (item.getTopType() != null && item.getTopType() == 1) {
                    imageTypeHolder.topText.setVisibility(View.VISIBLE);
                    imageTypeHolder.topText.setText(R.string.top);
                } else {
                    imageTypeHolder.topText.setVisibility(View.GONE);
                }
                
                if (!StringUtils.isEmpty(item.getLabel())) {
                    imageTypeHolder.markerText.setVisibility(View.VISIBLE);
                    imageTypeHolder.markerText.setText(item.getLabel());
                } else {
                    imageTypeHolder.markerText.setVisibility(View.GONE);
                }

                if (item.getNote_num() != null && item.getNote_num() > 0) {
                    imageTypeHolder.commentTagText.setVisibility(View.VISIBLE);
                    imageTypeHolder.commentTagText.setText(item.getNote_num() + "评");
                } else {
                    imageTypeHolder.commentTagText.setVisibility(View.GONE);
                }
                
                if (item.user != null && !TextUtils.isEmpty(item.user.name)) {
                    imageTypeHolder.sourceText.setText(item.user.name);
                } else if (item.name != null && !TextUtils.isEmpty(item.name)) {
                    imageTypeHolder.sourceText.setText(item.name);
                } else {
                    imageTypeHolder.sourceText.setText("");
                }
                break;

            case 2:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_2, null);
                    VideoTypeHolder holder = new VideoTypeHolder(this);
                    holder.titleText = (TextView) convertView.findViewById(R.id.img_type_2_title);
                    holder.coverImage = (ImageView) convertView.findViewById(R.id.img_type_2_img);
                    holder.videoImage = (ImageView) convertView.findViewById(R.id.img_type_2_video);
                    holder.topText = (TextView) convertView.findViewById(R.id.top);
                    holder.markerText = (TextView) convertView.findViewById(R.id.marker);
                    holder.commentTagText = (TextView) convertView.findViewById(R.id.comment_tag);
                    holder.sourceText = (TextView) convertView.findViewById(R.id.tv_source);
                    convertView.setTag(holder);
                }

                VideoTypeHolder videoTypeHolder = (VideoTypeHolder) convertView.getTag();
                videoTypeHolder.titleText.setText(item.getTitle());
                // Sized to the screen width on every bind, before the image is requested.
                adjustImageSize(videoTypeHolder.coverImage);
                videoTypeHolder.coverImage.setImageBitmap(null);
                String url = ImageUrlHelper.buildImageUrl(item.getImage(), ImageType.TYPE_BIGGER);
                // The cover's tag holds the URL it was last bound to.
                videoTypeHolder.coverImage.setTag(url);
                imageLoader.displayImage(url, videoTypeHolder.coverImage);
                if (!url.equals(videoTypeHolder.coverImage.getTag())) {

                }

                if (StringUtils.isEmpty(item.getVideo_link())) {
                    videoTypeHolder.videoImage.setVisibility(View.GONE);
                } else {
                    videoTypeHolder.videoImage.setVisibility(View.VISIBLE);
                }

                if (item.getTopType() != null && item.getTopType() == 1) {
                    videoTypeHolder.topText.setVisibility(View.VISIBLE);
                    videoTypeHolder.topText.setText(R.string.top);
                } else {
                    videoTypeHolder.topText.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(item.getLabel())) {
                    videoTypeHolder.markerText.setVisibility(View.VISIBLE);
                    videoTypeHolder.markerText.setText(item.getLabel());
                } else {
                    videoTypeHolder.markerText.setVisibility(View.GONE);
                }

                if (item.getNote_num() != null && item.getNote_num() > 0) {
                    videoTypeHolder.commentTagText.setVisibility(View.VISIBLE);
                    videoTypeHolder.commentTagText.setText(item.getNote_num() + "评");
                } else {
                    videoTypeHolder.commentTagText.setVisibility(View.GONE);
                }
                
                if (item.user != null && !TextUtils.isEmpty(item.user.name)) {
                    videoTypeHolder.sourceText.setText(item.user.name);
                } else if (item.name != null && !TextUtils.isEmpty(item.name)) {
                    videoTypeHolder.sourceText.setText(item.name);
                } else {
                    videoTypeHolder.sourceText.setText("");
                }
                break;
        }
        return convertView;
    }
}
