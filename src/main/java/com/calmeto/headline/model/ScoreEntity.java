/*
 * One score row with an int type and home and away scores, all printed by toString.
 */
package com.calmeto.headline.model;

import java.io.Serializable;

public class ScoreEntity implements Serializable{

    EventDetailContestExtEntity outer;

    public int type;

    public int home_score;

    public int away_score;

    @Override
    public String toString() {
        return "ScoreEntity{" +
                "type=" + type +
                ", home_score=" + home_score +
                ", away_score=" + away_score +
                '}';
    }
}
