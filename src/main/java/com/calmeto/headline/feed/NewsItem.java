/*
 * Turns an AdData into a NewsBrief subclass so an ad can be handled as a news brief. fromAdData
 * assigns id and image_type straight into inherited fields and everything else into NewsItem's own
 * fields. The overrides for image and title read and write NewsItem's fields.
 */
package com.calmeto.headline.feed;

import com.calmeto.headline.model.AdData;

import de.greenrobot.db.NewsBrief;

public class NewsItem extends NewsBrief {

	public int type;
	public int ad_type;
	public String link;
	public int position;
	public String create_time;
	public String editor;
    public boolean enable_flag;
    public String ios_uri;
    public String android_uri;
    public String android_pack;
    public String title;
    public String image;

    /**
     * ad must be non-null; the URI and package values come through AdData getters, and ios_uri has
     * no getter here.
     */
    public static NewsItem fromAdData(AdData ad) {
		NewsItem item = new NewsItem();
		item.id = ad.id;
		item.ad_type = ad.ad_type;
		item.image_type = ad.image_type;
		item.image = ad.image;
		item.title = ad.title;
		item.type = ad.type;
		item.link = ad.link;
		item.position = ad.position;
		item.create_time = ad.create_time;
		item.editor = ad.editor;
        item.enable_flag = ad.enable_flag;
        item.ios_uri = ad.getIosUri();
        item.android_uri = ad.getAndroidUri();
        item.android_pack = ad.getAndroidPack();
		return item;
	}
	public int getType() {
		return type;
	}
	public String getLink() {
		return link;
	}
    public String getAndroidUri() {
        return android_uri;
    }
    public String getAndroidPack() {
        return android_pack;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

}
