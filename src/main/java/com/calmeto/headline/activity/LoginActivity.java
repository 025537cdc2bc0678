/*
 * Login screen offering password login plus Sina, QQ and WeChat login through LoginHelper. The
 * three third-party routes share one authCallback, each with its own error and progress listeners.
 * How the screen closes depends on flags read from the intent by the subclass. authFailed makes
 * both back paths open MainActivityNew_ instead of only finishing. With comeFromMe false, a
 * login-success result from another screen closes this one.
 */
package com.calmeto.headline.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ThirdLoginResponse;
import com.calmeto.headline.thirdpart.QQLoginHandler;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.widget.EditTextWrapper;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity {
    TextView titleView;
    EditTextWrapper userNameEdit;
    EditTextWrapper passwordEdit;
    TextView findPasswordView;
    ImageView qqIcon;
    ImageView wxIcon;
    ImageView sinaIcon;
    /**
     * When true, leaving the screen opens MainActivityNew_ instead of only finishing.
     */
    boolean authFailed;
    Dialog loadingDialog;
    boolean fromIM;

    /**
     * Holds the handler returned by loginWithSina; onActivityResult forwards results to it.
     */
    private WeiboLoginHandler qqAuthHelper;
    /**
     * Holds the handler from loginWithQq; a new QQ login logs the previous one out first.
     */
    private QQLoginHandler sinaAuthHelper;

    Handler handler = new Handler();
    /**
     * One result listener shared by the Sina, QQ and WeChat logins.
     */
    private com.android.volley.c.a_2<ThirdLoginResponse> authCallback = new ThirdLoginResponseListener(
            this);

    void openClause() {
        ShowClauseActivity_.createBuilder(this).start();
    }

    void openFindPassword() {
        FindPasswordActivity_.intentBuilder(this).start();
        MobclickAgent.onEvent(this, "rl_click_forget_psw");
    }

    /**
     * Runs super first, then picks the exit: with authFailed it opens MainActivityNew_ with a
     * slide from the right, otherwise it finishes with a slide from the top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
        if (authFailed) {
            MainActivityNew_.intentFor(this).start();
            TransitionUtil.slideFromRight(this);
        } else {
            finish();
            TransitionUtil.slideFromTop(this);
        }
    }

    /**
     * Header back path: the same choice as onBackPressed, but without the super call and with its
     * own analytics event.
     */
    void exitLogin() {
        MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
        if (authFailed) {
            MainActivityNew_.intentFor(this).start();
            TransitionUtil.slideFromRight(this);
        } else {
            this.finish();
            TransitionUtil.slideFromTop(this);
        }

    }

    void onSinaLoginClick() {
        MobclickAgent.onEvent(this, "RL_CLICK_SINA_LOGIN");
        loginWithSina();
    }

    void onQqLoginClick() {
        MobclickAgent.onEvent(this, "RL_CLICK_QQ_LOGIN");
        loginWithQq();
    }

    void onWxLoginClick() {
        MobclickAgent.onEvent(this, "RL_CLICK_WX_LOGIN");
        loginWithWx();
    }

    void onRegisterClick() {
        MobclickAgent.onEvent(this, "RL_CLICK_REGISTER");
        RegisterActivity_.intent(this).start();
    }

    /**
     * Only when both fields hold text does it hide the keyboard and call doLogin; otherwise it
     * shows the unable_null toast.
     */
    void onLoginClick() {
        MobclickAgent.onEvent(this, "LOGIN_CLICK_LOGIN");
        if (TextUtils.isEmpty(userNameEdit.getText().toString())
                || TextUtils.isEmpty(passwordEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.unable_null),
                    Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.hideKeyboardIfActive(this, passwordEdit);
            doLogin();
        }
    }

    /**
     * The username takes numbers only and the password is masked; hints go on the inner EditText
     * of each wrapper.
     */
    void initViews() {
        setTopbarHeightDynamic();
        userNameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        userNameEdit.getEditText().setHint("手机号/龙号");
        passwordEdit.getEditText().setHint("请输入密码");
        passwordEdit.getEditText().setTransformationMethod(
                PasswordTransformationMethod.getInstance());
    }

    /**
     * The returned handler is kept so onActivityResult can pass the auth result back to it.
     */
    public void loginWithSina() {
        qqAuthHelper = LoginHelper.loginWithSina(this, tag,
                new ThirdLoginListener(this), authCallback,
                new ThirdLoginDialogListener(this));
    }

    public void loginWithQq() {
        if (sinaAuthHelper != null) {
            sinaAuthHelper.logout();
        }
        sinaAuthHelper = LoginHelper.loginWithQzone(this, tag,
                new ThirdLoginQqListener(this), authCallback,
                new ThirdLoginProgressListener(this));
    }

    /**
     * WeChat login keeps no handler reference, unlike the Sina and QQ routes.
     */
    public void loginWithWx() {
        LoginHelper.loginWithWeixin(this, tag, new ThirdLoginErrorPoster(this),
                authCallback, new ThirdLoginProgressPoster(this));
    }

    /**
     * Both values are trimmed before they are sent. A new progress dialog is built on each call
     * and shown only if the activity is not finishing. LoginRequestListener gets the trimmed
     * username along with this activity.
     */
    public void doLogin() {
        String username = userNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        loadingDialog = DialogHelper.createSimpleProgressDialog(this,
                getString(R.string.loading));
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
        LoginRequestListener callback = new LoginRequestListener(this, username);
        LoginHelper.loginWithPassword(username, password, false, tag, callback);
    }

    /**
     * Defaults to true; the subclass overwrites it from the "isComeFromMe" extra.
     */
    boolean comeFromMe = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (qqAuthHelper != null) {
            qqAuthHelper.handleAuthResult(requestCode, resultCode, data);
        }
        if (null != data
                && data.getBooleanExtra("login_success", false)
                && !comeFromMe) {
            finish();
        }
    }
}
