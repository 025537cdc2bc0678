/*
 * Reusable top header bar that inflates its own layout into itself. It exposes setters for the
 * title, back button, left option, right text option, second option icon and "more" button. Each
 * setter makes its area visible and attaches the caller's click listener. When the app context is
 * not standalone, construction applies a theme, night or normal, and swaps the back text for the
 * left icon.
 */
package com.calmeto.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.community.ColorIds;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;

public class CBSHeaderBackTopView extends RelativeLayout {

	private TextView backText;
	private RelativeLayout backLayout;
	private ImageView leftIcon;
	private TextView title;
	private TextView optionText;
	private ImageView moreIcon;
	private ImageView option02Icon;
	private TextView leftTitle;
	private RelativeLayout leftOptionLayout;
	private RelativeLayout optionLayout;
	private RelativeLayout container;

	private LinearLayout moreLayout;

	public CBSHeaderBackTopView(Context context) {
		this(context, null);
	}

	public CBSHeaderBackTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Views are looked up right after construction, so every setter can rely on the fields
		// being set.
		initViews();
	}

	private void initViews() {
		// Inflates with this view as the parent, so the layout's views become children of the
		// header.
		LayoutInflater.from(getContext()).inflate(
				CommunityLayoutIds.view_top_header_c, this);
		container = (RelativeLayout) findViewById(ViewIds.view_head);
		backText = (TextView) findViewById(ViewIds.view_top_back);
		leftIcon = (ImageView) findViewById(ViewIds.header_left_icon);
		leftTitle = (TextView) findViewById(ViewIds.view_top_left_title);
		title = (TextView) findViewById(ViewIds.view_top_title);
		moreIcon = (ImageView) findViewById(ViewIds.view_top_more);
		optionText = (TextView) findViewById(ViewIds.view_top_option);
		option02Icon = (ImageView) findViewById(ViewIds.view_top_option02);
		leftOptionLayout = (RelativeLayout) findViewById(ViewIds.rl_top_left_option);
		optionLayout = (RelativeLayout) findViewById(ViewIds.rl_top_option);
		backLayout = (RelativeLayout) findViewById(ViewIds.view_back_layout);
		moreLayout = (LinearLayout) findViewById(ViewIds.view_top_ll);
		// In night mode the bar, back area, title and option text get night resources; otherwise
		// only the bar background changes. In both cases the back text is hidden and the left icon
		// shown.
		if(!AppContextHolder.getAppContext().isStandalone()){
			if(ThemeUtil.isNightMode(getContext())){
				container.setBackgroundColor(getResources().getColor(ColorIds.header_bg_tytt_night));
				backLayout.setBackgroundResource(DrawableIds.back_selector_tytt_night);
				leftIcon.setBackgroundResource(DrawableIds.back_selector_tytt_night);
				title.setTextColor(getResources().getColor(ColorIds.gray_acafb9));
				optionText.setTextColor(getResources().getColor(ColorIds.gray_acafb9));
			}else{
				container.setBackgroundColor(getResources().getColor(ColorIds.header_bg_tytt));
			}
			// INVISIBLE keeps the back text's space in the layout, so neighbouring views do not
			// shift.
			backText.setVisibility(View.INVISIBLE);
			leftIcon.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns the right-hand option text view, so callers can style it beyond what the setters
	 * offer.
	 */
	public TextView getOptionView() {
		return optionText;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public void setBackVisible(boolean visible) {
		if (visible) {
			// Each call to show the back area attaches a new HeaderBackClickListener bound to this
			// header. Hiding it leaves the previous listener in place.
			HeaderBackClickListener backListener = new HeaderBackClickListener(
					this);
			backLayout.setVisibility(View.VISIBLE);
			backLayout.setOnClickListener(backListener);
		} else {
			backLayout.setVisibility(View.INVISIBLE);
		}
	}

	public void setLeftOption(String title, OnClickListener onClickListener) {
		leftOptionLayout.setVisibility(View.VISIBLE);
		leftTitle.setText(title);
		leftOptionLayout.setOnClickListener(onClickListener);
	}

	/**
	 * This overload attaches the listener to the text itself, while the two-argument form attaches
	 * it to the whole option layout. A bg of 0 leaves the current background unchanged.
	 */
	public void setOption(String text, int bg, OnClickListener onClickListener) {
		optionLayout.setVisibility(View.VISIBLE);
		optionText.setText(text);
		optionText.setOnClickListener(onClickListener);
		if (bg != 0) {
			optionText.setBackgroundResource(bg);
		}
	}

	public void setOption(String text, OnClickListener onClickListener) {
		optionLayout.setVisibility(View.VISIBLE);
		optionText.setText(text);
		optionLayout.setOnClickListener(onClickListener);
	}

	/**
	 * Shows the option area and the second option icon, and routes taps on that icon to the
	 * listener.
	 */
	public void setOption02(String text, int bg, final OnClickListener onClickListener) {
		optionLayout.setVisibility(View.VISIBLE);
		option02Icon.setVisibility(View.VISIBLE);
		option02Icon.setOnClickListener(onClickListener);
	}
	
	
	/**
	 * Taps are taken by the surrounding moreLayout, not only the icon, so the touch area is
	 * larger.
	 */
	public void setOptionMore(OnClickListener onClickListener) {
		moreIcon.setVisibility(View.VISIBLE);
		moreLayout.setOnClickListener(onClickListener);
	}

	public void setOptionTitle(CharSequence option) {
		optionText.setText(option);
	}

	/**
	 * Hiding uses INVISIBLE rather than GONE, so the title's position stays the same whether or
	 * not the option is shown.
	 */
	public void setOptionVisible(boolean visible) {
		if (visible) {
			optionLayout.setVisibility(View.VISIBLE);
		} else {
			optionLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The parameter shadows the field, so the field is reached as this.title.
	 */
	public void setTitle(CharSequence title) {
		this.title.setText(title);
	}
}
