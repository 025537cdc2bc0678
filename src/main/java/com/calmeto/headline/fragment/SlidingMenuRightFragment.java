/*
 * Runs the right-hand slide-out menu. It shows the signed-in user's name and avatar, a message
 * count badge and a subscription dot, and routes menu taps to other screens, sending users who are
 * not logged in to the login screen for the account-bound entries. initApp must run before
 * setupViews, because setupViews uses app to register on the event bus, which later delivers
 * NotificationCounts to onEvent; onDestroy unregisters. onResume re-reads the user from
 * UserManager each time, so logging in or out elsewhere shows when the menu returns.
 */
package com.calmeto.headline.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.ActivityUtils;
import com.calmeto.androidbasecore.util.DensityUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.SystemBarTint;
import com.calmeto.community.ui.CBSCommunityIndexActivity;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.CollectActivity_;
import com.calmeto.headline.activity.FeedbackActivity;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.activity.MessageActivity_;
import com.calmeto.headline.activity.PersonSettingActivity_;
import com.calmeto.headline.activity.SettingActivity_;
import com.calmeto.headline.activity.SubscriptedActivity_;
import com.calmeto.headline.business.AvatarSize;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.event.NotificationCounts;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.BadgeUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

public class SlidingMenuRightFragment extends BaseFragment {

    /**
     * Obtained in initApp; supplies the event bus and image loader, and stays null until initApp
     * runs.
     */
    HeadLineApp app;

    ImageView headImage;

    TextView messagePoint;

    ImageView communityPoint;

    ImageView subscribePoint;

    TextView usernameText;

    View topBar;

    private String avatarPath;


    void initApp() {
        app = HeadLineApp.initComponents();
    }

    void setupViews() {
        app.getEventBus().register(this);

        refreshUser();
        updateSubscribePoint();
        if (!SystemBarTint.isTranslucentSupported()) {
            // Without translucent bars the top bar is fixed at 50 dp, converted to pixels with the
            // current display metrics, e.g. 100 px at density 2.0.
            topBar.getLayoutParams().height = DensityUtils.dipToPx(50, getResources().getDisplayMetrics());
        }
    }

    void openUserInfo() {
        // The user's account_id is appended as a query parameter of the opened page; without a
        // login a toast appears and the login screen opens with isComeFromMe set to false.
        if (UserManager.getInstance().isLoggedIn()) {
            String url = "http://www.score.example/user/user_info_tiyu?userId="
                    + UserManager.getInstance().getUser().account_id;
            AppHelper.openWebpage(getActivity(), url, 2);
        } else {
            Toast.makeText(getActivity(), R.string.comment_login, Toast.LENGTH_SHORT).
                    show();
            LoginActivity_.intentBuilder(getActivity()).extra("isComeFromMe", false).start();
        }
    }

    void openProfile() {
        openLoginOrProfile();
    }


    void openLoginPage() {
        openLoginOrProfile();
    }

    //跳转至订阅界面
    void openSubscriptions() {
        MobclickAgent.onEvent(getActivity(), "MAIN_CLICK_SUBSCRIPT");
        SubscriptedActivity_.createIntent(this).start();
    }

    //跳转至消息界面
    void openMessages() {
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_MESSAGE");
        // The new_message preference is cleared only when the messages screen actually opens for a
        // logged-in user.
        if (UserManager.getInstance().isLoggedIn()) {
            MessageActivity_.intentFor(getActivity()).start();
            PreferenceUtils.putBoolean("new_message", false);
        } else {
            Toast.makeText(getActivity(), R.string.comment_login, Toast.LENGTH_SHORT).
                    show();
            LoginActivity_.intentBuilder(getActivity()).extra("isComeFromMe", false).start();
        }
    }

    //跳转至社区界面
    void openCommunity() {
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_MESSAGE");
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_COMMUNITY");
        ActivityUtils.startActivity(getActivity(), CBSCommunityIndexActivity.class);
    }

    void openCollection() {
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_COLLECTION");
        CollectActivity_.intentBuilder(getActivity()).start();
    }

    //跳转至设置界面
    void openSettings() {
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_SETTING");
        SettingActivity_.createBuilder(getActivity()).start();
        // The dot is re-evaluated right after badge 1 is marked seen, so it reflects the change
        // without waiting for the next setupViews.
        BadgeUtils.markSeen(1);
        updateSubscribePoint();
    }

    void openFeedback() {
        MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_FEEDBACK");
        getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    private void updateSubscribePoint() {
        if (BadgeUtils.hasNewBadge()) {
            subscribePoint.setVisibility(View.VISIBLE);
        } else {
            subscribePoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // app is null if initApp never ran, in which case there was no event bus registration to
        // undo.
        if (app != null) {
            app.getEventBus().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Called by the event bus; the two counts are summed and capped for display, e.g. 60 + 50 =
     * 110 shows 99+, 3 + 4 shows 7, and a total of 0 or less hides the badge. A null event changes
     * nothing.
     */
    public void onEvent(final NotificationCounts notificationCounts) {
        if (!ObjectUtils.isNull(notificationCounts)) {
            int aboutMeCount = notificationCounts.aboubtMeNum;
            int communityCount = notificationCounts.communityNum;
            int totalCount = aboutMeCount + communityCount;
            if (totalCount > 0) {
                if (totalCount > 99) {
                    messagePoint.setText("99+");
                } else {
                    messagePoint.setText(totalCount + "");
                }
                messagePoint.setVisibility(View.VISIBLE);
            } else {
                messagePoint.setVisibility(View.GONE);
            }
        }
    }

    private void openLoginOrProfile() {
        if (!UserManager.getInstance().isLoggedIn()) {
            MobclickAgent.onEvent(getActivity(), "RMENU_CLICK_LOGIN_REGISTER");
            LoginActivity_.intentBuilder(getActivity()).start();
        } else {
            PersonSettingActivity_.intentBuilder(getActivity()).start();
        }
    }

    private void refreshUser() {
        AppUserInfo user = UserManager.getInstance().getUser();
        // With no user the views keep their current content; onResume handles the logged-out
        // display.
        if (user != null) {
            avatarPath = user.photo_path;
            usernameText.setText(user.name);
            String url = AvatarUrls.buildAvatarUrl(AvatarSize.AVATAR_200, user.photo_path);
            app.getImageLoader().displayImage(url, headImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUserInfo user = UserManager.getInstance().getUser();
        // Logged out: the label falls back to the login/register string and the avatar is replaced
        // by the default drawable, clearing any previously loaded image.
        if (user == null) {
            avatarPath = null;
            usernameText.setText(R.string.login_register);
            headImage.setImageBitmap(null);
            headImage.setBackgroundResource(R.drawable.default_head);

        } else {
            if (!usernameText.getText().equals(user.name)) {
                usernameText.setText(user.name);
            }
            refreshUser();
        }
    }

}
