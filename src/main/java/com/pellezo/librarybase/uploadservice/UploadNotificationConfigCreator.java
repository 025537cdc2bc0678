/*
 * Creator that the Parcelable framework uses to rebuild UploadNotificationConfig objects.
 * createFromParcel forwards through parseFromParcel to the constructor that takes a Parcel, and
 * newArray forwards through newConfigArray to a new array whose slots are all null.
 */
package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

final class UploadNotificationConfigCreator implements Parcelable.Creator<UploadNotificationConfig> {
    public UploadNotificationConfig parseFromParcel(Parcel in) {
        return new UploadNotificationConfig(in);
    }

    public UploadNotificationConfig[] newConfigArray(int size) {
        return new UploadNotificationConfig[size];
    }

    @Override
    public UploadNotificationConfig createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    @Override
    public UploadNotificationConfig[] newArray(int size) {
        return newConfigArray(size);
    }
}
