// Source copy of AndroidAnnotations 3.2's org.androidannotations.api.view.HasViews (the real jar is on the class
// path) with findViewById made generic, as android.app.Activity/android.view.View declare it from API 26 on, so
// that their findViewById implements it. Same erasure (View findViewById(int)), so binary compatible with the jar.
package org.androidannotations.api.view;

import android.view.View;

public interface HasViews {

    <T extends View> T findViewById(int id);
}
