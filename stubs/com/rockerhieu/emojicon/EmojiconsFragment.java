// Stand-in for emojicon's EmojiconsFragment (rockerhieu emojicon, not on Maven Central): a support-v4
// Fragment showing a grid of emoji and a backspace key. A tap on an emoji calls the host's (the fragment
// it is nested in, else the activity) EmojiconGridFragment.OnEmojiconClickedListener.onEmojiconClicked;
// the backspace key calls its OnEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(View). The
// statics put an emoji into an EditText or delete before the cursor.
package com.rockerhieu.emojicon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconsFragment extends Fragment {

	/** The host of an EmojiconsFragment is told the backspace key was pressed. */
	public interface OnEmojiconBackspaceClickedListener {

		void onEmojiconBackspaceClicked(View v);
	}

	private static final int[] CODE_POINTS = {
			0x1F600, 0x1F602, 0x1F603, 0x1F609, 0x1F60A, 0x1F60D, 0x1F60E,
			0x1F618, 0x1F61C, 0x1F622, 0x1F62D, 0x1F620, 0x1F621, 0x1F631,
			0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x26BD, 0x1F3C0};

	public static EmojiconsFragment newInstance(boolean useSystemDefault) {
		EmojiconsFragment fragment = new EmojiconsFragment();
		Bundle args = new Bundle();
		args.putBoolean("useSystemDefaults", useSystemDefault);
		fragment.setArguments(args);
		return fragment;
	}

	/** Puts the emoji in place of the selection (or at the end when there is none). */
	public static void input(EditText editText, Emojicon emojicon) {
		if (editText == null || emojicon == null) {
			return;
		}
		Editable text = editText.getText();
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();
		if (start < 0 || end < 0) {
			text.append(emojicon.getEmoji());
		} else {
			text.replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji());
		}
	}

	/** Deletes the selection, or the one character (emoji) before the cursor. */
	public static void backspace(EditText editText) {
		if (editText == null) {
			return;
		}
		Editable text = editText.getText();
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();
		if (end < 0) {
			start = end = text.length();
		}
		if (start >= 0 && start != end) {
			text.delete(Math.min(start, end), Math.max(start, end));
		} else if (end > 0) {
			text.delete(Character.offsetByCodePoints(text, end, -1), end);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(inflater.getContext());
		root.setOrientation(LinearLayout.VERTICAL);

		TextView backspaceKey = new TextView(inflater.getContext());
		backspaceKey.setText("\u232B");
		backspaceKey.setTextSize(24);
		backspaceKey.setGravity(Gravity.END);
		backspaceKey.setPadding(16, 8, 16, 8);
		backspaceKey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (host() instanceof OnEmojiconBackspaceClickedListener) {
					((OnEmojiconBackspaceClickedListener) host()).onEmojiconBackspaceClicked(v);
				}
			}
		});
		root.addView(backspaceKey, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		GridView grid = new GridView(inflater.getContext());
		grid.setNumColumns(7);
		grid.setAdapter(new EmojiAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (host() instanceof EmojiconGridFragment.OnEmojiconClickedListener) {
					((EmojiconGridFragment.OnEmojiconClickedListener) host())
							.onEmojiconClicked((Emojicon) parent.getItemAtPosition(position));
				}
			}
		});
		root.addView(grid, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		return root;
	}

	/** The fragment this one is nested in, else the activity. */
	private Object host() {
		return getParentFragment() != null ? getParentFragment() : getActivity();
	}

	private static final class EmojiAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return CODE_POINTS.length;
		}

		@Override
		public Object getItem(int position) {
			return new Emojicon(new String(Character.toChars(CODE_POINTS[position])));
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView cell = convertView instanceof TextView ? (TextView) convertView
					: new TextView(parent.getContext());
			cell.setText(((Emojicon) getItem(position)).getEmoji());
			cell.setTextSize(24);
			cell.setGravity(Gravity.CENTER);
			return cell;
		}
	}
}
