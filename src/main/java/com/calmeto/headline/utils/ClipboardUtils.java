package com.calmeto.headline.utils;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtils {

  public static void copyToClipboard(Context context, String text) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // Replaces whatever is on the clipboard with text as plain text.
    clipboard.setText(text);
  }
}
