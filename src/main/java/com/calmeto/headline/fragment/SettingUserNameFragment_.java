/*
 * Wires SettingUserNameFragment to the fragment_setting_username layout with the
 * AndroidAnnotations injection API. onCreate registers the fragment on its own notifier and
 * onViewCreated triggers it. onViewChanged then binds the input wrapper, error views and save
 * button, fills the error text from an HTML string resource, attaches the click listener, and
 * finally calls setupInput.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.widget.EditTextWrapper;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingUserNameFragment_
    extends SettingUserNameFragment
    implements HasViews, OnViewChangedListener
{


    private View rootView;
    private final OnViewChangedNotifier injectionState = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in injectionState makes the registration in injectViews land on this fragment's
        // notifier; the old notifier is restored after super.onCreate.
        final OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(injectionState);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
    }

    private void injectViews(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static SettingUserNameFragmentBuilder builder() {
        return new SettingUserNameFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is used only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_setting_username, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        nameInput = ((EditTextWrapper) hasViews.findViewById(R.id.set_content_name));
        errorLayout = ((LinearLayout) hasViews.findViewById(R.id.error_layout));
        nameButton = ((TextView) hasViews.findViewById(R.id.set_name));
        errorText = ((TextView) hasViews.findViewById(R.id.error_text));
        textSizeText = ((TextView) hasViews.findViewById(R.id.set_text_size));
        if (errorText!= null) {
            errorText.setText(Html.fromHtml(getActivity().getString(R.string.name_error)));
        }
        if (nameButton!= null) {
            nameButton.setOnClickListener(new SettingUserNameSaveClickListener(this));
        }
        // Must come after binding: setupInput dereferences nameInput and textSizeText without null
        // checks.
        setupInput();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after super.onViewCreated, when rootView is set and
        // findViewById can reach the widgets.
        injectionState.notifyViewChanged(this);
    }

}
