/*
 * Builds one database session over a single SQLiteDatabase, holding a DAO for each of eighteen
 * entity types. The constructor copies each type's DaoConfig out of the given map and gives the
 * copy an identity scope of the requested kind. It then hands that copy, with this session, to a
 * new DAO and registers the DAO under its entity class, so the generic methods inherited from
 * AbstractDaoSession can find it. Configs and DAOs stay fixed for the life of the session. clear()
 * empties the identity scopes held in the configs, and the getters return the typed DAOs.
 */
package de.greenrobot.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each entity's DaoConfig. Each holds the table metadata and the
     * identity scope that its DAO reads and that clear() empties.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig newsDetailDataDaoConfig;
    private final DaoConfig newsBriefDaoConfig;
    private final DaoConfig newsCategoryDaoConfig;
    private final DaoConfig newsBannerDaoConfig;
    private final DaoConfig subscribeDaoConfig;
    private final DaoConfig headlineDaoConfig;
    private final DaoConfig hotCommentDataDaoConfig;
    private final DaoConfig alarmInfoDaoConfig;
    private final DaoConfig upComingEventDaoConfig;
    private final DaoConfig funNewsDaoConfig;
    private final DaoConfig searchContentDaoConfig;
    private final DaoConfig jsNewSourceDaoConfig;
    private final DaoConfig eventListDataDaoConfig;
    private final DaoConfig eventLivingDataDaoConfig;
    private final DaoConfig eventDetailDataDaoConfig;
    private final DaoConfig eventStatisticsDataDaoConfig;

    /**
     * One DAO per entity type, each built over the config of the same name and bound to this
     * session.
     */
    private final AccountDao accountDao;
    private final CommentDao commentDao;
    private final NewsDetailDataDao newsDetailDataDao;
    private final NewsBriefDao newsBriefDao;
    private final NewsCategoryDao newsCategoryDao;
    private final NewsBannerDao newsBannerDao;
    private final SubscribeDao subscribeDao;
    private final HeadlineDao headlineDao;
    private final HotCommentDataDao hotCommentDataDao;
    private final AlarmInfoDao alarmInfoDao;
    private final UpComingEventDao upComingEventDao;
    private final FunNewsDao funNewsDao;
    private final SearchContentDao searchContentDao;
    private final JsNewSourceDao jsNewSourceDao;
    private final EventListDataDao eventListDataDao;
    private final EventLivingDataDao eventLivingDataDao;
    private final EventDetailDataDao eventDetailDataDao;
    private final EventStatisticsDataDao eventStatisticsDataDao;

    /**
     * The map must hold an entry for every one of the eighteen DAO classes named below. A missing
     * entry makes get return null, and the clone call then throws. The same identityScopeType is
     * applied to all eighteen configs.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Hands the database to AbstractDaoSession before any config or DAO is set up.
        super(db);

        // Cloning gives this session its own config, so the identity scope set up on the next line
        // is not placed on the template in the map, from which other sessions may also copy.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        // This must run before the DAO is constructed, because the DAO takes this config and picks
        // up its identity scope when it is created.
        accountDaoConfig.initIdentityScope(identityScopeType);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(identityScopeType);

        newsDetailDataDaoConfig = daoConfigMap.get(NewsDetailDataDao.class).clone();
        newsDetailDataDaoConfig.initIdentityScope(identityScopeType);

        newsBriefDaoConfig = daoConfigMap.get(NewsBriefDao.class).clone();
        newsBriefDaoConfig.initIdentityScope(identityScopeType);

        newsCategoryDaoConfig = daoConfigMap.get(NewsCategoryDao.class).clone();
        newsCategoryDaoConfig.initIdentityScope(identityScopeType);

        newsBannerDaoConfig = daoConfigMap.get(NewsBannerDao.class).clone();
        newsBannerDaoConfig.initIdentityScope(identityScopeType);

        subscribeDaoConfig = daoConfigMap.get(SubscribeDao.class).clone();
        subscribeDaoConfig.initIdentityScope(identityScopeType);

        headlineDaoConfig = daoConfigMap.get(HeadlineDao.class).clone();
        headlineDaoConfig.initIdentityScope(identityScopeType);

        hotCommentDataDaoConfig = daoConfigMap.get(HotCommentDataDao.class).clone();
        hotCommentDataDaoConfig.initIdentityScope(identityScopeType);

        alarmInfoDaoConfig = daoConfigMap.get(AlarmInfoDao.class).clone();
        alarmInfoDaoConfig.initIdentityScope(identityScopeType);

        upComingEventDaoConfig = daoConfigMap.get(UpComingEventDao.class).clone();
        upComingEventDaoConfig.initIdentityScope(identityScopeType);

        funNewsDaoConfig = daoConfigMap.get(FunNewsDao.class).clone();
        funNewsDaoConfig.initIdentityScope(identityScopeType);

        searchContentDaoConfig = daoConfigMap.get(SearchContentDao.class).clone();
        searchContentDaoConfig.initIdentityScope(identityScopeType);

        jsNewSourceDaoConfig = daoConfigMap.get(JsNewSourceDao.class).clone();
        jsNewSourceDaoConfig.initIdentityScope(identityScopeType);

        eventListDataDaoConfig = daoConfigMap.get(EventListDataDao.class).clone();
        eventListDataDaoConfig.initIdentityScope(identityScopeType);

        eventLivingDataDaoConfig = daoConfigMap.get(EventLivingDataDao.class).clone();
        eventLivingDataDaoConfig.initIdentityScope(identityScopeType);

        eventDetailDataDaoConfig = daoConfigMap.get(EventDetailDataDao.class).clone();
        eventDetailDataDaoConfig.initIdentityScope(identityScopeType);

        eventStatisticsDataDaoConfig = daoConfigMap.get(EventStatisticsDataDao.class).clone();
        eventStatisticsDataDaoConfig.initIdentityScope(identityScopeType);

        // Every config has its identity scope by this point, so each DAO starts with the scope
        // chosen above and a reference back to this session.
        accountDao = new AccountDao(accountDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        newsDetailDataDao = new NewsDetailDataDao(newsDetailDataDaoConfig, this);
        newsBriefDao = new NewsBriefDao(newsBriefDaoConfig, this);
        newsCategoryDao = new NewsCategoryDao(newsCategoryDaoConfig, this);
        newsBannerDao = new NewsBannerDao(newsBannerDaoConfig, this);
        subscribeDao = new SubscribeDao(subscribeDaoConfig, this);
        headlineDao = new HeadlineDao(headlineDaoConfig, this);
        hotCommentDataDao = new HotCommentDataDao(hotCommentDataDaoConfig, this);
        alarmInfoDao = new AlarmInfoDao(alarmInfoDaoConfig, this);
        upComingEventDao = new UpComingEventDao(upComingEventDaoConfig, this);
        funNewsDao = new FunNewsDao(funNewsDaoConfig, this);
        searchContentDao = new SearchContentDao(searchContentDaoConfig, this);
        jsNewSourceDao = new JsNewSourceDao(jsNewSourceDaoConfig, this);
        eventListDataDao = new EventListDataDao(eventListDataDaoConfig, this);
        eventLivingDataDao = new EventLivingDataDao(eventLivingDataDaoConfig, this);
        eventDetailDataDao = new EventDetailDataDao(eventDetailDataDaoConfig, this);
        eventStatisticsDataDao = new EventStatisticsDataDao(eventStatisticsDataDaoConfig, this);

        // Registration maps each entity class to its DAO. The session's generic calls, such as
        // insert(entity) or load(Class, key), can then route an EventDetailData object to
        // eventDetailDataDao. An entity class not registered here has no DAO in this session.
        registerDao(Account.class, accountDao);
        registerDao(Comment.class, commentDao);
        registerDao(NewsDetailData.class, newsDetailDataDao);
        registerDao(NewsBrief.class, newsBriefDao);
        registerDao(NewsCategory.class, newsCategoryDao);
        registerDao(NewsBanner.class, newsBannerDao);
        registerDao(Subscribe.class, subscribeDao);
        registerDao(Headline.class, headlineDao);
        registerDao(HotCommentData.class, hotCommentDataDao);
        registerDao(AlarmInfo.class, alarmInfoDao);
        registerDao(UpComingEvent.class, upComingEventDao);
        registerDao(FunNews.class, funNewsDao);
        registerDao(SearchContent.class, searchContentDao);
        registerDao(JsNewSource.class, jsNewSourceDao);
        registerDao(EventListData.class, eventListDataDao);
        registerDao(EventLivingData.class, eventLivingDataDao);
        registerDao(EventDetailData.class, eventDetailDataDao);
        registerDao(EventStatisticsData.class, eventStatisticsDataDao);
    }
    
    /**
     * Empties every entity type's identity scope, so objects cached earlier are dropped and later
     * loads build fresh objects from the database. Rows in the tables are left unchanged.
     */
    public void clear() {
        accountDaoConfig.getIdentityScope().clear();
        commentDaoConfig.getIdentityScope().clear();
        newsDetailDataDaoConfig.getIdentityScope().clear();
        newsBriefDaoConfig.getIdentityScope().clear();
        newsCategoryDaoConfig.getIdentityScope().clear();
        newsBannerDaoConfig.getIdentityScope().clear();
        subscribeDaoConfig.getIdentityScope().clear();
        headlineDaoConfig.getIdentityScope().clear();
        hotCommentDataDaoConfig.getIdentityScope().clear();
        alarmInfoDaoConfig.getIdentityScope().clear();
        upComingEventDaoConfig.getIdentityScope().clear();
        funNewsDaoConfig.getIdentityScope().clear();
        searchContentDaoConfig.getIdentityScope().clear();
        jsNewSourceDaoConfig.getIdentityScope().clear();
        eventListDataDaoConfig.getIdentityScope().clear();
        eventLivingDataDaoConfig.getIdentityScope().clear();
        eventDetailDataDaoConfig.getIdentityScope().clear();
        eventStatisticsDataDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the DAO built in the constructor. Repeated calls on one session give the same
     * instance, which shares this session's identity scope for Account.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public NewsDetailDataDao getNewsDetailDataDao() {
        return newsDetailDataDao;
    }

    public NewsBriefDao getNewsBriefDao() {
        return newsBriefDao;
    }

    public NewsCategoryDao getNewsCategoryDao() {
        return newsCategoryDao;
    }

    public NewsBannerDao getNewsBannerDao() {
        return newsBannerDao;
    }

    public SubscribeDao getSubscribeDao() {
        return subscribeDao;
    }

    /**
     * Same pattern as the other getters: one instance per session, created once in the
     * constructor.
     */
    public HeadlineDao getHeadlineDao() {
        return headlineDao;
    }

    public HotCommentDataDao getHotCommentDataDao() {
        return hotCommentDataDao;
    }

    public AlarmInfoDao getAlarmInfoDao() {
        return alarmInfoDao;
    }

    public UpComingEventDao getUpComingEventDao() {
        return upComingEventDao;
    }

    public FunNewsDao getFunNewsDao() {
        return funNewsDao;
    }

    public SearchContentDao getSearchContentDao() {
        return searchContentDao;
    }

    public JsNewSourceDao getJsNewSourceDao() {
        return jsNewSourceDao;
    }

    public EventListDataDao getEventListDataDao() {
        return eventListDataDao;
    }

    public EventLivingDataDao getEventLivingDataDao() {
        return eventLivingDataDao;
    }

    public EventDetailDataDao getEventDetailDataDao() {
        return eventDetailDataDao;
    }

    /**
     * This is also the DAO that the session's generic methods use for EventStatisticsData objects,
     * since it was registered under that class.
     */
    public EventStatisticsDataDao getEventStatisticsDataDao() {
        return eventStatisticsDataDao;
    }
}
