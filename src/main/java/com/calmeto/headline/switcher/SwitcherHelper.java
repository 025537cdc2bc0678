/*
 * Styles the headline and fun title switchers and the mode icon, and publishes tab events on the
 * app event bus. applySwitcherStyle picks one of four colour and icon sets from the chosen side
 * and the "mode_no_night" preference. The post methods only publish a 0/1 code with a tag.
 */
package com.calmeto.headline.switcher;

import android.content.Context;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.event.SwitcherTabTapEvent;
import com.calmeto.headline.event.SwitcherTabDoubleTapEvent;
import com.calmeto.headline.utils.PreferenceUtils;

public class SwitcherHelper {

    public static ViewSwitcher.ViewFactory createImageViewFactory(Context context) {
        return new ImageViewFactory(context);
    }

    public static ViewSwitcher.ViewFactory createTextViewFactory(Context context, int color) {
        return new TextViewFactory(context, color);
    }

    /**
     * Rebuilds both title switchers with colours for the selected side and the "mode_no_night"
     * preference, then posts a SwitcherTabTapEvent: 0 for left, 1 for right.
     */
    public static void applySwitcherStyle(Context context, boolean isLeft, TextSwitcher headlineSwitcher,
                                          TextSwitcher funSwitcher, ImageSwitcher modeSwitcher) {
        // setFactory adds two new views from the factory, and a ViewSwitcher refuses more than two
        // children, so the old views must be removed first.
        headlineSwitcher.removeAllViews();
        funSwitcher.removeAllViews();
        // When the preference is true, the night icons are used: isLeft gives headline dark_2c2e34
        // and fun gray_a5a5a5, and the other side swaps the two colours.
        if (PreferenceUtils.getBoolean("mode_no_night", false)) {
            if (isLeft) {
                modeSwitcher.setImageResource(R.drawable.ic_switch_right_night);
                headlineSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.dark_2c2e34)));
                funSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.gray_a5a5a5)));
            } else {
                modeSwitcher.setImageResource(R.drawable.ic_switch_left_night);
                headlineSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.gray_a5a5a5)));
                funSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.dark_2c2e34)));
            }
        } else {
            // Otherwise header_bg and white are used the same way, so isLeft gives headline
            // header_bg and fun white.
            if (isLeft) {
                modeSwitcher.setImageResource(R.drawable.ic_switch_left);
                headlineSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.header_bg)));
                funSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.white)));
            } else {
                modeSwitcher.setImageResource(R.drawable.ic_switch_right);
                headlineSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.white)));
                funSwitcher.setFactory(createTextViewFactory(context, context.getResources().getColor(R.color.header_bg)));
            }
        }
        // The text is set after the factories so that it lands in the freshly built, recoloured
        // views.
        headlineSwitcher.setText(context.getString(R.string.title_headline));
        funSwitcher.setText(context.getString(R.string.title_fun));
        SwitcherTabTapEvent event = new SwitcherTabTapEvent(isLeft ? 0 : 1, "");
        HeadLineApp.initComponents().getEventBus().post(event);
    }

    /**
     * Posts a SwitcherTabDoubleTapEvent: 0 for day, 1 for night.
     */
    public static void postNightModeChange(boolean isDay) {
        SwitcherTabDoubleTapEvent evento = new SwitcherTabDoubleTapEvent(isDay ? 0 : 1, null);
        HeadLineApp.initComponents().getEventBus().post(evento);
    }

    /**
     * Same 0/1 encoding as applySwitcherStyle's SwitcherTabTapEvent, but tagged "repeat" instead of the
     * empty tag.
     */
    public static void postRepeatMode(boolean isDay) {
        SwitcherTabTapEvent eventp = new SwitcherTabTapEvent(isDay ? 0 : 1, "repeat");
        HeadLineApp.initComponents().getEventBus().post(eventp);
    }

}
