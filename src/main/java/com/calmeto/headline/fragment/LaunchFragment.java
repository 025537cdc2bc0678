/*
 * Runs the launch screen: it shows either a plain cover or a pager of splash images with a skip
 * countdown, then moves on to the main screen or to a target chosen by splash type. onCreate reads
 * its settings from the cached_* preferences, and onPause copies any new_* values into those keys,
 * so newly loaded settings apply from the next launch. onResume starts a one-second Handler tick
 * that counts countdownSeconds down and calls gotoMain at zero; onPause and gotoMain cancel it.
 * setupViews needs the views bound, sets up or drops push registration and starts fetching
 * launcher images.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.activity.WebpageActivity_;
import com.calmeto.headline.adapter.LauncherImagesAdapter;
import com.calmeto.headline.business.LauncherImageManager;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LaunchFragment extends BaseFragment {

    boolean navigating = false;

    HeadLineApp app;

    ViewPager pager;

    RelativeLayout skipLayout;

    ImageView coverView;

    CirclePageIndicator indicator;

    TextView skipSecondsView;

    LauncherImagesAdapter imagesAdapter;

    List<String> imageUrls;

    String pendingData = "";

    /**
     * -1 means no cached type; skipAd sends an analytics event only for types 1 and up.
     */
    int splashType = -1;

    int countdownSeconds = 3;// default countdown seconds
    private boolean splashEnabled = false;

    /**
     * Each message lowers countdownSeconds before the check, so from 3 the view shows 2 then 1,
     * and the third tick calls gotoMain about three seconds after onResume.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            if (countdownSeconds > 0) {
                skipSecondsView.setText("" + countdownSeconds);
                Message message = obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);// send message every 1 sec
            } else {
                // Clears any queued ticks before leaving; gotoMain clears them again.
                handler.removeCallbacksAndMessages(null);
                gotoMain();
            }
        }
    };

    void skipAd() {
        if (splashType >= 1) {
            // The event name carries the type, so type 2 gives "ad_click_skip_2".
            StringBuffer strClickSkip = new StringBuffer();
            strClickSkip.append("ad_click_skip_").append(splashType);
            MobclickAgent.onEvent(getActivity(), strClickSkip.toString());
        }
        gotoMain();
    }

    /**
     * Navigates based on the splash type code and data.
     */
    final void navigateByType(int type, String data) {
        // Types 2 to 5 open a target; any other type opens main. The activity is finished in
        // every case.
        switch (type) {
            case 2:
                NewsDetailsActivity_.intentBuilder(getActivity()).extra("newsId", data)
                        .extra("fromSplash", true).start();
                break;
            case 3:
                SpecialTopicAdvanceActivity_.createIntent(getActivity()).extra("newsId", data)
                        .extra("fromSplash", true).start();
                break;
            case 4:
                openWebpage(data);
                break;
            case 5:
                openEvent(data);
                break;
            default:
                gotoMain();
                break;
        }
        // Runs after every case, including the paths through gotoMain that have already finished
        // the activity.
        getActivity().finish();
    }

    // data is "url$title"
    private void openWebpage(String data) {
        // split takes a regex, so the dollar is escaped; "u$t" gives two parts, while "u", "u$" or
        // "a$b$c" fall back to gotoMain.
        String[] webContent = data.split("\\$");
        if (webContent != null && webContent.length == 2) {
            String url = webContent[0];
            String title = webContent[1];
            WebpageActivity_.intentBuilder(getActivity()).extra("msg_key_vu", url).extra("fromSplash", true)
                    .extra("title", title).extra("text", "").extra("text", "").extra("type", 1).start();
        } else
            gotoMain();
    }

    // data is "contestId$contestType$typeCode"
    private void openEvent(String data) {
        String[] eventContent = data.split("\\$");
        if (eventContent != null && eventContent.length == 3) {
            String contestId = eventContent[0];
            String contestName = eventContent[1];
            // The third part is parsed as an int and mapped by classifyId to screen class 0, 1 or
            // 2; the second part is sent under the contestType extra.
            int contestType = Integer.valueOf(eventContent[2]);
            switch (HeadLineApp.initComponents().classifyId(contestType)) {
                case 0:
                    EventItemActivity_.intentBuilder(getActivity()).extra("contestId", contestId).extra("contestType", contestName).extra("fromSplash", true).start();
                    break;
                case 1:
                    NBAeventItemActivity_.intentBuilder(getActivity()).extra("contestId", contestId).extra("contestType", contestName).extra("fromSplash", true).start();
                    break;
                case 2:
                    BBEventItemActivity_.builder(getActivity()).extra("contestId", contestId).extra("contestType", contestName).extra("fromSplash", true).start();
                    break;
                default:
                    // No screen is started for other classes; navigateByType still finishes the
                    // activity afterwards.
                    navigating = false;
                    break;
            }
        } else
            gotoMain();
    }


    /**
     * Shows the skip countdown view when a cached ad time is set.
     */
    private void showCountDown() {
        Log.i("LaunchFragment", "showCountDownView");
        // The cached value is stored as a string; with the default "0" the skip view is hidden and
        // countdownSeconds stays at 3, which onResume still counts down.
        int cachedSeconds = Integer.valueOf(PreferenceUtils.getString("cached_splash_ad_time", "0"));
        if (cachedSeconds > 0) {
            countdownSeconds = cachedSeconds;
            skipLayout.setVisibility(View.VISIBLE);

        } else {
            skipLayout.setVisibility(View.GONE);
        }
    }

    private void setupImages() {
        imageUrls = LauncherImageManager.getImageUrls();
        // With no URLs a single empty entry keeps the pager at one page, and one page hides the
        // indicator below.
        if (CollectionUtils.isEmpty(imageUrls)) {
            // use as default value
            imageUrls = new ArrayList<String>(1);
            imageUrls.add("");
        }
        if (splashEnabled) {
            imagesAdapter.setOnEnterClickListener(new LaunchSkipClickListener(this));
            imagesAdapter.setOnSkipClickListener(new LaunchAdClickListener(this));
        }
        pager.setAdapter(imagesAdapter);
        imagesAdapter.setImages(imageUrls);
        indicator.setViewPager(pager);
        if (imageUrls.size() == 1) {
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    private void cacheSplashData() {
        // Moves newly loaded splash settings into the cached keys
        String newSplashDataLink = PreferenceUtils.getString("new_splash_data_link", "");
        int newSplashType = PreferenceUtils.getInt("new_splash_type", -1);
        String newAdTime = PreferenceUtils.getString("new_splash_ad_time", "");
        boolean newSplashEnabled = PreferenceUtils.getBoolean("new_splash_is_enabled", false);

        Log.w("LaunchFragment", "newSplashDataLink--->"+newSplashDataLink+"newSplashType--->"+newSplashType);
        // Each new value moves only when present: an empty link, an empty ad time or a type below
        // 1 leaves the cached key as it was.
        if (!newSplashDataLink.isEmpty()) {
            PreferenceUtils.putString("cached_splash_data_link", newSplashDataLink);
            PreferenceUtils.remove("new_splash_data_link");
        }

        if (newSplashType >= 1) {
            PreferenceUtils.putInt("cached_splash_type", newSplashType);
            PreferenceUtils.remove("new_splash_type");
        }

        if (!newAdTime.isEmpty()) {
            PreferenceUtils.putString("cached_splash_ad_time", newAdTime);
            PreferenceUtils.remove("new_splash_ad_time");
        }
        // The enabled flag is always copied, so a missing new flag turns splash off for the next
        // launch.
        PreferenceUtils.putBoolean("cached_splash_is_enabled", newSplashEnabled);
        PreferenceUtils.remove("new_splash_is_enabled");
    }


    void setupViews() {
        // Push defaults to on when the preference is absent; when true the device is bound to the
        // user or registered, otherwise it is unregistered.
        Boolean value = PreferenceUtils.getBoolean("no_push_mode", true);
        if (value) {
            updatePushAlias();
            Logger.i("推送注册上了");
        } else {
            PushManager.getInstance(getActivity()).unregisterPush();
            Logger.i("推送没注册上");
        }
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // The indicator is hidden on the last page, such as page 2 of 3, and shown on the
                // others.
                if (index == imagesAdapter.getCount() - 1) {
                    indicator.setVisibility(View.INVISIBLE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With splash off only the cover shows, yet onResume still runs the countdown, so main
        // opens once countdownSeconds ticks have passed.
        if (splashEnabled) {
            coverView.setVisibility(View.GONE);
            setupImages();
            showCountDown();
        } else {
            coverView.setVisibility(View.VISIBLE);
        }
        LauncherImageManager.fetchLauncherImages();
    }

    void updatePushAlias() {
        if (getActivity() != null) {
            if (UserManager.getInstance().isLoggedIn()) {
                String userId = "" + UserManager.getInstance().getUser().account_id;
                // A one-character id gets a leading zero, so 7 becomes "07"; longer ids stay as
                // they are.
                if (userId.length() <= 1) {
                    userId = "0" + userId;
                }
                PushManager.getInstance(getActivity()).bindAlias(userId);
            } else {
                PushManager.getInstance(getActivity()).registerPush();
            }
        }
    }

    /**
     * Does nothing when detached, so a tick that arrives late starts no activity.
     */
    void gotoMain() {
        if (!ObjectUtils.isNull(getActivity())) {

            handler.removeCallbacksAndMessages(null);

            MainActivityNew_.intentFor(getActivity()).start();
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read from the cached_* keys that cacheSplashData filled on the previous pause.
        splashEnabled = PreferenceUtils.getBoolean("cached_splash_is_enabled", false);
        splashType = PreferenceUtils.getInt("cached_splash_type", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        Log.w("LaunchFragment", "onPause");
        // Stops the ticks so the countdown cannot call gotoMain while paused; onResume restarts
        // from the remaining countdownSeconds.
        handler.removeCallbacksAndMessages(null);
        cacheSplashData();
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.i("LaunchFragment", "onResume");
        // Shows the remaining seconds before the first tick, which is one second away.
        skipSecondsView.setText("" + countdownSeconds);
        super.onResume();

        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
