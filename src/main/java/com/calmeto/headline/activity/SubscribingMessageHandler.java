/*
 * Turns message codes sent to SubscriptingActivity's handler into toasts, so callbacks only need
 * to send an empty message. Codes 1, 3, 5 and 6 show fixed texts. Codes 2 and 4 show the
 * no-network text when the network type is UNKOWN; otherwise 2 shows the subscribe-fail text and 4
 * the cancel-fail text. Any other code does nothing.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;

class SubscribingMessageHandler extends Handler {
  final SubscriptingActivity activity;

  SubscribingMessageHandler(SubscriptingActivity context) {
    // The no-argument Handler constructor binds to the looper of the creating thread, so this
    // object must be built on a thread that has one, such as the main thread.
    super();
    this.activity = context;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        Toast.makeText(this.activity, R.string.subscribe_success, Toast.LENGTH_SHORT)
            .show();
        break;
      case 2:
        if (NetworkUtils.getNetworkType(this.activity.getApplicationContext()) == NetworkType.UNKOWN) {
          Toast.makeText(this.activity.getApplicationContext(), R.string.no_network, Toast.LENGTH_SHORT)
              .show();
        } else {
          Toast.makeText(this.activity, R.string.subscribe_fail, Toast.LENGTH_SHORT).show();
        }
        break;
      case 3:
        Toast.makeText(this.activity, R.string.subscribe_cancel, Toast.LENGTH_SHORT)
            .show();
        break;
      case 4:
        if (NetworkUtils.getNetworkType(this.activity.getApplicationContext()) == NetworkType.UNKOWN) {
          Toast.makeText(this.activity.getApplicationContext(), R.string.no_network, Toast.LENGTH_SHORT)
              .show();
        } else {
          Toast.makeText(this.activity, R.string.subscribe_cancel_fail, Toast.LENGTH_SHORT)
              .show();
        }
        break;
      case 5:
        Toast.makeText(this.activity, R.string.subscribe_top, Toast.LENGTH_SHORT)
            .show();
        break;
      case 6:
        Toast.makeText(this.activity, R.string.allsubscribe_success, Toast.LENGTH_SHORT)
            .show();
        break;
      default:
        break;
    }
  }
}
