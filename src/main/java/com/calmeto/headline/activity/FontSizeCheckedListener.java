/*
 * Reacts to a choice in SettingActivity's font size radio group. The chosen button's text turns
 * white and the other two turn gray, the preview text takes the new size, and that size is saved
 * under news_font_size. Small, middle and big map to 14, 16 and 20. Any other id changes nothing.
 */
package com.calmeto.headline.activity;

import android.widget.RadioGroup;

import com.calmeto.headline.R;
import com.calmeto.headline.utils.PreferenceUtils;

/**
 * 字体设置radioChecked 监听
 * 
 *
 */
class FontSizeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SettingActivity activity;

    FontSizeCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_font_size_small:
                activity.smallFontRadio.setTextColor(activity.getResources().getColor(R.color.white));
                activity.middleFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.bigFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                // setTextSize with only a float uses sp units, so the preview shows 14sp.
                activity.previewFontText.setTextSize(14f);
                // The saved int matches the preview size, so this listener only ever writes 14, 16
                // or 20 to news_font_size.
                PreferenceUtils.putInt("news_font_size", 14);
                break;
            case R.id.radio_font_size_middle:
                activity.smallFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.middleFontRadio.setTextColor(activity.getResources().getColor(R.color.white));
                activity.bigFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.previewFontText.setTextSize(16f);
                PreferenceUtils.putInt("news_font_size", 16);
                break;
            case R.id.radio_font_size_big:
                activity.smallFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.middleFontRadio.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.bigFontRadio.setTextColor(activity.getResources().getColor(R.color.white));
                activity.previewFontText.setTextSize(20f);
                PreferenceUtils.putInt("news_font_size", 20);
                break;
            default:
                break;
        }
    }
}
