/*
 * Shows one first-level comment with its images and nested replies, and serves as the callback for
 * the comment popup menu. initView must run before bindingData, which fills those views, rebuilds
 * the image and reply children on each bind, and attaches small listener objects that capture the
 * comment or reply. Option listeners write the selection fields and replyMode before showing the
 * shared menu, and onDelete, onReport and onReply read them back. Server results reach the hosting
 * context through CommentListener, and other actions go out as CBSCCommentEvent objects on the app
 * event bus.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.DateUtil;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.LayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCReply;
import com.calmeto.community.api.response.community.CBSCUser;
import com.calmeto.community.event.CBSCCommentEvent;
import com.calmeto.community.ui.image.ImageViewFactory;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.PhotoUrlBuilder;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.CommentMenuCallback;
import com.calmeto.community.widget.CommentPopupMenu;
import com.calmeto.community.widget.ConfirmDialogFactory;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

public class CBSCPostCommentViewHolder extends CBSBaseViewHolder<CBSCComment> implements
		CommentMenuCallback {

	ImageView avatarView;
	ImageView authorFlagView;
	View separatorView;
	TextView nameText;
	TextView timeText;	//发表时间
	TextView floorText;	//楼层
	TextView contentText;
	LinearLayout imagesLayout;
	LinearLayout repliesLayout;
	/**
	 * Set only by binddingExtraData. Comments and replies whose account id matches it get the
	 * author flag, and while it is null no flag is shown.
	 */
	CBSCUser currentUser;
	ImageLoader imageLoader = AppContextHolder.getAppContext().getImageLoader();

	ImageView optionView;		//操作菜单
	/**
	 * Created by the first options click and then reused for every comment and reply this holder
	 * shows.
	 */
	CommentPopupMenu popupMenu;
	
	CBSCComment selectedComment;			//当前选中的评论
	/**
	 * Id and sender name of the reply whose menu was opened last; onReply reads them only in mode
	 * 2.
	 */
	String selectedReplyId;
	String selectedReplyName;
	/**
	 * Any value other than 1 or 2 makes onReply do nothing.
	 */
	int replyMode = 1;			//1表示一楼，2表示二楼
	
    public CBSCPostCommentViewHolder(Context context, int layoutId,
            LayoutInflater layoutInflater) {
        super(context, layoutId, layoutInflater);
    }
    
	@Override
	public void binddingExtraData(Object data) {
		super.binddingExtraData(data);
		if(data instanceof CBSCUser){
			currentUser = (CBSCUser) data;
		}
	}

	@Override
	public void bindingData(final CBSCComment item) {
		super.bindingData(item);
		
		// A new listener on each bind captures this comment, not one the holder showed earlier.
		avatarView.setOnClickListener(new AvatarClickListener(this, item));
		imageLoader.displayImage(AvatarUrls.avatarUrl90(item.user.photo_path), avatarView, DisplayOptions.avatarOptions());
		nameText.setText(item.user.name);
		// Visibility is set in both branches, so a reused row never keeps an earlier flag.
		if (currentUser!=null && item.user.account_id == currentUser.account_id) {
			authorFlagView.setVisibility(View.VISIBLE);
		}else{
			authorFlagView.setVisibility(View.GONE);
		}
		// For example, floor_num 3 shows as "3楼".
		floorText.setText(String.format("%d楼", item.floor_num));
		// A time that fails to format leaves the previous text in place instead of failing the
		// whole bind.
		try {
			timeText.setText(DateUtil.formatTime(new Date(item.create_time)));
		} catch (Exception e) {
		}
		if(StringUtils.isEmpty(item.content)){
			contentText.setVisibility(View.GONE);
		}else{
			contentText.setText(item.content);
			contentText.setVisibility(View.VISIBLE);
		}
		// Clearing before the emptiness check keeps the images of a previously bound comment from
		// showing.
		imagesLayout.removeAllViews();
		if (CollectionUtil.isEmpty(item.images)) {
			imagesLayout.setVisibility(View.GONE);
		} else {
			int idx = 0;
			for (String url : item.images) {
				// Each view gets the enlarged URL plus the whole list and its own index, so the
				// first image gets 0 and the second gets 1. The cast needs item.images to be an
				// ArrayList at runtime.
				String biggerImageUrl = PhotoUrlBuilder.buildBiggerUrl(url, 5);
				imagesLayout.addView(ImageViewFactory.createItemView(context, biggerImageUrl, (ArrayList<String>) item.images, item.showGif, idx++));
			}
			imagesLayout.setVisibility(View.VISIBLE);
		}
		// Reply rows are rebuilt the same way, and the separator shows only when replies exist.
		repliesLayout.removeAllViews();
		if(CollectionUtil.isEmpty(item.replies)){
			repliesLayout.setVisibility(View.GONE);
			separatorView.setVisibility(View.GONE);
		}else{
			for(CBSCReply reply : item.replies){
				repliesLayout.addView(generateReplyTextView(reply, item));
			}
			repliesLayout.setVisibility(View.VISIBLE);
			separatorView.setVisibility(View.VISIBLE);
		}
		optionView.setOnClickListener(generateOperationClickListener(item));
	}

	@Override
	public void initView() {
		super.initView();
		avatarView = (ImageView) rootView.findViewById(ViewIds.img_avatar);
		authorFlagView = (ImageView) rootView.findViewById(ViewIds.img_author_flag);
		optionView = (ImageView) rootView.findViewById(ViewIds.img_option);
		nameText = (TextView) rootView.findViewById(ViewIds.txt_name);
		floorText = (TextView) rootView.findViewById(ViewIds.txt_floor);
		timeText = (TextView) rootView.findViewById(ViewIds.txt_time);
		contentText = (TextView) rootView.findViewById(ViewIds.txt_comment_content);
		imagesLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_comment_images);
		repliesLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_replies);
		separatorView = rootView.findViewById(ViewIds.v_separator);
	}
	
	
	private View.OnClickListener generateOperationClickListener(CBSCComment cbsCComment){
		
		return new OperationClickListener(this, cbsCComment);
	}
	
	/**
	 * Inflates a reply row in the night or day layout and builds its text as name spans plus an
	 * optional author badge. The flags compare the sender and receiver with currentUser, and the
	 * receiver with the comment's author. When currentUser is null they all stay false and the
	 * last branch runs.
	 */
	private View generateReplyTextView(CBSCReply reply, CBSCComment comment){
		View v;
		if(ThemeUtil.isNightMode(context)){
			v = LayoutInflater.from(context).inflate(LayoutIds.layout_commnunity_repley_night, null);
		}else{
			v = LayoutInflater.from(context).inflate(LayoutIds.layout_community_reply_c, null);
		}
		EmojiconTextView replyTextView = (EmojiconTextView) v.findViewById(ViewIds.et_reply);
		View optionView = v.findViewById(ViewIds.img_option);

		final int nameCount = reply.user.name.length();
		boolean isUserOrCurrentAuthor = false;
		boolean isUserOrAuthor = false;
		boolean isCurrentAuthorOrUser = false;
		if(currentUser!=null){
			isUserOrCurrentAuthor = (reply.user.account_id == currentUser.account_id);
			isCurrentAuthorOrUser = (reply.to_user.account_id == currentUser.account_id);
			isUserOrAuthor = (reply.to_user.account_id == comment.user.account_id);
		}
		
		// Uses the signed-in user's id, not currentUser. It decides whether tapping the row
		// deletes the reply or answers it.
		boolean isCurrentUser = reply.user.account_id == UserStateUtil.getInstance().getUserId();
		SpannableString ss;
		if(!isUserOrCurrentAuthor && isUserOrAuthor){
			ss = new SpannableString(String.format("%s:%s", reply.user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}else if(isUserOrCurrentAuthor && isUserOrAuthor){
			// The "$$" pair after the name is covered by the author-flag image over [nameCount,
			// nameCount+2). For sender "Ann", the text "Ann$$:hi" has the name span at 0–3 and the
			// badge at 3–5.
			ss = new SpannableString(String.format("%s$$:%s", reply.user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ImageSpan(context, DrawableIds.ic_c_post_author_flag), nameCount, nameCount+2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		}else if(isUserOrCurrentAuthor && isCurrentAuthorOrUser){
			ss = new SpannableString(String.format("%s$$:%s", reply.user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ImageSpan(context, DrawableIds.ic_c_post_author_flag), nameCount, nameCount+2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		}else if(isUserOrCurrentAuthor && !isCurrentAuthorOrUser){
			// The target span skips the 6-character "$$:回复 " after the name. Sender "Ann" and
			// target "Bob" put it at 9–12.
			ss = new SpannableString(String.format("%s$$:回复 %s:%s", reply.user.name, reply.to_user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ReplyUserSpan(this, comment, reply.to_user.account_id, reply.to_user.name, !isCurrentUser), nameCount+"$$:回复 ".length(), nameCount+"$$:回复 ".length() + reply.to_user.name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ImageSpan(context, DrawableIds.ic_c_post_author_flag), nameCount, nameCount+2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		}else if(!isUserOrCurrentAuthor && isCurrentAuthorOrUser){
			// Here the gap is the 4-character ":回复 ", so the same names give 7–10.
			ss = new SpannableString(String.format("%s:回复 %s:%s", reply.user.name, reply.to_user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ReplyUserSpan(this, comment, reply.to_user.account_id, reply.to_user.name, !isCurrentUser), nameCount+":回复 ".length(), nameCount+":回复 ".length() + reply.to_user.name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}else{
			ss = new SpannableString(String.format("%s:回复 %s:%s", reply.user.name, reply.to_user.name, reply.content));
			ss.setSpan(new ReplyUserSpan(this, comment, reply.user.account_id, reply.user.name, !isCurrentUser), 0, nameCount, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ReplyUserSpan(this, comment, reply.to_user.account_id, reply.to_user.name, !isCurrentUser), nameCount+":回复 ".length(), nameCount+":回复 ".length() + reply.to_user.name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		replyTextView.setText(ss);
		final String replyId = reply.id;
		final String replyName = reply.user.name;
		// Tapping the row deletes or answers the reply; only the option icon opens the popup menu.
		v.setOnClickListener(new ReplyClickListener(this, isCurrentUser, comment, replyId, replyName));
		optionView.setOnClickListener(generateOperationClickListenerSecond(comment, replyId, replyName));
		return v;
	}
	
	private View.OnClickListener generateOperationClickListenerSecond(CBSCComment cbsCComment, String replyId, String replyName){
		
		return new ReplyOptionClickListener(this, cbsCComment, replyId, replyName);
	}

	/**
	 * On confirm, DeleteConfirmListener sends a request for selectedComment, so the selection from
	 * the last options click must still be set.
	 */
	@Override
	public void onDelete() {
		MobclickAgent.onEvent(context, "POST_DETAIL_REPLY_MORE_DEL");
		ConfirmDialogFactory
				.createConfirmDialog(context, null, "是否删除该评论？", 0,
						new DeleteConfirmListener(this), null).show();
	}

	@Override
	public void onReport() {
		MobclickAgent.onEvent(context, "POST_DETAIL_REPLY_MORE_REPORT");
		AppContextHolder.getAppContext().getEventBus()
				.post(new CBSCCommentEvent(selectedComment, 1));
	}

	@Override
	public void onReply() {
		// Mode 1 posts the selected comment with type 0. Mode 2 posts it with the selected reply's
		// id and name.
		if (replyMode == 1) {		//第一楼评论菜单中的回复
			MobclickAgent.onEvent(context, "COMMENT_DETAIL_MORE_REPLY");
			AppContextHolder.getAppContext().getEventBus()
					.post(new CBSCCommentEvent(selectedComment, 0));
		} else if (replyMode == 2) { //第二楼回复菜单中的回复
			AppContextHolder.getAppContext().getEventBus()
					.post(new CBSCCommentEvent(selectedComment, selectedReplyId, selectedReplyName));
		}
	}
	
	/**
	 * Takes the comment and reply id as arguments instead of the selection fields, so a row tap
	 * works without opening the menu.
	 */
	public void onDeleteSecond(CBSCComment item, String replyId) {
		MobclickAgent.onEvent(context, "POST_DETAIL_REPLY_MORE_DEL");
		ConfirmDialogFactory
		.createConfirmDialog(context, null, "是否删除该评论？", 0,
				new ReplyDeleteListener(this, replyId, item), null).show();
	}
	
	/**
	 * The returned listener reads selectedComment when the response arrives, not when the request
	 * is sent.
	 */
	final ResponseListener<CBSPostCommentResponse> createCommentReplyListener(){
		return new CommentReplyListener(this);
	}
	
	/**
	 * Captures item and replyId now, so later changes to the selection do not affect this
	 * response.
	 */
	final ResponseListener<CBSPostCommentResponse> createCommentReplySecondListener(CBSCComment item, String replyId){
		return new ReplySecondListener(this, item, replyId);
	}

}
