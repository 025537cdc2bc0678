/*
 * Gson TypeToken subclass that captures List<ContestRecord>, so a JSON array of contest records
 * deserializes with its element type intact.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.b.sports.ContestRecord;

import java.util.List;

class NBAStatisticsListType extends TypeToken<List<ContestRecord>> {
    
    final NBAStatisticsFragment fragment;
    
    NBAStatisticsListType(NBAStatisticsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
