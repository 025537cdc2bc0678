/*
 * Queries the video media store once in onCreate to fill videos, which then backs both the
 * three-column grid's adapter and the tap handler by position. The adapter loads each thumbnail
 * when a cell is drawn, and a click looks the entry up at the same position and finishes with the
 * result.
 */
package com.calmeto.headline.im.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a video to send in the chat: the device's videos as a grid of thumbnails, newest first.
 * A tap returns RESULT_OK with the file's "path" and its "duration" in milliseconds.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {

	private final List<VideoEntry> videos = new ArrayList<VideoEntry>();

	static class VideoEntry {
		long id;
		String path;
		int duration;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadVideos has to run before the adapter is set, since getCount reads videos.size() and
		// an empty list would draw no cells.
		loadVideos();
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new VideoAdapter());
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	private void loadVideos() {
		String[] columns = { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION };
		// Sorted by DATE_ADDED descending; when the query returns a null cursor the list stays
		// empty and the grid shows nothing.
		Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
				MediaStore.Video.Media.DATE_ADDED + " DESC");
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				VideoEntry entry = new VideoEntry();
				// The indexes follow the order of the columns projection: 0 is the id, 1 the file
				// path, 2 the duration.
				entry.id = cursor.getLong(0);
				entry.path = cursor.getString(1);
				entry.duration = cursor.getInt(2);
				videos.add(entry);
			}
		} finally {
			cursor.close();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes videos in the same order the adapter used, so the tapped cell and the
		// returned entry match.
		VideoEntry entry = videos.get(position);
		Intent data = new Intent();
		data.putExtra("path", entry.path);
		data.putExtra("duration", entry.duration);
		setResult(RESULT_OK, data);
		finish();
	}

	class VideoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return videos.size();
		}

		@Override
		public Object getItem(int position) {
			return videos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The media store id, which is also the key getView uses to fetch the thumbnail.
			return videos.get(position).id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView view = (ImageView) convertView;
			if (view == null) {
				view = new ImageView(ImageGridActivity.this);
				// Square cells a third of the screen width, e.g. 1080 px wide gives 360 by 360 px
				// cells, matching the three columns.
				int size = getResources().getDisplayMetrics().widthPixels / 3;
				view.setLayoutParams(new AbsListView.LayoutParams(size, size));
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			// The thumbnail is fetched again on every getView, recycled views included, looked up
			// by the entry's media id.
			Bitmap thumb = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), videos.get(position).id,
					MediaStore.Video.Thumbnails.MINI_KIND, null);
			view.setImageBitmap(thumb);
			return view;
		}
	}
}
