/*
 * Base activity that hooks analytics page tracking, optional status bar tinting and optional
 * network-change callbacks into the lifecycle. onCreate gets the shared application, tints the
 * status bar when needsStatusBar returns true, then calls initViews. onResume registers this
 * activity as a network observer only when isNetworkAware returns true, but onStop unregisters it
 * every time. Subclasses override these hooks and the two network callbacks, whose defaults only
 * log.
 */
package com.pellezo.librarybase;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pellezo.librarybase.netstatus.NetworkStateReceiver;
import com.pellezo.librarybase.netstatus.NetworkStatusListener;
import com.pellezo.librarybase.util.NetType;
import com.pellezo.librarybase.util.SystemBarHelper;
import com.pellezo.librarybase.util.log.Logger;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmentActivity extends FragmentActivity implements NetworkStatusListener {
	public String tag = getClass().getSimpleName();
	BaseApplication application;

	/**
	 * 状态栏着色辅助
	 */
	public SystemBarHelper statusBarHelper;
	
	protected boolean needsStatusBar() {
		return true;
	}

	protected boolean isNetworkAware(){
		return false;
	}
	
	/**
	 * 获取application再初始化各个组件
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Automatic duration tracking is off, so page time is reported only by the onPause and
		// onResume calls below.
		MobclickAgent.openActivityDurationTrack(false);// 禁止默认的页面统计方式
		application = BaseApplication.getInstance();
		super.onCreate(savedInstanceState);
		if(needsStatusBar()){
			statusBarHelper = new SystemBarHelper(this);
			statusBarHelper.setTintVisible(true);
		}
		
		// Runs after super.onCreate and after the status bar overlay is set up, so overrides can
		// rely on both.
		initViews();
	}
	
	protected void initViews(){
		
	};
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if(isNetworkAware()){
			registerNetworkListener();
		}
	}
	
	@Override
	protected void onStop(){
		super.onStop();
		unregisterNetworkListener();
	}
	
	protected void registerNetworkListener() {
		NetworkStateReceiver.registerObserver((NetworkStatusListener) this);
	}
	
	protected void unregisterNetworkListener() {
		NetworkStateReceiver.unregisterObserver(this);
	}

	@Override
	public void onDisconnected() {
		Logger.logFormatted("net change call back onDisConnect() not implements");
	}

	@Override
	public void onNetworkChanged(NetType type) {
		Logger.log("net change call back onConnect(NetType type) not implements");
		Logger.log(String.format("NetType:%s", type.name()));
	}
}
