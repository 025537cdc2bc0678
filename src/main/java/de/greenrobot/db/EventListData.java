/*
 * Holds one event-list record. The eight boxed fields from id to contest_string are the ones
 * EventListDataDao writes to and reads from the EVENT_LIST_DATA table. The fields after them
 * (live_info, contest, type, link, select_flag) live only in memory. The nested ContestEntity,
 * with its HTEntity and ATEntity team objects, carries the match details that contest points to.
 * Every class here implements Serializable, so a record serializes together with its contest and
 * both teams. Nothing here converts between live_info_string and live_info, or between
 * contest_string and contest, so code that fills one side must keep the other in step.
 */
package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * Event List Data
 *
 * 数据库表解析实体
 */
public class EventListData implements Serializable {
    /**
     * Primary key, boxed so that null can mean "not yet inserted". When it is null the DAO leaves
     * the parameter unbound, SQLite assigns the next row id, and updateKeyAfterInsert writes that
     * id back here.
     */
    public Long id;
    /**
     * The id-like columns are boxed Longs, so SQL NULL is stored and read back as null rather than
     * as 0.
     */
    public Long contest_id;
    public Long content_id;
    public Long topic_id;
    /**
     * Persisted text column. The DAO stores it exactly as given, while the list form sits in
     * live_info, which the DAO never touches.
     */
    public String live_info_string;
    public String create_time;
    /**
     * A boxed Integer, so a null leaves the column NULL. The primitive ContestEntity.contest_type,
     * by contrast, reads 0 when unset.
     */
    public Integer contest_type;
    /**
     * Persisted text column. The structured form is the contest field, which is not stored by the
     * DAO.
     */
    public String contest_string;

    /**
     * None of the fields from here down appear in the DAO's constructor call or setters. After a
     * load they stay null, 0 or false until other code sets them.
     */
    public List<String> live_info;
    public ContestEntity contest;
    public int type;
    public String link;
    public boolean select_flag;

    /**
     * Leaves every field at its default, id included, so inserting such an object lets SQLite
     * choose the key.
     */
    public EventListData() {
    }

    /**
     * Sets only the key; all persisted columns stay null and would be stored as SQL NULL.
     */
    public EventListData(Long id) {
        this.id = id;
    }

    /**
     * EventListDataDao.readEntity calls this in column order 0 to 7. contest_id, content_id and
     * topic_id are all Long, so swapping them still compiles but puts values into the wrong
     * fields.
     */
    public EventListData(Long id, Long contest_id, Long content_id, Long topic_id, String live_info_string, String create_time, Integer contest_type, String contest_string) {
        this.id = id;
        this.contest_id = contest_id;
        this.content_id = content_id;
        this.topic_id = topic_id;
        this.live_info_string = live_info_string;
        this.create_time = create_time;
        this.contest_type = contest_type;
        this.contest_string = contest_string;
    }

    public Long getContent_id() {
        return content_id;
    }

    public ContestEntity getContest() {
        return contest;
    }

    public Long getContest_id() {
        return contest_id;
    }

    public String getContest_string() {
        return contest_string;
    }

    public Integer getContest_type() {
        return contest_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Long getId() {
        return id;
    }

    public List<String> getLive_info() {
        return live_info;
    }

    public String getLive_info_string() {
        return live_info_string;
    }

    public Long getTopic_id() {
        return topic_id;
    }

    public void setContent_id(Long content_id) {
        this.content_id = content_id;
    }

    public void setContest(ContestEntity contest) {
        this.contest = contest;
    }

    public void setContest_id(Long contest_id) {
        this.contest_id = contest_id;
    }

    public void setContest_string(String contest_string) {
        this.contest_string = contest_string;
    }

    public void setContest_type(Integer contest_type) {
        this.contest_type = contest_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Also called by EventListDataDao.updateKeyAfterInsert, which overwrites any earlier id with
     * the row id SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference itself, so later changes made through the caller's list show
     * up here too.
     */
    public void setLive_info(List<String> live_info) {
        this.live_info = live_info;
    }

    public void setLive_info_string(String live_info_string) {
        this.live_info_string = live_info_string;
    }

    public void setTopic_id(Long topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public String toString() {
        // contest is printed through ContestEntity.toString, which in turn prints both team
        // objects; a null contest prints as "null".
        return "EventListData{" +
                "live_info=" + live_info +
                ", contest=" + contest +
                ", id=" + id +
                ", contest_id=" + contest_id +
                ", content_id=" + content_id +
                ", topic_id=" + topic_id +
                ", live_info_string='" + live_info_string + '\'' +
                ", create_time='" + create_time + '\'' +
                ", contest_type=" + contest_type +
                ", contest_string='" + contest_string + '\'' +
                '}';
    }

    /**
     * Contest Entity
     */
    public static class ContestEntity implements Serializable {
        /**
         * All fields here are primitives or plain strings. An absent number therefore reads as 0
         * and an absent flag as false, unlike the nullable columns of the outer class.
         */
        public long contest_id; //赛事ID
        public int target_id;
        public int cup_id; //联赛ID
        public String cup_name; //联赛名
        public String color; //联赛颜色
        public int contest_type; //赛事类型
        public int home_team;  //主队ID
        public int home_scores;     //主比分
        public int away_team;   //客队ID
        public int away_scores;   //客比分
        public String start_time;  //开赛时间
        public int status; //赛事状态
        public int settle; //结算状态
        public int odds_type;  //赔率类型
        public int level;  //级别
        public int bet_count;   //下注人数
        public boolean belong_five;
        public boolean longbi;
        /**
         * The team objects can be null when never set; toString then prints "null" for them.
         */
        public HTEntity h_t;   //主队对象
        public ATEntity a_t;   //客队对象
        public String objectName;
        public int room_id;
        public int ext_flag;

        public ATEntity getA_t() {
            return a_t;
        }

        public int getAway_scores() {
            return away_scores;
        }

        public int getAway_team() {
            return away_team;
        }

        public int getBet_count() {
            return bet_count;
        }

        public String getColor() {
            return color;
        }

        public long getContest_id() {
            return contest_id;
        }

        public int getContest_type() {
            return contest_type;
        }

        public int getCup_id() {
            return cup_id;
        }

        public String getCup_name() {
            return cup_name;
        }

        public int getExt_flag() {
            return ext_flag;
        }

        public HTEntity getH_t() {
            return h_t;
        }

        public int getHome_scores() {
            return home_scores;
        }

        public int getHome_team() {
            return home_team;
        }

        public int getLevel() {
            return level;
        }

        public String getObjectName() {
            return objectName;
        }

        public int getOdds_type() {
            return odds_type;
        }

        public int getRoom_id() {
            return room_id;
        }

        public int getSettle() {
            return settle;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public int getTarget_id() {
            return target_id;
        }

        public boolean isBelong_five() {
            return belong_five;
        }

        public boolean isLongbi() {
            return longbi;
        }

        public void setA_t(ATEntity a_t) {
            this.a_t = a_t;
        }

        public void setAway_scores(int away_scores) {
            this.away_scores = away_scores;
        }

        public void setAway_team(int away_team) {
            this.away_team = away_team;
        }

        public void setBelong_five(boolean belong_five) {
            this.belong_five = belong_five;
        }

        public void setBet_count(int bet_count) {
            this.bet_count = bet_count;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContest_id(long contest_id) {
            this.contest_id = contest_id;
        }

        public void setContest_type(int contest_type) {
            this.contest_type = contest_type;
        }

        public void setCup_id(int cup_id) {
            this.cup_id = cup_id;
        }

        public void setCup_name(String cup_name) {
            this.cup_name = cup_name;
        }

        public void setExt_flag(int ext_flag) {
            this.ext_flag = ext_flag;
        }

        public void setH_t(HTEntity h_t) {
            this.h_t = h_t;
        }

        public void setHome_scores(int home_scores) {
            this.home_scores = home_scores;
        }

        public void setHome_team(int home_team) {
            this.home_team = home_team;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLongbi(boolean longbi) {
            this.longbi = longbi;
        }

        /**
         * Writes status, home_scores and away_scores in one call; the second argument goes to
         * away_scores. Example: setNewScoreData(2, 1, s) leaves home_scores 2, away_scores 1 and
         * status s. Every other field, such as settle or bet_count, is left as it was.
         */
        public void setNewScoreData(int homeScores, int guestScores, int status) {
            this.status = status;
            this.home_scores = homeScores;
            this.away_scores = guestScores;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setOdds_type(int odds_type) {
            this.odds_type = odds_type;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setSettle(int settle) {
            this.settle = settle;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        @Override
        public String toString() {
            // Includes h_t and a_t through their own toString methods, so one call prints the
            // whole contest with both teams.
            return "ContestEntity{" +
                    "contest_id=" + contest_id +
                    ", target_id=" + target_id +
                    ", cup_id=" + cup_id +
                    ", cup_name='" + cup_name + '\'' +
                    ", color='" + color + '\'' +
                    ", contest_type=" + contest_type +
                    ", home_team=" + home_team +
                    ", home_scores=" + home_scores +
                    ", away_team=" + away_team +
                    ", away_scores=" + away_scores +
                    ", start_time='" + start_time + '\'' +
                    ", status=" + status +
                    ", settle=" + settle +
                    ", odds_type=" + odds_type +
                    ", level=" + level +
                    ", bet_count=" + bet_count +
                    ", belong_five=" + belong_five +
                    ", longbi=" + longbi +
                    ", h_t=" + h_t +
                    ", a_t=" + a_t +
                    ", objectName='" + objectName + '\'' +
                    ", ext_flag='" + ext_flag + '\'' +
                    ", room_id='" + room_id + '\'' +
                    '}';
        }

        /**
         * Home Team Entity
         */
        public static class HTEntity implements Serializable {
            /**
             * Has the same three fields as ATEntity. Because the two are distinct types, a home
             * team object cannot be assigned to a_t, or the reverse, without the compiler
             * rejecting it.
             */
            public int t_id; //球队ID
            public String name; //球队名称
            public String logo; //队标路径

            @Override
            public String toString() {
                // Prints the id, name and logo in one line; a null name or logo appears as 'null'.
                return "HTEntity{" +
                        "t_id=" + t_id +
                        ", name='" + name + '\'' +
                        ", logo='" + logo + '\'' +
                        '}';
            }
        }

        /**
         * Away Team Entity
         */
        public static class ATEntity implements Serializable {
            public int t_id;   //球队ID
            public String name;  //球队名称
            public String logo;  //球队logo路径

            @Override
            public String toString() {
                // Same layout as HTEntity.toString, prefixed with ATEntity.
                return "ATEntity{" +
                        "t_id=" + t_id +
                        ", name='" + name + '\'' +
                        ", logo='" + logo + '\'' +
                        '}';
            }
        }
    }
}
