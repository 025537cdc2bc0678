/*
 * Renders a date separator row in the event list. The constructor inflates the layout, getRootView
 * looks up the three text views, and bind fills them from the contest start time. getRootView must
 * run before bind, because bind writes to the fields it assigns.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.androidbasecore.utils.DateTimeUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;

import de.greenrobot.db.EventListData;

class DateViewHolder implements RowHolder {

    final EventListAdapter owner;

    View itemView;
    TextView dateView;
    TextView weekdayView;
    TextView dayView;

    public DateViewHolder(EventListAdapter owner, int resId, LayoutInflater inflater) {
        this.owner = owner;
        this.itemView = inflater.inflate(resId, null);
    }

    @Override
    public View getRootView() {
        dateView = (TextView) itemView.findViewById(R.id.txt_date);
        dayView = (TextView) itemView.findViewById(R.id.txt_day);
        weekdayView = (TextView) itemView.findViewById(R.id.txt_weekday);
        return itemView;
    }

    @Override
    public void bind(EventListData item) {
        // A null item leaves whatever text the views already hold.
        if (!ObjectUtils.isNull(item)) {
            dateView.setText(DateTimeUtils.formatDate(item.contest.start_time));
            weekdayView.setText(" " + DateTimeUtils.formatWeekday(item.contest.start_time) + " ");

            String day = DateTimeUtils.formatDayLabel(item.contest.start_time);
            // An empty day label clears the view so that no earlier text remains; any other label
            // is wrapped in parentheses, so a label X shows as (X).
            if (StringUtils.isEmpty(day)) {
                dayView.setText("");
            } else {
                day = String.format("(%s)", day);
                dayView.setText(day);
            }
        }
    }
}
