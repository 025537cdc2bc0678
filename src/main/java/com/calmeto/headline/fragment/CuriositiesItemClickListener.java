/*
 * List item click listener that passes only the clicked position to onItemClicked on the held
 * CuriositiesFragment_. The parent, view and row id are dropped.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

class CuriositiesItemClickListener
    implements AdapterView.OnItemClickListener
{

    final CuriositiesFragment_ fragment;

    CuriositiesItemClickListener(final CuriositiesFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        fragment.onItemClicked(position);
    }
}
