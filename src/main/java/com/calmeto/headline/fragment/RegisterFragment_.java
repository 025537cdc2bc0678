/*
 * Binds RegisterFragment to its layout in the AndroidAnnotations style. onCreate registers this
 * object with its own OnViewChangedNotifier, and onCreateView inflates R.layout.register when the
 * superclass gives no view. onViewCreated then fires the notifier, so onViewChanged can look up
 * the widgets, attach the click listeners and call adjustLayout. findViewById reads from the
 * stored content view, which onDestroyView clears, so lookups return null outside the view's
 * lifetime.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_
    extends RegisterFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Fragments are built through RegisterFragmentBuilder, as RegisterPasswordFragment's back
     * action does.
     */
    public static RegisterFragmentBuilder builder() {
        return new RegisterFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by replaceNotifier is handed back after super.onCreate, so the swap lasts only
        // through this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration happens while this fragment's notifier is current, so onViewChanged is tied
        // to onViewChangedNotifier_.
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false; the fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.register, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null instead of views from a destroyed layout.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, which is when onViewChanged can find the widgets.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids missing from the layout leave fields null; only the title and the clickable views
        // are null-checked here.
        phoneNumView = ((TextView) hasViews.findViewById(R.id.inputPhoneNum));
        phoneInput = ((EditText) hasViews.findViewById(R.id.register_edit));
        errorHint = hasViews.findViewById(R.id.error_hint);
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        topBar = hasViews.findViewById(R.id.header_top_bar);
        errorText = ((TextView) hasViews.findViewById(R.id.error_hint_text));
        {
            if (titleView!= null) {
                // The title string is parsed as HTML before display.
                titleView.setText(Html.fromHtml(getActivity().getString(R.string.regist)));
            }
        }
        {
            View view = hasViews.findViewById(R.id.getVerifyCode);
            if (view!= null) {
                // Each listener receives this fragment; the registration button gets
                // RegisterNextClickListener.
                view.setOnClickListener(new RegisterNextClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.tv_clause);
            if (view!= null) {
                // The clause text view gets RegisterBackClickListener.
                view.setOnClickListener(new RegisterBackClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view!= null) {
                // The header's left icon gets RegisterLoginClickListener.
                view.setOnClickListener(new RegisterLoginClickListener(this));
            }
        }
        // Called last, because it uses phoneNumView and topBar, which are assigned above.
        adjustLayout();
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

}
