/*
 * Row holder for a community message: initView finds the row's views, and bindingData fills them
 * from a CBSCMessage. It shows the avatar from AvatarUrls.avatarUrl90, the sender's name, the
 * content, a reply line, the time and the community name. A tap on the avatar opens the sender's
 * user space.
 */
package com.calmeto.community.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pellezo.librarybase.util.DateUtil;
import com.calmeto.community.ViewIds;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.DisplayOptions;

public class CBSCommunityMsgViewHolder extends CBSBaseViewHolder<CBSCMessage> {

    /**
     * These fields are set by initView during the super constructor, so they take no initializers.
     */
    private ImageView avatarView;
    private TextView nameView;
    private TextView contentView;
    private TextView replyTopicView;
    private TextView timeView;
    private TextView belongView;
    private TextView commentNumView;
    private DisplayImageOptions imageOptions = DisplayOptions.avatarOptions();

    public CBSCommunityMsgViewHolder(Context context, int layoutRes, LayoutInflater inflater) {
        super(context, layoutRes, inflater);
    }

    @Override
    public void bindingData(CBSCMessage data) {
        AppContextHolder.getAppContext().getImageLoader().displayImage(AvatarUrls.avatarUrl90(data.from_user.photo_path), avatarView, imageOptions);
        // A new listener is set on each bind, so a recycled row opens the sender of the message it
        // now shows.
        avatarView.setOnClickListener(new MessageClickListener(this,data));
        nameView.setText(data.from_user.name);
        contentView.setText(data.content);

        // Type 1 labels the target as a topic being replied to and type 2 as a comment; any other
        // type leaves the reply text as it was.
        if (data.type == 1) {
            replyTopicView.setText("回复我的主题：" + data.target_content);
        } else if (data.type == 2) {
            replyTopicView.setText("回复我的评论：" + data.target_content);
        }

        // When the content is the fixed deleted-comment text, the reply line is hidden; otherwise
        // it is shown again, since the row may be recycled.
        if (data.content.equals("该评论已删除")) {
            replyTopicView.setVisibility(View.GONE);
        } else {
            replyTopicView.setVisibility(View.VISIBLE);
        }

        // create_time is parsed with the input pattern and shown with the display pattern.
        timeView.setText(DateUtil.format(DateUtil.parse(data.create_time, DateUtil.INPUT_PATTERN), DateUtil.DISPLAY_PATTERN));
        belongView.setText(data.community.name);
    }

    @Override
    public void initView() {
        avatarView = (ImageView) rootView.findViewById(ViewIds.avatar_iv);
        nameView = (TextView) rootView.findViewById(ViewIds.name_tv);
        contentView = (TextView) rootView.findViewById(ViewIds.reply_content_tv);
        replyTopicView = (TextView) rootView.findViewById(ViewIds.reply_topic_tv);
        timeView = (TextView) rootView.findViewById(ViewIds.time_tv);
        belongView = (TextView) rootView.findViewById(ViewIds.belong_tv);
        commentNumView = (TextView) rootView.findViewById(ViewIds.comment_num_tv);

    }

}
