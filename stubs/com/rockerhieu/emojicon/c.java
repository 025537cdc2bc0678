// Stand-in for emojicon's OnEmojiconClickedListener under its obfuscated name c: the host of an
// EmojiconsFragment is told which emoji was picked.
package com.rockerhieu.emojicon;

import com.rockerhieu.emojicon.emoji.Emojicon;

public interface c {

	void a(Emojicon emojicon);
}
