/*
 * Serializable holder for one live-page item. It stores an id, title, video type and image URL,
 * each set and read through accessors, plus the NABLivingFragment it was created for.
 */
package com.calmeto.headline.fragment;

import java.io.Serializable;

public class NABLivingItem implements Serializable {
    /**
     * An explicit version id keeps serialized items readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 7543957679516510995L;
    /**
     * Stays 0 until setId is called. NABLivingItemClickListener sends it as the newsId extra.
     */
    private long              id;
    private String            title;
    private int               video_type;
    private String            imageUrl;
    
    final NABLivingFragment fragment;
    
    public NABLivingItem(NABLivingFragment fragment) {
        this.fragment = fragment;
    }
    
    public long getId() {
        return id;
    }
    
    public void setVideoType(int type) {
        this.video_type = type;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public int getVideoType() {
        return this.video_type;
    }
    
    public String getImageUrl() {
        return this.imageUrl;
    }
}
