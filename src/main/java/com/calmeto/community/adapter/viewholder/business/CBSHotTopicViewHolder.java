package com.calmeto.community.adapter.viewholder.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.DateUtil;
import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.ui.CBSCPostDetailsActivity;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.widget.ninegridview.CBSNineGridlayout;
import com.calmeto.community.widget.ninegridview.PhotoGridAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed row for one post: author, title, text, up to three photos, and like and comment counts. It
 * also handles clicks on the like and comment areas.
 */
public class CBSHotTopicViewHolder extends CBSBaseViewHolder<CBSCPost> implements
        android.view.View.OnClickListener {
    private ImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    TextView contentView;
    private TextView timeView;
    private TextView comeFromView;
    private TextView belongView;
    private TextView zanNumView;
    private TextView commentNumView;
    private View zanLayout;
    private View commentLayout;
    private View separatorView;
    private CBSNineGridlayout nineGridLayout;

    private Object extraData;

    private DisplayImageOptions imageOptions = DisplayOptions.avatarOptions();
    Drawable zanDrawable;
    Drawable zanPressedDrawable;

    public CBSHotTopicViewHolder(Context context, int layoutId, LayoutInflater inflater) {
        super(context, layoutId, inflater);
        // Only the unliked icon has a night variant. The liked icon is the same in both themes.
        if (ThemeUtil.isNightMode(this.context)) {
            zanDrawable = context.getResources().getDrawable(DrawableIds.icon_topic_zan_night);
        } else {
            zanDrawable = context.getResources().getDrawable(DrawableIds.icon_topic_zan);
        }
        // setCompoundDrawables draws a drawable only within bounds already set on it, so both
        // icons get fixed bounds once here.
        zanDrawable.setBounds(0, 0, zanDrawable.getMinimumWidth(), zanDrawable.getMinimumHeight());
        zanPressedDrawable = context.getResources().getDrawable(DrawableIds.icon_topic_zan_p);
        zanPressedDrawable.setBounds(0, 0, zanPressedDrawable.getMinimumWidth(),
                zanPressedDrawable.getMinimumHeight());
    }

    @Override
    public void binddingExtraData(Object extraData) {
        super.binddingExtraData(extraData);
        // Any non-null value makes bindingData show the type badge instead of the community name.
        this.extraData = extraData;
    }

    @Override
    public void bindingData(CBSCPost item) {
        // With extra data, type 0 hides the badge, and 1 and 2 set its text and background. Any
        // other type leaves the text and background unchanged.
        if (!ObjectUtils.isNull(extraData)) {
            separatorView.setVisibility(View.VISIBLE);
            comeFromView.setVisibility(View.GONE);
            belongView.setVisibility(View.VISIBLE);
            if (item.type == CBSCPost.TYPE_NORMAL) {
                belongView.setVisibility(View.GONE);
            } else if (item.type == CBSCPost.TYPE_TOP) {
                belongView.setText("置顶");
                belongView.setBackgroundResource(DrawableIds.radius2_red);
            } else if (item.type == CBSCPost.TYPE_GOOD) {
                belongView.setText("加精");
                belongView.setBackgroundResource(DrawableIds.radius_blue);
            }
        } else {
            // Without extra data the badge shows the community name, so item.community must be
            // non-null here.
            belongView.setText(item.community.name);
        }
        AppContextHolder
                .getAppContext()
                .getImageLoader()
                .displayImage(AvatarUrls.avatarUrl90(item.author.photo_path), avatarView,
                        imageOptions);
        // A new listener on every bind, so the click opens the author of the post bound now.
        avatarView.setOnClickListener(new AuthorClickListener(this, item));
        nameView.setText(item.author.name);
        timeView.setText(DateUtil.toDateString(DateUtil.toDate(item.create_time,
                DateUtil.dateFormat)));

        zanNumView.setText(String.valueOf(item.like_num));
        commentNumView.setText(String.valueOf(item.comment_num));
        if (item.liked) {
            zanNumView.setCompoundDrawables(zanPressedDrawable, null, null, null);
        } else {
            zanNumView.setCompoundDrawables(zanDrawable, null, null, null);
        }

        // onClick reads the post back from these tags.
        zanLayout.setTag(item);
        commentLayout.setTag(item);

        if (TextUtils.isEmpty(item.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(item.title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.description)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(item.description);
            contentView.setTag(item.description);
            contentView.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when line count and layout match the new text.
            contentView.post(new ContentTruncateTask(this));
        }
        appendPhotoGridView(item.images, item.showGifs);
    }


    /**
     * At most the first three URLs become thumbnails, and the adapter also gets the full count.
     * For example, 7 URLs give 3 thumbnails and a count of 7.
     */
    private void appendPhotoGridView(List<String> photoUrls, boolean[] showGifs) {
        if (CollectionUtil.isEmpty(photoUrls)) {
            nineGridLayout.setVisibility(View.GONE);
        } else {
            ArrayList<String> showPhotoUrls = new ArrayList<String>();
            showPhotoUrls.addAll(photoUrls.size() > 3 ? photoUrls.subList(0, 3) : photoUrls);
            PhotoGridAdapter adapter = new PhotoGridAdapter(context, showPhotoUrls,
                    photoUrls.size(), showGifs);
            nineGridLayout.setAdapter(adapter);
            nineGridLayout.setVisibility(View.VISIBLE);
            // The click listener gets the full list, so the viewer can page through every photo.
            nineGridLayout.setOnItemClickListerner(new PhotoItemClickListener(this, photoUrls));
        }
    }

    @Override
    public void initView() {
        avatarView = (ImageView) rootView.findViewById(ViewIds.avatar_iv);
        nameView = (TextView) rootView.findViewById(ViewIds.name_tv);
        titleView = (TextView) rootView.findViewById(ViewIds.title_tv);
        contentView = (TextView) rootView.findViewById(ViewIds.content_tv);
        timeView = (TextView) rootView.findViewById(ViewIds.time_tv);
        comeFromView = (TextView) rootView.findViewById(ViewIds.txt_come_from);
        zanNumView = (TextView) rootView.findViewById(ViewIds.zan_num_tv);
        belongView = (TextView) rootView.findViewById(ViewIds.belong_tv);
        commentNumView = (TextView) rootView.findViewById(ViewIds.comment_num_tv);
        zanLayout = rootView.findViewById(ViewIds.zan_num_rl);
        commentLayout = rootView.findViewById(ViewIds.comment_num_rl);
        separatorView = rootView.findViewById(ViewIds.separator);
        nineGridLayout = (CBSNineGridlayout) rootView.findViewById(ViewIds.nine_grid);
        zanLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Logged-out users go to the login page, and no like or comment request is made.
        if (!UserStateUtil.getInstance().isLogin()) {
            AppContextHolder.getAppContext().showLogin(context);
        } else {
            CBSCPost post = (CBSCPost) v.getTag();
            if (v.getId() == ViewIds.zan_num_rl) {
                MobclickAgent.onEvent(context, "POST_CELL_CLICK_LIKE");
                postLike(v, post);
            } else if (v.getId() == ViewIds.comment_num_rl) {
                MobclickAgent.onEvent(context, "POST_CELL_CLICK_COMMENT");
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_c_post_info", post);
                bundle.putBoolean("key_post_from_comment", true);
                // context must be an Activity for this cast. 19 is the request code returned to
                // that Activity.
                IntentUtil.startActivityForResult((Activity) context, CBSCPostDetailsActivity.class,
                        bundle, 19);
            }
        }
    }

    /**
     * 点赞，已点赞的帖子不再重复请求。
     */
    private void postLike(View v, CBSCPost post) {
        if (post.liked) {
            return;
        }
        // The clicked like area goes along so the listener can update the count inside it.
        CommunityApi.getInstance().likePost(context, post.id,
                new LikeResponseListener(this, post, v));
    }
}
