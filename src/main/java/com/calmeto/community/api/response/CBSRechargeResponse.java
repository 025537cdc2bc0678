/*
 * Holds a count, a money amount and a list of money cards under data, each card with id, type,
 * name, detail, price, amount and handsel; code and message go to NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSRechargeResponse extends NormalResponse {

    /**
     * number : 0
     * money : 0
     * money_cards : [{"id":0,"type":0,"name":"","detail":"","price":0,"amount":0,"handsel":0,"create_time":""}]
     */
    public DataEntity data;

    public CBSRechargeResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        /**
         * id : 0
         * type : 0
         * name :
         * detail :
         * price : 0
         * amount : 0
         * handsel : 0
         * create_time :
         */
        public double money;
        public int number;
        public List<MoneyCardsEntity> money_cards;

        public static class MoneyCardsEntity {
            public int id;
            public int type;
            public String name;
            /**
             * detail starts as an empty string rather than null, so it reads as empty unless
             * something assigns null.
             */
            public String detail="";
            public double price;
            public double amount;
            public int handsel;
            public String create_time;
        }
    }
}
