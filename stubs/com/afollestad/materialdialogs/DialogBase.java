// Stand-in for material-dialogs' base dialog class DialogBase (the code holds MaterialDialogs under this
// name): a plain android.app.Dialog. MaterialDialog extends it.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class DialogBase extends Dialog {

	DialogBase(Context context) {
		super(context);
	}
}
