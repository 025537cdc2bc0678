/*
 * Entry screen that loads the IP configuration and shows LaunchFragment_ in R.id.container. On
 * creation it tries an automatic login when a stored user has no token. Back presses are ignored.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.IpConfigBusiness;
import com.calmeto.headline.fragment.LaunchFragment_;
import com.calmeto.headline.utils.AppHelper;

public class LaunchActivity extends BaseActivity {

    /**
     * Called once the layout is set, because the fragment swap needs R.id.container from that
     * layout.
     */
    void fetchAppConfig() {
        Log.d("LaunchActivity", "fetchAppConfig");
        IpConfigBusiness.loadIpConfig();

        Logger.debug("ChannelValue:%s", HeadLineApp.initComponents().initRequestQueue());
        switchFragment(R.id.container, false, LaunchFragment_.builder().build());
    }

    @Override
    protected boolean getEnableStatusBarTintColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a stored user whose token is null or empty triggers autoLogin; with no stored user,
        // or a user that has a token, nothing happens.
        if (UserManager.getInstance().getUser() != null
                && TextUtils.isEmpty(UserManager.getInstance().getUser().token)) {
            AppHelper.autoLogin(this);
        }
    }

    // Back is ignored on the launch screen.
    @Override
    public void onBackPressed() {
    }
}
