/*
 * Hosts a horizontal strip of category tabs above a ViewPager holding one PagerFragment per
 * followed category. setupViews and reloadCategories load the followed categories and guarantee at
 * least the default one. They build one TextView tab per category and a MainPagerAdapter sized to
 * the list. A tab click moves the pager, and onPageSelected highlights and scrolls the strip
 * through selectTab and tells the page which category it shows. currentPage is shared by
 * selectTab, onClick and the refresh and reload actions, and pages are found by the tag
 * "android:switcher:" plus their index.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.SearchNewsActivity_;
import com.calmeto.headline.activity.SetColumnActivity_;
import com.calmeto.headline.activity.SubscriptedActivity_;
import com.calmeto.headline.business.NewsRequests;
import com.calmeto.headline.db.NewsCategoryHelper;
import com.calmeto.headline.utils.BadgeUtils;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsCategory;

import java.util.List;

/**
 * 主要Fragment，包含各个类别的ViewPger，管理多个PageFragment。
 */
public class MainFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    ViewPager viewPager;

    LinearLayout navCategory;

    HorizontalScrollView navScroll;

    ImageView headerRightImage, headerRightPoint;

    TextView headerTitle;

    ImageView headerLeftIcon;

    View headerRightFrame;

    /**
     * Followed categories in tab order; the tab and page at index i both belong to
     * categories.get(i).
     */
    private List<NewsCategory> categories;

    /**
     * Index of the highlighted tab; buildTabs resets it to 0, and selectTab updates it.
     */
    private int currentPage;

    /**
     * Tabs are sized so that this many fit across the screen.
     */
    private final int visibleTabs = 5;

    HeadLineApp app;

    /**
     * Set on the first fetchCategories call, so the category request is attempted at most once per
     * instance.
     */
    boolean categoryFetched;

    private View rootView;

    /**
     * 计算当前页面的左右边界
     */
    private void selectTab(int pageIndex) {

        // Runs whenever currentPage is 0, including reselecting 0, and otherwise only when the
        // page changes.
        if (currentPage == 0 ||
                (currentPage != 0 &&
                        currentPage != pageIndex)) {
            // Scrolls so the selected tab is near the middle: leftIndex = page - 2, clamped to
            // 0..count-5. With 10 tabs and page 6, it scrolls 4 tab widths.
            int leftIndex = pageIndex - visibleTabs / 2;
            int count = navCategory.getChildCount();
            if (leftIndex < 0) {
                leftIndex = 0;
            } else if (leftIndex > (count - visibleTabs)) {
                leftIndex = count - visibleTabs;
            }
            // Every tab has the same width, so the first tab's width serves as the step; at least
            // one tab must exist.
            int width = navCategory.getChildAt(0).getWidth();
            // On the last tab the offset grows by one: with 10 tabs and page 9, leftIndex is
            // clamped to 5, then becomes 6.
            if (pageIndex + 1 == count) {
                leftIndex += 1;
                navScroll.scrollTo(leftIndex * width, 0);
            } else {
                navScroll.scrollTo(leftIndex * width, 0);
            }
            // Recolours using the old currentPage before overwriting it.
            updateTabColors(currentPage, pageIndex);
            currentPage = pageIndex;
        }
    }

    /**
     * 更改切换的tab颜色
     */
    private void updateTabColors(int oldPage, int newPage) {

        ((TextView) navCategory.getChildAt(oldPage)).setTextColor(
                getResources().getColor(R.color.gray_9));
        ((TextView) navCategory.getChildAt(newPage)).setTextColor(
                getResources().getColor(R.color.header_bg));
    }

    /**
     * Null data leaves the old tabs in place. Otherwise the strip is rebuilt and currentPage
     * resets to 0, so the next selectTab always runs.
     */
    private void buildTabs(List<NewsCategory> data) {

        if (data != null) {
            currentPage = 0;
            navCategory.removeAllViews();
            // Tab width is the screen width divided by 5; for example, 1080 px gives 216 px per
            // tab.
            int width = DisplayUtils.getScreenWidth(getActivity()) / visibleTabs;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, navCategory.getLayoutParams().height);
            for (int i = 0; i < data.size(); i++) {
                TextView tv = new TextView(getActivity());
                tv.setLayoutParams(params);
                tv.setText(data.get(i).getName());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(getResources().getColor(R.color.gray_9));
                tv.setOnClickListener(this);
                navCategory.addView(tv);
            }
        }
    }

    /**
     * 获取栏目对象
     */
    private NewsCategory getCategory(int index) {

        // index must lie within categories.
        return categories.get(index);
    }

    /***
     * 各个View配置
     */
    private void setupViews() {

        headerLeftIcon.setImageResource(R.drawable.more_content);
        headerRightFrame.setVisibility(View.VISIBLE);
        headerRightImage.setBackgroundResource(R.drawable.private_center);
        // The default category must be ensured before buildTabs and the adapter use
        // categories.size().
        categories = NewsCategoryHelper.getFollowed();
        ensureDefaultCategory();
        buildTabs(categories);
        // One page per category, with this fragment passed to the adapter.
        viewPager.setAdapter(new MainPagerAdapter(this, getChildFragmentManager(), categories.size()));
        viewPager.setOnPageChangeListener(this);
        selectTab(0);
    }

    /**
     * 更新新消息小红点
     */
    private void updateRedPoint() {

        // The dot reflects whether BadgeUtils reports a badge; onAddColumnClick clears the badge
        // and then refreshes the dot.
        if (BadgeUtils.isBadgeShown()) {
            headerRightPoint.setVisibility(View.VISIBLE);
        } else {
            headerRightPoint.setVisibility(View.GONE);
        }
    }

    void refresh() {

        setupViews();
        updateRedPoint();
    }

    void onViewDetached() {
    }

    void onViewAttached() {
    }

    void onDataLoaded() {
    }

    void onDataCleared() {
    }

    /**
     * 栏目页
     */
    void onAddColumnClick() {

        SetColumnActivity_.createBuilder(getActivity()).start();
        BadgeUtils.clearBadge();
        updateRedPoint();
        MobclickAgent.onEvent(getActivity(), "MAIN_CLICK_ADDCOLUMN");
    }

    /**
     * 订阅页
     */
    void onSubscriptClick() {

        MobclickAgent.onEvent(getActivity(), "MAIN_CLICK_SUBSCRIPT");
        SubscriptedActivity_.createIntent(getActivity()).start();
        getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }

    /**
     * 刷新当前栏目
     */
    void onRefreshClick() {
        reloadCurrentPager();
    }

    /**
     * 搜索页
     */
    void onSearchClick() {
        SearchNewsActivity_.intent(getActivity()).start();
    }

    /**
     * 点击标题：当前栏目回到顶部
     */
    void onFilterClick() {
        refreshCurrentPager();
    }

    /**
     * 长按标题：重新读取关注的栏目
     */
    void onLongClickAction() {
        syncTags();
    }

    /**
     * Re-reads the followed categories into the tab strip and pager.
     */
    void syncTags() {
        reloadCategories();
        updateRedPoint();
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat clicks are ignored through ClickUtils.
        if (!ClickUtils.isFastClick()) {
            int count = navCategory.getChildCount();
            for (int i = 0; i < count; i++) {
                if (v == navCategory.getChildAt(i)) {
                    if (currentPage == i) {
                        return;
                    } else {
                        // Jumps without animation; the pager then calls onPageSelected, which
                        // updates the tab highlight.
                        viewPager.setCurrentItem(i, false);
                        MobclickAgent.onEvent(getActivity(), "MAIN_CLICK_CHANNEL");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {

        Logger.debug("onPageSelected:" + index);
        MobclickAgent.onEvent(getActivity(), "MAIN_DRAG_PAGE");
        selectTab(index);
        // The page fragment may not exist yet, in which case only the tab changes.
        PagerFragment frg = (PagerFragment) getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + index);
        if (frg != null) {
            frg.selectCategory(categories.get(index).getId().intValue(), false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * An empty list gets a single "推荐" category with id 0 and sort 0; a list whose only entry is
     * named "推荐" is replaced by that same fresh default.
     */
    public void ensureDefaultCategory() {

        if (categories == null || categories.isEmpty()) {
            categories.clear();
            NewsCategory category = new NewsCategory(0l, "推荐", true);
            category.setSort(0);
            categories.add(category);
        } else if (categories.size() == 1 && "推荐".equals(categories.get(0).getName())) {
            categories.clear();
            NewsCategory category = new NewsCategory(0l, "推荐", true);
            category.setSort(0);
            categories.add(category);
        }
    }

    /**
     * Scrolls the shown page to the top without reloading it.
     */
    public void refreshCurrentPager() {

        final int key = currentPage;
        PagerFragment frg = (PagerFragment) getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + key);
        if (frg != null) {
            frg.scrollToTop();
        }
    }

    /**
     * Asks the shown page to load its category again, with the flag set to true.
     */
    public void reloadCurrentPager() {
        final int key = currentPage;
        PagerFragment frg = (PagerFragment) getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + key);
        if (frg != null) {
            frg.selectCategory(categories.get(key).getId().intValue(), true);
        }
    }

    void fetchCategories() {

        if (!categoryFetched) {
            Logger.debug("fetch category...");
            categoryFetched = true;
            try {
                // A request is sent only when the category table is empty; the result goes to
                // MainFragmentCallback, and errors are logged.
                if (NewsCategoryHelper.getDao().count() == 0) {
                    NewsRequests.requestVersion(1.0F, this, new MainFragmentCallback(this));
                }
            } catch (Exception e) {
                Logger.error("refresh category error...", e);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A single category means only the default is shown, so a category fetch is tried.
        if (!CollectionUtils.isEmpty(this.categories) && this.categories.size() == 1) {
            fetchCategories();
        }

        // The hidden state is forwarded to the page currently shown, if it exists.
        final int key = currentPage;
        if (getChildFragmentManager() != null &&
                getChildFragmentManager().findFragmentByTag("android:switcher:" + key) != null) {
            PagerFragment frg = (PagerFragment) getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + key);
            frg.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same single-category check as onHiddenChanged, run on each resume.
        if (!CollectionUtils.isEmpty(this.categories) && this.categories.size() == 1) {
            fetchCategories();
        }
    }

    /**
     * Rebuilds the tabs and pager from the followed categories, keeping the selected category when
     * it is still followed. If it was at index 3 and is now at index 2, tab 2 is selected.
     */
    public void reloadCategories() {
        NewsCategory current = null;

        // With no list yet, the first followed category counts as the current one.
        if(ObjectUtils.isNull(this.categories)){
            this.categories = NewsCategoryHelper.getFollowed();
            current = getCategory(0);
        }else{
            current = getCategory(currentPage);
        }
        this.categories = NewsCategoryHelper.getFollowed();
        ensureDefaultCategory();
        buildTabs(categories);

        // Ids are matched with a null-safe comparison; when no id matches, the loop ends with i
        // equal to the size and tab 0 is chosen.
        Long currentId = current.getId();
        int nextIndex = 0;
        int i = 0;
        for (; i < categories.size(); i++) {
            if (currentId == null ? categories.get(i).getId() == null
                    : currentId.equals(categories.get(i).getId())) {
                selectTab(i);
                nextIndex = i;
                break;
            }
        }
        if (i >= categories.size()) {
            selectTab(0);
            nextIndex = 0;
        }

        // The adapter is replaced, so the pager rebuilds its pages for the new list before moving
        // to nextIndex.
        viewPager.setAdapter(new MainPagerAdapter(this, getChildFragmentManager(), categories.size()));
        viewPager.setCurrentItem(nextIndex, false);
    }

    void showMessagePoint() {
        headerRightPoint.setVisibility(View.VISIBLE);
        // Also shows the message_point view in this fragment's root view, which must exist when
        // this is called.
        getView().findViewById(R.id.message_point).setVisibility(View.VISIBLE);
    }
}
