/*
 * Post-composer screen: title, body, up to 9 photos and an emoji panel. Drafts are stored in
 * preferences under "key_cpost_cache" plus cId and read back as JSON. photoItems feeds the photo
 * strip and ends with a "path_add_photo" placeholder while it has fewer than 9 entries;
 * selectedPhotos holds only real photos, in the same order. createContentView calls initHeader,
 * inflates and finds views, then initPublishViews restores the draft and builds the adapter.
 * Photos arrive through onActivityResult from the picker (code 8) or the camera (code 7). Removals
 * come back through onDataChanged.
 */
package com.calmeto.community.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.FileUtils;
import com.pellezo.librarybase.util.KeyboardUtils;
import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.ViewHolderListObserver;
import com.calmeto.community.adapter.viewholder.business.CBSSelectPhotoViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.model.DraftData;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.ui.photo.CBSPhotoSelectActivity;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.BitmapUtil;
import com.calmeto.community.util.CameraUtil;
import com.calmeto.community.util.DialogHelper;
import com.calmeto.community.util.EmojiSizeUtil;
import com.calmeto.community.util.ImageUtil;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.PrefsUtil;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.TransitionUtil;
import com.calmeto.community.widget.CBSHorizontalListView;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CBSPublishCommunityActivity extends CBSBaseActivity implements
        View.OnClickListener, View.OnTouchListener,
        ViewHolderListObserver<PhotoItem>, com.rockerhieu.emojicon.EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    com.afollestad.materialdialogs.DialogBase loadingDialog;

    EmojiconEditText titleEdit;

    EmojiconEditText contentEdit;

    CBSHorizontalListView photoList;

    ImageView emojiButton;

    TextView photoNumText;

    View photoContainer;

    FrameLayout emojiconsContainer;

    TextView contentWordLeftText;

    TextView wordLeftText;

    RelativeLayout selectPhotoLayout;

    /**
     * Read from the "key_c_id" extra; part of the draft key and passed to createPost.
     */
    String cId;

    int selectedCount = 0;

    ViewHolderAdapter<PhotoItem> photoAdapter;

    /**
     * Adapter list: real photos followed, when fewer than 9, by one placeholder item.
     */
    ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();

    /**
     * Real photos only; onDataChanged removes from it by the same index as photoItems, so both
     * lists must keep the same order.
     */
    ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();

    private EmojiconsFragment emojiconsFragment;

    TextView topOptionView;

    RelativeLayout topOptionLayout;

    /**
     * Set by openCamera before capture and read back when request code 7 returns.
     */
    String cameraPath = "";

    /**
     * The emoji panel and the photo panel are kept mutually exclusive by toggleEmojiPanel, onClick
     * and onTouch.
     */
    boolean emojiShown = false;

    boolean photoPickerShown = false;

    Dialog draftDialog;

    boolean isInitialized = false;

    /**
     * One Toast is reused so a new message replaces the shown text rather than queuing another
     * toast.
     */
    private Toast toast = null;

    /**
     * Set by restoreDraft when the draft already has 9 or more photos, so initPublishViews skips
     * the add placeholder.
     */
    private boolean photoLimitReached = false;
    
    /**
     * Joins with commas and no trailing separator, e.g. ["a", "b"] gives "a,b"; null or empty
     * gives "".
     */
    private String joinStrings(ArrayList<String> strings) {
    	String result;
    	if (CollectionUtil.isEmpty(strings)) {
    		result = "";
    	} else {
    		StringBuilder sb = new StringBuilder();
    		for (int i = 0; i < strings.size(); i++) {
    			if (i > 0) {
    				sb.append(",");
    			}
    			sb.append(strings.get(i));
    		}
    		result = sb.toString();
    	}
    	return result;
    }

    /**
     * Inverse of joinPhotoPaths: "a,b" gives two PhotoItems; null or empty gives an empty list.
     */
    private ArrayList<PhotoItem> splitPhotoPaths(String photoPaths) {
        ArrayList<PhotoItem> result = new ArrayList<PhotoItem>();
        if (!TextUtils.isEmpty(photoPaths)) {
            String[] paths = photoPaths.split(",");
            for (int i = 0; i < paths.length; ++i) {
                String path = paths[i];
                result.add(new PhotoItem(path));
            }
        }
        return result;
    }

    void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), text,
                    Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * Bytes divided by 1024 twice give MB, e.g. 4,194,304 bytes is 4.0 MB and counts as oversized;
     * the loop stops at the first photo over 3 MB.
     */
    private boolean hasOversizedPhoto(ArrayList<PhotoItem> photos) {
        boolean result = false;
        for (PhotoItem item : photos) {
            float size = FileUtils.getFileSize(item.path) * 1.0f / 1024.0f / 1024.0f; // unit: MB
            if (size > 3.0f) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Assumes photoItems is not empty, since it reads the last element. The placeholder is removed
     * first so new photos go before it. Example: 7 photos plus placeholder, add 2, giving 9 photos
     * and no placeholder; add 1 instead, giving 8 photos plus a new placeholder.
     */
    private void addPhotos(ArrayList<PhotoItem> newItems) {
        if (!CollectionUtil.isEmpty(newItems)) {

            if (TextUtils.equals(
                    photoItems.get(photoItems.size() - 1).path,
                    "path_add_photo")) {
                photoItems.remove(photoItems.size()-1);
            }

            selectedPhotos.addAll(newItems);
            photoItems.addAll(newItems);
            if (photoItems.size() < 9) {
                photoItems.add(new PhotoItem("path_add_photo"));
            }
            photoAdapter.replaceItems(photoItems);
            // The publish option in the header is enabled as soon as at least one photo is
            // selected.
            if (!CollectionUtil.isEmpty(selectedPhotos)) {
                photoNumText.setText("" + selectedPhotos.size());
                photoNumText.setVisibility(View.VISIBLE);
                topOptionView.setEnabled(true);
                topOptionLayout.setEnabled(true);
            }
        }
    }

    /**
     * Produces the comma-joined path string stored in the draft and split again by
     * splitPhotoPaths.
     */
    private String joinPhotoPaths(ArrayList<PhotoItem> photos) {
    	String result;
    	if (CollectionUtil.isEmpty(photos)) {
    		result = "";
    	} else {
    		StringBuilder sb = new StringBuilder();
    		for (int i = 0; i < photos.size(); i++) {
    			PhotoItem item = photos.get(i);
    			if (i > 0) {
    				sb.append(",");
    			}
    			sb.append(item.path);
    		}
    		result = sb.toString();
    	}
    	return result;
    }

    /**
     * A parse failure blanks both fields and leaves draft null, so no photos are restored. Fields
     * a, b and c hold title, content and the joined paths, in the order saveDraft passes them.
     */
    private void restoreDraft() {
        String draftJson = PrefsUtil.getString("key_cpost_cache" + cId,
                "");

        if (!TextUtils.isEmpty(draftJson)) {
            Gson gson = new Gson();
            DraftData draft = null;
            try {
                draft = gson.fromJson(draftJson, DraftData.class);
            } catch (Exception e) {
                titleEdit.setText("");
                contentEdit.setText("");
            }

            if (draft != null) {
                titleEdit.setText(draft.a);
                contentEdit.setText(draft.b);
                ArrayList<PhotoItem> restoredPhotos = splitPhotoPaths(draft.c);
                
                if (restoredPhotos != null 
                		&& restoredPhotos.size() >= 9) {
                	photoLimitReached = true;
                }

                // Each call parses draft.c again, so the two lists hold separate PhotoItem objects
                // with equal paths; the placeholder is added later by initPublishViews.
                photoItems.addAll(splitPhotoPaths(draft.c));
                selectedPhotos.addAll(splitPhotoPaths(draft.c));
                if (!CollectionUtil.isEmpty(selectedPhotos)) {
                    photoNumText.setText("" + selectedPhotos.size());
                    photoNumText.setVisibility(View.VISIBLE);
                    topOptionView.setEnabled(true);
                    topOptionLayout.setEnabled(true);
                }

            }
        }
    }

    /**
     * The dialog is created once and reused; show is skipped while it is already visible so
     * repeated calls do not stack it.
     */
    final void showDraftDialog() {
        if (draftDialog == null) {
            draftDialog = DialogHelper.createPhotoChooseDialog(this,
                    createDraftDialogListener());
        }
        if (!draftDialog.isShowing()) {
            draftDialog.show();
        }
    }

    private View.OnClickListener createDraftDialogListener() {
        return new PublishPickerClickListener(this);
    }

    /**
     * The fragment is created and committed into the emojicons container only once per activity
     * instance.
     */
    private void initEmojiconsFragment() {
        if (ObjectUtils.isNull(emojiconsFragment)) {
            emojiconsFragment = EmojiconsFragment.newInstance(false);
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.emojicons, emojiconsFragment).commit();
        }
    }

    /**
     * Tells the picker how many photos are already chosen and the limit of 9; request code 8 is
     * handled in onActivityResult. The slide transition only runs when the app context reports
     * standalone.
     */
    final void openPhotoSelector() {
        Bundle b = new Bundle();
        b.putInt("key_selected_photos_num", selectedPhotos.size());
        b.putInt("key_selected_photos_limit", 9);
        IntentUtil.startActivityForResult(this,
                CBSPhotoSelectActivity.class, b,
                8);
        if (AppContextHolder.getAppContext().isStandalone()) {
            TransitionUtil.slideFromRight(this);
        }
    }

    /**
     * The target path is stored before the capture intent starts so the result handler for request
     * code 7 knows which file to read.
     */
    final void openCamera() {
        cameraPath = ImageUtil.getImagePath();
        Intent intent = CameraUtil.getCaptureIntent(new File(cameraPath));
        startActivityForResult(intent, 7);
    }

    /**
     * Removes the whole stored draft: title, content and photos.
     */
    final void clearDraft() {
        PrefsUtil.remove("key_cpost_cache" + cId);
    }

    /**
     * Title and content are trimmed before saving; the constructor order here fixes which draft
     * field is which on restore.
     */
    final void saveDraft() {
    	DraftData draft = new DraftData(titleEdit.getText().toString().trim(), // title 
    			contentEdit.getText().toString().trim(), 				// content
    			joinPhotoPaths(selectedPhotos));			// photo list
        PrefsUtil.putString("key_cpost_cache" + cId, draft.toString());
    }

    /**
     * Opening hides the keyboard and closes the photo panel; closing shows the keyboard on
     * contentEdit again.
     */
    private void toggleEmojiPanel() {
        if (!emojiShown) {
            KeyboardUtils.hideKeyboard(this, contentEdit);
            emojiconsContainer.setVisibility(View.VISIBLE);
            if (photoPickerShown) {
                photoContainer.setVisibility(View.GONE);
                photoPickerShown = false;
            }
        } else {
            emojiconsContainer.setVisibility(View.GONE);
            KeyboardUtils.showKeyboard(this, contentEdit);
        }
        emojiShown = !emojiShown;
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // The emoji goes to whichever field has focus; with neither focused it is dropped.
        if (titleEdit.hasFocus()) {
            EmojiconsFragment.input(titleEdit, emojicon);
        } else if (contentEdit.hasFocus()) {
            EmojiconsFragment.input(contentEdit, emojicon);
        }
    }

    /**
     * initHeader runs first because it reads cId. finish() does not return early, so inflation
     * still proceeds when cId is missing. The views below must be found before initPublishViews
     * uses them.
     */
    @Override
    protected View createContentView() {
        initHeader();
        if (ThemeUtil.isNightMode(this)) {
            contentView = LayoutInflater.from(this).inflate(
                    CommunityLayoutIds.activity_publish_community_c_night, null);
        } else {
            contentView = LayoutInflater.from(this).inflate(
                    CommunityLayoutIds.activity_publish_community_c, null);
        }

        titleEdit = (EmojiconEditText) contentView
                .findViewById(ViewIds.title_et);
        contentEdit = (EmojiconEditText) contentView
                .findViewById(ViewIds.content_et);
        photoList = (CBSHorizontalListView)contentView
                .findViewById(ViewIds.photo_list);
        emojiButton = (ImageView) contentView
                .findViewById(ViewIds.emoji_iv);
        photoNumText = (TextView) contentView
                .findViewById(ViewIds.photo_num_tv);
        photoContainer = contentView.findViewById(ViewIds.photo_view);

        emojiconsContainer = (FrameLayout) contentView
                .findViewById(ViewIds.emojicons);
        contentWordLeftText = (TextView) contentView
                .findViewById(ViewIds.content_word_left_tv);
        wordLeftText = (TextView) contentView
                .findViewById(ViewIds.word_left_tv);
        selectPhotoLayout = (RelativeLayout) contentView
                .findViewById(ViewIds.select_photo_rl);
        initPublishViews();
        return contentView;
    }

    /**
     * This activity is the touch listener for both text fields, so touching either one closes any
     * open panel.
     */
    @Override
    protected void initViews() {
        photoList.setOnItemClickListener(new PublishPhotoItemClickListener(this));

        emojiButton.setOnClickListener(this);

        selectPhotoLayout.setOnClickListener(this);

        titleEdit.addTextChangedListener(new TitleTextWatcher(this));

        contentEdit.addTextChangedListener(new PublishTextWatcher(this));

        titleEdit.setOnTouchListener(this);

        contentEdit.setOnTouchListener(this);
    }

    void initHeader() {
        Intent intent = getIntent();
        if (intent != null) {
            cId = intent.getStringExtra("key_c_id");
        }
        // A null intent leaves cId null, which also leads to finish().
        if (TextUtils.isEmpty(cId))
            finish();
    }

    /**
     * restoreDraft runs before the placeholder is added so the placeholder lands after any
     * restored photos.
     */
    void initPublishViews() {
        showBackButton(true);
        setHeaderTitle("发布帖子");
        setHeaderOptionRes(StringResourceIds.community_publish,
                publishClickListener);
        // topOptionView and topOptionLayout must be found before restoreDraft, which enables them
        // when the draft has photos.
        topOptionView = (TextView) header.findViewById(ViewIds.view_top_option);
        topOptionLayout = (RelativeLayout) header.findViewById(ViewIds.rl_top_option);

        photoContainer.setVisibility(View.GONE);

        // 内容
        contentEdit.setEmojiconSize(EmojiSizeUtil.getEmojiSize());
        // setFilters replaces any filters set in the layout; content is capped at 5000 characters
        // and the title at 40.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});

        // 标题
        titleEdit.setEmojiconSize(EmojiSizeUtil.getEmojiSize());
        titleEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(40)
        });

        initEmojiconsFragment();
        restoreDraft();

        photoAdapter = new ViewHolderAdapter<PhotoItem>(this,
                CBSSelectPhotoViewHolder.class, this, CommunityLayoutIds.item_community_select_photo_c);
        if (!photoLimitReached) {
            photoItems.add(new PhotoItem("path_add_photo"));
        }
        photoAdapter.replaceItems(photoItems);
        photoAdapter.setKeepOldOnEmpty(false);
        photoList.setAdapter(photoAdapter);
    }

    /**
     * Built when the activity object is constructed and passed to the header in initPublishViews.
     */
    View.OnClickListener publishClickListener = new PublishSendClickListener(this);

    /**
     * The dialog is cast to MaterialDialog for the callback, so callers must pass one. Photo URIs
     * are sent as a single comma-joined string and the title is trimmed.
     */
    final void publishPost(com.afollestad.materialdialogs.DialogBase dialog, String vids, ArrayList<String> uris) {
        CommunityApi
                .getInstance()
                .createPost(this, cId,
                        titleEdit.getText().toString().trim(),
                        vids, joinStrings(uris), new PublishSendCallback(this, this, (com.afollestad.materialdialogs.MaterialDialog) dialog));
    }

    void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, contentEdit);
    }

    /**
     * Request 8 rejects the whole batch with a toast if any photo is over 3 MB. Request 7 decodes
     * the capture scaled to screen size, rotates it by its recorded degree and overwrites the same
     * file, then adds it. If decoding yields null, the file is left unchanged but is still added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<PhotoItem> selected = (ArrayList<PhotoItem>)data.getSerializableExtra("key_selected_photos");
                if (!CollectionUtil.isEmpty(selected)) {
                	if (hasOversizedPhoto(selected)) {
                		ToastUtils.show(this, "上传的图片太大，请重新选择");
                	} else {
                		addPhotos(selected);
                	}
                }
            }
        } else if (requestCode == 7
                && resultCode == RESULT_OK && cameraPath != null) {
            int degree = BitmapUtil.getPictureDegree(cameraPath);
            Bitmap bm = BitmapUtil.decodeSampledBitmap(cameraPath,
                    AppContextHolder.getAppContext().getScreenInfo().widthPixels,
                    AppContextHolder.getAppContext().getScreenInfo().heightPixels);
            bm = BitmapUtil.rotateBitmap(bm, degree);

            if (bm != null) {
                try {
                    BitmapUtil.saveBitmap(bm, cameraPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            PhotoItem item = new PhotoItem(cameraPath);
            // This local list shadows the field and only carries the one captured photo into
            // addPhotos.
            ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();
            photoItems.add(item);
            addPhotos(photoItems);
        }
    }

    /**
     * With an empty trimmed title and body and no photos, the screen closes at once; otherwise a
     * save-draft prompt decides via ExitWithDraftListener or ExitListener.
     */
    @Override
    public void onBackPressed() {
        if (titleEdit.getText().toString().trim().length() == 0
                && contentEdit.getText().toString().trim().length() == 0
                && CollectionUtil.isEmpty(selectedPhotos)) {
            finish();
        } else {
            DialogHelper
                    .createConfirmDialogWithCallbacks(this,
                            0, "是否保存草稿?", 0,
                            0, new ExitWithDraftListener(this),
                            new ExitListener(this)).show();
        }
    }

    /**
     * Called through the adapter, which gets this activity as observer in initPublishViews. A
     * matching path is removed at the same index from both lists. Then the placeholder is restored
     * if it is missing and under 9, e.g. 9 photos minus one gives 8 plus placeholder. Emptying
     * selectedPhotos clears the entire stored draft and hides the count.
     */
    @Override
    public void onDataChanged(PhotoItem photo) {
        for (int i = 0; i < photoItems.size(); i++) {
            if (photoItems.get(i).path.equals(photo.path)) {
                photoItems.remove(i);
                selectedPhotos.remove(i);
            }
        }

        if (!TextUtils.equals(
                photoItems.get(photoItems.size() - 1).path,
                "path_add_photo") && photoItems.size() < 9) {
            photoItems.add(new PhotoItem("path_add_photo"));
        }

        if (CollectionUtil.isEmpty(selectedPhotos)) {
            clearDraft();
            photoNumText.setVisibility(View.GONE);
            if (contentEdit.getText().toString().trim().length() == 0) {
            }
        }else {
            photoNumText.setText(""+selectedPhotos.size());
        }

        photoAdapter.replaceItems(photoItems);
    }

    /**
     * For the photo button, closing the emoji panel through toggleEmojiPanel shows the keyboard,
     * and opening the photo panel then hides it again.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.emoji_iv) {
            MobclickAgent.onEvent(this, "NEW_POST_CLICK_EMOJI");
            toggleEmojiPanel();
        } else if (v.getId() == ViewIds.select_photo_rl) {
            MobclickAgent.onEvent(this, "NEW_POST_CLICK_PHOTO");
            if (emojiShown) {
                toggleEmojiPanel();
            }
            if (!photoPickerShown) {
                KeyboardUtils.hideKeyboard(this, contentEdit);
                photoContainer.setVisibility(View.VISIBLE);
            } else {
                photoContainer.setVisibility(View.GONE);
            }
            photoPickerShown = !photoPickerShown;
        }
    }

    /**
     * Deletes from whichever field has focus; with neither focused nothing happens.
     */
    @Override
    public void onEmojiconBackspaceClicked(View v) {
        if (titleEdit.hasFocus()) {
            EmojiconsFragment.backspace(titleEdit);
        } else if (contentEdit.hasFocus()) {
            EmojiconsFragment.backspace(contentEdit);
        }
    }

    /**
     * On return with a panel open, focus is cleared and the keyboard hidden so it does not appear
     * over the panel.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (emojiShown || photoPickerShown) {
            contentEdit.clearFocus();
            titleEdit.clearFocus();
            hideKeyboard();
        }
    }

    /**
     * Closes both panels and returns false so the text field still handles the touch for focus and
     * cursor placement.
     */
    @Override
	public boolean onTouch(View v, MotionEvent event) {
        if (emojiShown) {
            emojiconsContainer.setVisibility(View.GONE);
            emojiShown = false;
        }
        if (photoPickerShown) {
            photoContainer.setVisibility(View.GONE);
            photoPickerShown = false;
        }
        return false;
	}
}
