/*
 * Wraps an audio message's metadata in a DataEntity that Gson converts to and from JSON. getBody
 * serializes data, and buildFromGson parses a JSON string back into a DataEntity, which the
 * one-argument constructor can then wrap. The three-argument constructor fills url, length and
 * duration for a new message, leaving localUrl null and type at "amr". Through IMMsg it reports
 * type 2 and the remote url as the media URL.
 */
package com.calmeto.headline.im.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class IMAudioMsg implements IMMsg
{

    /**
     * Value returned by getType; the text message uses 0 and the video message 3, so each IMMsg
     * kind has its own code.
     */
    public static final int SONTYPE = 2;

    public DataEntity data;

    public IMAudioMsg(DataEntity data)
    {
        this.data = data;
    }

    public IMAudioMsg(String url, int fileLength, int duration)
    {
        data = new DataEntity();
        data.url = url;
        data.fileLength = fileLength;
        data.duration = duration;
    }

    public static class DataEntity implements Serializable
    {
        public int duration;

        // 网络地址
        public String url;

        // 本地地址
        public String localUrl;

        // 文件大小
        public int fileLength;

        /**
         * Serialized with every body, so receivers see "amr" unless it is changed; when parsing,
         * Gson keeps this default if the JSON has no type key.
         */
        public String type = "amr";

        @Override
        public String toString()
        {
            return "DataEntity{" +
                    "duration=" + duration +
                    ", url='" + url + '\'' +
                    ", localUrl='" + localUrl + '\'' +
                    ", fileLength=" + fileLength +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * Returns a DataEntity, not an IMAudioMsg, so pass the result to the one-argument constructor
     * to get a message.
     */
    public static DataEntity buildFromGson(String msg)
    {
        return new Gson().fromJson(msg, DataEntity.class);
    }

    @Override
    public String getBody()
    {
        return new Gson().toJson(data);
    }

    @Override
    public int getType()
    {
        return SONTYPE;
    }

    public int getDuration()
    {
        return data.duration;
    }


    @Override
    public String getMediaUrl()
    {
        return data.url;
    }

    @Override
    public void setMediaUrl(String mediaUrl)
    {
        data.url = mediaUrl;
    }

    @Override
    public String getLocalMediaUrl()
    {
        return null;
    }

    @Override
    public void setLocalMediaUrl(String localUrl)
    {

    }

    @Override
    public String getImageUrl()
    {
        return null;
    }


    @Override
    public String getLocaImageUrl()
    {
        return null;
    }


    @Override
    public String getThumbNail()
    {
        return null;
    }


    @Override
    public String getLocalThumbNail()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return "CBSIMAudioMsg{" +
                "data=" + data +
                '}';
    }
}
