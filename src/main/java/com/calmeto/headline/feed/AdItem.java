/*
 * Turns an AdData into a Headline subclass so an ad can be handled as a Headline. fromAdData
 * copies id, image type and type through Headline's setters and everything else into AdItem's own
 * fields. The overridden getters and setters for create time, editor, image and link read and
 * write those own fields.
 */
package com.calmeto.headline.feed;

import com.calmeto.headline.model.AdData;

import de.greenrobot.db.Headline;

public class AdItem extends Headline {
	public int ad_type;
	public String image;
	public String title;
	public String link;
	public int position;
	public String create_time;
	public String editor;
    public boolean enable_flag;
    public String ios_uri;
    public String android_uri;
    public String android_pack;

    /**
     * ad must be non-null, since its fields are read at once; the URI and package values come from
     * AdData's getters rather than its fields.
     */
    public static AdItem fromAdData(AdData ad) {
		AdItem item = new AdItem();
		item.setId(ad.id);
		item.ad_type = ad.ad_type;
		item.setImage_type(ad.image_type);
		item.image = ad.image;
		item.title = ad.title;
		item.setType(ad.type);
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

	public String getTitle() {
		return title;
	}

    /**
     * These overrides make the accessors use this class's fields, which fromAdData fills, rather
     * than the parent's.
     */
    @Override
    public String getCreate_time() {
        return create_time;
    }

    @Override
    public String getEditor() {
        return editor;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public void setCreate_time(
            String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void setEditor(String editor) {
        this.editor = editor;
    }

    @Override
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void setLink(String link) {
        this.link = link;
    }

}
