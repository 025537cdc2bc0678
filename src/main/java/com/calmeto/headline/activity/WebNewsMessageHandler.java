/*
 * Handler for WebNewsActivity messages: code 1 shows a network-error toast and cancels the
 * activity's timer, code 257 loads the string form of msg.obj into the web view, and any other
 * code is ignored.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;

class WebNewsMessageHandler extends Handler
{
  final WebNewsActivity activity;

  WebNewsMessageHandler(WebNewsActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      Toast.makeText(this.activity.context, R.string.toast_net_error, Toast.LENGTH_SHORT).show();
      this.activity.timer.cancel();
      break;
    case 257:
      // A null web view or payload drops the message.
      if ((!ObjectUtils.isNull(this.activity.webView)) && (!ObjectUtils.isNull(msg.obj)))
        this.activity.webView.loadUrl(msg.obj.toString());
      break;
    default:
      break;
    }
    super.handleMessage(msg);
  }
}
