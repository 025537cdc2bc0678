package com.calmeto.headline.im.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Picture message payload, the sibling of IMAudioMsg and IMMediaMsg: the JSON body of a chat
 * message of sub type 1. url is the local path until the upload, then the uploaded key.
 */
public class IMImgMsg
{

    public static final int SONTYPE = 1;

    public static class DataEntity implements Serializable
    {
        public String url;

        public long fileLength;

        public SizeEntity size;

        /**
         * Defaults to "jpg" and is written into the JSON body unless it is overwritten.
         */
        public String type = "jpg";

        public static class SizeEntity implements Serializable
        {
            public int width;

            public int height;
        }
    }

    /**
     * Returns only the payload of the JSON body.
     */
    public static DataEntity buildFromGson(String msg)
    {
        return new Gson().fromJson(msg, DataEntity.class);
    }
}
