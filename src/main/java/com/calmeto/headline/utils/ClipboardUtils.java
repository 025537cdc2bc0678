package com.calmeto.headline.utils;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtils {

  public static void copyToClipboard(Context context, String str) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // Replaces whatever is on the clipboard with str as plain text.
    clipboard.setText(str);
  }
}
