package de.greenrobot.db;

import java.io.Serializable;

/**
 * News channel, entity of table NEWS_CATEGORY: id is the server's category id, isfollow whether
 * the user shows it, sort its place among the channels.
 */
public class NewsCategory implements Serializable {

    public Long id;
    public String name;
    /**
     * A channel the server sends without this flag counts as followed.
     */
    public Boolean isfollow = Boolean.TRUE;
    public Integer sort;

    public NewsCategory() {
    }

    public NewsCategory(Long id) {
        this.id = id;
    }

    public NewsCategory(Long id, String name, Boolean isfollow) {
        this.id = id;
        this.name = name;
        this.isfollow = isfollow;
    }

    public NewsCategory(Long id, String name, Boolean isfollow, Integer sort) {
        this.id = id;
        this.name = name;
        this.isfollow = isfollow;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(Boolean isfollow) {
        this.isfollow = isfollow;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
