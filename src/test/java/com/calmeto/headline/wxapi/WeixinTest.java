/*
 * Tests WeChat login, the answer to a share, a show request and the registration of the refresh
 * broadcast receiver. A StandInServer is started as a proxy once for the class and answers the
 * app's network calls. Before each test the user is logged out and a package named com.tencent.mm
 * is installed, so the app sees WeChat as present. answer() takes the next started activity,
 * checks that it targets WXEntryActivity and builds it from that intent, which is how replies
 * reach the app here. The login test compares the account stored on the server with what AuthPrefs
 * saved and with the logged-in user.
 */
package com.calmeto.headline.wxapi;

import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.AccountScreens;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.thirdpart.AppRegister;
import com.calmeto.headline.thirdpart.weixin.AuthPrefs;
import com.calmeto.headline.utils.PreferenceUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** WeChat login through the SDK stand-in, WXEntryActivity and WeChat's OAuth web API; WeChat's other answers and requests. */
@RunWith(RobolectricTestRunner.class)
public class WeixinTest {

    /**
     * The field is static because the server is shared by all tests of the class.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // The server starts once, before the first test.
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        // The server stops once, after the last test.
        server.stopAsProxy();
    }

    private Application app;

    @Before
    public void weixinInstalled() {
        // Each test starts logged out.
        AccountScreens.loggedOut();
        app = RuntimeEnvironment.getApplication();
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Installing a PackageInfo under WeChat's package name makes package lookups find it.
        shadowOf(app.getPackageManager()).installPackage(weixin);
    }

    /** WeChat's answer to the app's request comes back through WXEntryActivity, which the stand-in opens as WeChat does. */
    private WXEntryActivity answer() {
        // The start returned here is removed from the queue.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // setup() runs the lifecycle up to resumed, and the entry activity handles its intent
        // during that.
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    @Test
    public void weixinLogin() throws Exception {
        PreferenceUtils.putInt("bind_phone", 0);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_wx).performClick();
        WXEntryActivity entry = answer();
        // The entry activity finishes as soon as it has handled the answer.
        assertTrue(entry.isFinishing());
        // The login screen finishes later, after the OAuth calls to the server, so the test polls
        // for it.
        assertTrue(waitFor(login::isFinishing));

        String unionId = AuthPrefs.from(app).getString("unionid", null);
        // This is the account the server stored under the type WEIXIN_TY for the saved unionid.
        JsonObject account = server.store().thirdPartyAccount("WEIXIN_TY", unionId);
        assertNotNull(account);
        assertEquals(AuthPrefs.from(app).getString("nickname", null), account.get("name").getAsString());
        // The logged-in user must carry the server's account_id.
        assertEquals(account.get("account_id").getAsLong(), UserManager.getInstance().getUser().account_id);
    }

    @Test
    public void shareAnswerIsToastedAndShowRequestOpensTheNews() throws Exception {
        SendMessageToWX.Req share = new SendMessageToWX.Req();
        share.transaction = "webpage1";
        // The request goes through the SDK's factory and sendReq, as the app's share code would,
        // and its answer comes back through WXEntryActivity.
        WXAPIFactory.createWXAPI(app, "YOUR_WEIXIN_APP_ID").sendReq(share);
        WXEntryActivity entry = answer();
        assertTrue(waitFor(entry::isFinishing));
        // A successful answer shows the errcode_success text as a toast.
        assertEquals(app.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());

        // WeChat asks the app to show a shared news item (ShowMessageFromWX, type 4): its extInfo names the news
        Intent show = new Intent(app, WXEntryActivity.class)
                .putExtra("wxapi_standin_req_type", 4).putExtra("wxapi_standin_req_extinfo", "newsId=1016");
        WXEntryActivity shown = Robolectric.buildActivity(WXEntryActivity.class, show).setup().get();
        assertTrue(shown.isFinishing());
        // AccountScreens.follow opens the NewsDetailsActivity_ that the finished entry activity
        // started.
        NewsDetailsActivity_ news = AccountScreens.follow(shown, NewsDetailsActivity_.class);
        TextView title = news.findViewById(R.id.news_details_text_title);
        // The title fills in only after the news has loaded from the server, so the test polls for
        // it.
        assertTrue(waitFor(() -> title.getText().length() > 0));
        assertEquals("北岸联客场逆转，三分差追上榜首", title.getText().toString());
    }

    @Test
    public void appRegisterAnswersWeixinsRefreshBroadcast() {
        // The query is limited to the app's own package, so only the app's receivers count.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.getPackageName()), 0);
        // Exactly one receiver is registered, and it must be AppRegister.
        assertEquals(1, receivers.size());
        assertEquals(AppRegister.class.getName(), receivers.get(0).activityInfo.name);
    }
}
