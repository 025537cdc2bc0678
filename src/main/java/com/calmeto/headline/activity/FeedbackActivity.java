/*
 * Runs a feedback conversation screen built on the Umeng feedback SDK. onCreate creates the agent
 * and its default conversation, shows the replies through FeedbackReplyAdapter, and syncs both. It
 * then stores the user's ID and nickname in the agent's UserInfo and wires the buttons. onClick
 * routes taps to sending a reply, opening a QQ group, copying the WeChat or Weibo account, or
 * closing. Any exception during setup finishes the activity.
 */
package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.ClipboardUtils;
import com.calmeto.headline.utils.FileUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Set by loadUserInfo: the logged-in user's long_no, or "000000" followed by the device id for
     * guests.
     */
    private String userId;
    
    String userName;
    
    Conversation conversation;
    
    FeedbackReplyAdapter replyAdapter;
    
    EditText contentInput;
    
    ListView replyList;
    
    /**
     * Bound to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler();
    
    private FeedbackAgent feedbackAgent;
    
    /**
     * Guests get a fresh random UUID name on every call, so the nickname differs each time the
     * screen opens; the ID stays tied to the device.
     */
    private void loadUserInfo() {
        if (!UserManager.getInstance().isLoggedIn()) {
            userName = "Anonymous_" + UUID.randomUUID().toString();
            userId = "000000" + FileUtils.getDeviceId(this);
        } else {
            userName = UserManager.getInstance().getUser().name;
            userId = String.valueOf(UserManager.getInstance().getUser().long_no);
        }
    }
    
    /**
     * Input that is empty after trimming is ignored. The field is cleared and the list refreshed
     * before syncing, so the reply appears at once and FeedbackSyncListener handles the server
     * result.
     */
    void sendReply() {
        String content = contentInput.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            contentInput.getEditableText().clear();
            conversation.addUserReply(content);
            replyAdapter.notifyDataSetChanged();
            conversation.sync(new FeedbackSyncListener(this));
            InputMethodManager editManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (editManager != null) {
                editManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
            }
        }
    }
    
    /**
     * The key is appended to an already URL-encoded query in the QQ deep link. If no installed app
     * handles the intent, startActivity throws; the method then shows a toast and returns false.
     */
    public boolean joinQqGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri
                .parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(this, "未安装手Q或安装的版本不支持", Toast.LENGTH_SHORT).show();
            return false;

        }
    }
    
    /**
     * Syncs the conversation with a FeedbackSyncRefreshListener, which is separate from the
     * listener that sendReply uses.
     */
    void syncConversation() {
        FeedbackSyncRefreshListener syncListener = new FeedbackSyncRefreshListener(this);
        conversation.sync(syncListener);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.umeng_fb_send:
                sendReply();
                break;
            case R.id.ll_social_qqgroup:
                joinQqGroup("YOUR_QQ_GROUP_KEY");
                break;
            case R.id.tv_copy_weixin:
                ClipboardUtils.copyToClipboard(this, getString(R.string.fb_weixin_account));
                Toast.makeText(this, R.string.clipweixin_success, Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_copy_weibo:
                // Double quotes are stripped from the Weibo string before copying; the WeChat
                // account is copied unchanged.
                ClipboardUtils.copyToClipboard(this, getString(R.string.fb_weibo_account).replace("\"", ""));
                Toast.makeText(this, R.string.clipweibo_success, Toast.LENGTH_SHORT).show();
                break;
            case R.id.header_left_icon:
                finish();
                break;
        }
    }
    
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置layout文件
        setContentView(R.layout.umeng_fb_activity_conversation);
        setTopbarHeightDynamic();
        // Any exception from the SDK or a missing view prints its stack trace and closes the
        // screen instead of leaving it half set up.
        try {
            feedbackAgent = new FeedbackAgent(this);
            conversation = feedbackAgent.getDefaultConversation();
            replyList = (ListView) findViewById(R.id.umeng_fb_reply_list);
            // 更新listView
            replyAdapter = new FeedbackReplyAdapter(this, this);
            replyList.setAdapter(replyAdapter);
            
            // The agent-wide sync runs first, then the default conversation is synced with the
            // refresh listener.
            feedbackAgent.sync();
            syncConversation();
            UserInfo userInfo = feedbackAgent.getUserInfo();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            // Must run before the contact and remark maps are filled, because they read userId and
            // userName.
            loadUserInfo();
            // Existing contact and remark maps are reused when present, so other entries survive;
            // only the "plain" and nickname entries are overwritten.
            Map<String, String> contact = userInfo.getContact();
            if (contact == null) {
                contact = new HashMap<String, String>();
            }
            contact.put("plain", "ID ：" + userId);
            userInfo.setContact(contact);
            Map<String, String> remark = userInfo.getRemark();
            if (remark == null) {
                remark = new HashMap<String, String>();
            }
            remark.put(getString(R.string.nickname), userName);
            userInfo.setRemark(remark);
            feedbackAgent.setUserInfo(userInfo);
            
            contentInput = (EditText) findViewById(R.id.umeng_fb_reply_content);
            
            ((TextView) findViewById(R.id.header_title)).setText(R.string.umeng_fb_title);
            ((ImageView) findViewById(R.id.header_left_icon)).setOnClickListener(this);
            
            findViewById(R.id.umeng_fb_send).setOnClickListener(this);
            
            findViewById(R.id.tv_copy_weixin).setOnClickListener(this);
            findViewById(R.id.tv_copy_weibo).setOnClickListener(this);
            findViewById(R.id.ll_social_qqgroup).setOnClickListener(this);
            
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
        
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so Umeng analytics can time the visit to
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
}
