/*
 * Chooses working image and avatar server domains by probing the candidate hosts listed in an IP
 * config. A start with any action other than init or complete, while not busy, sets busy and calls
 * fetchIpConfigRemote. That method fetches the config at most every ten hours and otherwise uses
 * the locally loaded copy. pickupDomain then stores both server lists and starts a check thread
 * per list, beginning after the current domain. Process actions, sent through sendProcessRequest,
 * carry a list type and index and probe one host asynchronously. The complete action clears busy
 * and stops the service. Both lists and the busy flag live in the instance between starts.
 */
package com.calmeto.headline.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.NetworkProbe;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.b.netconfig.IpConfigResponse;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.business.IpConfigBusiness;
import com.calmeto.headline.utils.IpConfigUtil;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.List;

/**
 * @ClassName: DomainUpdateService
 * @Description: 更新图片服务器域名
 */
public class DomainUpdateService extends Service {

  /**
   * Static, so one handler is shared by every instance of the service; postMessage is its only
   * shown sender.
   */
  static Handler messageHandler = new DomainUpdateHandler();

  boolean ipCheckDone = false;

  boolean avatarCheckDone = false;

  /**
   * Set when a config pass starts, and cleared only by the complete action or when processing is
   * refused. While it is set, new starts do not begin another pass.
   */
  private boolean busy = false;

  @Override
  public IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException("Not yet implemented");
  }

  /**
   * Packs a probe result into a message: what holds the list index, obj the URL, arg1 is 0 for
   * success and 1 for failure, and arg2 is the list type.
   */
  final void postMessage(int urlType, int urlIndex, String url, boolean success) {
    Message msg = Message.obtain();
    msg.what = urlIndex;
    msg.obj = url;
    msg.arg1 = success ? 0 : 1;
    msg.arg2 = urlType;
    messageHandler.sendMessage(msg);
  }

  /**
   * 启动服务
   */
  public static void start(Context con) {
    Logger.logf("start domain update service...");
    // A null action means the started service runs a full config pass unless it is already busy.
    startWithAction(con, null, null);
  }

  /**
   * 启动服务
   */
  public static void startWithAction(Context con, String action, Bundle data) {
    if (con != null) {
      Intent intent = new Intent(con, DomainUpdateService.class);
      // An empty action is left unset on the intent, and extras are copied only when a bundle is
      // given.
      if (!StringUtils.isEmpty(action)) {
        intent.setAction(action);
      }
      if (data != null) {
        intent.putExtras(data);
      }
      Logger.logf("start...second");
      con.startService(intent);
    }
  }

  /**
   * 获取地址
   * 
   * @param response
   */
  void pickupDomain(IpConfigResponse response) {
    Logger.logf("pickupDomain....%s", response);
    try {
      // The locally stored config is loaded first so it can stand in for a null response and for
      // any list missing from the remote one.
      IpConfigResponse defConfig = IpConfigUtil.loadIpConfig(getBaseContext());
      if (response == null) {
        response = defConfig;
      }
      Logger.logf("pickupDomain....%s", response);
      // Each list is read in its own try, so a remote config lacking photo servers still yields
      // its avatar servers, and the reverse. A failure in a fallback read falls to the outer
      // catch, which ends the whole pick silently.
      try {
        photoServers = response.data.configData.server_ips.photo_servers;
        Logger.logf("yuming list:%s", photoServers.toString());
      } catch (Exception e) {
        photoServers = defConfig.data.configData.server_ips.photo_servers;
        Logger.logf("yuming list error:%s", photoServers.toString());
      }
      try {
        avatarServers = response.data.configData.server_ips.avatar_servers;
      } catch (Exception e) {
        avatarServers = defConfig.data.configData.server_ips.avatar_servers;
      }
      if (!CollectionUtils.isEmpty(photoServers)) {
        // currentId becomes the position after the first entry contained in the current domain,
        // wrapping to 0 past the end. With three entries, a match on the second gives 2. A match
        // on the third gives 3, which is reset to 0, and no match also ends at 0.
        int currentId = 0;
        int pIndex = 0;
        for (String u : photoServers) {
          pIndex++;
          if (ImageUrlHelper.getImageDomain().contains(u)) {
            currentId = pIndex;
            break;
          }
        }
        if (pIndex >= photoServers.size()) {
          currentId = 0;
        }
        startDomainCheck(photoServers, currentId, true);
      }
      if (!CollectionUtils.isEmpty(avatarServers)) {
        // Same start-position rule as for the photo servers, matched against the stored avatar
        // domain.
        int currentId = 0;
        int pIndex = 0;
        for (String u : avatarServers) {
          pIndex++;
          if (AvatarUrls.loadDomain().contains(u)) {
            currentId = pIndex;
            break;
          }
        }
        if (pIndex >= avatarServers.size()) {
          currentId = 0;
        }
        startDomainCheck(avatarServers, currentId, false);
      }
    } catch (Exception e) {}
  }

  /**
   * Filled by pickupDomain and read by process actions. They stay null until a pick has run in
   * this instance, and until then process actions find no URL.
   */
  List<String> photoServers = null;
  List<String> avatarServers = null;

  /**
   * 检查域名
   */
  private void checkDomain(String domain, int index, int type) {
    // The asynchronous probe reports to DomainFetchCallback with the list type and index, so each
    // result can be tied back to its entry.
    NetworkProbe.checkHostAsync(getBaseContext(), domain, new DomainFetchCallback(this, type, index));
  }

  /**
   * 对比域名
   */
  void startDomainCheck(List<String> urls, int currentId, boolean isDomainUrl) {
    if (!CollectionUtils.isEmpty(urls)) {
      // A start position beyond the list end is clamped to the first entry.
      if (currentId >= urls.size()) {
        currentId = 0;
      }
      // The check runs on its own thread. isDomainUrl is true for the photo list and false for the
      // avatar list, as pickupDomain passes them.
      new Thread(new DomainUrlCheckTask(this, urls, currentId, isDomainUrl)).start();
    }
  }

  private boolean shouldProcess() {
    return true;
  }

  private void fetchIpConfigRemote() {
    Logger.logf("fetchIPConfigRemote....");
    long unow = System.currentTimeMillis();
    long lastL = PreferenceUtils.getLong("com.calmeto.headline.configipinterval", 0L);
    // 10 * 3600 * 1000 ms is ten hours. The timestamp is stored before the request, so even a
    // failed fetch means the next ten hours use the local config.
    if ((unow - lastL) >= 10 * 3600 * 1000) {
      PreferenceUtils.putLong("com.calmeto.headline.configipinterval", unow);
      IpConfigBusiness.fetchIpConfig(new DomainIpConfigListener(this));
    } else {
      pickupDomain(null);
    }
  }

  /**
   * 发送通知队列处理
   */
  static void sendProcessRequest(int index, int urlType) {
    // Re-enters this service through startService with the process action, using the application
    // object as the context.
    Bundle data = new Bundle(2);
    data.putInt("url_index", index);
    data.putInt("url_type", urlType);
    startWithAction(HeadLineApp.initComponents(), "com.calmeto.headline.dus_process", data);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as on a sticky restart, does nothing and leaves busy unchanged.
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId);
    }
    String action = intent.getAction();
    Logger.logf("start service :%s ", action);
    if ("com.calmeto.headline.dus_complete".equals(action)) {
      busy = false;
      stopSelf();
      Logger.logf("domain process complete...");
      return super.onStartCommand(intent, flags, startId);
    } else if ("com.calmeto.headline.dus_process".equals(action)) {
      Logger.logf("domain process ...");
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // 遍历处理
        int pos = extras.getInt("url_index");
        int urlType = extras.getInt("url_type");
        String url = null;
        // Type 0 selects the photo list and type 1 the avatar list. An entry already contained in
        // the current domain is not probed; the next index is requested instead.
        if (urlType == 0) {
          if (!CollectionUtils.isEmpty(photoServers) && pos < photoServers.size()) {
            url = photoServers.get(pos);
            if (ImageUrlHelper.getImageDomain().contains(url)) {
              sendProcessRequest(pos + 1, urlType);
              return super.onStartCommand(intent, flags, startId);
            }
          }
        } else if (1 == urlType) {
          if (!CollectionUtils.isEmpty(avatarServers) && pos < avatarServers.size()) {
            url = avatarServers.get(pos);
            if (AvatarUrls.loadDomain().contains(url)) {
              sendProcessRequest(pos + 1, urlType);
              return super.onStartCommand(intent, flags, startId);
            }
          }
        }
        // The URL stays null for an unknown type, an index past the end or a list that was never
        // filled, and then nothing is probed.
        if (!StringUtils.isEmpty(url)) {
          checkDomain(url, pos, urlType);
        }
      }
    } else if ("com.calmeto.headline.dus_init".equals(action)) {
      Logger.logf("domain process init ...");
      if (shouldProcess()) {
        com.d.a.c.g.a(true);
      }
    }
    // A process action also falls through to here, so while not busy it starts a new config pass
    // as well.
    if (busy) {
      return super.onStartCommand(intent, flags, startId);
    }
    if (shouldProcess()) {
      Logger.logf("judge...second");
      // The init action never starts a pass; every other action that reaches here with busy clear
      // does.
      if (!"com.calmeto.headline.dus_init".equals(action)) {
        busy = true;
        fetchIpConfigRemote();
        Logger.logf("kai shi chu li");
      }
    } else {
      busy = false;
      stopSelf();
    }

    return super.onStartCommand(intent, flags, startId);
  }
}
