// Stand-in for Umeng update's UmengUpdateListener (service SDK that can't be had).
package com.umeng.update;

public interface UmengUpdateListener {

	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
