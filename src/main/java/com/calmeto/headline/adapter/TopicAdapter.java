/*
 * Flattens a topic's child sections into one list and binds each entry to a row layout chosen by
 * its image_type. setTopic rebuilds the list: each child contributes a label row, an optional
 * contest row, then its news briefs. getView inflates a layout and stores its holder in the view's
 * tag on first use, and later rebinds the recycled view through that tag. Contest rows can take
 * scores and status from contestOverrides instead of the stored contest. A tap on a contest row
 * opens detail through ContestClickListener, which reads this adapter's context.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtil;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.model.SpecialTopicChild;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TeamCrestUrl;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsDetailData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicAdapter extends BaseAdapter {

    /**
     * Source of the rows; it is replaced only through setTopic, which also rebuilds briefs.
     */
    private NABInfoResp topic;
    /**
     * Passed to every ImageLoaderUtil call. For three-image rows it is also combined with a
     * mobile-network check to skip loading entirely.
     */
    private boolean picMode;
    private LayoutInflater inflater;

    /**
     * Flat row list derived from topic. getCount, getItem and getView all index into it, and
     * getItems returns this same list object.
     */
    private List<NewsBrief> briefs = new ArrayList<NewsBrief>();
    /**
     * Keyed by contest id as a decimal string. Each value is read as home score, away score and
     * status code in slots 0, 1 and 2. Only in-progress contest rows consult it, during getView,
     * so an entry takes effect when that row is next bound.
     */
    public HashMap<String, String[]> contestOverrides = new HashMap<String, String[]>();

    private HeadLineApp app;

    /**
     * Package-private so ContestClickListener can log analytics and start activities with it; here
     * it also serves resources, screen size and network checks.
     */
    Context context;

    public TopicAdapter(Context context, NABInfoResp topic, boolean picMode) {
        this.context = context;
        this.picMode = picMode;
        inflater = NightModeUtil.createInflater(context);
        // The first topic is applied at once, so getCount is valid as soon as construction
        // returns; a null topic leaves zero rows.
        setTopic(topic);
        app = HeadLineApp.initComponents();
    }

    /**
     * 重置图片比例
     */
    private void resizeImage(ImageView img) {

        // Width is the screen width minus a 20dp margin, and height is width / 3.3, truncated. For
        // example, on a 1080px screen where 20dp is 60px, the image becomes 1020 by 309, since
        // 1020 / 3.3 = 309.09.
        int imgWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 20.0F);
        // The cast requires the image's parent to be a RelativeLayout; any other layout params
        // would throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
        params.height = (int) (imgWidth / 3.3);
        params.width = imgWidth;
        img.setLayoutParams(params);
    }

    /**
     * Picks one of four colors. The mode_no_night preference, which defaults to false, chooses the
     * pair, and hasDetail chooses the color within that pair.
     */
    private void applyTitleColor(TextView title, NewsBrief brief) {
        if (PreferenceUtils.getBoolean("mode_no_night", false)) {
            if (hasDetail(brief.getId())) {
                title.setTextColor(context.getResources().getColor(R.color.gray_4d535d));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_acafb9));
            }
        } else {
            if (hasDetail(brief.getId())) {
                title.setTextColor(context.getResources().getColor(R.color.gray));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_2));
            }
        }
    }

    /**
     * True when the local NewsDetailData table holds a row keyed by this brief id. Each call runs
     * one database load, so there is one load for each bound news row.
     */
    private boolean hasDetail(long id) {
        NewsDetailData data = HeadLineApp.initComponents().getDaoSession().getNewsDetailDataDao().load(id);
        return data != null;
    }

    private void buildItems() {
        // Cleared first, so a null topic, null childs or empty childs each leave zero rows instead
        // of stale ones.
        briefs.clear();
        if (topic == null) {
            return;
        }
        if (topic.childs == null) {
            return;
        }
        if (topic.childs.isEmpty()) {
            return;
        }

        for (SpecialTopicChild child : topic.childs) {
            NewsBrief brief = new NewsBrief();
            // image_type -1 marks a synthetic label row that holds only the section title.
            brief.setImage_type(-1);
            brief.setTitle(child.title);
            briefs.add(brief);
            // image_type -2 marks a contest row. It is added only when the child has
            // contest_content, directly after that child's label.
            if (!ObjectUtils.isNull(child.contest_content)) {
                NewsBrief briefB = new NewsBrief();
                briefB.setImage_type(-2);
                briefB.setContest_content(child.contest_content);
                briefs.add(briefB);
            }
            // News briefs keep their own image_type. A child with a contest and two briefs
            // therefore yields four rows: label, contest, brief, brief.
            List<NewsBrief> contents = child.contents;
            if (contents != null && !contents.isEmpty()) {
                briefs.addAll(contents);
            }
        }
    }

    public List<NewsBrief> getItems() {
        return briefs;
    }

    /**
     * The row list is rebuilt before the list is notified, so a redraw never reads rows that
     * belong to the old topic.
     */
    public void setTopic(NABInfoResp topic) {
        this.topic = topic;
        buildItems();
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return briefs.size();
    }

    @Override
    public Object getItem(int position) {
        return briefs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids shift whenever setTopic changes the rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The brief's image_type is the view type: -1 label, -2 contest, 0 image and text, 1 three
        // images, 2 long image, matching the cases in getView.
        return briefs.get(position).getImage_type();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each case either inflates its layout and stores a new holder as the tag, or casts the
        // tag of the recycled convertView. The cast relies on convertView having been built for
        // the same view type.
        int viewType = getItemViewType(position);
        NewsBrief brief = briefs.get(position);
        switch (viewType) {

            case -1:
                Log.i("STopicAdapter", " 标签");
                LabelViewHolder labelHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_00, null);
                    labelHolder = new LabelViewHolder(this);
                    labelHolder.label = (TextView) convertView.findViewById(R.id.txt_topic_content_category_label);
                    convertView.setTag(labelHolder);
                } else {
                    labelHolder = (LabelViewHolder) convertView.getTag();
                }
                labelHolder.label.setText(brief.getTitle());
                break;
            case -2:
                Log.i("STopicAdapter", "赛事视图");
                TopicEventViewHolder eventHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.topic_item_event_type, null);
                    eventHolder = new TopicEventViewHolder(this);
                    eventHolder.status = (TextView) convertView.findViewById(R.id.status);
                    eventHolder.homeScore = (TextView) convertView.findViewById(R.id.h_score);
                    eventHolder.awayScore = (TextView) convertView.findViewById(R.id.a_score);
                    eventHolder.homeName = (TextView) convertView.findViewById(R.id.h_name);
                    eventHolder.awayName = (TextView) convertView.findViewById(R.id.a_name);
                    eventHolder.homeLogo = (ImageView) convertView.findViewById(R.id.h_logo);
                    eventHolder.awayLogo = (ImageView) convertView.findViewById(R.id.a_logo);
                    eventHolder.videoFlag = (ImageView) convertView.findViewById(R.id.video_flag);
                    eventHolder.time = (TextView) convertView.findViewById(R.id.time);
                    eventHolder.scoreLayout = (RelativeLayout) convertView.findViewById(R.id.score_layout);
                    eventHolder.eventItem = (RelativeLayout) convertView.findViewById(R.id.event_item);
                    convertView.setTag(eventHolder);
                } else {
                    eventHolder = (TopicEventViewHolder) convertView.getTag();
                }

                // Views change only when contest data is present; without it, the row keeps
                // whatever the recycled view last showed.
                if (!ObjectUtils.isNull(brief.contest_content)) {
                    EventListData.ContestEntity e = brief.contest_content.contest;
                    eventHolder.time.setText(DateUtil.formatTime(e.start_time));

                    // getStatusType maps contest_type and status to 0, 1 or 2. Any other result
                    // leaves the score and status views as the recycled row had them.
                    switch (MatchStatus.getStatusType(e.contest_type, e.status)) {
                        case 0: // 未开始

                            // 赛事视频标志
                            if (!ObjectUtils.isNull(brief.contest_content.content_id)) {
                                eventHolder.videoFlag.setVisibility(View.VISIBLE);
                                eventHolder.videoFlag.setImageResource(R.drawable.zhibo_no_ing);
                            } else {
                                eventHolder.videoFlag.setVisibility(View.GONE);
                            }

                            // 比分一律不显示
                            eventHolder.scoreLayout.setVisibility(View.GONE);
                            eventHolder.status.setBackgroundResource(R.drawable.status_no_start2);
                            eventHolder.status.setTextColor(context.getResources().getColor(R.color.status_no_start));

                            // 状态
                            eventHolder.status.setText(MatchStatus.getStatusText(e.contest_type, e.status));
                            break;
                        case 1: // 进行中

                            // 赛事视频标志
                            if (!ObjectUtils.isNull(brief.contest_content.content_id)) {
                                eventHolder.videoFlag.setVisibility(View.VISIBLE);
                                eventHolder.videoFlag.setImageResource(R.drawable.zhibo_ing);
                            } else {
                                eventHolder.videoFlag.setVisibility(View.GONE);
                            }

                            // 比分为实时比分
                            int eventStatus = brief.contest_content.contest.status;
                            // The stored scores and status are defaults; a matching override below
                            // replaces all three together.
                            String homeScore = String.valueOf(brief.contest_content.contest.home_scores);
                            String awayScore = String.valueOf(brief.contest_content.contest.away_scores);

                            // Every key is compared with the contest id as a string, and the
                            // search stops at the first match. A matching array shorter than 3
                            // still stops the search but keeps the stored values. A non-numeric
                            // third entry makes Integer.valueOf throw NumberFormatException.
                            // Example: an entry "57" -> {"2","1","-1"} on contest 57 shows 2 and 1
                            // with finished styling.
                            if(!CollectionUtils.isEmpty(contestOverrides)) {
                                Log.i("STopicAdapter", "fetchlist");
                                for(Map.Entry<String, String[]> entry : contestOverrides.entrySet()) {
                                	if(entry.getKey().equals(String.valueOf(brief.contest_content.contest_id))) {
                                		String[] s = entry.getValue();
                                		if(!ObjectUtils.isNull(s) && s.length >= 3) {
                                			Log.i("STopicAdapter", "contestCondition:" + s[2]);
                                			homeScore = s[0];
                                			awayScore = s[1];
                                			eventStatus = Integer.valueOf(s[2]);
                                		}
                                		break;
                                	}
                                }                                                               
                            } 
							
                            Log.i("STopicAdapter",MatchStatus.getStatusText(brief.contest_content.contest_type, eventStatus));
                            eventHolder.status.setText(MatchStatus.getStatusText(brief.contest_content.contest_type, eventStatus));
                            eventHolder.homeScore.setText(homeScore);
                            eventHolder.awayScore.setText(awayScore);
                            eventHolder.scoreLayout.setVisibility(View.VISIBLE);
                            // Status -1 gets the finished colors even in this in-progress branch.
                            // This lets an override that reports an ended match restyle the row
                            // before the stored contest changes.
                            if(eventStatus == -1){
                                Log.i("STopicAdapter", "比赛已结束");
                                eventHolder.status.setBackgroundResource(R.drawable.start_over2);
                                eventHolder.status.setTextColor(context.getResources().getColor(R.color.status_over));
                                eventHolder.homeScore.setTextColor(context.getResources().getColor(R.color.darker_gray));
                                eventHolder.awayScore.setTextColor(context.getResources().getColor(R.color.darker_gray));
                            } else {
                                Log.i("STopicAdapter" , "比赛进行中");
                                eventHolder.status.setBackgroundResource(R.drawable.status_starting2);
                                eventHolder.status.setTextColor(context.getResources().getColor(R.color.status_starting));
                                eventHolder.homeScore.setTextColor(context.getResources().getColor(R.color.accentLight));
                                eventHolder.awayScore.setTextColor(context.getResources().getColor(R.color.accentLight));
                            }
                            break;
                        case 2: // 已结束

                            // 无视频标志
                            eventHolder.videoFlag.setVisibility(View.GONE);

                            // 比分为最终比分
                            eventHolder.scoreLayout.setVisibility(View.VISIBLE);
                            // Finished rows show the stored scores; contestOverrides is not
                            // consulted here.
                            eventHolder.homeScore.setText(String.valueOf(e.home_scores));
                            eventHolder.awayScore.setText(String.valueOf(e.away_scores));
                            eventHolder.homeScore.setTextColor(context.getResources().getColor(R.color.darker_gray));
                            eventHolder.awayScore.setTextColor(context.getResources().getColor(R.color.darker_gray));
                            // 状态为已经结束
                            eventHolder.status.setBackgroundResource(R.drawable.start_over2);
                            eventHolder.status.setTextColor(context.getResources().getColor(R.color.status_over));
                            eventHolder.status.setText(MatchStatus.getStatusText(e.contest_type, e.status));
                            break;
                    }
                    
                    // Logos and names are set for every status after the switch; TeamCrestUrl
                    // turns the logo field into the image URL.
                    ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(e.h_t.logo), eventHolder.homeLogo);
                    eventHolder.homeName.setText(e.h_t.name);
                    ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(e.a_t.logo), eventHolder.awayLogo);
                    eventHolder.awayName.setText(e.a_t.name);
                }

                // A new listener is attached on every bind, so a tap uses the brief now in this
                // row rather than the one the recycled view was built for.
                eventHolder.eventItem.setOnClickListener(new ContestClickListener(this, brief));

                break;

            case 0:

                // 图文显示类型
                Log.i("STopicAdapter", "图文显示类型");
                ImageTextViewHolder imageTextHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_0, null);
                    imageTextHolder = new ImageTextViewHolder(this);
                    imageTextHolder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
                    imageTextHolder.title = (TextView) convertView.findViewById(R.id.title);
                    imageTextHolder.content = (TextView) convertView.findViewById(R.id.content);
                    imageTextHolder.marker = (TextView) convertView.findViewById(R.id.marker);
                    imageTextHolder.videoIcon = (ImageView) convertView.findViewById(R.id.img_video);
                    imageTextHolder.top = (TextView) convertView.findViewById(R.id.top);
                    imageTextHolder.commentTag = (TextView) convertView.findViewById(R.id.comment_tag);
                    imageTextHolder.source = (TextView) convertView.findViewById(R.id.tv_source);
                    // The separator is shown only at inflation; later rebinds of the recycled view
                    // keep it visible.
                    convertView.findViewById(R.id.img_sep).setVisibility(View.VISIBLE);
                    convertView.setTag(imageTextHolder);
                } else {
                    imageTextHolder = (ImageTextViewHolder) convertView.getTag();
                }

                imageTextHolder.title.setText(brief.getTitle());
                // Color is reapplied on every bind because the stored detail and the preference
                // can change between binds.
                applyTitleColor(imageTextHolder.title, brief);
                imageTextHolder.content.setText(brief.getText());

                // 是否置顶
                if (1 == brief.getTopType()) {
                    imageTextHolder.top.setVisibility(View.VISIBLE);
                } else {
                    imageTextHolder.top.setVisibility(View.GONE);
                }
                // 标签
                if (brief.getLabel_name() == null || brief.getLabel_name().equals("")) {
                    imageTextHolder.marker.setVisibility(View.GONE);
                } else {
                    imageTextHolder.marker.setVisibility(View.VISIBLE);
                    imageTextHolder.marker.setText(brief.getLabel_name());
                }

                // 视频展示
                if (brief.getVideo_type() != null && !brief.getVideo_type().equals("")) {
                    imageTextHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    imageTextHolder.videoIcon.setVisibility(View.GONE);
                }
                // 评论数
                if (brief.getNote_num() != null && brief.getNote_num() > 0) {
                    imageTextHolder.commentTag.setVisibility(View.VISIBLE);
                    // Shows the count with the 评 suffix, so 12 gives "12评". The null check above
                    // keeps a missing count from being unboxed.
                    imageTextHolder.commentTag.setText(brief.getNote_num() + "评");
                } else {
                    imageTextHolder.commentTag.setVisibility(View.GONE);
                }

                // Source falls back to empty text, so a recycled row never keeps the previous
                // author's name.
                if (brief.getUser() == null || TextUtils.isEmpty(brief.getUser().name)) {
                    imageTextHolder.source.setText("");
                } else {
                    imageTextHolder.source.setText(brief.getUser().name);
                }
                // The placeholder background is set and the drawable cleared first, so the
                // recycled view shows no old image while the new one loads.
                imageTextHolder.imgIcon.setBackgroundResource(R.drawable.default_img_small);
                imageTextHolder.imgIcon.setImageDrawable(null);
                ImageLoaderUtil.displayImage(picMode, ImageUrlHelper.buildImageUrl(brief.getImage(), ImageType.TYPE_COMMON), imageTextHolder.imgIcon);
                break;

            case 1:
                // 三张图显示类型
                Log.i("STopicAdapter", "三张图显示类型");
                ThreeImageViewHolder threeImageHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_1, null);
                    threeImageHolder = new ThreeImageViewHolder(this);
                    threeImageHolder.title = (TextView) convertView.findViewById(R.id.img_type_1_title);
                    threeImageHolder.imgA = (ImageView) convertView.findViewById(R.id.img_type_1_imgA);
                    threeImageHolder.imgB = (ImageView) convertView.findViewById(R.id.img_type_1_imgB);
                    threeImageHolder.imgC = (ImageView) convertView.findViewById(R.id.img_type_1_imgC);
                    threeImageHolder.top = (TextView) convertView.findViewById(R.id.top);
                    threeImageHolder.marker = (TextView) convertView.findViewById(R.id.marker);
                    threeImageHolder.commentTag = (TextView) convertView.findViewById(R.id.comment_tag);
                    threeImageHolder.source = (TextView) convertView.findViewById(R.id.tv_source);
                    convertView.findViewById(R.id.img_sep).setVisibility(View.VISIBLE);
                    convertView.setTag(threeImageHolder);
                } else {
                    threeImageHolder = (ThreeImageViewHolder) convertView.getTag();
                }

                applyTitleColor(threeImageHolder.title, brief);

                threeImageHolder.title.setText(brief.getTitle());

                // 是否置顶
                if (1 == brief.getTopType()) {
                    threeImageHolder.top.setVisibility(View.VISIBLE);
                } else {
                    threeImageHolder.top.setVisibility(View.GONE);
                }
                // 标签
                if (brief.getLabel_name() == null || brief.getLabel_name().equals("")) {
                    threeImageHolder.marker.setVisibility(View.GONE);
                } else {
                    threeImageHolder.marker.setVisibility(View.VISIBLE);
                    threeImageHolder.marker.setText(brief.getLabel_name());
                }
                // 评论
                if (brief.getNote_num() != null && brief.getNote_num() > 0) {
                    threeImageHolder.commentTag.setVisibility(View.VISIBLE);
                    threeImageHolder.commentTag.setText(brief.getNote_num() + "评");
                } else {
                    threeImageHolder.commentTag.setVisibility(View.GONE);
                }

                if (brief.getUser() == null || TextUtils.isEmpty(brief.getUser().name)) {
                    threeImageHolder.source.setText("");
                } else {
                    threeImageHolder.source.setText(brief.getUser().name);
                }

                // picMode 下且处于移动网络时不加载三张图
                if (!(picMode && NetworkUtils.isMobileNetwork(context))) {
                    // When images is set, it overwrites imgURLs, so imgURLs is the string split
                    // below.
                    if (brief.getImages()!=null){
                        brief.setImgURLs(brief.getImages());
                    }
                    // Splits imgURLs at its first and last commas, which needs at least two
                    // commas. "a,b,c" gives a, b and c, while "a,b,c,d" gives a, "b,c" and d. With
                    // one comma, the middle substring begins past its end; with none, the first
                    // ends at -1. Either way substring throws StringIndexOutOfBoundsException.
                    String urlA = brief.getImgURLs().substring(0, brief.getImgURLs().indexOf(','));
                    String urlB = brief.getImgURLs().substring(brief.getImgURLs().indexOf(',') + 1, brief.getImgURLs().lastIndexOf(','));
                    String urlC = brief.getImgURLs().substring(brief.getImgURLs().lastIndexOf(',') + 1);

                    ImageLoaderUtil.displayImage(picMode, ImageUrlHelper.buildImageUrl(urlA, ImageType.TYPE_COMMON), threeImageHolder.imgA);
                    ImageLoaderUtil.displayImage(picMode, ImageUrlHelper.buildImageUrl(urlB, ImageType.TYPE_COMMON), threeImageHolder.imgB);
                    ImageLoaderUtil.displayImage(picMode, ImageUrlHelper.buildImageUrl(urlC, ImageType.TYPE_COMMON), threeImageHolder.imgC);
                } else {
                    // Cleared so a recycled row does not keep images from an earlier brief.
                    threeImageHolder.imgA.setImageDrawable(null);
                    threeImageHolder.imgB.setImageDrawable(null);
                    threeImageHolder.imgC.setImageDrawable(null);
                }
                break;
            case 2:
                // 长图显示类型
                Log.i("STopicAdapter", "长图显示类型");
                LongImageViewHolder longImageHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_imgtype_2, null);
                    longImageHolder = new LongImageViewHolder(this);
                    longImageHolder.title = (TextView) convertView.findViewById(R.id.img_type_2_title);
                    longImageHolder.img = (ImageView) convertView.findViewById(R.id.img_type_2_img);
                    longImageHolder.top = (TextView) convertView.findViewById(R.id.top);
                    longImageHolder.marker = (TextView) convertView.findViewById(R.id.marker);
                    longImageHolder.videoIcon = (ImageView) convertView.findViewById(R.id.img_type_2_video);
                    // The tag is set before commentTag and source are looked up. This works
                    // because the tag holds this same holder object.
                    convertView.setTag(longImageHolder);
                    longImageHolder.commentTag = (TextView) convertView.findViewById(R.id.comment_tag);
                    longImageHolder.source = (TextView) convertView.findViewById(R.id.tv_source);
                    convertView.findViewById(R.id.img_sep).setVisibility(View.VISIBLE);
                } else {
                    longImageHolder = (LongImageViewHolder) convertView.getTag();
                }
                applyTitleColor(longImageHolder.title, brief);
                longImageHolder.title.setText(brief.getTitle());
                // 是否置顶
                if (1 == brief.getTopType()) {
                    longImageHolder.top.setVisibility(View.VISIBLE);
                } else {
                    longImageHolder.top.setVisibility(View.GONE);
                }

                if (brief.getLabel_name() == null || brief.getLabel_name().equals("")) {
                    longImageHolder.marker.setVisibility(View.GONE);
                } else {
                    longImageHolder.marker.setVisibility(View.VISIBLE);
                    longImageHolder.marker.setText(brief.getLabel_name());
                }

                if (brief.getNote_num() != null && brief.getNote_num() > 0) {
                    longImageHolder.commentTag.setVisibility(View.VISIBLE);
                    longImageHolder.commentTag.setText(brief.getNote_num() + "评");
                } else {
                    longImageHolder.commentTag.setVisibility(View.GONE);
                }

                if (brief.getUser() == null || TextUtils.isEmpty(brief.getUser().name)) {
                    longImageHolder.source.setText("");
                } else {
                    longImageHolder.source.setText(brief.getUser().name);
                }

                // Sized before loading, so the TYPE_BIGGER image fills the fixed 3.3-to-1 frame.
                resizeImage(longImageHolder.img);
                longImageHolder.img.setImageDrawable(null);
                ImageLoaderUtil.displayImage(picMode, ImageUrlHelper.buildImageUrl(brief.getImage(), ImageType.TYPE_BIGGER), longImageHolder.img);

                if (brief.getVideo_type() != null && !brief.getVideo_type().equals("")) {
                    longImageHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    longImageHolder.videoIcon.setVisibility(View.GONE);
                }
                break;
        }
        // An image_type that matches no case leaves convertView untouched, so it is returned
        // exactly as passed in.
        return convertView;
    }
}
