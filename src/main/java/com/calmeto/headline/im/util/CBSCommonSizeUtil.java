/*
 * Lazily reads two dimension resources through the application object and caches them as ints in
 * public static fields, with -1 meaning "not loaded yet", so each resource is fetched once and
 * then served from the field.
 */
package com.calmeto.headline.im.util;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;

/**
 * 一些和尺寸相关的常量
 *
 */
public class CBSCommonSizeUtil {

    // emoji的尺寸
    public static int EMOJI_SIZE = -1;
    public static int VOICE_BUBBLE_WIDTH = -1;

    public static int getEmojiSize() {
        // getDimension returns a float that the cast truncates, so a 20.7 px dimension is stored
        // as 20.
        if ((-1) == EMOJI_SIZE) {
            EMOJI_SIZE = (int) HeadLineApp.initComponents().getResources()
                    .getDimension(R.dimen.emoji_size);
        }
        return EMOJI_SIZE;
    }

    public static int getVoiceBubbleWidth() {
        if ((-1) == VOICE_BUBBLE_WIDTH) {
            VOICE_BUBBLE_WIDTH = (int) HeadLineApp.initComponents()
                    .getResources()
                    .getDimension(R.dimen.voice_bubble_width_coefficient);
        }
        return VOICE_BUBBLE_WIDTH;
    }

}
