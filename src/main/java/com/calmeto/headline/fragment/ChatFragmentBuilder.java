/*
 * Builds a ChatFragment by creating the ChatFragment_ subclass and handing it the argument bundle
 * filled through the FragmentBuilder setters.
 */
package com.calmeto.headline.fragment;

public class ChatFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<ChatFragmentBuilder, ChatFragment> {

	public ChatFragment build() {
		final ChatFragment_ fragment = new ChatFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
