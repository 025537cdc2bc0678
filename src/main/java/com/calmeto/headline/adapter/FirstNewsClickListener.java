/*
 * Click handler for the first story of a paired small-news row; it opens that story through
 * NewsAdapter.openNews with the owning adapter's context.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.FunNews;

class FirstNewsClickListener implements View.OnClickListener {
    final SmallNewsHolder holder;

    final FunNews news;

    FirstNewsClickListener(final SmallNewsHolder smallNewsHolder, final FunNews news) {
        this.holder = smallNewsHolder;
        this.news = news;
    }

    @Override
    public void onClick(final View v) {
        NewsAdapter.openNews(holder.adapter.context, news);
    }
}
