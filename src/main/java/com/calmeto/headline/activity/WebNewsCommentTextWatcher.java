package com.calmeto.headline.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmeto.headline.R;

class WebNewsCommentTextWatcher
  implements TextWatcher
{
  final WebNewsActivity activity;

  WebNewsCommentTextWatcher(WebNewsActivity paramWebNewsActivity)
  {
    this.activity = paramWebNewsActivity;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  /**
   * Reads the field itself rather than the arguments, so the check covers the whole text.
   * Non-empty text gets the header_bg colour and is clickable. Empty text gets gray_9 and is not
   * clickable.
   */
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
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
