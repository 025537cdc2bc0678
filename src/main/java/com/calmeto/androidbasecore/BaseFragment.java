/*
 * Support fragment base that reports page start and end to MobclickAgent under pageName, hands
 * itself to the application's leak watcher after destruction when one exists, and offers a helper
 * to hide the soft keyboard.
 */
package com.calmeto.androidbasecore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {
    private BaseApplication application;
    /**
     * Set at construction to the runtime subclass name; it is public, so a subclass may replace it
     * before onResume to report a different page name.
     */
    public String pageName = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity's Application must be a BaseApplication or this cast throws; it is
        // cached here so onDestroy does not need getActivity.
        application = (BaseApplication) getActivity().getApplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refWatcher is null outside debug mode, so watching is skipped in release runs.
        if (application.getRefWatcher() != null) {
            application.getRefWatcher().watch(this);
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

    /**
     * Hides the soft keyboard if it is open for this fragment's window; does nothing while the
     * fragment has no activity or view.
     */
    public void closeSoftKeyBoard() {
        Activity activity = getActivity();
        View view = getView();
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
