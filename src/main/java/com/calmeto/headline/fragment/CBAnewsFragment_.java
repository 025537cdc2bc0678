/*
 * Subclass of CBAnewsFragment that wires it to its layout. onCreate reads contest_id from the
 * arguments and registers for view notifications, and onCreateView inflates cba_fragment_new
 * unless the parent returns a view. onViewCreated then triggers onViewChanged, which binds the
 * three views and calls init. Instances come from builder().
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "xlint", "unchecked" }) public final class CBAnewsFragment_
  extends CBAnewsFragment
  implements HasViews, OnViewChangedListener
{

  private View rootView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public static CbaNewsFragmentBuilder builder() {
    return new CbaNewsFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The fragment's own notifier is installed while init_ runs, so registerOnViewChangedListener
    // attaches this fragment to it; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(int id) {
    // Before onCreateView and after onDestroyView there is no root view, so lookups return null.
    if (rootView == null) {
      return null;
    }
    return rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.cba_fragment_new, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clearing the root first makes findViewById return null during and after view teardown.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    noReportView = ((ImageView) hasViews.findViewById(R.id.no_report));
    reportLayout = ((LinearLayout) hasViews.findViewById(R.id.report_layout));
    topicList = ((ListView) hasViews.findViewById(R.id.bb_topic_list));
    init();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args_ = getArguments();
    if (args_!= null) {
      // Without the contest_id argument, contestId keeps its default of 0.
      if (args_.containsKey("contest_id")) {
        contestId = args_.getLong("contest_id");
      }
    }
  }

}
