/*
 * Retry click for a failed chat image: hides the reload view, asks the holder to load the same URL
 * for the same position, and shows the placeholder meanwhile.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.R;

class ReloadClickListener implements View.OnClickListener {

    final ChatImageLoadListener owner;

    ReloadClickListener(ChatImageLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.holder.reloadView.setVisibility(View.GONE);

        owner.holder.loadImageMsg(owner.imageUrl, owner.position);
        owner.holder.imageView.setImageResource(R.drawable.default_img_qw_small);
    }
}
