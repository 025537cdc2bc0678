/*
 * Subclass of AboutActivity that binds its views through the AndroidAnnotations view-change
 * notifier. onCreate makes this instance's notifier current, registers the activity as its
 * listener, runs the parent onCreate, restores the previous notifier and sets the about_fragment
 * layout. Each setContentView overload notifies listeners, which drives onViewChanged to look up
 * the header views, hook the left icon to exitOnBack and call populate.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class AboutActivity_ extends AboutActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the notifyViewChanged calls made by the setContentView overloads below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static AboutActivityIntentBuilder createBuilder(Context context) {
        return new AboutActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Runs while onViewChangedNotifier_ is current, so this activity listens to its own
        // notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap-and-restore around super.onCreate confines registrations made during creation
        // to this instance and leaves the outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers the overridden setContentView, which calls onViewChanged.
        setContentView(R.layout.about_fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below ECLAIR, the first back press (repeat count 0) is routed to
        // onBackPressed; the key event still goes to super.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.findViewById(R.id.header_title));
        versionText = ((TextView) hasViews.findViewById(R.id.about_version));
        View view_header_left_icon = hasViews.findViewById(R.id.header_left_icon);
        // A layout without header_left_icon simply gets no back handler.
        if (view_header_left_icon!= null) {
            view_header_left_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutActivity_.this.exitOnBack();
                }
            }
            );
        }
        // Runs last, once title and versionText have been assigned.
        populate();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
