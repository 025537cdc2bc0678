/*
 * Concrete activity for the saved-items screen. Before super.onCreate it registers itself for view
 * changes and takes the application instance, then sets the collect layout. onViewChanged binds
 * the title, list and empty layout, and renders the title from an HTML string. It wires the back
 * icon to goBack and list taps and long presses to onItemClick and onItemLongClick, then builds
 * the delete dialog. List data is filled later by onResume.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class CollectActivity_
    extends CollectActivity
    implements HasViews, OnViewChangedListener
{


    public final static CollectActivityIntentBuilder intentBuilder(Context context) {
        return new CollectActivityIntentBuilder(context);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CollectActivity_() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current during injection and super.onCreate, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.collect);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so deleteSelected can reach the DAO session.
        app = HeadLineApp_.getInstance();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below Eclair is Back routed by hand to onBackPressed; newer platforms call it
        // themselves.
        if ((SdkVersionHelper.getSdkInt()< Build.VERSION_CODES.ECLAIR )&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups run on each setContentView call, and a missing id leaves the field null.
        emptyLayout = ((LinearLayout) hasViews.findViewById(R.id.collect_null_layout));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        listView = ((ListView) hasViews.findViewById(R.id.collect_list));
        if (titleView!= null) {
            // The title resource is parsed as HTML so markup in it is rendered.
            titleView.setText(Html.fromHtml(getString(R.string.title_collect)));
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Back icon logs the event and finishes.
                        CollectActivity_.this.goBack();
                    }
                }
                );
            }
        }
        if (listView!= null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Only the position is forwarded; it indexes collectList directly.
                    CollectActivity_.this.onItemClick(position);
                }
            }
            );
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The returned value decides whether the long press is consumed.
                    return CollectActivity_.this.onItemLongClick(position);
                }
            }
            );
        }
        // Runs last, once fields and listeners exist; it also sizes the top bar before building
        // the dialog.
        initDeleteDialog();
    }

}
