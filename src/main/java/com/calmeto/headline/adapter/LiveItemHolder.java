/*
 * Holds the row views for a two-team match and fills them from an UpComingEvent. The constructor
 * inflates the layout, getItemView looks up the child views into fields, and bind must come after
 * it. bind uses the clock to pick a state (live window, upcoming or ended) and from that shows the
 * status mark, the fighting icon or an alarm toggle backed by LiveAlarmClickListener and the
 * adapter's alarmIds. It also sets the title and team names, reloads both logos with a listener
 * that retries on a fallback host, and rebuilds the list of live channels.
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
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.TextFontUtil;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

class LiveItemHolder implements ItemHolder {

    /**
     * Shared adapter that supplies the context, alarm ids, header keys and no-picture mode to
     * every bind.
     */
    final UpcomingEventAdapter adapter;
    ImageView fightingIcon, teamIconMain, teamIconChallenger, moreIcon, againstStatus, alarmIcon;
    TextView teamNameMain, teamNameChallenger, againstTitle, againstTime;
    LinearLayout liveContainer;
    View view;

    public LiveItemHolder(UpcomingEventAdapter adapter, int layoutRes, LayoutInflater inflater) {
        this.adapter = adapter;
        // Inflated with no parent, so the root element's layout attributes are not turned into
        // layout params here.
        this.view = inflater.inflate(layoutRes, null);
    }

    @Override
    public View getItemView() {
        // Every call repeats the lookups on the same inflated view; bind depends on these fields
        // being set first.
        liveContainer = (LinearLayout) view.findViewById(R.id.ll_live_show);
        // 比赛或赛事名称
        // 比赛时间
        // 对阵双方状态
        againstTitle = (TextView) view.findViewById(R.id.txt_against_title);
        againstTime = (TextView) view.findViewById(R.id.txt_against_time);
        againstStatus = (ImageView) view.findViewById(R.id.img_against_status);
        teamNameMain = (TextView) view.findViewById(R.id.txt_team_name_main);
        teamNameChallenger = (TextView) view.findViewById(R.id.txt_team_name_challenger);
        // 设置闹钟
        alarmIcon = (ImageView) view.findViewById(R.id.img_alarm);
        // 参评球队，主方球队图标
        teamIconMain = (ImageView) view.findViewById(R.id.img_team_icon_main);
        // 参评球队，客方球队图标
        teamIconChallenger = (ImageView) view.findViewById(R.id.img_team_icon_challenger);
        // 更多页面
        moreIcon = (ImageView) view.findViewById(R.id.img_more);
        // 加油
        fightingIcon = (ImageView) view.findViewById(R.id.frighting);
        TextFontUtil.adjustTextSize(teamNameMain, 10);
        TextFontUtil.adjustTextSize(teamNameChallenger, 10);
        return view;
    }

    @Override
    public void bind(final UpComingEvent entity) {
        // Serves both as the key into alarmIds (in string form) and as the alarm request code.
        final long id = entity.getId();

        // title
        againstTitle.setText(Highlights.highlightAll(entity.title, adapter.headerKeys));
        againstTime.setText(TimeUtils.format(entity.start_time, TimeUtils.EVENT_TIME_FORMAT));

        // 开始前五分钟起至结束前，视为进行中
        boolean intime = TimeUtils.isTimeReached(entity.start_time_date.longValue(), 300000L)
                && !TimeUtils.isTimePassed(entity.end_time_date.longValue());
        // Same link test as the one below; it decides, together with intime, whether the fighting
        // icon replaces the more icon.
        boolean hasDetailInfoPage = !StringUtils.isEmpty(entity.link);

        // 显示闹钟或直播标志
        if (StringUtils.isEmpty(entity.link)) {
            // With no link the more icon is hidden; with a link, type 0 still hides it and any
            // other type shows it.
            moreIcon.setVisibility(View.GONE);
        } else {
            if (entity.type.intValue() == 0) {
                moreIcon.setVisibility(View.GONE);
            } else {
                moreIcon.setVisibility(View.VISIBLE);
            }
        }
        // A linked event in its live window overrides the choice above. Example: start 20:00, end
        // 22:00, link set, type 1; at 19:56 the fighting icon shows and at 19:50 the more icon
        // shows.
        if (hasDetailInfoPage && intime) {
            moreIcon.setVisibility(View.GONE);
            fightingIcon.setVisibility(View.VISIBLE);
        } else {
            // Every other case hides the fighting icon, so it does not linger from an earlier bind
            // of this holder.
            fightingIcon.setVisibility(View.GONE);
        }
        if (intime) {
            // 活动在时间段内
            againstStatus.setVisibility(View.VISIBLE);
            // While live, the alarm is hidden and its listener dropped, so a click cannot toggle a
            // reminder for a match already under way.
            alarmIcon.setVisibility(View.GONE);
            alarmIcon.setOnClickListener(null);
        } else {
            if (!TimeUtils.isTimePassed(entity.end_time_date.longValue())) {
                fightingIcon.setVisibility(View.GONE);
                // Not live and not ended means upcoming, so the alarm toggle takes the place of
                // the status mark.
                alarmIcon.setVisibility(View.VISIBLE);
                againstStatus.setVisibility(View.GONE);
                // 通过id判断闹钟是否已设置
                final boolean isAlarmSet = !CollectionUtils.isEmpty(adapter.alarmIds) &&
                        adapter.alarmIds.contains(String.valueOf(id));
                // A null or empty alarmIds counts as no alarm; the flag is fixed into the listener
                // built below.
                if (isAlarmSet) {
                    alarmIcon.setImageResource(R.drawable.ic_alarm_on_black_36dp);
                } else {
                    alarmIcon.setImageResource(R.drawable.ic_alarm_black_36dp);
                }
                // The listener keeps this holder so it can swap the icon and refresh the adapter
                // after a toggle.
                alarmIcon.setOnClickListener(new LiveAlarmClickListener(this, isAlarmSet, id, entity));
            } else {
                // Ended matches get neither an alarm icon nor a click handler.
                alarmIcon.setVisibility(View.GONE);
                alarmIcon.setOnClickListener(null);
            }
        }

        teamNameMain.setText(Highlights.highlightAll(entity.host_team, adapter.headerKeys));
        teamNameChallenger.setText(Highlights.highlightAll(entity.away_team, adapter.headerKeys));
        // Bitmaps are cleared and defaults set before loading, so a rebound row does not keep the
        // previous match's logos.
        teamIconMain.setImageBitmap(null);
        teamIconChallenger.setImageBitmap(null);
        teamIconMain.setImageResource(R.drawable.ic_upcoming_event_default);
        teamIconChallenger.setImageResource(R.drawable.ic_upcoming_event_default);
        // One listener serves both logos; it gets the failed URI and view on each call, so each
        // retry lands on the right image.
        EventImageLoadingListener listener = new EventImageLoadingListener(this);

        // 队标
        ImageLoaderUtil.displayImageWithListener(adapter.noPictureMode, entity.host_logo, teamIconMain, listener);
        ImageLoaderUtil.displayImageWithListener(adapter.noPictureMode, entity.away_logo, teamIconChallenger, listener);

        List<String> infos = entity.getLive_info();
        if (!CollectionUtils.isEmpty(infos)) {
            liveContainer.setVisibility(View.VISIBLE);
            // A single drawable instance is shared by all channel rows; its bounds are set to 3 by
            // 18 dp before each use.
            Drawable drawableGreeen = adapter.context.getResources().getDrawable(R.drawable.left_side_green);
            // Old rows are removed first so that a rebind does not append to the channels left by
            // an earlier match.
            liveContainer.removeAllViews();
            for (String info : infos) {
                TextView text = new TextView(adapter.context);
                ImageView image = new ImageView(adapter.context);
                text.setTextColor(adapter.context.getResources().getColor(R.color.event_live_color));
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // Leading spaces push the text away from the green drawable on its left edge.
                text.setText("   " + info);
                drawableGreeen.setBounds(0, 0, DisplayUtils.dpToPx(adapter.context, 3.0F), DisplayUtils.dpToPx(adapter.context, 18.0F));
                text.setCompoundDrawables(drawableGreeen, null, null, null);
                liveContainer.addView(text);
            }
        } else {
            // With no live channels the whole container is hidden.
            liveContainer.setVisibility(View.GONE);
        }
    }
}
