/*
 * Shows a contest's lineups, substitutes and head-to-head record as two footers under a
 * pull-to-refresh list. setupViews inflates the team and record footers, attaches the adapter,
 * starts the lineup draw from the cached EventDetailData row and registers on the app event bus;
 * pull-to-refresh and both bus events all lead to requestData. The lineup draw splits each side
 * into starters and reserves inside the fill methods, and fillSubstitutes then reads those shared
 * reserve lists. loadRecords parses the cached record JSON and, when it holds entries, showRecords
 * appends one row per meeting and sizes the win, draw and loss bars.
 */
package com.calmeto.headline.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ScreenUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.MatchListAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.model.EventDetailContestExtEntity;
import com.calmeto.headline.b.sports.ContestRecord;
import com.calmeto.headline.b.sports.LineupsData;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.event.StatisticsRefreshEvent;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TextFontUtil;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.EventDetailData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StatisticsFragment extends BaseFragment {
    
    /**
     * Both lists of content below live as footers of this list (team diagram first, record summary
     * second), not as adapter rows, so they stay after whatever rows the adapter holds.
     */
    XListView              listView;
    ImageView              emptyView;

    /**
     * Containers inside the team footer, bound by findTeamViews; the fill methods only append rows
     * to them, so the diagram is built from empty containers on each draw.
     */
    LinearLayout homeTeamLayout, awayTeamLayout, subLayout;
    TextView homeTeamNameView,awayTeamNameView;
    /**
     * Cached row whose extentity_string JSON holds both sides' formation string and lineup list.
     */
    EventDetailData matchExtRow;
    /**
     * Replaced in loadDataFromDb by the parsed lists, which the fill methods then sort in place.
     */
    List<LineupsData> homeLineups = new ArrayList<LineupsData>();
    List<LineupsData> awayLineups = new ArrayList<LineupsData>();
    /**
     * Filled by appending in fillHomeLineup and fillAwayLineup and not cleared in this class;
     * starters are consumed in order by a running index while rows are drawn, reserves feed
     * fillSubstitutes.
     */
    List<LineupsData> homeReserves = new ArrayList<LineupsData>();
    List<LineupsData> homeStarters = new ArrayList<LineupsData>();
    List<LineupsData> awayReserves = new ArrayList<LineupsData>();
    List<LineupsData> awayStarters = new ArrayList<LineupsData>();
    /**
     * Formation string split on "-", one entry per outfield row giving that row's player count;
     * for example "4-4-2" gives ["4","4","2"], which is drawn as four rows once the single extra
     * row is added.
     */
    List<String> homeFormation = new ArrayList<String>();
    List<String> awayFormation = new ArrayList<String>();

    /**
     * Set from fragment arguments; homeTeamId and the two names decide how each head-to-head
     * record is oriented in showRecords.
     */
    int             contestType;
    long            contestId;
    String          homeName;
    String          awayName;
    long            homeTeamId;
    long            awayTeamId;

    EventDetailData recordRow = new EventDetailData();
    /**
     * Only reloaded from the cache while empty, which keeps showRecords from appending the same
     * rows a second time.
     */
    List<ContestRecord> records = new ArrayList<>();
    MatchListAdapter listAdapter;

    /**
     * When either is true, an empty cached record list does not bring up the empty image.
     */
    boolean         hasRecords;
    boolean         loaded;
    int     screenType;
    private LayoutInflater inflater;
    private View   recordLayout;
    private LinearLayout teamLayout;
    /**
     * Both read the same "mode_no_night" preference; nightMode picks the record row colours,
     * noNightMode picks the dark or green substitute row colours.
     */
    private boolean  nightMode,noNightMode;

    /**
     * Runs once the list and empty views are bound. The team footer is found and attached before
     * loadDataFromDb, which may detach it again when no lineup data exists.
     */
    void setupViews() {
        inflater = NightModeUtil.createInflater(getActivity());
        noNightMode = PreferenceUtils.getBoolean("mode_no_night", false);
        // Inflated with no parent, so findTeamViews can only look inside it after this line.
        teamLayout =(LinearLayout) inflater.inflate(R.layout.view_team_layout, null);
        findTeamViews();
        listView.addFooterView(teamLayout);
        recordLayout = inflater.inflate(R.layout.record_layout, null);
        listView.addFooterView(recordLayout);
        listView.setAdapter(listAdapter);
        Logger.log(" afterViews statisticfragment cishu" + contestId);
        // StatisticsFragment_ overrides this method, so there the draw is posted for later and the
        // bus registration below happens first.
        loadDataFromDb(contestId);
        screenType = ScreenUtils.getScreenWidth(getActivity());
        // Paired with the unregister in onDestroy; the two onEvent methods receive ContestLoadedEvent
        // and StatisticsRefreshEvent through this bus.
        HeadLineApp.initComponents().getEventBus().register(this);
        // Load-more is turned off; only pulling down to refresh reaches requestData.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new PullRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull passes true, so the cached records are loaded again after the fetch
                // answers.
                requestData(contestId, true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        nightMode = PreferenceUtils.getBoolean("mode_no_night", false);
    }

    /**
     * Hides and detaches the team footer when no cached row exists or either side lacks lineups
     * or a formation. Otherwise it draws both sides. Both formations must be set before
     * updateTeamHeader, which sizes the blocks from them. fillSubstitutes must come after both
     * fill calls, which fill the reserve lists it reads.
     */
    void loadDataFromDb(long contestId) {
        Logger.log("loadDataFromDB1");
        if (ObjectUtils.isNull(EventDetailDataHelper.findByContestId(contestId))) {
            teamLayout.setVisibility(View.GONE);
            listView.removeFooterView(teamLayout);
            Logger.log("nozhengrong");
        } else {
            matchExtRow = EventDetailDataHelper.findByContestId(contestId);
            // Gson returns null for a null JSON string, which the isNull check below covers; JSON
            // that does not match the entity makes fromJson throw.
            EventDetailContestExtEntity entity = new Gson().fromJson(matchExtRow.getExtentity_string(),
                    new TypeToken<EventDetailContestExtEntity>() {
            }.getType());
            if (!ObjectUtils.isNull(entity) && !ObjectUtils.isNull(entity.h_t_ext) 
                    && !ObjectUtils.isNull(entity.h_t_ext.lineups)
                    && !ObjectUtils.isNull(entity.h_t_ext.formation)
                    && !ObjectUtils.isNull(entity.a_t_ext)
                    && !ObjectUtils.isNull(entity.a_t_ext.lineups)
                    && !ObjectUtils.isNull(entity.a_t_ext.formation)) {
                teamLayout.setVisibility(View.VISIBLE);
                 // Each piece must parse as an integer, because the fill methods pass it to
                 // Integer.valueOf when counting players per row.
                 homeFormation = Arrays.asList(entity.h_t_ext.formation.split("-"));
                 awayFormation = Arrays.asList(entity.a_t_ext.formation.split("-"));
                 homeLineups = entity.h_t_ext.lineups;
                 awayLineups = entity.a_t_ext.lineups;
                // Both formations are already set here, so the header can size both blocks to the
                // longer one before any row is added.
                updateTeamHeader();
                fillHomeLineup(homeFormation, homeLineups);
                fillAwayLineup(awayFormation, awayLineups);
                fillSubstitutes(homeReserves, awayReserves);
            } else {
                teamLayout.setVisibility(View.GONE);
                listView.removeFooterView(teamLayout);
            }
        }
    }

    /**
     * Fetches the contest's statistics and events (code 38) into the list's adapter. Either answer
     * stops the refresh spinner; with pullRefresh the cached records are loaded again too.
     */
    void requestData(long contestId, final boolean pullRefresh) {
        UpcomingEventsBusiness.fetchContestDetail(contestId, this.pageName, new StatisticsLoadCallback(this, pullRefresh, contestId));
    }

    private void findTeamViews() {
        homeTeamLayout = (LinearLayout) teamLayout.findViewById(R.id.h_team);
        awayTeamLayout = (LinearLayout) teamLayout.findViewById(R.id.a_team);
        subLayout = (LinearLayout) teamLayout.findViewById(R.id.sub_linear);
        homeTeamNameView = (TextView) teamLayout.findViewById(R.id.h_team_name);
        awayTeamNameView = (TextView) teamLayout.findViewById(R.id.a_team_name);
    }
    

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus registration made in setupViews, so the onEvent methods stop being called
        // for this fragment.
        HeadLineApp.initComponents().getEventBus().unregister(this);

    }

    /**
     * Reached through the bus registered in setupViews; eventId 1 fetches with pullRefresh true,
     * so cached records are reloaded as after a manual pull, and other ids change nothing.
     */
    public void onEvent(ContestLoadedEvent event) {
        if (!ObjectUtils.isNull(event)) {
            if (event.eventId == 1) {
                Logger.log("statisticfragment cishu" + contestId);
                requestData(contestId, true);
            } else if (event.eventId == 2) {

            }
        }
    }
    
    /**
     * eventId 1 fetches with pullRefresh false, leaving the cached records as they are.
     */
    public void onEvent(StatisticsRefreshEvent event) {
        Logger.log("statisticseventregister");
        if (!ObjectUtils.isNull(event)) {
            if (event.eventId == 1) {
                requestData(contestId, false);
            }
        }
    }
    
    /**
     * Runs only when a cached row exists and records is still empty, so once rows were shown later
     * calls change nothing.
     */
    final void loadRecords(long contestId) {
        if(!ObjectUtils.isNull(EventDetailDataHelper.findByContestId(contestId))
                && !ObjectUtils.isNull(records)
                && !(records.size() > 0))
        {
            recordRow = EventDetailDataHelper.findByContestId(contestId);
            records.clear();
            // The parse replaces the list object; a null result is swapped for an empty list so
            // the checks below and later calls always see a list.
            records = new Gson().fromJson(recordRow.getRecord_string(), 
                    new TypeToken<List<ContestRecord>>() {
            }.getType());
            if (records == null) {
                records = new ArrayList<>();
            }
            if (!CollectionUtils.isEmpty(records)) {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                hasRecords = true;
                showRecords(records);
            } else {
                // The empty image appears only when no records were shown before and loaded is
                // false; otherwise the current view state is kept.
                if (!hasRecords) {
                    if (!loaded) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    
    /**
     * Appends one inflated row per record to add_item_layout and then tallies the results into
     * three weighted bars; it expects an empty container, which the guard in loadRecords ensures.
     */
    private void showRecords(List<ContestRecord> records) {
          ((LinearLayout)recordLayout.findViewById(R.id.record)).setVisibility(View.VISIBLE);

        TextView count =(TextView) recordLayout.findViewById(R.id.record_num);

      
        if (CollectionUtils.isEmpty(records)) {
            count.setText("最近0场交锋");
        }else{
            LinearLayout addItem =(LinearLayout) recordLayout.findViewById(R.id.add_item_layout);
            count.setText("最近"+records.size()+"场交锋");
            int homeWins = 0;
            int awayWins = 0;
            int draws = 0;
            // Counts from 1 inside the loop, so the first row is odd and gets gray_fa by day or
            // dark_151618 at night.
            int i = 0; 

            for(ContestRecord record :records){
                   i++;
                   Logger.log("new one record");
                   View recordItem = inflater.inflate(R.layout.record_item, null);
                   // rows alternate between two background colours
                   if(i%2==1){
                       if (recordItem != null) {
                           if (getActivity() != null) {
                               if(nightMode){
                                   recordItem.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_151618));
                               }else{
                                   recordItem.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_fa));
                               }
                              
                           }
                       }
                   }else{
                       if(nightMode){
                           recordItem.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_1b1c20));
                       }else{
                           recordItem.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                       }
                       
                   }
                   
                   TextView date = (TextView)recordItem.findViewById(R.id.date);
                   TextView year = (TextView)recordItem.findViewById(R.id.year);
                   TextView cupName = (TextView)recordItem.findViewById(R.id.cup_name);
                   TextView homeTeamName = (TextView)recordItem.findViewById(R.id.h_team_name);
                   TextView awayTeamName = (TextView)recordItem.findViewById(R.id.a_team_name);
                   TextView scores = (TextView)recordItem.findViewById(R.id.scores);
                   // Names are swapped when the record's home side is not this contest's home
                   // team, so each column names the team whose score is printed beneath it.
                   // Example: record.home_team equals awayTeamId with scores 2 and 1; the left
                   // column shows awayName, the score reads "2 : 1", margin is 1 - 2 = -1 and
                   // awayWins goes up.
                   if(record.home_team ==homeTeamId){
                       homeTeamName.setText(homeName);
                       awayTeamName.setText(awayName);
                   }else{
                       homeTeamName.setText(awayName);
                       awayTeamName.setText(homeName);
                   }
                   cupName.setText(record.cup_name);
                   TextFontUtil.adjustTextSize(homeTeamName, 3);
                   TextFontUtil.adjustTextSize(awayTeamName, 3);
                   TextFontUtil.adjustTextSize(cupName, 3);
                   // homeWins counts the records this contest's home team won, awayWins those its
                   // away team won, and draws equal scores; the margin is taken from the home
                   // team's side.
                   int margin = record.home_team == homeTeamId ? record.home_scores - record.away_scores
                           : record.away_scores - record.home_scores;
                   if(margin > 0){
                       homeWins++;
                   }else if(margin < 0){
                       awayWins++;
                   }else{
                       draws++;
                   }
                   // Scores stay in the record's own home-away order, matching the name columns
                   // chosen above.
                   scores.setText(record.home_scores+" : "+record.away_scores);
                   date.setText(DateUtils.format(record.getStartTime(), DateUtils.DATE_FORMAT));
                   year.setText(DateUtils.format(record.getStartTime(), DateUtils.YEAR_FORMAT));
                   
                  
                   addItem.addView(recordItem);
               }
            
            TextView homewin =(TextView) recordLayout.findViewById(R.id.h_win);
            TextView awayWin =(TextView)recordLayout.findViewById(R.id.a_win);
            TextView same =(TextView) recordLayout.findViewById(R.id.same);
        // each tally is weighted by its count so the bars scale with the results
        if(homeWins>=0){
           homewin.setText(String.valueOf(homeWins)+"胜");
            homewin.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, homeWins + 1));
        }else{
            homewin.setVisibility(View.GONE);
        }
        if(draws>=0){
                same.setText(String.valueOf(draws)+"平");
                same.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, draws + 1));
        }else{
            same.setVisibility(View.GONE); 
        }
        if(awayWins>=0){
                awayWin.setText(String.valueOf(awayWins)+"胜");
                awayWin.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, awayWins + 1));
          }else{
            awayWin.setVisibility(View.GONE);
          }
          
        }
    }

    /**
     * Sorts the home lineup in place by ascending shirt number, splits it by pos (0 means
     * reserve), then draws formation.size() + 1 rows from homeStarters in that order. The row of
     * index 0 takes one player, each later row takes the count in formation entry i - 1; "4-4-2"
     * reads 1 + 4 + 4 + 2 = 11 starters, and fewer starters than that make get(t) throw.
     */
    private void fillHomeLineup(List<String> formation, List<LineupsData> line) {
        Collections.sort(line, new Comparator<LineupsData>() {
            @Override
            public int compare(LineupsData lhs, LineupsData rhs) {
                // Subtraction is enough as a comparator here because shirt numbers are small, so
                // it cannot overflow.
                return lhs.getShirtNumber() - rhs.getShirtNumber();
            }
        });
        for (LineupsData data : line) {
            if (data.getPos() == 0) {
                homeReserves.add(data);
            } else {
                homeStarters.add(data);
            }
        }
        // row 0 holds the goalkeeper, the following rows follow the formation
        int t = 0;
        for (int i = 0; i <= formation.size(); i++) {
            View rowView = inflater.inflate(R.layout.team_item1, null);
            LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.linear1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Top margin of 20 given in raw pixels, not converted from dp as the away side's first
            // margin is.
            params.setMargins(0, 20, 0, 0);
            rowLayout.setLayoutParams(params);
            if (i == 0) {
                View playerView = inflater.inflate(R.layout.team_item2, null);
                LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
                LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                playerParams.weight = 1;
                playerLayout.setLayoutParams(playerParams);
                TextView num = (TextView) playerView.findViewById(R.id.h_num);
                TextView name = (TextView) playerView.findViewById(R.id.h_name);
                num.setBackgroundResource(R.drawable.team1player);
                num.setText(String.valueOf(homeStarters.get(t).getShirtNumber()));
                name.setText(homeStarters.get(t++).getName());
                TextFontUtil.adjustTextSize(name, 8);
                rowLayout.addView(playerView);
                homeTeamLayout.addView(rowView);
            } else {
                for (int j = 0; j < Integer.valueOf(formation.get(i - 1)); j++) {
                    View playerView = inflater.inflate(R.layout.team_item2, null);
                    LinearLayout playerLayout = (LinearLayout) playerView
                            .findViewById(R.id.linear2);
                    LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    playerParams.weight = 1;
                    playerLayout.setLayoutParams(playerParams);
                    TextView num = (TextView) playerView.findViewById(R.id.h_num);
                    TextView name = (TextView) playerView.findViewById(R.id.h_name);
                    num.setBackgroundResource(R.drawable.team1player);
                    num.setText(String.valueOf(homeStarters.get(t).getShirtNumber()));
                    name.setText(homeStarters.get(t++).getName());
                    TextFontUtil.adjustTextSize(name, 8);
                    rowLayout.addView(playerView);
                }
                homeTeamLayout.addView(rowView);
            }
        }
    }

    /**
     * Sorts descending, so starters are consumed from the highest shirt number and the lone last
     * row gets the lowest, the same player the home side puts in its single first row. Rows of
     * index 0 to size - 1 read formation entries from last to first; for "4-3-3" they hold 3, 3
     * and 4 players, then one player.
     */
    private void fillAwayLineup(List<String> awayFormation, List<LineupsData> line) {

        Collections.sort(line, new Comparator<LineupsData>() {
            @Override
            public int compare(LineupsData lhs, LineupsData rhs) {
                return rhs.getShirtNumber() - lhs.getShirtNumber();
            }
        });

        for (LineupsData data : line) {
            if (data.getPos() == 0) {
                awayReserves.add(data);
            } else {
                awayStarters.add(data);
            }
        }
        // the away side is drawn mirrored: formation rows in reverse order, goalkeeper last
        int t = 0, sizeFormat = awayFormation.size();
        for (int i = 0; i <= sizeFormat; i++) {
            View rowView = inflater.inflate(R.layout.team_item1, null);
            LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.linear1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            if (i >= 0 && i < awayFormation.size()) {
                if (i == 0) {
                    if (homeFormation.size() > awayFormation.size()) {
                        // Pushes the away rows down by 60 dp for each row the home formation has
                        // more, matching the 60 dp row height used in updateTeamHeader; home
                        // "4-2-3-1" against away "4-4-2" gives 30 + 60 = 90 dp.
                        params.setMargins(0, DisplayUtils.dpToPx(getActivity(), 30 + (homeFormation.size() - awayFormation.size()) * 60), 0, 20);
                    } else {
                        params.setMargins(0, DisplayUtils.dpToPx(getActivity(), 30), 0, 20);
                    }

                } else {
                    params.setMargins(0, 0, 0, 20);
                }

                for (int j = 0; j < Integer.valueOf(awayFormation.get(sizeFormat - 1 - i)); j++) {
                    View playerView = inflater.inflate(R.layout.team_item2, null);
                    LinearLayout playerLayout = (LinearLayout) playerView
                            .findViewById(R.id.linear2);
                    LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    playerParams.weight = 1;
                    playerLayout.setLayoutParams(playerParams);
                    TextView num = (TextView) playerView.findViewById(R.id.h_num);
                    TextView name = (TextView) playerView.findViewById(R.id.h_name);
                    num.setBackgroundResource(R.drawable.team2player);
                    num.setText(String.valueOf(awayStarters.get(t).getShirtNumber()));
                    name.setText(awayStarters.get(t++).getName());
                    TextFontUtil.adjustTextSize(name, 8);
                    // The params are set on each pass of the player loop; a row whose formation
                    // entry is 0 never enters it and keeps its inflated layout params.
                    rowLayout.setLayoutParams(params);
                    rowLayout.addView(playerView);
                }
            } else {
                params.setMargins(0, 0, 0, 10);
                View playerView = inflater.inflate(R.layout.team_item2, null);
                LinearLayout playerLayout = (LinearLayout) playerView.findViewById(R.id.linear2);
                LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                playerParams.weight = 1;
                playerLayout.setLayoutParams(playerParams);
                TextView num = (TextView) playerView.findViewById(R.id.h_num);
                TextView name = (TextView) playerView.findViewById(R.id.h_name);
                num.setBackgroundResource(R.drawable.team2player);
                num.setText(String.valueOf(awayStarters.get(t).getShirtNumber()));
                name.setText(awayStarters.get(t++).getName());
                TextFontUtil.adjustTextSize(name, 8);
                rowLayout.setLayoutParams(params);
                rowLayout.addView(playerView);
            }
            awayTeamLayout.addView(rowView);
        }
    }

    /**
     * Sets both blocks to one height from the longer formation: 60 dp per row, one row per entry
     * plus the single-player row, plus 30 dp. For "4-4-2" against "4-3-3" that is 60 × 4 + 30 =
     * 270 dp. Only the home name gets the "  (主队)" suffix.
     */
    private void updateTeamHeader() {

        int height = homeFormation.size() >= awayFormation.size() ? DisplayUtils.dpToPx(getActivity(),
                60) * (homeFormation.size() + 1) + DisplayUtils.dpToPx(getActivity(), 30) : DisplayUtils.dpToPx(
                        getActivity(), 60) * (awayFormation.size() + 1) + DisplayUtils.dpToPx(getActivity(), 30);
        // One params object is shared by both blocks, so they always get the same height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        homeTeamLayout.setLayoutParams(params);
        awayTeamLayout.setLayoutParams(params);
        homeTeamNameView.setText(homeName + "  (主队)");  
        awayTeamNameView.setText(awayName);  
     

    }

    /**
     * Draws one row per index up to the longer reserve list, home on one side and away on the
     * other, alternating two colours picked by noNightMode. Home reserves arrive in ascending and
     * away reserves in descending shirt order, from the sorts in the fill methods.
     */
    private void fillSubstitutes(List<LineupsData> homeSubs,
            List<LineupsData> awaySubs) {
        View item = null;
        // Signed difference that picks which side keeps filling once the shorter list ends.
        // Example: 7 home and 5 away reserves give num 2 and size 7; rows 0 to 4 show both, rows 5
        // and 6 only home. With 7 home and 9 away, num is -2, rows 0 to 6 show both and rows 7 and
        // 8 only away.
        int num = homeSubs.size() - awaySubs.size();
        int size = homeSubs.size() >= awaySubs.size() ? homeSubs.size()
                : awaySubs.size();
        for (int i = 0; i < size; i++) {
            item = inflater.inflate(R.layout.sub_team_layout, null);
            if (noNightMode) {
                if (i % 2 == 0) {
                    if (getActivity() != null) {
                        item.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_1b1c20));
                    }
                } else {
                    if (getActivity() != null) {
                        item.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_17181b));
                    } 
                }

            } else {
                if (i % 2 == 0) {
                    if (getActivity() != null) {
                        item.setBackgroundColor(getActivity().getResources().getColor(R.color.green_shen));
                    }
                } else {
                    if (getActivity() != null) {
                        item.setBackgroundColor(getActivity().getResources().getColor(R.color.green_qian));
                    } 
                }
            }

            TextView homeSubNum = (TextView) item.findViewById(R.id.h_sub_num);
            TextView homeSubName = (TextView) item.findViewById(R.id.h_sub_name);
            TextView awaySubNum = (TextView) item.findViewById(R.id.a_sub_num);
            TextView awaySubNmame = (TextView) item.findViewById(R.id.a_sub_name);
            // rows past the shorter list only show the side that still has players
            if (i <= size - Math.abs(num) - 1) {
                homeSubNum.setText(String.valueOf(homeSubs.get(i).getShirtNumber()));
                homeSubName.setText(homeSubs.get(i).getName());
                TextFontUtil.adjustTextSize(homeSubName, 3);
                awaySubNum.setText(String.valueOf(awaySubs.get(i).getShirtNumber()));
                awaySubNmame.setText(awaySubs.get(i).getName());
                TextFontUtil.adjustTextSize(awaySubNmame, 3);
            } else if (num > 0) {
                homeSubNum.setText(String.valueOf(homeSubs.get(i).getShirtNumber()));
                homeSubName.setText(homeSubs.get(i).getName());
                TextFontUtil.adjustTextSize(homeSubName, 3);
                awaySubNum.setText("");
                awaySubNmame.setText("");
            } else {
                awaySubNum.setText(String.valueOf(awaySubs.get(i).getShirtNumber()));
                awaySubNmame.setText(awaySubs.get(i).getName());
                TextFontUtil.adjustTextSize(awaySubNmame, 3);
                homeSubNum.setText("");
                homeSubName.setText("");
            }
            subLayout.addView(item);
        }
    }
}
