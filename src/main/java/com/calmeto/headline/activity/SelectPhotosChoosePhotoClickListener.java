/*
 * Forwards a click on the view it is set on to onChoosePhotoClick of the
 * SelectPhotosWindowActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SelectPhotosChoosePhotoClickListener implements View.OnClickListener {
    final SelectPhotosWindowActivity_ activity;

    SelectPhotosChoosePhotoClickListener(SelectPhotosWindowActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChoosePhotoClick();
    }
}
