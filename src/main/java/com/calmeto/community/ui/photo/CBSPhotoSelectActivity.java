/*
 * Lets the user pick photos from device storage in a three-column grid and hand them back to the
 * caller. createContentView reads the already-chosen count and the limit from the intent, inflates
 * the layout, then loads every image path from MediaStore, newest first, and attaches a
 * PhotoAdapter. The adapter, PhotoClickListener and SelectDoneListener all read and change this
 * activity's package-private fields directly: images is the grid's data, selectedImages is the
 * running selection, and selectedCount with selectLimit bound how large it may grow.
 */
package com.calmeto.community.ui.photo;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pellezo.librarybase.util.DensityUtils;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.ui.CBSBaseActivity;
import com.calmeto.community.util.DisplayOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CBSPhotoSelectActivity extends CBSBaseActivity {

	RecyclerView recyclerView;

	List<PhotoItem> images = new ArrayList<PhotoItem>();
	List<PhotoItem> selectedImages = new ArrayList<PhotoItem>();
	/**
	 * Photos the caller already holds. PhotoClickListener allows selectLimit - selectedCount new
	 * picks, so with no extras both stay 0 and every tap is refused with a toast.
	 */
	int selectedCount;
	int selectLimit;
	DisplayImageOptions imageOptions;
	private PhotoAdapter adapter;

	private void initData() {
		imageOptions = DisplayOptions.releaseMallOptions();
		loadImages();
	}

	private void initRecyclerView() {
		// Three columns, matching the spanCount given to GridSpacingDecoration, with a 5dp gap
		// between cells and no outer edge spacing.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new GridSpacingDecoration(this, 3,
				(int) DensityUtils.dpToPx(this, 5.0F), false));
		adapter = new PhotoAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Asks only for the file path column, with no filter, sorted by date added descending, so the
	 * first grid cell is the newest image.
	 */
	private void loadImages() {
		// 获取全部的图片地址
		Cursor mCursor = getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA},
				"",
				null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		// An empty result makes moveToFirst false, and images stays empty.
		if (mCursor.moveToFirst()) {
			do {
				// 获取图片的路径
				String path = mCursor.getString(0);
				images.add(new PhotoItem(path));
				// 获取该图片的父路径名
				File parentFile = new File(path).getParentFile();
				if (parentFile == null) {
					continue;
				}
			} while (mCursor.moveToNext());
		}
		mCursor.close();
	}

	@Override
	protected View createContentView() {
		// Reads the extras before the header and grid are built, so the limits are in place before
		// any tap can reach PhotoClickListener.
		initHeader();
		contentView = LayoutInflater.from(this).inflate(
				CommunityLayoutIds.activity_photo_select_c, null);
		recyclerView = (RecyclerView) contentView.findViewById(ViewIds.recycler_view);
		initContentViews();
		return contentView;
	}

	@Override
	protected void initViews() {
	}

	void initContentViews() {
		showBackButton(true);
		setHeaderTitle(getString(StringResourceIds.select_photo));
		setHeaderOptionRes(StringResourceIds.ok, new SelectDoneListener(this));
		// Fills images before the adapter is attached, so the first getItemCount already sees
		// every path.
		initData();
		initRecyclerView();

	}

	void initHeader() {
		Bundle bundle = new Bundle();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt yields 0 for a missing key, so each value defaults to 0 on its own.
			selectedCount = extras.getInt("key_selected_photos_num");
			selectLimit = extras.getInt("key_selected_photos_limit");
		}
	}

}
