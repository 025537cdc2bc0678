/*
 * A plain text form field for a multipart upload that is passed between components as a Parcel.
 * toBytes renders it in UTF-8 as one part's header followed by its value.
 */
package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

class NameValue implements Parcelable {

    private static final String NEW_LINE_STRING = "\r\n";

    private final String name, value;

    /**
     * Reads mirror writeToParcel: name first, then value.
     */
    NameValue(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Example: name "title" and value "hi" give the Content-Disposition line with name="title",
     * two CRLFs, then "hi", with no trailing line break or boundary.
     */
    public byte[] toBytes() throws UnsupportedEncodingException {
        final StringBuilder out = new StringBuilder();
        out.append("Content-Disposition: form-data; name=\"").append(name).append("\"")
                .append(NEW_LINE_STRING).append(NEW_LINE_STRING)
                .append(value);

        return out.toString().getBytes("UTF-8");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    /**
     * Two instances are equal only when both name and value match as strings.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof NameValue &&
                name.equals(((NameValue) object).name) &&
                value.equals(((NameValue) object).value);
    }

    public static final Parcelable.Creator<NameValue> CREATOR = new NameValueCreator();
}
