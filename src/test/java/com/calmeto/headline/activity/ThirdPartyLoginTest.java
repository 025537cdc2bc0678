package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.follow;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.UserInfo3;
import com.calmeto.headline.thirdpart.QQTokenStore;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.widget.EditTextWrapper;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** QQ, Weibo and WeChat login through their sign-in stand-ins and the app's own third-party login (code 3). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
    }

    @Before
    public void loggedOut() {
        AccountScreens.loggedOut();
    }

    /** With the server's "bind a phone" switch on (its config), a new QQ account binds a phone before it is kept. */
    @Test
    public void qqLoginThenBindPhone() throws Exception {
        PreferenceUtils.putInt("bind_phone", 0);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_qq).performClick();
        assertTrue(waitFor(login::isFinishing));
        String openId = QQTokenStore.from(RuntimeEnvironment.getApplication()).getString("USERID", null);
        JsonObject account = server.store().thirdPartyAccount("QZONE", openId);
        assertNotNull("the server made the QQ identity's account", account);
        assertEquals(QQTokenStore.from(login).getString("NICK", null), account.get("name").getAsString());
        assertFalse(UserManager.getInstance().isLoggedIn());

        BindPhoneActivity_ bind = follow(login, BindPhoneActivity_.class);
        ((EditTextWrapper) bind.findViewById(R.id.phone_num)).getEditText().setText("13600000001");
        bind.findViewById(R.id.get_code).performClick();
        assertTrue(waitFor(() -> server.store().smsTo("13600000001") != null));
        ((EditTextWrapper) bind.findViewById(R.id.phone_code)).getEditText().setText(server.store().smsTo("13600000001"));
        bind.findViewById(R.id.tv_commit).performClick();
        assertTrue(waitFor(bind::isFinishing));

        assertEquals("13600000001", server.store().thirdPartyAccount("QZONE", openId).get("mobile_phone").getAsString());
        UserInfo3 user = UserManager.getInstance().getUser();
        assertEquals(account.get("account_id").getAsLong(), user.account_id);
        assertTrue(UserInfo3.isThirdLogin);
        assertTrue(SharedPrefs.getBoolean("islinkphone", false));
    }

    /** Without that switch the Weibo account is kept at once; the profile comes from Weibo's users/show. */
    @Test
    public void weiboLogin() throws Exception {
        PreferenceUtils.putInt("bind_phone", 1);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_sina).performClick();
        assertTrue(waitFor(login::isFinishing));
        String uid = WeiboTokenStore.getString(login, "USERID", null);
        JsonObject account = server.store().thirdPartyAccount("LXSINAWEIBO", uid);
        assertNotNull(account);
        assertEquals("微博用户" + uid.substring(uid.length() - 4), account.get("name").getAsString());
        assertEquals(account.get("account_id").getAsLong(), UserManager.getInstance().getUser().account_id);
        assertFalse(SharedPrefs.getBoolean("islinkphone", true));
    }
}
