package com.calmeto.headline.fragment;

import android.view.View;

/**
 * Any click on the bound view calls takePhotoWithCamera; the view is ignored.
 */
class ChatCameraClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatCameraClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.takePhotoWithCamera();
    }
}
