package com.calmeto.community.adapter.viewholder.business;

/**
 * Cuts the row text to five lines. It must run after contentView has been laid out.
 */
class ContentTruncateTask implements Runnable {
    final CBSHotTopicViewHolder holder;

    ContentTruncateTask(CBSHotTopicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // 超过五行时截断到第五行并追加“全文”
        if (holder.contentView.getLineCount() > 5) {
            // Line index 4 is the fifth line. If it ends at offset 120, characters 0 to 115 are
            // kept and "...全文" is added.
            int lineEndIndex = holder.contentView.getLayout().getLineEnd(4);
            String newContent = holder.contentView.getText().subSequence(0,
                    lineEndIndex - 5).toString()
                    + "...全文";
            holder.contentView.setText(newContent);
        }
    }
}
