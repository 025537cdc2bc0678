/*
 * Checks that GroupChatActivity_ binds each of its view fields to the matching view of the chat
 * layout. assertSame requires the very same view object, not just one of the same type.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertSame;

import com.calmeto.headline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {

    /** The group chat screen shows the chat layout: message list, input, send and voice buttons. */
    @Test
    public void opensOnTheChatLayout() {
        // setup runs create, start and resume, so the injected view fields are bound by the time
        // they are compared.
        GroupChatActivity_ screen = Robolectric.buildActivity(GroupChatActivity_.class).setup().get();
        assertSame(screen.findViewById(R.id.xlst_msg), screen.messageList);
        assertSame(screen.findViewById(R.id.txt_msg_content), screen.messageInput);
        assertSame(screen.findViewById(R.id.txt_send), screen.sendButton);
        assertSame(screen.findViewById(R.id.rl_voice_record_buttton), screen.voiceButton);
        assertSame(screen.findViewById(R.id.txt_voice_record_buttton), screen.voiceRecordText);
    }
}
