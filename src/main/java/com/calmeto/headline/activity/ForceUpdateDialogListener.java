package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.ProcessUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDialogButtonListener;

/**
 * Button of the forced-update dialog: anything but "update" (Umeng's UpdateStatus.Update, 5)
 * leaves the app, since this version may no longer be used.
 */
class ForceUpdateDialogListener implements UmengDialogButtonListener {

  final MainActivityNew activity;

  ForceUpdateDialogListener(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(int status) {
    if (status != 5) {
      MobclickAgent.onKillProcess(activity);
      activity.finish();
      ProcessUtils.killCurrentProcess();
    }
  }
}
