/*
 * Receives the dashboard post reply and ignores errors. A success whose count differs from the
 * stored note_num, say 12 stored and 15 returned, saves 15 and shows it.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.StatusResponse;

class NoteNumListener implements com.android.volley.c.a<StatusResponse> {
	final NewsDetailListener newsDetailListener;
	
	NoteNumListener(NewsDetailListener newsDetailListener) {
		this.newsDetailListener = newsDetailListener;
	}

	@Override
	public void a(VolleyError error) {
	}

	@Override
	public void a(StatusResponse response) {
		if (response.isSuccess()) {
			if (newsDetailListener.activity.newsDetail.note_num.intValue() != response.data) {
				newsDetailListener.activity.newsDetail.note_num = response.data;
				newsDetailListener.activity.showCommentCount(response.data);
			}
		}
	}

}
