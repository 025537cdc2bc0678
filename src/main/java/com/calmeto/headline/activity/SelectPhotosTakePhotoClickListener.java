/*
 * Forwards a click on the view it is set on to onTakePhotoClick of the SelectPhotosWindowActivity_
 * it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SelectPhotosTakePhotoClickListener implements View.OnClickListener {
    final SelectPhotosWindowActivity_ activity;

    SelectPhotosTakePhotoClickListener(SelectPhotosWindowActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTakePhotoClick();
    }
}
