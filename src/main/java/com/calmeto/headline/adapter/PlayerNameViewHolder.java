/*
 * Inflates the given layout once in the constructor and reuses it. getRootView resolves the name
 * TextView, and bind writes the player's name, text size and status colour, taking resources from
 * the adapter's context.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.PlayerGameData;
import com.calmeto.headline.utils.TextFontUtil;

public class PlayerNameViewHolder implements PlayerNameHolder {
    final PlayerNameAdapter adapter;

    View rootView;

    TextView nameText;

    public PlayerNameViewHolder(PlayerNameAdapter adapter, int layoutId, LayoutInflater inflater) {
        this.adapter = adapter;
        this.rootView = inflater.inflate(layoutId, null);
    }

    @Override
    public View getRootView() {
        // The lookup lives here, not in the constructor, so calling bind before getRootView would
        // hit a null nameText.
        nameText = (TextView) rootView.findViewById(R.id.player_name);

        return rootView;
    }

    @Override
    public void bind(PlayerGameData pg) {
        TextFontUtil.adjustTextSize(nameText, 3);
        nameText.setText(pg.name);
        // status 0 is shown in orange, any other status in gray
        if (pg.status == 0) {
            nameText.setTextColor(adapter.context.getResources().getColor(R.color.orange));
        } else {
            nameText.setTextColor(adapter.context.getResources().getColor(R.color.gray_9));
        }
    }

}
