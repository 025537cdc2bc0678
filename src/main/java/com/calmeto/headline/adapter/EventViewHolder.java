/*
 * Shows one contest in the header strip. The constructor inflates the row, findViews looks up its
 * child views and records the team name views' starting text sizes, and bind fills the views from
 * an EventListData. findViews must run before bind, since bind uses the views and sizes it sets.
 * The status text, score text and colour depend on the status type from MatchStatus, and long team
 * names get a smaller font.
 */
package com.calmeto.headline.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.TimeFormatUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.TeamCrestUrl;
import com.calmeto.headline.utils.TextFontUtil;

import de.greenrobot.db.EventListData;

class EventViewHolder {

	final HeaderContestsAdapter adapter;
	View rootView;
	TextView statusView;
	TextView againstScoresView;
	TextView hostNameView;
	TextView guestNameView;
	ImageView hostIconView;
	ImageView guestIconView;
	private float hostNameSize;
	private float guestNameSize;

	public EventViewHolder(HeaderContestsAdapter adapter, int layoutId,
			LayoutInflater inflater) {
		this.adapter = adapter;
		rootView = inflater.inflate(layoutId, null);
	}

	public View findViews() {
		againstScoresView = (TextView) rootView
				.findViewById(R.id.tv_against_scores);
		statusView = (TextView) rootView.findViewById(R.id.tv_event_status);
		hostNameView = (TextView) rootView.findViewById(R.id.tv_host_team_name);
		guestNameView = (TextView) rootView
				.findViewById(R.id.tv_guest_team_name);
		hostIconView = (ImageView) rootView.findViewById(R.id.iv_host_team_icon);
		guestIconView = (ImageView) rootView
				.findViewById(R.id.iv_guest_team_icon);
		// Saved once so bind can restore the original size before shrinking a long name; without
		// this, a recycled row would keep the smaller font of its last item.
		hostNameSize = hostNameView.getTextSize();
		guestNameSize = guestNameView.getTextSize();
		return rootView;
	}

	public void bind(EventListData event) {
		long id = event.contest_id;
		int status = MatchStatus.getStatusType(event.contest_type,
				event.contest.status);

		// 0: not started, 1: playing, 2: finished
		if (status == 0) {
			statusView.setText(TimeFormatUtils.formatTime(event.contest.start_time));
			againstScoresView.setText("VS");
			againstScoresView.setTextColor(adapter.context.getResources()
					.getColor(R.color.status_over));
		} else if (status == 1
				|| status == 2) {
			// For home 2 and away 1 this gives "2 : 1"; the string goes into the adapter's shared
			// scoreText field and is read right back.
			adapter.scoreText = String.valueOf(event.contest.home_scores)
					+ " : " + String.valueOf(event.contest.away_scores);
			if (status == 2) {
				statusView.setText(TimeFormatUtils.formatTime(event.contest.start_time));
			} else {
				statusView.setText(MatchStatus.getStatusText(
						event.contest_type.intValue(), event.contest.status));
			}
			againstScoresView.setText(adapter.scoreText);
			// Playing scores use status_starting; finished scores and the not-started VS text use
			// status_over.
			if (status == 1) {
				againstScoresView.setTextColor(adapter.context.getResources()
						.getColor(R.color.status_starting));
			} else {
				againstScoresView.setTextColor(adapter.context.getResources()
						.getColor(R.color.status_over));
			}
		}

		hostNameView.setText(event.contest.h_t.name);
		guestNameView.setText(event.contest.a_t.name);

		hostNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hostNameSize);
		guestNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, guestNameSize);
		// Names over six characters after trimming are shrunk by TextFontUtil, starting from the
		// size restored just above.
		if (event.contest.h_t.name.trim().length() > 6) {
			TextFontUtil.adjustTextSize(hostNameView, 3);
		}
		if (event.contest.a_t.name.trim().length() > 6) {
			TextFontUtil.adjustTextSize(guestNameView, 3);
		}
		// Clears the old crests and shows the default icon, so a reused row never shows the
		// previous teams while the new crests load.
		hostIconView.setImageBitmap(null);
		guestIconView.setImageBitmap(null);
		hostIconView.setImageResource(R.drawable.ic_upcoming_event_default);
		guestIconView.setImageResource(R.drawable.ic_upcoming_event_default);
		ImageLoaderUtil.displayImage(adapter.noPictureMode,
				TeamCrestUrl.getCrestUrl(event.contest.h_t.logo), hostIconView);
		ImageLoaderUtil.displayImage(adapter.noPictureMode,
				TeamCrestUrl.getCrestUrl(event.contest.a_t.logo), guestIconView);
	}
}
