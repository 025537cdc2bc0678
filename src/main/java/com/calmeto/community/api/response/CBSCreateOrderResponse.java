/*
 * Holds the order record returned with a response. Ids and times are longs, amount and obtain are
 * doubles, and the record also carries status, payment and client details.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSCreateOrderResponse extends NormalResponse {

    /**
     * Null after construction, because only the code and message go to NormalResponse.
     */
    public DataEntity data;

    public CBSCreateOrderResponse(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        public long add_time;
        public long order_id;
        public String ip_address;
        public boolean returned;
        public String sourceClient;
        public double amount;
        public long target_id;
        public long paid_time;
        public String order_no;
        public int order_statu;
        public long payment_id;
        public double obtain;
        public String payment_type;
        public long user_id;
        public long card_id;
    }
}
