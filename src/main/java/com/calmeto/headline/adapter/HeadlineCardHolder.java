/*
 * Inflates one headline card layout and caches its child views for a HeadlineAdapter. The holder
 * is created with a layout id; createView then inflates that layout, looks up every known child
 * id, and stores itself as the view's tag. It also sizes the cover image from the adapter's big or
 * short image height. Any child that is absent from a given layout leaves its field null, so code
 * that reads the holder must allow for that.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;

class HeadlineCardHolder {
    final HeadlineAdapter adapter;
    /**
     * The chosen layout id; createView compares it with the high and short headline layouts to
     * pick the cover height.
     */
    int layoutRes;
    ImageView frontCover;
    TextView title;
    TextView label;
    TextView zhiboTip;
    LinearLayout titleLayout;
    View timeView;
    View videoFlag;
    View topicFlag;
    View itemSpace;
    RelativeLayout contestInfo;

    ImageView hostTeamIcon;
    ImageView guestTeamIcon;
    TextView hostTeamName;
    TextView hostTeamScore;
    TextView guestTeamName;
    TextView guestTeamScore;
    TextView vsText;
    TextView adFlag;
    public HeadlineCardHolder(HeadlineAdapter headlineAdapter, int layout) {
        this.adapter = headlineAdapter;
        this.layoutRes = layout;
    }

    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(layoutRes, null);
        this.frontCover = (ImageView) view.findViewById(R.id.iv_frontcover);
        this.title = (TextView) view.findViewById(R.id.tv_title);
        this.label = (TextView) view.findViewById(R.id.tv_label);
        this.zhiboTip = (TextView) view.findViewById(R.id.zhibo_tip);
        this.titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
        this.timeView = view.findViewById(R.id.ll_time);
        this.videoFlag = view.findViewById(R.id.iv_video_flag);
        this.topicFlag = view.findViewById(R.id.img_topic_flag);
        this.itemSpace = view.findViewById(R.id.v_item_space);
        this.contestInfo =  (RelativeLayout) view.findViewById(R.id.rl_contest_info);
        this.hostTeamIcon = (ImageView) view.findViewById(R.id.iv_host_team_icon);
        this.guestTeamIcon = (ImageView) view.findViewById(R.id.iv_guest_team_icon);
        this.hostTeamName = (TextView) view.findViewById(R.id.tv_host_team_name);
        this.hostTeamScore = (TextView) view.findViewById(R.id.tv_host_team_score);
        this.guestTeamName = (TextView) view.findViewById(R.id.tv_guest_team_name);
        this.guestTeamScore = (TextView) view.findViewById(R.id.tv_guest_team_score);
        this.vsText = (TextView) view.findViewById(R.id.tv_vs);
        this.adFlag = (TextView) view.findViewById(R.id.tv_ad_flag);
        // The tag lets this holder be read back from the view when the view is recycled.
        view.setTag(this);

        // WRAP_CONTENT remains the height for any layout other than the two below;
        // item_headline_high takes bigImageHeight and item_headline_short takes shortImageHeight,
        // and the (int) cast drops any fraction.
        int imageHeight = LayoutParams.WRAP_CONTENT;
        if(layoutRes == R.layout.item_headline_high) {
            imageHeight = (int) adapter.bigImageHeight;
        } else if (layoutRes == R.layout.item_headline_short) {
            imageHeight = (int) adapter.shortImageHeight;
        } 

        // Layouts without a cover view skip the resizing.
        if (frontCover != null) {
            // This cast requires the cover's parent in the layout to be a RelativeLayout; any
            // other parent type throws ClassCastException.
            RelativeLayout.LayoutParams frontCoverParams = (RelativeLayout.LayoutParams) frontCover.getLayoutParams();
            // Params are built fresh only when the inflated cover has none; otherwise the existing
            // ones are edited, so other attributes such as margins or rules are kept.
            if(frontCoverParams == null) {
                frontCoverParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        imageHeight);
            } else {
                frontCoverParams.width = LayoutParams.MATCH_PARENT;
                frontCoverParams.height = imageHeight;
            }
            frontCover.setLayoutParams(frontCoverParams);
        }
        return view;
    }
}
