/*
 * Row contract: return the row's root view, then bind one player's data.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.PlayerGameData;

interface PlayerNameHolder {

    View getRootView();

    void bind(PlayerGameData pg);
}
