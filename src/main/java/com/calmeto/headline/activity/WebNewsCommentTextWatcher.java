/*
 * Keeps the send button's colour and clickability in step with the comment input on every edit;
 * the before and after callbacks do nothing.
 */
package com.calmeto.headline.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmeto.headline.R;

class WebNewsCommentTextWatcher
  implements TextWatcher
{
  final WebNewsActivity activity;

  WebNewsCommentTextWatcher(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Checks the whole input rather than the changed slice s, so typing, pasting or clearing all
    // end in one of two states.
    if (this.activity.commentInput.getText().toString().length() > 0)
    {
      this.activity.sendButton.setTextColor(this.activity.getResources().getColor(R.color.header_bg));
      this.activity.sendButton.setClickable(true);
      return;
    }
    this.activity.sendButton.setTextColor(this.activity.getResources().getColor(R.color.gray_9));
    this.activity.sendButton.setClickable(false);
  }
}
