/*
 * Describes a video message. Its DataEntity holds url, duration, file length, thumbnail URL, a
 * nested width/height SizeEntity and a type that defaults to "mp4", and Gson turns it into the
 * JSON body and back. The six-argument constructor builds that tree for a new message, while the
 * DataEntity constructor wraps one parsed by buildFromGson. Through IMMsg it reports type 3, the
 * video url as the media URL and thumb as the thumbnail.
 */
package com.calmeto.headline.im.bean;

import com.google.gson.Gson;

/**
 * 视频信息体
 */
public class IMMediaMsg implements IMMsg
{

    public static final int SONTYPE = 3;

    public DataEntity data;

    /**
     * fileLength is a long here, unlike the int used by the audio message, so sizes above
     * 2,147,483,647 bytes fit.
     */
    public IMMediaMsg(String url, int duration, long fileLength, String thumb, int width, int height)
    {
        data = new DataEntity();
        data.url = url;
        data.duration = duration;
        data.thumb = thumb;
        data.fileLength = fileLength;
        // The size object is always created here, so getBody emits a nested size object holding
        // width and height even when both are 0.
        DataEntity.SizeEntity size = new DataEntity.SizeEntity();
        size.width = width;
        size.height = height;
        data.size = size;
    }

    public IMMediaMsg(DataEntity data)
    {
        this.data = data;
    }

    public static class DataEntity
    {
        public int duration;

        public SizeEntity size;

        public String thumb;

        public long fileLength;

        public String url;

        public String type = "mp4";

        @Override
        public String toString()
        {
            return "DataEntity{" +
                    "duration=" + duration +
                    ", size=" + size +
                    ", thumb='" + thumb + '\'' +
                    ", fileLength=" + fileLength +
                    ", url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        public static class SizeEntity
        {
            public int width;

            public int height;

            @Override
            public String toString()
            {
                return "SizeEntity{" +
                        "width=" + width +
                        ", height=" + height +
                        '}';
            }
        }
    }

    /**
     * Fields missing from the JSON keep their Java defaults: for example, type stays "mp4" and
     * size stays null when the input has no size key.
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

    @Override
    public int getDuration()
    {
        return 0;
    }


    @Override
    public String getMediaUrl()
    {
        return data.url;
    }

    @Override
    public void setMediaUrl(String mediaUrl)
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
    public String getLocalMediaUrl()
    {
        return null;
    }


    @Override
    public void setLocalMediaUrl(String localUrl)
    {

    }


    @Override
    public String getThumbNail()
    {
        return data.thumb;
    }


    @Override
    public String getLocalThumbNail()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return "CBSIMMediaMsg{" +
                "data=" + data +
                '}';
    }
}
