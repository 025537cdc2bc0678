/*
 * Builds the community home tab: a pull-to-refresh scroll view that wraps a page with a horizontal
 * grid of joined communities, a recommended grid and one titled grid per category. createView
 * inflates the outer scroll layout and the inner content, then setupGrids binds adapters to the
 * joinedCommunities and recommendCommunities lists. Each onResume and each pull-refresh requests
 * the homepage data again, and the callback is handed this fragment. renderJoined and
 * renderCategories can be called again later to redraw those sections.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.community.ViewIds;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.CBSJoinedViewHolder;
import com.calmeto.community.adapter.viewholder.business.CBSRecommendViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCCategory;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.CBSUnScrolledGridView;
import com.pulltorefresh.widget.XScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CBSCommunityFragment extends CBSBaseFragment implements XScrollView.IXScrollViewListener {

	/**
	 * The outer layout holds the XScrollView, and the content layout is put inside it with
	 * setView. The outer view is the one returned. Pull-refresh is on and load-more is off, so
	 * only onRefresh is triggered by the user.
	 */
	@Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(ThemeUtil.isNightMode(getContext())){
			scrollRootView = inflater.inflate(CommunityLayoutIds.fragment_scroll_community_night, null, false);
		}else{
			scrollRootView = inflater.inflate(CommunityLayoutIds.fragment_scroll_community, null, false);
		}
        scrollView = (XScrollView) scrollRootView.findViewById(ViewIds.scroll_view);
        scrollView.setPullRefreshEnable(true);
        scrollView.setPullLoadEnable(false);
        scrollView.setAutoLoadEnable(true);
        scrollView.setIXScrollViewListener(this);
        if(ThemeUtil.isNightMode(getContext())){
			contentView = inflater.inflate(CommunityLayoutIds.fragment_community_c_night, null, false);
        }else{
        	contentView = inflater.inflate(CommunityLayoutIds.fragment_community_c, null, false);
        }
        joinedGrid = (GridView) contentView.findViewById(ViewIds.joined_community_gv);
        recommendGrid = (CBSUnScrolledGridView) contentView.findViewById(ViewIds.recommend_list);
		categoryLayout = (LinearLayout) contentView.findViewById(ViewIds.category_ll);
		myCommunityLayout = (LinearLayout) contentView.findViewById(ViewIds.my_community_ll);
		joinedTitle = (TextView) contentView.findViewById(ViewIds.joined_tv);
		recommendLayout = (LinearLayout) contentView.findViewById(ViewIds.recommend_ll);
		scrollView.setView(contentView);
		setupGrids();
		return scrollRootView;
    }
	
	LinearLayout categoryLayout;
	LinearLayout myCommunityLayout;
	LinearLayout recommendLayout;
	TextView joinedTitle;
	GridView joinedGrid;
	CBSUnScrolledGridView recommendGrid;
	ViewHolderAdapter<CBSCCommunity> joinedAdapter;
	ViewHolderAdapter<CBSCCommunity> recommendAdapter;
	List<CBSCCommunity> joinedCommunities = new ArrayList<CBSCCommunity>();
	List<CBSCCommunity> recommendCommunities = new ArrayList<CBSCCommunity>();
	
	
	
	/**
	 * Removes every earlier category row and then inflates one row per category, so calling it
	 * again replaces the rows rather than adding to them. Each row gets its own adapter, separate
	 * from the recommendAdapter field. An empty list leaves the section blank.
	 */
	final void renderCategories(List<CBSCCategory> categories) {
		categoryLayout.removeAllViews();

		for(CBSCCategory category: categories) {
			View view;
			if(ThemeUtil.isNightMode(getContext())){
				view = getActivity().getLayoutInflater().inflate(
						CommunityLayoutIds.layout_community_item_c_night, null);
			}else{
				view = getActivity().getLayoutInflater().inflate(
						CommunityLayoutIds.layout_community_item_c, null);
			}
			TextView titleView = (TextView)view.findViewById(ViewIds.title_tv);
			
			GridView categoryGridView = (GridView)view.findViewById(ViewIds.category_gv);
			List<CBSCCommunity> communities = category.communities;
			// The click listener is given this category's own list, so a tap is resolved against
			// that category's communities.
			categoryGridView.setOnItemClickListener(new CommunityItemLogClickListener(this, communities));
			titleView.setText(category.name);
			ViewHolderAdapter<CBSCCommunity> recommendAdapter;
			if(ThemeUtil.isNightMode(getContext())){
				recommendAdapter = new ViewHolderAdapter<CBSCCommunity>(
						getActivity(),
						CBSRecommendViewHolder.class,
						CommunityLayoutIds.item_recommend_community_c_night);
			}else{
				recommendAdapter = new ViewHolderAdapter<CBSCCommunity>(
						getActivity(),
						CBSRecommendViewHolder.class,
						CommunityLayoutIds.item_recommend_community_c);
			}
			recommendAdapter.replaceItems(communities);
			categoryGridView.setAdapter(recommendAdapter);
			categoryLayout.addView(view);
		}
	}
	

	/**
	 * Runs once from createView. At that point both lists are still empty, so the grids start
	 * blank until the homepage data arrives.
	 */
	void setupGrids() {
		renderJoined();
		
		if(ThemeUtil.isNightMode(getContext())){
			recommendAdapter = new ViewHolderAdapter<CBSCCommunity>(
					getActivity(),
					CBSRecommendViewHolder.class,
					CommunityLayoutIds.item_recommend_community_c_night);
		}else{
			recommendAdapter = new ViewHolderAdapter<CBSCCommunity>(
					getActivity(),
					CBSRecommendViewHolder.class,
					CommunityLayoutIds.item_recommend_community_c);
		}
		recommendAdapter.replaceItems(recommendCommunities);
		recommendGrid.setAdapter(recommendAdapter);

		joinedGrid.setOnItemClickListener(new CommunityFragmentItemClickListener(this));
		recommendGrid.setOnItemClickListener(new CommunityListItemClickListener(this));
	}
	
	/**
	 * Sizes the grid to fit every joined community in a single row: the width is the count × 94
	 * dp, with columns 90 dp wide and 5 px spacing. For example, 3 communities at density 2 give a
	 * width of 564 px and columns of 180 px. With no communities, both the width and the column
	 * count are 0.
	 */
	final void renderJoined() {
		int numColums = joinedCommunities.size();
		float density = AppContextHolder.getAppContext().getScreenInfo().density;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				(int) (numColums * 94 * density), LinearLayout.LayoutParams.MATCH_PARENT);
		joinedGrid.setLayoutParams(layoutParams);
		joinedGrid.setColumnWidth((int) (90 * density));
		joinedGrid.setHorizontalSpacing(5);
		joinedGrid.setStretchMode(GridView.NO_STRETCH);
		joinedGrid.setNumColumns(numColums);
		// The adapter is created and attached only once; later calls just refill it with
		// joinedCommunities.
		if(joinedAdapter == null){
			if(ThemeUtil.isNightMode(getContext())){
				joinedAdapter = new ViewHolderAdapter<CBSCCommunity>(
						getActivity(), CBSJoinedViewHolder.class,
						CommunityLayoutIds.item_joined_community_c_night);
				}else{
					joinedAdapter = new ViewHolderAdapter<CBSCCommunity>(
						getActivity(), CBSJoinedViewHolder.class,
						CommunityLayoutIds.item_joined_community_c);
			}
			joinedAdapter.replaceItems(joinedCommunities);
			joinedGrid.setAdapter(joinedAdapter);
		}else{
			joinedAdapter.replaceItems(joinedCommunities);
		}
	}
	
	XScrollView scrollView;
	private View contentView; // 第二层
    private View scrollRootView; // 第一层
    
	@Override
	public void onRefresh() {
		MobclickAgent.onEvent(getActivity(), "COMM_LIST_REFRESH");
		loadJoinedCommunities();
	}

	/**
	 * Left empty because load-more is turned off in createView.
	 */
	@Override
	public void onLoadMore() {
	}
	
	/**
	 * Requests the whole homepage, not only joined communities. The callback gets this fragment
	 * and the activity.
	 */
	private void loadJoinedCommunities() {
		CommunityApi.getInstance().getCommunityHomepage(getActivity(),
				new CommunityHomepageCallback(this, getActivity()));
	}

	/**
	 * Reloads on every resume, so follows changed on other screens show up when the user returns.
	 */
	@Override
	public void onResume() {
		super.onResume();
		loadJoinedCommunities();
	}
}
