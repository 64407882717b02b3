/*
 * Defines Protocol Buffers message classes for a telephone address record (TelAddress) and a block
 * of video codec byte fields (VideoEnCoding), together with two number-backed enums. All of them
 * are described by one FileDescriptor that is rebuilt at class load from the embedded serialized
 * descriptor. Each message's fields are set only by its Builder or by its private stream-reading
 * constructor, which its static PARSER calls; apart from caching the other form of a string, a
 * message does not change after that. Serialization writes only fields that differ from their
 * defaults and then re-emits any unknown fields that were kept. The static initializers must run
 * in textual order: the FileDescriptor first, then the per-message descriptors and accessor tables
 * that reflection-based field access and the enums' descriptor lookups read from it.
 */
package obsaTra;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder class that cannot be instantiated. It acts as the namespace for the nested enums,
 * the two message classes and their builders. It also owns the shared FileDescriptor and the
 * per-message descriptors and accessor tables, which every nested type reads through static
 * references.
 */
public final class TelephoneAddress {
    /**
     * Each constant stores its wire number. UNRECOGNIZED (-1) stands for a number that is not
     * listed, which a proto3 enum field can still carry. Declaration order must match the value
     * order in the enum descriptor, because valueOf(EnumValueDescriptor) indexes VALUES by
     * descriptor index and getValueDescriptor indexes the descriptor's values by ordinal().
     */
    public enum ConversationInitiateStatus
            implements ProtocolMessageEnum {
        Unknown_ConversationInitiate_Status(0),

        Success_Ring(1),

        Empty_Number_Non_existent(2),

        Busy_Callee(3),

        Refuse_Callee(4),

        Blacklist_Callee(5),

        Not_Executed_Conversation(6),

        /**
         * Sentinel constant with no descriptor value. getNumber refuses it, so it can never be
         * turned into a number and written out.
         */
        UNRECOGNIZED(-1),
        ;

        
        /**
         * The _VALUE ints repeat each constant's wire number as a compile-time constant. Code can
         * switch on a raw int, such as a value read from the wire, without first converting it to
         * the enum.
         */
        public static final int Unknown_ConversationInitiate_Status_VALUE = 0;

        
        public static final int Success_Ring_VALUE = 1;

        
        public static final int Empty_Number_Non_existent_VALUE = 2;

        
        public static final int Busy_Callee_VALUE = 3;

        
        public static final int Refuse_Callee_VALUE = 4;

        
        public static final int Blacklist_Callee_VALUE = 5;

        
        public static final int Not_Executed_Conversation_VALUE = 6;


        /**
         * Returns the number passed to the constructor. For UNRECOGNIZED it throws instead of
         * returning -1, so a sentinel cannot be mistaken for a real wire value.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ConversationInitiateStatus valueOf(int value) {
            // Kept only as an alias. It returns exactly what forNumber returns, including null for
            // unknown numbers.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant with an explicit switch. Any number outside 0..6, for
         * example 9 or -1, yields null rather than UNRECOGNIZED, so callers have to handle null
         * themselves.
         */
        public static ConversationInitiateStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return Unknown_ConversationInitiate_Status;
                case 1:
                    return Success_Ring;
                case 2:
                    return Empty_Number_Non_existent;
                case 3:
                    return Busy_Callee;
                case 4:
                    return Refuse_Callee;
                case 5:
                    return Blacklist_Callee;
                case 6:
                    return Not_Executed_Conversation;
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup object that the protobuf runtime uses to convert raw numbers to
         * constants for this enum.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ConversationInitiateStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Anonymous map that delegates to forNumber, so unknown numbers come back as null here as
         * well.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ConversationInitiateStatus> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ConversationInitiateStatus>() {
                    public ConversationInitiateStatus findValueByNumber(int number) {
                        return ConversationInitiateStatus.forNumber(number);
                    }
                };


        /**
         * Looks up the matching descriptor value by ordinal(). This relies on the constants being
         * declared in the same order as the values in the descriptor.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is the first top-level enum type in the file descriptor, hence index 0.
            // The lookup goes through TelephoneAddress.getDescriptor(), so it works only after the
            // outer static block has assigned descriptor.
            return TelephoneAddress.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a new array on every call. Caching the array once lets valueOf(desc)
         * index it without allocating.
         */
        private static final ConversationInitiateStatus[] VALUES = values();

        /**
         * Converts a reflective descriptor value back to a constant. A descriptor belonging to
         * another enum type is rejected, index -1 maps to UNRECOGNIZED, and any other index
         * selects from VALUES; for example, index 3 gives Busy_Callee.
         */
        public static ConversationInitiateStatus valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number fixed per constant at construction. getNumber returns it.
         */
        private final int value;

        private ConversationInitiateStatus(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:obsaTra.ConversationInitiateStatus)
    }


    /**
     * Assigned once by the static block below and returned by getDescriptor(). Every message and
     * enum descriptor lookup in this class reaches it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the schema, split into string pieces. The runtime parses it
        // back into a FileDescriptor. It has to agree with the Java classes message by message and
        // field by field, because the accessor tables and the enum lookups index into what it
        // produces.
        String[] descriptorData = {
                "\n\027telephone_address.proto\022\010protoAPI\"i\n\rV" +
                        "ideoEnCoding\022\020\n\010vps_data\030\001 \001(\014\022\020\n\010sps_d" +
                        "ata\030\002 \001(\014\022\020\n\010pps_data\030\003 \001(\014\022\020\n\010sei_data" +
                        "\030\004 \001(\014\022\020\n\010idr_data\030\005 \001(\014\"\276\003\n\nTelAddress" +
                        "\022\014\n\004name\030\001 \001(\t\022\016\n\006tecare\030\002 \001(\t\022\016\n\006domai" +
                        "n\030\013 \001(\t\022\022\n\nip_address\030\014 \001(\t\022\023\n\013account_" +
                        "key\030\003 \001(\t\022\"\n\032unique_identification_user\030" +
                        "\004 \001(\t\022\022\n\nno_talking\030\005 \001(\b\022\026\n\016displayAcco" +
                        "unt\030\t \001(\t\0226\n\014dialing_form\030\006 \001(\0162 .protoA" +
                        "PI.TelAddress.DialingForm\022-\n\014video_codin" +
                        "g\030\007 \001(\0132\027.protoAPI.VideoEnCoding\022,\n$uniq" +
                        "ue_identification_current_device\030\010 \001(\t\"" +
                        "t\n\013DialingForm\022\030\n\024Dialing_Form_Unknown\020\000" +
                        "\022\027\n\023Dialing_Form_Inside\020\001\022\031\n\025Dialing_Form" +
                        "_External\020\002\022\027\n\023Dialing_Form_Tecare\020\003*\317\001\n" +
                        "\032ConversationInitiateStatus\022\'\n#Unknown_C" +
                        "onversationInitiate_Status\020\000\022\020\n\014Success_" +
                        "Ring\020\001\022\035\n\031Empty_Number_Non_existent\020\002\022\017\n" +
                        "\013Busy_Callee\020\003\022\021\n\rRefuse_Callee\020\004\022\024\n\020Bla" +
                        "cklist_Callee\020\005\022\035\n\031Not_Executed_Conversa" +
                        "tion\020\006B\014Z\n.;protoAPIb\006proto3"
        };
        // Builds the FileDescriptor from the string pieces. The empty array means this file is
        // built with no dependency descriptors.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
    }

    /**
     * Private and empty, so the class is used only for its static members and nested types.
     */
    private TelephoneAddress() {
    }

    /**
     * The body is empty, so calling this leaves the registry unchanged. It exists so callers can
     * register every file's extensions uniformly.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casts to the lite registry type so both overloads end in the same method.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by VideoEnCoding and its Builder. Code such as getVideoCodingOrBuilder
     * can then return either one without building a message.
     */
    public interface VideoEnCodingOrBuilder extends
            // @@protoc_insertion_point(interface_extends:obsaTra.VideoEnCoding)
            MessageOrBuilder {

        /**
         * <code>bytes vps_data = 1;</code>
         *
         * @return The vpsData.
         */
        com.google.protobuf.ByteString getVpsData();

        /**
         * <code>bytes sps_data = 2;</code>
         *
         * @return The spsData.
         */
        com.google.protobuf.ByteString getSpsData();

        /**
         * <code>bytes pps_data = 3;</code>
         *
         * @return The ppsData.
         */
        com.google.protobuf.ByteString getPpsData();

        /**
         * <code>bytes sei_data = 4;</code>
         *
         * @return The seiData.
         */
        com.google.protobuf.ByteString getSeiData();

        /**
         * <code>bytes idr_data = 5;</code>
         *
         * @return The idrData.
         */
        com.google.protobuf.ByteString getIdrData();
    }

    /**
     * Protobuf type {@code obsaTra.VideoEnCoding}
     */
    public static final class VideoEnCoding extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:obsaTra.VideoEnCoding)
            VideoEnCodingOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use VideoEnCoding.newBuilder() to construct.
        private VideoEnCoding(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which assigns every field right after this call
            // returns.
            super(builder);
        }

        /**
         * Defaults are ByteString.EMPTY, never null. writeTo, getSerializedSize and equals can
         * then call isEmpty() or equals() on every field without null checks.
         */
        private VideoEnCoding() {
            vpsData_ = com.google.protobuf.ByteString.EMPTY;
            spsData_ = com.google.protobuf.ByteString.EMPTY;
            ppsData_ = com.google.protobuf.ByteString.EMPTY;
            seiData_ = com.google.protobuf.ByteString.EMPTY;
            idrData_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Lets the runtime obtain a blank instance through the same no-argument constructor the
         * default instance uses.
         */
        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new VideoEnCoding();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds fields that were read from the wire but have no case in the parsing switch.
            // writeTo appends them, so they survive a parse-and-reserialize round trip.
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream. It starts from the defaults set by this() and then
         * reads tags until end of input or until parseUnknownField reports a tag that ends the
         * message.
         */
        private VideoEnCoding(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read, because parseUnknownField is
            // handed the registry for every tag it sees.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. Field 1
                    // with length-delimited type 2 gives 10, field 2 gives 18, and field 5 gives
                    // (5 << 3) | 2 = 42, which are the case labels below.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input. That is the normal way the
                        // loop ends for a top-level message.
                        case 0:
                            done = true;
                            break;
                        case 10: {

                            // If a field appears more than once, each later occurrence replaces
                            // the bytes read earlier; nothing is concatenated.
                            vpsData_ = input.readBytes();
                            break;
                        }
                        case 18: {

                            spsData_ = input.readBytes();
                            break;
                        }
                        case 26: {

                            ppsData_ = input.readBytes();
                            break;
                        }
                        case 34: {

                            seiData_ = input.readBytes();
                            break;
                        }
                        case 42: {

                            idrData_ = input.readBytes();
                            break;
                        }
                        // Tags with no case here, for example a field number this class does not
                        // know, are stored in unknownFields. A false return ends the loop, as
                        // readTag returning 0 does.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception. A caller such as
                // Builder.mergeFrom(CodedInputStream) can then still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain I/O failure in the same exception type, so callers handle one type
                // that also carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. Even a partial message therefore gets a
                // built unknown-field set rather than the builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Descriptor assigned in the outer static block from message index 0 of the file
         * descriptor.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TelephoneAddress.internal_static_obsaTra_VideoEnCoding_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
            // Builder on first use and returns the same table on later calls. Reflective getField
            // and setField depend on it.
            return TelephoneAddress.internal_static_obsaTra_VideoEnCoding_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TelephoneAddress.VideoEnCoding.class, TelephoneAddress.VideoEnCoding.Builder.class);
        }

        /**
         * Field numbers 1 to 5 are all length-delimited, so their tags are the number times 8 plus
         * 2: 10, 18, 26, 34 and 42, matching the parser's cases.
         */
        public static final int VPS_DATA_FIELD_NUMBER = 1;
        /**
         * Holds the wire bytes of field 1; starts as ByteString.EMPTY and is never null.
         */
        private com.google.protobuf.ByteString vpsData_;

        /**
         * <code>bytes vps_data = 1;</code>
         *
         * @return The vpsData.
         */
        public com.google.protobuf.ByteString getVpsData() {
            return vpsData_;
        }

        public static final int SPS_DATA_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString spsData_;

        /**
         * <code>bytes sps_data = 2;</code>
         *
         * @return The spsData.
         */
        public com.google.protobuf.ByteString getSpsData() {
            return spsData_;
        }

        public static final int PPS_DATA_FIELD_NUMBER = 3;
        private com.google.protobuf.ByteString ppsData_;

        /**
         * <code>bytes pps_data = 3;</code>
         *
         * @return The ppsData.
         */
        public com.google.protobuf.ByteString getPpsData() {
            return ppsData_;
        }

        public static final int SEI_DATA_FIELD_NUMBER = 4;
        private com.google.protobuf.ByteString seiData_;

        /**
         * <code>bytes sei_data = 4;</code>
         *
         * @return The seiData.
         */
        public com.google.protobuf.ByteString getSeiData() {
            return seiData_;
        }

        public static final int IDR_DATA_FIELD_NUMBER = 5;
        private com.google.protobuf.ByteString idrData_;

        /**
         * <code>bytes idr_data = 5;</code>
         *
         * @return The idrData.
         */
        public com.google.protobuf.ByteString getIdrData() {
            return idrData_;
        }

        /**
         * Tri-state cache: -1 means not computed yet, 0 means false and 1 means true. With no
         * required fields the check below always ends by storing 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order and skips any empty byte string, because a
         * proto3 scalar equal to its default is not put on the wire. Unknown fields are appended
         * unchanged at the end. The skip rules must match getSerializedSize exactly, or a length
         * prefix computed for this message as a nested field would not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!vpsData_.isEmpty()) {
                output.writeBytes(1, vpsData_);
            }
            if (!spsData_.isEmpty()) {
                output.writeBytes(2, spsData_);
            }
            if (!ppsData_.isEmpty()) {
                output.writeBytes(3, ppsData_);
            }
            if (!seiData_.isEmpty()) {
                output.writeBytes(4, seiData_);
            }
            if (!idrData_.isEmpty()) {
                output.writeBytes(5, idrData_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Sums the same non-empty fields that writeTo writes. For example, a 3-byte vpsData costs
         * 1 tag byte, 1 length byte and 3 data bytes, 5 in total. The result is cached in
         * memoizedSize, where -1 means not yet computed; the cache stays valid because fields are
         * not reassigned after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!vpsData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, vpsData_);
            }
            if (!spsData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, spsData_);
            }
            if (!ppsData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, ppsData_);
            }
            if (!seiData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, seiData_);
            }
            if (!idrData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, idrData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * For another VideoEnCoding, compares every field by content with ByteString.equals, and
         * then the unknown fields. Any other object goes to the superclass comparison instead of
         * being rejected outright.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TelephoneAddress.VideoEnCoding)) {
                return super.equals(obj);
            }
            TelephoneAddress.VideoEnCoding other = (TelephoneAddress.VideoEnCoding) obj;

            if (!getVpsData()
                    .equals(other.getVpsData())) return false;
            if (!getSpsData()
                    .equals(other.getSpsData())) return false;
            if (!getPpsData()
                    .equals(other.getPpsData())) return false;
            if (!getSeiData()
                    .equals(other.getSeiData())) return false;
            if (!getIdrData()
                    .equals(other.getIdrData())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Starts from 779, mixes in the descriptor's hash, then for each field its number (times
         * 37) and its value's hash (times 53), and finally the unknown fields (times 29). The
         * result is cached in memoizedHashCode with 0 meaning not yet computed, so a hash that
         * happens to equal 0 is recomputed on each call. The same fields feed equals, so equal
         * messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VPS_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getVpsData().hashCode();
            hash = (37 * hash) + SPS_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getSpsData().hashCode();
            hash = (37 * hash) + PPS_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getPpsData().hashCode();
            hash = (37 * hash) + SEI_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getSeiData().hashCode();
            hash = (37 * hash) + IDR_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getIdrData().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands the input to PARSER. Overloads over in-memory data report
         * bad input as InvalidProtocolBufferException.
         */
        public static TelephoneAddress.VideoEnCoding parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream-based overloads go through parseWithIOException, so a failure of the stream
         * itself reaches the caller as an IOException.
         */
        public static TelephoneAddress.VideoEnCoding parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then that many bytes. Several messages can
         * therefore be read one after another from the same stream.
         */
        public static TelephoneAddress.VideoEnCoding parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TelephoneAddress.VideoEnCoding parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TelephoneAddress.VideoEnCoding parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TelephoneAddress.VideoEnCoding.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every new builder starts from the default instance. toBuilder on DEFAULT_INSTANCE skips
         * the merge, since there is nothing to copy.
         */
        public static TelephoneAddress.VideoEnCoding.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TelephoneAddress.VideoEnCoding.Builder newBuilder(TelephoneAddress.VideoEnCoding prototype) {
            // Starts from defaults and copies in the prototype's fields through the typed
            // mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public TelephoneAddress.VideoEnCoding.Builder toBuilder() {
            // For a non-default message the new builder receives every field that differs from its
            // default, so build() on it returns an equal message.
            return this == DEFAULT_INSTANCE
                    ? new TelephoneAddress.VideoEnCoding.Builder() : new TelephoneAddress.VideoEnCoding.Builder().mergeFrom(this);
        }

        @Override
        protected TelephoneAddress.VideoEnCoding.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder, used when this message is edited as a nested
            // field of another builder.
            TelephoneAddress.VideoEnCoding.Builder builder = new TelephoneAddress.VideoEnCoding.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code obsaTra.VideoEnCoding}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TelephoneAddress.VideoEnCoding.Builder> implements
                // @@protoc_insertion_point(builder_implements:obsaTra.VideoEnCoding)
                TelephoneAddress.VideoEnCodingOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor the message class returns; the builder needs it without holding
                // a message instance.
                return TelephoneAddress.internal_static_obsaTra_VideoEnCoding_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, so reflective calls on the builder reach
                // the Builder's own getters and setters.
                return TelephoneAddress.internal_static_obsaTra_VideoEnCoding_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TelephoneAddress.VideoEnCoding.class, TelephoneAddress.VideoEnCoding.Builder.class);
            }

            // Construct using TelephoneAddress.VideoEnCoding.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder clear() {
                // super.clear() resets the unknown fields. Each byte field then goes back to
                // ByteString.EMPTY, leaving the builder equal to a fresh newBuilder().
                super.clear();
                vpsData_ = com.google.protobuf.ByteString.EMPTY;

                spsData_ = com.google.protobuf.ByteString.EMPTY;

                ppsData_ = com.google.protobuf.ByteString.EMPTY;

                seiData_ = com.google.protobuf.ByteString.EMPTY;

                idrData_ = com.google.protobuf.ByteString.EMPTY;

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Tells reflective callers which message type this builder produces.
                return TelephoneAddress.internal_static_obsaTra_VideoEnCoding_descriptor;
            }

            @Override
            public TelephoneAddress.VideoEnCoding getDefaultInstanceForType() {
                // The default instance doubles as the template that the clear methods read their
                // values from.
                return TelephoneAddress.VideoEnCoding.getDefaultInstance();
            }

            @Override
            public TelephoneAddress.VideoEnCoding build() {
                // Builds and then checks isInitialized. Nothing is required, so the check passes
                // for any combination of values.
                TelephoneAddress.VideoEnCoding result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TelephoneAddress.VideoEnCoding buildPartial() {
                // Hands the current field references to a new message. ByteString is immutable, so
                // the builder and the message can share the same objects, and the builder stays
                // usable after building. onBuilt tells the base builder that a message was
                // produced from it.
                TelephoneAddress.VideoEnCoding result = new TelephoneAddress.VideoEnCoding(this);
                result.vpsData_ = vpsData_;
                result.spsData_ = spsData_;
                result.ppsData_ = ppsData_;
                result.seiData_ = seiData_;
                result.idrData_ = idrData_;
                onBuilt();
                return result;
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder clone() {
                // Narrows the return type; the copying itself is done by the superclass.
                return super.clone();
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // All reflective setters here delegate to the base class, which resolves the field
                // through the accessor table. The overrides only narrow the return type so calls
                // can be chained.
                return super.setField(field, value);
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder mergeFrom(com.google.protobuf.Message other) {
                // A VideoEnCoding takes the typed path below. Any other message is merged by the
                // base class, field by field through descriptors.
                if (other instanceof TelephoneAddress.VideoEnCoding) {
                    return mergeFrom((TelephoneAddress.VideoEnCoding) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TelephoneAddress.VideoEnCoding.Builder mergeFrom(TelephoneAddress.VideoEnCoding other) {
                // The default instance carries nothing, so it returns at once. Each field is
                // copied only when other's value is not the shared ByteString.EMPTY, so an empty
                // value never clears bytes already set here. For example, a builder holding 4
                // bytes of spsData keeps them when other's spsData is empty. Unknown fields are
                // appended.
                if (other == TelephoneAddress.VideoEnCoding.getDefaultInstance()) {
                    return this;
                }
                if (other.getVpsData() != com.google.protobuf.ByteString.EMPTY) {
                    setVpsData(other.getVpsData());
                }
                if (other.getSpsData() != com.google.protobuf.ByteString.EMPTY) {
                    setSpsData(other.getSpsData());
                }
                if (other.getPpsData() != com.google.protobuf.ByteString.EMPTY) {
                    setPpsData(other.getPpsData());
                }
                if (other.getSeiData() != com.google.protobuf.ByteString.EMPTY) {
                    setSeiData(other.getSeiData());
                }
                if (other.getIdrData() != com.google.protobuf.ByteString.EMPTY) {
                    setIdrData(other.getIdrData());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any builder state can be built.
                return true;
            }

            @Override
            public TelephoneAddress.VideoEnCoding.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message from the stream and merges it. On a parse error, the
                // finally block still merges the partial message taken from the exception before
                // the error is rethrown, unwrapped to its IOException cause where there is one.
                // The builder can therefore end up holding part of the input even when this
                // throws.
                TelephoneAddress.VideoEnCoding parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TelephoneAddress.VideoEnCoding) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, starting at ByteString.EMPTY just as the message default
             * does.
             */
            private com.google.protobuf.ByteString vpsData_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * <code>bytes vps_data = 1;</code>
             *
             * @return The vpsData.
             */
            public com.google.protobuf.ByteString getVpsData() {
                return vpsData_;
            }

            /**
             * <code>bytes vps_data = 1;</code>
             *
             * @param value The vpsData to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder setVpsData(com.google.protobuf.ByteString value) {
                // Null is refused because writeTo, equals and hashCode call methods on the value.
                // Use clearVpsData to go back to empty.
                if (value == null) {
                    throw new NullPointerException();
                }

                vpsData_ = value;
                // onChanged lets a parent builder that holds this one as a nested field know that
                // any message it built earlier is stale.
                onChanged();
                return this;
            }

            /**
             * <code>bytes vps_data = 1;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder clearVpsData() {

                // Takes the default instance's value, ByteString.EMPTY, the same value clear()
                // assigns.
                vpsData_ = getDefaultInstance().getVpsData();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2; same null rule and reset behaviour as vpsData_.
             */
            private com.google.protobuf.ByteString spsData_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * <code>bytes sps_data = 2;</code>
             *
             * @return The spsData.
             */
            public com.google.protobuf.ByteString getSpsData() {
                return spsData_;
            }

            /**
             * <code>bytes sps_data = 2;</code>
             *
             * @param value The spsData to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder setSpsData(com.google.protobuf.ByteString value) {
                // Null is refused for the same reason as in setVpsData.
                if (value == null) {
                    throw new NullPointerException();
                }

                spsData_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes sps_data = 2;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder clearSpsData() {

                // Resets to the default instance's value, ByteString.EMPTY.
                spsData_ = getDefaultInstance().getSpsData();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at ByteString.EMPTY.
             */
            private com.google.protobuf.ByteString ppsData_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * <code>bytes pps_data = 3;</code>
             *
             * @return The ppsData.
             */
            public com.google.protobuf.ByteString getPpsData() {
                return ppsData_;
            }

            /**
             * <code>bytes pps_data = 3;</code>
             *
             * @param value The ppsData to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder setPpsData(com.google.protobuf.ByteString value) {
                // Null is refused; an empty ByteString is accepted and simply makes writeTo skip
                // field 3.
                if (value == null) {
                    throw new NullPointerException();
                }

                ppsData_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes pps_data = 3;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder clearPpsData() {

                // Resets to ByteString.EMPTY through the default instance.
                ppsData_ = getDefaultInstance().getPpsData();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting at ByteString.EMPTY.
             */
            private com.google.protobuf.ByteString seiData_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * <code>bytes sei_data = 4;</code>
             *
             * @return The seiData.
             */
            public com.google.protobuf.ByteString getSeiData() {
                return seiData_;
            }

            /**
             * <code>bytes sei_data = 4;</code>
             *
             * @param value The seiData to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder setSeiData(com.google.protobuf.ByteString value) {
                // Null is refused, so the built message never holds a null here.
                if (value == null) {
                    throw new NullPointerException();
                }

                seiData_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes sei_data = 4;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder clearSeiData() {

                // Resets field 4 to the default instance's value.
                seiData_ = getDefaultInstance().getSeiData();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting at ByteString.EMPTY.
             */
            private com.google.protobuf.ByteString idrData_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * <code>bytes idr_data = 5;</code>
             *
             * @return The idrData.
             */
            public com.google.protobuf.ByteString getIdrData() {
                return idrData_;
            }

            /**
             * <code>bytes idr_data = 5;</code>
             *
             * @param value The idrData to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder setIdrData(com.google.protobuf.ByteString value) {
                // Null is refused before the field or the change notification is touched.
                if (value == null) {
                    throw new NullPointerException();
                }

                idrData_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes idr_data = 5;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.VideoEnCoding.Builder clearIdrData() {

                // Resets field 5 to ByteString.EMPTY.
                idrData_ = getDefaultInstance().getIdrData();
                onChanged();
                return this;
            }

            @Override
            public final TelephoneAddress.VideoEnCoding.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Final override that only narrows the return type; it replaces the whole
                // unknown-field set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final TelephoneAddress.VideoEnCoding.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Combines the given unknown fields with those already held rather than replacing
                // them.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:obsaTra.VideoEnCoding)
        }

        // @@protoc_insertion_point(class_scope:obsaTra.VideoEnCoding)
        private static final TelephoneAddress.VideoEnCoding DEFAULT_INSTANCE;

        static {
            // Created once at class load with every field at its default. getDefaultInstance,
            // newBuilder, toBuilder and mergeFrom's early return all use this one object, and
            // mergeFrom compares against it by reference.
            DEFAULT_INSTANCE = new TelephoneAddress.VideoEnCoding();
        }

        public static TelephoneAddress.VideoEnCoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse constructs a new message through the private stream constructor.
         * AbstractParser supplies the byte-array, ByteString and stream entry points around this
         * one method.
         */
        private static final Parser<VideoEnCoding>
                PARSER = new com.google.protobuf.AbstractParser<VideoEnCoding>() {
            @Override
            public VideoEnCoding parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new VideoEnCoding(input, extensionRegistry);
            }
        };

        public static Parser<VideoEnCoding> parser() {
            // Static access to the parser. TelAddress uses it to read the nested video_coding
            // message.
            return PARSER;
        }

        @Override
        public Parser<VideoEnCoding> getParserForType() {
            // Instance-level access to the same parser, for code that only holds a message
            // reference.
            return PARSER;
        }

        @Override
        public TelephoneAddress.VideoEnCoding getDefaultInstanceForType() {
            // Same object that getDefaultInstance returns.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by TelAddress and its Builder. Each string field is exposed both as a
     * String and as its UTF-8 ByteString, and the enum field as both a constant and its raw
     * number.
     */
    public interface TelAddressOrBuilder extends
            // @@protoc_insertion_point(interface_extends:obsaTra.TelAddress)
            MessageOrBuilder {

        /**
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        String getName();

        /**
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <code>string selvetor = 2;</code>
         *
         * @return The selvetor.
         */
        String getSelvetor();

        /**
         * <code>string selvetor = 2;</code>
         *
         * @return The bytes for selvetor.
         */
        com.google.protobuf.ByteString
        getSelvetorBytes();

        /**
         * <code>string domain = 11;</code>
         *
         * @return The domain.
         */
        String getDomain();

        /**
         * <code>string domain = 11;</code>
         *
         * @return The bytes for domain.
         */
        com.google.protobuf.ByteString
        getDomainBytes();

        /**
         * <code>string ip_address = 12;</code>
         *
         * @return The ipAddress.
         */
        String getIpAddress();

        /**
         * <code>string ip_address = 12;</code>
         *
         * @return The bytes for ipAddress.
         */
        com.google.protobuf.ByteString
        getIpAddressBytes();

        /**
         * <code>string account_key = 3;</code>
         *
         * @return The accountKey.
         */
        String getAccountKey();

        /**
         * <code>string account_key = 3;</code>
         *
         * @return The bytes for accountKey.
         */
        com.google.protobuf.ByteString
        getAccountKeyBytes();

        /**
         * <code>string unique_identification_user = 4;</code>
         *
         * @return The uniqueIdentificationUser.
         */
        String getUniqueIdentificationUser();

        /**
         * <code>string unique_identification_user = 4;</code>
         *
         * @return The bytes for uniqueIdentificationUser.
         */
        com.google.protobuf.ByteString
        getUniqueIdentificationUserBytes();

        /**
         * <code>bool no_talking = 5;</code>
         *
         * @return The noTalking.
         */
        boolean getNoTalking();

        /**
         * <code>string displayAccount = 9;</code>
         *
         * @return The displayAccount.
         */
        String getDisplayAccount();

        /**
         * <code>string displayAccount = 9;</code>
         *
         * @return The bytes for displayAccount.
         */
        com.google.protobuf.ByteString
        getDisplayAccountBytes();

        /**
         * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
         *
         * @return The enum numeric value on the wire for dialingForm.
         */
        int getDialingFormValue();

        /**
         * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
         *
         * @return The dialingForm.
         */
        TelephoneAddress.TelAddress.DialingForm getDialingForm();

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         *
         * @return Whether the videoCoding field is set.
         */
        boolean hasVideoCoding();

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         *
         * @return The videoCoding.
         */
        TelephoneAddress.VideoEnCoding getVideoCoding();

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         */
        TelephoneAddress.VideoEnCodingOrBuilder getVideoCodingOrBuilder();

        /**
         * <code>string unique_identification_current_device = 8;</code>
         *
         * @return The uniqueIdentificationCurrentDevice.
         */
        String getUniqueIdentificationCurrentDevice();

        /**
         * <code>string unique_identification_current_device = 8;</code>
         *
         * @return The bytes for uniqueIdentificationCurrentDevice.
         */
        com.google.protobuf.ByteString
        getUniqueIdentificationCurrentDeviceBytes();
    }

    /**
     * Protobuf type {@code obsaTra.TelAddress}
     */
    public static final class TelAddress extends
            com.google.protobuf.GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:obsaTra.TelAddress)
            TelephoneAddress.TelAddressOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use TelAddress.newBuilder() to construct.
        private TelAddress(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which fills in every field right after this call
            // returns.
            super(builder);
        }

        /**
         * Strings start as "" and dialingForm_ as 0, the number of Dialing_Form_Unknown.
         * noTalking_ keeps Java's default false. videoCoding_ stays null, which is how an absent
         * nested message is told apart from an empty one.
         */
        private TelAddress() {
            name_ = "";
            selvetor_ = "";
            domain_ = "";
            ipAddress_ = "";
            accountKey_ = "";
            uniqueIdentificationUser_ = "";
            displayAccount_ = "";
            dialingForm_ = 0;
            uniqueIdentificationCurrentDevice_ = "";
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Blank instance built the same way as the default instance.
            return new TelAddress();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Fields read from the wire with no case in the parsing switch; writeTo re-emits them
            // after the known fields.
            return this.unknownFields;
        }

        /**
         * Reads one TelAddress from the stream. Fields may arrive in any order. Tags are (number
         * << 3) | type: domain is (11 << 3) | 2 = 90, ip_address is 98, and the varint no_talking
         * is (5 << 3) | 0 = 40.
         */
        private TelAddress(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading, since it is passed to every nested and
            // unknown-field parse.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so every string field parsed here holds a valid
                            // String.
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            selvetor_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            accountKey_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            uniqueIdentificationUser_ = s;
                            break;
                        }
                        case 40: {

                            // Varint field: any non-zero varint reads as true.
                            noTalking_ = input.readBool();
                            break;
                        }
                        case 48: {
                            // Stored raw without checking it against DialingForm. A number this
                            // code does not list, such as 9, survives and is written back
                            // unchanged, while getDialingForm reports it as UNRECOGNIZED.
                            int rawValue = input.readEnum();

                            dialingForm_ = rawValue;
                            break;
                        }
                        case 58: {
                            // A second occurrence of field 7 is merged into the nested message
                            // already read rather than replacing it. The earlier value becomes a
                            // builder, the newly read message is merged on top, and buildPartial
                            // keeps the combination.
                            TelephoneAddress.VideoEnCoding.Builder subBuilder = null;
                            if (videoCoding_ != null) {
                                subBuilder = videoCoding_.toBuilder();
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes with VideoEnCoding's parser, passing the same registry
                            // on.
                            videoCoding_ = input.readMessage(TelephoneAddress.VideoEnCoding.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(videoCoding_);
                                videoCoding_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            uniqueIdentificationCurrentDevice_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            displayAccount_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            domain_ = s;
                            break;
                        }
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            ipAddress_ = s;
                            break;
                        }
                        default: {
                            // Tags not handled above go to unknownFields; a false return stops the
                            // loop, as tag 0 does.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so
                // Builder.mergeFrom(CodedInputStream) can merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures are wrapped into the same exception type, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unknown-field set is always built before the message
                // is exposed.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Descriptor assigned in the outer static block from message index 1 of the file
            // descriptor.
            return TelephoneAddress.internal_static_obsaTra_TelAddress_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors of TelAddress and its Builder on first use; later
            // calls reuse the table.
            return TelephoneAddress.internal_static_obsaTra_TelAddress_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TelephoneAddress.TelAddress.class, TelephoneAddress.TelAddress.Builder.class);
        }

        /**
         * Protobuf enum {@code obsaTra.TelAddress.DialingForm}
         */
        public enum DialingForm
                implements com.google.protobuf.ProtocolMessageEnum {
            /**
             * <code>Dialing_Form_Unknown = 0;</code>
             */
            Dialing_Form_Unknown(0),
            /**
             * <code>Dialing_Form_Inside = 1;</code>
             */
            Dialing_Form_Inside(1),
            /**
             * <code>Dialing_Form_External = 2;</code>
             */
            Dialing_Form_External(2),
            /**
             * <code>Dialing_Form_Selvetor = 3;</code>
             */
            Dialing_Form_Selvetor(3),
            /**
             * Numbers outside 0..3 are reported as this constant by getDialingForm. It has no
             * descriptor value and getNumber refuses it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>Dialing_Form_Unknown = 0;</code>
             */
            public static final int Dialing_Form_Unknown_VALUE = 0;

            /**
             * <code>Dialing_Form_Inside = 1;</code>
             */
            public static final int Dialing_Form_Inside_VALUE = 1;

            /**
             * <code>Dialing_Form_External = 2;</code>
             */
            public static final int Dialing_Form_External_VALUE = 2;

            /**
             * <code>Dialing_Form_Selvetor = 3;</code>
             */
            public static final int Dialing_Form_Selvetor_VALUE = 3;


            /**
             * Returns the constant's number. For UNRECOGNIZED it throws, so
             * setDialingForm(UNRECOGNIZED) cannot store -1.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static DialingForm valueOf(int value) {
                // Kept as an alias of forNumber, which getDialingForm still calls through here.
                return forNumber(value);
            }

            /**
             * Maps 0 to 3 to constants; for example, 2 gives Dialing_Form_External, and 4 or -1
             * gives null.
             */
            public static DialingForm forNumber(int value) {
                switch (value) {
                    case 0:
                        return Dialing_Form_Unknown;
                    case 1:
                        return Dialing_Form_Inside;
                    case 2:
                        return Dialing_Form_External;
                    case 3:
                        return Dialing_Form_Selvetor;
                    default:
                        return null;
                }
            }

            /**
             * Lookup object the runtime uses to convert raw numbers into DialingForm constants.
             */
            public static com.google.protobuf.Internal.EnumLiteMap<DialingForm>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Delegates to forNumber, so unknown numbers give null here too.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    DialingForm> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<DialingForm>() {
                        public DialingForm findValueByNumber(int number) {
                            return DialingForm.forNumber(number);
                        }
                    };


            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Indexes the descriptor's values by ordinal(), which relies on the declaration
                // order matching the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                // DialingForm is the first enum nested inside the TelAddress message, so the
                // lookup goes through the message descriptor's enum types, not the file's.
                return TelephoneAddress.TelAddress.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values() so valueOf(desc) does not allocate on each call.
             */
            private static final DialingForm[] VALUES = values();

            /**
             * Rejects a descriptor from another enum, maps index -1 to UNRECOGNIZED, and otherwise
             * indexes VALUES; for example, index 1 gives Dialing_Form_Inside.
             */
            public static DialingForm valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number fixed per constant at construction.
             */
            private final int value;

            private DialingForm(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:obsaTra.TelAddress.DialingForm)
        }

        /**
         * Field 1, length-delimited, so its tag on the wire is 10.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString with the UTF-8 bytes. The parser stores a String,
         * while a builder set through setNameBytes passes a ByteString along. The field is
         * volatile so that the form a getter caches becomes visible to other threads reading the
         * same message.
         */
        private volatile Object name_;

        /**
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        public String getName() {
            // Returns the String form. A ByteString is decoded once and the String is stored in
            // its place, so the next call takes the direct path.
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            // Works the other way round: a String is encoded to UTF-8 and the ByteString cached in
            // its place; for example, "Ann" becomes 3 bytes. writeTo and getSerializedSize call
            // this, so after serialization the field holds bytes until getName swaps it back.
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 2, length-delimited, tag 18.
         */
        public static final int SELVETOR_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage and caching as name_.
         */
        private volatile Object selvetor_;

        /**
         * <code>string selvetor = 2;</code>
         *
         * @return The selvetor.
         */
        public String getSelvetor() {
            // Decodes and caches on first use when the field holds bytes.
            Object ref = selvetor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                selvetor_ = s;
                return s;
            }
        }

        /**
         * <code>string selvetor = 2;</code>
         *
         * @return The bytes for selvetor.
         */
        public com.google.protobuf.ByteString
        getSelvetorBytes() {
            // Encodes and caches the UTF-8 form; the serializer relies on this.
            Object ref = selvetor_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                selvetor_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 11, tag (11 << 3) | 2 = 90. The number is not contiguous with the others, which is
         * why it is written after field 9.
         */
        public static final int DOMAIN_FIELD_NUMBER = 11;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object domain_;

        /**
         * <code>string domain = 11;</code>
         *
         * @return The domain.
         */
        public String getDomain() {
            // Returns the decoded String and caches it.
            Object ref = domain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                domain_ = s;
                return s;
            }
        }

        /**
         * <code>string domain = 11;</code>
         *
         * @return The bytes for domain.
         */
        public com.google.protobuf.ByteString
        getDomainBytes() {
            // Returns the UTF-8 bytes and caches them.
            Object ref = domain_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                domain_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 12, tag 98, the last field that writeTo writes before the unknown fields.
         */
        public static final int IP_ADDRESS_FIELD_NUMBER = 12;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object ipAddress_;

        /**
         * <code>string ip_address = 12;</code>
         *
         * @return The ipAddress.
         */
        public String getIpAddress() {
            // Decodes the stored bytes once and keeps the String.
            Object ref = ipAddress_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ipAddress_ = s;
                return s;
            }
        }

        /**
         * <code>string ip_address = 12;</code>
         *
         * @return The bytes for ipAddress.
         */
        public com.google.protobuf.ByteString
        getIpAddressBytes() {
            // Encodes the stored String once and keeps the bytes.
            Object ref = ipAddress_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                ipAddress_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3, tag 26.
         */
        public static final int ACCOUNT_KEY_FIELD_NUMBER = 3;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object accountKey_;

        /**
         * <code>string account_key = 3;</code>
         *
         * @return The accountKey.
         */
        public String getAccountKey() {
            // String view with one-time decoding.
            Object ref = accountKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                accountKey_ = s;
                return s;
            }
        }

        /**
         * <code>string account_key = 3;</code>
         *
         * @return The bytes for accountKey.
         */
        public com.google.protobuf.ByteString
        getAccountKeyBytes() {
            // Byte view with one-time encoding.
            Object ref = accountKey_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                accountKey_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, tag 34.
         */
        public static final int UNIQUE_IDENTIFICATION_USER_FIELD_NUMBER = 4;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object uniqueIdentificationUser_;

        /**
         * <code>string unique_identification_user = 4;</code>
         *
         * @return The uniqueIdentificationUser.
         */
        public String getUniqueIdentificationUser() {
            // String view, caching the decoded form.
            Object ref = uniqueIdentificationUser_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uniqueIdentificationUser_ = s;
                return s;
            }
        }

        /**
         * <code>string unique_identification_user = 4;</code>
         *
         * @return The bytes for uniqueIdentificationUser.
         */
        public com.google.protobuf.ByteString
        getUniqueIdentificationUserBytes() {
            // Byte view, caching the encoded form.
            Object ref = uniqueIdentificationUser_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uniqueIdentificationUser_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 5, a varint with tag 40; false is the default and is never written.
         */
        public static final int NO_TALKING_FIELD_NUMBER = 5;
        /**
         * Defaults to false through Java's field initialization; the default constructor does not
         * set it.
         */
        private boolean noTalking_;

        /**
         * <code>bool no_talking = 5;</code>
         *
         * @return The noTalking.
         */
        public boolean getNoTalking() {
            return noTalking_;
        }

        /**
         * Field 9, tag 74.
         */
        public static final int DISPLAYACCOUNT_FIELD_NUMBER = 9;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object displayAccount_;

        /**
         * <code>string displayAccount = 9;</code>
         *
         * @return The displayAccount.
         */
        public String getDisplayAccount() {
            // String view, caching the decoded form.
            Object ref = displayAccount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                displayAccount_ = s;
                return s;
            }
        }

        /**
         * <code>string displayAccount = 9;</code>
         *
         * @return The bytes for displayAccount.
         */
        public com.google.protobuf.ByteString
        getDisplayAccountBytes() {
            // Byte view, caching the encoded form.
            Object ref = displayAccount_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                displayAccount_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 6, a varint enum with tag 48.
         */
        public static final int DIALING_FORM_FIELD_NUMBER = 6;
        /**
         * Kept as the raw int rather than the enum constant, so unknown numbers round-trip
         * unchanged.
         */
        private int dialingForm_;

        /**
         * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
         *
         * @return The enum numeric value on the wire for dialingForm.
         */
        public int getDialingFormValue() {
            // Returns the raw number, including numbers DialingForm does not list.
            return dialingForm_;
        }

        /**
         * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
         *
         * @return The dialingForm.
         */
        public TelephoneAddress.TelAddress.DialingForm getDialingForm() {
            // Converts through valueOf(int), which is forNumber, and replaces null with
            // UNRECOGNIZED, so this getter never returns null. For example, raw 3 gives
            // Dialing_Form_Selvetor, while raw 8 gives UNRECOGNIZED even though
            // getDialingFormValue still returns 8.
            @SuppressWarnings("deprecation")
            TelephoneAddress.TelAddress.DialingForm result = TelephoneAddress.TelAddress.DialingForm.valueOf(dialingForm_);
            return result == null ? TelephoneAddress.TelAddress.DialingForm.UNRECOGNIZED : result;
        }

        public static final int VIDEO_CODING_FIELD_NUMBER = 7;
        /**
         * Field 7, tag 58. Null means the field is absent; an empty but present message is a
         * non-null instance.
         */
        private TelephoneAddress.VideoEnCoding videoCoding_;

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         *
         * @return Whether the videoCoding field is set.
         */
        public boolean hasVideoCoding() {
            // Presence test based only on the null check.
            return videoCoding_ != null;
        }

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         *
         * @return The videoCoding.
         */
        public TelephoneAddress.VideoEnCoding getVideoCoding() {
            // Returns the shared default instance when absent, so callers never receive null. Use
            // hasVideoCoding to tell absent apart from set-but-empty.
            return videoCoding_ == null ? TelephoneAddress.VideoEnCoding.getDefaultInstance() : videoCoding_;
        }

        /**
         * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
         */
        public TelephoneAddress.VideoEnCodingOrBuilder getVideoCodingOrBuilder() {
            // On the message there is no nested builder, so the read-only view is just the message
            // itself.
            return getVideoCoding();
        }

        /**
         * Field 8, tag 66.
         */
        public static final int UNIQUE_IDENTIFICATION_CURRENT_DEVICE_FIELD_NUMBER = 8;
        /**
         * Dual String or ByteString storage like name_.
         */
        private volatile Object uniqueIdentificationCurrentDevice_;

        /**
         * <code>string unique_identification_current_device = 8;</code>
         *
         * @return The uniqueIdentificationCurrentDevice.
         */
        public String getUniqueIdentificationCurrentDevice() {
            // String view, caching the decoded form.
            Object ref = uniqueIdentificationCurrentDevice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uniqueIdentificationCurrentDevice_ = s;
                return s;
            }
        }

        /**
         * <code>string unique_identification_current_device = 8;</code>
         *
         * @return The bytes for uniqueIdentificationCurrentDevice.
         */
        public com.google.protobuf.ByteString
        getUniqueIdentificationCurrentDeviceBytes() {
            // Byte view, caching the encoded form.
            Object ref = uniqueIdentificationCurrentDevice_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uniqueIdentificationCurrentDevice_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Tri-state cache as in VideoEnCoding; with no required fields, and no required fields in
         * the nested message either, it always settles on 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes in field-number order 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, which differs from the
         * order of the getters. Each string check calls get...Bytes(), which caches the UTF-8
         * bytes, so writeString on the raw field reuses them instead of encoding again.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
            }
            if (!getSelvetorBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, selvetor_);
            }
            if (!getAccountKeyBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, accountKey_);
            }
            if (!getUniqueIdentificationUserBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 4, uniqueIdentificationUser_);
            }
            if (noTalking_ != false) {
                output.writeBool(5, noTalking_);
            }
            // Compares with the number of Dialing_Form_Unknown, 0, so only a non-default raw
            // value, including an unrecognized one, is written.
            if (dialingForm_ != TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Unknown.getNumber()) {
                output.writeEnum(6, dialingForm_);
            }
            if (videoCoding_ != null) {
                // Written whenever the field is set, even if every nested field is empty. Presence
                // survives as a zero-length entry, tag 58 followed by length 0.
                output.writeMessage(7, getVideoCoding());
            }
            if (!getUniqueIdentificationCurrentDeviceBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 8, uniqueIdentificationCurrentDevice_);
            }
            if (!getDisplayAccountBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 9, displayAccount_);
            }
            if (!getDomainBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 11, domain_);
            }
            if (!getIpAddressBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 12, ipAddress_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo's skip rules and caches the total in memoizedSize. For example, name
            // "Ann" costs 1 + 1 + 3 = 5 bytes, noTalking true costs 2 bytes and dialingForm 2
            // costs 2 bytes. A nested video_coding costs its tag, a varint length and its own
            // serialized size.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
            }
            if (!getSelvetorBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, selvetor_);
            }
            if (!getAccountKeyBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, accountKey_);
            }
            if (!getUniqueIdentificationUserBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, uniqueIdentificationUser_);
            }
            if (noTalking_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(5, noTalking_);
            }
            if (dialingForm_ != TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Unknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(6, dialingForm_);
            }
            if (videoCoding_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getVideoCoding());
            }
            if (!getUniqueIdentificationCurrentDeviceBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, uniqueIdentificationCurrentDevice_);
            }
            if (!getDisplayAccountBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, displayAccount_);
            }
            if (!getDomainBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, domain_);
            }
            if (!getIpAddressBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, ipAddress_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all fields, with dialingForm_ as a raw int, so two different unrecognized
         * numbers are unequal. video_coding must agree on presence and, when present on both
         * sides, on content. Non-TelAddress objects go to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TelephoneAddress.TelAddress)) {
                return super.equals(obj);
            }
            TelephoneAddress.TelAddress other = (TelephoneAddress.TelAddress) obj;

            if (!getName()
                    .equals(other.getName())) return false;
            if (!getSelvetor()
                    .equals(other.getSelvetor())) return false;
            if (!getDomain()
                    .equals(other.getDomain())) return false;
            if (!getIpAddress()
                    .equals(other.getIpAddress())) return false;
            if (!getAccountKey()
                    .equals(other.getAccountKey())) return false;
            if (!getUniqueIdentificationUser()
                    .equals(other.getUniqueIdentificationUser())) return false;
            if (getNoTalking()
                    != other.getNoTalking()) return false;
            if (!getDisplayAccount()
                    .equals(other.getDisplayAccount())) return false;
            if (dialingForm_ != other.dialingForm_) return false;
            if (hasVideoCoding() != other.hasVideoCoding()) return false;
            if (hasVideoCoding()) {
                if (!getVideoCoding()
                        .equals(other.getVideoCoding())) return false;
            }
            if (!getUniqueIdentificationCurrentDevice()
                    .equals(other.getUniqueIdentificationCurrentDevice())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Same scheme as VideoEnCoding's hashCode. video_coding is mixed in only when present,
         * matching how equals treats it, and the enum contributes its raw number. The result is
         * cached with 0 meaning not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + SELVETOR_FIELD_NUMBER;
            hash = (53 * hash) + getSelvetor().hashCode();
            hash = (37 * hash) + DOMAIN_FIELD_NUMBER;
            hash = (53 * hash) + getDomain().hashCode();
            hash = (37 * hash) + IP_ADDRESS_FIELD_NUMBER;
            hash = (53 * hash) + getIpAddress().hashCode();
            hash = (37 * hash) + ACCOUNT_KEY_FIELD_NUMBER;
            hash = (53 * hash) + getAccountKey().hashCode();
            hash = (37 * hash) + UNIQUE_IDENTIFICATION_USER_FIELD_NUMBER;
            hash = (53 * hash) + getUniqueIdentificationUser().hashCode();
            hash = (37 * hash) + NO_TALKING_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getNoTalking());
            hash = (37 * hash) + DISPLAYACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getDisplayAccount().hashCode();
            hash = (37 * hash) + DIALING_FORM_FIELD_NUMBER;
            hash = (53 * hash) + dialingForm_;
            if (hasVideoCoding()) {
                hash = (37 * hash) + VIDEO_CODING_FIELD_NUMBER;
                hash = (53 * hash) + getVideoCoding().hashCode();
            }
            hash = (37 * hash) + UNIQUE_IDENTIFICATION_CURRENT_DEVICE_FIELD_NUMBER;
            hash = (53 * hash) + getUniqueIdentificationCurrentDevice().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry points mirror VideoEnCoding's: in-memory overloads throw
         * InvalidProtocolBufferException on malformed input, and stream overloads report stream
         * failures as IOException.
         */
        public static TelephoneAddress.TelAddress parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TelephoneAddress.TelAddress parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TelephoneAddress.TelAddress parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, so consecutive TelAddress records can share one stream.
         */
        public static TelephoneAddress.TelAddress parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TelephoneAddress.TelAddress parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TelephoneAddress.TelAddress parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TelephoneAddress.TelAddress.Builder newBuilderForType() {
            return newBuilder();
        }

        public static TelephoneAddress.TelAddress.Builder newBuilder() {
            // Builders start from the default instance, which toBuilder turns into a plain new
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TelephoneAddress.TelAddress.Builder newBuilder(TelephoneAddress.TelAddress prototype) {
            // Copies the prototype's non-default fields into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public TelephoneAddress.TelAddress.Builder toBuilder() {
            // For a non-default message the builder receives all its non-default fields, including
            // a merged copy of video_coding.
            return this == DEFAULT_INSTANCE
                    ? new TelephoneAddress.TelAddress.Builder() : new TelephoneAddress.TelAddress.Builder().mergeFrom(this);
        }

        @Override
        protected TelephoneAddress.TelAddress.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder, for editing a TelAddress that is nested inside
            // another message.
            TelephoneAddress.TelAddress.Builder builder = new TelephoneAddress.TelAddress.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code obsaTra.TelAddress}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<TelephoneAddress.TelAddress.Builder> implements
                // @@protoc_insertion_point(builder_implements:obsaTra.TelAddress)
                TelephoneAddress.TelAddressOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor available to the builder without holding a message.
                return TelephoneAddress.internal_static_obsaTra_TelAddress_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table for reflective access through the builder.
                return TelephoneAddress.internal_static_obsaTra_TelAddress_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TelephoneAddress.TelAddress.class, TelephoneAddress.TelAddress.Builder.class);
            }

            // Construct using TelephoneAddress.TelAddress.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public TelephoneAddress.TelAddress.Builder clear() {
                // Resets every scalar to its default. For video_coding both holders are dropped:
                // hasVideoCoding checks either one, so leaving the field builder in place would
                // keep the field present.
                super.clear();
                name_ = "";

                selvetor_ = "";

                domain_ = "";

                ipAddress_ = "";

                accountKey_ = "";

                uniqueIdentificationUser_ = "";

                noTalking_ = false;

                displayAccount_ = "";

                dialingForm_ = 0;

                if (videoCodingBuilder_ == null) {
                    videoCoding_ = null;
                } else {
                    videoCoding_ = null;
                    videoCodingBuilder_ = null;
                }
                uniqueIdentificationCurrentDevice_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Message type produced by this builder, for reflective callers.
                return TelephoneAddress.internal_static_obsaTra_TelAddress_descriptor;
            }

            @Override
            public TelephoneAddress.TelAddress getDefaultInstanceForType() {
                // Template that the clear methods read their reset values from.
                return TelephoneAddress.TelAddress.getDefaultInstance();
            }

            @Override
            public TelephoneAddress.TelAddress build() {
                // The initialization check cannot fail here, since neither TelAddress nor
                // VideoEnCoding has required fields.
                TelephoneAddress.TelAddress result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TelephoneAddress.TelAddress buildPartial() {
                // String fields pass on whatever form the builder holds, String or ByteString.
                // When a nested field builder exists its build() result is used, so edits made
                // through getVideoCodingBuilder() end up in the message; otherwise the plain
                // reference is shared.
                TelephoneAddress.TelAddress result = new TelephoneAddress.TelAddress(this);
                result.name_ = name_;
                result.selvetor_ = selvetor_;
                result.domain_ = domain_;
                result.ipAddress_ = ipAddress_;
                result.accountKey_ = accountKey_;
                result.uniqueIdentificationUser_ = uniqueIdentificationUser_;
                result.noTalking_ = noTalking_;
                result.displayAccount_ = displayAccount_;
                result.dialingForm_ = dialingForm_;
                if (videoCodingBuilder_ == null) {
                    result.videoCoding_ = videoCoding_;
                } else {
                    result.videoCoding_ = videoCodingBuilder_.build();
                }
                result.uniqueIdentificationCurrentDevice_ = uniqueIdentificationCurrentDevice_;
                onBuilt();
                return result;
            }

            @Override
            public TelephoneAddress.TelAddress.Builder clone() {
                // Narrows the return type; the copying itself is done by the superclass.
                return super.clone();
            }

            @Override
            public TelephoneAddress.TelAddress.Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters delegate to the base class through the accessor table; each
                // override only narrows the return type.
                return super.setField(field, value);
            }

            @Override
            public TelephoneAddress.TelAddress.Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public TelephoneAddress.TelAddress.Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public TelephoneAddress.TelAddress.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public TelephoneAddress.TelAddress.Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TelephoneAddress.TelAddress.Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for TelAddress; any other message is merged field by field through
                // descriptors by the base class.
                if (other instanceof TelephoneAddress.TelAddress) {
                    return mergeFrom((TelephoneAddress.TelAddress) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-empty strings, a true flag and a non-zero enum overwrite; empty or default
             * values never clear anything. For example, with this domain "a" and other's domain
             * "", "a" stays, while other's dialingForm 2 replaces this one. video_coding is merged
             * rather than replaced. The raw Object field is copied, so a cached ByteString form
             * carries over.
             */
            public TelephoneAddress.TelAddress.Builder mergeFrom(TelephoneAddress.TelAddress other) {
                if (other == TelephoneAddress.TelAddress.getDefaultInstance()) {
                    return this;
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getSelvetor().isEmpty()) {
                    selvetor_ = other.selvetor_;
                    onChanged();
                }
                if (!other.getDomain().isEmpty()) {
                    domain_ = other.domain_;
                    onChanged();
                }
                if (!other.getIpAddress().isEmpty()) {
                    ipAddress_ = other.ipAddress_;
                    onChanged();
                }
                if (!other.getAccountKey().isEmpty()) {
                    accountKey_ = other.accountKey_;
                    onChanged();
                }
                if (!other.getUniqueIdentificationUser().isEmpty()) {
                    uniqueIdentificationUser_ = other.uniqueIdentificationUser_;
                    onChanged();
                }
                if (other.getNoTalking() != false) {
                    setNoTalking(other.getNoTalking());
                }
                if (!other.getDisplayAccount().isEmpty()) {
                    displayAccount_ = other.displayAccount_;
                    onChanged();
                }
                // Tests the raw value, so an unrecognized number in other is copied too.
                if (other.dialingForm_ != 0) {
                    setDialingFormValue(other.getDialingFormValue());
                }
                if (other.hasVideoCoding()) {
                    // Delegates to mergeVideoCoding, which combines with any nested value already
                    // held here.
                    mergeVideoCoding(other.getVideoCoding());
                }
                if (!other.getUniqueIdentificationCurrentDevice().isEmpty()) {
                    uniqueIdentificationCurrentDevice_ = other.uniqueIdentificationCurrentDevice_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public TelephoneAddress.TelAddress.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TelephoneAddress.TelAddress parsedMessage = null;
                try {
                    // Parses a full TelAddress and merges it. On error the partial message from
                    // the exception is still merged by the finally block before the unwrapped
                    // error is rethrown, so the builder may hold part of the input afterwards.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TelephoneAddress.TelAddress) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, holding a String or a ByteString and starting at "".
             */
            private Object name_ = "";

            /**
             * <code>string name = 1;</code>
             *
             * @return The name.
             */
            public String getName() {
                // Same caching as the message getter, with the ByteString case tested first.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string name = 1;</code>
             *
             * @return The bytes for name.
             */
            public com.google.protobuf.ByteString
            getNameBytes() {
                // Encodes a String once and keeps the bytes.
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string name = 1;</code>
             *
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setName(
                    String value) {
                // Null is refused; "" is the way to store the default.
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string name = 1;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearName() {

                // Resets to the default instance's value, the empty String.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>string name = 1;</code>
             *
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                // Rejects bytes that are not valid UTF-8, for example a lone 0xFF byte, before
                // storing them. Accepted bytes go onto the wire unchanged as a string field, and
                // parsers read string fields with readStringRequireUtf8.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, with the same String or ByteString storage.
             */
            private Object selvetor_ = "";

            /**
             * <code>string selvetor = 2;</code>
             *
             * @return The selvetor.
             */
            public String getSelvetor() {
                // Decodes and caches when the field holds bytes.
                Object ref = selvetor_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    selvetor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string selvetor = 2;</code>
             *
             * @return The bytes for selvetor.
             */
            public com.google.protobuf.ByteString
            getSelvetorBytes() {
                // Encodes and caches when the field holds a String.
                Object ref = selvetor_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    selvetor_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string selvetor = 2;</code>
             *
             * @param value The selvetor to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setSelvetor(
                    String value) {
                // Null is refused; the value is stored as given.
                if (value == null) {
                    throw new NullPointerException();
                }

                selvetor_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string selvetor = 2;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearSelvetor() {

                // Resets to "" from the default instance.
                selvetor_ = getDefaultInstance().getSelvetor();
                onChanged();
                return this;
            }

            /**
             * <code>string selvetor = 2;</code>
             *
             * @param value The bytes for selvetor to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setSelvetorBytes(
                    com.google.protobuf.ByteString value) {
                // Validates UTF-8 before storing the bytes directly.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                selvetor_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 11, starting at "".
             */
            private Object domain_ = "";

            /**
             * <code>string domain = 11;</code>
             *
             * @return The domain.
             */
            public String getDomain() {
                // String view with one-time decoding.
                Object ref = domain_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    domain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string domain = 11;</code>
             *
             * @return The bytes for domain.
             */
            public com.google.protobuf.ByteString
            getDomainBytes() {
                // Byte view with one-time encoding.
                Object ref = domain_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    domain_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string domain = 11;</code>
             *
             * @param value The domain to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDomain(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                domain_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string domain = 11;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearDomain() {

                // Resets to the empty String.
                domain_ = getDefaultInstance().getDomain();
                onChanged();
                return this;
            }

            /**
             * <code>string domain = 11;</code>
             *
             * @param value The bytes for domain to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDomainBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                domain_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 12, starting at "".
             */
            private Object ipAddress_ = "";

            /**
             * <code>string ip_address = 12;</code>
             *
             * @return The ipAddress.
             */
            public String getIpAddress() {
                // String view with one-time decoding.
                Object ref = ipAddress_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    ipAddress_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ip_address = 12;</code>
             *
             * @return The bytes for ipAddress.
             */
            public com.google.protobuf.ByteString
            getIpAddressBytes() {
                // Byte view with one-time encoding.
                Object ref = ipAddress_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    ipAddress_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string ip_address = 12;</code>
             *
             * @param value The ipAddress to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setIpAddress(
                    String value) {
                // Null is refused; the String is not otherwise checked.
                if (value == null) {
                    throw new NullPointerException();
                }

                ipAddress_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip_address = 12;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearIpAddress() {

                // Resets to the empty String.
                ipAddress_ = getDefaultInstance().getIpAddress();
                onChanged();
                return this;
            }

            /**
             * <code>string ip_address = 12;</code>
             *
             * @param value The bytes for ipAddress to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setIpAddressBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ipAddress_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at "".
             */
            private Object accountKey_ = "";

            /**
             * <code>string account_key = 3;</code>
             *
             * @return The accountKey.
             */
            public String getAccountKey() {
                // String view with one-time decoding.
                Object ref = accountKey_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    accountKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string account_key = 3;</code>
             *
             * @return The bytes for accountKey.
             */
            public com.google.protobuf.ByteString
            getAccountKeyBytes() {
                // Byte view with one-time encoding.
                Object ref = accountKey_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    accountKey_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string account_key = 3;</code>
             *
             * @param value The accountKey to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setAccountKey(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                accountKey_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string account_key = 3;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearAccountKey() {

                // Resets to the empty String.
                accountKey_ = getDefaultInstance().getAccountKey();
                onChanged();
                return this;
            }

            /**
             * <code>string account_key = 3;</code>
             *
             * @param value The bytes for accountKey to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setAccountKeyBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                accountKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting at "".
             */
            private Object uniqueIdentificationUser_ = "";

            /**
             * <code>string unique_identification_user = 4;</code>
             *
             * @return The uniqueIdentificationUser.
             */
            public String getUniqueIdentificationUser() {
                // String view with one-time decoding.
                Object ref = uniqueIdentificationUser_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    uniqueIdentificationUser_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string unique_identification_user = 4;</code>
             *
             * @return The bytes for uniqueIdentificationUser.
             */
            public com.google.protobuf.ByteString
            getUniqueIdentificationUserBytes() {
                // Byte view with one-time encoding.
                Object ref = uniqueIdentificationUser_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    uniqueIdentificationUser_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string unique_identification_user = 4;</code>
             *
             * @param value The uniqueIdentificationUser to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setUniqueIdentificationUser(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                uniqueIdentificationUser_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string unique_identification_user = 4;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearUniqueIdentificationUser() {

                // Resets to the empty String.
                uniqueIdentificationUser_ = getDefaultInstance().getUniqueIdentificationUser();
                onChanged();
                return this;
            }

            /**
             * <code>string unique_identification_user = 4;</code>
             *
             * @param value The bytes for uniqueIdentificationUser to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setUniqueIdentificationUserBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                uniqueIdentificationUser_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, false until set.
             */
            private boolean noTalking_;

            /**
             * <code>bool no_talking = 5;</code>
             *
             * @return The noTalking.
             */
            public boolean getNoTalking() {
                return noTalking_;
            }

            /**
             * <code>bool no_talking = 5;</code>
             *
             * @param value The noTalking to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setNoTalking(boolean value) {

                // Stores any boolean; false makes writeTo skip the field.
                noTalking_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool no_talking = 5;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearNoTalking() {

                // Resets to false, the value mergeFrom never copies from another message.
                noTalking_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9, starting at "".
             */
            private Object displayAccount_ = "";

            /**
             * <code>string displayAccount = 9;</code>
             *
             * @return The displayAccount.
             */
            public String getDisplayAccount() {
                // String view with one-time decoding.
                Object ref = displayAccount_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    displayAccount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string displayAccount = 9;</code>
             *
             * @return The bytes for displayAccount.
             */
            public com.google.protobuf.ByteString
            getDisplayAccountBytes() {
                // Byte view with one-time encoding.
                Object ref = displayAccount_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    displayAccount_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string displayAccount = 9;</code>
             *
             * @param value The displayAccount to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDisplayAccount(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                displayAccount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string displayAccount = 9;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearDisplayAccount() {

                // Resets to the empty String.
                displayAccount_ = getDefaultInstance().getDisplayAccount();
                onChanged();
                return this;
            }

            /**
             * <code>string displayAccount = 9;</code>
             *
             * @param value The bytes for displayAccount to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDisplayAccountBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                displayAccount_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw enum number of field 6, starting at 0 (Dialing_Form_Unknown).
             */
            private int dialingForm_ = 0;

            /**
             * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
             *
             * @return The enum numeric value on the wire for dialingForm.
             */
            public int getDialingFormValue() {
                // Returns the raw number, listed in DialingForm or not.
                return dialingForm_;
            }

            /**
             * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
             *
             * @param value The enum numeric value on the wire for dialingForm to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDialingFormValue(int value) {

                // Accepts any int without checking it. An out-of-range value such as 7 is stored
                // and written as-is, and getDialingForm then reads UNRECOGNIZED.
                dialingForm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
             *
             * @return The dialingForm.
             */
            public TelephoneAddress.TelAddress.DialingForm getDialingForm() {
                @SuppressWarnings("deprecation")
                TelephoneAddress.TelAddress.DialingForm result = TelephoneAddress.TelAddress.DialingForm.valueOf(dialingForm_);
                // Never returns null: unknown numbers come back as UNRECOGNIZED.
                return result == null ? TelephoneAddress.TelAddress.DialingForm.UNRECOGNIZED : result;
            }

            /**
             * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
             *
             * @param value The dialingForm to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setDialingForm(TelephoneAddress.TelAddress.DialingForm value) {
                // Null is refused. Passing UNRECOGNIZED throws from getNumber, so the sentinel
                // cannot be stored through this setter.
                if (value == null) {
                    throw new NullPointerException();
                }

                dialingForm_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.obsaTra.TelAddress.DialingForm dialing_form = 6;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearDialingForm() {

                // Resets to 0, the default number that writeTo skips.
                dialingForm_ = 0;
                onChanged();
                return this;
            }

            /**
             * Plain holder for field 7. It is used until getVideoCodingFieldBuilder runs and is
             * null from then on.
             */
            private TelephoneAddress.VideoEnCoding videoCoding_;
            /**
             * Nested field builder that takes over field 7 once created. Every accessor below
             * branches on whether it exists, so exactly one of the two holders is in use at a
             * time.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    TelephoneAddress.VideoEnCoding, TelephoneAddress.VideoEnCoding.Builder, TelephoneAddress.VideoEnCodingOrBuilder> videoCodingBuilder_;

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             *
             * @return Whether the videoCoding field is set.
             */
            public boolean hasVideoCoding() {
                // A field builder counts as set even when it holds only defaults, because asking
                // for the nested builder is treated as creating the field.
                return videoCodingBuilder_ != null || videoCoding_ != null;
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             *
             * @return The videoCoding.
             */
            public TelephoneAddress.VideoEnCoding getVideoCoding() {
                if (videoCodingBuilder_ == null) {
                    // Without a field builder, returns the held value or the default instance,
                    // never null.
                    return videoCoding_ == null ? TelephoneAddress.VideoEnCoding.getDefaultInstance() : videoCoding_;
                } else {
                    // With a field builder, the current nested message comes from it.
                    return videoCodingBuilder_.getMessage();
                }
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.TelAddress.Builder setVideoCoding(TelephoneAddress.VideoEnCoding value) {
                // On the plain path null is refused before storing. On the builder path the value
                // is handed to the field builder, which replaces what it held.
                if (videoCodingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    videoCoding_ = value;
                    onChanged();
                } else {
                    videoCodingBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.TelAddress.Builder setVideoCoding(
                    TelephoneAddress.VideoEnCoding.Builder builderForValue) {
                if (videoCodingBuilder_ == null) {
                    // Builds the given builder now. Later changes to that builder do not reach
                    // this one.
                    videoCoding_ = builderForValue.build();
                    onChanged();
                } else {
                    videoCodingBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.TelAddress.Builder mergeVideoCoding(TelephoneAddress.VideoEnCoding value) {
                // With a value already present, newBuilder(existing).mergeFrom(value) lets the
                // non-empty fields of value win while empty ones keep the existing bytes;
                // buildPartial skips the initialization check. For example, existing spsData X and
                // value spsData Y give Y, while an empty ppsData in value keeps the existing
                // ppsData. With nothing present, value is stored as is.
                if (videoCodingBuilder_ == null) {
                    if (videoCoding_ != null) {
                        videoCoding_ =
                                TelephoneAddress.VideoEnCoding.newBuilder(videoCoding_).mergeFrom(value).buildPartial();
                    } else {
                        videoCoding_ = value;
                    }
                    onChanged();
                } else {
                    // On the builder path the merge happens inside the nested builder.
                    videoCodingBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.TelAddress.Builder clearVideoCoding() {
                // Both branches leave the field absent. Dropping the field builder also detaches
                // any nested builder handed out earlier by getVideoCodingBuilder(), so later edits
                // through it no longer affect this builder.
                if (videoCodingBuilder_ == null) {
                    videoCoding_ = null;
                    onChanged();
                } else {
                    videoCoding_ = null;
                    videoCodingBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.VideoEnCoding.Builder getVideoCodingBuilder() {

                // Marks this builder changed before handing out the nested builder, since the
                // caller is expected to edit it. Creating the field builder also makes
                // hasVideoCoding() true from then on.
                onChanged();
                return getVideoCodingFieldBuilder().getBuilder();
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            public TelephoneAddress.VideoEnCodingOrBuilder getVideoCodingOrBuilder() {
                // Read-only access that does not create a field builder, unlike
                // getVideoCodingBuilder().
                if (videoCodingBuilder_ != null) {
                    return videoCodingBuilder_.getMessageOrBuilder();
                } else {
                    return videoCoding_ == null ?
                            TelephoneAddress.VideoEnCoding.getDefaultInstance() : videoCoding_;
                }
            }

            /**
             * <code>.obsaTra.VideoEnCoding video_coding = 7;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    TelephoneAddress.VideoEnCoding, TelephoneAddress.VideoEnCoding.Builder, TelephoneAddress.VideoEnCodingOrBuilder>
            getVideoCodingFieldBuilder() {
                // Created lazily from the current value, or the default instance when absent,
                // together with this builder's parent link and its current isClean() state.
                // videoCoding_ is then nulled so only the field builder holds the value.
                if (videoCodingBuilder_ == null) {
                    videoCodingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            TelephoneAddress.VideoEnCoding, TelephoneAddress.VideoEnCoding.Builder, TelephoneAddress.VideoEnCodingOrBuilder>(
                            getVideoCoding(),
                            getParentForChildren(),
                            isClean());
                    videoCoding_ = null;
                }
                return videoCodingBuilder_;
            }

            /**
             * Builder copy of field 8, starting at "".
             */
            private Object uniqueIdentificationCurrentDevice_ = "";

            /**
             * <code>string unique_identification_current_device = 8;</code>
             *
             * @return The uniqueIdentificationCurrentDevice.
             */
            public String getUniqueIdentificationCurrentDevice() {
                // String view with one-time decoding.
                Object ref = uniqueIdentificationCurrentDevice_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    uniqueIdentificationCurrentDevice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string unique_identification_current_device = 8;</code>
             *
             * @return The bytes for uniqueIdentificationCurrentDevice.
             */
            public com.google.protobuf.ByteString
            getUniqueIdentificationCurrentDeviceBytes() {
                // Byte view with one-time encoding.
                Object ref = uniqueIdentificationCurrentDevice_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    uniqueIdentificationCurrentDevice_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string unique_identification_current_device = 8;</code>
             *
             * @param value The uniqueIdentificationCurrentDevice to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setUniqueIdentificationCurrentDevice(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                uniqueIdentificationCurrentDevice_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string unique_identification_current_device = 8;</code>
             *
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder clearUniqueIdentificationCurrentDevice() {

                // Resets to the empty String.
                uniqueIdentificationCurrentDevice_ = getDefaultInstance().getUniqueIdentificationCurrentDevice();
                onChanged();
                return this;
            }

            /**
             * <code>string unique_identification_current_device = 8;</code>
             *
             * @param value The bytes for uniqueIdentificationCurrentDevice to set.
             * @return This builder for chaining.
             */
            public TelephoneAddress.TelAddress.Builder setUniqueIdentificationCurrentDeviceBytes(
                    com.google.protobuf.ByteString value) {
                // Accepts only valid UTF-8 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                uniqueIdentificationCurrentDevice_ = value;
                onChanged();
                return this;
            }

            @Override
            public final TelephoneAddress.TelAddress.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set; final, and only narrows the return type.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final TelephoneAddress.TelAddress.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the unknown fields already held instead of replacing them.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:obsaTra.TelAddress)
        }

        // @@protoc_insertion_point(class_scope:obsaTra.TelAddress)
        private static final TelephoneAddress.TelAddress DEFAULT_INSTANCE;

        static {
            // Single all-defaults TelAddress with no video_coding. newBuilder, toBuilder and
            // mergeFrom's early return compare against it by reference.
            DEFAULT_INSTANCE = new TelephoneAddress.TelAddress();
        }

        public static TelephoneAddress.TelAddress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new TelAddress through the private stream constructor;
         * AbstractParser provides the other input forms around it.
         */
        private static final Parser<TelAddress>
                PARSER = new com.google.protobuf.AbstractParser<TelAddress>() {
            @Override
            public TelAddress parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TelAddress(input, extensionRegistry);
            }
        };

        public static Parser<TelAddress> parser() {
            // Static access to the TelAddress parser.
            return PARSER;
        }

        @Override
        public Parser<TelAddress> getParserForType() {
            // Instance-level access to the same parser.
            return PARSER;
        }

        @Override
        public TelephoneAddress.TelAddress getDefaultInstanceForType() {
            // Same object as getDefaultInstance().
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for both messages, assigned once by the static block below
     * and read by the message and builder classes.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_obsaTra_VideoEnCoding_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_obsaTra_VideoEnCoding_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_obsaTra_TelAddress_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_obsaTra_TelAddress_fieldAccessorTable;

    static {
        // Java runs static initializers in textual order, so descriptor has already been built by
        // the first static block when this runs. VideoEnCoding is message index 0 in the file
        // descriptor and TelAddress index 1, and these indices must match the descriptor data.
        internal_static_obsaTra_VideoEnCoding_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case names from which FieldAccessorTable finds each field's reflective accessors,
        // such as getVpsData and setVpsData. The i-th name is paired with the i-th descriptor
        // field.
        internal_static_obsaTra_VideoEnCoding_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_obsaTra_VideoEnCoding_descriptor,
                new String[]{"VpsData", "SpsData", "PpsData", "SeiData", "IdrData",});
        internal_static_obsaTra_TelAddress_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Pairs names with descriptor fields by position, not by field number: name (1) and
        // selvetor (2) come before domain (11) and ip_address (12), which come before account_key
        // (3). Reordering this list would bind reflection to the wrong accessors.
        internal_static_obsaTra_TelAddress_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_obsaTra_TelAddress_descriptor,
                new String[]{"Name", "Selvetor", "Domain", "IpAddress", "AccountKey", "UniqueIdentificationUser",
                        "NoTalking", "DisplayAccount", "DialingForm", "VideoCoding", "UniqueIdentificationCurrentDevice",});
    }

    /**
     * Returns the FileDescriptor built in the first static block; every message and enum
     * descriptor lookup in this class starts here.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }


}
