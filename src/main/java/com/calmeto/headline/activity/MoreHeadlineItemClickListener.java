/*
 * Opens the tapped headline according to its type. Type 1 opens its link in the browser when the
 * URL is valid. Types 2 and 3 open news details with the image, link and text. Type 4 opens a
 * special topic.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calmeto.androidbasecore.utils.BrowserUtils;
import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.log.Logger;

import de.greenrobot.db.Headline;

class MoreHeadlineItemClickListener implements AdapterView.OnItemClickListener {

	final MoreHeadlineActivity activity;

	MoreHeadlineItemClickListener(MoreHeadlineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
		// List position 1 maps to index 0 of headlines.
		Headline headline = activity.headlines.get(location - 1);
		int itemType = headline.getType();
		if (1 == itemType) {//纯链接样式
			String link = headline.getLink();
			// An invalid link shows a short toast instead of opening anything.
			if (FileUtils.isValidUrl(link)) {
                BrowserUtils.openUrl(activity.context, link);
            } else {
                Toast.makeText(activity.context, "错误的URL，打开失败", Toast.LENGTH_SHORT)
                        .show();
            }
		} else if (2 == itemType || 3 == itemType) {
			Logger.d("imageType:%s", headline.getImage_type().intValue());
			int meituType = 1;
			if(headline.getType().intValue()==4){
				meituType = -1;
			}
			// The image is passed twice, as imageUrls and as image_url, and the link is passed as
			// newsId.
			NewsDetailsActivity_.intentBuilder(activity.context)
					.extra("imageUrls", headline.getImage())
					.extra("newsId", headline.getLink())
					.extra("image_url", headline.getImage())
					.extra("text", headline.getText())
					.extra("topType", meituType)
					.start();
		} else if(4 == itemType){
			// Only the link is passed to the special topic, as newsId.
			SpecialTopicAdvanceActivity_.createIntent(activity.context)
					.extra("newsId",headline.getLink())
					.start();
		}
	}
}
