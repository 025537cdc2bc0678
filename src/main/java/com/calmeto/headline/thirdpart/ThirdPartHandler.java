package com.calmeto.headline.thirdpart;

import android.content.Intent;

/**
 * A third-party login or share waiting for the result its authorization screen returns to the
 * activity.
 */
public interface ThirdPartHandler {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
