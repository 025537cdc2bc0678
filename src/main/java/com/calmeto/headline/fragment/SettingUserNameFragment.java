/*
 * Lets the user change their display name. setupInput configures a single-line centered field
 * limited to 32 characters, with the current name as hint, and opens the keyboard; submitName
 * checks the trimmed text before passing it to AccountBusiness.loginByName with a
 * SettingUserNameSaveCallback. Rejected names reveal the error layout and queue message 0 on a
 * handler after three seconds, and the submitting flag blocks further submissions once a request
 * is sent.
 */
package com.calmeto.headline.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.callback.ContestCallback;
import com.calmeto.headline.widget.EditTextWrapper;
import com.calmeto.headline.widget.MaxLengthWatcher;

import java.util.regex.Pattern;

public class SettingUserNameFragment extends BaseFragment {

    EditTextWrapper nameInput;

    LinearLayout errorLayout;

    TextView nameButton;

    TextView errorText;
    
    TextView textSizeText;

    boolean submitting = false;

    private Handler nameHandler = new SettingUserNameMessageHandler(this);

    private void showKeyboard() {
        // toggleSoftInput flips the keyboard's visibility, so it opens the keyboard only if it is
        // currently hidden.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private InputMethodManager inputMethodManager;

    void setupInput() {
        getActivity().setTitle(getString(R.string.label_change_username));
        EditText editText = nameInput.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setTextSize(16);
        editText.setHint(UserManager.getInstance().getUser().name);
        // The filter caps typing at 32 characters, the same upper bound checkName enforces, and
        // MaxLengthWatcher is given the same limit and the textSizeText label.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        editText.setSingleLine(true);
        editText.addTextChangedListener(new MaxLengthWatcher(editText, textSizeText, 32));
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setGravity(Gravity.CENTER);
        editText.setText("" + editText.getText().toString());
        editText.setTextColor(getResources().getColor(android.R.color.black));
        showKeyboard();
    }

    void submitName() {
        checkName();
    }

    ContestCallback accountStore;

    private void checkName() {
        // Once a request is sent this stays true, so repeated taps do nothing; nothing in this
        // class sets it back to false.
        if (submitting) {
            return;
        }
        String name = nameInput.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            // Empty names are ignored
        } else if (name.toCharArray().length < 2 || name.toCharArray().length > 32) {
            errorLayout.setVisibility(View.VISIBLE);
            nameHandler.sendEmptyMessageDelayed(0, 3000);
        } else {
            // This allows word characters, a CJK range, hyphens, brackets and colon forms. Runs
            // may be separated by single spaces; the length is bounded by the check above. Other
            // symbols are rejected.
            String namePattern = "(^([\\w\u4e00-\u9fa5\\-\\(\\)\\[\\]\u3010\u3011\uff08\uff09\uff1a:]+( [\\w\u4e00-\u9fa5\\-\\(\\)\\[\\]\u3010\u3011\uff08\uff09\uff1a:]+)*)$)";
            // For example "ab cd" matches, while "ab  cd" (two spaces) or "ab!" fails and shows
            // the error.
            if (Pattern.matches(namePattern, name)) {
                submitting = true;
                nameButton.setSelected(true);
                AccountBusiness.loginByName(name, getActivity(), new SettingUserNameSaveCallback(this, name));
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                nameHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

}
