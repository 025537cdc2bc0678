// Stand-in for material-dialogs' base dialog class, obfuscated to h (the code holds MaterialDialogs
// under this name): a plain android.app.Dialog. MaterialDialog extends it.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class h extends Dialog {

	h(Context context) {
		super(context);
	}
}
