/*
 * Application entry point: onCreate sets up device, app and screen info, analytics, storage
 * folders, alarms, the IM messenger, the MQTT client, the channel table and an ad request.
 * Afterwards it serves as a shared service holder through the static instance returned by
 * initComponents(). Channels live in ContestChannelDao under two types: 0 for rows parsed from a
 * bundled JSON asset, and 1 for rows fetched from the server once per date until a fetch succeeds.
 * getChannels prefers type 1. CommunityHost methods supply device, screen and user data plus login
 * and share actions, and ad APK downloads go through a DownLoadService bound on first use.
 */
package com.calmeto.headline;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.pellezo.librarybase.util.DeviceUtils;
import com.google.gson.Gson;
import com.calmeto.androidbasecore.BaseApplication;
import com.calmeto.androidbasecore.util.ChannelUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.app.CommunityHost;
import com.calmeto.community.api.TokenApi;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.model.appinfo.AppInfo;
import com.calmeto.community.model.device.DeviceInfo;
import com.calmeto.community.model.device.ScreenInfo;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.StringEncoder;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.business.ApiConfig;
import com.calmeto.headline.business.CommonBusiness;
import com.calmeto.headline.business.RequestSender;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.event.ExitAccountEvent;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.im.IMConfig;
import com.calmeto.headline.im.VoicePlayClickListener;
import com.calmeto.headline.model.AdConfig;
import com.calmeto.headline.model.ChannelEntity;
import com.calmeto.headline.model.ChannelResponse;
import com.calmeto.headline.db2.ContestChannelDao;
import com.calmeto.headline.b.netconfig.IpConfigResponse;
import com.calmeto.headline.service.DomainUpdateService;
import com.calmeto.headline.service.DownLoadBinder;
import com.calmeto.headline.service.DownLoadService;
import com.calmeto.headline.utils.AlarmScheduler;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.DiskCache;
import com.calmeto.headline.utils.FileUtils;
import com.calmeto.headline.utils.IpConfigUtil;
import com.calmeto.headline.utils.Md5Util;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.headline.utils.imageloader.DomainFallbackDownloader;
import com.calmeto.headline.utils.imageloader.FadeInBitmapDisplayer;
import com.calmeto.headline.views.CircleProgressView;
import com.calmeto.headline.views.ReloginDialog;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.qiniu.android.storage.UploadManager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.DaoMaster;
import de.greenrobot.db.DaoSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class HeadLineApp extends BaseApplication implements CommunityHost {
    public static boolean isDebug = false;
    /**
     * Replaced in onCreate by "key:TiyuForAndroid-" plus the channel, e.g. channel "1001" gives
     * "key:TiyuForAndroid-1001".
     */
    public static String analyticsKey = "wwere9D_baidu";
    /**
     * Static, filled in onCreate from the telephony device ID, or from the subscriber ID when that
     * is null.
     */
    protected static String deviceId;
    /**
     * onCreate sets this to 0, and switchEnvironment maps the stored preference to 1, 2 or 0.
     */
    protected static int distribute = 1;
    /**
     * Set in onCreate right after super.onCreate(), so initComponents() and getApplication()
     * return null before that point.
     */
    private static HeadLineApp s_instance;
    public boolean foreground = false;
    public float screenDensity;
    public DiskCache imageLoaderConfig;
    /**
     * Maps a raw versionName to its getVersionNumber result. Only results that parse as a float
     * are stored.
     */
    protected HashMap<String, String> versionCache = new HashMap<String, String>();
    /**
     * Created near the end of onCreate. loadChannelData, getChannels and ChannelListCallback all
     * use it, so none of them may run earlier.
     */
    ContestChannelDao contestChannelDao;
    VoicePlayClickListener voicePlayListener;
    public int versionCode;
    public String versionName;
    public IpConfigResponse preferences;
    /**
     * Null until the download service is bound. While it is null, startAdDownload binds the
     * service instead of downloading.
     */
    DownLoadBinder downloadBinder;
    CircleProgressView adProgressView;
    /**
     * Together with adProgressView, holds the last request made while no binder existed. A second
     * call before binding overwrites both.
     */
    String pendingApkUrl = "";
    UploadManager uploadManager;
    private String rootDir, imageDir, hiddenImageDir, audioDir, videoDir, emotionDir;
    private ServiceConnection conn = new DownLoadServiceConnection(this);
    private DeviceInfo deviceInfo;
    private com.squareup.leakcanary.RefWatcher refWatcher;
    private ScreenInfo screenInfo;
    private AppInfo appInfo;
    protected static boolean testMode = false;
    protected static boolean isFirstLaunch = false;
    /**
     * Category IDs that initIdSets copies into the sets below for classifyId. 357 appears in both
     * excludedSeed and ignoredSeed, and either membership gives 0.
     */
    private int[] typeOneSeed = {441, 2382, 141, 132, 875, 285, 276};
    private int[] excludedSeed = {882, 649, 308, 463, 357, 246, 474};
    private int[] ignoredSeed = {17, 460, 295, 11, 1, 13, 14, 16, 27, 34, 35, 799, 23, 8, 7, 465, 357, 679, 133, 19, 21, 346, 335, 333, 339, 217, 328, 341, 329, 213, 1295, 290, 437, 436};
    private int[] typeTwoSeed = {943, 1566};

    /**
     * Raw sets of boxed Integer. classifyId's int argument is boxed as well, so contains matches
     * by value.
     */
    private Set typeOneIds = new HashSet();
    private Set excludedIds = new HashSet();
    private Set ignoredIds = new HashSet();
    private Set typeTwoIds = new HashSet();

    /**
     * Only returns the instance stored in onCreate; it is null until onCreate has passed
     * super.onCreate().
     */
    public static HeadLineApp initComponents() {
        return s_instance;
    }

    private void initUploadManager() {
        uploadManager = new UploadManager();
    }

    /**
     * Measures the image loader's disk cache folder and clears the whole cache once it reaches 95
     * MiB.
     */
    private void clearCacheIfFull() {
        try {
            File cacheFile = getImageLoader().getDiskCache().getDirectory();
            long tempSize = FileUtils.getFolderSize(cacheFile);
            Logger.debug("缓存temp为：" + tempSize);
            // Integer division to whole MiB: 100,000,000 bytes gives 95 and clears the cache,
            // while 99,000,000 gives 94 and keeps it.
            tempSize = tempSize / (1024 * 1024);
            if (tempSize >= 95) {
                getImageLoader().getDiskCache().clear();
            }
        } catch (Exception e) {
            // Any failure is only printed, so startup continues either way.
            e.printStackTrace();
        }
    }

    /**
     * Uses external storage when it is mounted, else the app's internal files directory. Under it,
     * this creates a "lotto" root with .image, .audio, .video, .emotion and image subfolders, each
     * path ending in a separator, e.g. "<base>/lotto/.audio/".
     */
    private void initDirectories() {
        String path;
        final String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            path = getFilesDir().toString();
        }
        rootDir = new StringBuffer().append(path).append(File.separator).append("lotto").toString();
        createDirectory(rootDir);

        hiddenImageDir = new StringBuffer().append(rootDir).append(File.separator).append(".image").append(File.separator)
                .toString();
        createDirectory(hiddenImageDir);
        audioDir = new StringBuffer().append(rootDir).append(File.separator).append(".audio").append(File.separator).toString();
        createDirectory(audioDir);

        videoDir = new StringBuffer().append(rootDir).append(File.separator).append(".video").append(File.separator).toString();
        createDirectory(videoDir);

        emotionDir = new StringBuffer().append(rootDir).append(File.separator).append(".emotion").append(File.separator).toString();
        createDirectory(emotionDir);
        imageDir = new StringBuffer().append(rootDir).append(File.separator).append("image").append(File.separator).toString();
        createDirectory(imageDir);
    }

    /**
     * Fills the ID sets from the seed arrays. onCreate calls this first, ahead of
     * super.onCreate(), so classifyId has its data before any other startup step.
     */
    private void initIdSets() {
        for (int i : typeOneSeed) {
            typeOneIds.add(i);
        }
        for (int i : excludedSeed) {
            excludedIds.add(i);
        }
        for (int i : ignoredSeed) {
            ignoredIds.add(i);
        }
        for (int i : typeTwoSeed) {
            typeTwoIds.add(i);
        }

    }

    // type 0 holds the channels bundled in the assets, type 1 the ones fetched from the server
    private void loadChannelData() {
        // Type 0 rows are rebuilt from the asset on every start. If the asset cannot be read,
        // addChannels stores nothing and type 0 stays empty.
        if (contestChannelDao.countByType(0) > 0) {
            contestChannelDao.deleteByType(0);
        }
        ChannelResponse response = loadContestChannels(this);
        addChannels(response, 0);
        requestTodayChannels();
    }

    private void requestTodayChannels() {
        // Flags are keyed by the date string. ChannelListCallback sets today's key to true only
        // after a successful response, so a failed fetch is retried on the next start.
        boolean isTodayLoaded = PreferenceUtils.getBoolean(AppHelper.getToday(), false);
        if (!isTodayLoaded) {
            boolean isYestodayCleared = PreferenceUtils.getBoolean(AppHelper.getYesterday(), false);
            // Yesterday's flag is removed only when it is set to true. Keys for older dates are
            // not touched here.
            if (isYestodayCleared) {
                PreferenceUtils.remove(AppHelper.getYesterday());
            }
            CommonBusiness.fetchCommonData(new ChannelListCallback(this));
        } else {
            Log.e("HeadLineApp", "今天已请求过");
        }
    }

    /**
     * Builds deviceInfo.deviceId from the telephony device ID, or the subscriber ID when that is
     * empty, joined with the MAC address and passed through StringEncoder. If anything throws,
     * such as a SecurityException without the phone permission, it uses the first 8 characters of
     * a random UUID instead, so that ID differs on each launch that takes this path.
     */
    private void initDeviceId() {
        deviceInfo = new DeviceInfo();
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = tm.getSubscriberId();
            }
            String macAddress = DeviceUtils.getMacAddress(this);
            deviceId = StringEncoder.encode(deviceId + macAddress, "utf-8");
            deviceInfo.deviceId = deviceId;
        } catch (Exception e) {
            String macAddress = DeviceUtils.getMacAddress(this);
            String deviceId = StringEncoder.encode(UUID.randomUUID().toString().substring(0, 8) + macAddress, "utf-8");
            deviceInfo.deviceId = deviceId;
        }
    }

    /**
     * Fills appInfo from the package's own PackageInfo. An empty or null version name leaves
     * appInfo.versionName unset. A lookup failure is only printed and leaves appInfo partly
     * filled.
     */
    private void initAppInfo() {
        try {
            appInfo = new AppInfo();
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appInfo.versionCode = pinfo.versionCode;
            appInfo.packageName = pinfo.packageName;
            String versionName = pinfo.versionName;
            if (!StringUtils.isEmpty(versionName)) {
                appInfo.versionName = versionName.replace("-release", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initScreenInfo() {
        screenInfo = new ScreenInfo();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenInfo.density = dm.density;
        screenInfo.widthPixels = dm.widthPixels;
        screenInfo.heightPixels = dm.heightPixels;
    }

    /**
     * Sends an ad config request with caching turned off, tagged "getAd"; AdDataCallback receives
     * the result.
     */
    private void requestAds() {
        Class<AdConfig> type = AdConfig.class;
        ArrayList params = new ArrayList<>();
        HeadLineRequest<AdConfig> request = new HeadLineRequest<>(type, null, params, 59,
                ApiConfig.getInstance(), new AdDataCallback(this));
        request.setShouldCache(false);
        RequestSender.sendRequest(request, "getAd");

    }

    public static void setDistribute(int distri) {
        distribute = distri;
    }

    /**
     * Saves each channel under the given type. A null response, null data, or a null or empty list
     * stores nothing.
     */
    void addChannels(ChannelResponse response, int type) {
        if (response != null && response.data != null && response.data.channel_list != null
                && response.data.channel_list.size() > 0) {
            for (ChannelEntity channel : response.data.channel_list) {
                contestChannelDao.saveChannel(channel, type);
            }
        }
    }

    /**
     * Creates the folder and any missing parents; an existing folder is left as is.
     */
    private void createDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Maps the stored "environment_switch" value. 0, which is also the default, gives distribute
     * 1; 1 gives 2; and any other value, such as 2 or 5, gives 0.
     */
    public static void switchEnvironment() {
        int environment = PreferenceUtils.getInt("environment_switch", 0);
        Logger.debug("environment:%s", environment);
        if (environment == 0) {
            setDistribute(1);
        } else if (environment == 1) {
            setDistribute(2);
        } else {
            setDistribute(0);
        }
    }

    public static int getDistribute() {
        return distribute;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    /**
     * Prefers the server channels (type 1) when any exist, else the bundled ones (type 0). Only if
     * the query returns null does it parse the asset again directly.
     */
    public List<ChannelEntity> getChannels() {
        List<ChannelEntity> channels = null;
        if (contestChannelDao.countByType(1) > 0) {
            channels = contestChannelDao.queryByType(1);
        } else {
            channels = contestChannelDao.queryByType(0);
        }

        return channels == null ? loadContestChannels(this).data.channel_list : channels;
    }

    @Override
    public Dialog createDialog(Context context) {
        return new ReloginDialog(context);
    }

    @Override
    public void shareToWechat(Activity context, CommunityShareData data, boolean isTimeLine) {
        ShareUtils.shareToWeixin(context, data, isTimeLine);
    }

    /**
     * Opens the login screen with the flag only when connectSuccessfully is true, but posts
     * ExitAccountEvent in both cases.
     */
    @Override
    public void openPage(Activity context, boolean connectSuccessfully) {
        if (connectSuccessfully) {
            LoginActivity_.intentBuilder(context).extra("key_author_failed", connectSuccessfully).start();
        }
        HeadLineApp.initComponents().getEventBus().post(new ExitAccountEvent());
    }

    /**
     * MultiDex.install belongs here, before onCreate, so that classes in secondary dex files can
     * be loaded during startup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * Exclusion wins: an ID in ignoredIds or excludedIds returns 0 even if it is also in a type
     * set. For example, 441 gives 1, 943 gives 2, 882 and 17 give 0, and an ID in no set, such as
     * 5, also gives 0.
     */
    public int classifyId(int categoryId) {
        int category = 0;
        if (ignoredIds.contains(categoryId) || excludedIds.contains(categoryId)) {
            category = 0;
        } else if (typeOneIds.contains(categoryId)) {
            category = 1;
        } else if (typeTwoIds.contains(categoryId)) {
            category = 2;
        }
        return category;
    }

    public void setVoicePlayListener(VoicePlayClickListener voicePlayListener) {
        this.voicePlayListener = voicePlayListener;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Does nothing when no user is logged in. Otherwise it clears TokenApi's cached token and
     * stores the new token on the current user through UserManager.
     */
    @Override
    public void setToken(String token) {
        if (UserManager.getInstance().getUser() != null) {
            TokenApi.cachedToken = null;
            UserManager.getInstance().getUser().token = token;
            UserManager.getInstance().updateUser(UserManager.getInstance().getUser());
        }
    }

    @Override
    public void showLogin(Context context) {
        Toast.makeText(context, R.string.comment_login, Toast.LENGTH_SHORT).show();
        LoginActivity_.intentBuilder(context).extra("isComeFromMe", false).start();
    }

    /**
     * When no binder exists yet, it stores the URL and view, binds DownLoadService with
     * BIND_AUTO_CREATE and returns without downloading. Once a binder is set, it hands the request
     * straight to it.
     */
    public void startAdDownload(String apkURL, CircleProgressView progressView) {
        Log.i("zzz", "zzz--开始下载AD--apkURL=" + apkURL);
        if (downloadBinder == null) {
            pendingApkUrl = apkURL;
            adProgressView = progressView;
            Intent intent = new Intent(this, DownLoadService.class);
            bindService(intent, conn, Context.BIND_AUTO_CREATE);
            return;
        }
        downloadBinder.download(apkURL, progressView);
    }

    /**
     * Cancels the download for the URL. Without a binder there is nothing to cancel, and the call
     * does nothing.
     */
    public void sendDownloadRequest(String apkURL) {
        if (downloadBinder != null) {
            downloadBinder.cancelDownload(apkURL);
        }
    }

    public void setForeground(boolean on) {
        this.foreground = on;
    }

    @Override
    public Application getApplication() {
        return s_instance;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    /**
     * Parses the bundled contest_channel.json with Gson. It returns null when the asset cannot be
     * opened, reports no available bytes, or fails to read. The stream is closed in finally on
     * every path.
     */
    public ChannelResponse loadContestChannels(Context ctx) {
        ChannelResponse response = null;

        InputStream inputStream = null;
        try {
            inputStream = ctx.getResources().getAssets().open("contest_channel.json");
            if (inputStream != null && inputStream.available() > 0) {
                String jsonStr = AppHelper.readStream(inputStream);
                response = new Gson().fromJson(jsonStr, ChannelResponse.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return response;
    }

    @Override
    protected void initDisplayOptions() {
        super.initDisplayOptions();
        displayOptions = buildDisplayOptions(true, true, 0, 0, 0).displayer(new FadeInBitmapDisplayer(300, true, false, false)).build();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public AppInfo getUserInfoProvider() {
        return appInfo;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getChannel() {
        return hiddenImageDir;
    }

    /**
     * Opens or creates the "headlinesport" database through AppDbOpenHelper, whose upgrade or
     * downgrade rules run on first access. It then builds the DaoMaster and a session on the
     * handle from getWritableDatabase().
     */
    @Override
    public void initAppComponents() {
        DaoMaster.OpenHelper helper = new AppDbOpenHelper(this, this, "headlinesport", null);
        Logger.debug("have do database3");
        database = helper.getReadableDatabase();
        Logger.debug("have do database4");
        readDatabase = helper.getWritableDatabase();
        Logger.debug("have do database5");
        daoMaster = new DaoMaster(readDatabase);
        Logger.debug("have do database6");
        daoSession = daoMaster.newSession();
        Logger.debug("have do database7");
    }

    /**
     * Returns null when no user is logged in; otherwise it copies the user's account fields into a
     * new CommunityUserInfo. The log line prints the token only as "***".
     */
    @Override
    public CommunityUserInfo getConfig() {
        AppUserInfo userInfo = UserManager.getInstance().getUser();
        CommunityUserInfo communityUser = null;
        if (userInfo != null) {
            communityUser = new CommunityUserInfo();
            communityUser.setLongNo(userInfo.long_no);
            communityUser.setName(userInfo.name);
            communityUser.setPassword(userInfo.password);
            communityUser.setMobilePhone(userInfo.mobile_phone);
            communityUser.setAccountId(userInfo.account_id);
            communityUser.setToken(userInfo.token);
            Log.e("jdoe", "token-->" + (userInfo.token == null ? null : "***"));
        }

        return communityUser;

    }

    @Override
    public com.squareup.leakcanary.RefWatcher getRefWatcher() {
        return refWatcher;
    }

    @Override
    protected ImageDownloader createImageDownloader() {
        return new DomainFallbackDownloader(this);
    }

    @Override
    public void onCreate() {
        Logger.debug("Current Builder Type:%s ", "Release");
        setDebugMode(false);
        // Runs before super.onCreate(), so the ID sets are filled before any other startup step.
        initIdSets();
        super.onCreate();
        Logger.info("应用程序真正入口");

        // From here on, initComponents() returns this instance; the MQTT appendix below depends on
        // that.
        s_instance = this;

        initDeviceId();
        initAppInfo();
        initScreenInfo();

        AppContextHolder.setAppContext(this);
        // Resets distribute to 0 on every start, whatever its static default.
        setDistribute(0);
        Logger.debug("s_distribute：%s", distribute);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(getApplicationContext());
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pinfo.versionCode;
            versionName = pinfo.versionName;
            if (!StringUtils.isEmpty(versionName)) {
                // Drops the suffix, so "4.0.2-release" becomes "4.0.2". getVersionNumber works
                // from this field.
                versionName = versionName.replace("-release", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        screenDensity = getResources().getDisplayMetrics().density;
        SharedPrefs.init(this);
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        try {
            deviceId = tm.getDeviceId();
            if (deviceId == null) {
                deviceId = tm.getSubscriberId();
            }
        } catch (SecurityException e) {
            // If the permission check throws, deviceId keeps its previous value.
            e.printStackTrace();
        }
        preferences = IpConfigUtil.loadIpConfig(this);
        imageLoaderConfig = DiskCache.getDefault(this);
        AppInitializer.start(getApplicationContext());

        // The returned channel string feeds the analytics channel and, below, analyticsKey.
        String channel = initRequestQueue();
        DomainUpdateService.startWithAction(this, "com.calmeto.headline.dus_init", null);
        AnalyticsConfig.setChannel(channel);
        clearCacheIfFull();
        initDirectories();
        analyticsKey = String.format("key:TiyuForAndroid-%s", channel);
        AlarmScheduler.getInstance().init(this);
        AlarmScheduler.getInstance().start();
        IMConfig.getInstance().initializeMessenger(this);
        // Broker address, port and identity host: system properties headline.mqtt.host / .port / .identityHost, else the given values.
        Integer mqttPort = Integer.getInteger("headline.mqtt.port");
        // Uses the single configured port when headline.mqtt.port is set and parses as an integer.
        // Otherwise it uses five default ports, with the first as the initial port. The appendix
        // has the form versionCode|model|SDK level, e.g. "321|<model>|23", and reads versionCode
        // set earlier in onCreate.
        MQTTAgent.getInstance().init(this).settings().initServiceHost(System.getProperty("headline.mqtt.host", "203.0.113.10"))
                .initRegisterAnonymousIdentityHost(System.getProperty("headline.mqtt.identityHost", "203.0.113.10:17107"))
                .initServicePortArray(mqttPort == null ? new int[]{19109, 19110, 19111, 19112, 19113} : new int[]{mqttPort})
                .initServicePort(mqttPort == null ? 19109 : mqttPort).initPingTimeInterval(30)
                .initAppendix(String.valueOf(initComponents().versionCode) + "|" + Build.MODEL + "|" + String.valueOf(Build.VERSION.SDK_INT))
                .enableDebug();
        MQTTAgent.getInstance().registerMsgParser(new ImMessageParser(this));
        initUploadManager();
        // Must come before loadChannelData, which reads and writes this DAO.
        contestChannelDao = new ContestChannelDao(this);
        loadChannelData();
        //初始化ADconfig
        requestAds();

    }

    /**
     * Returns the channel from ChannelUtils, or, when that is empty, from the UMENG_CHANNEL
     * meta-data (128 is PackageManager.GET_META_DATA). A string value is used as is; otherwise the
     * integer becomes text, e.g. 1001 gives "1001". If the package lookup failed, applicationInfo
     * is null, the first access throws, and the catch yields "0".
     */
    public String initRequestQueue() {
        String channelStr = ChannelUtils.getChannel(this);

        if (StringUtils.isEmpty(channelStr)) {
            PackageManager packageManager = initComponents().getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(initComponents().getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Throwable e) {
            }

            try {
                channelStr = applicationInfo.metaData.getString("UMENG_CHANNEL");
                if (StringUtils.isEmpty(channelStr)) {
                    channelStr = "" + applicationInfo.metaData.getInt("UMENG_CHANNEL");
                }

                Logger.info("channelStr:%s", channelStr);

            } catch (Throwable e) {
                int channel = (applicationInfo != null && applicationInfo.metaData != null) ? applicationInfo.metaData.getInt("UMENG_CHANNEL") : 0;
                Logger.error(String.format("channel:%s", channel));
                channelStr = channel + "";
            }
        }
        return channelStr;
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Produces, for example, "com.calmeto.headline/3.2.1(Android OS 6.0,<model>)". If the package
     * lookup fails, the version part is empty.
     */
    public String getUserAgent() {
        String name = this.getPackageName();
        PackageManager manager = this.getPackageManager();
        PackageInfo info;
        String versionName = "";
        try {
            info = manager.getPackageInfo(name, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String os = "Android OS " + Build.VERSION.RELEASE;
        String platform = Build.MODEL;

        return "com.calmeto.headline" + "/"
                + versionName
                + '(' + os + ","
                + platform + ')';
    }

    public String getAppDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            return initRequestQueue();
        } else {
            return deviceId;
        }
    }

    /**
     * Returns an MD5 of the Wi-Fi MAC address. When the Wi-Fi service or its connection info is
     * missing, it returns a fixed placeholder string instead.
     */
    public String getMacAddress() {
        WifiManager wifiMan = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan == null ? null : wifiMan.getConnectionInfo();

        String adress = wifiInf != null ? Md5Util.md5(wifiInf.getMacAddress()) : "calmeto-nocatch-mac";
        Logger.debug("macadress:" + adress);
        return adress;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Turns versionName into a single-dot number string and caches it per versionName.
     */
    public String getVersionNumber() {
        String newVerNo;
        if (versionCache.containsKey(versionName)) {
            newVerNo = versionCache.get(versionName);
        } else {
            newVerNo = "1.0";
            if (null != versionName) {
                int key = versionName.indexOf(".");
                // Keeps the first dot and removes the rest: "3.2.1" gives "3." plus "21", that is
                // "3.21". A name without a dot, or a null name, yields "1.0".
                if (-1 != key) {
                    newVerNo = versionName.substring(0, key + 1) + versionName.substring(key).replace(".", "");
                    try {
                        // Only results that parse as a float are cached. "3.2.1-beta" gives
                        // "3.21-beta", which is returned but recomputed on every call.
                        Float.parseFloat(newVerNo);
                        versionCache.put(versionName, newVerNo);
                    } catch (Exception e) {
                    }

                }
            }
        }

        return newVerNo;
    }

    public VoicePlayClickListener getVoicePlayListener() {
        return voicePlayListener;
    }

}
