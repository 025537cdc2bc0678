// Stand-in for the obfuscated AndroidAnnotations HasViews (real: org.androidannotations.api.view.HasViews).
package org.a.a.b;

import org.androidannotations.api.view.HasViews;

public interface a_2 extends HasViews {
}
