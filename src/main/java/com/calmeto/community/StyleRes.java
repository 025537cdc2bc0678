package com.calmeto.community;

/**
 * Style resource ids as compile-time int constants. Each value is pinned to the same number in
 * res/values/public.xml, so it equals the id the resource table gives that style.
 */
public final class StyleRes {

	public static final int AppTheme = 0x7f080000;
	public static final int NightAppTheme = 0x7f080001;
	public static final int ShareDialogStyle = 0x7f080002;
	public static final int ShareDialog_animstyle = 0x7f080003;
	public static final int choose_photo_dialog = 0x7f080004;
	public static final int main_menu_animstyle = 0x7f080005;
}
