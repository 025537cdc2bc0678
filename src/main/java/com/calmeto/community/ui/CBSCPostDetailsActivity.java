/*
 * Shows one community post with its comment thread and lets the user like, share, report or delete
 * the post and write comments or replies. createContentView first reads the intent extras in
 * initHeader, then inflates the layout, and initPostViews builds the header, the comment list and
 * the bound post before starting the first load. Comment loading waits in loadComments until a
 * post object exists, and the pendingLoad flag records a request that had to wait. The bottom bar
 * keeps two photo lists, the strip contents with its add tile and the photos to upload, and a send
 * goes through onClick to either sendReply or sendComment, guarded by the sending flag. Reply mode
 * is entered from comment events delivered to onEvent and is left again by resetReplyState.
 */
package com.calmeto.community.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.DateUtil;
import com.pellezo.librarybase.util.FileExtensions;
import com.pellezo.librarybase.util.FileUtils;
import com.pellezo.librarybase.util.KeyboardUtils;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.R;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.ViewHolderListObserver;
import com.calmeto.community.adapter.viewholder.business.CBSSelectPhotoViewHolder;
import com.calmeto.community.adapter.viewholder.business.community.CBSCLikerViewHolder;
import com.calmeto.community.adapter.viewholder.business.community.CBSCPostCommentViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.TokenApi;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.api.response.community.CBSCReply;
import com.calmeto.community.api.response.community.CBSCUser;
import com.calmeto.community.event.CBSCCommentEvent;
import com.calmeto.community.listener.CommentListener;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.ui.photo.CBSPhotoSelectActivity;
import com.calmeto.community.ui.image.ImageViewFactory;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.BitmapUtil;
import com.calmeto.community.util.CameraUtil;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.DialogHelper;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.ImageUtil;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.PhotoUrlBuilder;
import com.calmeto.community.util.ShareDialogHelper;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.TransitionUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.calmeto.community.widget.CBSHorizontalListView;
import com.calmeto.community.widget.SortPopupWindow;
import com.calmeto.community.widget.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one post: the post is the list header, its comments are the rows, and a bottom bar
 * sends comments or replies with emoji and up to 3 photos. It listens on the app event bus for
 * comment events between initPostViews and onDestroy.
 */
public class CBSCPostDetailsActivity extends CBSBaseFragmentActivity implements View.OnClickListener,
		View.OnTouchListener, ViewHolderListObserver<PhotoItem>, CommentListener,
		com.rockerhieu.emojicon.EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

	/**
	 * Extra keys read in initHeader; the post-info key is also used when onClick opens a second
	 * instance of this screen for the full text.
	 */
	private static final String KEY_C_POST_ID = "key_c_post_id";
	private static final String KEY_C_POST_INFO = "key_c_post_info";
	private static final String KEY_FROM_MESSAGE = "key_post_from_msg";
	private static final String KEY_FROM_COMMENT = "key_post_from_comment";
	private static final String KEY_COMMENT_ID = "key_community_comment_id";

	/**
	 * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
	 */
	private static final int REQUEST_CODE_FOR_PICKER_PHOTO = 8;
	private static final int REQUEST_CODE_FOR_CAMERA = 7;

	/**
	 * Sentinel path that marks the add-photo tile at the end of selectedPhotos; addPhotos and
	 * onDataChanged find the tile by comparing the last item's path to this value.
	 */
	private static final String PHOTO_ADD_ITEM_FLAG = "path_add_photo";

	/**
	 * onEvent sends message 2 to this handler when reply mode starts.
	 */
	Handler handler = new PostDetailsHandler(this);

	EditText commentEdit;
	ImageView emojiButton;
	View photoButton;
	ImageView sendButton;

	/**
	 * Set when loadComments is called before post is known, so the request can be repeated once
	 * the post arrives.
	 */
	boolean pendingLoad = false;
	XListView commentList;
	public ViewHolderAdapter<CBSCComment> commentAdapter;
	List<CBSCComment> comments = new ArrayList<CBSCComment>();

	String postId;
	CBSCPost post;
	/**
	 * The page number is reset to 1 on refresh; pageSize is sent to both comment queries and is
	 * also the full-page threshold in setComments and addComment.
	 */
	int page = 1;
	int pageSize = 19;

	/**
	 * -1 means all authors; in author-only mode loadComments replaces it with the post author's
	 * account id before querying.
	 */
	long authorId = -1;

	/**
	 * Sort flag passed unchanged to both comment queries.
	 */
	boolean sortByReply = true;
	SortPopupWindow sortPopup;
	View sortAnchor;// 弹框锚点

	LinearLayout optionLayout;// 底部的举报和删除
	TextView viewFullTextView;// 查看全文

	boolean isReplying;// 是否是回复评论
	/**
	 * Copied from the edit box at send time so that sendComment and sendReply work on a fixed
	 * value.
	 */
	String commentText;
	boolean isLiked;// 是否点赞
	/**
	 * Id of the comment being replied to, set in onEvent and cleared by resetReplyState; sendReply
	 * refuses to send without it.
	 */
	String replyToId;

	EmojiconsFragment emojiconsFragment;// emoji表情面板
	RelativeLayout rootLayout;
	LinearLayout bottomBar;
	FrameLayout coverLayout;
	FrameLayout emojiContainer;
	boolean emojiPanelShown;

	View headerView;// communit 名字与头像
	View postHeaderView;// post头部视图
	ImageView headerBackImage;
	TextView headerBackText;
	ImageView avatarImage;
	TextView nameText;
	TextView timeText;
	TextView titleText;
	TextView contentText;
	LinearLayout imagesLayout;
	GridView likersGrid;
	TextView likeCountText;
	TextView commentNumText;
	TextView deleteText;
	ImageView likeImage;
	ImageView shareImage;

	ViewHolderAdapter<PhotoItem> photoAdapter;
	/**
	 * Strip contents, the real photos plus at most one trailing add tile, so it holds at most 3
	 * entries.
	 */
	ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
	/**
	 * Only the real photos; its size drives the badge count and the number of upload tokens
	 * requested.
	 */
	ArrayList<PhotoItem> uploadPhotos = new ArrayList<PhotoItem>();
	CBSHorizontalListView photoList;
	/**
	 * Reset to 0 both in resetPhotos and just before each upload starts.
	 */
	int uploadIndex = 0;
	TextView photoNumText;// 一点相册按钮上方的数量消息框
	View photoView;// 照片列表panel
	boolean photoPanelShown;
	/**
	 * Written by openCamera and read back in onActivityResult after the capture returns.
	 */
	String cameraPath = "";

	/**
	 * True from the moment a send starts; onClick ignores further send taps while it is set, and
	 * the empty-input branches of sendComment and sendReply clear it again.
	 */
	boolean sending = false;
	Dialog optionsDialog;

	/**
	 * Message mode switches loadComments to the commentId-anchored query and hides the
	 * report/delete row in setOptionVisible.
	 */
	boolean fromMessage;// 是否从消息进入
	/**
	 * Consumed by the first setComments call, which scrolls toward the comments once and then
	 * clears the flag.
	 */
	boolean fromComment;// 是否是从评论进入
	boolean onlyAuthorMode;// 是否是仅看楼主模式

	String commentId;// 从消息进入的要定位到的评论id
	/**
	 * Quoted text sent with postReply; empty when the reply has no quote.
	 */
	String replyQuote;

	LayoutInflater inflater;

	com.afollestad.materialdialogs.DialogBase loadingDialog;
	RelativeLayout emptyView;

	/**
	 * 400dp converted to pixels and truncated to an int before it is stored in the float.
	 */
	float panelHeight;
	/**
	 * Computed in initHeader as a quarter of the display height, e.g. 1920 px gives 480.
	 */
	int quarterScreenHeight = 0;
	/**
	 * Floor number of the comment carried by the most recent comment event.
	 */
	long replyFloor = 0;// 回复对应的楼层ID

	/**
	 * The picker gets the number already chosen and the limit of 3 so it can cap the choice.
	 */
	final void openPhotoPicker() {
		Bundle bundle = new Bundle();
		bundle.putInt("key_selected_photos_num",
				uploadPhotos.size());
		bundle.putInt("key_selected_photos_limit",
				3);
		IntentUtil.startActivityForResult(CBSCPostDetailsActivity.this,
				CBSPhotoSelectActivity.class, bundle, REQUEST_CODE_FOR_PICKER_PHOTO);
		if (AppContextHolder.getAppContext().isStandalone()) {
			TransitionUtil.slideFromRight(this);
		}
	}

	/**
	 * The path is kept in a field because onActivityResult reads the photo back from it.
	 */
	final void openCamera() {
		cameraPath = ImageUtil.getImagePath();
		startActivityForResult(CameraUtil.getCaptureIntent(new File(cameraPath)),
				REQUEST_CODE_FOR_CAMERA);
	}

	/**
	 * Returns the bar to plain comment mode and shows the photo button again, which onEvent hides
	 * while replying.
	 */
	final void resetReplyState() {
		isReplying = false;
		commentEdit.setHint(R.string.hint_community_comment);
		replyToId = null;
		replyQuote = "";
		photoButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears the text and the photo selection and collapses the keyboard and both panels, leaving
	 * the bar empty for the next comment.
	 */
	final void resetInput() {
		// 收起键盘
		KeyboardUtils.hideKeyboard(this, commentEdit);
		emojiContainer.setVisibility(View.GONE);
		photoView.setVisibility(View.GONE);
		emojiPanelShown = false;
		photoPanelShown = false;
		commentEdit.setText("");
		resetPhotos();
	}

	/**
	 * Leaves exactly one entry, the add tile. addPhotos and onDataChanged read the last element,
	 * so the strip list must never be left empty.
	 */
	private void resetPhotos() {
		selectedPhotos.clear();
		uploadPhotos.clear();
		uploadIndex = 0;

		photoNumText.setText("");
		photoNumText.setVisibility(View.GONE);
		selectedPhotos.add(new PhotoItem(PHOTO_ADD_ITEM_FLAG));
		photoAdapter.replaceItems(selectedPhotos);
	}

	/**
	 * A user who is not logged in gets the login screen instead of the share dialog; with no post
	 * loaded nothing happens.
	 */
	final void share() {
		if (!UserStateUtil.getInstance().isLogin()) {
			AppContextHolder.getAppContext().showLogin(this);
		} else if (!ObjectUtils.isNull(post)) {
			if (UserStateUtil.getInstance().isLogin()) {
				ShareDialogHelper.createShareDialog(this, CommunityShareData
						.create(UserStateUtil
								.getInstance().getUserId(), post)).show();
			}
		}
	}

	/**
	 * The flags are cleared even when a view is null, so the next toggle treats the panel as
	 * hidden.
	 */
	private void hidePanels() {
		if (emojiPanelShown) {
			if (emojiContainer != null) {
				emojiContainer.setVisibility(View.GONE);
			}
			emojiPanelShown = false;
		}
		if (photoPanelShown) {
			if (photoView != null) {
				photoView.setVisibility(View.GONE);
			}
			photoPanelShown = false;
		}
	}

	/**
	 * The popup is built on first use; if it is already showing it is dismissed and shown again
	 * under the anchor, so a repeated tap does not close it.
	 */
	final void showSortMenu() {
		if (ObjectUtils.isNull(sortPopup)) {
			initSortMenu();
		}
		if (sortPopup.isShowing())
			sortPopup.dismiss();
		MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_SORT");
		sortPopup.showBelow(sortAnchor);
	}

	/**
	 * Each of the two rows in the menu layout gets its own click listener, and each listener holds
	 * this activity.
	 */
	private void initSortMenu() {
		sortPopup = new SortPopupWindow(this);
		View view = LayoutInflater.from(this).inflate(
				R.layout.layout_c_option_c, null);
		sortPopup.setContent(view);
		View last_reply = view.findViewById(R.id.txt_last_reply);
		View last_post = view.findViewById(R.id.txt_recent_post);

		last_reply.setOnClickListener(new ReportClickListener(this));

		last_post.setOnClickListener(new ShareClickListener(this));
	}

	/**
	 * The type tells the callback what the request was: report passes 2, and a comment without
	 * photos passes 1; both of these callers pass a null dialog.
	 */
	AuthErrorHandler<CBSPostCommentResponse> newCommentCallback(
			final com.afollestad.materialdialogs.MaterialDialog dialog, final int type) {
		return new PostDetailsCommentCallback(this, this, type, dialog);
	}

	/**
	 * Appends the reply to the first comment whose floor number matches; if none matches, the list
	 * is redrawn unchanged.
	 */
	void addReplyToComment(CBSCReply reply, long floorId) {
		for (CBSCComment comment : comments) {
			if (comment.floor_num == floorId) {
				comment.replies.add(reply);
				break;
			}
		}
		commentAdapter.replaceItems(comments);
	}

	private Toast toast = null;

	/**
	 * One Toast is reused, so quick repeated messages replace each other's text instead of queuing
	 * up.
	 */
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), text,
					Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}

	/**
	 * targetType is 1 when onClick reports the post and 2 when onEvent reports a comment.
	 */
	void report(String target, int targetType) {
		CommunityApi.getInstance().reportContent(this, target, targetType, "举报",
				newCommentCallback(null, 2));
	}

	/**
	 * Worked example: the strip holds [A, add] and the user picks B and C; the add tile is
	 * removed, giving [A, B, C] with size 3, so no tile is re-added and the badge shows 3. An
	 * empty or null list changes nothing.
	 */
	private void addPhotos(ArrayList<PhotoItem> list) {
		if (!CollectionUtil.isEmpty(list)) {
			if (TextUtils.equals(
					selectedPhotos.get(selectedPhotos.size() - 1).path,
					PHOTO_ADD_ITEM_FLAG)) {
				selectedPhotos.remove(selectedPhotos.size() - 1);
			}
			uploadPhotos.addAll(list);
			selectedPhotos.addAll(list);
			// The cap of 3 matches the limit sent to the picker in openPhotoPicker.
			if (selectedPhotos.size() < 3)
				selectedPhotos.add(new PhotoItem(PHOTO_ADD_ITEM_FLAG));
			photoAdapter.replaceItems(selectedPhotos);

			if (!CollectionUtil.isEmpty(uploadPhotos)) {
				photoNumText.setText("" + uploadPhotos.size());
				photoNumText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The empty view shows when the new page is empty and either a refresh replaces the list or no
	 * comments are held. Load-more stays on only when the page came back full: 19 or more items
	 * means another page may exist.
	 */
	void setComments(boolean refresh, List<CBSCComment> list) {
		// Example: a load-more that returns nothing while rows are already held keeps the empty
		// view hidden, but an empty refresh shows it even if old rows existed.
		if (CollectionUtil.isEmpty(list) && (refresh || CollectionUtil.isEmpty(comments))) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		if (refresh) {

			comments.clear();
		}
		comments.addAll(list);
		commentAdapter.replaceItems(comments);
		// Example: a page of 19 rows keeps pull-to-load enabled, while a page of 7 turns it off.
		commentList.setPullLoadEnable(list.size() >= pageSize);

		if (fromComment) {
			fromComment = false;
			// The flag is cleared first so that only the first load after opening from a comment
			// scrolls; scrollToComments then adds its delayed adjustment.
			commentList.smoothScrollToPosition(2);
			scrollToComments();
		}
	}

	/**
	 * Adds a locally posted comment; the list is never empty after the add, so the empty view
	 * hides, and load-more turns on once 19 rows are held.
	 */
	void addComment(CBSCComment comment) {
		comments.add(comment);
		if (CollectionUtil.isEmpty(comments)) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		commentAdapter.replaceItems(comments);
		commentList.setPullLoadEnable(comments.size() >= pageSize);
	}

	/**
	 * Only files whose extension equals ".gif" are sized; the byte count is divided by 1048576, so
	 * a 4,194,304-byte gif is 4.0 and exceeds the 3.0 limit.
	 */
	private boolean hasLargeGif(ArrayList<PhotoItem> selectedPhotos) {
		float unit = 1024 * 1024;
		float limit = 3.0f;
		for (PhotoItem item : selectedPhotos) {
			if (TextUtils
					.equals(FileExtensions.getExtension(item.path),
							".gif")) {
				float fileSize = (float) FileUtils
						.getFileSize(item.path) / unit;
				if (fileSize > limit)
					return true;
			}
		}
		return false;
	}

	/**
	 * Example: ["a", "b", "c"] gives "a,b,c"; null or empty gives "".
	 */
	String joinPaths(ArrayList<String> list) {
		if (CollectionUtil.isEmpty(list)) {
			return "";
		} else {
			StringBuilder builder = new StringBuilder();

			for (int i = 0; i < list.size(); i++) {
				if (i > 0)
					builder.append(",");
				builder.append(list.get(i));
			}

			return builder.toString();
		}
	}

	/**
	 * In message mode the report/delete row is replaced by the link that opens the full post.
	 */
	private void setOptionVisible(boolean fromMessage) {
		if (fromMessage) {
			optionLayout.setVisibility(View.GONE);
			viewFullTextView.setVisibility(View.VISIBLE);
		} else {
			optionLayout.setVisibility(View.VISIBLE);
			viewFullTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * Only a refresh touches page, setting it to 1; a load-more sends the current value unchanged.
	 */
	final void loadComments(final boolean refresh) {
		if (post == null) {
			pendingLoad = true;
			return;
		}
		pendingLoad = false;
		if (refresh) {
			page = 1;
		}
		if (onlyAuthorMode) {
			authorId = post.author.account_id;
		} else {
			authorId = -1;
		}

		// The message query uses commentId to anchor the page and does not take authorId.
		if (fromMessage) {
			CommunityApi.getInstance().getPostComments(this, commentId,
					postId, page, pageSize, sortByReply,
					new PostCommentsCallback(this, refresh));
		} else {
			CommunityApi
					.getInstance().getComments(this, postId, page,
							pageSize, authorId, sortByReply,
							new PostCommentsLoadCallback(this, this, refresh));

		}
	}

	/**
	 * This activity is passed as the list observer, and its onDataChanged removes photos from both
	 * lists.
	 */
	private void initPhotoAdapter() {
		photoAdapter = new ViewHolderAdapter<PhotoItem>(this,
				CBSSelectPhotoViewHolder.class, this,
				R.layout.item_community_select_photo_c);
		// The add tile is seeded here so the strip is never empty, because addPhotos and
		// onDataChanged read the last element.
		selectedPhotos.add(new PhotoItem(PHOTO_ADD_ITEM_FLAG));
		photoAdapter.replaceItems(selectedPhotos);
		photoAdapter.setKeepOldOnEmpty(false);
		photoList.setAdapter(photoAdapter);
	}

	/**
	 * The fragment is added only once, into the emoji container view.
	 */
	private void initEmojiFragment() {
		if (ObjectUtils.isNull(emojiconsFragment)) {
			emojiconsFragment = EmojiconsFragment.newInstance(false);
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.emojicons,
							emojiconsFragment).commit();
		}
	}

	/**
	 * The header is inflated once, with the night or day layout, but its view lookups and
	 * listeners are repeated on every call.
	 */
	private void initPostHeader() {
		if (ObjectUtils.isNull(postHeaderView)) {
			if (ThemeUtil.isNightMode(this))
				postHeaderView = inflater.inflate(
						R.layout.layout_cpost_header_c_night, null);
			else
				postHeaderView = inflater.inflate(
						R.layout.layout_cpost_header_c, null);
		}
		avatarImage = (ImageView) postHeaderView
				.findViewById(R.id.img_avatar);
		avatarImage.setOnClickListener(this);

		nameText = (TextView) postHeaderView.findViewById(R.id.txt_name);
		timeText = (TextView) postHeaderView.findViewById(R.id.txt_time);
		titleText = (TextView) postHeaderView.findViewById(R.id.txt_title);
		contentText = (TextView) postHeaderView
				.findViewById(R.id.txt_content);
		imagesLayout = (LinearLayout) postHeaderView
				.findViewById(R.id.ll_images);

		txt_report = (TextView) postHeaderView
				.findViewById(R.id.txt_report);
		txt_report.setOnClickListener(this);

		likeImage = (ImageView) postHeaderView
				.findViewById(R.id.img_like);
		likeImage.setOnClickListener(this);

		likeCountText = (TextView) postHeaderView
				.findViewById(R.id.txt_like_count);

		shareImage = (ImageView) postHeaderView
				.findViewById(R.id.img_share);
		shareImage.setOnClickListener(this);

		viewFullTextView = (TextView) postHeaderView
				.findViewById(R.id.txt_view_full_text);
		viewFullTextView.setOnClickListener(this);

		likersGrid = (GridView) postHeaderView
				.findViewById(R.id.ll_likers);
		optionLayout = (LinearLayout) postHeaderView
				.findViewById(R.id.option_ll);
		emptyView = (RelativeLayout) postHeaderView
				.findViewById(R.id.v_empty);
		commentNumText = (TextView) postHeaderView
				.findViewById(R.id.txt_comment_num);
		deleteText = (TextView) postHeaderView
				.findViewById(R.id.txt_delete);
		deleteText.setOnClickListener(this);

		setOptionVisible(fromMessage);
	}

	private void initCommentList() {
		commentList.setDivider(null);
		commentList.setDividerHeight(0);
		commentList.addHeaderView(postHeaderView);

		if (ThemeUtil.isNightMode(this)) {
			commentAdapter = new ViewHolderAdapter<CBSCComment>(this,
					CBSCPostCommentViewHolder.class, R.layout.layout_c_post_comment_c_night);
		} else {
			commentAdapter = new ViewHolderAdapter<CBSCComment>(this,
					CBSCPostCommentViewHolder.class, R.layout.layout_c_post_comment_c);
		}
		// The comment rows use the night or day layout chosen above, and bindPost later passes the
		// post author to this adapter as extra data.
		commentAdapter.setKeepOldOnEmpty(false);
		commentList.setAdapter(commentAdapter);

		commentList
				.setXListViewListener(new PostDetailRefreshListener(this));

	}

	/**
	 * Does nothing until post is set; every view it writes comes from initPostHeader and the
	 * header views found in createContentView.
	 */
	final void bindPost() {
		if (!ObjectUtils.isNull(post)) {
			// 设置community头像和名字
			AppContextHolder
					.getAppContext()
					.getImageLoader()
					.displayImage(PhotoUrlBuilder.buildIconUrl(
							post.community.icon_url, 5), headerBackImage,
							DisplayOptions.logoOptions());
			headerBackText.setText(post.community.name);

			AppContextHolder
					.getAppContext()
					.getImageLoader()
					.displayImage(AvatarUrls.avatarUrl90(post.author.photo_path),
							avatarImage, DisplayOptions.avatarOptions());
			nameText.setText(post.author.name);
			timeText.setText(DateUtil
					.toDateString(DateUtil.toDate(
							post.create_time, DateUtil.dateFormat)));
			if (StringUtils.isEmpty(post.title)) {
				titleText.setVisibility(View.GONE);
			} else {
				titleText.setVisibility(View.VISIBLE);
				titleText.setText(post.title);
			}
			if (StringUtils.isEmpty(post.content)) {
				contentText.setVisibility(View.GONE);
			} else {
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(post.content);
			}
			imagesLayout.removeAllViews();
			if (!CollectionUtil.isEmpty(post.images)) {
				imagesLayout.setVisibility(View.VISIBLE);
				List<String> images = post.images;

				for (int i = 0; i < images.size(); i++) {
					String url = PhotoUrlBuilder.buildBiggerUrl(
							images.get(i), 5);
					imagesLayout.addView(ImageViewFactory.createItemView(this,
							url, (ArrayList<String>) post.images, null, i));
				}
			} else {
				imagesLayout.setVisibility(View.GONE);
			}
			List<CBSCUser> likers = post.likes;
			if (post.like_num > 0) {
				// 根据像素设置 grid 列数
				int width2 = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 30, getResources()
								.getDisplayMetrics());
				int perRow = AppContextHolder.getAppContext().getScreenInfo().widthPixels
						/ width2 - 3;
				likersGrid.setNumColumns(perRow);

				// With 9 columns and 25 likes, 25 > 18, so only the first 17 likers are kept.
				if (post.like_num > perRow * 2) {
					likers = likers.subList(0, perRow * 2 - 1);
				}
				// grid 只显示两行
				if (post.like_num > perRow) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) likersGrid.getLayoutParams();
					params.height = (int) (width2 * 2.5);
					likersGrid.setLayoutParams(params);
				}

				ViewHolderAdapter<CBSCUser> adapter = new ViewHolderAdapter<CBSCUser>(
						this, CBSCLikerViewHolder.class,
						R.layout.layout_c_liker_c);
				likersGrid.setAdapter(adapter);
				adapter.replaceItems(likers);
				likersGrid.setVisibility(View.VISIBLE);

				likersGrid
						.setOnItemClickListener(new AuthorItemClickListener(this));
				// Counts above 99 are capped at "99+".
				if (post.like_num > 99) {
					likeCountText.setText("99+");
				} else {
					likeCountText.setText(String.valueOf(post.like_num));
				}
				if (isLiked) {
					likeCountText.setTextColor(getResources().getColor(
							R.color.red));
				} else {
					likeCountText.setTextColor(getResources().getColor(
							R.color.gray_f6));
				}
			} else {
				likersGrid.setVisibility(View.GONE);
				likeCountText.setText("");
			}

			commentNumText.setText(String.format("回复(%s)", post.comment_num));

			likeImage.setSelected(isLiked);

			commentAdapter.setExtraData(post.author);
			// Delete is shown only when the post author is the current user; INVISIBLE keeps the
			// space in the layout.
			deleteText
					.setVisibility(post.author.account_id == UserStateUtil
							.getInstance().getUserId() ? View.VISIBLE
							: View.INVISIBLE);
		}
	}

	/**
	 * The 200 ms delay lets the list lay out before DetailsScrollRunnable runs.
	 */
	final void scrollToComments() {
		commentList.postDelayed(new DetailsScrollRunnable(this), 200);
	}

	/**
	 * The result is handled by PostDetailsLoadCallback, which holds this activity.
	 */
	final void fetchPost() {
		CommunityApi.getInstance().getPostDetail(this, postId,
				new PostDetailsLoadCallback(this));
	}

	/**
	 * Only un-liked posts can be liked; a tap on an already liked post does nothing.
	 */
	private void toggleLike() {
		if (!isLiked) {
			if (!UserStateUtil.getInstance().isLogin()) {
				AppContextHolder.getAppContext().showLogin(this);
			} else {
				CommunityApi.getInstance().likePost(this, postId,
						new PostLikeCallback(this));
			}
		}
	}

	private void sendComment() {
		// Nothing is sent when both the text and the photo strip are empty, and sending is
		// released so a later tap can try again.
		if (StringUtils.isEmpty(commentText) && CollectionUtil.isEmpty(selectedPhotos)) {
			sending = false;
		} else {
			long userId = UserStateUtil.getInstance().getUserId();
			
			// With photos, a loading dialog is shown and an upload token is requested for
			// uploadPhotos.size() files; the callback gets the list to collect photo URLs and the
			// user id.
			if (!CollectionUtil.isEmpty(uploadPhotos)) {
				loadingDialog = DialogHelper.createMessageDialog(
						CBSCPostDetailsActivity.this, "评论中");
				loadingDialog.show();
				final ArrayList<String> photoUrls = new ArrayList<String>();
				uploadIndex = 0;
				TokenApi.getInstance().getUploadToken(
						CBSCPostDetailsActivity.this, "lifeixroi",
						uploadPhotos.size(), 0,
						new PostDetailsUploadCallback(this, this, photoUrls, userId));
			} else {
				//无图评论，直接发送评论
				CommunityApi.getInstance().postComment(this, postId, commentText, null,
						userId, newCommentCallback(null, 1));
			}
		}
	}

	/**
	 * A reply needs both text and a target comment id; replies never include photos.
	 */
	private void sendReply() {
		if (StringUtils.isEmpty(commentText) || StringUtils.isEmpty(replyToId)) {
			sending = false;
		} else {
			CommunityApi.getInstance().postReply(this, postId, replyToId, replyQuote,
					commentText, newReplyCallback());
		}

	}

	private ResponseListener<CBSPostReplyResponse> newReplyCallback() {
		return new PostDetailsReplyCallback(this);
	}

	/**
	 * The chooser dialog is built once and reused; show is skipped if it is already visible.
	 */
	final void showOptions() {
		if (optionsDialog == null) {
			optionsDialog = DialogHelper.createPhotoChooseDialog(this,
					newOptionsListener());
		}
		if (!optionsDialog.isShowing())
			optionsDialog.show();
	}

	private View.OnClickListener newOptionsListener() {
		return new PickerOptionClickListener(this);
	}

	/**
	 * Removes the matching comment and lowers the shown count; the break right after the remove
	 * stops the for-each from going on over the changed list.
	 */
	@Override
	public void onComment(CBSCComment data) {
		for (CBSCComment comment : comments) {
			if (!data.id.equals(comment.id))
				continue;
			comments.remove(comment);
			commentAdapter.replaceItems(comments);

			// 更新评论数量
			post.comment_num--;
			commentNumText.setText(String.format("回复(%s)", post.comment_num));
			break;
		}

		if (CollectionUtil.isEmpty(comments)) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the comment's own reply list changes, so the adapter is told to redraw rather than
	 * given new items.
	 */
	@Override
	public void onCommentWithText(CBSCComment data, String replyId) {
		for (int i = 0; i < data.replies.size(); i++) {

			if (data.replies.get(i).id.equals(replyId)) {
				data.replies.remove(i);
				commentAdapter.notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * Example: [A, B, C] minus B gives [A, C]; the last entry is not the tile and the size is
	 * below 3, so the tile is added back, giving [A, C, add] and a badge of 2. Removing A from [A,
	 * add] leaves [add] and hides the badge.
	 */
	@Override
	public void onDataChanged(PhotoItem data) {
		selectedPhotos.remove(data);
		uploadPhotos.remove(data);
		if (!TextUtils.equals(
				selectedPhotos.get(selectedPhotos.size() - 1).path,
				PHOTO_ADD_ITEM_FLAG) && selectedPhotos.size() < 3) {
			selectedPhotos.add(new PhotoItem(PHOTO_ADD_ITEM_FLAG));
		}

		if (CollectionUtil.isEmpty(uploadPhotos)) {
			photoNumText.setVisibility(View.GONE);
		} else {
			photoNumText.setText(String.valueOf(uploadPhotos.size()));
		}
		photoAdapter.replaceItems(selectedPhotos);
	}

	@Override
	public void onEmojiconClicked(Emojicon emojicon) {
		EmojiconsFragment.input(commentEdit, emojicon);
	}

	TextView txt_report;

	/**
	 * initHeader runs first so that postId, post and the entry flags are set before initPostViews
	 * binds and loads.
	 */
	@Override
	protected View createContentView() {
		initHeader();
		inflater = LayoutInflater.from(this);
		if (ThemeUtil.isNightMode(this)) {
			contentView = inflater.inflate(
					R.layout.activity_cpost_details_c_night, null);
		} else {
			contentView = inflater.inflate(R.layout.activity_cpost_details_c,
					null);
		}
		commentEdit = (EditText) contentView
				.findViewById(R.id.edt_comment);
		headerView = contentView.findViewById(R.id.rl_header);
		headerBackImage = (ImageView) contentView
				.findViewById(R.id.img_back_header);
		headerBackText = (TextView) contentView
				.findViewById(R.id.txt_back_header);
		commentList = (XListView) contentView.findViewById(R.id.xlst_comments);
		photoView = contentView.findViewById(R.id.photo_view);
		photoNumText = (TextView) contentView.findViewById(R.id.txt_photo_num);
		photoButton = contentView.findViewById(R.id.img_photo);
		emojiContainer = (FrameLayout) contentView.findViewById(R.id.emojicons);
		photoList = (CBSHorizontalListView) contentView
				.findViewById(R.id.photo_list);
		rootLayout = (RelativeLayout) contentView.findViewById(R.id.v_root);
		emojiButton = (ImageView) contentView.findViewById(R.id.img_emoji);
		sendButton = (ImageView) contentView.findViewById(R.id.img_send);
		coverLayout = (FrameLayout) contentView.findViewById(R.id.fl_cover);
		bottomBar = (LinearLayout) contentView.findViewById(R.id.ll_bottom_bar);
		initPostViews();
		return contentView;
	}

	/**
	 * Touches on the root, the list and the edit box all go to onTouch, which manages the
	 * keyboard, the panels and reply mode.
	 */
	@Override
	protected void initContentViews() {
		headerView.setOnClickListener(this);
		rootLayout.setOnTouchListener(this);
		commentList.setOnTouchListener(this);
		commentEdit.setOnTouchListener(this);
		rootLayout.setOnTouchListener(this);
		coverLayout.setOnClickListener(new CopyClickListener(this));

		bottomBar.addOnLayoutChangeListener(new PostDetailsLayoutChangeListener(this));

		photoList
				.setOnItemClickListener(new ImageItemClickListener(this));
		emojiButton.setOnClickListener(this);
		photoButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);

	}

	void initHeader() {
		// Extras may be absent; with neither a post id nor a post the screen finishes and shows a
		// toast.
		Bundle intentExtras = getIntent().getExtras();
		if (intentExtras != null) {
			postId = intentExtras.getString(KEY_C_POST_ID);// c_post_id
			post = (CBSCPost) intentExtras.getSerializable(KEY_C_POST_INFO);
			fromMessage = intentExtras.getBoolean(KEY_FROM_MESSAGE);
			fromComment = intentExtras.getBoolean(KEY_FROM_COMMENT);
			commentId = intentExtras.getString(KEY_COMMENT_ID);
		}
		if (StringUtils.isEmpty(postId) && ObjectUtils.isNull(post)) {
			finish();
			ToastUtils.show(this, "帖子已被删除");
		} else {
			// A passed-in post wins, and its id replaces any id from the extras.
			if (!ObjectUtils.isNull(post)) {
				postId = post.id;
			}
			WindowManager windowManager = getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			quarterScreenHeight = display.getHeight() / 4;
		}
	}

	/**
	 * Order matters here: the post header must exist before initCommentList adds it to the list,
	 * and the comment adapter must exist before bindPost sets its extra data; autoRefresh then
	 * starts the first comment load.
	 */
	void initPostViews() {
		panelHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 400, getResources()
						.getDisplayMetrics());
		photoView.setVisibility(View.GONE);
		// 注册事件监听
		AppContextHolder.getAppContext().getEventBus().register(this);

		showBackButton(true);
		setHeaderTitle(getString(R.string.title_post_details));
		int onlyAuthor = R.drawable.selector_c_post_only_author;
		if (ThemeUtil.isNightMode(this))
			onlyAuthor = R.drawable.selector_c_post_only_author_night;
		// The header option holds the author-only selector drawable, whose listener holds this
		// activity.
		setHeaderOption("", onlyAuthor, new HostOnlyToggleListener(this));

		setHeaderOption2("", R.drawable.ic_c_more_option,
				new MoreMenuClickListener(this));

		initPostHeader();
		initCommentList();
		bindPost();
		commentList.autoRefresh();

		initEmojiFragment();
		initPhotoAdapter();
	}

	/**
	 * Opening the panel hides the keyboard and closes the photo panel; closing it brings the
	 * keyboard back.
	 */
	void toggleEmojiPanel() {
		if (!emojiPanelShown) {
			KeyboardUtils.hideKeyboard(this, commentEdit);
			emojiContainer.setVisibility(View.VISIBLE);
			if (photoPanelShown) {
				photoView.setVisibility(View.GONE);
				photoPanelShown = false;
			}
		} else {
			emojiContainer.setVisibility(View.GONE);
			KeyboardUtils.showKeyboard(this,
					commentEdit);
		}
		emojiPanelShown = !emojiPanelShown;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_FOR_PICKER_PHOTO) {
			if (resultCode == RESULT_OK && data != null) {
				ArrayList<PhotoItem> photos = (ArrayList<PhotoItem>) data
						.getSerializableExtra("key_selected_photos");
				// One oversized gif rejects the whole pick, and no photo from it is added.
				if (!CollectionUtil.isEmpty(photos)) {
					if (hasLargeGif(photos)) {
						ToastUtils.show(this, "上传的gif图片太大，请重新选择");
					} else {
						addPhotos(photos);
					}
				}
			}
		} else if (requestCode == REQUEST_CODE_FOR_CAMERA
				&& resultCode == RESULT_OK && cameraPath != null) {
			int degree = BitmapUtil.getPictureDegree(cameraPath);
			int width = AppContextHolder.getAppContext().getScreenInfo().widthPixels;
			int height = AppContextHolder.getAppContext().getScreenInfo().heightPixels;
			// 压缩图片
			Bitmap bitmap = BitmapUtil.decodeSampledBitmap(cameraPath, width,
					height);
			bitmap = BitmapUtil.rotateBitmap(bitmap, degree);
			if (bitmap != null) {
				try {
					BitmapUtil.saveBitmap(bitmap, cameraPath);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			PhotoItem item = new PhotoItem(cameraPath);
			ArrayList<PhotoItem> list = new ArrayList<PhotoItem>();
			list.add(item);
			addPhotos(list);
		}
	}

	@Override
	public void onClick(View v) {
		// When checkFeatureEnabled returns true, every button here is ignored.
		if (Navigator.checkFeatureEnabled(this, false)) {
			return;
		}
		if (v.getId() == R.id.img_avatar) {
			if (!ObjectUtils.isNull(post) && !ObjectUtils.isNull(post.author)) {
				Navigator.openUserSpace(this, post.author.account_id);
			}
		} else if (v.getId() == R.id.rl_header) {
			if (!ObjectUtils.isNull(post) && !ObjectUtils.isNull(post.community)) {
				MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_COMM_ENTRY");

				Navigator.openCommunityDetails(this, post.community);
			}
		} else if (v.getId() == R.id.img_like) {
			MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_LIKE");

			toggleLike();
		} else if (v.getId() == R.id.img_share) {
			MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_SHARE");

			share();
		} else if (v.getId() == R.id.txt_report) {
			MobclickAgent.onEvent(this, "POST_DETAIL_MORE_REPORT");

			if (!ObjectUtils.isNull(post)) {
				report(post.id, 1);
			}
		} else if (v.getId() == R.id.txt_view_full_text) {
			// The new screen gets only the post info, so fromMessage is false there and the full
			// option row is shown.
			Bundle bundle = new Bundle();
			bundle.putSerializable(
					CBSCPostDetailsActivity.KEY_C_POST_INFO, post);
			IntentUtil.startActivity(this,
					CBSCPostDetailsActivity.class, bundle);
			if (AppContextHolder.getAppContext().isStandalone()) {
				TransitionUtil.slideFromRight(this);
			}
		} else if (v.getId() == R.id.txt_delete) {
			DialogHelper.createConfirmDialog(this, 0,
					"删除后不可恢复，是否删除？", 0, 0,
					new DeletePostDialogListener(this)).show();

		} else if (v.getId() == R.id.img_emoji) {
			MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_EMOJI");

			// Same toggle logic as toggleEmojiPanel.
			if (!emojiPanelShown) {
				KeyboardUtils.hideKeyboard(this, commentEdit);
				emojiContainer.setVisibility(View.VISIBLE);
				if (photoPanelShown) {
					photoView.setVisibility(View.GONE);
					photoPanelShown = false;
				}
			} else {
				emojiContainer.setVisibility(View.GONE);
				KeyboardUtils.showKeyboard(this, commentEdit);
			}
			emojiPanelShown = !emojiPanelShown;
		} else if (v.getId() == R.id.img_photo) {
			MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_PHOTO");


			// Closing the emoji panel through toggleEmojiPanel shows the keyboard, and opening the
			// photo panel hides it again.
			if (emojiPanelShown) {
				toggleEmojiPanel();
			}
			if (!photoPanelShown) {
				KeyboardUtils.hideKeyboard(this, commentEdit);
				photoView.setVisibility(View.VISIBLE);
			} else {
				photoView.setVisibility(View.GONE);
			}
			photoPanelShown = !photoPanelShown;
		} else if (v.getId() == R.id.img_send) {

			// Blank text is rejected after trimming, but the untrimmed text is what gets sent.
			if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
				showToast("评论不能为空");
			} else {
				if (ClickThrottle.isFastClick() || Navigator.checkFeatureEnabled(this, false)) {
					return;
				}

				if (!UserStateUtil.getInstance().isLogin()) {
					AppContextHolder.getAppContext().showLogin(this);
				} else {
					// The sending flag stops a second request while one is in flight; the text is
					// captured before the branch so both send paths read the same value.
					if (!this.sending) {
						MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_SEND");
						this.sending = true;
						this.commentText = commentEdit.getText().toString();
						if (isReplying) {
							sendReply();
						} else {

							sendComment();
						}
					}
				}
			}
		}
	}

	/**
	 * Pairs with the event bus register in initPostViews.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContextHolder.getAppContext().getEventBus().unregister(this);
	}

	@Override
	public void onEmojiconBackspaceClicked(View v) {
		EmojiconsFragment.backspace(commentEdit);
	}

	/**
	 * Operation 0 enters reply mode for the event's comment; operation 1 reports that comment as
	 * type 2, throttled against fast repeats. replyFloor is stored first in either case.
	 */
	public void onEvent(CBSCCommentEvent data) {
		if (ObjectUtils.isNull(data))
			return;
		if (data.comment != null)
			replyFloor = data.comment.floor_num;
		if (0 == data.operationType) {
			String replyTo = data.comment.user.name;
			isReplying = true;

			// 回复消息不要显示发送图片按钮
			resetPhotos();
			photoButton.setVisibility(View.GONE);
			if (photoView.getVisibility() == View.VISIBLE) {
				photoView.setVisibility(View.GONE);
			}

			// When the event carries quoted text, the hint names the event's source instead of the
			// comment's author.
			if (!StringUtils.isEmpty(data.text)) {
				this.replyQuote = data.text;
				replyTo = data.source;
			} else {
				this.replyQuote = "";
			}
			commentEdit
					.setHint(String.format("回复 %s", replyTo));
			replyToId = data.comment.id;
			handler.sendEmptyMessage(2);
		} else if (1 == data.operationType) {
			if (!ClickThrottle.isFastClick()) {
				report(data.comment.id, 2);
			}
		}
	}

	/**
	 * Stops whichever list indicator the finished request started, the refresh one or the
	 * load-more one.
	 */
	void finishLoading(boolean refresh) {
		if (refresh) {
			commentList.stopRefresh();
		} else {
			commentList.stopLoadMore();
		}
	}

	/**
	 * Returning false lets the touched views still scroll and place the cursor. ACTION_DOWN on the
	 * root or the list leaves reply mode and collapses the input; any touch on the edit box closes
	 * the panels and shows the keyboard.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.v_root || v.getId() == R.id.xlst_comments) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				resetReplyState();
				KeyboardUtils.hideKeyboard(this);
				hidePanels();
			}
		} else if (v.getId() == R.id.edt_comment) {
			MobclickAgent.onEvent(this, "POST_DETAIL_CLICK_INPUT");
			hidePanels();
			KeyboardUtils.showKeyboard(this,
					commentEdit);
		}
		return false;
	}

}
