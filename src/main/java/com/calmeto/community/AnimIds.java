/*
 * Holds animation ids as public static final int fields of a final class, written in hex and
 * rising from 0x7f040000 in field order. Each field is a compile-time constant, so javac copies
 * its number into every class that reads it. A changed value reaches those classes only when they
 * are recompiled as well.
 */
package com.calmeto.community;

public final class AnimIds {

	/**
	 * Lowest value in the class; later fields are compared against this start when spotting gaps
	 * below.
	 */
	public static final int abc_fade_in = 0x7f040000;
	public static final int abc_fade_out = 0x7f040001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f040002;
	public static final int abc_popup_enter = 0x7f040003;
	public static final int abc_popup_exit = 0x7f040004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f040005;
	public static final int abc_slide_in_bottom = 0x7f040006;
	public static final int abc_slide_in_top = 0x7f040007;
	public static final int abc_slide_out_bottom = 0x7f040008;
	public static final int abc_slide_out_top = 0x7f040009;
	public static final int anim_coin = 0x7f04000a;
	public static final int anim_money = 0x7f04000b;
	public static final int boom_text = 0x7f04000c;
	public static final int boom_view = 0x7f04000d;
	/**
	 * After 0x7f04000e the next value is 0x7f040011, so 0x7f04000f and 0x7f040010 belong to no
	 * field here; stepping through the range by one does not always land on an id.
	 */
	public static final int decelerate_cubic = 0x7f04000e;
	public static final int gold1 = 0x7f040011;
	public static final int gold2 = 0x7f040012;
	public static final int gold3 = 0x7f040013;
	public static final int gold4 = 0x7f040014;
	public static final int heart = 0x7f040015;
	public static final int heart_line = 0x7f040016;
	/**
	 * The sequence skips 0x7f040017 before this field and 0x7f040019 after it, two more holes next
	 * to the one above.
	 */
	public static final int line = 0x7f040018;
	public static final int photo_dialog_in_anim = 0x7f04001a;
	public static final int photo_dialog_out_anim = 0x7f04001b;
	public static final int popup_anim_in = 0x7f04001c;
	public static final int popup_anim_out = 0x7f04001d;
	public static final int popup_enter = 0x7f04001e;
	public static final int popup_exit = 0x7f04001f;
	public static final int share_dialog_in = 0x7f040020;
	public static final int share_dialog_out = 0x7f040021;
	public static final int slide_in_from_bottom = 0x7f040022;
	public static final int slide_in_from_left = 0x7f040023;
	public static final int slide_in_from_right = 0x7f040024;
	public static final int slide_in_from_top = 0x7f040025;
	public static final int slide_out_to_bottom = 0x7f040026;
	public static final int slide_out_to_left = 0x7f040027;
	public static final int slide_out_to_right = 0x7f040028;
	public static final int slide_out_to_top = 0x7f040029;
	/**
	 * The last two fields end the sequence at 0x7f04002b, the highest value in the class.
	 */
	public static final int umeng_fb_dialog_enter_anim = 0x7f04002a;
	public static final int umeng_fb_dialog_exit_anim = 0x7f04002b;
}
