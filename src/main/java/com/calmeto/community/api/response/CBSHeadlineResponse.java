/*
 * Reply for the headline screen. messages and frontpages are two lists of the same
 * FrontpagesEntity type, and each entry can nest a contest, a user and a bet. Every nested type is
 * Serializable, but DataEntity itself is not. Like the other replies, data is null until assigned.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.io.Serializable;
import java.util.List;

public class CBSHeadlineResponse extends NormalResponse {

	public DataEntity data;

	public CBSHeadlineResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}

	public static class DataEntity {
		/**
		 * A long here, while several other replies declare startId as an int.
		 */
		public long startId;

		public List<FrontpagesEntity> messages;// 资讯列表

		public List<FrontpagesEntity> frontpages;// 头条列表

		/**
		 * Shared by both lists, so the two lists must keep the same shape; changing a field
		 * changes both.
		 */
		public static class FrontpagesEntity implements Serializable {

			public int type;
			public Bet bet;
			public ContestEntity contest;
			public List<String> image;
			public String create_time;
			public String link;
			public String title;
			public String desc;
			public int status;
			public String time;
			public long content_id;
			public int commet_num;
			public UserEntity user;

			public int f_id;

			public static class ContestEntity implements Serializable {
				public boolean belong_five;
				public String cup_name;
				public int contest_type;
				public int settle_statu;
				public int bet_count;
				public int settle;
				public String color;
				public ATEntity a_t;
				public HTEntity h_t;
				public int status;
				public int target_id;
				public int odds_type;
				public int away_scores;
				public int home_scores;
				public int home_team;
				public int away_team;
				public String start_time;
				public int level;

				public int cup_id;
				/**
				 * An int in this class, while the contest classes in CBSFriendPKResponse hold
				 * contest_id as a long.
				 */
				public int contest_id;
				public boolean longbi;

				public static class ATEntity implements Serializable {
					public int t_id;
					public String name;
					public String logo;
				}

				public static class HTEntity implements Serializable {
					public int t_id;
					public String name;
					public String logo;
				}
			}

			public static class UserEntity implements Serializable {
				public String head;
				public String name;
				public boolean online;
				public int accountType;
				public int long_no;
				public int user_id;
				public String create_time;
				public int status;
				public int gender;
			}

			/**
			 * odds and bet are boxed Double, so they can be null and will throw
			 * NullPointerException if they are auto-unboxed while null; the primitive doubles
			 * elsewhere read as 0.0 instead.
			 */
			public static class Bet implements Serializable {
				public String play;
				public Double odds;
				public Double bet;
				public String support;
			}
		}
	}
}
