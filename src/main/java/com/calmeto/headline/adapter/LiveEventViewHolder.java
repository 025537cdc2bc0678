/*
 * Renders one contest row in the event list. The constructor inflates the layout, getRootView
 * looks up every child view, and bind fills them from an EventListData item. bind also reads state
 * held by the owning EventListAdapter: section keys for highlighting, the live score cache, alarm
 * ids, the no-picture flag and the context. The MatchStatus value decides the layout: status 0
 * shows the alarm toggle, while 1 and 2 show scores. For status 1, scores come from the owner's
 * headerCache when it has an entry. Status-0 rows get an AlarmToggleListener, which writes alarms
 * and then asks the owner to refresh and redraw.
 */
package com.calmeto.headline.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.utils.DateTimeUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.TeamCrestUrl;

import de.greenrobot.db.EventListData;

import java.util.List;
import java.util.Map;

class LiveEventViewHolder implements RowHolder {

    /**
     * Supplies shared state read during bind: context, sectionKeys, headerCache, alarmIds and
     * noPictureMode.
     */
    final EventListAdapter owner;

    /** 直播数据 */
    LinearLayout liveShowContainer, liveShowBackground;
    TextView lineView;
    /** 头部数据 */
    TextView  againstTitleView, againstTimeView;
    ImageView againstStatusImage, alarmImage, mainTeamIconImage, challengerTeamIconImage, moreImage, fightingImage, videoImage;
    TextView mainTeamNameView, challengerTeamNameView;
    View itemView;
    /** 主客队比分 eventStatusView */
    TextView homeScoresView, awayScoresView, eventStatusView;
    RelativeLayout scoresView;
    ImageView tuwenImage;
    TextView  videoTextView, tuwenTextView;

    public LiveEventViewHolder(EventListAdapter owner, int resId, LayoutInflater inflater) {
        this.owner = owner;
        this.itemView = inflater.inflate(resId, null);
    }

    /**
     * Caches every child view in fields; this must run before bind, which uses those fields
     * without null checks.
     */
    @Override
    public View getRootView() {
        liveShowContainer = (LinearLayout) itemView.findViewById(R.id.ll_live_show);
        liveShowBackground = (LinearLayout) itemView.findViewById(R.id.ll_live_show_bg);
        lineView = (TextView) itemView.findViewById(R.id.line);
        /**
         * 头部数据
         */
        againstTitleView = (TextView) itemView.findViewById(R.id.txt_against_title); // 赛事名称
        againstTimeView = (TextView) itemView.findViewById(R.id.txt_against_time); // 赛事时间

        againstStatusImage = (ImageView) itemView.findViewById(R.id.img_against_status);// 赛事状态

        mainTeamNameView = (TextView) itemView.findViewById(R.id.txt_team_name_main); // 红队名
        challengerTeamNameView = (TextView) itemView.findViewById(R.id.txt_team_name_challenger); // 蓝队名

        /** 点击事件 点击闹钟触发事件追加比赛 */
        alarmImage = (ImageView) itemView.findViewById(R.id.img_alarm);
        mainTeamIconImage = (ImageView) itemView.findViewById(R.id.img_team_icon_main); // 红队图标
        challengerTeamIconImage = (ImageView) itemView.findViewById(R.id.img_team_icon_challenger);// 蓝队图标
        moreImage = (ImageView) itemView.findViewById(R.id.img_more);
        fightingImage = (ImageView) itemView.findViewById(R.id.frighting);
        /**
         * 比分状态
         */
        homeScoresView = (TextView) itemView.findViewById(R.id.h_scores); // 主队得分
        awayScoresView = (TextView) itemView.findViewById(R.id.g_scores);// 客场得分
        eventStatusView = (TextView) itemView.findViewById(R.id.event_status);// 实时状态
        videoTextView = (TextView) itemView.findViewById(R.id.video_text); // 视频文字
        videoImage = (ImageView) itemView.findViewById(R.id.videoimg); // 视频图标
        scoresView = (RelativeLayout) itemView.findViewById(R.id.scoresview);
        tuwenImage = (ImageView) itemView.findViewById(R.id.tuwen_img); // 图文图标
        tuwenTextView = (TextView) itemView.findViewById(R.id.tuwen_text); // 图文文字
        return itemView;
    }

    @Override
    public void bind(EventListData item) {
        //头部数据
        Logger.debug("content_id:" + item.content_id);
        // Captured as final for the alarm listener created in the status 0 branch.
        final long contest_id = item.contest_id;
        // The title joins the start time and the cup name, with any section keys highlighted in
        // the cup name.
        againstTitleView.setText(DateTimeUtils.format(item.contest.start_time, DateTimeUtils.TIME_FORMAT) + "   "
                + Highlights.highlightAll(item.contest.cup_name, owner.sectionKeys));
        // The time view repeats only the start time, in the same TIME_FORMAT as the title.
        againstTimeView.setText(DateTimeUtils.format(item.contest.start_time, DateTimeUtils.TIME_FORMAT));

        // A local copy of the status; the cache branch below may change 1 to 2 so that the later
        // colour block applies the status 2 colours.
        int status = MatchStatus.getStatusType(item.contest_type, item.contest.status);

        // The video badge is hidden when there is no content id and no usable link (type zero or
        // below, or an empty link). Otherwise it is shown. The image-text badge is hidden in both
        // branches.
        if (ObjectUtils.isNull(item.content_id) && (item.type <= 0 || TextUtils.isEmpty(item.link))) {
            videoImage.setVisibility(View.GONE);
            videoTextView.setVisibility(View.GONE);
            tuwenTextView.setVisibility(View.GONE);
            tuwenImage.setVisibility(View.GONE);
        } else {
            tuwenTextView.setVisibility(View.GONE);
            tuwenImage.setVisibility(View.GONE);
            videoImage.setVisibility(View.VISIBLE);
            videoTextView.setVisibility(View.VISIBLE);

            // Status 1 uses the active icon with the accent colour, status 0 the inactive icon in
            // gray, and status 2 hides the badge again.
            if (status == 1) {
                videoImage.setImageResource(R.drawable.video_ing);
                videoTextView.setText("直播");
                videoTextView.setTextColor(owner.context.getResources().getColor(R.color.accentLight));
            } else if (status == 2) {
                videoTextView.setVisibility(View.GONE);
                videoImage.setVisibility(View.GONE);

            } else if (status == 0) {
                videoImage.setImageResource(R.drawable.video_no);
                videoTextView.setText("直播");
                videoTextView.setTextColor(owner.context.getResources().getColor(R.color.gray_b3));
            }
        }
        // For statuses 1 and 2, the alarm icon is hidden and the score block is shown.
        if (status == 2 || status == 1) {
            alarmImage.setVisibility(View.GONE);
            scoresView.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty(owner.headerCache)) {

                // Only status 1 rows consult the cache; status 2 rows, and every row while the
                // cache is empty, use the item's own scores and status.
                if (status == 1) {

                    // 是否已从缓存取到该比赛的比分和状态
                    boolean fetchlist = false;
                    Logger.debug("fetchlist");
                    // headerCache maps a contest id string to an array of home score, away score
                    // and status code. Each key is compared with this contest's id, so the cost
                    // grows with the cache size. For example, key "123" with {"2","1","-1"} shows
                    // 2 and 1 and the text for status -1.
                    for (Map.Entry<String, String[]> entry : owner.headerCache.entrySet()) {
                        if (entry.getKey().equals(String.valueOf(item.contest_id))) {
                            Logger.debug("bianhuan:" + entry.getKey());
                            String score_status[] = entry.getValue();
                            // An array shorter than three elements is not displayed and leaves
                            // fetchlist false.
                            if (!ObjectUtils.isNull(score_status) && score_status.length >= 3) {
                                fetchlist = true;
                                // Integer.valueOf parses the cached status string; a non-numeric
                                // value throws NumberFormatException.
                                eventStatusView.setText(MatchStatus.getStatusText(item.contest_type, Integer.valueOf(score_status[2])));
                                homeScoresView.setText(score_status[0]);
                                awayScoresView.setText(score_status[1]);
                            }
                            // A cached status of -1 applies the gray colours and sets status to 2,
                            // so the colour block below also takes its status 2 branch.
                            if (Integer.valueOf(score_status[2]) == -1) {
                                eventStatusView.setTextColor(owner.context.getResources().getColor(
                                        R.color.gray_bc));
                                homeScoresView.setTextColor(owner.context.getResources().getColor(
                                        R.color.darker_gray));
                                awayScoresView.setTextColor(owner.context.getResources().getColor(
                                        R.color.darker_gray));
                                lineView.setBackgroundColor(owner.context.getResources()
                                        .getColor(R.color.gray_bc));
                                Logger.debug("eventlist_had_overgame");
                                status = 2;
                            }

                        }
                    }
                    // Without a usable cache entry, the row falls back to the scores and status
                    // carried by the item.
                    if (!fetchlist) {
                        eventStatusView.setText(MatchStatus.getStatusText(item.contest_type, item.contest.status));
                        homeScoresView.setText(String.valueOf(item.contest.home_scores));
                        awayScoresView.setText(String.valueOf(item.contest.away_scores));
                    }
                } else {
                    eventStatusView.setText(MatchStatus.getStatusText(item.contest_type, item.contest.status));
                    homeScoresView.setText(String.valueOf(item.contest.home_scores));
                    awayScoresView.setText(String.valueOf(item.contest.away_scores));
                }

            } else {
                eventStatusView.setText(MatchStatus.getStatusText(item.contest_type, item.contest.status));
                homeScoresView.setText(String.valueOf(item.contest.home_scores));
                awayScoresView.setText(String.valueOf(item.contest.away_scores));
            }
            // Colours follow the status as it may have been updated above: gray tones for 2, the
            // accent colour for 1.
            if (status == 2) {
                homeScoresView.setTextColor(owner.context.getResources().getColor(R.color.darker_gray));
                awayScoresView.setTextColor(owner.context.getResources().getColor(R.color.darker_gray));
                eventStatusView.setTextColor(owner.context.getResources().getColor(R.color.gray_bc));
                lineView.setBackgroundColor(owner.context.getResources().getColor(R.color.gray_bc));
            } else if (status == 1) {
                homeScoresView.setTextColor(owner.context.getResources().getColor(R.color.accentLight));
                awayScoresView.setTextColor(owner.context.getResources().getColor(R.color.accentLight));
                eventStatusView.setTextColor(owner.context.getResources().getColor(R.color.gray_bc));
                lineView.setBackgroundColor(owner.context.getResources().getColor(
                        R.color.accentLight));
            }
        } else if (status == 0) {
            scoresView.setVisibility(View.GONE);
            alarmImage.setVisibility(View.VISIBLE);
            // 赛程列表——开启闹钟通知
            boolean ifAlarm = CollectionUtils.isEmpty(owner.alarmIds) ? false : owner.alarmIds
                    .contains(String.valueOf(contest_id));

            if (ifAlarm) {
                alarmImage.setImageResource(R.drawable.alarm_yes);
            } else {
                alarmImage.setImageResource(R.drawable.alarm_no);
            }
            // The listener keeps ifAlarm fixed. It stays accurate because each tap makes the owner
            // reload alarmIds and rebind.
            alarmImage.setOnClickListener(new AlarmToggleListener(this, ifAlarm, contest_id, item));
        }
        // 队名
        mainTeamNameView.setText(Highlights.highlightAll(item.contest.h_t.name,
                owner.sectionKeys));
        // Team names get the same section-key highlighting as the cup name.
        challengerTeamNameView.setText(Highlights.highlightAll(item.contest.a_t.name,
                owner.sectionKeys));

        // 头部图标
        mainTeamIconImage.setImageBitmap(null);
        challengerTeamIconImage.setImageBitmap(null);
        mainTeamIconImage.setImageResource(R.drawable.ic_upcoming_event_default);
        challengerTeamIconImage.setImageResource(R.drawable.ic_upcoming_event_default);
        // The crest URL is built from each team's logo field, and noPictureMode is passed through
        // to the loader.
        ImageLoaderUtil.displayImage(owner.noPictureMode,
                TeamCrestUrl.getCrestUrl(item.contest.h_t.logo),
                mainTeamIconImage);
        ImageLoaderUtil.displayImage(owner.noPictureMode,
                TeamCrestUrl.getCrestUrl(item.contest.a_t.logo),
                challengerTeamIconImage);

        // Each live_info entry becomes a small TextView. Entries after the first get a leading
        // enumeration comma, so ["A","B"] shows A then 、B side by side. The text colour follows
        // night mode.
        if (!CollectionUtils.isEmpty(item.getLive_info())) {
            List<String> live_info = item.getLive_info();
            if (!CollectionUtils.isEmpty(live_info)) {
                liveShowBackground.setVisibility(View.VISIBLE);
                liveShowContainer.setVisibility(View.VISIBLE);
                // Earlier children are removed so that rebinding the same row does not append to
                // the previous entries.
                liveShowContainer.removeAllViews();
                for (int i = 0; i < live_info.size(); i++) {
                    TextView imgtextview = new TextView(owner.context);
                    imgtextview.setTextSize(10);
                    if (i == 0) {
                        imgtextview.setText(live_info.get(i));
                    } else {
                        imgtextview.setText("、" + live_info.get(i));
                    }
                    imgtextview.setTextSize(10);
                    if (ThemeUtil.isNightMode(owner.context)) {
                        imgtextview.setTextColor((owner.context.getResources()
                                .getColor(R.color.gray_acafb9)));
                    } else {
                        imgtextview.setTextColor((owner.context.getResources()
                                .getColor(R.color.gray_9)));
                    }
                    liveShowContainer.addView(imgtextview);
                }
            }

        } else {
            // The live section is hidden when live_info is null or empty.
            liveShowContainer.setVisibility(View.GONE);
            liveShowBackground.setVisibility(View.GONE);
        }

    }
}
