/*
 * Gson TypeToken subclass that captures List<NewsBrief> so the element type survives erasure when
 * parsing JSON.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.NewsBrief;

import java.util.List;

class WebNewsRecsTypeToken extends TypeToken<List<NewsBrief>>
{
  final WebNewsActivity activity;

  WebNewsRecsTypeToken(WebNewsActivity activity)
  {
    super();
    this.activity = activity;
  }
}
