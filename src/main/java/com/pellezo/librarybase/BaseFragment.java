package com.pellezo.librarybase;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports page start and end to MobclickAgent under pageName, the subclass's simple name unless
 * reassigned before onResume.
 */
public class BaseFragment extends Fragment {
    public String pageName = getClass().getSimpleName();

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
