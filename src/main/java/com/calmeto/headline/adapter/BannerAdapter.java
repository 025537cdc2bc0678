/*
 * Pages a list of banners in a ViewPager, building one clickable item view per banner and keeping
 * it in an array so that a page destroyed and shown again reuses the same view. Each
 * instantiateItem rebinds that view: a placeholder background, then the image through the app's
 * image loader unless the Wi-Fi-only flag is set and the device is on a mobile network, then the
 * title and two flag views chosen by the banner type. The position stored as the view's tag links
 * a click back to its banner, whose type picks the screen to open.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBanner;

import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private List<NewsBanner> banners;
    private Context context;
    /**
     * When true, images load only off mobile networks; on a mobile network the placeholder
     * background set in instantiateItem is all that shows.
     */
    private boolean wifiOnlyImages;

    /**
     * Number of upcoming getItemPosition calls that must report POSITION_NONE; each such call uses
     * up one.
     */
    private int pendingResets;
    /**
     * One cached view per banner, indexed by position and filled lazily by instantiateItem.
     */
    private View[] itemViews;

    public BannerAdapter(Context context, List<NewsBanner> banners, boolean wifiOnlyImages) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.banners = banners;
        this.wifiOnlyImages = wifiOnlyImages;
        // Reads banners.size(), so the list must be non-null here; the cache length is fixed from
        // this size even though getCount checks for null.
        this.itemViews = new View[banners.size()];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.debug("ImagePagerAdapter destroyItem position:" + position);
        // The view stays in itemViews, so showing this position again re-adds the same instance.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int staleIndex;
        // POSITION_NONE makes the ViewPager destroy and re-instantiate the item, which rebinds its
        // image and texts; otherwise PagerAdapter's default POSITION_UNCHANGED keeps it.
        if(pendingResets > 0) {
            pendingResets--;
            staleIndex = POSITION_NONE;
        } else {
            staleIndex = super.getItemPosition(object);
        }
        return staleIndex;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.debug("ImagePagerAdapter instantiateItem position:" + position);
        View view = null;
        // A position equal to the array length builds nothing and returns null.
        if(itemViews.length != position) {
            view = itemViews[position];
            if(view == null) {
                view = inflater.inflate(R.layout.listview_header_item, null);
                // The tag is the only link from a click back to its banner; onClick reads it back
                // as an Integer.
                view.setTag(position);
                view.setOnClickListener(this);
                itemViews[position] = view;
            }
            NewsBanner banner = banners.get(position);
            ImageView image = (ImageView)view.findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.default_img_big);
            // Example: with wifiOnlyImages true on a mobile network the load is skipped; with
            // wifiOnlyImages false the image always loads.
            if(!wifiOnlyImages || !NetworkUtils.isMobileNetwork(context)) {
                HeadLineApp.initComponents().getImageLoader().displayImage(ImageUrlHelper.buildImageUrl(banner.getImage(), ImageType.TYPE_BIGGER), image);
            }

            TextView text = (TextView)view.findViewById(R.id.image_title);
            text.setText(banner.getText());

            //video icon
            ImageView videoIcon = (ImageView) view.findViewById(R.id.banner_video);
            // Views are reused, so both branches here and for the topic flag are needed to hide a
            // flag left visible by an earlier bind.
            if (banner.getType() == 3) {
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }

            //special topic icon
            TextView tvSpecialTopic = (TextView) view.findViewById(R.id.img_topic_flag);
            if (banner.getType() == 4) {
                tvSpecialTopic.setVisibility(View.VISIBLE);
            } else {
                tvSpecialTopic.setVisibility(View.GONE);
            }

            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any analytics event or navigation.
        if(ClickUtils.isFastClick())
            return;
        int position = (Integer)view.getTag();
        Logger.debug("ViewPager image click position:" + position);
        NewsBanner banner = banners.get(position);
        // Logs the banner id with the click event before navigating, for every type, including
        // ones that open nothing.
        MobclickAgent.onEvent(context, "MAIN_CLICK_BANNER_ITEM", String.valueOf(banner.getId()));
        // Types 2 and 3 both open the news detail screen with the link as the newsId extra, 1
        // passes the link as a URI to whatever handles ACTION_VIEW, and 4 opens the special topic
        // screen; any other type only logs the event.
        if(banner.getType() == 2) {
            NewsDetailsActivity_.intentBuilder(context).extra("newsId", banner.getLink()).start();
        } else if(banner.getType() == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(banner.getLink()));
            context.startActivity(intent);
        } else if(banner.getType() == 3) {
            NewsDetailsActivity_.intentBuilder(context).extra("newsId", banner.getLink()).start();
        } else if(banner.getType() == 4) {
            SpecialTopicAdvanceActivity_.createIntent(context).extra("newsId", banner.getLink()).start();
        }
    }
}
