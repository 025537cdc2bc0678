/*
 * Gson TypeToken subclass that captures the generic type List<NbaLivingData>, so a JSON array can
 * be deserialized into it.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.b.sports.NbaLivingData;

import java.util.List;

class LiveWordListType extends TypeToken<List<NbaLivingData>> {
    
    final NABLivingFragment fragment;
    
    LiveWordListType(NABLivingFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
}
