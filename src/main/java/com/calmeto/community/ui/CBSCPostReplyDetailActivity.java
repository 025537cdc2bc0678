/*
 * Screen showing one community message's comment thread, with an input box and an emoji panel for
 * replying. initData reads the message from the extras, or shows a toast and finishes.
 * createContentView inflates a day or night layout and runs initView only when a message exists.
 * initView registers for events, builds the adapter and loads the thread. The reply target starts
 * as the message's target and changes with CBSCCommentEvent. Removal callbacks from
 * CommentListener take comments or replies out of the list.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.KeyboardUtils;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.community.CBSCPostCommentViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.api.response.community.CBSCReply;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.event.CBSCCommentEvent;
import com.calmeto.community.listener.CommentListener;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.widget.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**评论回复*/
public class CBSCPostReplyDetailActivity extends CBSBaseActivity implements View.OnClickListener, CommentListener,com.rockerhieu.emojicon.EmojiconGridFragment.OnEmojiconClickedListener ,
EmojiconsFragment.OnEmojiconBackspaceClickedListener{
	List<CBSCComment>comments = new ArrayList<CBSCComment>();
	CBSCMessage message;
	String replyToId;
	String replyPostId;
	String targetId;
	String communityId;
	String content;
	String replyToUser;
	
	/** 列表 */
	XListView listView;
	ViewHolderAdapter<CBSCComment> adapter;
	
	ImageView emojiButton;
	ImageView sendButton;
	EmojiconEditText commentInput;
	EmojiconsFragment mEmojiFragment;
	FrameLayout emojiContainer;
	
	/**
	 * The flag is true while the emoji panel is shown in place of the keyboard.
	 */
	boolean emojiVisible;
	
	@Override
	protected View createContentView() {
		initData();
		if (!ThemeUtil.isNightMode(this)) {
			contentView = LayoutInflater.from(this).inflate(CommunityLayoutIds.activity_cpost_reply_detail_c, null);
		} else {
			contentView = LayoutInflater.from(this).inflate(CommunityLayoutIds.activity_cpost_reply_detail_c_night, null);
		}
		listView = (XListView) contentView.findViewById(ViewIds.xlst_comments);
		commentInput = (EmojiconEditText) contentView.findViewById(ViewIds.edt_comment);
		emojiContainer = (FrameLayout) contentView.findViewById(ViewIds.emojicons);
		emojiButton = (ImageView) contentView.findViewById(ViewIds.img_emoji);
		sendButton = (ImageView) contentView.findViewById(ViewIds.img_send);
		// The views are found even without a message, so initViews can still attach its listeners
		// afterwards.
		if (message != null) initView();
		return contentView;
	}

	@Override
	protected void initViews() {
		emojiButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		commentInput.setOnTouchListener(new PostReplyTouchListener(this));
	}

	void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null){
			message = (CBSCMessage)bundle.getSerializable("key_community_message");
		}
		if(message == null){
			ToastUtils.show(this, "帖子已被删除");
			finish();
			return;
		}
		targetId = message.target_id;
		// This needs message.community to be non-null.
		communityId = message.community.id;
	}
	void initView() {
		AppContextHolder.getAppContext().getEventBus().register(this);
		showBackButton(true);
		setHeaderOption("查看主题", new ViewPostClickListener(this));
		showEmojiFragment();
		if (ThemeUtil.isNightMode(this)) {
			adapter = new ViewHolderAdapter<CBSCComment>(this, CBSCPostCommentViewHolder.class, CommunityLayoutIds.layout_c_post_comment_c_night);
		} else {
			adapter = new ViewHolderAdapter<CBSCComment>(this, CBSCPostCommentViewHolder.class, CommunityLayoutIds.layout_c_post_comment_c);
		}
		listView.setAdapter(adapter);
		listView.setXListViewListener(new ReplyDetailRefreshListener(this));
		loadComment();
		if(message.type == 2){
			// Only type 2 messages set an initial reply-to user, taken from source_id.
			replyToUser = message.source_id;
		};
		String hint = message.from_user.name;
		commentInput.setHint(String.format("回复 %s", hint));
		// Until an event picks a comment, a reply goes to the message's target.
		replyToId = targetId;
	}
	
	final void loadComment(){
		CommunityApi.getInstance().getPostReplyDetail(this, targetId,communityId, 1, 1,0,false, new ReplyDetailResponseCallback(this,this));
	}
	final void clearInput() {
		// This resets the input to its idle state, with the panel hidden and the flag cleared, so
		// the next emoji tap opens the panel.
		KeyboardUtils.hideKeyboard(this, commentInput);
		emojiContainer.setVisibility(View.GONE);
		commentInput.setText("");
		emojiVisible = false;
	}
	private void showEmojiFragment() {
		// The fragment is added only once, even if this is called again.
		if (ObjectUtils.isNull(mEmojiFragment)) {
			mEmojiFragment = EmojiconsFragment.newInstance(false);
			getSupportFragmentManager().beginTransaction().replace(ViewIds.emojicons, mEmojiFragment).commit();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.img_send) {
			if (Navigator.checkFeatureEnabled(this, false)){
				return;
			}
			content = commentInput.getText().toString();
			sendReply();
		}  else if (v.getId() == ViewIds.img_emoji) {
			// The keyboard and the emoji panel alternate: one is hidden as the other appears, and
			// the flag flips afterwards.
			if (!emojiVisible) {
				KeyboardUtils.hideKeyboard(this, commentInput);
				emojiContainer.setVisibility(View.VISIBLE);
			} else {
				emojiContainer.setVisibility(View.GONE);
				KeyboardUtils.showKeyboard(this, commentInput);
			}
			emojiVisible = !emojiVisible;
		}
	}

	private void sendReply() {
		// Nothing is sent unless replyPostId, content and replyToId are all non-empty.
		if(!StringUtils.isEmpty(replyPostId) && !StringUtils.isEmpty(content) && !StringUtils.isEmpty(replyToId)){
			CommunityApi.getInstance().postReply(this, replyPostId, replyToId,replyToUser,content,createSendCallback());
		}
	}
	private ResponseListener<CBSPostReplyResponse> createSendCallback() {
		return new PostReplyCallback(this);
	}
	private void reportComment(String id,int reason) {
		CommunityApi.getInstance().reportContent(this, id, reason, "举报",createReportCallback(2));
	}

	private ResponseListener<CBSPostCommentResponse> createReportCallback(int type) {
		return new ReplyDetailCommentCallback(this, type);
	}
	void loadReplies(CBSCComment comment) {
		CommunityApi.getInstance().getReplies(this, targetId, 1, Integer.MAX_VALUE,new ReplyListCallback(this, this, comment));
	}
	@Override 
	public void onEmojiconBackspaceClicked(View v) {
		EmojiconsFragment.backspace(commentInput);
	}

	@Override
	public void onEmojiconClicked(Emojicon emojicon) {
		EmojiconsFragment.input(commentInput, emojicon);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContextHolder.getAppContext().getEventBus().unregister(this);
	}
	
	public void onEvent(CBSCCommentEvent event){
		Logger.d("on event:" + event.toString());
		if (ObjectUtils.isNull(event))  return;
		
		// Type 0 picks a reply target and type 1 reports the comment with reason 2. Other types
		// are ignored.
		if (0 == event.operationType) {
			String hint = event.comment.user.name;
			if(!StringUtils.isEmpty(event.text)){
				replyToUser = event.text;
				hint = event.source;
			} else {
				// Clearing this keeps a new reply from being addressed to a user chosen by an
				// earlier event.
				replyToUser = "";
			}
			commentInput.setHint(String.format("回复 %s", hint));
			replyToId = event.comment.id;
		} else if (1 == event.operationType) {
			reportComment(event.comment.id,2);
		}	
	}

	@Override
	public void onComment(CBSCComment comment) {
		//删除对话列表
		for(CBSCComment mComment:comments){
			if(comment.id.equals(mComment.id)){
				// The break right after remove is needed, because continuing a for-each over a
				// modified list throws ConcurrentModificationException.
				comments.remove(mComment);
				adapter.setKeepOldOnEmpty(false);
				adapter.replaceItems(comments);
				break;
			}
		}
	}

	@Override
	public void onCommentWithText(CBSCComment comment, String text) {
		//删除回复列表
		for(CBSCReply mComment:comment.replies){
			if(mComment.id.equals(text)){
				// The reply with this id is removed from the comment in place.
				// notifyDataSetChanged then redraws, and the break stops the iteration before it
				// can fail.
				comment.replies.remove(mComment);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
