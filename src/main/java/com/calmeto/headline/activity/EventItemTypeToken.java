package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

/**
 * Subclassing TypeToken keeps the ATEntity generic type available to Gson at runtime.
 */
class EventItemTypeToken extends
        TypeToken<EventListData.ContestEntity.ATEntity> {
    final BBEventItemActivity activity;

    EventItemTypeToken(BBEventItemActivity activity) {
        this.activity = activity;
    }
}
