/*
 * Handles the result of an update check started from SettingActivity. UpdateStatus.Yes opens the
 * update dialog with the returned info, while No and status 3 each show their own short toast. Any
 * other status does nothing.
 */
package com.calmeto.headline.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

/**
 * 友盟检查更新回调
 * 
 *
 */
class SettingUpdateListener implements UmengUpdateListener {

    final SettingActivity activity;

    SettingUpdateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case UpdateStatus.Yes: // has update
                // updateInfo is used only in this branch; the others ignore it.
                UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
                break;
            case UpdateStatus.No: // has no update
                Toast.makeText(activity, "\u5f53\u524d\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show();
                break;
            case 3: // time out
                Toast.makeText(activity, "\u7f51\u7edc\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

}
