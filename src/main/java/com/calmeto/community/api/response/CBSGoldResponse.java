/*
 * Gold account reply: a totals record plus a list of log entries, with startId and limit stored
 * beside them.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.io.Serializable;
import java.util.List;

public class CBSGoldResponse extends NormalResponse {

	public DataEntity data;

	/**
	 * DataEntity and both of its nested types implement Serializable, so the whole data tree can
	 * go through Java serialization, for example to pass it between components.
	 */
	public static class DataEntity implements Serializable{
		public GoldTotalEntity gold_total;
		public int startId;
		public List<GoldLogsEntity> gold_logs;
		public int limit;
		public static class GoldLogsEntity implements Serializable {
			public int user_id;
			public int type;
			public String content;
			public double money;
			public int log_id;
			public String log_time;
		}

		public static class GoldTotalEntity implements Serializable {
			/**
			 * Frozen, outlay, balance and income are doubles, so sums of them can show binary
			 * rounding errors.
			 */
			public double frozen;
			public double outlay;
			public int status;
			public int user_id;
			public double balance;
			public double income;
		}
	}
	public CBSGoldResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}

}
