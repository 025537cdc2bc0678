/*
 * One file part of a multipart upload that can be passed between components as a Parcel. It stores
 * only the file's path and metadata, so the bytes are read from disk later through openStream.
 * getHeaderBytes supplies the part headers and getLength the size.
 */
package com.pellezo.librarybase.uploadservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

class FileToUpload implements Parcelable {

    private static final String NEW_LINE_STRING = "\r\n";

    private final File file;
    private final String fieldName;
    private final String contentType;
    private final String fileName;

    /**
     * Reads must follow the order used by writeToParcel: path, field name, content type, file
     * name.
     */
    FileToUpload(Parcel in) {
        file = new File(in.readString());
        fieldName = in.readString();
        contentType = in.readString();
        fileName = in.readString();
    }

    public final InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Example: field "photo", file "a.jpg" and type "image/jpeg" give the Content-Disposition
     * line, then "Content-Type: image/jpeg", then an empty line. The Content-Type line is left out
     * when the type is null.
     */
    public byte[] getHeaderBytes() throws UnsupportedEncodingException {
        StringBuilder out = new StringBuilder();
        out.append("Content-Disposition: form-data; name=\"").append(fieldName).append("\"")
                .append("; filename=\"").append(fileName).append("\"").append(NEW_LINE_STRING);
        if (this.contentType != null) {
            out.append("Content-Type: ").append(contentType).append(NEW_LINE_STRING);
        }
        out.append(NEW_LINE_STRING);

        return out.toString().getBytes("UTF-8");
    }

    /**
     * @return file size, in bytes
     */
    public long getLength() {
        return file.length();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file.getAbsolutePath());
        dest.writeString(fieldName);
        dest.writeString(contentType);
        dest.writeString(fileName);
    }

    public static final Parcelable.Creator<FileToUpload> CREATOR = new FileToUploadCreator();
}
