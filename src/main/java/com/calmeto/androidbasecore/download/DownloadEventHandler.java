/*
 * Turns download events into Handler messages so the on* callbacks run on the thread whose Looper
 * this handler was created on. Each notify method packs its arguments into an Object[] under a
 * message code, and handleMessage unpacks that array and calls the matching callback. The
 * callbacks do nothing here; subclasses override the ones they need.
 */
package com.calmeto.androidbasecore.download;

import android.os.Handler;
import android.os.Message;

/**
 * 线程事件
 */
public class DownloadEventHandler extends Handler {

	/**
	 * These codes only need to be distinct, because handleMessage switches on them; each code
	 * pairs a notify method with its callback.
	 */
	private static final int MSG_PROGRESS = 2;// 进度

	private static final int MSG_STATUS_CHANGED = 1;// 状态改变
	
	private static final int MSG_ERROR = 4;// 错误
	
	private static final int MSG_COMPLETED = 3;// 完成
	
	private static final int MSG_STARTED = 0;
	
	private static final int MSG_STOPED = 6;
	
	private static final int MSG_REMOVE = 5;
	
	/**
	 * 下载开始
	 */
	public void onStarted() {
	}

	/**
	 * 下载完成
	 * @param path 下载地址
	 */
	public void onCompleted(String path) {
	}

	/**
	 * 下载进度
	 * @param path 下载地址
	 * @param downloadCount	当前下载量
	 * @param length	总大小
	 * @param speed	下载速度
	 */
	public void onProgress(String path, long downloadCount, long length, long speed) {
	}
	
	/**
	 * 任务状态改变
	 * @param path 下载地址
	 * @param isPause 是否已暂停，true已暂停，false已开始
	 */
	public void onStatusChanged(String path, Boolean isPause) {
	}

	/**
	 * 下载错误
	 * @param path 下载地址
	 * @param message 错误信息
	 */
	public void onError(String path, String message) {
	}
	
	/**
	 * 下载停止
	 */
	public void onStopped(){
		
	}
	
	/**
	 * 任务移除
	 * @param path 下载地址
	 */
	public void onRemoved(String path){
		
	}

	// 通知进度
	protected void notifyProgress(String path, long downloadCout, long length, long speed) {
		// The longs are boxed to Long inside the array, in the order path, count, length, speed,
		// which handleMessage relies on when it casts them back.
		sendMessage(obtainMessage(MSG_PROGRESS, new Object[]{path, downloadCout, length, speed}));
	}

	// 通知状态改变
	protected void notifyStatusChanged(String path, Boolean isPause) {
		sendMessage(obtainMessage(MSG_STATUS_CHANGED, new Object[]{path, isPause}));
	}
	
	// 通知错误
	protected void notifyError(String path, String message) {
		sendMessage(obtainMessage(MSG_ERROR, new Object[]{path, message}));
	}
	
	// 通知开始
	protected void notifyStarted() {
		// Start and stop events carry no arguments, so obj is null and their cases never read it.
		sendMessage(obtainMessage(MSG_STARTED, null));
	}
	
	// 通知下载完成
	protected void notifyCompleted(String path) {
		sendMessage(obtainMessage(MSG_COMPLETED, new Object[]{path}));
	}
	
	// 通知停止
	protected void notifyStopped() {
		sendMessage(obtainMessage(MSG_STOPED, null));
	}
	
	// 通知移除
	protected void notifyRemoved(String path) {
		sendMessage(obtainMessage(MSG_REMOVE, new Object[]{path}));
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Codes not listed here fall to the default branch and are dropped.
		switch (msg.what) {
		case MSG_PROGRESS:
			Object[] progressObj = (Object[]) msg.obj;
			// Each cast must match the element order its notify method used; a mismatch throws
			// ClassCastException on the handler's thread.
			onProgress((String)progressObj[0], (Long)progressObj[1], (Long)progressObj[2], (Long)progressObj[3]);
			break;
		case MSG_STATUS_CHANGED:
			Object[] statusObj = (Object[]) msg.obj;
			onStatusChanged((String)statusObj[0], (Boolean)statusObj[1]);
			break;
		case MSG_ERROR:
			Object[] errorObj = (Object[]) msg.obj;
			onError((String)errorObj[0], (String)errorObj[1]);
			break;
		case MSG_STARTED:
			onStarted();
			break;
		case MSG_COMPLETED:
			Object[] completedObj = (Object[]) msg.obj;
			onCompleted((String)completedObj[0]);
			break;
		case MSG_STOPED:
			onStopped();
			break;
		case MSG_REMOVE:
			Object[] removeObj = (Object[]) msg.obj;
			onRemoved((String)removeObj[0]);
			break;	
		default:
			break;
		}
	}
}
