package com.calmeto.headline.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calmeto.headline.fragment.MainFragment;
import com.calmeto.headline.switcher.SwitcherHelper;

/**
 * Set on the title bar and the two headline switchers: a double tap brings the current page back
 * to its top (news: the current channel page; events: the list reloads; headlines: the shown
 * switcher page gets a repeat tap). Touches are not consumed, so the clicks still happen.
 */
class DoubleTapTouchListener implements View.OnTouchListener {

  final MainActivityNew activity;
  final GestureDetector detector;

  DoubleTapTouchListener(final MainActivityNew activity) {
    this.activity = activity;
    detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        if (activity.mCurrentFragment == null) return false;
        if (activity.mCurrentFragment == activity.newsFragment) {
          ((MainFragment) activity.newsFragment).refreshCurrentPager();
        } else if (activity.mCurrentFragment == activity.eventFragment) {
          activity.refreshEventList();
        } else {
          SwitcherHelper.postRepeatMode(activity.headlineFirst);
        }
        return true;
      }
    });
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    detector.onTouchEvent(event);
    return false;
  }
}
