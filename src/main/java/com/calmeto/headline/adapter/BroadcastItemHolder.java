/*
 * Holds the row views for a broadcast-style upcoming event and fills them from an UpComingEvent.
 * The constructor inflates the layout, getItemView looks up the child views into fields, and bind
 * must come after it because it writes into those fields. bind uses the clock to choose among
 * three states: live window (status icon), upcoming (alarm toggle keyed on the adapter's alarmIds)
 * or ended (neither). It also sets the title and subtitle, reloads the poster, rebuilds the list
 * of live channels and shows the more icon only for linked events of nonzero type.
 */
package com.calmeto.headline.adapter;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

class BroadcastItemHolder implements ItemHolder {
    /**
     * Shared adapter that supplies the context, alarm ids, header keys and no-picture mode to
     * every bind.
     */
    final UpcomingEventAdapter adapter;
    ImageView statusIcon, moreIcon, posterImage, alarmIcon;
    TextView titleText, timeText, descText;
    LinearLayout liveContainer;
    View view;

    public BroadcastItemHolder(UpcomingEventAdapter adapter, int layoutRes, LayoutInflater inflater) {
        this.adapter = adapter;
        // Inflated with no parent, so the root element's layout attributes are not turned into
        // layout params here.
        this.view = inflater.inflate(layoutRes, null);
    }

    @Override
    public View getItemView() {
        // Every call repeats the lookups on the same inflated view; the fields are usable only
        // after this has run once.
        liveContainer = (LinearLayout) view.findViewById(R.id.ll_live_show);
        // 比赛时间
        timeText = (TextView) view.findViewById(R.id.txt_against_time);
        // 对阵双方状态
        statusIcon = (ImageView) view.findViewById(R.id.img_against_status);

        // 节目，标题部分
        titleText = (TextView) view.findViewById(R.id.txt_broadcast_title);
        // 节目，描述部分
        descText = (TextView) view.findViewById(R.id.txt_broadcast_desc);
        // 闹钟
        alarmIcon = (ImageView) view.findViewById(R.id.img_alarm);
        // 参评，节目封面图
        posterImage = (ImageView) view.findViewById(R.id.img_broadcast_poster);
        // 更多页面
        moreIcon = (ImageView) view.findViewById(R.id.img_more);
        TextFontUtil.adjustTextSize(titleText, 12);
        return view;
    }

    @Override
    public void bind(UpComingEvent entity) {
        // Serves both as the key into alarmIds (in string form) and as the alarm request code.
        final long id = entity.getId();

        timeText.setText(TimeUtils.format(entity.start_time, TimeUtils.EVENT_TIME_FORMAT));

        // 开始前五分钟起至结束前，视为进行中
        boolean intime = TimeUtils.isTimeReached(entity.start_time_date.longValue(), 300000L)
                && !TimeUtils.isTimePassed(entity.end_time_date.longValue());

        // 显示闹钟或直播标志
        if (intime) {
            // 活动在时间段内
            statusIcon.setVisibility(View.VISIBLE);
            // Live window, e.g. start 20:00 and end 22:00 with a bind at 19:56: the alarm is
            // hidden and its listener cleared, so a listener set by an earlier bind of this holder
            // cannot fire.
            alarmIcon.setVisibility(View.GONE);
            alarmIcon.setOnClickListener(null);
        } else {
            // Not live and not yet ended means the event is still ahead (19:50 in the example), so
            // the alarm toggle is offered.
            if (!TimeUtils.isTimePassed(entity.end_time_date.longValue())) {
                alarmIcon.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);
                // 通过id判断闹钟是否已设置
                final boolean isAlarmSet = !CollectionUtils.isEmpty(adapter.alarmIds) &&
                        adapter.alarmIds.contains(String.valueOf(id));
                // The flag treats a null or empty alarmIds as no alarm; it is fixed into the
                // listener, so a click acts on the state seen at this bind.
                if (isAlarmSet) {
                    alarmIcon.setImageResource(R.drawable.ic_alarm_on_black_36dp);
                } else {
                    alarmIcon.setImageResource(R.drawable.ic_alarm_black_36dp);
                }
                // The listener keeps this holder so that it can swap the icon and reach the
                // adapter to refresh after a toggle.
                alarmIcon.setOnClickListener(new BroadcastAlarmClickListener(
                        this, isAlarmSet, id, entity));
            } else {
                // Ended events (after 22:00 in the example) get neither an alarm icon nor a click
                // handler.
                alarmIcon.setVisibility(View.GONE);
                alarmIcon.setOnClickListener(null);
            }
        }

        titleText.setText(Highlights.highlightAll(entity.title, adapter.headerKeys));
        descText.setText(entity.subtitle);
        // 节目封面图
        posterImage.setImageBitmap(null);
        // The old bitmap is cleared and the default poster set before the load starts, so a
        // rebound row does not keep the previous event's image.
        posterImage.setImageResource(R.drawable.ic_upcoming_event_default);
        String url = ImageUrlHelper.buildImageUrl(entity.image, ImageType.TYPE_BIGGER);
        ImageLoaderUtil.displayImage(adapter.noPictureMode, url, posterImage);
        List<String> infos = entity.getLive_info();
        if (!CollectionUtils.isEmpty(infos)) {
            liveContainer.setVisibility(View.VISIBLE);
            // A single drawable instance is shared by all channel rows; its bounds are set to 3 by
            // 18 dp before each use.
            Drawable drawableGreeen = adapter.context.getResources().getDrawable(R.drawable.left_side_green);
            // Old rows are removed first so that a rebind does not append to the channels left by
            // an earlier event.
            liveContainer.removeAllViews();
            for (String info : infos) {
                TextView infoView = new TextView(adapter.context);
                infoView.setTextColor(adapter.context.getResources().getColor(R.color.event_live_color));
                infoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // Leading spaces push the text away from the green drawable on its left edge.
                infoView.setText("   " + info);
                drawableGreeen.setBounds(0, 0, DisplayUtils.dpToPx(adapter.context, 3.0F), DisplayUtils.dpToPx(adapter.context, 18.0F));
                infoView.setCompoundDrawables(drawableGreeen, null, null, null);
                liveContainer.addView(infoView);
            }
        } else {
            liveContainer.setVisibility(View.GONE);
        }
        // The more icon appears only when a link exists and type is nonzero; type 0 hides it even
        // when there is a link.
        if (!StringUtils.isEmpty(entity.link)) {
            // 判断活动详情网页地址是否存在。
            if (entity.type.intValue() == 0) {
                moreIcon.setVisibility(View.GONE);
            } else {
                moreIcon.setVisibility(View.VISIBLE);
            }
        } else {
            moreIcon.setVisibility(View.GONE);
        }
    }
}
