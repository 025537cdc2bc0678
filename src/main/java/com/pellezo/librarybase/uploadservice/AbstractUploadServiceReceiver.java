/*
 * Adds nothing to BroadcastReceiver, so concrete subclasses must still implement onReceive.
 */
package com.pellezo.librarybase.uploadservice;

import android.content.BroadcastReceiver;

public abstract class AbstractUploadServiceReceiver extends BroadcastReceiver {

}
