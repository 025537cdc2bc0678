/*
 * Task queued by StickyHeaderLoadCallback that replaces all stored headlines with the given list,
 * deleting every row before inserting the new ones in one transaction.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.task.AbstractTask;

import java.util.List;

class StickyHeaderSaveHeadlinesTask extends AbstractTask<Object> {
	final StickyHeaderLoadCallback owner;
	final List heads;

	StickyHeaderSaveHeadlinesTask(StickyHeaderLoadCallback owner, List heads) {
		this.owner = owner;
		this.heads = heads;
	}

	@Override
	public void execute() {
		owner.fragment.app.getDaoSession().getHeadlineDao().deleteAll();
		owner.fragment.app.getDaoSession().getHeadlineDao().insertOrReplaceInTx(heads);
	}
}
