/*
 * Switches the comment bar between the loading layout and the send button as the comment input
 * gains or loses focus.
 */
package com.calmeto.headline.activity;

import android.view.View;

class WebNewsCommentFocusListener
  implements View.OnFocusChangeListener
{
  final WebNewsActivity activity;

  WebNewsCommentFocusListener(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.activity.loadingLayout.setVisibility(View.GONE);
      this.activity.sendButton.setVisibility(View.VISIBLE);
      // With focus, the send button is shown but only clickable once the input holds text.
      if (this.activity.commentInput.getText().length() > 0)
      {
        this.activity.sendButton.setClickable(true);
        return;
      }
      this.activity.sendButton.setClickable(false);
      return;
    }
    this.activity.loadingLayout.setVisibility(View.VISIBLE);
    this.activity.sendButton.setVisibility(View.GONE);
    // On losing focus a non-empty draft keeps the send button shown and clickable; an empty input
    // falls back to the loading layout.
    if (this.activity.commentInput.getText().length() > 0)
    {
      this.activity.loadingLayout.setVisibility(View.GONE);
      this.activity.sendButton.setVisibility(View.VISIBLE);
      this.activity.sendButton.setClickable(true);
      return;
    }
    this.activity.sendButton.setClickable(false);
  }
}
