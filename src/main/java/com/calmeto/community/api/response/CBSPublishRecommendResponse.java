/*
 * Holds two account amounts and a list of cards, each with a name, detail and price, under data;
 * code and message go to NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSPublishRecommendResponse extends NormalResponse {

    /**
     * availableMoney : 0.0
     * availableBalance : 0.0
     * cards : [{"id":0,"card_type":0,"card_name":"","card_detail":"","price":0}]
     */
    public DataEntity data;

    public CBSPublishRecommendResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        /**
         * id : 0
         * card_type : 0
         * card_name :
         * card_detail :
         * price : 0
         */
        public double availableMoney;
        public double availableBalance;
        public static class CardsEntity {
            public long id;
            /**
             * Starts at -1 rather than 0, so a card built through the constructor, which never
             * sets card_type, stays distinct from a card of type 0.
             */
            public int card_type = -1;
            public String card_name;
            public String card_detail;
            public double price;
            /**
             * isSelected is not among the payload keys listed above; it is set through the
             * constructor or by direct assignment.
             */
            public boolean isSelected;

            /**
             * The only constructor, so there is no no-argument form; id keeps 0 and card_type
             * keeps -1 unless assigned afterwards.
             */
            public CardsEntity(String card_name, String card_detail, double price, boolean isSelected) {
                this.card_name = card_name;
                this.card_detail = card_detail;
                this.price = price;
                this.isSelected = isSelected;
            }
        }

        public List<CardsEntity> cards;
    }

    /**
     * DataEntity defines no toString, so data prints in its default class-and-hash form, or as
     * null when unset.
     */
    @Override public String toString() {
        return "CBSPublishRecommendResponse{" +
                "data=" + data +
                '}';
    }
}
