/*
 * Supplies the news list's rows. Each brief maps to one of four view types, and getView creates or
 * reuses a BaseItemHolder subclass for that type and has it bind the brief. The holders call back
 * into package-level fields and helpers here for keywords, no-picture mode, hide-content, title
 * colour, ad flag, image height and the download confirmation dialog.
 */
package com.calmeto.headline.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.feed.NewsItem;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.CircleProgressView;

import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsDetailData;

import java.util.List;

/**
 * 内容列表适配器
 * 
 *
 */
public class NewsFeedAdapter extends BaseAdapter {

	Activity activity;
	private List<NewsBrief> briefs;
	private LayoutInflater inflater;
	List<String> keywords;
	private ImageLoader imageLoader;
	boolean noPictureMode;
	boolean hideContent;
	HeadLineApp app;
	public NewsFeedAdapter(Activity activity, LayoutInflater inflater, List<NewsBrief> briefs, boolean noPicMode, boolean hideContent) {
		this.activity = activity;
		this.inflater = inflater;
		this.briefs = briefs;
		this.noPictureMode = noPicMode;
		this.hideContent = hideContent;
		this.app = HeadLineApp.initComponents();
		this.imageLoader = HeadLineApp.initComponents().getImageLoader();
	}

	public void updateData(List<NewsBrief> inData) {
		// Re-read on every refresh, so a changed preference applies from the next update even
		// though the constructor took the flag as an argument.
		this.noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
		this.briefs = inData;
		notifyDataSetChanged();
	}

	/**
	 * Returns the live backing list, not a copy; null until data is given.
	 */
	public List<NewsBrief> getItems() {
		return briefs;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of failing.
		return briefs == null ? 0 : briefs.size();
	}

	@Override
	public Object getItem(int position) {
		return briefs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return briefs.get(position).getId();
	}

	@Override
	public int getItemViewType(int position) {
		// A NewsItem with ad_type 2 maps to 3, which is AdItemHolder; anything else uses its
		// image_type, for example 1 for ThreeImageItemHolder. These values must stay within 0 to 3
		// to match getViewTypeCount.
		NewsBrief brief = briefs.get(position);
		if(brief instanceof NewsItem) {
			if(((NewsItem) brief).ad_type == 2) {
				return 3;
			}
		}
		return briefs.get(position).getImage_type();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseItemHolder<NewsBrief> holder = null;
		int type = getItemViewType(position);
		if (convertView != null) {
			// ListView hands back only a view made earlier for the same type, so the tag holds the
			// matching holder class.
			holder = (BaseItemHolder<NewsBrief>) convertView.getTag();
		} else {
			switch (type){
				case 0:
					// A true mode_no_night preference selects the night layout, false the light
					// one.
					if (PreferenceUtils.getBoolean("mode_no_night", false)) {
						holder = new ImageType0ItemHolder(this, R.layout.listview_item_imgtype_0_night,inflater);
					}else{
						holder = new ImageType0ItemHolder(this, R.layout.listview_item_imgtype_0_light,inflater);
					}
					break;
				case 1:
					holder = new ThreeImageItemHolder(this, R.layout.listview_item_imgtype_1,inflater);
					break;
				case 2:
					holder = new SingleImageItemHolder(this, R.layout.listview_item_imgtype_2,inflater);
					break;
				case 3:
					holder = new AdItemHolder(this, R.layout.item_ad_type_web,inflater);
					break;
			}
		}
		// createView runs on every bind, including for recycled views, and the tag is set again each
		// time.
		convertView = holder.createView();
		convertView.setTag(holder);
		holder.bindData(briefs.get(position));
		return convertView;
	}


	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns, 0 to 3.
		return 4;
	}

	/**
	 * 获取数据是否已缓存过
	 * 
	 * @param id
	 *            新闻id
	 * @return true,缓存过，false，没有缓存过
	 */
	private boolean isDetailCached(long id) {
		long newsid = id;
		// Any stored NewsDetailData row for the id counts as cached.
		NewsDetailData ndd = app.getDaoSession().getNewsDetailDataDao().load(newsid);
		if (ndd != null) {
			return true;
		}
		return false;
	}

	void adjustImageHeight(ImageView image) {
		// Width is the screen width less 20dp, and height is that width divided by 3.3, truncated.
		// For example, a 1080px screen where 20dp is 60px gives 1020 by 309. The cast requires the
		// image to sit in a RelativeLayout.
		int imgw = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 20.0F);
		RelativeLayout.LayoutParams imgparams = (RelativeLayout.LayoutParams) image.getLayoutParams();
		imgparams.height = (int) (imgw / 3.3);
		imgparams.width = imgw;
		image.setLayoutParams(imgparams);
	}

	void updateTitleColor(TextView title, NewsBrief item) {
		// The preference picks a pair of colours, and caching picks within it: gray_4d535d or gray
		// for a cached detail, gray_acafb9 or gray_2 otherwise.
		if (PreferenceUtils.getBoolean("mode_no_night", false)) {
			if (isDetailCached(item.getId())) {
				title.setTextColor(activity.getResources().getColor(
						R.color.gray_4d535d));
			} else {
				title.setTextColor(activity.getResources().getColor(
						R.color.gray_acafb9));
			}
		} else {
			if (isDetailCached(item.getId())) {
				title.setTextColor(activity.getResources().getColor(
						R.color.gray));
			} else {
				title.setTextColor(activity.getResources().getColor(
						R.color.gray_2));
			}
		}
	}

	void updateAdFlag(View itemView, NewsBrief item) {
		if (item instanceof NewsItem) {
			// Every NewsItem shows tv_ad_flag, whatever its ad_type, and plain briefs hide it;
			// each row layout must contain that id.
			itemView.findViewById(R.id.tv_ad_flag).setVisibility(View.VISIBLE);
         } else {
			 itemView.findViewById(R.id.tv_ad_flag).setVisibility(View.GONE);
         }
	}

	final void confirmDownload(final CircleProgressView progressView, final TextView actionText, final String apk) {
		// Shows the is_down_apk option dialog; confirming runs DownloadConfirmListener with the
		// given ring, text view and APK URL.
		DialogUtils.createOptionDialog(activity, null, activity.getString(R.string.is_down_apk), 0, new DownloadConfirmListener(this, apk, progressView, actionText), null).show();
	}
}
