// Stand-in for android.support.v7.view.ContextThemeWrapper (appcompat-v7, served only as AAR);
// the platform's ContextThemeWrapper does the work.
package android.support.v7.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

	public ContextThemeWrapper(Context base, int themeResId) {
		super(base, themeResId);
	}
}
