/*
 * Builds the TextViews a TextSwitcher swaps between: each one fills its FrameLayout parent, is
 * centred and uses the colour fixed at construction. A colour change therefore needs a new
 * factory, which SwitcherHelper supplies through setFactory.
 */
package com.calmeto.headline.switcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

final class TextViewFactory implements ViewSwitcher.ViewFactory {
    final Context context;
    final int textColor;

    TextViewFactory(Context context, int textColor) {
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(lp);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
