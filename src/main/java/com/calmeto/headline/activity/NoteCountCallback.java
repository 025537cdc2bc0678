/*
 * Handles the note-count status response requested by NewsDetailLoadCallback. Errors are ignored.
 * On success, a count that differs from newsDetail.note_num is stored there and shown through
 * setCommentCount.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.model.StatusResponse;

class NoteCountCallback implements com.android.volley.c.a_2<StatusResponse> {
	
	
	final NewsDetailLoadCallback loadCallback;
	
	NoteCountCallback(NewsDetailLoadCallback _loadCallback) {
		loadCallback = _loadCallback;
	}
	@Override
	public void a(com.android.volley.VolleyError error) {
	}

	@Override
	public void a(StatusResponse response) {
		if (response.isSuccess()) {
			// Unboxes note_num, so it must be non-null by the time this response arrives.
			if (loadCallback.activity.newsDetail.note_num.intValue() != response.data) {
				Integer num_temp = response.data;
				loadCallback.activity.newsDetail.note_num = num_temp;
				loadCallback.activity.setCommentCount(response.data);
				if (response.data > 0) {
				}
			}
		}
	}
}
