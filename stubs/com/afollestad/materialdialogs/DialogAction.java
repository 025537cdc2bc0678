// Stand-in for material-dialogs' DialogAction (com.afollestad:material-dialogs, served only as AAR):
// which button of a MaterialDialog was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
	POSITIVE,
	NEUTRAL,
	NEGATIVE
}
