package de.greenrobot.db;

import java.io.Serializable;

/**
 * Away Team Entity
 */
public class EventListData$ContestEntity$ATEntity implements Serializable {
    /**
     * Public fields only. An unset t_id reads as 0, never null.
     */
    public int t_id;   //球队ID
    public String name;  //球队名称
    public String logo;  //球队logo路径

    @Override
    public String toString() {
        return "ATEntity{" +
                "t_id=" + t_id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
