/*
 * Single in-memory holder of news data: a list of categories, and banner and brief lists in maps
 * keyed by integer ID. There is one eagerly created instance, and callers read and change its
 * public collections directly.
 */
package com.calmeto.headline;

import android.annotation.SuppressLint;

import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silences lint's advice to use SparseArray for the Integer-keyed maps below.
 */
@SuppressLint("UseSparseArrays")
public class NewsCache {

    public List<NewsCategory> categories = new ArrayList<>();
    public Map<Integer, List<NewsBanner>> banners = new HashMap<>();
    public Map<Integer, List<NewsBrief>> briefsByCategory = new HashMap<>();
    public Map<Integer, List<NewsBrief>> briefsByChannel = new HashMap<>();

    private final static NewsCache INSTANCE = new NewsCache();

    private NewsCache() {
    }

    public static NewsCache getInstance() {
        return INSTANCE;
    }

}
