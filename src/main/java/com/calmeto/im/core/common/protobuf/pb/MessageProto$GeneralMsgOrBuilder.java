package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a GeneralMsg. Each optional field has a has/get pair, and get returns the
 * field's default when has is false.
 */
public interface MessageProto$GeneralMsgOrBuilder extends MessageOrBuilder
{

    public boolean getFromOpenfire();

    /**
     * generalMsgs repeats this same message type, so a GeneralMsg can carry nested GeneralMsg
     * entries. The index must be below getGeneralMsgsCount().
     */
    public MessageProto$GeneralMsg getGeneralMsgs(int index);

    public int getGeneralMsgsCount();

    public List<MessageProto$GeneralMsg> getGeneralMsgsList();

    public MessageProto$GeneralMsgOrBuilder getGeneralMsgsOrBuilder(int index);

    public List<? extends MessageProto$GeneralMsgOrBuilder> getGeneralMsgsOrBuilderList();

    public int getIntParam1();

    public int getIntParam2();

    public int getIntParam3();

    public int getIntParam4();

    public int getIntParam5();

    public int getIntParam6();

    public int getIntParam7();

    public int getIntParam8();

    public int getIntParam9();

    public long getLongParam1();

    public long getLongParam2();

    public long getLongParam3();

    public long getLongParam4();

    public long getLongParam5();

    public String getStrParam1();

    /**
     * Raw UTF-8 bytes of strParam1. The StrParamN and StrParamNBytes pairs that follow work the
     * same way for fields 2 to 8.
     */
    public ByteString getStrParam1Bytes();

    public String getStrParam2();

    public ByteString getStrParam2Bytes();

    public String getStrParam3();

    public ByteString getStrParam3Bytes();

    public String getStrParam4();

    public ByteString getStrParam4Bytes();

    public String getStrParam5();

    public ByteString getStrParam5Bytes();

    public String getStrParam6();

    public ByteString getStrParam6Bytes();

    public String getStrParam7();

    public ByteString getStrParam7Bytes();

    public String getStrParam8();

    public ByteString getStrParam8Bytes();

    /**
     * Use hasType to tell an unset type from one set to 0.
     */
    public int getType();

    public boolean hasFromOpenfire();

    public boolean hasIntParam1();

    public boolean hasIntParam2();

    public boolean hasIntParam3();

    public boolean hasIntParam4();

    public boolean hasIntParam5();

    public boolean hasIntParam6();

    public boolean hasIntParam7();

    public boolean hasIntParam8();

    public boolean hasIntParam9();

    public boolean hasLongParam1();

    public boolean hasLongParam2();

    public boolean hasLongParam3();

    public boolean hasLongParam4();

    public boolean hasLongParam5();

    public boolean hasStrParam1();

    public boolean hasStrParam2();

    public boolean hasStrParam3();

    public boolean hasStrParam4();

    public boolean hasStrParam5();

    public boolean hasStrParam6();

    public boolean hasStrParam7();

    public boolean hasStrParam8();

    public boolean hasType();
}
