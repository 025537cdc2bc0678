// Stand-in for emojicon's EmojiconGridFragment, only for its OnEmojiconClickedListener: the host of an
// EmojiconsFragment is told which emoji was picked (the grid itself is EmojiconsFragment's here).
package com.rockerhieu.emojicon;

import com.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconGridFragment {

	public interface OnEmojiconClickedListener {

		void onEmojiconClicked(Emojicon emojicon);
	}
}
