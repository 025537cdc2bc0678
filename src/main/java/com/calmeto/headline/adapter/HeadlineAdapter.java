/*
 * Feeds a sticky-header list of headlines. setHeadlines copies the incoming items and inserts the
 * first one again at position 0 as the anchor row. getItemViewType picks one of four row kinds,
 * and getView inflates the matching holder once and rebinds it on each reuse. getHeaderId and
 * getHeaderView group rows into day sections, with an ad borrowing the date of the row above it.
 * Holders and listeners read this adapter's package fields such as context and noPictureMode, and
 * call showDownloadConfirm to ask before a download.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeFormatUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.feed.AdItem;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TeamCrestUrl;
import com.calmeto.headline.views.CircleProgressView;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.Headline;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HeadlineAdapter extends BaseAdapter implements
		StickyListHeadersAdapter {

	Context context;
	LayoutInflater inflater;
	int screenWidth;
	HeadLineApp app;
	float bigImageHeight;
	float shortImageHeight;
	boolean noPictureMode;
	private Headline headerItem = new Headline();
	List<Headline> headlines;
	/**
	 * Static, so every adapter instance shares this one Calendar; getHeaderId sets its time before
	 * each read.
	 */
	private static final Calendar calendar = Calendar.getInstance();

	public HeadlineAdapter(Context context) {
		this.context = context;
		inflater = NightModeUtil.createInflater(context);
		app = HeadLineApp.initComponents();
		headlines = new ArrayList<Headline>();
		screenWidth = DisplayUtils.getScreenWidth(context);
		// Heights scale with screen width: a 1080 px wide screen gives 432 for the short image and
		// about 693 for the big one.
		shortImageHeight = screenWidth / (2.5f);
		bigImageHeight = 0.64166665f * screenWidth;

	}

	/**
	 * Opens a confirm dialog with the is_down_apk message. Confirming runs DownloadClickCallback,
	 * which starts the download and swaps the status view for the progress ring, the same steps
	 * ApkButtonClickListener takes directly on "wifi".
	 */
	void showDownloadConfirm(final CircleProgressView progressView,
			final TextView statusView, final String apkName) {
		DialogUtils
				.createOptionDialog(context, null,
						context.getString(R.string.is_down_apk),
						0,
						new DownloadClickCallback(this, apkName, progressView,
								statusView), null).show();
	}

	@Override
	public long getHeaderId(int position) {
		// The id concatenates year, zero-based month and day of month padded to two digits, so items
		// from the same day share one header. Any parse failure is logged and yields 0.
		Headline headline = getHeadline(position);
		long headerId = 0;
		try {
			// With year Y, month index 2 and day 5, the format gives Y followed by 0205, which
			// parses as one long, so all rows from that day get the same id.
			if (!(headline instanceof AdItem)) {
				long date = Long.parseLong(headline.getPublic_time_temp());
				calendar.setTimeInMillis(date);
				headerId = Long.parseLong(String.format("%d%02d%02d",
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH)));

			} else {
				// an ad takes the date of the item before it
				if (position != 0) {
					// Only reached past position 0; an ad at position 0 keeps id 0.
					long date = Long.parseLong(getHeadline(position - 1)
							.getPublic_time_temp());
					calendar.setTimeInMillis(date);
					headerId = Long.parseLong(String.format("%d%02d%02d",
							calendar.get(Calendar.YEAR),
							calendar.get(Calendar.MONTH),
							calendar.get(Calendar.DAY_OF_MONTH)));
				}
			}
		} catch (Exception e) {
			// A null or non-numeric time throws from Long.parseLong and ends here, so the row
			// keeps header id 0.
			Logger.error(e, "parse headerId error...");
		}
		return headerId;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		// Reuses the holder tagged on a recycled header view; only a fresh header is inflated.
		StickyHeaderHolder headerHolder = null;
		if (convertView == null) {
			headerHolder = new StickyHeaderHolder(this,
					R.layout.layout_stickylist_header);
			convertView = headerHolder.inflate(inflater);
		} else {
			headerHolder = (StickyHeaderHolder) convertView.getTag();
		}
		// Ads get an empty label except at position 0, where their create time is used; other rows
		// use their public time.
		String date = "";
		if (getHeadline(position) instanceof AdItem) {
			if (position == 0) {
				date = TimeFormatUtils.formatDate(getHeadline(position).getCreate_time());
			}
		} else {
			date = TimeFormatUtils.formatDate(getHeadline(position).getPublic_time());
		}

		headerHolder.dateView.setText(date);
		return convertView;
	}

	public void setHeadlines(List<Headline> headlines) {
		// Re-reads the no-picture preference, so a change in settings takes effect on the next
		// data load.
		noPictureMode = PreferenceUtils.getBoolean(
				"mobile_net_no_picture_mode", false);
		this.headlines.clear();
		this.headlines.addAll(headlines);
		// With an empty input, headerItem keeps the previous first item, or the blank Headline
		// created with the adapter, so the list always holds at least the anchor row.
		if (this.headlines.size() > 0) {
			headerItem = this.headlines.get(0);
		}
		// position 0 holds the anchor item
		this.headlines.add(0, headerItem);
		notifyDataSetChanged();
	}

	public Headline getHeadline(int position) {
		return headlines.get(position);
	}

	@Override
	public int getCount() {
		return headlines.size();
	}

	@Override
	public Object getItem(int position) {
		return getHeadline(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Types are 0 for the anchor, 1 for a short-image card, 2 for a tall-image card (image_type 2)
	 * and 3 for an app install row. They must stay within 0 to 3 to match getViewTypeCount.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		}
		Headline headline = headlines.get(position);

		if (headline instanceof AdItem) {
			// an app's ad (ad_type 2) gets the install row; type only says which list the ad goes in
			if (((AdItem) headline).ad_type == 2) {
				return 3;
			}

			if (((AdItem) headline).getImage_type().intValue() == 2) {
				return 2;
			}
			return 1;
		}
		if (headline.getImage_type().intValue() == 2) {
			return 2;
		}
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		// ListView keeps a recycle pool per type, so this count must cover every value
		// getItemViewType returns.
		return 4;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int viewType = getItemViewType(position);

		int layoutResId = R.layout.item_headline_anchor;
		switch (viewType) {
		case 0:
			layoutResId = R.layout.item_headline_anchor;
			break;
		case 1:
			layoutResId = R.layout.item_headline_short;
			break;
		case 2:
			layoutResId = R.layout.item_headline_high;
			break;
		case 3:
			layoutResId = R.layout.item_ad_type_web;
			break;

		default:
			layoutResId = R.layout.item_headline_anchor;
			break;
		}
		// A non-null convertView comes from the pool of the same view type, so its tag holds the
		// holder built for that type.
		boolean inflate = convertView != null;
		HeadlineCardHolder holder = null;
		View view = null;
		if (inflate) {
			holder = (HeadlineCardHolder) convertView.getTag();
			view = convertView;
		} else {
			// Anchor rows use AnchorViewHolder, both card types share HeadlineCardHolder with
			// their own layouts, and install rows use AdViewHolder.
			if (viewType == 0) {
				holder = new AnchorViewHolder(this, layoutResId);
			}
			if (viewType == 1 || viewType == 2) {
				holder = new HeadlineCardHolder(this, layoutResId);
			}
			if(viewType == 3){
				holder=new AdViewHolder(this, layoutResId);
			}
			view = holder.createView(context, inflater);
			view.setTag(holder);
		}
		// The anchor row is returned unbound; it carries no headline data.
		if (viewType == 0) {
			return view;
		}
		// Hides the top spacer on the first real row, directly under the anchor. Visibility is set
		// both ways because rows are reused.
		if (holder.itemSpace != null) {
			if (position == 1)
				holder.itemSpace.setVisibility(View.GONE);
			else
				holder.itemSpace.setVisibility(View.VISIBLE);
		}
		Headline headline = getHeadline(position);
		// Install rows are bound entirely by AdViewHolder and skip the card binding below.
		if(viewType == 3){
			((AdViewHolder)holder).bindAd(headline);
			return view;
		}
		
		if (holder.adFlag != null) {
			if (headline instanceof AdItem) {
				holder.adFlag.setVisibility(View.VISIBLE);
			} else {
				holder.adFlag.setVisibility(View.GONE);
			}
		}
		// Wide screens get an 18 sp title, since setTextSize with no unit uses scaled pixels.
		if (screenWidth > 600) {
			holder.title.setTextSize(18);
		}
		if (headline instanceof AdItem) {
			holder.title.setText(((AdItem) headline).getTitle());
		} else {
			holder.title.setText(headline.getText());
		}

		final TextView titleView = holder.title;

		final LinearLayout titleLayout = holder.titleLayout;

		// Placeholders match the card shape until the image loader replaces them.
		if (viewType == 2) {
			holder.frontCover.setImageResource(R.drawable.default_img_big);
		} else if (viewType == 1) {
			holder.frontCover.setImageResource(R.drawable.default_img_long);
		}
		// Resets the plain title look before each load. ImageShadowListener adds the shadow and
		// white text only when the picture finishes loading, and a recycled row may still carry
		// them from its last item.
		titleLayout.setBackgroundResource(0);
		titleView.setTextColor(context.getResources().getColor(
				R.color.title_default));

		final ImageShadowListener shadowListener = new ImageShadowListener(
				this, titleLayout, titleView);

		String image_url = ImageUrlHelper.buildImageUrl(headline.getImage(),
				ImageType.TYPE_BIGGER);
		ImageLoaderUtil.displayImageWithListener(noPictureMode, image_url,
				holder.frontCover, shadowListener);

		if (!headline.getContest_flag()) {
			holder.zhiboTip.setVisibility(View.GONE);
		} else {
			holder.zhiboTip.setVisibility(View.VISIBLE);
		}
		if (!StringUtils.isEmpty(headline.getSubtitle())) {
			holder.label.setText(headline.getSubtitle());
			holder.label.setVisibility(View.VISIBLE);
		} else {
			holder.label.setVisibility(View.GONE);
		}
		if (headline.getVideo_flag() != null && headline.getVideo_flag()) {
			holder.videoFlag.setVisibility(View.VISIBLE);

		} else {
			holder.videoFlag.setVisibility(View.GONE);
		}
		// The topic flag needs a non-null video flag and type 4; the video flag's value itself
		// does not matter here.
		if (headline.getVideo_flag() == null
				|| headline.getType().intValue() != 4) {
			holder.topicFlag.setVisibility(View.GONE);
		} else {
			holder.topicFlag.setVisibility(View.VISIBLE);
		}

		// Contest info shows only when the item carries a contest; status 0 shows VS instead of
		// the two scores.
		if (headline.getContest_content() == null
				|| headline.getContest_content().getContest() == null) {
			holder.contestInfo.setVisibility(View.GONE);
		} else {
			EventListData eventListData = headline.getContest_content();
			holder.contestInfo.setVisibility(View.VISIBLE);
			holder.hostTeamName.setText(eventListData.contest.h_t.name);
			holder.guestTeamName.setText(eventListData.contest.a_t.name);
			if (eventListData.contest.status == 0) {
				holder.hostTeamScore.setVisibility(View.GONE);
				holder.guestTeamScore.setVisibility(View.GONE);
				holder.vsText.setVisibility(View.VISIBLE);
			} else {
				holder.hostTeamScore.setVisibility(View.VISIBLE);
				holder.guestTeamScore.setVisibility(View.VISIBLE);
				holder.vsText.setVisibility(View.GONE);
				holder.hostTeamScore
						.setText(eventListData.contest.home_scores + "");
				holder.guestTeamScore
						.setText(eventListData.contest.away_scores + "");
			}

			// Clears the old crests and shows the default icon before loading, so a reused row
			// never shows the previous teams while the new crests load.
			holder.hostTeamIcon.setImageBitmap(null);
			holder.guestTeamIcon.setImageBitmap(null);
			holder.hostTeamIcon
					.setImageResource(R.drawable.ic_upcoming_event_default);
			holder.guestTeamIcon
					.setImageResource(R.drawable.ic_upcoming_event_default);
			ImageLoaderUtil.displayImage(noPictureMode,
					TeamCrestUrl.getCrestUrl(eventListData.contest.h_t.logo),
					holder.hostTeamIcon);
			ImageLoaderUtil.displayImage(noPictureMode,
					TeamCrestUrl.getCrestUrl(eventListData.contest.a_t.logo),
					holder.guestTeamIcon);
		}

		return view;
	}

}
