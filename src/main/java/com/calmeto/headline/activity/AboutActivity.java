/*
 * Shows the About screen: populate sets the header title and the version line from the app
 * component's versionName, and exitOnBack finishes the screen unless ClickUtils.isFastClick
 * reports a repeated tap.
 */
package com.calmeto.headline.activity;

import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends BaseActivity {

    TextView title;

    TextView versionText;

    /**
     * Reads title and versionText, so it must run after both views are assigned.
     */
    void populate() {
        setTopbarHeightDynamic();
        title.setText(R.string.about);
        HeadLineApp component = HeadLineApp.initComponents();
        String versionStr = component.versionName;
        versionText.setText("版本：V " + versionStr);
    }

    void exitOnBack() {
        if (!ClickUtils.isFastClick()) {
            MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
            finish();
        }
    }

    /**
     * The system back key logs COMMON_CLICK_PBACK, which is separate from the header icon's
     * COMMON_CLICK_BACK.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
    }
}
