/*
 * Captures the generic type `EventListData.ContestEntity.HTEntity` as a Gson `TypeToken` subclass
 * so that type survives erasure for deserialization. It keeps a reference to the
 * `BBEventItemActivity` it was built with.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

class HTEntityTypeToken extends
        TypeToken<EventListData.ContestEntity.HTEntity> {
    final BBEventItemActivity activity;

    HTEntityTypeToken(BBEventItemActivity activity) {
        this.activity = activity;
    }
}
