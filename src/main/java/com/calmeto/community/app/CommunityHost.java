package com.calmeto.community.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.model.device.ScreenInfo;
import com.calmeto.community.model.appinfo.AppInfo;
import com.calmeto.community.model.device.DeviceInfo;

/**
 * Services the community module takes from the app that hosts it.
 */
public interface CommunityHost {

  /**
   * Tells the user to log in and opens the host's login screen.
   */
  void showLogin(Context context);

  Application getApplication();

  ScreenInfo getScreenInfo();

  /**
   * The app's package and version. (Not getAppInfo: the host's base application already has a
   * getAppInfo of another type.)
   */
  AppInfo getUserInfoProvider();

  DeviceInfo getDeviceInfo();

  /**
   * True when the community runs as its own app: its own header colours and slide transitions.
   */
  boolean isStandalone();

  /**
   * The host's logged-in user, or null.
   */
  CommunityUserInfo getConfig();

  /**
   * Sends the user back to login after the login was lost; login says whether the login screen
   * opens.
   */
  void openPage(Activity activity, boolean login);

  void shareToWechat(Activity activity, CommunityShareData shareData, boolean timeline);

  de.greenrobot.event.EventBus getEventBus();

  ImageLoader getImageLoader();

  com.squareup.leakcanary.RefWatcher getRefWatcher();

  /**
   * True against the test servers.
   */
  boolean isDebug();

  /**
   * Directory for pictures the community takes with the camera.
   */
  String getChannel();

  /**
   * Stores a refreshed login token for the host's user.
   */
  void setToken(String token);

  /**
   * The host's dialog asking the user to log in again.
   */
  Dialog createDialog(Context context);
}
