package com.calmeto.headline.fragment;

public class ChatFragmentBuilder
    extends org.a.a.a.c<ChatFragmentBuilder, ChatFragment> {

	/**
	 * Always builds the ChatFragment_ subclass, with the builder's arguments attached.
	 */
	public ChatFragment a() {
		final ChatFragment_ fragment = new ChatFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
