/*
 * Extra contest details: a TeamExtEntity for each of h_t_ext and a_t_ext, and a list of
 * ScoreEntity rows. toString prints the two team entries and leaves out scores.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class EventDetailContestExtEntity implements Serializable {

    EventDetailContestFullEntity outer;

    public TeamExtEntity h_t_ext;

    public TeamExtEntity a_t_ext;

    public List<ScoreEntity> scores;

    @Override
    public String toString() {
        return "EventDetailContestExtEntity{" +
                "h_t_ext=" + h_t_ext +
                ", a_t_ext=" + a_t_ext +
                '}';
    }
}
