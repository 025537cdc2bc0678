/*
 * One channel with an id, a name and a sort position, plus a creation time and a list of cup ids
 * that the constructor leaves null. toString prints these five fields but not the linked response.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class ChannelEntity implements Serializable {
    /**
     * The response the channel came from, fixed at construction.
     */
    final ChannelResponse outer;
    // 频道id
    public int id;

    // 频道名称
    public String name;

    // 排序
    public int sort;

    // 创建时间
    public String create_time;

    public List<Integer> cup_id;

    /**
     * Sets only id, name and sort. create_time and cup_id stay null until they are assigned.
     */
    public ChannelEntity(ChannelResponse response,int id,String name,int sort){
        outer = response;
        this.id = id;
        this.name = name;
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "ChannelListEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", sort=" + sort +
                ", create_time='" + create_time + '\'' +
                ", cup_id=" + cup_id +
                '}';
    }
}
