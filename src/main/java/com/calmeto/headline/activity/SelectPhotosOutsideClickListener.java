/*
 * Forwards a click on the view it is set on to onOutsideClick of the SelectPhotosWindowActivity_
 * it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SelectPhotosOutsideClickListener implements View.OnClickListener {
    final SelectPhotosWindowActivity_ activity;

    SelectPhotosOutsideClickListener(SelectPhotosWindowActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onOutsideClick();
    }
}
