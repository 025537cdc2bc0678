// Stand-in for PhotoView's PhotoViewAttacher (chrisbanes PhotoView, served only as AAR): watches taps on
// an ImageView. A single tap goes to the tap listener (setOnPhotoTapListener), as fractions of the shown
// photo's width and height; a double tap toggles a 2x zoom around the tapped point; update() fits the (new)
// image again.
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

	/** Told about a single tap on the photo, at x and y as fractions of its shown width and height. */
	public interface OnPhotoTapListener {

		void onPhotoTap(View view, float x, float y);
	}

	private final ImageView imageView;
	private final GestureDetector detector;
	private OnPhotoTapListener tapListener;

	public PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		this.detector = new GestureDetector(imageView.getContext(), new Gestures());
		imageView.setOnTouchListener(this);
	}

	/** Sets the listener told about single taps. */
	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		this.tapListener = listener;
	}

	/** Fits the image again, e.g. after a new bitmap arrived, and drops any zoom. */
	public void update() {
		imageView.setScaleX(1f);
		imageView.setScaleY(1f);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.invalidate();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}

	private final class Gestures extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (tapListener == null) {
				return false;
			}
			RectF shown = shownRect();
			float x = shown.width() > 0 ? (e.getX() - shown.left) / shown.width() : 0f;
			float y = shown.height() > 0 ? (e.getY() - shown.top) / shown.height() : 0f;
			tapListener.onPhotoTap(imageView, x, y);
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			boolean zoomed = imageView.getScaleX() > 1f;
			imageView.setPivotX(e.getX());
			imageView.setPivotY(e.getY());
			imageView.setScaleX(zoomed ? 1f : 2f);
			imageView.setScaleY(zoomed ? 1f : 2f);
			return true;
		}
	}

	/** Where the photo sits inside the view; the whole view when there is no photo. */
	private RectF shownRect() {
		Drawable d = imageView.getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
		}
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		imageView.getImageMatrix().mapRect(rect);
		rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
		return rect;
	}
}
