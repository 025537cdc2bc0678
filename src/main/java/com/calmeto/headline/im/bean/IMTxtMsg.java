/*
 * Carries a text message whose string passes through unchanged: buildFromGson wraps the given text
 * without parsing, and getBody returns it as is. It reports type 0 and has no media, so the URL
 * getters return null and the setters ignore their argument.
 */
package com.calmeto.headline.im.bean;

public class IMTxtMsg implements IMMsg
{

    /**
     * Private, unlike the public SONTYPE of the audio and video messages, so callers read it only
     * through getType.
     */
    private static final int SONTYPE = 0;

    public String body;

    public IMTxtMsg(String body)
    {
        this.body = body;
    }

    public static IMTxtMsg buildFromGson(String msg)
    {
        return new IMTxtMsg(msg);
    }

    @Override
    public String getBody()
    {
        return this.body;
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
        return null;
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
        return "CBSIMTxtMsg{" +
                "body='" + body + '\'' +
                '}';
    }
}
