/*
 * Row contract for player statistics: supply the root view, then bind one player's data.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.PlayerGameData;

interface PlayerResultHolder {

    View getRootView();

    void bind(PlayerGameData data);
}
