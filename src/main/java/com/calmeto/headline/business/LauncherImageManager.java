/*
 * Keeps launcher image state in preferences: a comma-separated path list, a version, a search
 * flag, and per-version enabled and "ilf" flags. Images are preloaded one at a time through the
 * app's image loader. When preloading walks past the last image, the "ilf" flag is set, and
 * getImageUrls returns the stored list only once that flag is set; until then it queues a
 * LauncherImageRetryTask.
 */
package com.calmeto.headline.business;

import android.content.res.Resources;
import android.util.Log;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LauncherImageManager {


    /**
     * Number of load attempts started for each image path in this process; it is held only in
     * memory, so counts reset when the process restarts.
     */
    private final static HashMap<String, Integer> retryCounts = new HashMap<String, Integer>();

    public final static void saveImageUrls(String images) {
        PreferenceUtils.putString("sp_key_iu", images);
    }

    public final static void saveVersion(int version) {
        PreferenceUtils.putInt("sp_key_iu_v", version);
    }

    final static void saveSearchStatus(boolean searchStatus) {
        PreferenceUtils.putBoolean("sp_key_search_status", searchStatus);
    }

    /**
     * Keyed by the current stored version (for example "sp_key_enbale7" for version 7), so
     * saveVersion must run first when the id changes.
     */
    final static void saveEnabled(boolean enabled) {
        PreferenceUtils.putBoolean("sp_key_enbale" + getVersion(), enabled);
    }

    /**
     * Keyed per version, so a new version starts with the default false and must be preloaded
     * again.
     */
    private final static void markLoadFailed() {
        PreferenceUtils.putBoolean("sp_key_ilf" + getVersion(), true);
    }

    public final static void clearFailedFlag() {
        PreferenceUtils.putBoolean("sp_key_ilf" + getVersion(), false);
    }

    /**
     * Returns 0 when no version has been stored.
     */
    private final static int getVersion() {
        return PreferenceUtils.getInt("sp_key_iu_v", 0);
    }

    private final static boolean isLoadFailed() {
        return PreferenceUtils.getBoolean("sp_key_ilf" + getVersion(), false);
    }

    private final static boolean isEnabled() {
        // Defaults to true for a version that has never had its flag written.
        return PreferenceUtils.getBoolean("sp_key_enbale" + getVersion(), true);
    }

    /**
     * A missing or empty string gives an empty list; otherwise the string is split on commas, and
     * String.split drops trailing empty entries.
     */
    private final static List<String> loadImageUrls() {
        String images = PreferenceUtils.getString("sp_key_iu", "");
        if (StringUtils.isEmpty(images)) {
            return Collections.emptyList();
        } else {
            String[] rawArray = images.split(",");
            if (rawArray == null || rawArray.length == 0) {
                return Collections.emptyList();
            } else {
                return ListUtils.asList(rawArray);
            }
        }
    }


    /**
     * Inserts the screen width and height in pixels into the query; for example, a 1080 by 1920
     * screen gives ".../w/1080/h/1920/q/85".
     */
    public static String buildImageUrl(String url) {
        Resources resources = HeadLineApp.initComponents().getResources();
        return String.format("http://pictures.socialsite.example/%s?imageView2/1/w/%s/h/%s/q/85", url,
                resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
    }

    /**
     * A disabled version gives an empty list; a version whose preload reached the end gives the
     * stored list. Otherwise a preload task is queued and an empty list is returned, so callers
     * get nothing until a later call finds the flag set.
     */
    public static List<String> getImageUrls() {
        if (!isEnabled()) {
            return Collections.emptyList();
        }
        if (isLoadFailed()) {
            return loadImageUrls();
        } else {
            HeadLineApp.initComponents().addTask(new LauncherImageRetryTask());
        }
        return Collections.emptyList();
    }

    public static void fetchLauncherImages() {
        // The current version becomes the listener's minimum accepted id.
        int version = getVersion();
        HeadLineRequest<LauncherImageResponse> request = new HeadLineRequest<LauncherImageResponse>(LauncherImageResponse.class,
                null, 27, ApiConfig.getInstance(),
                new LauncherImageListener(version));
        Log.w("LauncherImageBusiness", request.getUrl());
        RequestSender.sendRequest(request, "");
    }

    /**
     * Does nothing for a negative position or an empty list.
     */
    static void preloadImage(final int position) {
        List<String> uris = loadImageUrls();
        if (CollectionUtils.isEmpty(uris) || position < 0) {
            return;
        }
        // Moving past the last index is how a fully successful chain ends: it sets the per-version
        // flag that getImageUrls checks.
        if (position >= uris.size()) {
            markLoadFailed();
        } else {
            String uri = uris.get(position);
            // The first attempt sets the count to 1 and each retry raises it; a call that finds 3
            // returns without loading. A path therefore gets at most three loads per process, and
            // if all of them fail the chain stops before the flag is set.
            Integer retryCount = retryCounts.get(uri);
            if (retryCount != null) {
                if (retryCount > 2) {
                    return;
                } else
                    retryCounts.put(uri, retryCount + 1);
            } else
                retryCounts.put(uri, 1);
            HeadLineApp.initComponents().getImageLoader().loadImage(buildImageUrl(uri), new LauncherImageLoadListener(position));
        }
    }
}
