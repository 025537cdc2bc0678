/*
 * Shared contract for message payloads: a numeric type, a serialized body, and remote and local
 * media, image and thumbnail URLs. Serializable, so implementations can be passed as serialized
 * objects.
 */
package com.calmeto.headline.im.bean;

import java.io.Serializable;

public interface IMMsg extends Serializable
{
    public int getType();

    public int getDuration();

    public String getBody();

    public String getMediaUrl();

    public void setMediaUrl(String mediaUrl);

    public String getImageUrl();

    public String getLocalMediaUrl();

    public void setLocalMediaUrl(String localUrl);

    public String getLocaImageUrl();

    public String getThumbNail();

    public String getLocalThumbNail();
}
