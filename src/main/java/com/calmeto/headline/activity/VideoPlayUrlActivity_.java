/*
 * Wires VideoPlayUrlActivity to its layout and its provider buttons. onCreate puts this instance's
 * notifier in place only while init_ and the parent onCreate run, so the listener registered in
 * init_ goes to this activity, then restores the previous notifier and sets the layout. Each
 * setContentView overload then fires onViewChanged, which looks up each provider button, gives
 * every one it finds its own click listener class, and finally calls initTopbar. A static
 * intentBuilder supplies the launcher for this screen.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayUrlActivity_ extends VideoPlayUrlActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; notifyViewChanged on it calls onViewChanged here, with this activity
     * as the source of views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static VideoPlayUrlIntentBuilder intentBuilder(Context context) {
        return new VideoPlayUrlIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the parent's onCreate means the buttons are looked up and
        // initTopbar runs only once the parent has finished its own setup.
        setContentView(R.layout.activity_video_play_url);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after the parent has installed the view, so findViewById in onViewChanged
        // sees the new hierarchy; the other two overloads follow the same rule.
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
    public void onViewChanged(HasViews hasViews) {
        View btnPptv1Button = hasViews.findViewById(R.id.btn_pptv_1);
        // A button missing from the layout is skipped, so a layout with only some providers still
        // loads without error.
        if (btnPptv1Button!= null) {
            btnPptv1Button.setOnClickListener(new VideoPlayUrlPptv1ClickListener(this));
        }
        View btnTencent0Button = hasViews.findViewById(R.id.btn_tencent_0);
        if (btnTencent0Button!= null) {
            btnTencent0Button.setOnClickListener(new VideoPlayUrlTencent0ClickListener(this));
        }
        View btnLetv2Button = hasViews.findViewById(R.id.btn_letv_2);
        if (btnLetv2Button!= null) {
            btnLetv2Button.setOnClickListener(new VideoPlayUrlLetv2ClickListener(this));
        }
        View btnTencent1Button = hasViews.findViewById(R.id.btn_tencent_1);
        if (btnTencent1Button!= null) {
            btnTencent1Button.setOnClickListener(new VideoPlayUrlTencent1ClickListener(this));
        }
        View btnLetv_1Button = hasViews.findViewById(R.id.btn_letv_1);
        if (btnLetv_1Button!= null) {
            btnLetv_1Button.setOnClickListener(new VideoPlayUrlLetv1ClickListener(this));
        }
        View btnLetv_0Button = hasViews.findViewById(R.id.btn_letv_0);
        if (btnLetv_0Button!= null) {
            btnLetv_0Button.setOnClickListener(new VideoPlayUrlLetv0ClickListener(this));
        }
        View btnSina_0Button = hasViews.findViewById(R.id.btn_sina_0);
        if (btnSina_0Button!= null) {
            btnSina_0Button.setOnClickListener(new VideoPlayUrlSina0ClickListener(this));
        }
        View btnPptv_0Button = hasViews.findViewById(R.id.btn_pptv_0);
        if (btnPptv_0Button!= null) {
            btnPptv_0Button.setOnClickListener(new VideoPlayUrlPptv0ClickListener(this));
        }
        View btnSina_1Button = hasViews.findViewById(R.id.btn_sina_1);
        if (btnSina_1Button!= null) {
            btnSina_1Button.setOnClickListener(new VideoPlayUrlSina1ClickListener(this));
        }
        // Runs on every content view change, after the listeners, even when no button was found.
        initTopbar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below API 5 the platform does not route back to onBackPressed, so it is called
                // here for the first press only; repeats are ignored, and the event still reaches
                // the parent in every case.
                if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
