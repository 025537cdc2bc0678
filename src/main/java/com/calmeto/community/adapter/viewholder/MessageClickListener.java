/*
 * Click listener tied to one message that opens the user space of that message's sender account,
 * using the holder's context.
 */
package com.calmeto.community.adapter.viewholder;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.util.Navigator;

class MessageClickListener implements View.OnClickListener {
    final CBSCommunityMsgViewHolder holder;
    final CBSCMessage message;

    MessageClickListener(CBSCommunityMsgViewHolder holder,CBSCMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Navigator.openUserSpace(holder.context, message.from_user.account_id);
    }

}
