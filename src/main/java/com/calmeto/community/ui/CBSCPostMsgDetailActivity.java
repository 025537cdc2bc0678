/*
 * Post detail screen: a header view showing the post sits above a pull-to-refresh list of its
 * comments, with an input box for sending a comment or a reply. createContentView reads the post
 * id, inflates the layout and calls initView. initView registers for events, sets up the header
 * bar, builds the header view and list, and starts a refresh. Comment pages are fetched through
 * CommunityApi, and the callbacks feed results back into onCommentsLoaded, bindPost and
 * finishLoading. Reply targets come from CBSCCommentEvent, and the subscription ends in onDestroy.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.community.CBSCPostCommentViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.event.CBSCCommentEvent;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.PhotoUrlBuilder;
import com.calmeto.community.util.TransitionUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.calmeto.community.widget.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;

/** 话题详情 */
public class CBSCPostMsgDetailActivity extends CBSBaseFragmentActivity implements View.OnClickListener{

	/**
	 * bindPost skips its work while this is null, so the header stays empty until it is set.
	 */
	CBSCPost post;
	String postId;
	String commentId;

	/** 头部横幅 */
	View headerView;
	/** 列表 */
	XListView listView;
	ViewHolderAdapter<CBSCComment> adapter;
	/** 头像 */
	ImageView avatarView;
	/** 名称 */
	TextView nameView;
	/** 时间 */
	TextView timeView;
	/** 标题 */
	TextView titleView;
	/** 内容 */
	TextView contentText;
	/** 图片布局 */
	LinearLayout imagesLayout;
	/** 点赞者 */
	LinearLayout likersLayout;
	/** 评论数量 */
	TextView commentNumView;
	/** 举报 */
	TextView reportView;
	/** 查看全文 */
	TextView viewFullTextView;

	/** 评论输入框 */
	EmojiconEditText commentInput;
	/** 发送按钮 */
	ImageView sendButton;
	
	List<CBSCComment> comments = new ArrayList<CBSCComment>();
	/**
	 * The page number is 1-based. A refresh resets it to 1.
	 */
	int page = 1;
	/**
	 * Each request asks for this many comments, and a full page turns on load-more.
	 */
	int pageSize = 19;
	boolean filterByAuthor;
	boolean hasPendingLoad;
	/**
	 * -1 is the value sent when the list is not limited to the author.
	 */
	long authorAccountId = -1;
	boolean showAllComments = true;
	String replyToId;
	String replyContent;

	@Override
	protected View createContentView() {
		initData();
		contentView = LayoutInflater.from(this).inflate(CommunityLayoutIds.activity_cpost_msg_detail_c, null);
		commentInput = (EmojiconEditText) contentView.findViewById(ViewIds.edt_comment);
		listView = (XListView) contentView.findViewById(ViewIds.xlst_comments);
		sendButton = (ImageView) contentView.findViewById(ViewIds.img_send);
		initView();
		return contentView;
	}

	@Override
	protected void initContentViews() {
		// This runs after createContentView, so sendButton has already been found.
		sendButton.setOnClickListener(new ReplySendClickListener(this));
	}

	void initData(){

		Bundle bundle = getIntent().getExtras();
		if (bundle != null){
			postId = bundle.getString("key_c_post_id");
		}
		// The activity closes when neither an extra id nor a post is available. A post, when
		// present, overrides the id.
		if (StringUtils.isEmpty(postId) && ObjectUtils.isNull(post)){
			finish();
		}else if (!ObjectUtils.isNull(post)){
			postId = post.id;
		}
	}
	final void loadComments(boolean refreshMode) {
		if (refreshMode) {
			page = 1;
		}
		if (filterByAuthor) {
			// Filtering needs post and its author to be set, or this line throws.
			authorAccountId = post.author.account_id;
		}else {
			authorAccountId = -1;
		}
		CommunityApi.getInstance().getComments(this, postId, page, pageSize, authorAccountId ,showAllComments, new CommentLoadCallback(this, this,refreshMode));
	}

	void finishLoading(boolean refreshMode) {
		if (refreshMode) listView.stopRefresh();
		else listView.stopLoadMore();
	}

	final void onCommentsLoaded(boolean refreshMode, List<CBSCComment> comments) {
		// An empty or null page changes nothing, even on refresh, so the old comments stay on
		// screen.
		if (!CollectionUtil.isEmpty(comments)) {
			if (refreshMode) this.comments.clear();
			this.comments.addAll(comments);
			adapter.replaceItems(this.comments);
			// Load-more stays on only for a full page: 19 returned rows enable it, 7 disable it.
			listView.setPullLoadEnable(comments.size() >= pageSize);
		}
	}

	private AuthErrorHandler<CBSPostCommentResponse> createCommentCallback(boolean refreshMode) { 
		return new  PostCommentCallback(this, this,refreshMode);
	}

	private void initHeaderViews() {
		// The header layout is inflated once and reused, and its child views are looked up again
		// on each call.
		if (ObjectUtils.isNull(headerView)) {
			headerView = LayoutInflater.from(this).inflate(CommunityLayoutIds.header_cpost_msg_c, null);
		}
		// 头像
		avatarView = (ImageView) headerView.findViewById(ViewIds.img_avatar);
		nameView = (TextView) headerView.findViewById(ViewIds.txt_name);
		timeView = (TextView) headerView.findViewById(ViewIds.txt_time);
		titleView = (TextView) headerView.findViewById(ViewIds.txt_title);
		contentText = (TextView) headerView.findViewById(ViewIds.txt_content);
		imagesLayout = (LinearLayout) headerView.findViewById(ViewIds.ll_images);
		reportView = (TextView) headerView.findViewById(ViewIds.txt_report);
		reportView.setOnClickListener(this);
		viewFullTextView = (TextView) headerView.findViewById(ViewIds.txt_view_full_text);
		viewFullTextView.setOnClickListener(this);
		likersLayout = (LinearLayout) headerView.findViewById(ViewIds.ll_likers);
		commentNumView = (TextView) headerView.findViewById(ViewIds.txt_comment_num);

	}
	
	private void setupList() {
		// The header has to be added before setAdapter so the list shows it above the comments.
		listView.addHeaderView(headerView);
		adapter = new ViewHolderAdapter<CBSCComment>(this, CBSCPostCommentViewHolder.class, CommunityLayoutIds.layout_c_post_comment_c);
		listView.setAdapter(adapter);
		listView.setXListViewListener(new MsgRefreshListener(this));
	}

	final void bindPost() {
		if (!ObjectUtils.isNull(post)) {
			
			AppContextHolder.getAppContext().getImageLoader().displayImage(AvatarUrls.avatarUrl90(post.author.photo_path), avatarView);
			nameView.setText(post.author.name);
			timeView.setText(post.create_time);
			// 标题
			if (StringUtils.isEmpty(post.title)) {
				titleView.setVisibility(View.GONE);
			} else {
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(post.title);
			}
			// 内容
			if (StringUtils.isEmpty(post.content)) {
				contentText.setVisibility(View.GONE);
			} else {
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(post.content);
			}
			// Clearing first keeps a second bindPost from stacking duplicate images.
			imagesLayout.removeAllViews();
			// 图片
			if (!CollectionUtil.isEmpty(post.images)) {
				imagesLayout.setVisibility(View.VISIBLE);
				int index = 0;
				for (String image : post.images) {
					ImageView imgView = new ImageView(this);
					imgView.setScaleType(ImageView.ScaleType.FIT_XY);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					imgView.setLayoutParams(lp);
					String imgUrl = PhotoUrlBuilder.buildBiggerUrl(image, 5);
					AppContextHolder.getAppContext().getImageLoader().displayImage(imgUrl, imgView);
					imagesLayout.addView(imgView);
					// Each image's listener gets its position, starting at 0 and counting in list
					// order.
					imgView.setOnClickListener(new ImageClickListener(this,index));
					index++;
				}
			} else {
				imagesLayout.setVisibility(View.GONE);
			}
			// 评论数量
			commentNumView.setText(String.format("回复(%s)", post.comment_num));
		}
	}
	final void loadPost() {
		CommunityApi.getInstance().getPostDetail(this, postId, new PostLoadCallback(this));
	}
	
	final void sendComment() {
		// Nothing is sent while the typed text is empty.
		if (!StringUtils.isEmpty(replyContent)) {
			long uid = UserStateUtil.getInstance().getUserId();
			// A top-level comment sends null as the fourth argument and the current user's id.
			CommunityApi.getInstance().postComment(this, postId, replyContent, null, uid,createCommentCallback(false));
		}
	}
	final void replyToComment(){
		// replyToId and replyContent must be non-empty. Otherwise nothing is sent. commentId names
		// the reply answered, if any.
		if(!StringUtils.isEmpty(replyToId) && !StringUtils.isEmpty(replyContent)){
			CommunityApi.getInstance().postReply(this, postId, replyToId, commentId, replyContent,createReplyCallback());
		}
	}

	/**
	 * Reply chosen from a comment's menu (type 0): the next send answers that comment, or the
	 * reply named by the event's text.
	 */
	public void onEvent(CBSCCommentEvent event) {
		if (ObjectUtils.isNull(event) || event.operationType != 0) return;
		// The hint names the comment's author when event.text is empty, and event.source
		// otherwise.
		hasPendingLoad = true;
		replyToId = event.comment.id;
		commentId = event.text;
		commentInput.setHint(String.format("回复 %s", StringUtils.isEmpty(event.text) ? event.comment.user.name : event.source));
	}
	private ResponseListener<CBSPostReplyResponse> createReplyCallback() {
		return new ReplyCallback(this);
	}
	/**
	 * 初始化View
	 */
	void initView() {
		// The registration is paired with unregister in onDestroy.
		AppContextHolder.getAppContext().getEventBus().register(this);
		showBackButton(true);
		setHeaderTitleRes(StringResourceIds.title_post_details);
		// The option shows only the author-filter icon, with an empty title.
		setHeaderOption("", DrawableIds.selector_c_post_only_author, new MsgFavoriteClickListener(this));
		initHeaderViews();
		setupList();
		bindPost();
		// The refresh listener is already attached in setupList, so this starts the first comment
		// load.
		listView.autoRefresh();
	}

	@Override
	public void onClick(View v) {
		// When the check returns true, the click is ignored.
		if (Navigator.checkFeatureEnabled(this, false))return;
		if (v.getId() == ViewIds.txt_report) {
		} else if (v.getId() == ViewIds.txt_view_full_text) {
			Bundle savedState = new Bundle();
			// The detail screen gets the whole post serialized under "key_c_post_info", not just
			// its id.
			savedState.putSerializable("key_c_post_info", post);
			IntentUtil.startActivity(this, CBSCPostDetailsActivity.class, savedState);
			if(AppContextHolder.getAppContext().isStandalone()){
				TransitionUtil.slideFromRight(this);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContextHolder.getAppContext().getEventBus().unregister(this);
	}
}
