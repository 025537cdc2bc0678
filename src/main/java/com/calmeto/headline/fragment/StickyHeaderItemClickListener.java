/*
 * Opens the screen for a tapped headline in the sticky-header list. It returns early when the
 * fragment is detached, the adapter is missing or empty, or the item is null. Ad items of type 1
 * open a simple web view. Other headlines choose by type: 1 opens a web page when the link is an
 * http URL, 2 or 3 open news details, and 4 opens a special topic.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SimpleWebViewActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.activity.WebpageActivity_;
import com.calmeto.headline.feed.AdItem;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.Headline;

class StickyHeaderItemClickListener implements AdapterView.OnItemClickListener {
	final StickyHeaderFragment fragment;

	StickyHeaderItemClickListener(StickyHeaderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onItemClick(AdapterView<?> what, View view, int where, long id) {
    	if(fragment.getActivity() == null){
			return;
		}
		if (what == null || what.getAdapter() == null || what.getAdapter().isEmpty()) {
			return;
		}
		// The adapter item at the clicked position is cast to Headline, so an item of any other
		// class throws ClassCastException.
		Headline headline = (Headline) what.getAdapter().getItem(where);
		if (ObjectUtils.isNull(headline)) {
			return;
		}
		int detailType = -1;
		if(headline instanceof AdItem){
			// Ads of any other type open nothing and log no analytics event.
			if(((AdItem) headline).getType() == 1){
				SimpleWebViewActivity_.createBuilder(fragment.getActivity()).extra("webUrl", ((AdItem) headline).getLink()).start();
			}
		}else{
			int type = headline.getType();
			if (1 == type) { // web链接
				// A link that fails isHttpUrl shows a failure toast instead of starting the page.
				if (FileUtils.isHttpUrl(headline.getLink())) {
					WebpageActivity_.intentBuilder(fragment.getActivity())
							.extra("msg_key_vu", headline.getLink())
							.extra("id", headline.getId())
							.extra("title", headline.getText())
							.extra("image", headline.getImage())
							.extra("text", "")
							.extra("type", headline.getType())
							.start();
				} else {
					Toast.makeText(fragment.getActivity(), "错误的URL，打开失败", Toast.LENGTH_SHORT).show();
				}
			} else if (2 == type || 3 == type) {
				Logger.log("imageType:%s", headline.getImage_type().intValue());
				if(headline.getType() == 4){
					detailType = -1;
				}else{
					detailType = 1;
				}

				// The image value is passed as both imageUrls and image_url, and the headline's
				// link is passed as newsId.
				NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("imageUrls", headline.getImage())
						.extra("newsId", headline.getLink()).extra("image_url", headline.getImage()).extra("text", headline.getText()).extra("topType", detailType)
						.start();
			}  else if(4 == type) {
				SpecialTopicAdvanceActivity_.createIntent(fragment.getActivity()).extra("newsId", headline.getLink()).start();
			}
			// Logged for every non-ad headline, including types that open nothing.
			MobclickAgent.onEvent(fragment.getActivity(), "TOP_ITEM_CLICK");
		}
    }
}
