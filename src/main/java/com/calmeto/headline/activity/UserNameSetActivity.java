/*
 * Hosts the fragment that changes the user name. showUserNameFragment sets the top bar height and
 * places a SettingUserNameFragment_ in content_root under the tag "usernameset". finishIfLoggedOut
 * closes the screen unless ClickUtils flags the tap as too fast.
 */
package com.calmeto.headline.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.fragment.SettingUserNameFragment_;
import com.calmeto.headline.utils.ClickUtils;

public class UserNameSetActivity extends BaseActivity
{
    TextView titleView;

    void showUserNameFragment(){
        setTopbarHeightDynamic();
        // replace removes whatever fragment is in content_root, so calling this again does not
        // stack copies.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_root, SettingUserNameFragment_.builder().build(),
            "usernameset");
        transaction.commit();
    }
    
    /**
     * Holds the most recent transaction; every call to showUserNameFragment overwrites it.
     */
    protected FragmentTransaction transaction;

    /**
     * Finishes unless ClickUtils reports the tap as too fast.
     */
    void finishIfLoggedOut()
    {
        if (!ClickUtils.isFastClick())
        {
            finish();
        }

    }

}
