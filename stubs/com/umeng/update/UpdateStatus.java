// Stand-in for Umeng update's UpdateStatus (service SDK that can't be had): status codes handed to UmengUpdateListener
// (the app's listener reads 1 as "no update", the only answer this stand-in gives).
package com.umeng.update;

public class UpdateStatus {

	public static final int No = 1;
}
