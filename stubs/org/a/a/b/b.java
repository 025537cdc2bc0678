// Stand-in for the obfuscated AndroidAnnotations OnViewChangedListener
// (real: org.androidannotations.api.view.OnViewChangedListener); the real call goes on to onViewChanged(a_2).
package org.a.a.b;

import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public interface b extends OnViewChangedListener {

    void onViewChanged(a_2 hasViews);

    @Override
    default void onViewChanged(final HasViews hasViews) {
        if (hasViews instanceof a_2) {
            onViewChanged((a_2) hasViews);
        } else {
            onViewChanged(new a_2() {
                @Override
                public <T extends View> T findViewById(int id) {
                    return hasViews.findViewById(id);
                }
            });
        }
    }
}
