/*
 * Maps each integer request code to an endpoint URL (a), a request mode (b) and a retry mode (c),
 * and hands out one shared instance that is passed to request objects such as HeadLineRequest. a()
 * first picks a base host from HeadLineApp.isDebug and HeadLineApp.getDistribute(), then appends a
 * path for the code; a few codes skip the base and use a fixed absolute address. b() and c() are
 * separate switches keyed by the same codes. Adding a code therefore means adding a case to a()
 * and, unless the defaults 0 and 1 suit it, to b() and c() as well.
 */
package com.calmeto.headline.business;

import android.os.Build;

import com.android.volley.d.b;
import com.calmeto.headline.HeadLineApp;

public class ApiConfig implements b {
    /**
     * Base for every news-path code whenever HeadLineApp.isDebug is true, whatever the
     * distribution channel; in that mode the match base stays empty.
     */
    private String devApiUrl = "http://192.168.66.124:7080/sports-api/";

    private String testApiUrl = "http://192.168.66.97:8080/sports-api/";

    /**
     * Public and non-final, so any code can replace it or set it to null; getInstance only creates
     * a new object when it finds null.
     */
    public static ApiConfig instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, as long as
     * the field is not changed elsewhere.
     */
    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * News base for distribution channel 1; it is public, static and non-final, so a() appends to
     * whatever value it holds at call time.
     */
    public static String devUrl = "http://192.168.2.156:8080/";

    // Builds the request URL for the given API code.
    @Override
    public String a(int urlCode) {

        // Two builders are kept because the codes come in two families: "tiyu/" paths are appended
        // to result and "cbs/" paths to result_cbs, and each family returns its own builder. Both
        // start empty, so an unmatched channel yields a bare path.
        StringBuilder result = new StringBuilder();
        StringBuilder result_cbs = new StringBuilder();
        // Base selection: release channels 0 and 1 fill both builders, channel 2 fills only the
        // news base, and debug mode fills only the news base, with devApiUrl. Where the match base
        // is left empty, a "cbs/" code returns just its path; for example, channel 2 with code 36
        // gives "cbs/fb/contest/livewords". Any channel other than 0, 1 or 2 leaves both builders
        // empty.
        if (!HeadLineApp.isDebug) {
            if (HeadLineApp.getDistribute() == 0) {
                result.append("http://main.newsbackend.example/");
                result_cbs.append("http://main.matchbackend.example/");
            } else if (HeadLineApp.getDistribute() == 2) {
                result.append("http://192.168.2.158:8080/");
            } else if (HeadLineApp.getDistribute() == 1) {
                result.append(devUrl);
                result_cbs.append("http://192.168.2.160:8080/");
            }
        } else {
            result.append(devApiUrl);
        }
        // Each case either appends to result and breaks to the shared return, or returns a string
        // directly. A code with no case, such as 6 or anything from 60 to 300, returns the base
        // alone; for example, release channel 0 with code 6 gives just the news host.
        switch (urlCode) {
            case 1:
                // 注册
                result.append("tiyu/rest/user/register");
                break;
            case 2:
                // 登陆
                result.append("tiyu/rest/user/login");
                break;
            case 3:
                // 三方登陆注册
                result.append("tiyu/rest/user/third");
                break;
            case 4:
                // 个人信息修改
                result.append("tiyu/rest/user/edit");
                break;
            case 5:
                // Code 5 replaces the builder with a fixed absolute address and drops the base
                // chosen above; the break then returns that address.
                result = new StringBuilder("http://accounts.socialsite.example/dovebox/password/edit");
                break;
            case 7:
                // 新闻列表
                result.append("tiyu/rest/content/list");
                break;
            case 8:
                // 新闻详情
                result.append("tiyu/rest/content/view");
                break;
            case 9:
                // 评论上传
                result.append("tiyu/rest/comment/add");
                break;
            case 10:
                // 评论列表
                result.append("tiyu/rest/comment/list");
                break;
            case 11:
                // 头像上传
                return new String("http://files.socialsite.example/rest/upload/avatar");
            case 12:
                // 邮箱验证
                result.append("tiyu/rest/user/code/check");
                break;
            case 13:
                // 订阅一条
                result.append("tiyu/rest/subscribe/user");
                break;
            case 14:
                // 订阅列表
                result.append("tiyu/rest/subscribe/list");
                break;
            case 15:
                // 添加收藏
                result.append("tiyu/rest/subscribe/record/add");
                break;
            case 16:
                // 删除收藏
                result.append("tiyu/rest/subscribe/record/del");
                break;
            case 17:
                // 新闻频道列表
                result.append("tiyu/rest/channel/list");
                break;
            case 18:
                // 发送邮箱验证码的接口
                result.append("tiyu/rest/user/code");
                break;
            case 19:
                result.append("tiyu/rest/subscribe/ids");
                break;
            case 20:
                // 评论数量
                result.append("tiyu/rest/comment/num");
                break;
            case 21:
                result.append("tiyu/rest/content/user");
                break;
            case 22:
                // 评论提醒
                result.append("tiyu/rest/comment/remind");
                break;
            case 23:
                // 个人评论
                result.append("tiyu/rest/comment/user");
                break;
            case 24:

                result.append("tiyu/rest/comment/reply");
                break;
            case 25:
                result.append("tiyu/rest/content/topic");
                break;
            // Code 26 is the headline page request sent by HeadlineBusiness.fetchHeadlines.
            case 26:
                result.append("tiyu/rest/content/head");
                break;
            // Code 27 is the launcher image request sent by
            // LauncherImageManager.fetchLauncherImages; its reply is parsed as
            // LauncherImageResponse.
            case 27:
                result.append("tiyu/rest/boot/curr");
                break;
            case 28:
                result.append("tiyu/rest/notice/list");
                break;
            case 29:
                // 热点直达接口
                result.append("tiyu/rest/fresh/list");
                break;
            case 30:
                // 新闻搜索接口
                result.append("tiyu/rest/content/search");
                break;
            case 31:
                result.append("tiyu/rest/third/share/add");
                break;
            case 32:
                // 新闻详情推荐接口
                result.append("tiyu/rest/content/recommend");
                break;
            case 33:
                // 搜索结果页内容接口
                result.append("tiyu/rest/content/head/search");
                break;
            case 34:
                // 搜索公告
                result.append("tiyu/rest/notice/search");
                break;
            case 35:
                // 直播频道与热点页直播入口接口
                result.append("tiyu/rest/contest/time");
                break;
            case 36:
                // 直播文字赛况
                result_cbs.append("cbs/fb/contest/livewords");
                // Match-backend codes return result_cbs at once and never touch result, so the
                // news base built above is discarded for them.
                return result_cbs.toString();
            case 37:
                // 赛况详情接口
                result.append("tiyu/rest/contest/view");
                break;
            case 38:

                result_cbs.append("cbs/fb/contest/statisticsandevents");
                return result_cbs.toString();
            case 39:
                // 赛况详情接口
                result_cbs.append("cbs/fb/contest/score");
                return result_cbs.toString();
            case 40:
                // 篮球赛况详情接口
                result_cbs.append("cbs/bb/contest/score");
                return result_cbs.toString();
            case 41:
                // 篮球文字赛况
                result_cbs.append("cbs/bb/contest/livewords");
                return result_cbs.toString();
            case 42:
                // 篮球技术
                result_cbs.append("cbs/bb/contest/change");
                return result_cbs.toString();
            case 43:
                // 上传凭证
                result.append("tiyu/rest/upload/token");
                break;
            case 44:
                // 上传音频
                return new String(getUploadBaseUrl() + "rest/upload/audiochat");
            case 45:
                // 上传图片
                return new String(getUploadBaseUrl() + "rest/upload/imagechat");
            case 46:
                // 创建群
                result_cbs.append("cbs/inform/im/add");
                return result_cbs.toString();
            case 47:
                // 创建单聊
                result_cbs.append("cbs/inform/user/add");
                return result_cbs.toString();
            case 48:
                //手机找回密码
                result.append("tiyu/rest/user/reset/findMobilePassword");
                break;
            case 49:
                //重置密码
                result.append("tiyu/rest/user/reset/resetPassword");
                break;
            case 50:
                //修改密码
                result.append("tiyu/rest/user/update/password");
                break;
            case 51:
                // 快速登录-发送验证码
                result.append("tiyu/rest/user/third/code");
                break;
            case 52:
                // 快速登录-验证验证码
                result.append("tiyu/rest/user/third/code/check");
                break;
            case 53:
                //获取ip限制
                return "https://config.socialsite.example/configpush/get";
            case 54:
                // 竞猜一条
                result.append("tiyu/rest/contest/upvote");
                break;

            case 55:
                // 竞猜频道列表
                result.append("tiyu/rest/contest/channel/list");
                break;
            case 56:
                // 竞猜频道列表
                result.append("tiyu/rest/contest/time/channel");
                break;
            case 57:
                //竞猜推荐
                result.append("tiyu/rest/contest/recommend");
                break;
            case 58:
                //我的未读评论消息数量查询
                result.append("tiyu/rest/comment/unread");
                break;
            case 59:
                result.append("tiyu/rest/content/ad/list");
                break;
            // Codes 301 and 302 sit outside the 1 to 59 range but follow the same match-base rule
            // as the other "cbs/" codes.
            case 301:
                result_cbs.append("cbs/user/replace/token");
                return result_cbs.toString();
            case 302:
                result_cbs.append("cbs/inform/news/comment/add");
                return result_cbs.toString();
        }
        // Reached by every case that breaks and by every code without a case.
        return result.toString();
    }

    // Request mode per API code; unknown codes give 0.
    @Override
    public byte b(int urlCode) {
        // Every case here returns 1 or 2, and codes without a case, including 6 and 60 to 300,
        // fall through to 0. For example, code 26 (headline page) gives 1 and code 9 (comment
        // upload) gives 2.
        switch (urlCode) {
            case 1:
                // 注册
                return 2;
            case 2:
                // 登陆
                return 2;
            case 3:
                // 三方登陆注册
                return 2;
            case 4:
                // 个人信息修改
                return 2;
            case 5:
                return 2;
            case 7:
                // 新闻列表
                return 1;
            case 8:
                // 新闻详情
                return 1;
            case 9:
                // 评论上传
                return 2;
            case 10:
                // 评论列表
                return 1;
            case 11:
                // 头像上传
                return 2;
            case 12:
                // 邮箱验证
                return 2;
            case 13:
                // 订阅一条
                return 1;
            case 14:
                // 订阅列表
                return 1;
            case 15:
                // 添加收藏
                return 2;
            case 16:
                // 删除收藏
                return 2;
            case 17:
                // 新闻频道
                return 1;
            case 18:
                // 发送邮箱验证码
                return 2;
            case 19:
                return 1;
            case 20:
                // 评论数量
                return 1;
            case 21:
                return 1;
            case 22:
                // 评论提醒
                return 1;
            case 23:
                return 1;
            case 24:
                // 回复评论
                return 2;
            case 25:
                return 1;
            case 26:
                return 1;
            case 27:
                return 1;
            case 28:
                return 1;
            case 29:
                // 热点直达
                return 1;
            case 30:
                // 新闻搜索
                return 1;
            case 31:
                return 2;
            case 32:
                // 新闻详情推荐
                return 1;
            case 33:
                // 搜索结果页
                return 1;
            case 34:
                // 搜索公告页
                return 1;
            case 35:
                // 直播频道与热点直播入口请求
                return 1;
            case 36:
                // 文字赛况
                return 1;
            case 37:
                // 赛况接口
                return 1;
            case 38:
                // 赛况数据/赛况事件
                return 1;
            case 39:
                // 足球频道赛况
                return 1;
            case 40:
                // 篮球频道赛况
                return 1;
            case 41:
                // 篮球文字赛况
                return 1;
            case 42:
                //篮球技术变化
                return 1;
            case 43:
                // 上传凭证
                return 1;
            case 44:
                // 上传音频
                return 2;
            case 45:
                // 上传图片
                return 2;
            case 46:
                // 创建群
                return 2;
            case 47:
                // 创建单聊
                return 2;
            case 48:
                // 手机找回密码
                return 2;
            case 49:
                //重置密码
                return 2;
            case 50:
                //修改密码
                return 2;
            case 51:
                // 快速登录-发送验证码
                return 2;
            case 52:
                // 快速登录-验证验证码
                return 2;
            case 53:
                //获取ip限制
                return 1;
            case 54:
                // 竞猜一条比赛
                return 2;

            case 55:
                // 竞猜频道列表
                return 1;
            case 56:
                // 竞猜频比赛列表
                return 1;
            case 57:
                //竞猜推荐
                return 1;
            case 58:
                //我的未读评论消息数量查询
                return 1;
            case 59:
                return 1;
            // Codes 301 and 302 both give 2, like the other codes that send data to the match
            // backend.
            case 301:
                // 续命接口
                return 2;

            case 302:
                // 评论新闻接口
                return 2;
        }
        return 0;
    }

    // Retry mode per API code; unknown codes give 1.
    @Override
    public byte c(int urlCode) {
        // Only codes 4, 5, 9, 11, 13, 14, 15, 16, 22, 23, 24, 50 and 301 return 2; every other
        // code, known or not, returns 1. Case order has no effect, so code 9 sitting after 24
        // changes nothing.
        switch (urlCode) {
            case 4:
                return 2;
            case 5:
                return 2;
            case 11:
                return 2;
            case 13:
                return 2;
            case 14:
                return 2;
            case 15:
                return 2;
            case 16:
                return 2;
            case 22:
                return 2;
            case 23:
                return 2;
            case 24:
                return 2;
            case 9:
                return 2;
            case 50:
                return 2;

            case 301:
                return 2;


        }
        // Default for every code without a case, including 26, 27 and 53, which are used elsewhere
        // in this package.
        return 1;
    }

    /**
     * Fixed upload host for codes 44 and 45; the trailing slash lets a() append "rest/upload/..."
     * directly.
     */
    public String getUploadBaseUrl() {
        return "http://files.socialsite.example/";
    }

    public String getYoukuUrl() {
        // Integer.valueOf throws NumberFormatException if the SDK string is not a plain integer.
        int currVersion = Integer.valueOf(Build.VERSION.SDK);
        // The same page is served for every SDK level.
        if (currVersion > Build.VERSION_CODES.KITKAT) {
        }
        // The result ends with the "vid=" query key, so callers append a video id directly after
        // it.
        return "http://web.newsbackend.example/content/content_youku?vid=";
    }
}
