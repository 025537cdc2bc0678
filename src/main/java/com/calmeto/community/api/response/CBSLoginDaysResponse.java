/*
 * Reply for the login streak, holding a login count, a prize list and whether the award has been
 * taken.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSLoginDaysResponse extends NormalResponse {

	public DataEntity data;

	public static class DataEntity {
		public int login_times;
		/**
		 * Boxed Integer elements, so an element can be null and will throw if it is unboxed.
		 */
		public List<Integer> prizes;
		public boolean get_award;
	}

	public CBSLoginDaysResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}


}
