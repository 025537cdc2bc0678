/*
 * Fragment pager base that finds each page's fragment in the fragment manager by a tag for its
 * position. A fragment is created and added on first use and reattached when it is detached. Pages
 * that leave are only detached, so they stay in the manager for reuse. Subclasses give the tag and
 * the new fragment, and each page handed out is also kept by position for getItem.
 */
package com.calmeto.community.adapter.pageradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.pellezo.librarybase.BaseFragment;

public abstract class CBSBaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected int pageCount;

    protected FragmentManager fragmentManager;

    /**
     * Filled only by getOrCreateFragment, so a position never instantiated has no entry.
     */
    protected final SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();

    public CBSBaseFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        fragmentManager = fm;
        this.pageCount = pageCount;
    }

    public BaseFragment getOrCreateFragment(ViewGroup container, int position) {

        // Tags must differ per position, or two pages would resolve to the same fragment.
        String name = getFragmentTag(position);

        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(name);
        if (fragment == null) {

            fragment = createFragment(position);

            fragmentManager.beginTransaction()
                    .add(container.getId(), fragment, name).commit();
        } else if (fragment.isDetached()) {
            fragmentManager.beginTransaction().attach(fragment).commit();
        }

        fragments.put(position, fragment);
        return fragment;
    }

    protected abstract String getFragmentTag(int position);

    protected abstract BaseFragment createFragment(int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detach keeps the fragment and its tag in the manager, and getOrCreateFragment then
        // reattaches it.
        fragmentManager.beginTransaction().detach((BaseFragment) object).commit();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int index) {

        return fragments.get(index);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return getOrCreateFragment(container, position);
    }


}
