package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the notification shown while an upload runs: icon, title, and the messages for in
 * progress, completed and failed, and whether a completed notification is cleared. Parcelled in
 * that order.
 */
class UploadNotificationConfig implements Parcelable {

    final int iconResourceID;
    final String title;
    final String message;
    final String completed;
    final String error;
    final boolean autoClearOnSuccess;

    /**
     * Fields are read in the order writeToParcel writes them, so both must change together.
     */
    UploadNotificationConfig(Parcel in) {
        iconResourceID = in.readInt();
        title = in.readString();
        message = in.readString();
        completed = in.readString();
        error = in.readString();
        autoClearOnSuccess = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconResourceID);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(completed);
        dest.writeString(error);
        dest.writeInt(autoClearOnSuccess ? 1 : 0);
    }

    public static final Parcelable.Creator<UploadNotificationConfig> CREATOR = new UploadNotificationConfigCreator();
}
