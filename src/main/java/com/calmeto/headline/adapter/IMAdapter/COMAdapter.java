package com.calmeto.headline.adapter.IMAdapter;

import com.calmeto.headline.HeadLineApp;

/**
 * Chat message list for holders that create it before they have a context: it lays out the
 * messages as ChatMsgAdapter does, inflating in the app theme from the application context.
 */
public class COMAdapter extends ChatMsgAdapter {

	public COMAdapter() {
		super(HeadLineApp.initComponents());
	}

}
