package com.calmeto.androidbasecore;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports page start and end to MobclickAgent under pageName. pageName defaults to the subclass's
 * simple name unless it is reassigned before onResume.
 */
public class BaseFragment extends Fragment {
    private BaseApplication application;
    public String pageName = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting Application must be a BaseApplication, or this cast throws
        // ClassCastException.
        application = (BaseApplication) getActivity().getApplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refWatcher exists only in debug mode.
        if (application.getRefWatcher() != null) {
            application.getRefWatcher().a(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
