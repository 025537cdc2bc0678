/*
 * Fills one player's statistics row. The constructor inflates the layout, and getRootView looks up
 * the ten TextViews, so it must run before bind. bind writes each figure as text, combining some
 * raw fields into totals or ratios.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.PlayerGameData;

public class PlayerResultViewHolder implements PlayerResultHolder {
	final PlayerResultAdapter adapter;

	TextView pointsText;
	TextView shotsText;
	TextView threePointText;
	TextView reboundsText;
	TextView assistsText;
	TextView foulsText;
	TextView playTimeText;
	TextView stealsText;
	TextView turnoversText;
	TextView blocksText;

    View rootView;

	public PlayerResultViewHolder(PlayerResultAdapter adapter, int layoutId, LayoutInflater inflater) {
		this.adapter = adapter;
        this.rootView = inflater.inflate(layoutId, null);
	}

    @Override
	public View getRootView() {
        pointsText = (TextView) rootView.findViewById(R.id.defen);
        shotsText = (TextView) rootView.findViewById(R.id.toulan);
        threePointText = (TextView) rootView.findViewById(R.id.sanfen);
        reboundsText = (TextView) rootView.findViewById(R.id.lanban);
        assistsText = (TextView) rootView.findViewById(R.id.zhugong);
        foulsText = (TextView) rootView.findViewById(R.id.fangui);
        playTimeText = (TextView) rootView.findViewById(R.id.shangchang);
        stealsText = (TextView) rootView.findViewById(R.id.qianduan);
        turnoversText = (TextView) rootView.findViewById(R.id.shiwu);
        blocksText = (TextView) rootView.findViewById(R.id.fenggai);
		
		return rootView;
	}
	
    @Override
	public void bind(PlayerGameData pd) {
        pointsText.setText(String.valueOf(pd.points));
        // Shots are all attempts summed: 5 three-point, 8 two-point and 4 free throws show as 17.
        shotsText.setText(String.valueOf(pd.three_point_att + pd.two_point_att + pd.free_throw_att));
        // Shown as made over attempted, for example 2/5.
        threePointText.setText(String.valueOf(pd.three_point_made) + "/" + String.valueOf(pd.three_point_att));
        // Rebounds are offensive plus defensive, so 3 and 7 show as 10.
        reboundsText.setText(String.valueOf(pd.offensive_rebounds + pd.defensive_rebounds));
        assistsText.setText(String.valueOf(pd.assists));
        // Only personal_fouls count here, unlike the team row, which also adds tech_fouls.
        foulsText.setText(String.valueOf(pd.personal_fouls));
        // Integer division by 60 drops the remainder: 150 shows as 2.
        playTimeText.setText(String.valueOf(pd.play_time / 60));
        stealsText.setText(String.valueOf(pd.steals));
        turnoversText.setText(String.valueOf(pd.turnovers));
        blocksText.setText(String.valueOf(pd.blocks));
	}
}
