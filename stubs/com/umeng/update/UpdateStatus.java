// Stand-in for Umeng update's UpdateStatus (service SDK that can't be had): the answers of a check handed to
// UmengUpdateListener (the app's listener reads 0 as "update", 1 as "no update") and the update dialog's buttons handed
// to UmengDialogButtonListener (the app reads 5 as "update").
package com.umeng.update;

public class UpdateStatus {

	public static final int Yes = 0;

	public static final int No = 1;

	public static final int Update = 5;

	public static final int NotNow = 7;
}
