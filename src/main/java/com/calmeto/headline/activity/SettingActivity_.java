/*
 * Builds SettingActivity's runtime wiring: it injects the app instance, inflates the settings
 * layout, binds every view field from its layout id and attaches each row's click listener.
 * onCreate swaps in this instance's notifier so registration reaches it, calls the parent's
 * onCreate, restores the previous notifier, then inflates the layout. Inflation notifies
 * onViewChanged, which binds the views, wires the listeners and finally calls initViews once every
 * field is set.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SettingActivity_ extends SettingActivity
    implements HasViews, OnViewChangedListener
{
    /**
     * Returns a new intent builder for starting the settings screen from a Context.
     */
    public static SettingActivityIntentBuilder createBuilder(Context context) {
        return new SettingActivityIntentBuilder(context);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Registers this activity with the notifier current at this moment, then fills in the app
     * field used for the cache directory.
     */
    private void injectFields(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the outer notifier so it can be put back after the parent's onCreate, leaving this
        // instance's notifier active only during injection.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged, so the parent's onCreate runs before any view
        // field is bound.
        setContentView(R.layout.settings);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Devices before API 5 do not route the back key to onBackPressed
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id and may be null if the layout lacks one; the listener wiring
        // below checks each before use.
        separatorFontSize = hasViews.findViewById(R.id.line_below_font_size);
        fontSizeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_font_size));
        cacheText = ((TextView) hasViews.findViewById(R.id.manual_clear_text));
        separatorUpdate = hasViews.findViewById(R.id.line_below_update);
        nightModeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_night_mode));
        topBar = ((RelativeLayout) hasViews.findViewById(R.id.header_top_bar));
        testVideoUrlLayout = hasViews.findViewById(R.id.ll_test_video_url);
        testLeakLayout = hasViews.findViewById(R.id.ll_test_leak);
        updateLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_update));
        separatorNightMode = hasViews.findViewById(R.id.line_below_night_mode);
        bigFontRadio = ((RadioButton) hasViews.findViewById(R.id.radio_font_size_big));
        pushModeSwitch = ((Button) hasViews.findViewById(R.id.push_mode_switch));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        smallFontRadio = ((RadioButton) hasViews.findViewById(R.id.radio_font_size_small));
        versionText = ((TextView) hasViews.findViewById(R.id.version_text));
        fontSizeGroup = ((RadioGroup) hasViews.findViewById(R.id.radio_group_font_size));
        separatorAbout = hasViews.findViewById(R.id.line_below_about);
        backIcon = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        previewFontText = ((TextView) hasViews.findViewById(R.id.tv_preview_font_size));
        apiSwitchLayout = hasViews.findViewById(R.id.ll_api_switch);
        cacheLayout = ((LinearLayout) hasViews.findViewById(R.id.huancun));
        pushModeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_push_mode));
        middleFontRadio = ((RadioButton) hasViews.findViewById(R.id.radio_font_size_middle));
        // cacheRowLayout is the same view as cacheLayout, so theme changes and the clear-cache
        // click apply to one row.
        cacheRowLayout = cacheLayout;
        separatorMobileMode = hasViews.findViewById(R.id.line_below_modile_mode);
        rootLayout = ((LinearLayout) hasViews.findViewById(R.id.settings_root_layout));
        mobileModeLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_mobile_mode));
        apiPrefixInput = ((AutoCompleteTextView) hasViews.findViewById(R.id.atv_api_prefix));
        mobileModeSwitch = ((Button) hasViews.findViewById(R.id.mobile_mode_switch));
        separatorCache = hasViews.findViewById(R.id.line_below_huancun);
        separatorPushMode = hasViews.findViewById(R.id.line_below_push_mode);
        aboutLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_about));
        nightModeSwitch = ((Button) hasViews.findViewById(R.id.night_mode_switch));
        setColumnLayout = ((LinearLayout) hasViews.findViewById(R.id.set_column));
        separatorSetColumn = hasViews.findViewById(R.id.line_below_set_column);
        if (titleView != null) {
            // The title comes from a string resource parsed as HTML, so markup in it is rendered.
            titleView.setText(Html.fromHtml(getString(R.string.setting)));
        }
        View btnSave = hasViews.findViewById(R.id.btn_save);
        if (btnSave != null) {
            btnSave.setOnClickListener(new SettingSaveClickListener(this));
        }
        if (setColumnLayout != null) {
            setColumnLayout.setOnClickListener(new SettingColumnClickListener(this));
        }
        if (testVideoUrlLayout != null) {
            testVideoUrlLayout.setOnClickListener(new SettingTestVideoClickListener(this));
        }
        if (pushModeSwitch != null) {
            pushModeSwitch.setOnClickListener(new SettingPushClickListener(this));
        }
        if (updateLayout != null) {
            updateLayout.setOnClickListener(new SettingVersionClickListener(this));
        }
        // The environment-switch view has no field; it is looked up only to attach the
        // developer-config listener.
        View changeenvironment = hasViews.findViewById(R.id.changeenvironment);
        if (changeenvironment != null) {
            changeenvironment.setOnClickListener(new SettingDevConfigClickListener(this));
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(new SettingBackClickListener(this));
        }
        if (mobileModeSwitch != null) {
            mobileModeSwitch.setOnClickListener(new SettingMobileModeClickListener(this));
        }
        if (testLeakLayout != null) {
            testLeakLayout.setOnClickListener(new SettingTestLeakClickListener(this));
        }
        if (nightModeSwitch != null) {
            nightModeSwitch.setOnClickListener(new SettingNightModeClickListener(this));
        }
        if (cacheLayout != null) {
            cacheLayout.setOnClickListener(new SettingClearCacheClickListener(this));
        }
        if (aboutLayout != null) {
            aboutLayout.setOnClickListener(new SettingAboutClickListener(this));
        }
        {
            // initViews runs last because it reads switches, labels and the radio group, which
            // must already be bound.
            initViews();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so views are rebound and initViews runs again
        // whenever content is replaced.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }
}
