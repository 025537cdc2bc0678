// Stand-in for android.support.multidex.MultiDex (multidex, served only as AAR). On the JVM every
// class is already on one class path, so there is nothing to install.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

	private MultiDex() {
	}

	public static void install(Context context) {
	}
}
