/*
 * Binds RegisterVerifyFragment to the register_verify layout through the AndroidAnnotations
 * view-injection API. During onCreate it registers itself with its own OnViewChangedNotifier and
 * copies the phone argument into the fragment. Once the view exists, onViewCreated fires that
 * notifier, and onViewChanged looks up the widgets, sets the title, attaches click listeners and
 * then calls showPhone, which needs phoneText and sendCodeButton already bound.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterVerifyFragment_
    extends RegisterVerifyFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injectionState = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's own, so registerOnViewChangedListener
        // in injectViews attaches to injectionState; the previous one is put back after
        // super.onCreate so other components keep theirs.
        final OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(injectionState);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
    }

    private void injectViews(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    public static RegisterVerifyFragmentBuilder builder() {
        return new RegisterVerifyFragmentBuilder();
    }

    /**
     * Without arguments or without a phone key, phone stays null and showPhone leaves
     * formattedPhone unchanged.
     */
    private void loadArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_ .containsKey("phone")) {
                phone = (args_.getString("phone"));
            }
        }
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
        // lifetime yield null rather than throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; the layout is inflated only when it returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.register_verify, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        verifyCodeEdit = ((EditText) hasViews.findViewById(R.id.verify_code_edit));
        headerTitle = ((TextView) hasViews.findViewById(R.id.header_title));
        sendCodeButton = ((Button) hasViews.findViewById(R.id.send_regist_verify_code));
        errorHintText = ((TextView) hasViews.findViewById(R.id.error_hint_text));
        phoneText = ((TextView) hasViews.findViewById(R.id.phone_number_text));
        errorHintView = hasViews.findViewById(R.id.error_hint);
        verifyCodeLabel = ((TextView) hasViews.findViewById(R.id.inputVerifyCode));
        if (headerTitle!= null) {
            headerTitle.setText(Html.fromHtml(getActivity().getString(R.string.regist)));
        }
        View view_header_left_icon = hasViews.findViewById(R.id.header_left_icon);
        if (view_header_left_icon!= null) {
            view_header_left_icon.setOnClickListener(new RegisterVerifySubmitClickListener(this));
        }
        if (sendCodeButton!= null) {
            sendCodeButton.setOnClickListener(new RegisterVerifyResendClickListener(this));
        }
        {
            View view_next_step = hasViews.findViewById(R.id.next_step);
            if (view_next_step!= null) {
                view_next_step.setOnClickListener(new RegisterVerifyBackClickListener(this));
            }
        }
        // Runs last because it writes to phoneText and verifyCodeLabel and starts the countdown on
        // sendCodeButton, all bound above.
        showPhone();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionState.notifyViewChanged(this);
    }

}
