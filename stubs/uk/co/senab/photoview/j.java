// Stand-in for PhotoView's OnPhotoTapListener under its obfuscated name j: a(view, x, y) gets the tap
// as fractions of the shown photo's width and height.
package uk.co.senab.photoview;

import android.view.View;

public interface j {

	void a(View view, float x, float y);
}
