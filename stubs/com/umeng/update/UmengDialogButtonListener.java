// Stand-in for Umeng update's update-dialog button listener (service SDK that can't be had): the update dialog's buttons call it.
package com.umeng.update;

public interface UmengDialogButtonListener {

	void onClick(int status);
}
