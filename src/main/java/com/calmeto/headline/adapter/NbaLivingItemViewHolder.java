/*
 * Binds one NbaLivingData event to a row of period, clock and text views. bindData builds the text
 * from an optional score prefix, the home or away name taken from NbaLivingListAdapter, and the
 * event's own text, and then highlights the score. createView has to run before bindData so that
 * the view fields are set.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.b.sports.NbaLivingData;
import com.calmeto.headline.utils.Highlights;

public class NbaLivingItemViewHolder extends BaseItemHolder<NbaLivingData> {

    final NbaLivingListAdapter adapter;

    TextView timeText;

    TextView contentText;

    TextView periodText;

    public NbaLivingItemViewHolder(
            NbaLivingListAdapter adapter,
            int itemResId, LayoutInflater inflater) {
        super(itemResId, inflater);
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        timeText = (TextView) rootView.findViewById(R.id.living_time);
        contentText = (TextView) rootView.findViewById(R.id.living_text);
        periodText = (TextView) rootView.findViewById(R.id.period);
        return rootView;
    }

    @Override
    public void bindData(NbaLivingData item) {
        // Both values start empty, so an event with no team and no scoring type shows only its
        // text.
        String score = "";
        String teamName = "";
        // Period type 0 shows the number alone and type 1 appends a plus sign, so 5 becomes "5+";
        // any other type leaves whatever text a recycled row already held.
        if (item.period_type == 0) {
            periodText.setText(String.valueOf(item.period_number));
        } else if (item.period_type == 1) {
            periodText.setText(String.valueOf(item.period_number) + "+");
        }
        timeText.setText(item.clock);

        // Team 1 maps to the adapter's homeName and team 2 to awayName; any other value leaves
        // teamName empty.
        if (item.team == 1) {
            teamName = adapter.homeName;
        } else if (item.team == 2) {
            teamName = adapter.awayName;
        }
        if (item.event_type == 3 || item.event_type == 5
                || item.event_type == 7 || item.event_type == 13
                || item.event_type == 19) {
            // The score appears only for the listed event types and only when either side has
            // scored: home 10 and away 8 give "[10-8] ", while 0 and 0 give nothing.
            if (item.home_scores > 0 || item.away_scores > 0) {
                score = "[" + String.valueOf(item.home_scores) + "-"
                        + String.valueOf(item.away_scores)
                        + "] ";
            }
        }

        String showContent = "";
        // Trace: score "[10-8] ", team 1 with homeName H and text T gives "[10-8] H - T"; with no
        // score it gives "H - T"; with no team it gives "[10-8] T".
        if (!StringUtils.isEmpty(teamName)
                && !StringUtils.isEmpty(score)) {
            showContent = score + teamName + " - ";
        } else if (!StringUtils.isEmpty(teamName)
                && StringUtils.isEmpty(score)) {
            showContent = teamName + " - ";
        } else if (StringUtils.isEmpty(teamName)
                && !StringUtils.isEmpty(score)) {
            showContent += score;
        }
        showContent += item.text_content;
        
        contentText.setText(Highlights.highlightFirst(showContent, score));
    }
}
