/*
 * Shows the comments of one news item, with an input box for posting a new comment or a reply.
 * initView sets up a pull-to-refresh list with a NewsItemView adapter and requests the first page
 * through loadCallback. sendComment checks the text, the login and phone binding, then posts a
 * comment or a reply with errorHandler as the callback. dispatchTouchEvent watches every touch to
 * drop focus and hide the keyboard when tapping outside the input. It also closes the screen on a
 * mainly rightward swipe.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.NewsItemView;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.LinkMobileDialog;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

	TextView commentCountView;

	/**
	 * Id of the news item whose comments are loaded and posted to.
	 */
	long newsId;
	/**
	 * replyToId is the comment answered when isReply is true.
	 */
	String replyToId;
	String replyName;

	XListView listView;
	EmojiconEditText commentInput;
	public RelativeLayout footerView;

	TextView titleView;

	Button sendButton;

	HeadLineApp app;
	NewsItemView commentAdapter;

	List<CommentItem> comments = new ArrayList<CommentItem>();

	/**
	 * Paging starts at page 0 with 20 comments per request.
	 */
	int page = 0;
	int pageSize = 20;

	boolean hasMore = false;
	boolean isReply = false;

	/**
	 * Obtained lazily for each gesture and recycled on ACTION_UP.
	 */
	private VelocityTracker velocityTracker; // 用于计算手指滑动的速度。
	private float downX, downY;
	/**
	 * True when the "bind_phone" preference is 0 or unset.
	 */
	private boolean needBind;

	private Handler handler = new CommentHandler(this);

	com.android.volley.c.a_2<ObjectResponse> loadCallback = new CommentLoadCallback(this);
	AuthorErrorHandler<ObjectResponse> errorHandler = new CommentPostListener(this, this);
	PullRefreshListener refreshListener = new CommentRefreshListener(this);

	void goBack() {
		MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
		finish();
	}

	void sendComment() {
		String comment = commentInput.getText().toString();
		// Trims, then drops inner newlines: "  \n  " becomes empty and is rejected, while "a\nb"
		// becomes "ab" and is sent.
		if (comment.trim().replace("\n", "").length() > 0) {

			if (UserManager.getInstance().isLoggedIn()) {
				// Posting is allowed when needBind is true or the "islinkphone" flag is set.
				// Otherwise a non-cancelable binding dialog receives the typed text.
				if (needBind || SharedPrefs.getBoolean("islinkphone", false)) {
					if (isReply) {
						// The untrimmed text is what gets sent.
						NewsApi.replyToComment(commentInput.getText().toString(), replyToId, tag, errorHandler);
					} else {
						NewsApi.postDashboardComment(commentInput.getText().toString(), Long.valueOf(newsId), tag, errorHandler);
					}
				} else {
					LinkMobileDialog dig = new LinkMobileDialog(CommentActivity.this, comment);
					dig.setCancelable(false);
					dig.show();
					MobclickAgent.onEvent(this, "detail_reply_bind");
				}
			} else {
				Toast.makeText(CommentActivity.this, R.string.comment_login, Toast.LENGTH_SHORT).show();
				// A logged-out user is sent to the login screen instead of posting.
				LoginActivity_.intentBuilder(CommentActivity.this).extra("isComeFromMe", false).start();
			}

		} else {
			Toast.makeText(CommentActivity.this, R.string.comment_null, Toast.LENGTH_SHORT).show();
			commentInput.setText("");
		}
		// The keyboard is hidden on every path, including rejection.
		AppUtils.hideKeyboardIfActive(this, commentInput);
	}

	void initView() {
		setTopbarHeightDynamic();
		// needBind is read once when the views are set up, not on every send.
		needBind = PreferenceUtils.getInt("bind_phone", 0) == 0;

		commentInput.setHint(getString(R.string.write_comment));
		commentInput.setHintTextColor(getResources().getColor(R.color.gray_b3));

		commentInput.addTextChangedListener(new CommentInputWatcher(this));

		listView.setPullRefreshEnable(true);
		listView.setAutoLoadMoreEnable(true);
		listView.setXListViewListener(refreshListener);
		listView.setOnScrollListener(new CommentScrollListener(this));
		commentAdapter = new NewsItemView(this, null, handler);
		// After the adapter is attached, the first page is requested using newsId, page and
		// pageSize.
		listView.setAdapter(commentAdapter);
		// 获取评论列表
		NewsApi.getDashboardNews(newsId, page, pageSize, tag, loadCallback);
		// 添加底部view
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and given the "no more comments" text.
		footerView = (RelativeLayout) inflater.inflate(R.layout.message_foot, null);
		TextView text = (TextView) footerView.findViewById(R.id.message_foot_text);

		text.setText(R.string.no_more_comm);
		// Night mode swaps in a dark divider.
		if (ThemeUtil.isNightMode(this)) {
			listView.setDivider(ThemeUtil.getDarkBackground(this));

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children handle the event first, and the result may be forced to true on a rightward
		// move.
		boolean result = super.dispatchTouchEvent(ev);
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		// Velocity in pixels per second.
		velocityTracker.computeCurrentVelocity(1000); // 初始化滑动速度
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			View v = getCurrentFocus();
			// In reply mode, a tap outside an empty input resets the hint to a normal comment. If
			// it holds text, the case ends here, so focus and keyboard stay.
			if (isReply && isOutsideEditText(v, ev)) {
				if (commentInput.getText().toString().trim().replace("\n", "").length() != 0) {
					break;
				} else {
					commentInput.setText("");
					commentInput.setHint(getString(R.string.write_comment));
				}
			}

			// isOutsideEditText returns false for null or non-EditText focus, so v is non-null
			// here.
			if (isOutsideEditText(v, ev)) {
				v.clearFocus();
				AppUtils.hideKeyboardIfActive(CommentActivity.this, v);
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// Horizontal velocity above the absolute vertical velocity means a mostly rightward
			// move, which is reported as handled.
			if (velocityTracker.getXVelocity() > Math.abs(velocityTracker.getYVelocity())) {
				result = true;
			}
			break;

		case MotionEvent.ACTION_UP:

			float upX = ev.getX();
			float upY = ev.getY();
			// Down at (100,500) and up at (350,560) gives dx 250 > 200 and dy 60 < 200, so with
			// rightward velocity the screen closes. A leftward swipe has negative X velocity and
			// never qualifies.
			if (velocityTracker.getXVelocity() > Math.abs(velocityTracker.getYVelocity()) && Math.abs(downY - upY) < 200 && (upX - downX) > 200) {
				this.finish();
				this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
			}
			downX = 0;
			downY = 0;

			// 回收VelocityTracker对象。
			velocityTracker.clear();
			// Nulled after recycling so the next event obtains a new tracker.
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * True only for an EditText when the touch falls outside its window bounds. Edges count as
	 * outside because the comparisons are strict. For a view at left 0, top 1000, 120 high, a
	 * touch at y 900 is outside.
	 */
	public boolean isOutsideEditText(View view, MotionEvent ev) {
		boolean isOutside = false;
		if (view != null && view instanceof EditText) {
			int[] location = { 0, 0 };
			view.getLocationInWindow(location);
			int left = location[0];
			int top = location[1];
			int bottom = top + view.getHeight();
			int right = left + view.getWidth();
			isOutside = ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom ? false : true;
		}
		return isOutside;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The event is logged after the base handling of Back.
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
	}

}
