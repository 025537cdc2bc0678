// Stand-in for material-dialogs' SingleButtonCallback, obfuscated to v: called when a MaterialDialog
// button is pressed (MaterialDialog.SingleButtonCallback is the same callback under its real name).
package com.afollestad.materialdialogs;

public interface v {

	void onClick(MaterialDialog dialog, DialogAction which);
}
