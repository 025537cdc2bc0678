/*
 * Account settings screen: shows the user's avatar and name, opens the password, photo and name
 * screens, and logs the user out. PersonSettingActivity_ assigns the view fields and app, then
 * calls refreshModifyPswVisibility once the views exist. onResume reloads avatar and name from
 * UserManager each time the screen comes back. Logging out clears stored user state across several
 * services before MainActivityNew_ is brought to the front.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.event.NotificationCounts;
import com.calmeto.headline.thirdpart.QQLoginHandler;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.widget.RoundImageView;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.umeng.analytics.MobclickAgent;
import android.view.View;

public class PersonSettingActivity
  extends BaseActivity
{
  HeadLineApp app;
  RoundImageView avatarView;
  TextView headerTitleView;
  TextView modifyPswView;
  TextView nameView;
  
  /**
   * Clears the local session first (UserManager, UserStateUtil, AppUserInfo, the stored time reset
   * to 0), then signs out of MQTT, push, QQ and Weibo. Last, it notifies the rest of the app with
   * a local ACTION_LOGOUT broadcast and a NotificationCounts(0, 0) on the event bus.
   */
  private void logoutAccount()
  {
    SharedPrefs.putString("login_name", SharedPrefs.getString("login_name", ""));
    SharedPrefs.commit();
    UserManager.getInstance().logout();
    UserStateUtil.getInstance().clearUser();
    AppUserInfo.clear();
    SharedPrefs.putLong("com.calmeto.headline.time", 0L);
    SharedPrefs.commit();
    MQTTAgent.getInstance().logout(HeadLineApp.initComponents());
    // Push is unregistered when no_push_mode is true or was never stored, since the default passed
    // here is true.
    if (PreferenceUtils.getBoolean("no_push_mode", true)) {
      PushManager.getInstance(this).unregisterPush();
    }
    new QQLoginHandler(this, null).logout();
    WeiboTokenStore.clear(this);
    Intent intent = new Intent("com.calmeto.headline.ACTION_LOGOUT");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    HeadLineApp.initComponents().getEventBus().post(new NotificationCounts(0, 0));
  }
  
  void openModifyPassword()
  {
    ModifyPswActivity_.intentFor(this).start();
  }
  
  void onBackClick()
  {
    // Taps that ClickUtils.isFastClick reports as too quick are dropped, here and in the other
    // guarded handlers.
    if (!ClickUtils.isFastClick())
    {
      MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
      finish();
    }
  }
  
  void openPhotoSelect()
  {
    if (!ClickUtils.isFastClick()) {
      // Request code 1; onActivityResult below does not check it.
      SelectPhotosWindowActivity_.intent(this).startForResult(1);
    }
  }
  
  void openUserNameSet()
  {
    if (!ClickUtils.isFastClick()) {
      UserNameSetActivity_.intent(this).start();
    }
  }
  
  void showLogoutDialog()
  {
    if (!ClickUtils.isFastClick()) {
      DialogUtils.createConfirmDialog(this, null, getString(R.string.logout_alert), 0, new PersonSettingFinishListener(this), null).show();
    }
  }
  
  void refreshModifyPswVisibility()
  {
    setTopbarHeightDynamic();
    AppUserInfo user = UserManager.getInstance().getUser();
    // The password entry is shown only for a logged-in user who did not sign in through a third
    // party (isThirdLogin defaults to false) and has a mobile number. This method never hides it,
    // so in other cases it keeps the layout's visibility.
    if ((!ObjectUtils.isNull(user)) && (!PreferenceUtils.getBoolean("isThirdLogin", false)) && (!ObjectUtils.isNull(user.mobile_phone))) {
      this.modifyPswView.setVisibility(View.VISIBLE);
    }
  }
  
  public void logoutAndGoHome()
  {
    logoutAccount();
    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivityNew_ in the task to the front,
    // finishing the activities above it, and delivers action=2 to that instance instead of
    // creating a new one.
    MainActivityNew_.intentFor(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).extra("action", 2).start();
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Any result with non-null data, whatever its request or result code, reloads the avatar from
    // getAvatar90Url for the current user's photo_path and shows the success toast.
    if (data != null)
    {
      this.app.getImageLoader().displayImage(AvatarUrls.getAvatar90Url(UserManager.getInstance().getUser().photo_path), this.avatarView);
      ToastUtils.showToast(this, R.string.set_photo_success);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // getUser() is dereferenced without a null check, so the screen expects a logged-in user
    // whenever it resumes.
    this.app.getImageLoader().displayImage(AvatarUrls.getAvatar90Url(UserManager.getInstance().getUser().photo_path), this.avatarView);
    this.nameView.setText(UserManager.getInstance().getUser().name);
  }
}
