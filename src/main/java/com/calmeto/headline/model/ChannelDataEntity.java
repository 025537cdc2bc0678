/*
 * Serializable holder for the channel list in a ChannelResponse's data. toString prints only the
 * list, under the label DataEntity and key channel_listxx.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class ChannelDataEntity implements Serializable{
    ChannelResponse outer;

    public List<ChannelEntity> channel_list;

    @Override
    public String toString() {
        return "DataEntity{" +
                "channel_listxx=" + channel_list +
                '}';
    }
}
