package com.calmeto.headline.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.headline.widget.EditTextWrapper;

public class ModifyPswActivity extends BaseActivity {

	void setupInputs() {
		setTopbarHeightDynamic();
		headerTitle.setText("修改密码");
		oldPasswordInput.getEditText().setHint("请输入旧密码");
		oldPasswordInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
		oldPasswordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

		newPasswordInput.getEditText().setHint("请输入新密码");
		newPasswordInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
		newPasswordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

		InputFilter[] filters = { new InputFilter.LengthFilter(32) };
		newPasswordInput.getEditText().setFilters(filters);

		confirmPasswordInput.getEditText().setHint("请再次输入新密码");
		confirmPasswordInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
		confirmPasswordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	EditTextWrapper oldPasswordInput;
	EditTextWrapper newPasswordInput;
	EditTextWrapper confirmPasswordInput;
	TextView confirmLabel;
	TextView headerTitle;

	void goBack() {
		onBackPressed();
	}

	void confirmAndSubmit() {
		InputMethodUtil.hideSoftInputFromAppWindow(this, getWindow().getDecorView());
		submitPasswordChange();
	}

	private void submitPasswordChange() {
		String oldPassword = oldPasswordInput.getEditText().getText().toString().trim();
		String newPassword = newPasswordInput.getEditText().getText().toString().trim();
		String confirmPassword = confirmPasswordInput.getEditText().getText().toString().trim();
		if (TextUtils.isEmpty(oldPassword)) {
			DialogHelper.showMessageDialog(this, R.string.please_input_old_psw);
		} else if (TextUtils.isEmpty(newPassword)) {
			DialogHelper.showMessageDialog(this, R.string.please_input_new_psw);
		} else if (!newPassword.matches("(^[a-zA-Z][a-zA-Z0-9~!@#$%&*_+-]{7,32}$)")) {
			DialogHelper.showMessageDialog(this, R.string.password_error);
		} else if (!TextUtils.equals(newPassword, confirmPassword)) {
			DialogHelper.showMessageDialog(this, R.string.please_confirm_new_psw);
		} else {
			AccountBusiness.changePassword(oldPassword, newPassword, new ModifyPswResultCallback(ModifyPswActivity.this));
		}
	}

}
