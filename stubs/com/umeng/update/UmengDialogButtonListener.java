// Stand-in for Umeng update's update-dialog button listener (service SDK that can't be had); the stand-in shows no dialog.
package com.umeng.update;

public interface UmengDialogButtonListener {

	void onClick(int status);
}
