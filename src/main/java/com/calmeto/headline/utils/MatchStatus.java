/*
 * Static lookups over numeric match status codes. mapStatusCode remaps one code set to another.
 * getStatusText gives the Chinese label for football (sportId 0) or basketball (sportId 1).
 * getStatusType groups a status into 0, 1 or 2. Unlisted inputs give -11, an empty string and 2
 * respectively.
 */
package com.calmeto.headline.utils;

public class MatchStatus {
	
	public static int mapStatusCode(int status){
		// Unlisted inputs such as 0 or 12 return -11. Several inputs share a result: 1, 2 and 4
		// give 3, and 6 and 7 give 2.
		int statusCode = -11;
		switch(status){
		case 5:
			statusCode = 1;
			break;
		case 1:
			statusCode = 3;
			break;
		case 2:
			statusCode = 3;
			break;
		case 3:
			statusCode = 4;
			break;
		case 4:
			statusCode = 3;
			break;
		case 6:
		case 7:
			statusCode = 2;
			break;
		case 9:
			statusCode = 5;
			break;
		case 8:
			statusCode = 6;
			break;
		case 10:
			statusCode = 7;
			break;
		case 11:
			statusCode = 8;
			break;
		}		
	 
        
		return statusCode;
	}
	
	// sportId 0 is football, 1 is basketball
	public static String getStatusText(int sportId, int status){
		String statusText = "";
		
		// Any sportId other than 0 or 1 yields an empty string, as do unlisted statuses such as
		// football 4.
		if (sportId == 0) {
			switch (status) {
			case 0:
				statusText = "未开场";
				break;

			case 1:
				statusText = "上半场";
				break;
			case 2:
				statusText = "中场";
				break;
			case 3:
				statusText = "下半场";
				break;
			case 6:
			case 8:
				statusText = "加时赛";
				break;
			case 10:
				statusText = "点球大战";
				break;
			    
			case -1:
				statusText = "已结束";
				break;
			default:
			}
		} else if (sportId == 1) {
			switch (status) {
			case 0:
				statusText = "未开场";
				break;

			case 1:
				statusText = "第一节";
				break;
			case 2:
				statusText = "第二节";
				break;
			case 3:
				statusText = "第三节";
				break;
			case 4:
				statusText = "第四节";
				break;
			case 5:
				statusText = "加时";
				break;
			case 50:
				statusText = "中场休息";
				break;

			case -1:
				statusText = "已结束";
				break;
			default:
			}

		}
		
		
		return statusText;
		
	}
	
	public static int getStatusType(int sportId, int status) {
		// The default of 2 also covers unlisted statuses and other sports, e.g. basketball -10
		// gives 2 because only football treats -10 as 0.
		int type = 2;
		if (sportId == 0) {
			// This grouping matches the labels: status 0 (not started) gives 0, and -1, labelled
			// as finished, gives 2.
			if (status == 0 || status == -10) {
				type = 0;
			} else if ((status >= 1 && status <= 10) || status == -11
					|| status == -12 || status == -13 || status == -14) {
				type = 1;
			} else if (status == -1) {
				type = 2;
			}
		} else if (sportId == 1) {
			// For basketball, type 1 covers 1–5, 10, 50, -2 and -5.
			if (status == 0) {
				type = 0;
			} else if ((status >= 1 && status <= 5) || status == 10
					|| status == 50 || status == -2 || status == -2
					|| status == -5) {
				type = 1;
			} else if (status == -1) {
				type = 2;
			}
		}
		return type;
	}
}
