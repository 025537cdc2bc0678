/*
 * Binds one chat message to a reused row view. A type code drives everything: below 2 is text,
 * below 4 an image, below 6 voice, and anything higher is unsupported. Within each pair, an even
 * code is a message from another user and an odd code is the user's own. initViewByType must run
 * first to look up the row's views for that code; bindingData then resets the row, shows the
 * avatar, binds the type-specific content and finally applies the send state. Listeners in this
 * package read the holder's package-private fields, and the dialog field holds whichever dialog
 * one of them last opened.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.AvatarSize;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.im.VoicePlayClickListener;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.bean.IMImgMsg;
import com.calmeto.headline.im.net.IMSender;
import com.calmeto.headline.im.net.ImNetBusiness;
import com.calmeto.headline.im.util.CBSCommonSizeUtil;
import com.calmeto.headline.im.util.CBSUserStateUtil;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.widget.HLBubbleLinearLayout;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.rockerhieu.emojicon.EmojiconTextView;

public class CBSChatMsgViewHolder extends CBSBaseViewHolder<ChatMsg> {

	/**
	 * Width in pixels added to a voice bubble for each unit of message duration (see
	 * bindingAudioMsg).
	 */
	private static final int voiceBubbleWidth = CBSCommonSizeUtil.getVoiceBubbleWidth();

	private static ImageLoader imageLoader = HeadLineApp.initComponents()
			.getImageLoader();
	private static DisplayImageOptions displayOptions = HeadLineApp.initComponents()
			.getDisplayOptions();

	/**
	 * Package-private image size bounds in pixels, converted once when the class loads.
	 */
	static int imageMaxWidth = DisplayUtils.dpToPx(
			HeadLineApp.initComponents(), 180);
	static int imageMinWidth = DisplayUtils.dpToPx(
			HeadLineApp.initComponents(), 80);

	static int imageMaxHeight = DisplayUtils.dpToPx(
			HeadLineApp.initComponents(), 180);
	/**
	 * Shared by all holders and filled by the first constructor: a 40dp bubble height and a 60dp
	 * minimum voice bubble width, both in pixels.
	 */
	private static int minBubbleWidth = 0;
	private static int bubbleHeight = 0;

	EmojiconTextView textView;
	ImageView imageView;
	ImageView voiceImageView;
	TextView voiceLengthView;
	TextView nameView;
	TextView timeView;
	ImageView avatarView;
	View failedView;
	/**
	 * In image rows the failed mark doubles as the retry view shown when the image fails to load.
	 */
	View reloadView;
	HLBubbleLinearLayout bubbleLayout;

	de.greenrobot.event.EventBus eventBus = HeadLineApp.initComponents().getEventBus();
	AlertDialog dialog; // 长按出现的举报窗口
	/**
	 * UNSPECIFIED specs let setUpMsgLayout measure a view at its natural size, with no width or
	 * height limit.
	 */
	int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
			View.MeasureSpec.UNSPECIFIED);
	int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
			View.MeasureSpec.UNSPECIFIED);

	/**
	 * Refreshed at the start of each bindingData call, so the user's own avatar uses the current
	 * photo path.
	 */
	AppUserInfo userInfo = UserManager.getInstance().getUser();
	/**
	 * Set by binddingExtraData and overwritten by showAvatar and the text and image binders, so
	 * its value depends on the order of those calls.
	 */
	private IMSender sender;
	private String userPhotoPath;
	/**
	 * This runs after the base constructor has set context. The detached bar keeps the null checks
	 * in bindingData harmless until an init method replaces it with the row's pb_sending view.
	 */
	ProgressBar sendingProgress = new ProgressBar(context);

	public CBSChatMsgViewHolder(Context context, int layoutResId,
			LayoutInflater inflater) {
		super(context, layoutResId, inflater);
		if (CBSUserStateUtil.getInstance().isLoggedOn()) {
			userPhotoPath = CBSUserStateUtil.getInstance().getUser()
					.getPhotoPath();
		}

		// 气泡的基准尺寸只计算一次
		if (bubbleHeight == 0 || minBubbleWidth == 0) {
			// Example: at density 2.0, 40dp gives an 80px height and 60dp gives a 120px minimum
			// width.
			bubbleHeight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources()
							.getDisplayMetrics());
			minBubbleWidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources()
							.getDisplayMetrics());
		}
	}

	public void bindingData(ChatMsg msg, int pos, int isFirst) {

	}

	@Override
	public void binddingExtraData(Object extraData) {
		// The cast is unchecked, so extra data that is neither an IMSender nor null throws
		// ClassCastException.
		sender = (IMSender) extraData;
	}

	/**
	 * 根据不同的类型情况去执行不同的操作
	 * @param msg
	 * @param prevMsg
	 * @param pos
	 * @param isFirst
	 */
	@Override
	public void bindingData(final ChatMsg msg, final ChatMsg prevMsg,
			final int pos, final int isFirst) {
		// Rows are recycled, so the steps up to the type dispatch clear what the previous message
		// left behind: the failed mark, the bubble tap, the progress bar and the voice length.
		userInfo = UserManager.getInstance().getUser();

		failedView.setVisibility(View.GONE);
		showAvatar(msg, pos);

		if (!ObjectUtils.isNull(bubbleLayout)) {
			bubbleLayout.setOnClickListener(null);
		}

		if (!ObjectUtils.isNull(sendingProgress)) {
			sendingProgress.setVisibility(View.GONE);
		}

		if (!ObjectUtils.isNull(voiceLengthView)) {
			voiceLengthView.setVisibility(View.GONE);
		}

		// pos is the type code, not a list index. For example, 3 binds an image message of the
		// user's own, and 4 binds a voice message from another user.
		if (pos < 2) { // 普通文字消息
			bindingTxtMsg(msg, prevMsg, pos, isFirst);
		} else if (pos < 4) { // 图片消息
			bindingImageMsg(msg, prevMsg, pos, isFirst);
		} else if (pos < 6) { // 语音消息
            bindingAudioMsg(msg, prevMsg, pos, isFirst);
		} else { //显示不支持的消息类型
			showNotSupportMsg(msg, pos);
		}

		// The send state is applied last so it overrides the visibility set above. On fail the
		// voice length stays hidden; on inprogress and success it is shown. Any other state leaves
		// the progress bar, failed mark and voice length hidden.
		if ("fail".equals(msg.getSendMsgState())) { // 发送失败
			failedView.setVisibility(View.VISIBLE);
			failedView.setOnClickListener(new ResendClickListener(this,msg));
		} else if("inprogress".equals(msg.getSendMsgState())){ //发送中
			if (!ObjectUtils.isNull(sendingProgress)) {
				sendingProgress.setVisibility(View.VISIBLE);
			}
			failedView.setVisibility(View.GONE);
			if (!ObjectUtils.isNull(voiceLengthView)) {
				voiceLengthView.setVisibility(View.VISIBLE);
			}
		}else if("success".equals(msg.getSendMsgState())){ //成功
			if (!ObjectUtils.isNull(sendingProgress)) {
				sendingProgress.setVisibility(View.GONE);
			}
			failedView.setVisibility(View.GONE);
			if (!ObjectUtils.isNull(voiceLengthView)) {
				voiceLengthView.setVisibility(View.VISIBLE);
			}
		}	
	}

	/**
	 * Casts to ChatMsg and forwards to the three-argument overload; an argument that is not a
	 * ChatMsg throws ClassCastException.
	 */
	public void bindingData(final Object data, final int pos, final int isFirst) {
		bindingData((ChatMsg) data, pos, isFirst);
	}

	@Override
	public void initViewByType(int viewType) {

		// The bubble, avatar and failed mark are common to every type. Unsupported codes reuse the
		// text views, so showNotSupportMsg has a textView to write into.
		bubbleLayout = (HLBubbleLinearLayout) mRootView
				.findViewById(R.id.bll_msg);
		avatarView = (ImageView) mRootView.findViewById(R.id.img_avatar);
		failedView = mRootView.findViewById(R.id.img_msg_failed);

		if (viewType < 2) { // 文字类型
			initTxtMsgView();
		} else if (viewType < 4) {
			initImageMsgView();
		} else if (viewType < 6) {
			initAudioMsgView();
		} else{
			initTxtMsgView();
		}

	}

	private void initTxtMsgView() {
		textView = (EmojiconTextView) mRootView.findViewById(R.id.txt_msg);
		nameView = (TextView) mRootView.findViewById(R.id.name);
		timeView = (TextView) mRootView.findViewById(R.id.time);
		textView.setEmojiconSize(CBSCommonSizeUtil.getEmojiSize());
		sendingProgress = (ProgressBar) mRootView
				.findViewById(R.id.pb_sending);
	}

	private void initImageMsgView() {
		imageView = (ImageView) mRootView.findViewById(R.id.biv_img);
		reloadView = failedView;
		nameView = (TextView) mRootView.findViewById(R.id.name);
		timeView = (TextView) mRootView.findViewById(R.id.time);
		sendingProgress = (ProgressBar) mRootView
				.findViewById(R.id.pb_sending);
	}

	/**
	 * Binds only the image view and progress bar; it is reached from setUpMsgLayout for codes of 6
	 * and above.
	 */
	private void initMediaMsgView() {
		imageView = (ImageView) mRootView.findViewById(R.id.biv_img);
		sendingProgress = (ProgressBar) mRootView
				.findViewById(R.id.pb_sending);
	}
	
	private void initAudioMsgView(){
		// The voice icon sits at the same biv_img id that image rows use for the picture.
		voiceImageView = (ImageView) mRootView.findViewById(R.id.biv_img);
		voiceLengthView = (TextView) mRootView
				.findViewById(R.id.txt_voice_length);
		sendingProgress = (ProgressBar) mRootView
				.findViewById(R.id.pb_sending);
		nameView = (TextView) mRootView.findViewById(R.id.name);
		timeView = (TextView) mRootView.findViewById(R.id.time);
	}

	private void bindingTxtMsg(final ChatMsg msg, final ChatMsg prevMsg,
			final int pos, final int isFirst) {
		textView.setText(msg.getBody());
		// Measuring after setText sizes the bubble to the new text.
		setUpMsgLayout(pos);
		// Other users' text gets report-and-copy on long press, while the user's own text gets
		// copy only.
		if (pos % 2 == 0) {
			sender = IMSender.buildSender(msg.getSenderInfo());
			// A message without sender info is reported under uid 0.
			long userId = ObjectUtils.isNull(sender) ? 0 : sender.uid;
			textView.setOnLongClickListener(new AccusationLongClickListener(this,userId,msg));
		} else {
			textView.setOnLongClickListener(new CopyDialogLongClickListener(this));
		}
		/**
		 * 时间显示
		 */
		if (msg.getSendTime() != 0) {
			// When isFirst is 0 the time is formatted on its own. Otherwise it is formatted
			// against the previous message's time, so prevMsg must be non-null in that case. An
			// empty result hides the time view. The image and voice binders repeat this rule.
			if (isFirst == 0) {
				String time = TimeUtils.formatTime(
						msg.getSendTime(), 0);
				if (StringUtils.isEmpty(time)) {
					timeView.setVisibility(View.GONE);
				} else {
					timeView.setVisibility(View.VISIBLE);
					timeView.setText(time);
				}
			} else {
				long prevTime = prevMsg.getSendTime();
				String time = TimeUtils.formatTime(
						msg.getSendTime(), prevTime);
				if (StringUtils.isEmpty(time)) {
					timeView.setVisibility(View.GONE);
				} else {
					timeView.setVisibility(View.VISIBLE);
					timeView.setText(time);
				}
			}
		} else {
			timeView.setVisibility(View.GONE);
		}
	}

	private void bindingImageMsg(final ChatMsg msg, final ChatMsg prevMsg,
			final int pos, final int isFirst) {
		// A body that does not parse to an image entity, or one with an empty url, leaves the
		// image, listeners and time from the previous binding in place.
		final IMImgMsg.DataEntity imageMsg = IMImgMsg.buildFromGson(msg.getBody());
		if (!ObjectUtils.isNull(imageMsg)) {
			final String smallImageUrl;
			final String largeImageUrl;
			sender = IMSender.buildSender(msg.getSenderInfo());
			final long userId = ObjectUtils.isNull(sender) ? 0 : sender.uid;
			if (!StringUtils.isEmpty(imageMsg.url)) { 
				// A url containing im/img/ is remote. For example, im/img/a.jpg loads
				// im/img/a.jpg!thum from the image host as the thumbnail and the plain path on
				// tap. Any other value is used as a local file path for both.
				if(imageMsg.url.contains("im/img/")){
					smallImageUrl = "http://img.example/" + imageMsg.url + "!thum";
					largeImageUrl = "http://img.example/" + imageMsg.url;
				} else{
					smallImageUrl = "file://" + imageMsg.url;
					largeImageUrl = "file://" + imageMsg.url;
				}
				loadImageMsg(smallImageUrl, pos);
				imageView.setOnClickListener(new PhotoClickListener(this,largeImageUrl));
				
				// Only other users' images get the report long press.
				if (pos % 2 == 0) {
					imageView.setOnLongClickListener(new UserMsgAccusationLongClickListener(this,userId,msg,largeImageUrl));
				}
				if (msg.getSendTime() != 0) {
					if (isFirst == 0) {
						String time = TimeUtils.formatTime(
								msg.getSendTime(), 0);
						if (StringUtils.isEmpty(time)) {
							timeView.setVisibility(View.GONE);
						} else {
							timeView.setVisibility(View.VISIBLE);
							timeView.setText(time);
						}
					} else {
						long prevTime = prevMsg.getSendTime();
						String time = TimeUtils.formatTime(
								msg.getSendTime(), prevTime);
						if (StringUtils.isEmpty(time)) {
							timeView.setVisibility(View.GONE);
						} else {
							timeView.setVisibility(View.VISIBLE);
							timeView.setText(time);
						}
					}
				} else {
					timeView.setVisibility(View.GONE);
				}
			}
		}
	}
	
	private void bindingAudioMsg(final ChatMsg msg, final ChatMsg prevMsg,
			final int pos, final int isFirst){
		final IMAudioMsg.DataEntity audioMsg = IMAudioMsg.buildFromGson(msg.getBody());
		if (!ObjectUtils.isNull(audioMsg)) {
			// Bubble width grows linearly with duration. For example, a duration of 5 gives
			// minBubbleWidth + 5 * voiceBubbleWidth pixels at the fixed bubbleHeight.
			final int duration = audioMsg.duration;
			bubbleLayout.setUp(minBubbleWidth + voiceBubbleWidth * duration,
					bubbleHeight);
			// The last argument is true for other users' messages, which have even codes.
			bubbleLayout.setOnClickListener(new VoicePlayClickListener(
					context, audioMsg, voiceImageView, null,
					(pos % 2) == 0));
			/**
			 * 设置时长时间
			 */
			voiceLengthView.setText(String.format("%d''", duration));
			/**
			 * 处理时间显示
			 */
			if (msg.getSendTime() != 0) {
				// Example: a duration of 5 shows as 5''.
				if (isFirst == 0) {
					String time = TimeUtils.formatTime(
							msg.getSendTime(), 0);
					if (StringUtils.isEmpty(time)) {
						timeView.setVisibility(View.GONE);
					} else {
						timeView.setVisibility(View.VISIBLE);
						timeView.setText(time);
					}
				} else {
					long prevTime = prevMsg.getSendTime();
					String time = TimeUtils.formatTime(
							msg.getSendTime(), prevTime);
					if (StringUtils.isEmpty(time)) {
						timeView.setVisibility(View.GONE);
					} else {
						timeView.setVisibility(View.VISIBLE);
						timeView.setText(time);
					}
				}
			} else {
				timeView.setVisibility(View.GONE);
			}
		}
	}

	private void showNotSupportMsg(ChatMsg msg, int pos) {
		// This relies on initViewByType having run, since unsupported codes are initialised as
		// text rows and so have a textView.
		textView.setText("该版本不支持此格式");
	}

	private void showAvatar(final ChatMsg msg, int pos) {
		// The user's own messages take the avatar from the current user's photo path and set no
		// name or long press. Other users' messages need sender info; without it, the name, avatar
		// and long press keep their earlier state.
		if (pos % 2 == 1) { // 表示是自己的消息
			String avatarUrl = AvatarUrls.buildAvatarUrl(AvatarSize.AVATAR_90,
					userInfo.photo_path);
			imageLoader.displayImage(avatarUrl, avatarView);
		} else { // 表示是别人的消息
			sender = IMSender.buildSender(msg.getSenderInfo());
			if(!ObjectUtils.isNull(sender)){
				nameView.setText(sender.name);
				// The default icon stays until the loader sets the sender's avatar.
				avatarView.setImageResource(R.drawable.ic_action_user_normal);
				String photo_path = sender.photopath;
				String img_avatar_url = AvatarUrls.buildAvatarUrl(
						AvatarSize.AVATAR_90, photo_path);
				imageLoader.displayImage(img_avatar_url, avatarView);
				final long userId = sender.uid;
				avatarView.setOnLongClickListener(new AvatarLongClickListener(this,userId));
			}

		}
	}

	/**
	 * Sizes the bubble from its measured content. Text and voice rows measure their view, image
	 * codes pass 0 by 0, and codes from 6 up bind media views instead of measuring. The local
	 * bubbleHeight shadows the static one.
	 */
	final void setUpMsgLayout(int pos) {

		int bubbleWidth = 0;
		int bubbleHeight = 0;
		if (pos < 2) { // 普通文字消息
			textView.measure(widthSpec, heightSpec);
			bubbleWidth = textView.getMeasuredWidth();
			bubbleHeight = textView.getMeasuredHeight();
		} else if (pos < 4) { // 图片消息
		} else if (pos < 6) { // 语音消息
			voiceImageView.measure(widthSpec, heightSpec);
			bubbleWidth = voiceImageView.getMeasuredWidth();
			bubbleHeight = voiceImageView.getMeasuredHeight();
		} else {
			initMediaMsgView();
		}
		if(!ObjectUtils.isNull(bubbleLayout)){
			bubbleLayout.setUp(bubbleWidth, bubbleHeight);
		}
		
	}


	/**
	 * The listener receives the holder, type code and URL so it can act on this row when the load
	 * finishes.
	 */
	final void loadImageMsg(String imageUrl, final int pos) {
		imageLoader.displayImage(imageUrl, imageView, displayOptions,
				new ChatImageLoadListener(this, pos, imageUrl));
	}


	/**
	 * Entry point for message reports: type 1 is sent with text content and type 2 with an image
	 * URL. The response listener toasts the outcome in this holder's context.
	 */
	final void accusation(int type,long userId, long msgId, String content){
		ImNetBusiness.imAccusation(type,userId,msgId,content, new AccusationResponseListener(this));
	}
	
}
