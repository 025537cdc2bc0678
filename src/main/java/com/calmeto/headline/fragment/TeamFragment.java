/*
 * Draws the two teams' line-ups for one contest from a stored detail record. loadDataFromDb finds
 * the record by contestId, parses its JSON with Gson and splits each formation such as "4-4-2"
 * into row counts. It then sizes both pitch layouts and fills the home rows, the away rows and the
 * substitutes table in that order, each step using lists the step before filled. When no record is
 * found it shows the empty image and asks for the lookup again. The view fields must be bound
 * before initData, because the lookup shows and hides them directly.
 */
package com.calmeto.headline.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ScreenUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.LineupsData;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.model.EventDetailContestExtEntity;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.TextFontUtil;

import de.greenrobot.db.EventDetailData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TeamFragment extends BaseFragment {
	ScrollView contentScroll;
	ImageView emptyImage;
	LinearLayout homeTeamLayout;
	LinearLayout awayTeamLayout;
	LinearLayout subLayout;
	TextView homeNameView;
	TextView awayNameView;
	int layoutMode;
	String homeName;
	String awayName;
	/**
	 * The two lineups lists hold the parsed players; the four lists below are filled from them, a
	 * pos of 0 marking a substitute and any other value a starter, and are appended to without
	 * being cleared.
	 */
	List<LineupsData> homeLineups = new ArrayList<LineupsData>();
	List<LineupsData> awayLineups = new ArrayList<LineupsData>();
	List<LineupsData> homeSubs = new ArrayList<LineupsData>();
	List<LineupsData> homeStarters = new ArrayList<LineupsData>();
	List<LineupsData> awaySubs = new ArrayList<LineupsData>();
	List<LineupsData> awayStarters = new ArrayList<LineupsData>();
	EventDetailData eventDetail;
	long contestId;
	/**
	 * One string per outfield line giving how many players stand in it, e.g. "4-4-2" becomes 4, 4
	 * and 2.
	 */
	List<String> homeFormation = new ArrayList<String>();
	List<String> awayFormation = new ArrayList<String>();

	void initData() {
		loadDataFromDb(contestId);
		layoutMode = ScreenUtils.getScreenWidth(getActivity());
		HeadLineApp.initComponents().getEventBus().register(this);
	}

	void loadDataFromDb(long contestId) {
		Logger.log("loadDataFromDB1");

		if (!ObjectUtils.isNull(EventDetailDataHelper.findByContestId(contestId))) {
			eventDetail = EventDetailDataHelper.findByContestId(contestId);
		} else {
			contentScroll.setVisibility(View.GONE);
			emptyImage.setVisibility(View.VISIBLE);
			Logger.log("nozhengrong");
			// The retry is a virtual call, so in TeamFragment_ it reaches the override that runs
			// this lookup again one second later on the main thread, repeating until a record
			// exists.
			loadDataFromDb(contestId);
			return;
		}

		Gson gson = new Gson();
		EventDetailContestExtEntity entity = gson.fromJson(eventDetail.getExtentity_string(),
				new TypeToken<EventDetailContestExtEntity>() {
				}.getType());

		// Both the home and away sides are checked before their data is read below.
		if (ObjectUtils.isNull(entity) || ObjectUtils.isNull(entity.h_t_ext)
				|| ObjectUtils.isNull(entity.h_t_ext.lineups) || ObjectUtils.isNull(entity.h_t_ext.formation)
				|| ObjectUtils.isNull(entity.a_t_ext) || ObjectUtils.isNull(entity.a_t_ext.lineups)
				|| ObjectUtils.isNull(entity.a_t_ext.formation)) {
			// A missing part draws nothing and leaves the visibility of the content and empty
			// views unchanged.
			return;
		}

		contentScroll.setVisibility(View.VISIBLE);
		emptyImage.setVisibility(View.GONE);
		// Integer.valueOf later parses each piece, so a formation with non-numeric pieces throws.
		homeFormation = Arrays.asList(entity.h_t_ext.formation.split("-"));
		awayFormation = Arrays.asList(entity.a_t_ext.formation.split("-"));
		homeLineups = entity.h_t_ext.lineups;
		awayLineups = entity.a_t_ext.lineups;

		bindTeamHeader();

		addHomeLineups(homeFormation, homeLineups);
		addAwayLineups(awayFormation, awayLineups);
		// Substitutes come last because the two lineup steps are what fill homeSubs and awaySubs.
		addSubstitutes(homeSubs, awaySubs);
	}

	@SuppressWarnings("deprecation")
	private void bindTeamHeader() {
		/**
		 * 对比主客队阵型格式，取最大值定义Y轴大小
		 */
		int h = 0;
		// Both pitch layouts get one height, made for the side with more lines: 30 dp plus 60 dp
		// per row, rows being lines + 1 for the goalkeeper, so 4-2-3-1 against 4-4-2 gives 30 + 60
		// × 5 = 330 dp.
		if (homeFormation.size() >= awayFormation.size()) {
			h = DisplayUtils.dpToPx(getActivity(), 30) + DisplayUtils.dpToPx(getActivity(), 60)
					* (homeFormation.size() + 1);
		} else {
			h = DisplayUtils.dpToPx(getActivity(), 30) + DisplayUtils.dpToPx(getActivity(), 60)
					* (awayFormation.size() + 1);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, h);
		homeTeamLayout.setLayoutParams(params);
		awayTeamLayout.setLayoutParams(params);

		homeNameView.setText(homeName + "  (主队)");
		awayNameView.setText(awayName);
	}

	@SuppressWarnings("deprecation")
	private void addHomeLineups(List<String> formation, List<LineupsData> lineups) {
		// Starters are consumed in the order this comparator gives, so it decides which player
		// lands in which slot.
		Collections.sort(lineups, new TeamAscendingComparator(this));

		for (LineupsData data : lineups) {
			if (data.getPos() == 0) {
				homeSubs.add(data);
			} else {
				homeStarters.add(data);
			}
		}

		/**
		 * 行数 = formation.size() + 1
		 */
		int k = 0;
		// k walks homeStarters across all rows; row 0 holds one goalkeeper and row i holds the
		// count in formation[i-1], so 4-4-2 draws rows of 1, 4, 4 and 2 and needs at least 11
		// starters.
		for (int i = 0; i <= formation.size(); i++) {
			/**
			 * 每行LinearLayout
			 */
			View rowView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item1, null);
			LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.linear1);

			/**
			 * 每行LinearLayout参数,包括间隔
			 */
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			// This 20 is raw pixels, not dp.
			params.setMargins(0, 20, 0, 0);
			rowLayout.setLayoutParams(params);

			if (i == 0) {
				/**
				 * 填充守门员一个
				 */
				View playerView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item2, null);
				LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
				/**
				 * 每列LinearLayout参数，注意1个参数
				 */
				LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				// Weight 1 on each player with wrap width shares the row's spare width evenly
				// among them.
				playerParams.weight = 1;
				playerLayout.setLayoutParams(playerParams);
				TextView num = (TextView) playerView.findViewById(R.id.h_num);
				TextView name = (TextView) playerView.findViewById(R.id.h_name);
				/**
				 * 可以设置图片
				 */
				num.setBackgroundResource(R.drawable.team1player);
				num.setText(String.valueOf(homeStarters.get(k).getShirtNumber()));
				name.setText(homeStarters.get(k).getName());
				TextFontUtil.adjustTextSize(name, 8);
				k++;

				rowLayout.addView(playerView);
				homeTeamLayout.addView(rowView);
			} else {
				for (int j = 0; j < Integer.valueOf(formation.get(i - 1)); j++) {
					View playerView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item2, null);
					LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
					/**
					 * 每列LinearLayout参数，注意1个参数
					 */
					LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					playerParams.weight = 1;
					playerLayout.setLayoutParams(playerParams);
					TextView num = (TextView) playerView.findViewById(R.id.h_num);
					TextView name = (TextView) playerView.findViewById(R.id.h_name);
					/**
					 * 可以设置图片
					 */
					num.setBackgroundResource(R.drawable.team1player);
					num.setText(String.valueOf(homeStarters.get(k).getShirtNumber()));
					name.setText(homeStarters.get(k).getName());
					TextFontUtil.adjustTextSize(name, 8);

					rowLayout.addView(playerView);
					k++;
				}
				homeTeamLayout.addView(rowView);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void addAwayLineups(List<String> formation, List<LineupsData> lineups) {
		Collections.sort(lineups, new TeamEventComparator(this));

		for (LineupsData data : lineups) {
			if (data.getPos() == 0) {
				awaySubs.add(data);
			} else {
				awayStarters.add(data);
			}
		}

		/**
		 * 行数 = formation.size() + 1
		 */
		int k = 0;
		// The away side is drawn mirrored: rows 0 to size-1 read the formation from its end, so
		// 4-4-2 gives rows of 2, 4 and 4, and the last row, where i equals formation.size(), holds
		// the goalkeeper.
		for (int i = 0; i <= formation.size(); i++) {
			/**
			 * 每行LinearLayout
			 */
			View rowView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item1, null);
			LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.linear1);

			/**
			 * 每行LinearLayout参数,包括间隔
			 */
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);

			if (i >= 0 && i < formation.size()) {
				// The first row is pushed down 30 dp plus 60 dp per line the home side has beyond
				// the away side, the same 60 dp per row used for the shared height; home 4-2-3-1
				// against away 4-4-2 gives 30 + 60 = 90 dp.
				if (i == 0) {
					if (homeFormation.size() > awayFormation.size()) {
						int h = 30 + (homeFormation.size() - awayFormation.size()) * 60;
						params.setMargins(0, DisplayUtils.dpToPx(getActivity(), h), 0, 20);
					} else {
						params.setMargins(0, DisplayUtils.dpToPx(getActivity(), 30), 0, 20);
					}
				} else {
					params.setMargins(0, 0, 0, 20);
				}

				for (int j = 0; j < Integer.valueOf(formation.get(formation.size() - 1 - i)); j++) {
					View playerView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item2, null);
					LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
					/**
					 * 每列LinearLayout参数，注意1个参数
					 */
					LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					playerParams.weight = 1;
					playerLayout.setLayoutParams(playerParams);
					TextView num = (TextView) playerView.findViewById(R.id.h_num);
					TextView name = (TextView) playerView.findViewById(R.id.h_name);
					/**
					 * 可以设置图片
					 */
					num.setBackgroundResource(R.drawable.team2player);
					num.setText(String.valueOf(awayStarters.get(k).getShirtNumber()));
					name.setText(awayStarters.get(k).getName());
					TextFontUtil.adjustTextSize(name, 8);

					rowLayout.setLayoutParams(params);
					rowLayout.addView(playerView);
					k++;
				}
				awayTeamLayout.addView(rowView);
			} else {
				// Goalkeeper row: the formation rows have already used k starters, so this takes
				// the next one.
				params.setMargins(0, 0, 0, 10);
				View playerView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.team_item2, null);
				LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
				/**
				 * 每列LinearLayout参数，注意1个参数
				 */
				LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				playerParams.weight = 1;
				playerLayout.setLayoutParams(playerParams);
				TextView num = (TextView) playerView.findViewById(R.id.h_num);
				TextView name = (TextView) playerView.findViewById(R.id.h_name);
				/**
				 * 可以设置图片
				 */
				num.setBackgroundResource(R.drawable.team2player);
				num.setText(String.valueOf(awayStarters.get(k).getShirtNumber()));
				name.setText(awayStarters.get(k).getName());
				TextFontUtil.adjustTextSize(name, 8);
				k++;

				rowLayout.setLayoutParams(params);
				rowLayout.addView(playerView);
				awayTeamLayout.addView(rowView);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void addSubstitutes(List<LineupsData> home, List<LineupsData> away) {
		/**
		 * 填充替补列表
		 */
		int k = home.size() - away.size();
		int h = 0;
		if (home.size() >= away.size()) {
			h = home.size();
		} else {
			h = away.size();
		}
		for (int i = 0; i < h; i++) {
			View rowView = LayoutInflater.from(HeadLineApp.initComponents()).inflate(R.layout.sub_team_layout, null);

			// Rows alternate colours, even rows green_shen and odd rows green_qian; with no
			// activity the row keeps its layout background.
			if (i % 2 == 0) {
				if (getActivity() != null) {
					rowView.setBackgroundColor(getActivity().getResources().getColor(R.color.green_shen));
				}
			} else {
				if (getActivity() != null) {
					rowView.setBackgroundColor(getActivity().getResources().getColor(R.color.green_qian));
				}
			}

			TextView homeNumberText = (TextView) rowView.findViewById(R.id.h_sub_num);
			TextView homeNameText = (TextView) rowView.findViewById(R.id.h_sub_name);
			TextView awayNumberText = (TextView) rowView.findViewById(R.id.a_sub_num);
			TextView awayNameText = (TextView) rowView.findViewById(R.id.a_sub_name);
			if (i <= h - Math.abs(k) - 1) {
				homeNumberText.setText(String.valueOf(home.get(i).getShirtNumber()));
				homeNameText.setText(home.get(i).getName());
				TextFontUtil.adjustTextSize(homeNameText, 3);

				awayNumberText.setText(String.valueOf(away.get(i).getShirtNumber()));
				awayNameText.setText(away.get(i).getName());
				TextFontUtil.adjustTextSize(awayNameText, 3);
			} else {
				// Past the shorter list only the longer side is filled and the other is blanked:
				// home 7 and away 5 give k = 2 and h = 7, so rows 5 and 6 show home players only;
				// with equal counts this branch is never reached.
				if (k > 0) {
					homeNumberText.setText(String.valueOf(home.get(i).getShirtNumber()));
					homeNameText.setText(home.get(i).getName());
					TextFontUtil.adjustTextSize(homeNameText, 3);

					awayNumberText.setText("");
					awayNameText.setText("");
				} else {
					awayNumberText.setText(String.valueOf(away.get(i).getShirtNumber()));
					awayNameText.setText(away.get(i).getName());
					TextFontUtil.adjustTextSize(awayNameText, 3);

					homeNumberText.setText("");
					homeNameText.setText("");
				}
			}
			subLayout.addView(rowView);
		}
	}

	public void onEvent(ContestLoadedEvent event) {
		if (ObjectUtils.isNull(event) || event.eventId == 1 || event.eventId != 2) {
		}
	}
}
