/*
 * Gson TypeToken subclass that captures List<NewsBrief>, giving Gson the element type it needs to
 * deserialize a JSON array of news briefs.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.NewsBrief;

import java.util.List;

class NewsBriefListType extends TypeToken<List<NewsBrief>> {
    
    final NABLivingFragment fragment;
    
    NewsBriefListType(NABLivingFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
}
