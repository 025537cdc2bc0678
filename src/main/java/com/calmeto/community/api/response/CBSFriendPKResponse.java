/*
 * Models the friend PK list reply as nested public field holders with no logic of their own. The
 * outer class passes the status code and message up to NormalResponse, and data holds everything
 * else. Each PksEntity pairs a left and a right user with odds and a contest. Each OddsEntity
 * carries one OpEntity block and one JcEntity block of rates beside the contest it belongs to.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSFriendPKResponse extends NormalResponse {

	/**
	 * The constructor never sets this field, so it stays null until something assigns it, and
	 * callers must check it before reading pks or startId.
	 */
	public DataEntity data;

	public CBSFriendPKResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}

	public static class DataEntity {
		/**
		 * May be null as well as empty, since no initializer is given.
		 */
		public List<PksEntity> pks;
		public int startId;

		public static class PksEntity {
			public OddsEntity odds;
			/**
			 * UserLeftEntity and UserRightEntity declare the same nine fields but are distinct
			 * types, so a value of one cannot be assigned to the other without copying each field.
			 */
			public UserLeftEntity userLeft;
			public UserRightEntity userRight;
			public int status;
			public double away;
			public double draw;
			public double winGold;
			/**
			 * This flag is separate from the longbi field of ContestEntity, and the two are never
			 * reconciled here.
			 */
			public boolean longbi;
			public long pId;
			public int playType;
			public static class UserRightEntity {
				public int accountType;
				public int long_no;
				public boolean online;
				public int user_id;
				public String name;
				public String head;
				public int gender;
				public String aboutme;
				public int status;
			}

			public static class UserLeftEntity {
				public int accountType;
				public int long_no;
				public boolean online;
				public int user_id;
				public String name;
				public String head;
				public int gender;
				public String aboutme;
				public int status;
			}

			/**
			 * The status here is distinct from the status of the enclosing PksEntity and of
			 * ContestEntity, so each level keeps its own value.
			 */
			public static class OddsEntity {
				public OpEntity op;
				public JcEntity jc;
				public ContestEntity contest;
				public double gold;
				public int status;
				public static class ContestEntity {
					public ATEntity a_t;
					public int away_scores;
					public int away_team;
					public boolean belong_five;
					public int bet_count;
					public String color;
					public long contest_id;
					public int contest_type;
					/**
					 * The create, open and start times stay as raw strings, and no parsing or time
					 * zone handling happens in this class.
					 */
					public String create_time;
					public int cup_id;
					public String cup_name;
					public int ext_flag;
					public HTEntity h_t;
					public int home_scores;
					public int home_team;
					public int level;
					public boolean longbi;
					public int odds_type;
					public String open_time;
					public int settle;
					public int settle_statu;
					public String start_time;
					public int status;
					public int target_id;
					/**
					 * ATEntity and HTEntity have identical fields and are reached through a_t and
					 * h_t, next to the plain int ids in away_team and home_team.
					 */
					public static class ATEntity {
						public String name;
						public int t_id;
						public String logo;
					}

					public static class HTEntity {
						public String name;
						public int t_id;
						public String logo;
					}
				}

				/**
				 * Holds current and initial rates side by side, so the init_ fields keep their own
				 * values when the current rates are updated.
				 */
				public static class OpEntity {
					public double away_roi;
					public boolean close_flag;
					public int company;
					public long contest_id;
					public double draw_roi;
					public double home_roi;
					public double init_away_roi;
					public double init_draw_roi;
					public double init_home_roi;
					public boolean lock_flag;
					public int odds_id;
				}

				/**
				 * Has the same fields as OpEntity plus handicap, yet shares no supertype with it,
				 * so code handling both must treat each type on its own.
				 */
				public static class JcEntity {
					public double away_roi;
					public boolean close_flag;
					public int company;
					public long contest_id;
					public double draw_roi;
					public double handicap;
					public double home_roi;
					public double init_away_roi;
					public double init_draw_roi;
					public double init_home_roi;
					public boolean lock_flag;
					public int odds_id;
				}
			}
		}
	}
}
