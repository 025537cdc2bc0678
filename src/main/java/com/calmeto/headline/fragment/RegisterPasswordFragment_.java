/*
 * Binds RegisterPasswordFragment to R.layout.register_password in the AndroidAnnotations style. In
 * onCreate it registers this object with its own notifier and reads "phone" and "rand_code" from
 * the arguments before the superclass runs. onViewCreated fires the notifier, so onViewChanged can
 * assign widgets, wire submit and back, and colour the title. findViewById reads from the stored
 * content view, which onDestroyView clears.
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

public final class RegisterPasswordFragment_
    extends RegisterPasswordFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Fragments are built through RegisterPasswordFragmentBuilder.
     */
    public static RegisterPasswordFragmentBuilder builder() {
        return new RegisterPasswordFragmentBuilder();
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
        // The value returned by replaceNotifier is handed back after super.onCreate, so the swap covers only
        // this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs while this fragment's notifier is current, so registration lands on
        // onViewChangedNotifier_ and arguments are read before super.onCreate.
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false; the fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.register_password, container, false);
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
        // Fires onViewChanged now that the layout exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        settingPasswordView = ((TextView) hasViews.findViewById(R.id.settingPassword));
        passwordInput = ((EditText) hasViews.findViewById(R.id.input_password));
        errorText = ((TextView) hasViews.findViewById(R.id.error_hint_text));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        errorHint = hasViews.findViewById(R.id.error_hint);
        {
            if (titleView!= null) {
                // The title string is parsed as HTML before display.
                titleView.setText(Html.fromHtml(getActivity().getString(R.string.set_password)));
            }
        }
        {
            View view = hasViews.findViewById(R.id.submit);
            if (view!= null) {
                // The submit button gets RegisterPasswordNextClickListener, holding this fragment.
                view.setOnClickListener(new RegisterPasswordNextClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view!= null) {
                view.setOnClickListener(new RegisterPasswordBackClickListener(this));
            }
        }
        // Called last, because it uses settingPasswordView, which is assigned above.
        applyTitleColor();
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            // Keys that are absent leave phone or randCode unchanged, which is null on a new
            // fragment.
            if (args.containsKey("phone")) {
                phone = args.getString("phone");
            }
            if (args.containsKey("rand_code")) {
                randCode = args.getString("rand_code");
            }
        }
    }

}
