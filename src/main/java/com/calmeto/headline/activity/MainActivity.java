/*
 * Hosts a single MenuFragment in the container layout and routes the menu and back keys to its
 * sliding menu. While the activity exists it marks the app as running its main screen. On start it
 * runs the Umeng update check, and it reports pause and resume to Umeng analytics. A "setColumn"
 * intent delivered to the running instance refreshes the menu's categories, and pressing back
 * twice within three seconds kills the whole process.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.fragment.MenuFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * Fragment容器
 */
public class MainActivity extends Base.BaseFragmentActivity {

	/**
	 * Time of the last back press that showed the exit toast. Starting at 0, the first press is
	 * always treated as a first press.
	 */
	private long lastBackTime = 0;
	private MenuFragment menuFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);

		// 设置菜单栏的fragment
		if (savedInstanceState == null) {
			// Fresh start: create and add the fragment. After a restore, the fragment manager
			// re-adds the old fragment itself, so adding another here would stack a duplicate.
			menuFragment = new MenuFragment();
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.container, menuFragment) // 添加Fragment
					.commit();
		} else {
			// Reconnect to the restored fragment so the key handlers still have a target.
			menuFragment = (MenuFragment) getSupportFragmentManager()
					.findFragmentById(R.id.container);
		}

		// Flag is cleared again in onDestroy, so it is true only while this activity exists.
		HeadLineApp.getInstance().setRunMain(true);
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也提示更新
		UmengUpdateAgent.update(this); // 检查更新
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onDestroy() {
		HeadLineApp.getInstance().setRunMain(false);
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result of 1000 for request 1000 acts: a new instance of this activity is started
		// and this one finishes, rebuilding the screen.
		if (requestCode == 1000) {
			if (resultCode == 1000) {
				startActivity(new Intent(MainActivity.this, MainActivity.class));
				finish();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		Logger.d("MainActivity onNewIntent() 刷新头像，注册完成");
		if (intent != null) {
			// The "action" extra defaults to 0 and is only logged.
			int action = intent.getIntExtra("action", 0);
			String intentAction = intent.getAction();

			if (!TextUtils.isEmpty(intentAction) && "setColumn".equals(intentAction) && menuFragment != null) { // 更新栏目
				
				// clickedMenu is the same call the back key uses to close an open menu. Here it
				// runs one second later, on the main thread, while the categories update at once.
				if (menuFragment.isSlidingMenuOpen()) {
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							menuFragment.clickedMenu();
						}
					}, 1000);
				}
				menuFragment.updateCategories();
			}

			Logger.d("MainActivity onNewIntent() action:" + action);
		}

	}

	/**
	 * Only the menu key reports the event as consumed. Every other key, including back, returns
	 * false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (menuFragment != null) {
				menuFragment.clickedMenu();
			}
			result = true;
			break;
		case KeyEvent.KEYCODE_BACK:
			if (menuFragment != null && menuFragment.isSlidingMenuOpen()) {// 消除菜单
				menuFragment.clickedMenu();
			} else {// 退出程序
				long currentTime = System.currentTimeMillis();
				// Example: a press at 10000 ms stores that time and shows the toast. A press at
				// 12500 ms (gap 2500) exits, while one at 14000 ms (gap 4000) shows the toast
				// again.
				if (currentTime - lastBackTime <= 3000) {
					MobclickAgent.onKillProcess(this);
					android.os.Process.killProcess(android.os.Process.myPid());
				} else {
					lastBackTime = currentTime;
					Toast.makeText(this, "再按一次退出体育头条", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
		return result;
	}

}
