/*
 * Handles a click in the picture dialog: opens the image grid screen for a result, then closes the
 * dialog.
 */
package com.calmeto.headline.fragment;

import android.content.Intent;
import android.view.View;

import com.calmeto.headline.im.video.ImageGridActivity;

class ChatImageGridClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), ImageGridActivity.class);
        // The result comes back to the fragment tagged with `REQUEST_VIDEO`, so the fragment's
        // result handling can tell it apart.
        this.fragment.startActivityForResult(intent, ChatFragment.REQUEST_VIDEO);
        // Dismissed after the launch, so the dialog does not stay over the chat when the user
        // returns.
        this.fragment.pictureDialog.dismiss();
    }

    final ChatFragment	fragment;

    ChatImageGridClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
