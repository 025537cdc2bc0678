package com.calmeto.headline.fragment;

import android.view.View;

/**
 * Any click on the bound view calls pickPhotoFromGallery; the view is ignored.
 */
class ChatGalleryClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatGalleryClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.pickPhotoFromGallery();
    }
}
