/*
 * Binds one upcoming-event row in the search results: time, highlighted title, subtitle, poster,
 * live-channel labels, and either a live-status icon or an alarm toggle. Rows sit under a header
 * shown only at position 0. A divider follows the second row, or the last row when there are two
 * or fewer. Alarm state comes from owner.alarmIds, and taps go back to the owner through
 * AlarmClickListener, UpcomingMoreClickListener and UpcomingItemClickListener. createView must run
 * once before bind, since bind uses the views it looks up.
 */
package com.calmeto.headline.adapter;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.TextFontUtil;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

/**
 * 即将直播的赛事项
 * 
 */
class UpComingEventHolder implements EventItemHolder {
    
    final SearchResultAdapter owner;
    
    View rootView;
    
    LinearLayout moreLayout;
    
    ImageView groupLine;
    
    TextView moreText;
    
    RelativeLayout itemLayout;
    
    LinearLayout liveShowLayout;
    
    TextView againstTimeText;
    
    TextView titleText;
    
    TextView descText;
    
    ImageView posterImage;
    
    ImageView statusImage;
    
    ImageView alarmImage;
    
    ImageView moreImage;
    
    public UpComingEventHolder(SearchResultAdapter adapter, int resId, LayoutInflater inflater) {
        this.owner = adapter;
        // Inflated without a parent; createView then looks up the child views from this root.
        rootView = inflater.inflate(resId, null);
    }
    
    @Override
    public View createView() {
        liveShowLayout = (LinearLayout) rootView.findViewById(R.id.ll_live_show);
        againstTimeText = (TextView) rootView.findViewById(R.id.txt_against_time);
        statusImage = (ImageView) rootView.findViewById(R.id.img_against_status);
        titleText = (TextView) rootView.findViewById(R.id.txt_broadcast_title);
        descText = (TextView) rootView.findViewById(R.id.txt_broadcast_desc);
        alarmImage = (ImageView) rootView.findViewById(R.id.img_alarm);
        posterImage = (ImageView) rootView.findViewById(R.id.img_broadcast_poster);
        moreLayout = (LinearLayout) rootView.findViewById(R.id.more);
        groupLine = (ImageView) rootView.findViewById(R.id.group_line);
        moreImage = (ImageView) rootView.findViewById(R.id.img_more);
        moreText = (TextView) rootView.findViewById(R.id.gengduo);
        itemLayout = (RelativeLayout) rootView.findViewById(R.id.group_item);
        
        // The title text size is adjusted to 12 once, at creation, rather than on every bind.
        TextFontUtil.adjustTextSize(titleText, 12);
        
        return rootView;
    }
    
    @Override
    public void bind(int position, UpComingEvent upComingEvent) {
        
        // The header appears only on the first row, and the "more" text joins it when there are
        // more than two notices: noticeCount 5 shows it, 2 does not.
        if (position == 0 && owner.noticeCount > 2) {
            moreLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.VISIBLE);
        } else if (position == 0 && owner.noticeCount <= 2) {
            moreLayout.setVisibility(View.VISIBLE);
        } else {
            moreLayout.setVisibility(View.GONE);
        }
        
        // The divider marks the end of the group: with noticeCount 2 it is under position 1, with
        // 1 under position 0, and with 5 under position 1.
        if (owner.noticeCount <= 2 && position == owner.noticeCount - 1) {
            groupLine.setVisibility(View.VISIBLE);
        } else if (owner.noticeCount > 2 && position == 1) {
            groupLine.setVisibility(View.VISIBLE);
        } else {
            groupLine.setVisibility(View.GONE);
        }
        
        // 闹钟id
        final long alarmId = upComingEvent.getId();
        // 时间
        againstTimeText.setText(TimeUtils.formatTime(upComingEvent.start_time, TimeUtils.TIME_FORMAT));
        // Playing means the start falls in the five-minute window checked by TimeUtils.isWithin
        // and the end has not yet passed.
        final boolean isPlaying = TimeUtils.isWithin(upComingEvent.start_time_date, 5 * DateUtils.MINUTE_IN_MILLIS)
                && !TimeUtils.isPast(upComingEvent.end_time_date);
        if (isPlaying) {
            statusImage.setVisibility(View.VISIBLE);
            alarmImage.setVisibility(View.GONE);
            // The listener is dropped so a reused view cannot toggle an alarm for a live event.
            alarmImage.setOnClickListener(null);
        } else if (!TimeUtils.isPast(upComingEvent.end_time_date)) {
            alarmImage.setVisibility(View.VISIBLE);
            statusImage.setVisibility(View.GONE);
            // alarmIds holds ids as strings, hence the String.valueOf conversion of the long id.
            final boolean isAlarmSet = !CollectionUtils.isEmpty(owner.alarmIds)
                    && owner.alarmIds.contains(String.valueOf(alarmId));
            if (isAlarmSet) {
                alarmImage.setImageResource(R.drawable.ic_alarm_on_black_36dp);
            } else {
                alarmImage.setImageResource(R.drawable.ic_alarm_black_36dp);
            }
            alarmImage.setOnClickListener(new AlarmClickListener(this, isAlarmSet, alarmId, upComingEvent));
            
            // These listeners are attached only for events that have not ended.
            moreText.setOnClickListener(new UpcomingMoreClickListener(this));
            itemLayout.setOnClickListener(new UpcomingItemClickListener(this, position));
        }
        
        // 标题
        titleText.setText(Highlights.highlightFirst(upComingEvent.title, owner.searchKey));
        // 描述
        descText.setText(upComingEvent.subtitle);
        // 图片
        posterImage.setImageBitmap(null);
        // The default poster shows until the loader replaces it with the TYPE_BIGGER image.
        posterImage.setImageResource(R.drawable.ic_upcoming_event_default);
        String poster = ImageUrlHelper.buildImageUrl(upComingEvent.image, ImageType.TYPE_BIGGER);
        ImageLoaderUtil.displayImage(owner.noPictureMode, poster, posterImage);

        List<String> lives = upComingEvent.getLive_info();
        // Old live labels are removed only when there are new ones to add.
        if (!CollectionUtils.isEmpty(lives)) {
            Drawable leftDrawable = owner.context.getResources().getDrawable(R.drawable.left_side_green);
            liveShowLayout.removeAllViews();
            for (String live: lives) {
                TextView textView = new TextView(owner.context);
                textView.setTextColor(owner.context.getResources().getColor(R.color.event_live_color));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // The leading spaces leave a gap between the text and the green bar on its left.
                textView.setText("   " + live);
                // One drawable instance is shared by every label and bounded to 3 by 18 dp.
                leftDrawable.setBounds(0, 0, 
                        DisplayUtils.dpToPx(owner.context, 3), DisplayUtils.dpToPx(owner.context, 18));
                textView.setCompoundDrawables(leftDrawable, null, null, null);
                liveShowLayout.addView(textView);
            }
        }

        // The more arrow appears only when there is a link and type is not 0.
        if (StringUtils.isEmpty(upComingEvent.link)) {
            moreImage.setVisibility(View.GONE);
        } else {
            if (upComingEvent.type == 0) {
                moreImage.setVisibility(View.GONE);
            } else {
                moreImage.setVisibility(View.VISIBLE);
            }
        }
        
    }
}
