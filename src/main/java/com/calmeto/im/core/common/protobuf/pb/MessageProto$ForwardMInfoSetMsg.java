package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with userId (field 1), touristId (field 2) and repeated msgInfos (field 3).
 * Instances come from the parsing constructor, a builder, or the shared default instance.
 */
public final class MessageProto$ForwardMInfoSetMsg extends GeneratedMessage
        implements MessageProto$ForwardMInfoSetMsgOrBuilder
{
    /**
     * Built with the no-init constructor. Its fields stay at Java defaults, with touristId_ null,
     * until the static block below runs initFields.
     */
    private static final MessageProto$ForwardMInfoSetMsg            defaultInstance = new MessageProto$ForwardMInfoSetMsg(true);

    public static final int                               MSGINFOS_FIELD_NUMBER   = 3;

    private static final long                             serialVersionUID        = 0L;

    public static final int                               TOURISTID_FIELD_NUMBER  = 2;

    public static final int                               USERID_FIELD_NUMBER     = 1;

    public static Parser<MessageProto$ForwardMInfoSetMsg> PARSER                  = new MessageProto$ForwardMInfoSetMsg$1();

    /**
     * Presence bits: 1 means userId was set and 2 means touristId was set. The repeated field has
     * no bit, so an empty list means absent.
     */
    int                                                   bitField0_;
    private byte                                          memoizedIsInitialized;
    private int                                           memoizedSerializedSize;

    List<MessageProto$MessageInfoMsg>                     msgInfos_;

    /**
     * Holds either a String or a ByteString. The accessors swap between the two forms lazily and
     * cache the result here.
     */
    Object                                                touristId_;

    private final UnknownFieldSet                         unknownFields;

    long                                                  userId_;

    static
    {
        defaultInstance.initFields();
    }

    /**
     * Reads the fields from the stream until tag 0; tags that are not
     * known are kept in the unknown field set.
     */
    private MessageProto$ForwardMInfoSetMsg(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Bit 4 records that this parse replaced the shared empty list with its own ArrayList. It
        // is separate from bitField0_ because it tracks list ownership, not presence.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                final int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // Tag = field number << 3 | wire type, so 8 = 1 << 3 | 0 (varint userId). 18 =
                    // 2 << 3 | 2 and 26 = 3 << 3 | 2 are length-delimited.
                    case 8:
                        this.bitField0_ |= 1;
                        this.userId_ = input.readInt64();
                        break;
                    case 18:
                        // Raw bytes are kept and UTF-8 decoding is deferred to getTouristId, so
                        // invalid UTF-8 does not fail the parse.
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.touristId_ = bs;
                        break;
                    case 26:
                        // On the first msgInfos entry, swap the empty list from initFields for a
                        // new ArrayList, because that list cannot be added to.
                        if ((mutable_bitField0_ & 4) != 4)
                        {
                            this.msgInfos_ = new ArrayList<MessageProto$MessageInfoMsg>();
                            mutable_bitField0_ |= 4;
                        }
                        this.msgInfos_.add(input.readMessage(
                                MessageProto$MessageInfoMsg.PARSER,
                                extensionRegistry));
                        break;
                    default:
                        // A false return means an end-group tag was read, which ends this message
                        // just like tag 0.
                        if (!this.parseUnknownField(input, unknownFields,
                                extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (final InvalidProtocolBufferException e)
        {
            // The partly filled message is attached so callers can inspect whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (final IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure too. Only a list this parse allocated is wrapped, so getMsgInfosList
            // never hands out a mutable list.
            if ((mutable_bitField0_ & 4) == 4)
            {
                this.msgInfos_ = Collections.unmodifiableList(this.msgInfos_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    private MessageProto$ForwardMInfoSetMsg(
            final GeneratedMessage$Builder<?> builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields are filled afterwards by initFields.
     */
    private MessageProto$ForwardMInfoSetMsg(final boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MessageProto$ForwardMInfoSetMsg getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return MessageProto.internal_static_ForwardMInfoSetMsg_descriptor;
    }

    private void initFields()
    {
        this.userId_ = 0L;
        // Defaults when a field is absent: userId 0, touristId "", and an empty msgInfos.
        this.touristId_ = "";
        this.msgInfos_ = Collections.emptyList();
    }

    public static MessageProto$ForwardMInfoSetMsg$Builder newBuilder()
    {
        return MessageProto$ForwardMInfoSetMsg$Builder.create();
    }

    public static MessageProto$ForwardMInfoSetMsg$Builder newBuilder(
            final MessageProto$ForwardMInfoSetMsg prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public static MessageProto$ForwardMInfoSetMsg parseDelimitedFrom(
            final InputStream input)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static MessageProto$ForwardMInfoSetMsg parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static MessageProto$ForwardMInfoSetMsg parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
	public MessageProto$ForwardMInfoSetMsg getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public MessageProto$MessageInfoMsg getMsgInfos(final int index)
    {
        return this.msgInfos_.get(index);
    }

    @Override
    public int getMsgInfosCount()
    {
        return this.msgInfos_.size();
    }

    @Override
    public List<MessageProto$MessageInfoMsg> getMsgInfosList()
    {
        return this.msgInfos_;
    }

    @Override
    public MessageProto$MessageInfoMsgOrBuilder getMsgInfosOrBuilder(
            final int index)
    {
        return this.msgInfos_.get(index);
    }

    @Override
    public List<? extends MessageProto$MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList()
    {
        return this.msgInfos_;
    }

    @Override
	public Parser<MessageProto$ForwardMInfoSetMsg> getParserForType()
    {
        return PARSER;
    }

    @Override
    public int getSerializedSize()
    {
        // -1 means not yet computed. The message does not change after construction, so the first
        // result is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        if ((this.bitField0_ & 1) == 1)
        {
            size += CodedOutputStream.computeInt64Size(1, this.userId_);
        }
        if ((this.bitField0_ & 2) == 2)
        {
            size += CodedOutputStream.computeBytesSize(2, this.getTouristIdBytes());
        }
        // Every element is counted, each with its own tag and length prefix.
        for (int i = 0; i < this.msgInfos_.size(); i++)
        {
            size += CodedOutputStream
                    .computeMessageSize(3, this.msgInfos_.get(i));
        }
        // Unknown fields are counted so the size matches what writeTo emits.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public String getTouristId()
    {
        // Returns the String form, decoding the stored bytes on first use.
        final Object ref = this.touristId_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8. Otherwise the original bytes
            // stay, so re-serializing writes them unchanged, and each call decodes again with
            // replacement characters.
            if (bs.isValidUtf8())
            {
                this.touristId_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getTouristIdBytes()
    {
        final Object ref = this.touristId_;
        // Encodes the String once and caches the bytes. Both accessors can therefore flip the
        // stored type.
        if (ref instanceof String)
        {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.touristId_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    @Override
    public long getUserId()
    {
        return this.userId_;
    }

    @Override
    public boolean hasTouristId()
    {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasUserId()
    {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return MessageProto.internal_static_ForwardMInfoSetMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessageProto$ForwardMInfoSetMsg.class,
                        MessageProto$ForwardMInfoSetMsg$Builder.class);
    }

    @Override
    public final boolean isInitialized()
    {
        // Cached as -1 (unknown), 0 (false) or 1 (true). No field here is required, so the check
        // always yields true.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageProto$ForwardMInfoSetMsg$Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected MessageProto$ForwardMInfoSetMsg$Builder newBuilderForType(
            final GeneratedMessage$BuilderParent parent)
    {
        return new MessageProto$ForwardMInfoSetMsg$Builder(parent);
    }

    @Override
	public MessageProto$ForwardMInfoSetMsg$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
        // Java serialization goes through GeneratedMessage's replacement object rather than these
        // fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException
    {
        // Computes and caches sizes first, including nested messages'. The length prefixes
        // writeMessage emits then reuse them.
        this.getSerializedSize();
        // Fields are written in field-number order, and only when their presence bit is set.
        if ((this.bitField0_ & 1) == 1)
        {
            output.writeInt64(1, this.userId_);
        }
        if ((this.bitField0_ & 2) == 2)
        {
            output.writeBytes(2, this.getTouristIdBytes());
        }
        for (int i = 0; i < this.msgInfos_.size(); i++)
        {
            output.writeMessage(3, this.msgInfos_.get(i));
        }
        // Unknown fields are written last, so a parse-then-write round trip keeps them.
        this.getUnknownFields().writeTo(output);
    }
}
