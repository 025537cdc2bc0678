/*
 * Serializable launcher image entry as read by LauncherImageListener: id serves as the stored
 * version, info_key holds comma-separated image paths, and the other fields are copied into
 * preferences. toString labels it "DataEntity".
 */
package com.calmeto.headline.business;

import java.io.Serializable;

public class LauncherImageData implements Serializable {

    public int id;
    public boolean enable_flag;
    public String create_time;
    public String info_key;
    public boolean search_flag;
    public int type;
    public String data_link;
    public String adv_time;

    @Override
    public String toString() {
        return "DataEntity{" +
                "id=" + id +
                ", enable_flag=" + enable_flag +
                ", create_time='" + create_time + '\'' +
                ", info_key='" + info_key + '\'' +
                ", search_flag=" + search_flag +
                ", type=" + type +
                ", data_link='" + data_link + '\'' +
                ", adv_time='" + adv_time + '\'' +
                '}';
    }

}
