/*
 * Stores one subscription item in the afinal SQLite table SubscriptionEntity, keyed by
 * subscriptionId, with an image url, title, summary text, a long time value and a state. SUBSCRIPT
 * and SUBSCRIPTED name the values 0 and 1 for that state. All fields are private and reached only
 * through getter and setter pairs.
 */
package com.calmeto.headline.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Property;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "SubscriptionEntity")
public class SubscriptionEntity implements Serializable{
    
    public static final int SUBSCRIPT = 0;
    public static final int SUBSCRIPTED = 1;

    /**
     * Annotated id, so this value is stored in the table's t_id key column.
     */
    @Id(column = "t_id")
    private int subscriptionId;
    @Property(column = "t_imgUrl")
    private String imgUrl;
    @Property(column = "t_title")
    private String title;
    @Property(column = "t_summery")
    private String summery;
    @Property(column = "t_time")
    private long time;
    @Property(column = "t_state")
    private int subscriptionState;

    public int getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * The parameter is named subscriptionType, but it writes the state held in column t_state.
     */
    public void setSubscriptionState(int subscriptionType) {
        this.subscriptionState = subscriptionType;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
