/*
 * Gson TypeToken subclass that captures NABInfoResp as the target type for deserialization.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.NABInfoResp;

class NABInfoType extends TypeToken<NABInfoResp> {
    
    final NABLivingFragment fragment;
    
    NABInfoType(NABLivingFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
}
