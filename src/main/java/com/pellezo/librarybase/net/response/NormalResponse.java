/*
 * Base type that Gson fills from each reply body in GsonRequest, holding the server's status code
 * and message; isSuccess compares code with RESPONSE_CODE_SUCCESS.
 */
package com.pellezo.librarybase.net.response;

import java.io.Serializable;

public class NormalResponse implements Serializable {
	
	public static final int RESPONSE_CODE_SUCCESS = 200;
	
	/**
	 * code 除了200以外 全部按错误处理
	 */
	public int code;
	public String msg;
	
	
	public NormalResponse(int code,String msg){
		this.code = code;
		this.msg = msg;
	}
	
	public boolean isSuccess(){
		
		return RESPONSE_CODE_SUCCESS == code;
	}
	@Override
	public String toString() {
		return "NormalResponse [code=" + code + ", msg=" + msg + "]";
	}
	
	
}
