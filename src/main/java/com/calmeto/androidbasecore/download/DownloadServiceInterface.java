/*
 * The seven operations a download client can request; DownloadServiceStub assigns each one a
 * transaction code.
 */
package com.calmeto.androidbasecore.download;

import android.os.IInterface;

public interface DownloadServiceInterface extends IInterface{
	
	
	public void start();
	
	public void add(String url);
	
	public void stop();

	public void pause(String url);
	
	public void delete(String url);
	
	public void cancelWaiting(String url);
	
	public void pauseAll(String url);
	
}
