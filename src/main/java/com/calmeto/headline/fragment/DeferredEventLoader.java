/*
 * Runnable wrapper that calls the fragment's loadDeferred whenever it is run.
 */
package com.calmeto.headline.fragment;

class DeferredEventLoader implements Runnable {
	final EventListFragment_ fragment;

	DeferredEventLoader(EventListFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.loadDeferred();
	}
}
