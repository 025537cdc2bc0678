/*
 * Maps a news category to the afinal SQLite table NewsCategory, with dbid as the annotated id
 * column and the category id, name, follow flag and sort order as property columns. The
 * no-argument constructor sits alongside the two value constructors. isfollow starts true unless
 * the three-argument constructor sets it, and isIsfollow returns getIsfollow, so both accessor
 * styles read the same field.
 */
package com.calmeto.headline.entity;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Property;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "NewsCategory")
public class NewsCategory {

    @Id(column = "n_db_id")
    private int dbid;

    @Property(column = "n_category_id")
    private int id;

    @Property(column = "n_name")
    private String name;

    @Property(column = "n_isfollow")
    private boolean isfollow = true;
    
    @Property(column = "n_sort")
    private int sort;

    public NewsCategory() {
    }

    /**
     * Leaves dbid and sort at 0 and isfollow at its default of true.
     */
    public NewsCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public NewsCategory(int id, String name, boolean isfollow) {
        this.id = id;
        this.name = name;
        this.isfollow = isfollow;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }

    public boolean isIsfollow() {
        return getIsfollow();
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
