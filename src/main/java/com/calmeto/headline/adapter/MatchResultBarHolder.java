/*
 * Binds one row of team comparison statistics. The row index picks the statistic, the two values
 * are written as text, and two bars are sized in proportion to them and coloured to mark the
 * larger side. Bar sizes come from the owning MatchListAdapter's itemWidth and itemMargin, and
 * colours come from its context. findViews must run before bindData.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.MatchResultData;

public class MatchResultBarHolder implements MatchResultHolder {

	LinearLayout titleLayout;
	TextView homePercentBar,awayPercentBar;
	TextView homeResult,awayResult;
	TextView resultName;
	View view;
	final MatchListAdapter owner;

	public MatchResultBarHolder(final MatchListAdapter owner, int resource,
			LayoutInflater inflater) {
		this.owner = owner;
		view = inflater.inflate(resource, null);
	}
	@Override
	public View findViews() {
		titleLayout = (LinearLayout) view.findViewById(R.id.match_result_title);
		homePercentBar = (TextView) view.findViewById(R.id.h_precent);
		awayPercentBar = (TextView) view.findViewById(R.id.a_precent);
		homeResult = (TextView) view.findViewById(R.id.h_result);
		awayResult = (TextView) view.findViewById(R.id.a_result);
		resultName = (TextView) view.findViewById(R.id.result_name);

		return view;
	}

	@Override
	public void bindData(int i, MatchResultData homeResultsData,
			MatchResultData awayCResultsData) {
		// The header is set both ways because the view may be recycled between rows.
		if(i==0){
			titleLayout.setVisibility(View.VISIBLE);
		}else{
			titleLayout.setVisibility(View.GONE);
		}

		// Rows outside 0 to 6 keep both values at 0 and leave the texts as they were.
		int homeData = 0,awayData = 0;
		if(i==0){
			resultName.setText("控球率");
			homeData = homeResultsData.ball_possession;
			awayData = awayCResultsData.ball_possession;
			homeResult.setText(homeData + "%");
			awayResult.setText(awayData + "%");
		}else if(i==1){
			resultName.setText("射正");
			homeData = homeResultsData.shots_on_goal;
			awayData = awayCResultsData.shots_on_goal;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}else if(i==2){
			resultName.setText("射门");
			// Total shots is the sum of on- and off-target shots, e.g. 4 on and 6 off gives 10.
			homeData = homeResultsData.shots_on_goal + homeResultsData.shots_off_goal;
			awayData = awayCResultsData.shots_on_goal + awayCResultsData.shots_off_goal;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}else if(i==3){
			resultName.setText("角球");
			homeData = homeResultsData.corner_kicks;
			awayData = awayCResultsData.corner_kicks;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}else if(i==4){
			resultName.setText("任意球");
			homeData = homeResultsData.free_kicks;
			awayData = awayCResultsData.free_kicks;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}else if(i==5){
			resultName.setText("越位");
			homeData = homeResultsData.offsides;
			awayData = awayCResultsData.offsides;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}else if(i==6){
			resultName.setText("犯规");
			homeData = homeResultsData.fouls;
			awayData = awayCResultsData.fouls;
			homeResult.setText(homeData + "");
			awayResult.setText(awayData + "");
		}
		RelativeLayout.LayoutParams homeParams = (RelativeLayout.LayoutParams) homePercentBar.getLayoutParams();
		RelativeLayout.LayoutParams awayParams = (RelativeLayout.LayoutParams) awayPercentBar.getLayoutParams();

		// Widths split itemWidth by share using integer division; e.g. itemWidth 300 with home 6
		// and away 4 gives 180 and 120. A bar that rounds to 0 gets itemMargin, and when both
		// values are 0 both bars get itemMargin. The else-if widens at most one bar.
		if ((homeData == 0) && (awayData == 0)) {
			homeParams.width = owner.itemMargin;
			awayParams.width = owner.itemMargin;
		} else {
			homeParams.width = owner.itemWidth * homeData / (homeData + awayData);
			awayParams.width = owner.itemWidth * awayData / (homeData + awayData);
			if (homeParams.width == 0) {
				homeParams.width = owner.itemMargin;
			} else if (awayParams.width == 0) {
				awayParams.width = owner.itemMargin;
			}
		}
		// Layout param sizes are in pixels.
		homeParams.height = 5;
		awayParams.height = 5;
		homePercentBar.setLayoutParams(homeParams);
		awayPercentBar.setLayoutParams(awayParams);
		// The larger value is coloured orange and the smaller gray; a tie colours both orange.
		if (homeData > awayData) {
			homePercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.orange));
			awayPercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.gray_b5));
		} else if (homeData  < awayData) {
			homePercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.gray_b5));
			awayPercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.orange));
		} else {
			homePercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.orange));
			awayPercentBar.setBackgroundColor(owner.context.getResources().getColor(R.color.orange));
		}

	}

}
