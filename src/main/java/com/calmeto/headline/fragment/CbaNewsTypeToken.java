/*
 * Subclassing Gson's TypeToken records NABInfoResp as the target type for parsing JSON, and the
 * constructor only stores the given CBAnewsFragment.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.NABInfoResp;

class CbaNewsTypeToken
    extends TypeToken<NABInfoResp>
{

    final CBAnewsFragment fragment;

    CbaNewsTypeToken(final CBAnewsFragment fragment) {
        this.fragment = fragment;
    }
}
