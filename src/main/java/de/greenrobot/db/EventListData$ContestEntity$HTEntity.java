package de.greenrobot.db;

import java.io.Serializable;

/**
 * Home Team Entity
 */
public class EventListData$ContestEntity$HTEntity implements Serializable {
    /**
     * Same shape as the away entity. An unset t_id reads as 0, not null.
     */
    public int t_id; //球队ID
    public String name; //球队名称
    public String logo; //队标路径

    @Override
    public String toString() {
        return "HTEntity{" +
                "t_id=" + t_id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
