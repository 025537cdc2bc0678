/*
 * Shows an action dialog for one comment with reply, report and cancel entries. Report sends the
 * comment's id, author name and text as an uncached request, and CommentReportListener shows the
 * outcome. Reply passes the comment to the caller's Handler as message 2. Every click, on any
 * entry, ends by dismissing the dialog.
 */
package com.calmeto.headline.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.business.ApiConfig;
import com.calmeto.headline.business.RequestSender;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.feed.CommentItem;

import java.util.ArrayList;
import java.util.List;

public class CommentActionDialog extends Dialog implements View.OnClickListener {
	private CommentItem comment;
	private TextView cancelView;
	private TextView reportView;
	private TextView replyView;
	/**
	 * Supplied by the caller; its owner decides what message 2 with a comment means.
	 */
	private Handler handler;

	public CommentActionDialog(Context ctx, int theme, CommentItem comment, Handler handler) {
		super(ctx, theme);
		this.comment = comment;
		this.handler = handler;
	}

	private void initViews() {
		replyView = (TextView) findViewById(R.id.tv_repley);
		reportView = (TextView) findViewById(R.id.tv_report);
		cancelView = (TextView) findViewById(R.id.tv_cancel);
		replyView.setOnClickListener(this);
		reportView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
	}

	/**
	 * 举报评论
	 * 
	 * @param comment
	 */
	private void submitReport(CommentItem comment) {

		// Three entries keyed comment_id, user_name and contain. comment.account must be non-null,
		// or this throws before any request is sent.
		List<com.android.volley.d.a_2> params = new ArrayList<com.android.volley.d.a_2>();

		params.add(new com.android.volley.d.a_2("comment_id", new Long(comment.comment_id)));
		params.add(new com.android.volley.d.a_2("user_name", comment.account.name));
		params.add(new com.android.volley.d.a_2("contain", comment.content));

		HeadLineRequest<com.android.volley.f.b> request = new HeadLineRequest<com.android.volley.f.b>(
				com.android.volley.f.b.class, null, params, 302, ApiConfig.getInstance(),
				new CommentReportListener(this));
		// Caching is off, so every report goes to the server instead of being answered from a
		// stored response.
		request.setShouldCache(false);

		RequestSender.sendRequest(request, "getAd");

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_report:

			submitReport(comment);

			break;

		case R.id.tv_repley:

			// obtainMessage takes a pooled Message already targeted at this handler; what=2 with
			// the comment as obj is what the receiver reads.
			Message msg = handler.obtainMessage();
			msg.what = 2;
			msg.obj = comment;
			handler.sendMessage(msg);

			break;

		default:
			break;
		}
		// Runs after every branch, so the cancel entry needs no case of its own, and a report
		// request continues after the dialog has closed.
		dismiss();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_comment);

		// Applied after setContentView so the window spans the full width while its height wraps
		// the layout.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// The views exist only once the layout is set, so the listeners are wired here rather than
		// in the constructor.
		initViews();

	}

}
