/*
 * Feeds the message ViewPager a fixed count of three pages, a MessPagerFragment from newInstance
 * for each position, and titles read from the activity's tabTitles.
 */
package com.calmeto.headline.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calmeto.headline.fragment.MessPagerFragment;

/**
 * The three message pages: about me (0), my comments (1), community (2), titled by tabTitles.
 */
class MessagePagerAdapter extends FragmentPagerAdapter {

	final MessageActivity activity;

	MessagePagerAdapter(MessageActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return MessPagerFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Falls back to the superclass title when tabTitles is null or too short; with two titles,
		// position 2 takes the fallback.
		if (activity.tabTitles != null && position < activity.tabTitles.length) {
			return activity.tabTitles[position];
		}
		return super.getPageTitle(position);
	}
}
