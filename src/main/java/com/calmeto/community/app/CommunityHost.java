package com.calmeto.community.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.d.a.b.g_2;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.model.UserInfo2;
import com.calmeto.community.model.device.ScreenInfo;
import com.calmeto.community.model.appinfo.AppInfo;
import com.calmeto.community.model.device.DeviceInfo;

/**
 * Services the community module takes from the app that hosts it. Go by each method's return type
 * rather than its name when using it.
 */
public interface CommunityHost {

  void initialize(Context context);

  Application getApplication();

  ScreenInfo getHostCallbacks();

  AppInfo getUserInfoProvider();

  DeviceInfo getServiceProvider();

  boolean isLoggedIn();

  UserInfo2 getConfig();

  void openPage(Activity activity, boolean login);

  void openPageWithCallback(Activity activity, CommunityShareData shareData, boolean login);

  de.greenrobot.event.c getEventBus();

  g_2 getImageLoader();

  com.e.a.b getRefWatcher();

  boolean isDebug();

  String getChannel();

  void showToast(String text);

  Dialog createDialog(Context context);
}
