package com.calmeto.headline.fragment;

import android.content.Intent;
import android.view.View;

import com.calmeto.headline.im.util.CBSCommonUtil;
import com.calmeto.headline.im.util.CBSSystemSupport;

/**
 * Gallery entry of the picture chooser: the picked picture comes back as request 8. Takes a
 * ChatFragment, ChatFragment_ included.
 */
class ChatGalleryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.fragment.photoPath = CBSCommonUtil.getSavePhotoPath();
        Intent intent = CBSSystemSupport.getStartGalleryIntent();
        // Request code 8 separates the gallery result from camera (7) and image grid (23) in
        // onActivityResult.
        this.fragment.startActivityForResult(intent, ChatFragment.REQUEST_GALLERY);
        this.fragment.pictureDialog.dismiss();
    }

    final ChatFragment	fragment;

    ChatGalleryClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
