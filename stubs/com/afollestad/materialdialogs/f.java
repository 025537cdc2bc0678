// Stand-in for material-dialogs' GravityEnum, obfuscated to f: how a MaterialDialog aligns its title
// and content.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum f {
	START(Gravity.START),
	CENTER(Gravity.CENTER_HORIZONTAL),
	END(Gravity.END);

	final int gravity;

	f(int gravity) {
		this.gravity = gravity;
	}
}
