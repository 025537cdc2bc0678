/*
 * Builds and sends the app's community-service HTTP calls. Each public method builds a list of
 * name/value pairs, usually starting from buildBaseParams, and picks a path and HTTP verb. It then
 * hands them to sendCommunityRequest, inherited from CommunityApiBase, which prefixes the
 * community host and queues an ApiRequest on Volley. ApiRequest merges the shared headers and
 * common parameters into each request, and the parsed response of the given class goes to the
 * caller's listener. Optional arguments are dropped when zero, negative, null or empty, so the
 * server's defaults apply. Every call here passes forceUpdate false, so Volley's response cache
 * stays enabled.
 */
package com.calmeto.community.api;

import android.content.Context;
import android.text.TextUtils;

import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.request.NameValuePair;
import com.calmeto.community.api.response.CBSCPostReplyDetailResponse;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.api.response.community.CBSCCommentResp;
import com.calmeto.community.api.response.community.CBSCCommunityHomepageResp;
import com.calmeto.community.api.response.community.CBSCCommunityListResp;
import com.calmeto.community.api.response.community.CBSCCommunityResp;
import com.calmeto.community.api.response.community.CBSCMessageListResp;
import com.calmeto.community.api.response.community.CBSCPostListResp;
import com.calmeto.community.api.response.community.CBSCPostsResp;
import com.calmeto.community.api.response.community.CBSCReplyListResp;
import com.calmeto.community.base.AppConfig;
import com.calmeto.community.util.http.AuthErrorHandler;

import java.util.ArrayList;
import java.util.List;
import com.android.volley.Request;

public class CommunityApi extends TokenApi {
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed instance once another thread has published it.
     */
    private static volatile CommunityApi instance;

    /**
     * Double-checked locking: the outer null check avoids taking the class lock after the first
     * call, and the inner one stops two threads that both saw null from creating two instances.
     */
    public static CommunityApi getInstance() {
        if (instance == null) {
            synchronized (CommunityApi.class) {
                if (instance == null) {
                    instance = new CommunityApi();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a fresh mutable list on each call, holding only the app pair, so callers can append
     * their own pairs without affecting other requests.
     */
    private List<NameValuePair<?>> buildBaseParams() {
        List<NameValuePair<?>> params = new ArrayList<NameValuePair<?>>();
        params.add(new NameValuePair<Integer>("app", AppConfig.APP));
        return params;
    }

    /**
     * A nonzero page is sent under the key limit, e.g. page 20 adds limit=20, while page 0 leaves
     * the count to the server; a null or empty order_by_date is omitted.
     */
    public void getMessages(Context context, int page, String order_by_date, ResponseListener<CBSCMessageListResp> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        if (page != 0) params.add(new NameValuePair<Integer>("limit",page));
        if (!TextUtils.isEmpty(order_by_date)) params.add(new NameValuePair<String>("order_by_date", order_by_date));
        sendCommunityRequest(context, Request.Method.GET, "messages/read", CBSCMessageListResp.class, params, responseListener,
                false);
    }


    /**
     * page and is_asc are always sent, even when page is 0. limit is sent only when positive, and
     * atId only when positive under the key account_id, e.g. atId 0 sends no account filter.
     */
    public void getComments(Context context, String post_id,int page,int limit,long atId, boolean is_asc,
                            AuthErrorHandler<CBSCCommentResp>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("post_id", post_id));
        params.add(new NameValuePair<Integer>("page", page));
        if (limit>0) params.add(new NameValuePair<Integer>("limit", limit));
        if (atId > 0) {
            params.add(new NameValuePair<Long>("account_id", atId));
        }
        params.add(new NameValuePair<Boolean>("is_asc", is_asc));
        sendCommunityRequest(context, Request.Method.GET, "comments", CBSCCommentResp.class, params, responseListener,
                false);
    }

    /**
     * All three report fields are added without checks, unlike the optional filters elsewhere in
     * this class.
     */
    public void reportContent(Context context, String element_id,int report_type,String reason,  ResponseListener<CBSPostCommentResponse> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();

        params.add(new NameValuePair<String>("element_id", element_id));
        params.add(new NameValuePair<Integer>("report_type", report_type));
        params.add(new NameValuePair<String>("reason", reason));

        sendCommunityRequest(context, Request.Method.POST, "reports", CBSPostCommentResponse.class, params, responseListener,
                false);
    }

    /**
     * hot is a boxed Boolean so it can be left out: null omits it, while true or false is sent.
     * status and isAsc are always sent; community_id, order_by and order_by_date only when
     * non-empty; authorId and limit only when positive.
     */
    public void getPosts(Context context, String community_id, long authorId,Boolean hot, int status,
                            int limit, String order_by, String order_by_date, boolean isAsc, ResponseListener<CBSCPostListResp>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        if (!StringUtils.isEmpty(community_id)) {
            params.add(new NameValuePair<String>("community_id", community_id));
        }
        if (authorId > 0) {
            params.add(new NameValuePair<Long>("author_id", authorId));
        }
        if (hot!=null)params.add(new NameValuePair<Boolean>("hot",hot));
        params.add(new NameValuePair<Integer>("status", status));
        if (limit>0)params.add(new NameValuePair<Integer>("limit", limit));
        if (!StringUtils.isEmpty(order_by)) params.add(new NameValuePair<String>("order_by", order_by));
        if (!StringUtils.isEmpty(order_by_date))params.add(new NameValuePair<String>("order_by_date", order_by_date));
        params.add(new NameValuePair<Boolean>("is_asc", isAsc));
        sendCommunityRequest(context, Request.Method.GET, "posts", CBSCPostListResp.class, params, responseListener,
                false);
    }

    /**
     * The id goes into the path, not the parameters; String.format turns a null id into
     * communities/null.
     */
    public void getCommunity(Context context, String community_id,  ResponseListener<CBSCCommunityResp>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        String communityUrl = String.format("communities/%s", community_id);
        sendCommunityRequest(context, Request.Method.GET, communityUrl, CBSCCommunityResp.class, params, responseListener,
                false);
    }

    /**
     * comment_id selects the path comments/<id>. post_id, page and is_asc always travel as
     * parameters, and limit and account_id only when positive.
     */
    public void getPostReplyDetail(Context context, String comment_id, String post_id,
                                   int page, int limit, long account_id, boolean is_asc, ResponseListener<CBSCPostReplyDetailResponse>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("post_id", post_id));
        params.add(new NameValuePair<Integer>("page", page));
        if (limit>0) params.add(new NameValuePair<Integer>("limit", limit));
        if (account_id > 0) {
            params.add(new NameValuePair<Long>("account_id", account_id));
        }
        params.add(new NameValuePair<Boolean>("is_asc", is_asc));
        String url = String.format("comments/%s", comment_id);
        sendCommunityRequest(context, Request.Method.GET, url, CBSCPostReplyDetailResponse.class, params, responseListener,
                false);
    }

    /**
     * The caller's size becomes the limit parameter when positive, and comment_id fills the path
     * comments/<id>/message; page and is_asc are always sent.
     */
    public void getPostComments(Context context, String comment_id,String post_id,int page, int size, boolean is_asc,
 ResponseListener<CBSCCommentResp>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        if (!TextUtils.isEmpty(post_id)) params.add(new NameValuePair<String>("post_id", post_id));
        if (size>0)params.add(new NameValuePair<Integer>("limit",size));
        params.add(new NameValuePair<Integer>("page", page));
        params.add(new NameValuePair<Boolean>("is_asc",is_asc));
        String comment_url = String.format("comments/%s/message", comment_id);
        sendCommunityRequest(context, Request.Method.GET, comment_url, CBSCCommentResp.class, params, responseListener,
                false);
    }

    /**
     * limit fills the first path slot and page the second, e.g. page "3" and limit "7" give
     * comments/7/replies/3, sent as DELETE with only the base parameters.
     */
    public void getCommentReplies(Context context, String page, String limit, ResponseListener<CBSPostCommentResponse>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        String commentUrl = String.format("comments/%s/replies/%s", limit, page);
        sendCommunityRequest(context, Request.Method.DELETE, commentUrl, CBSPostCommentResponse.class, params, responseListener,
                false);
    }

    /**
     * post_id and author_id are always sent, with author_id taking mToAt even when it is 0.
     * content and comment_images are sent only when non-empty, so a comment may carry text, images
     * or both.
     */
    public void postComment(Context context, String post_id, String content,String comment_images, long mToAt, AuthErrorHandler<CBSPostCommentResponse>  responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("post_id", post_id));
        if (!StringUtils.isEmpty(content)) params.add(new NameValuePair<String>("content", content));
        if (!StringUtils.isEmpty(comment_images)) params.add(new NameValuePair<String>("comment_images", comment_images));
        params.add(new NameValuePair<Long>("author_id",mToAt));
        sendCommunityRequest(context, Request.Method.POST, "comments", CBSPostCommentResponse.class, params, responseListener,
                false);
    }


    /**
     * topic_id is sent both as the comment_id parameter and inside the path, and content is always
     * sent; post_id is sent only when non-empty.
     */
    public void postReply(Context context, String post_id, String topic_id,String reply_id, String content,ResponseListener<CBSPostReplyResponse> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("comment_id", topic_id));
        params.add(new NameValuePair<String>("content",content));
        if (!StringUtils.isEmpty(post_id)) params.add(new NameValuePair<String>("post_id",post_id));
        // The template already holds a query string, so an optional reply_id is appended with &,
        // e.g. topic "5" and reply "9" give comments/5/replies?app=0&reply_id=9; the same id is
        // also added to the parameters.
        String url_format = "comments/%s/replies?app=0";
        String url = String.format(url_format,topic_id);
        if (!StringUtils.isEmpty(reply_id)) {  params.add(new NameValuePair<String>("reply_id",reply_id));
            url += "&reply_id="+reply_id;
        }
        sendCommunityRequest(context, Request.Method.POST, url, CBSPostReplyResponse.class, params, responseListener,
                false);

    }


    public void getCommunityHomepage(Context context, ResponseListener<CBSCCommunityHomepageResp>  responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        sendCommunityRequest(context, Request.Method.GET, "communityhomepage", CBSCCommunityHomepageResp.class, params, responseListener,
                false);
    }

    /**
     * comment_id goes both into the path and into the parameters. page and limit are sent only
     * when positive, so passing 0 for either takes the server's default.
     */
    public void getReplies(Context context, String topic_id,int page,int limit, ResponseListener<CBSCReplyListResp> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("comment_id", topic_id));
        if (page>0)params.add(new NameValuePair<Integer>("page", page));
        if (limit>0)params.add(new NameValuePair<Integer>("limit", limit));
        String url = String.format("comments/%s/replies", topic_id);
        sendCommunityRequest(context, Request.Method.GET, url, CBSCReplyListResp.class, params, responseListener,
                false);
    }


    /**
     * post_id is written into the query string as well as the parameters, e.g. id "42" gives
     * postlikes?post_id=42.
     */
    public void likePost(Context context,String post_id,ResponseListener<NormalResponse> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("post_id", post_id));
        String url_format = "postlikes?%s=%s";
        String args = String.format(url_format,"post_id",post_id);
        sendCommunityRequest(context, Request.Method.POST, args, NormalResponse.class, params, responseListener,
                false);
    }


    /**
     * community_id and content are always sent, title only when non-empty, and image_urls only
     * when non-empty under the key images.
     */
    public void createPost(Context context,String community_id,String title,String content,String image_urls, ResponseListener<NormalResponse> responseListener){
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("community_id",community_id));
        if (!TextUtils.isEmpty(title)) params.add(new NameValuePair<String>("title",title));
        params.add(new NameValuePair<String>("content",content));
        if (!StringUtils.isEmpty(image_urls)) params.add(new NameValuePair<String>("images",image_urls));
        sendCommunityRequest(context,Request.Method.POST,"posts",NormalResponse.class,params,responseListener,false);
    }

    public void getUserCommunities(Context context, ResponseListener<CBSCCommunityListResp> responseListener) {

        List<NameValuePair<?>> params = buildBaseParams();

        sendCommunityRequest(context, Request.Method.GET, "usercommunities", CBSCCommunityListResp.class, params, responseListener,
                false);
    }

    /**
     * Passes no parameter list, so unlike the other calls no app pair is built here; the id is
     * placed only in the path posts/<id>.
     */
    public void getPostDetail(Context context, String postId, ResponseListener<CBSCPostsResp> responseListener) {
        String url = String.format("posts/%s", postId);
        sendCommunityRequest(context, Request.Method.GET, url, CBSCPostsResp.class, null, responseListener,
                false);
    }

    /**
     * Sends DELETE to comments/<id>, with comment_id repeated as a parameter.
     */
    public void getComment(Context context, String comment_id, ResponseListener<CBSPostCommentResponse> responseListener) {
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("comment_id", comment_id));
        String commentUrl = String.format("comments/%s", comment_id);
        sendCommunityRequest(context, Request.Method.DELETE, commentUrl, CBSPostCommentResponse.class, params, responseListener,
                false);
    }

    /**
     * The ids string is placed in the query as given and also sent as the community_ids parameter,
     * e.g. ids "12" gives usercommunities?app=0&community_ids=12.
     */
    public void getUserCommunitiesByIds(Context context, String ids, ResponseListener<NormalResponse> responseListener) {

        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("community_ids", ids));
        String urlFormat = "usercommunities?app=0&community_ids=%s";
        String communityUrl = String.format(urlFormat, ids);
        sendCommunityRequest(context, Request.Method.POST, communityUrl, NormalResponse.class, params, responseListener,
                false);
    }


    /**
     * Same URL and parameters as getUserCommunitiesByIds, but sent as DELETE.
     */
    public void deleteUserCommunities(Context context, String ids, ResponseListener<NormalResponse> responseListener) {

        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("community_ids", ids));
        String urlFormat = "usercommunities?app=0&community_ids=%s";
        String communityUrl = String.format(urlFormat, ids);
        sendCommunityRequest(context, Request.Method.DELETE, communityUrl, NormalResponse.class, params, responseListener,
                false);
    }

    public void getPostsByIds(Context context, String postIds, ResponseListener<NormalResponse> responseListener) {
        // A null or empty id list returns before any request is built, so the listener is never
        // called in that case.
        if (TextUtils.isEmpty(postIds)) {
            return;
        }

        // The ids are placed in the query and also sent as the postids parameter, and the request
        // goes out as DELETE.
        List<NameValuePair<?>> params = buildBaseParams();
        params.add(new NameValuePair<String>("postids", postIds));
        String urlFormat = "posts?app=0&postids=%s";
        String communityUrl = String.format(urlFormat, postIds);
        sendCommunityRequest(context, Request.Method.DELETE, communityUrl, NormalResponse.class, params, responseListener,
                false);
    }
}
