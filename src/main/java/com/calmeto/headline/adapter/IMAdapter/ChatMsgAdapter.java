/*
 * Adapter for a chat message list that picks one of eight row layouts from each message's sub-type
 * and whether the current user sent it. The user comes from UserManager at construction and again
 * on each loadCurrentUser call. getView builds a CBSChatMsgViewHolder through ViewHolderFactory
 * for a new row, reuses the tagged holder otherwise, and binds each message together with the one
 * before it.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.mqttsdk.core.MQTTMessageType;
import com.calmeto.mqttsdk.dao.ChatMsg;

public class ChatMsgAdapter extends BaseListAdapter<ChatMsg> {

    /**
     * | 0_chat user text | 1_current user text | 
     * 2_chat user image | 3_ current user image | 
     * 4 chat user audio | 5 current user audio  
     * | 6 chat user other | 7 current user other |
     */
    private int[] layoutIds = { 
            R.layout.item_msg_txt, 
            R.layout.item_msg_txt_me,
            R.layout.item_msg_image,
            R.layout.item_msg_image_me,
            R.layout.item_msg_audio,
            R.layout.item_msg_audio_me,
            R.layout.item_msg_txt,
            R.layout.item_msg_txt_me
    };
    /**
     * While this is null, every message is laid out as someone else's.
     */
    private AppUserInfo currentUser =null;
    public ChatMsgAdapter(Context context) {
        super(context);
        loadCurrentUser();
    }
    
    /**
     * Call again after UserManager's user changes; rows already drawn keep their old types until
     * the list redraws them.
     */
    public void loadCurrentUser(){
    	currentUser = UserManager.getInstance().getUser();
    }
    
    @Override
    public int getItemViewType(int position) {
        ChatMsg data = getItem(position);
        // receiverId is true when the message came from someone other than the current user, or
        // when no user is loaded.
        boolean receiverId = false;
        if(!ObjectUtils.isNull(currentUser))
        	receiverId = data.getSenderId() != currentUser.account_id;
        else
        	receiverId = true;
        // Example: an image message from the current user returns 3, which indexes
        // item_msg_image_me in layoutIds; any other sub-type returns 6 or 7 and reuses the text
        // layouts.
        if (data.getSonType() == MQTTMessageType.TXT.getValue()) {
            return receiverId ? 0 : 1;
        } else if (data.getSonType() == MQTTMessageType.IMG.getValue()) {
            return receiverId ? 2 : 3;
        } else if (data.getSonType() == MQTTMessageType.AUDIO.getValue()) {
            return receiverId ? 4 : 5;
        } else {
            return receiverId ? 6 : 7;
        }
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder v = null;
        final int type = getItemViewType(position);
        // On reuse the holder is read from the view's tag; the list only hands back a view of the
        // same type, since getViewTypeCount reports all eight types.
        if (ObjectUtils.isNull(contentView)) {
            v = ViewHolderFactory.create(CBSChatMsgViewHolder.class, context, layoutIds[type], inflater);
            v.initViewByType(type);
            contentView = v.getView();
        } else {
            v = (ViewHolder) contentView.getTag();
        }
        // The first row has no earlier message, so null is passed as preData.
        if (position == 0) {
            v.bindingData(getItem(position), null, type , position);
        } else {
            v.bindingData(getItem(position), getItem(position - 1), type , position);
        }
        return contentView;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the length of layoutIds and exceed every value getItemViewType returns.
        return 8;
    }

}
