/*
 * Round-trips the generated MessageProto messages through bytes. One test builds a GeneralMsgSet
 * with two GeneralMsg entries, parses the bytes back, and checks the values, an unset field and
 * the text form. The other does the same for a MessageInfoSetMsg and then expects truncated bytes
 * to throw InvalidProtocolBufferException.
 */
package com.calmeto.im.core.common.protobuf.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class MessageProtoTest {

    @Test
    public void generalMsgSetSurvivesSerialisation() throws Exception {
        // 123456789012 is beyond int range, so it checks the 64-bit encoding, and the string
        // checks non-ASCII text.
        MessageProto.GeneralMsg inner = MessageProto.GeneralMsg.newBuilder()
                .setType(7).setLongParam1(123456789012L).setStrParam1("主队 2:1").build();
        MessageProto.GeneralMsgSet set = MessageProto.GeneralMsgSet.newBuilder()
                .setResponseType(3).addGeneralMsgs(inner).addGeneralMsgs(inner.toBuilder().setType(8)).build();

        MessageProto.GeneralMsgSet back = MessageProto.GeneralMsgSet.parseFrom(set.toByteArray());

        assertEquals(3, back.getResponseType());
        assertEquals(2, back.getGeneralMsgsCount());
        assertEquals(123456789012L, back.getGeneralMsgs(0).getLongParam1());
        assertEquals("主队 2:1", back.getGeneralMsgs(0).getStrParam1());
        assertEquals(8, back.getGeneralMsgs(1).getType());
        // intParam1 was never set, so its presence flag must come back false after parsing.
        assertFalse(back.getGeneralMsgs(1).hasIntParam1());
        // the text form reads the file descriptor, which must parse
        assertTrue(back.toString().contains("responseType: 3"));
    }

    @Test
    public void messageInfoSetKeepsItsMessagesAndRejectsBrokenBytes() throws Exception {
        MessageProto.MessageInfoMsg msg = MessageProto.MessageInfoMsg.newBuilder()
                .setMsgId(42).setSenderId(5).setReceiverId(6).setBody("hello").build();
        byte[] bytes = MessageProto.MessageInfoSetMsg.newBuilder().setType(1).setReadId(41).addMsgInfos(msg).build().toByteArray();

        MessageProto.MessageInfoSetMsg back = MessageProto.MessageInfoSetMsg.parseFrom(bytes);
        assertEquals(41, back.getReadId());
        assertEquals("hello", back.getMsgInfos(0).getBody());
        // A single message also parses back from its own ByteString.
        assertEquals(42, MessageProto.MessageInfoMsg.parseFrom(msg.toByteString()).getMsgId());

        // Dropping the last 3 bytes ends the data inside a field, and the parser must report that
        // by throwing.
        byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 3);
        try {
            MessageProto.MessageInfoSetMsg.parseFrom(cut);
            // Reaching this line means the cut bytes parsed, so the test fails here.
            assertTrue("truncated bytes must not parse", false);
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
