/*
 * Carries a single rand_code string inside a Serializable data object; code and message go to
 * NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;

public class CBSRegisterCheckCodeResponse extends NormalResponse{

    public DataEntity data;

    public  CBSRegisterCheckCodeResponse(int code,String msg){
        super(code, msg);
    }
    public static class DataEntity implements Serializable{
        /**
         * rand_code : 00fyewi
         */
        public String rand_code;
    }

    /**
     * DataEntity defines no toString, so data prints in its default class-and-hash form, or as
     * null when unset.
     */
    @Override public String toString() {
        return "CBSRegisterCheckCodeResponse{" +
                "data=" + data +
                '}';
    }
}
