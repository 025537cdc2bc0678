package com.calmeto.stickyheaderpullrefreshlistview;

/**
 * The other name one screen uses for the pull modes: its constants are the Mode values
 * themselves, so setMode(RefreshMode.BOTH) is setMode(Mode.BOTH).
 */
public final class RefreshMode {
	public static final Mode PULL_FROM_START = Mode.PULL_FROM_START;
	public static final Mode BOTH = Mode.BOTH;

	private RefreshMode() {
	}
}
