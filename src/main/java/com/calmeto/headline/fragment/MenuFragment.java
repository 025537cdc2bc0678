package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.headline.R;
import com.calmeto.headline.views.slidemenu.SlidingMenu;

/**
 * Screen of the legacy MainActivity: the news page (MainFragment_, one tab per followed category)
 * with the right sliding menu (layout sliding_menu_right, SlidingMenuRightFragment_) over the
 * activity. The activity toggles the menu and asks for the categories to be read again after the
 * column settings change.
 */
public class MenuFragment extends BaseFragment {

    private SlidingMenu slidingMenu;

    private MainFragment newsFragment;

    private int containerId;

    private static final String STATE_CONTAINER_ID = "containerId";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(getActivity());
        containerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_CONTAINER_ID)
                : View.generateViewId();
        content.setId(containerId);
        return content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        newsFragment = (MainFragment) getChildFragmentManager().findFragmentById(containerId);
        if (newsFragment == null) {
            newsFragment = MainFragment_.createBuilder().build();
            getChildFragmentManager().beginTransaction().add(containerId, newsFragment).commit();
        }
        // Same menu as the main screen: it slides in over the activity's whole content.
        slidingMenu = new SlidingMenu(getActivity());
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.setTouchModeAbove(2);
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeDegree(0.3f);
        slidingMenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(R.layout.sliding_menu_right);
    }

    /** Opens the menu when closed, closes it when open. */
    public void clickedMenu() {
        if (slidingMenu != null) {
            slidingMenu.toggle();
        }
    }

    public boolean isSlidingMenuOpen() {
        return slidingMenu != null && slidingMenu.isMenuShowing();
    }

    /** Re-reads the followed categories into the news page's tabs. */
    public void updateCategories() {
        if (newsFragment != null && newsFragment.getView() != null) {
            newsFragment.reloadCategories();
        }
    }
}
