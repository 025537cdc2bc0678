/*
 * Creator that the Parcelable framework uses for FileToUpload. createFromParcel forwards to
 * parseFromParcel, which calls the package-private Parcel constructor, and newArray forwards to
 * newFileArray, which allocates an array of nulls.
 */
package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

final class FileToUploadCreator implements Parcelable.Creator<FileToUpload> {
    public FileToUpload parseFromParcel(Parcel in) {
        return new FileToUpload(in);
    }

    public FileToUpload[] newFileArray(int size) {
        return new FileToUpload[size];
    }

    @Override
    public FileToUpload createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    @Override
    public FileToUpload[] newArray(int size) {
        return newFileArray(size);
    }
}
