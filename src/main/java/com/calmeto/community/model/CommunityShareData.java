/*
 * Builds the data for sharing a post or a community. Each static factory formats a page URL
 * through CommunityApiBase.buildCbsUrl, picks a title, description and picture URL, and sets
 * useWebUrl. Fields are public and mutable, and the constructor fills only five of them.
 */
package com.calmeto.community.model;

import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.api.CommunityApiBase;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.PhotoUrlBuilder;

public class CommunityShareData {

    /**
     * Both factory methods pass "0" here.
     */
    public String shareId;
    /**
     * The team names and contestType are left null by both factories; toString prints the team
     * names as teamNameH and teamNameA.
     */
    public String homeTeamName;
    public String awayTeamName;
    public String contestType;
    public String title;
    public String imageUrl;
    public String url;
    public String description;
    /**
     * True for community shares: WeChat then gets the page at url with the description and picture
     * instead of the app's slogan.
     */
    public boolean useWebUrl;
    /**
     * Makes the title show even without useWebUrl.
     */
    public boolean hasCustomTitle;

    /**
     * Neither the constructor nor the factories set these; toString prints isYy as isYY and omits
     * isLocal, useWebUrl and hasCustomTitle.
     */
    public boolean isLocal;
    public boolean isYy;

    public CommunityShareData(String shareId, String title, String imageUrl, String url, String description) {
        this.shareId = shareId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
        this.description = description;
    }

    @Override
    public String toString() {
        return "CBSShareData{" +
                "id='" + shareId + '\'' +
                ", teamNameH='" + homeTeamName + '\'' +
                ", teamNameA='" + awayTeamName + '\'' +
                ", contestType='" + contestType + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                ", isYY=" + isYy +
                '}';
    }

    public static CommunityShareData create(long userId, CBSCPost post) {
        // buildCbsUrl runs before String.format, so its result must keep %s and %d intact; post id
        // "42" and userId 7 end the URL with community_content?id=42&author_id=7.
        String contentUrl = String.format(CommunityApiBase.buildCbsUrl("community/community_content?id=%s&author_id=%d"), post.id, userId);

        String photoPath = null;
        // photoPath stays null unless the post has at least one image, in which case the first one
        // is used.
        if (!CollectionUtil.isEmpty(post.images)) {
            photoPath = post.images.get(0);
        }
        String titlePost = "";
        String descriptionPost = "";
        if (!StringUtils.isEmpty(post.title)) {
            titlePost = post.title;
        }
        if (!StringUtils.isEmpty(post.content)) {
            descriptionPost = post.content;
        }
        // The title falls back to a fixed label only when title and content are both empty; title
        // null with content "hi" gives title "" and description "hi".
        if ((StringUtils.isEmpty(titlePost)) && (StringUtils.isEmpty(descriptionPost))) {
            titlePost = "分享图片";
        }

        // The second argument to buildCommonUrl is 5 here and in fromCommunity.
        CommunityShareData shareData = new CommunityShareData("0",
                titlePost,
                PhotoUrlBuilder.buildCommonUrl(photoPath, 5),
                contentUrl, descriptionPost);
        shareData.useWebUrl = true;
        return shareData;
    }

    public static CommunityShareData fromCommunity(CBSCCommunity community) {
        // community.id fills %s, so id "9" ends the URL with community_index?c_id=9.
        String contentUrl = String.format(CommunityApiBase.buildCbsUrl("community/community_index?c_id=%s"), community.id);
        // community.name goes into both the title and the description text.
        CommunityShareData shareData = new CommunityShareData("0",
                String.format("加入%s社区,发现和你一样的体育迷", community.name),
                PhotoUrlBuilder.buildCommonUrl(community.icon_url, 5),
                contentUrl,
                String.format("大赢家,[%s]社区最新动态都在这里", community.name)
        );

        shareData.useWebUrl = true;
        return shareData;
    }
}
