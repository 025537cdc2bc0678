/*
 * Lets a developer pick which backend environment the app uses, stored as an int under
 * "environment_switch". Choosing a different index logs the user out and tells the app to switch.
 * It also resets each category's saved banner version and refresh time, empties the news cache,
 * deletes stored briefs, banners, details and subscriptions, and finishes with RESULT_OK. Choosing
 * the index already saved finishes with RESULT_CANCELED.
 */
package com.calmeto.headline.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.NewsCache;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsCategory;

public class DevConfigActivity extends BaseActivity{
	RadioGroup envRadioGroup;
	HeadLineApp app;
	
	void showSavedEnvironment(){
		// The saved index is used as a child position, so the radio buttons must be laid out in
		// index order 0, 1, 2.
		int savedIndex = PreferenceUtils.getInt("environment_switch",0);
		RadioButton rb = (RadioButton)envRadioGroup.getChildAt(savedIndex);
		rb.setChecked(true);
		
		//状态栏沉浸后,自定义topbar的高度
		setTopbarHeightDynamic();
	}
	
	void applyCheckedEnvironment(){
		// With nothing checked the id is -1, no case matches and nothing happens.
		int checkedId = envRadioGroup.getCheckedRadioButtonId();
		switch (checkedId){
		case R.id.onoff:
			switchEnvironment(0);
			break;
		case R.id.remote:
			Toast.makeText(this, "此选项暂时无效", Toast.LENGTH_SHORT).show();
			break;
		case R.id.online:
			switchEnvironment(2);
			break;
		}
	}
	
	
	/**
	 * 切换 测试环境 和 线上环境
	 * @param index 线下环境 0      远程环境 1     线上环境 2
	 */
	private void switchEnvironment(int index) {
		int hasSwitched = PreferenceUtils.getInt("environment_switch",0);
		if(hasSwitched == index){//如果和上次手机记录的环境相同
			setResult(RESULT_CANCELED);
		}else{
			//用户logout
			UserManager.getInstance().logout();
			//更新环境
			PreferenceUtils.putInt("environment_switch", index);
			
			HeadLineApp.switchEnvironment();
			//清除上次的进度信息
			for(NewsCategory category: NewsCache.getInstance().categories){
				PreferenceUtils.putFloat("banner_version_"+category.getId(), (float) 0.0);
				PreferenceUtils.putLong("refresh_time_"+category.getId(), 0L);
			}
			//删除缓存的tabs,banner,briefs
			NewsCache.getInstance().categories.clear();
			NewsCache.getInstance().banners.clear();
			NewsCache.getInstance().briefsByCategory.clear();
			NewsCache.getInstance().briefsByChannel.clear();
			//清除数据库的博闻内容,banner,新闻详情数据,订阅
			app.getDaoSession().getNewsBriefDao().deleteAll();
			app.getDaoSession().getNewsBannerDao().deleteAll();
			app.getDaoSession().getNewsDetailDataDao().deleteAll();
			app.getDaoSession().getSubscribeDao().deleteAll();
			setResult(RESULT_OK);
		}
		// Finishes in both branches, so the caller reads the result code to learn whether anything
		// changed.
		finish();
	}
}
