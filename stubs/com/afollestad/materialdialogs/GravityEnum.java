// Stand-in for material-dialogs' GravityEnum: how a MaterialDialog aligns its title
// and content.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
	START(Gravity.START),
	CENTER(Gravity.CENTER_HORIZONTAL),
	END(Gravity.END);

	final int gravity;

	GravityEnum(int gravity) {
		this.gravity = gravity;
	}
}
