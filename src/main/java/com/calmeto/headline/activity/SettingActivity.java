/*
 * Runs the settings screen: it keeps toggles for no-image mode, push, night mode and font size in
 * preferences, shows cache size and version, and opens the column, about, feedback and developer
 * screens. Click handlers guard most actions with ClickUtils.isFastClick and report taps through
 * MobclickAgent. initViews reads stored preferences once to set each switch's starting look, and
 * the toggle methods flip a stored boolean, then swap the switch background to match. applyTheme
 * repaints every row and separator for night or day mode.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.ApiConfig;
import com.calmeto.headline.event.ActionEvent;
import com.calmeto.headline.utils.BadgeUtils;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.FileUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class SettingActivity
    extends BaseActivity
{

    /**
     * Gives initViews the image loader whose disk-cache directory is measured for the cache label.
     */
    HeadLineApp app;

    TextView titleView;

    /**
     * Only 14, 16 and 20 are recognised; any other stored size leaves the radio group with nothing
     * checked.
     */
    private void checkFontSizeRadio(int fontSize)
    {
        if (fontSize == 14)
            smallFontRadio.setChecked(true);
        else
        if (fontSize == 16)
            middleFontRadio.setChecked(true);
        else
        if (fontSize == 20)
            bigFontRadio.setChecked(true);
    }

    private void togglePushMode()
    {
        // The stored default is true, so on a fresh install the first tap stores false and turns
        // push off.
        boolean checked = !PreferenceUtils.getBoolean("no_push_mode", true);
        PreferenceUtils.putBoolean("no_push_mode", checked);
        if (checked)
        {
            pushModeSwitch.setBackgroundResource(R.drawable.setting_open);
            if (UserManager.getInstance().isLoggedIn())
            {
                // Push aliases are padded to at least two characters
                String account = (new StringBuilder()).append("").append(UserManager.getInstance().getUser().account_id).toString();
                if (account.length() <= 1)
                    account = (new StringBuilder()).append("0").append(account).toString();
                // A logged-in user is bound by alias; otherwise the device only registers for push
                // anonymously.
                PushManager.getInstance(this).bindAlias(account);
            } else
            {
                PushManager.getInstance(this).registerPush();
            }
        } else
        {
            pushModeSwitch.setBackgroundResource(R.drawable.setting_close);
            PushManager.getInstance(this).unregisterPush();
        }
    }

    private void toggleNightMode()
    {
        // Flips the stored flag, then updateNightModeSwitch redraws the switch from the newly
        // stored value.
        PreferenceUtils.putBoolean("mode_no_night", !PreferenceUtils.getBoolean("mode_no_night", false));
        updateNightModeSwitch();
    }

    private void updateNightModeSwitch()
    {
        // A stored true shows the open background and false shows the closed one; the default is
        // false.
        if (PreferenceUtils.getBoolean("mode_no_night", false))
            nightModeSwitch.setBackgroundResource(R.drawable.setting_open);
        else
            nightModeSwitch.setBackgroundResource(R.drawable.setting_close);
    }

    private void initFontSize()
    {
        // Defaults to 16 when nothing is stored, so the middle radio is checked on first run.
        int fontSizePx = PreferenceUtils.getInt("news_font_size", 16);
        // The listener is attached before the radio is checked, so the initial check also reaches
        // FontSizeCheckedListener.
        fontSizeGroup.setOnCheckedChangeListener(new FontSizeCheckedListener(this));
        checkFontSizeRadio(fontSizePx);
    }

    private void toggleNoImageMode()
    {
        if (!ClickUtils.isFastClick())
        {
            boolean checked = !PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
            PreferenceUtils.putBoolean("mobile_net_no_picture_mode", checked);
            if (checked)
            {
                mobileModeSwitch.setBackgroundResource(R.drawable.setting_open);
                MobclickAgent.onEvent(this, "SETTING_CLICK_NO_IMAGE_MODE", "open");
            } else
            {
                mobileModeSwitch.setBackgroundResource(R.drawable.setting_close);
                MobclickAgent.onEvent(this, "SETTING_CLICK_NO_IMAGE_MODE", "close");
            }
        }
    }

    private void clearCache()
    {
        if (!ClickUtils.isFastClick())
        {
            MobclickAgent.onEvent(this, "SETTING_CLICK_MANUAL_CLEAR_CACHE");
            // While clearing is true, further taps start no new thread; this method sets the flag
            // but never resets it.
            if (!clearing)
            {
                clearing = true;
                (new ClearCacheThread(this)).start();
            }
        }
    }

    private void updateSubscribeTip()
    {
        // The badge state from BadgeUtils decides whether the subscribe tip icon is shown or
        // removed from layout.
        if (BadgeUtils.hasSubscribeTip())
            findViewById(R.id.img_subscribe_tip).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.img_subscribe_tip).setVisibility(View.GONE);
    }

    private void applyTheme()
    {
        // Both branches call setStatusBarTintColor first, then apply matching backgrounds to the
        // top bar, back icon, each row and each separator.
        if (ThemeUtil.isNightMode(this))
        {
            setStatusBarTintColor();
            topBar.setBackgroundResource(R.color.dark_2c2e34);
            backIcon.setBackgroundResource(R.drawable.back_selector_night);
            rootLayout.setBackgroundResource(R.color.dark_1b1c20);
            nightModeLayout.setBackgroundResource(R.color.dark_1b1c20);
            fontSizeLayout.setBackgroundResource(R.color.dark_1b1c20);
            setColumnLayout.setBackgroundResource(R.drawable.selector_nigth_item_press);
            mobileModeLayout.setBackgroundResource(R.color.dark_1b1c20);
            pushModeLayout.setBackgroundResource(R.color.dark_1b1c20);
            cacheRowLayout.setBackgroundResource(R.drawable.selector_nigth_item_press);
            updateLayout.setBackgroundResource(R.drawable.selector_nigth_item_press);
            aboutLayout.setBackgroundResource(R.drawable.selector_nigth_item_press);
            separatorNightMode.setBackgroundResource(R.color.black);
            separatorFontSize.setBackgroundResource(R.color.black);
            separatorSetColumn.setBackgroundResource(R.color.black);
            separatorMobileMode.setBackgroundResource(R.color.black);
            separatorPushMode.setBackgroundResource(R.color.black);
            separatorCache.setBackgroundResource(R.color.black);
            separatorUpdate.setBackgroundResource(R.color.black);
            separatorAbout.setBackgroundResource(R.color.black);
        } else
        {
            setStatusBarTintColor();
            topBar.setBackgroundResource(R.color.header_bg);
            backIcon.setBackgroundResource(R.drawable.back_selector);
            rootLayout.setBackgroundResource(R.color.gray_fa);
            nightModeLayout.setBackgroundResource(R.color.transparent);
            fontSizeLayout.setBackgroundResource(R.color.transparent);
            setColumnLayout.setBackgroundResource(R.drawable.setting_click_selector);
            mobileModeLayout.setBackgroundResource(R.color.transparent);
            pushModeLayout.setBackgroundResource(R.color.transparent);
            cacheRowLayout.setBackgroundResource(R.drawable.setting_click_selector);
            updateLayout.setBackgroundResource(R.drawable.setting_click_selector);
            aboutLayout.setBackgroundResource(R.drawable.setting_click_selector);
            separatorNightMode.setBackgroundResource(R.drawable.separator_gray);
            separatorFontSize.setBackgroundResource(R.drawable.separator_gray);
            separatorSetColumn.setBackgroundResource(R.drawable.separator_gray);
            separatorMobileMode.setBackgroundResource(R.drawable.separator_gray);
            separatorPushMode.setBackgroundResource(R.drawable.separator_gray);
            separatorCache.setBackgroundResource(R.drawable.separator_gray);
            separatorUpdate.setBackgroundResource(R.drawable.separator_gray);
            separatorAbout.setBackgroundResource(R.drawable.separator_gray);
        }
    }

    void onBackClicked()
    {
        if (!ClickUtils.isFastClick())
        {
            MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
            finish();
        }
    }

    void onMobileModeClicked()
    {
        toggleNoImageMode();
        MobclickAgent.onEvent(this, "SET_MOBILE_MODE");
    }

    void onPushClicked()
    {
        togglePushMode();
        MobclickAgent.onEvent(this, "SET_PUSH");
    }

    void onNightModeClicked()
    {
        if (!ClickUtils.isFastClick())
        {
            // Stores the flipped preference before repainting, then posts ActionEvent(1, "") on
            // the default EventBus so other subscribers can react to the change.
            toggleNightMode();
            applyTheme();
            de.greenrobot.event.EventBus.getDefault().post(new ActionEvent(1, ""));
        }
    }

    void onClearCacheClicked()
    {
        clearCache();
        MobclickAgent.onEvent(this, "SET_CLEAR");
    }

    void onVersionClicked()
    {
        // The listener is set before forceUpdate so that the update check's result is delivered to
        // SettingUpdateListener.
        UmengUpdateAgent.setUpdateListener(new SettingUpdateListener(this));
        UmengUpdateAgent.forceUpdate(this);
        MobclickAgent.onEvent(this, "VERSION_UPDATE");
    }

    void onAboutClicked()
    {
        if (!ClickUtils.isFastClick())
        {
            MobclickAgent.onEvent(this, "RMENU_CLICK_ABOUT");
            AboutActivity_.createBuilder(this).start();
        }
    }

    void onSetColumnClicked()
    {
        if (!ClickUtils.isFastClick())
        {
            SetColumnActivity_.createBuilder(this).start();
            // Zeroing the badge count before updateSubscribeTip makes the tip disappear right away
            // on return.
            BadgeUtils.setBadgeCount(0);
            updateSubscribeTip();
        }
    }

    void onTestVideoClicked()
    {
        VideoPlayUrlActivity_.intentBuilder(this).start();
    }

    void onTestLeakClicked()
    {
        LeakCheckActivity_.intentBuilder(this).start();
    }

    void initViews()
    {
        // Sizes the top bar before the rest of the setup runs.
        setTopbarHeightDynamic();
        try
        {
            // Any failure while measuring the cache folder is printed and skipped, leaving the
            // cache label as the layout set it.
            String cacheSize = FileUtils.getFormattedFolderSize(this.app.getImageLoader().getDiskCache().getDirectory());
            // The label is a fixed prefix, the formatted size, then " >".
            cacheText.setText((new StringBuilder()).append("\u7F13\u5B58").append(cacheSize).append(" >").toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        boolean noImageMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        boolean isPushMode = PreferenceUtils.getBoolean("no_push_mode", true);
        // Each switch is changed only away from its layout default: no-image mode only when on,
        // push only when off.
        if (noImageMode)
            mobileModeSwitch.setBackgroundResource(R.drawable.setting_open);
        if (!isPushMode)
            pushModeSwitch.setBackgroundResource(R.drawable.setting_close);
        updateSubscribeTip();
        // The test, leak and API-switch rows are always hidden here, whatever the layout says.
        testVideoUrlLayout.setVisibility(View.GONE);
        testLeakLayout.setVisibility(View.GONE);
        apiSwitchLayout.setVisibility(View.GONE);
        // Shows "v", the version name from HeadLineApp.initComponents(), and " >".
        versionText.setText((new StringBuilder()).append("v").append(HeadLineApp.initComponents().versionName).append(" >").toString());
        initFontSize();
        updateNightModeSwitch();
    }

    void saveApiPrefix()
    {
        // Writes the typed text into the static ApiConfig.devUrl, which is shared by everything
        // that reads that field.
        ApiConfig.devUrl = apiPrefixInput.getText().toString();
    }

    void onFeedbackClick()
    {
        MobclickAgent.onEvent(this, "RMENU_CLICK_FEEDBACK");
        startActivity(new android.content.Intent(this, FeedbackActivity.class));
    }

    void onDevConfigClicked()
    {
        DevConfigActivity_.intentFor(this).start();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The event is sent after super.onBackPressed() has started finishing the screen.
        MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
    }

    LinearLayout rootLayout;

    LinearLayout nightModeLayout;

    LinearLayout fontSizeLayout;

    LinearLayout setColumnLayout;

    LinearLayout mobileModeLayout;

    LinearLayout pushModeLayout;

    /**
     * Assigned the same view as cacheLayout, so it is painted by applyTheme while cacheLayout
     * carries the click listener.
     */
    LinearLayout cacheRowLayout;

    LinearLayout updateLayout;

    LinearLayout aboutLayout;

    TextView cacheText;

    LinearLayout cacheLayout;

    /**
     * Set by clearCache when a ClearCacheThread is started and checked there to avoid starting a
     * second one.
     */
    boolean clearing;

    Button mobileModeSwitch;

    Button pushModeSwitch;

    ImageView backIcon;

    RelativeLayout topBar;

    View testVideoUrlLayout;

    View testLeakLayout;

    Button nightModeSwitch;

    TextView versionText;

    View apiSwitchLayout;

    AutoCompleteTextView apiPrefixInput;

    RadioGroup fontSizeGroup;

    RadioButton smallFontRadio;

    RadioButton middleFontRadio;

    RadioButton bigFontRadio;

    TextView previewFontText;

    View separatorNightMode;

    View separatorFontSize;

    View separatorSetColumn;

    View separatorMobileMode;

    View separatorPushMode;

    View separatorCache;

    View separatorUpdate;

    View separatorAbout;
}
