/*
 * Application base class that builds shared services once per process and hands them out through a
 * static instance and getters. onCreate runs initComponents, which first calls the subclass's
 * initAppComponents and then sets up network state registration, the y.a result, display options,
 * the image loader, task workers, the event bus, logging and leak watching. Later steps read
 * debugMode, so a subclass must call setDebugMode inside initAppComponents or earlier. The memory
 * callbacks drop the image loader's memory cache under pressure.
 */
package com.calmeto.androidbasecore;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.android.volley.y;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.RefWatcher;
import com.calmeto.androidbasecore.task.PrioritizedTask;
import com.calmeto.androidbasecore.task.TaskManager;
import com.calmeto.androidbasecore.util.PreferenceHelper;
import com.calmeto.androidbasecore.util.log.LogLevel;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.log.LoggerConfig;
import com.calmeto.androidbasecore.netstatus.NetworkStateReceiver;

import de.greenrobot.db.DaoMaster;
import de.greenrobot.db.DaoSession;
import de.greenrobot.event.EventBus;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public abstract class BaseApplication extends Application {

    protected static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    protected y requestQueue;

    protected ImageLoader imageLoader;

    protected DisplayImageOptions memoryOptions, discOptions, displayOptions;

    protected SQLiteDatabase database;

    protected SQLiteDatabase readDatabase;

    protected DaoMaster daoMaster;

    protected DaoSession daoSession;

    protected TaskManager taskManager;

    protected EventBus eventBus;

    private RefWatcher refWatcher;

    protected boolean debugMode = false;

    private boolean runMain;

    /**
     * Order matters: initAppComponents runs first so a debugMode it sets is seen by the image
     * loader, logger and leak watcher, and initDisplayOptions runs before initImageLoader because
     * displayOptions becomes the loader's default.
     */
    private void initComponents() {
        initAppComponents();
        initNetworkReceiver();
        initRequestQueue();
        initDisplayOptions();
        initImageLoader();
        initTaskManager();
        initEventBus();
        initLogger();
        initRefWatcher();
    }

    private void initRequestQueue() {
        requestQueue = y.a(this);
    }

    /**
     * TaskManager is a process-wide singleton; startWorkers only starts threads still in the NEW
     * state, so a repeated call is harmless.
     */
    private void initTaskManager() {
        taskManager = TaskManager.getInstance();
        taskManager.startWorkers();
    }

    private void initEventBus() {
        eventBus = EventBus.getDefault();
    }

    /**
     * Returns the unbuilt builder so callers can add settings before build; RGB_565 uses 2 bytes
     * per pixel instead of 4 for ARGB_8888, halving bitmap memory at the cost of alpha.
     */
    public DisplayImageOptions.Builder buildDisplayOptions(boolean isMemory, boolean isDisk, int loading, int emptyUrl, int fail) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loading)
                .showImageForEmptyUri(emptyUrl)
                .showImageOnFail(fail)
                .cacheInMemory(isMemory).cacheOnDisk(isDisk).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);// 设置图片的解码类型
    }

    /**
     * Must not be called before onCreate, since taskManager is null until then; a task whose id is
     * still pending is logged and dropped by TaskManager.addTask.
     */
    public void addTask(PrioritizedTask<Object> task){
        taskManager.addTask(task);
    }

    protected void setDebugMode(boolean debugMode){
        this.debugMode = debugMode;
    }

    /**
     * The three variants differ only in cache flags: memory only, disk only, and both, the last
     * becoming the loader default.
     */
    protected void initDisplayOptions() {
        memoryOptions = buildDisplayOptions(true, false, 0, 0, 0).build();
        discOptions = buildDisplayOptions(false, true, 0, 0, 0).build();
        displayOptions = buildDisplayOptions(true, true, 0, 0, 0).build();
    }

    /**
     * Memory cache is 16 * 1024 * 1024 = 16,777,216 bytes and disk cache 100 MB; LIFO order makes
     * the most recently requested images load first, and at most 3 loader threads run.
     */
    protected void initImageLoader() {
        // 创建默认的ImageLoader配置参数
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(4)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory().memoryCache(new LruMemoryCache(16 * 1024 * 1024))
                .memoryCacheSize(16 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(displayOptions);
        if (debugMode) {
            builder.writeDebugLogs();
        }
        ImageDownloader downloader = createImageDownloader();
        // A subclass may return null from createImageDownloader to leave the builder's image downloader
        // setting untouched.
        if (downloader != null) {
            builder.imageDownloader(downloader);
        }
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(builder.build());
    }

    /**
     * Override point for a custom image downloader.
     */
    protected ImageDownloader createImageDownloader() {
        return new BaseImageDownloader(this);
    }

    public abstract void initAppComponents();

    /**
     * The tag is the runtime subclass's simple name, so each app gets its own tag; outside debug
     * mode nothing is logged.
     */
    protected void initLogger() {
        LoggerConfig loggerConfig = Logger.init(this.getClass().getSimpleName());
        if (debugMode) {
            loggerConfig.setLogLevel(LogLevel.FULL).setContext(this);
        } else {
            loggerConfig.setLogLevel(LogLevel.NONE);
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * refWatcher stays null unless debugMode is true, which is why BaseFragment checks it for
     * null.
     */
    protected void initRefWatcher() {
        if (debugMode) {
            refWatcher = com.squareup.leakcanary.LeakCanary.install(this);
        }
    }

    public y getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public DisplayImageOptions getDisplayOptions() {
        return displayOptions;
    }

    /**
     * Creates a new PreferenceHelper on every call rather than caching one.
     */
    public PreferenceHelper getAppInfo() {
        return PreferenceHelper.create(this);
    }

    public void initNetworkReceiver() {
        NetworkStateReceiver.registerNetworkStateReceiver(this);
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    /**
     * Records whether the main activity is running (set true when it is created, false when it
     * is destroyed).
     */
    public void setRunMain(boolean runMain) {
        this.runMain = runMain;
    }

    public boolean isRunOfMainActivity() {
        return runMain;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
        // instance is assigned only after initComponents returns, so getInstance does not return
        // this object during initialization; subclass setup code should use this instead.
        instance = this;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.info("onLowMemory");
        getImageLoader().clearMemoryCache();
        System.gc();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.info("onTrimMemory| level:%s", level);
        // TRIM_MEMORY_UI_HIDDEN is 20, so only the running levels 5, 10, 15 and 20 clear the
        // cache; for example level 40 (background) makes 20 >= 40 false and the cache is kept.
        if (ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN >= level) {
            getImageLoader().clearMemoryCache();
            System.gc();
        }
    }
}
