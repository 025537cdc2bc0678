package com.calmeto.community.ui;

import android.content.DialogInterface;

import com.pellezo.librarybase.net.VolleyManager;

class PublishCancelListener implements DialogInterface.OnCancelListener {
    final PublishSendClickListener owner;

    PublishCancelListener(PublishSendClickListener publishSendClickListener) {
        this.owner = publishSendClickListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancels requests tagged with the activity, then clears the in-progress flag so sending
        // works again; uploads still running then publish nothing.
        VolleyManager.getInstance(owner.activity).cancelAll(owner.activity);
        owner.activity.isInitialized = false;
    }
}
