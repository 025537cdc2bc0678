// Stand-in for emojicon's OnEmojiconBackspaceClickedListener under its obfuscated name k: the host of an
// EmojiconsFragment is told the backspace key was pressed.
package com.rockerhieu.emojicon;

import android.view.View;

public interface k {

	void onEmojiconBackspaceClicked(View v);
}
