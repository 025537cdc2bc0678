/*
 * Creator that the Parcelable framework uses for NameValue. createFromParcel forwards to
 * parseFromParcel and the Parcel constructor, and newArray forwards to newNameValueArray, which
 * returns an array of nulls.
 */
package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

final class NameValueCreator implements Parcelable.Creator<NameValue> {
    public NameValue parseFromParcel(Parcel in) {
        return new NameValue(in);
    }

    public NameValue[] newNameValueArray(int size) {
        return new NameValue[size];
    }

    @Override
    public NameValue createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    @Override
    public NameValue[] newArray(int size) {
        return newNameValueArray(size);
    }
}
