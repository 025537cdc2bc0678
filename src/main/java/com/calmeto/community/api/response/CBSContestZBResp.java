/*
 * Holds a response whose data is a list of text entries plus an endId. Each entry carries its text
 * together with scores, period, clock and event fields, and the toString methods render the
 * entries for logging.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSContestZBResp extends NormalResponse {

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public DataEntity data;

    public CBSContestZBResp(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        /**
         * A plain int, so it reads 0 when no value was ever set.
         */
        public int endId;

        public List<LiveWordsEntity> live_words;

        public static class LiveWordsEntity {
            public int phrase_id;
            public int contest_id;
            public String text_content;
            public int home_scores;
            public int away_scores;
            public int period_type;
            public int period_number;
            public String clock;
            public String location;
            public int event_type;
            public int time;
            public int injury_time;
            public int type;
            public int team;

            /**
             * Each String field is wrapped in single quotes, so a null one prints as 'null' inside
             * the quotes.
             */
            @Override
            public String toString() {
                return "LiveWordsEntity{" +
                        "phrase_id=" + phrase_id +
                        ", contest_id=" + contest_id +
                        ", text_content='" + text_content + '\'' +
                        ", home_scores=" + home_scores +
                        ", away_scores=" + away_scores +
                        ", period_type=" + period_type +
                        ", period_number=" + period_number +
                        ", clock='" + clock + '\'' +
                        ", location='" + location + '\'' +
                        ", event_type=" + event_type +
                        ", time=" + time +
                        ", injury_time=" + injury_time +
                        ", type=" + type +
                        ", team=" + team +
                        '}';
            }
        }
    }

    /**
     * DataEntity has no toString override, so this prints the default Object form of data rather
     * than the live_words entries.
     */
    @Override
    public String toString() {
        return "CBSContestZBResp{" +
                "data=" + data +
                '}';
    }
}
