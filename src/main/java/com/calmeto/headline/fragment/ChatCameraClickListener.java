package com.calmeto.headline.fragment;

import android.content.Intent;
import android.view.View;

import com.calmeto.headline.im.util.CBSCommonUtil;
import com.calmeto.headline.im.util.CBSSystemSupport;

import java.io.File;

/**
 * Camera entry of the picture chooser: the photo goes to a new photoPath and comes back as request
 * 7. Takes any ChatFragment, ChatFragment_ included.
 */
class ChatCameraClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // photoPath is stored before launch so the request 7 result can locate the file the camera
        // writes.
        this.fragment.photoPath = CBSCommonUtil.getSavePhotoPath();
        Intent intent = CBSSystemSupport.getStartCameraIntent(new File(this.fragment.photoPath));
        this.fragment.startActivityForResult(intent, ChatFragment.REQUEST_CAMERA);
        // The chooser dialog closes only after the camera activity has been started.
        this.fragment.pictureDialog.dismiss();
    }

    final ChatFragment	fragment;

    ChatCameraClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
