/*
 * Base for chat fragments: each instance gets a fresh COMAdapter in onCreate, right after the base
 * fragment's onCreate, and sessionId starts as null.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.headline.adapter.IMAdapter.COMAdapter;

public abstract class BaseChatFragment extends BaseFragment {
    protected COMAdapter adapter;
    protected String sessionId = null;

    private void initAdapter() {
        adapter = new COMAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAdapter();
    }

}
