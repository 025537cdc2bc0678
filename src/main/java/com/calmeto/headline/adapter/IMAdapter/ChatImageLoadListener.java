/*
 * Image-load callbacks for one chat image row: they show the holder's progress view while loading,
 * and on success lay out the row, size the image view and set the bitmap. Sizes are computed once
 * per URI and kept in ChatHelper's shared size cache, so later loads of the same URI reuse them.
 * On failure they show the reload view and wire it to a ReloadClickListener that retries through
 * the same holder, position and URL.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calmeto.androidbasecore.util.DensityUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.im.util.ChatHelper;

class ChatImageLoadListener extends SimpleImageLoadingListener {

    /**
     * Holder, row position and URL are kept so a retry can call loadImageMsg with the same values.
     */
    final CBSChatMsgViewHolder holder;
    final int position;
    final String imageUrl;

    ChatImageLoadListener(CBSChatMsgViewHolder holder, int position, String imageUrl) {
        this.holder = holder;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        holder.sendingProgress.setVisibility(View.VISIBLE);
        // The placeholder shows until the bitmap arrives and also covers any image left in a
        // reused row.
        holder.imageView.setImageResource(R.drawable.default_img_qw_small);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        holder.sendingProgress.setVisibility(View.GONE);
        /**
         * bind view after load image
         */
        holder.setUpMsgLayout(position);
        if (!ObjectUtils.isNull(loadedImage)) {
            ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
            if (ObjectUtils.isNull(lp)) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // A cached size wins over the bitmap's own size, so a URI is sized the same way every
            // time it is shown.
            ImageSize size = ChatHelper.getImageSizeCache().get(imageUri);
            if (!ObjectUtils.isNull(size)) {
                lp.width = size.getWidth();
                lp.height = size.getHeight();
            } else {
                int w = loadedImage.getWidth();
                int h = loadedImage.getHeight();
                // The bitmap's width and height are passed through DensityUtils.dipToPx with the
                // screen's display metrics before the clamping below.
                int width = DensityUtils.dipToPx(w, holder.context.getResources().getDisplayMetrics());
                int height = DensityUtils.dipToPx(h, holder.context.getResources().getDisplayMetrics());
                if (width != 0 && height != 0) {
                    // fWidth is width over height; 1 or more means landscape or square, clamped by
                    // width, otherwise portrait, clamped by height.
                    float fWidth = (float) width / height;
                    if (fWidth >= 1) {

                        // Example: if imageMaxWidth were 400, a 800 by 400 result has ratio 2, so
                        // width becomes 400 and height 200, then height is raised to imageMinWidth
                        // if smaller.
                        if (width > CBSChatMsgViewHolder.imageMaxWidth) {
                            width = CBSChatMsgViewHolder.imageMaxWidth;
                        }
                        height = (int) (width / fWidth);

                        if (height < CBSChatMsgViewHolder.imageMinWidth) {
                            height = CBSChatMsgViewHolder.imageMinWidth;
                        }
                    } else {
                        // Example: if imageMaxHeight were 600, a 300 by 900 result has ratio about
                        // 0.33, so height becomes 600 and width 200, then width is raised to
                        // imageMinWidth if smaller.
                        if (height > CBSChatMsgViewHolder.imageMaxHeight) {
                            height = CBSChatMsgViewHolder.imageMaxHeight;
                        }
                        width = (int) (height * fWidth);
                        if (width < CBSChatMsgViewHolder.imageMinWidth) {
                            width = CBSChatMsgViewHolder.imageMinWidth;
                        }
                    }
                } else {
                    // A zero side gives no usable ratio, so the image falls back to a square with
                    // imageMaxWidth on each side.
                    width = height = CBSChatMsgViewHolder.imageMaxWidth;
                }

                lp.width = width;
                lp.height = height;
                size = new ImageSize(width, height);
                // Stored under the URI so the next load of this image skips the computation above.
                ChatHelper.getImageSizeCache().put(imageUri, size);
            }

            holder.imageView.setLayoutParams(lp);
            holder.imageView.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
        super.onLoadingFailed(imageUri, view, reason);
        holder.sendingProgress.setVisibility(View.GONE);
        // Each failure sets a new click listener on the reload view, replacing any earlier one, so
        // a retry uses this listener's holder, position and URL.
        holder.reloadView.setVisibility(View.VISIBLE);
        holder.imageView.setImageResource(R.drawable.default_img_qw_small);

        /**
         * click to reload the image
         */
        holder.reloadView.setOnClickListener(new ReloadClickListener(this));
    }
}
