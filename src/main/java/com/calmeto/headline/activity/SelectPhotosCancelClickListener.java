/*
 * Forwards a click on the view it is set on to onCancelClick of the SelectPhotosWindowActivity_ it
 * holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SelectPhotosCancelClickListener implements View.OnClickListener {
    final SelectPhotosWindowActivity_ activity;

    SelectPhotosCancelClickListener(SelectPhotosWindowActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCancelClick();
    }
}
