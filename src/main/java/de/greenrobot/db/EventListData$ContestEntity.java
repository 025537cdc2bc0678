package de.greenrobot.db;

import java.io.Serializable;

/**
 * Contest Entity
 */
public class EventListData$ContestEntity implements Serializable {
    /**
     * Every numeric field here is primitive, so a missing value reads as 0 or false and can't be
     * told apart from a real 0. contest_id is long, while the other ids are int.
     */
    public long contest_id; //赛事ID
    public int target_id;
    public int cup_id; //联赛ID
    public String cup_name; //联赛名
    public String color; //联赛颜色
    public int contest_type; //赛事类型
    /**
     * The team ids are kept apart from h_t.t_id and a_t.t_id. Nothing shown keeps the two in step.
     */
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
     * h_t and a_t may be null. Getters return them as they are, and toString prints "null" instead
     * of throwing.
     */
    public EventListData$ContestEntity$HTEntity h_t;   //主队对象
    public EventListData$ContestEntity$ATEntity a_t;   //客队对象
    public String objectName;
    public int room_id;
    public int ext_flag;

    public EventListData$ContestEntity$ATEntity getA_t() {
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

    public EventListData$ContestEntity$HTEntity getH_t() {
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

    public void setA_t(EventListData$ContestEntity$ATEntity a_t) {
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

    public void setH_t(EventListData$ContestEntity$HTEntity h_t) {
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
     * Sets status and both scores in one call, and guestScores goes into away_scores. settle and
     * every other field keep their old values, so set a settlement change separately.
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
        // Includes every declared field, including the nested team objects through their own
        // toString.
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
}
