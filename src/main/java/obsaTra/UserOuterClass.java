/*
 * Defines two protocol buffer message types on the protobuf-java runtime. User is a flat record of
 * 23 number, boolean and string fields. UserBlameless wraps one User, a text field, one Device, a
 * repeated list of Device and two integer settings. Each message is immutable once built: its
 * nested Builder collects values and buildPartial copies them into a new message, and the static
 * PARSER reads wire bytes through a private stream constructor. The static block at the bottom
 * builds the file descriptor and the reflection tables that every getDescriptor and
 * internalGetFieldAccessorTable call returns, so it must run before either message is used
 * reflectively.
 */
package obsaTra;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obsaTra.DeviceOuterClass.Device;
import obsaTra.DeviceOuterClass.DeviceOrBuilder;

/**
 * Holds the two message classes and the shared descriptor state as static members; the private
 * constructor keeps the holder itself from being instantiated.
 */
public final class UserOuterClass {
    private UserOuterClass() {
    }

    /**
     * Forwards to the ExtensionRegistryLite overload at the end of the class. The cast is what
     * selects that overload; without it the call would resolve to this method again and recurse.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by User and User.Builder, so code that only reads fields can take
     * either a finished message or a builder still being filled. Each string field has a String
     * getter and a Bytes getter that return the same text as decoded characters or as UTF-8 bytes.
     */
    public interface UserOrBuilder extends
        MessageOrBuilder {

        int getId();

        String getName();

        ByteString getNameBytes();

        /**
         * Read and written as an unsigned 32-bit varint, but handed out as a Java int, so values
         * above Integer.MAX_VALUE on the wire show up here as negative numbers with the same 32
         * bits.
         */
        int getSex();

        String getAccount();

        ByteString getAccountBytes();

        String getPassword();

        ByteString getPasswordBytes();

        String getUniqueIdentification();

        ByteString getUniqueIdentificationBytes();

        String getPhone();

        ByteString getPhoneBytes();

        String getTel();

        ByteString getTelBytes();

        int getDepartmentId();

        String getDepartmentString();

        ByteString getDepartmentStringBytes();

        int getDomainId();

        String getDomainName();

        ByteString getDomainNameBytes();

        boolean getIsExhale();

        String getExhaleStartTimeString();

        ByteString getExhaleStartTimeStringBytes();

        String getExhaleStopTimeString();

        ByteString getExhaleStopTimeStringBytes();

        boolean getIsDepIncomingCall();

        boolean getAcceptMeeting();

        boolean getCloseMeeting();

        int getPermission();

        /**
         * The one int field read and written as signed int32 rather than uint32, so negative
         * values round-trip as negative; on the wire a negative int32 takes ten varint bytes.
         */
        int getBirthdayDate();

        String getRemarks();

        ByteString getRemarksBytes();

        /**
         * Carried as uint64 in a Java long; a wire value above Long.MAX_VALUE keeps its 64 bits
         * and appears here as a negative number.
         */
        long getLastLoginTime();

        long getLastLogoutTime();
    }

    /**
     * Read-only view shared by UserBlameless and its Builder. Nested message getters never return
     * null: when a field is absent they return the type's default instance, so the has methods are
     * the only way to tell absent from present-but-empty.
     */
    public interface UserBlamelessOrBuilder extends
        MessageOrBuilder {

        /**
         * True only when a User was set or parsed; getUser alone cannot show this because it falls
         * back to the default instance.
         */
        boolean hasUser();

        User getUser();

        UserOrBuilder getUserOrBuilder();

        String getJWTValidate();

        ByteString getJWTValidateBytes();

        boolean hasCurrentDevice();

        Device getCurrentDevice();

        DeviceOrBuilder getCurrentDeviceOrBuilder();

        /**
         * Device entries in the order they were added or appeared on the wire; the list is empty
         * rather than null when there are none.
         */
        List<Device>
        getOwnedDeviceList();

        Device getOwnedDevice(int index);

        int getOwnedDeviceCount();

        List<? extends DeviceOrBuilder>
        getOwnedDeviceOrBuilderList();

        DeviceOrBuilder getOwnedDeviceOrBuilder(
                int index);

        int getConversationTimeoutSeconds();

        int getConversationHeartbeatTimerSeconds();
    }

    /**
     * Immutable message with 23 fields. It is filled either by Builder.buildPartial, which assigns
     * every field after the super constructor runs, or by the private stream constructor used by
     * PARSER. String fields hold either a String or a ByteString and switch between the two on
     * demand; number and boolean fields use 0 and false as their defaults, and those defaults are
     * never written to the wire.
     */
    public static final class User extends
            GeneratedMessageV3 implements UserOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial. The super call takes the builder's unknown fields;
         * the declared fields are copied in by buildPartial right after this returns.
         */
        private User(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every string field to "" so the getters and writeTo never meet a null. Number and
         * boolean fields keep Java's 0 and false, which are the same values the parser leaves in
         * place when a field is missing from the input.
         */
        private User() {
            name_ = "";
            account_ = "";
            password_ = "";
            uniqueIdentification_ = "";
            phone_ = "";
            tel_ = "";
            departmentString_ = "";
            domainName_ = "";
            exhaleStartTimeString_ = "";
            exhaleStopTimeString_ = "";
            remarks_ = "";
        }

        /**
         * Called by the protobuf runtime when it needs a fresh empty instance of this type; the
         * parameter only marks the call as coming from the runtime.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new User();
        }

        /**
         * Returns the tag/value pairs the parser did not recognise. writeTo appends them after the
         * known fields, so data added by a newer sender survives a parse and write cycle through
         * this class.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags from the stream until readTag reports end of input or parseUnknownField
         * signals the end of an enclosing group. Each tag is the field number shifted left by
         * three with the wire type in the low three bits. If a field appears more than once, the
         * later value overwrites the earlier one, so the last occurrence wins.
         */
        private User(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before anything is consumed from the stream; the parseFrom
            // overloads without a registry still pass a non-null registry through PARSER.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which case 0 below turns into
                    // a normal exit from the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), a varint.
                        case 8: {

                            id_ = input.readUInt32();
                            break;
                        }
                        // 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), a length-prefixed
                        // value; readStringRequireUtf8 throws InvalidProtocolBufferException on
                        // bytes that are not valid UTF-8, so the string fields never hold
                        // malformed text from the wire.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 24: {

                            sex_ = input.readUInt32();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            account_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            password_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            uniqueIdentification_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            phone_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            tel_ = s;
                            break;
                        }
                        // 72 is field 9 as a varint (9 << 3 = 72).
                        case 72: {

                            departmentId_ = input.readUInt32();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            departmentString_ = s;
                            break;
                        }
                        case 88: {

                            domainId_ = input.readUInt32();
                            break;
                        }
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            domainName_ = s;
                            break;
                        }
                        // 104 is field 13 as a varint (13 << 3 = 104); readBool treats any
                        // non-zero varint as true.
                        case 104: {

                            isExhale_ = input.readBool();
                            break;
                        }
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            exhaleStartTimeString_ = s;
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            exhaleStopTimeString_ = s;
                            break;
                        }
                        // 128 is field 16 as a varint (16 << 3 = 128). From here on the tag no
                        // longer fits in one varint byte, but readTag already returns it as a full
                        // int.
                        case 128: {

                            isDepIncomingCall_ = input.readBool();
                            break;
                        }
                        case 136: {

                            acceptMeeting_ = input.readBool();
                            break;
                        }
                        case 144: {

                            closeMeeting_ = input.readBool();
                            break;
                        }
                        case 152: {

                            permission_ = input.readUInt32();
                            break;
                        }
                        // 160 is field 20 (20 << 3 = 160), read with readInt32 so the value keeps
                        // its sign.
                        case 160: {

                            birthdayDate_ = input.readInt32();
                            break;
                        }
                        case 170: {
                            String s = input.readStringRequireUtf8();

                            remarks_ = s;
                            break;
                        }
                        // 176 is field 22 (22 << 3 = 176), read as a 64-bit unsigned varint into a
                        // long.
                        case 176: {

                            lastLoginTime_ = input.readUInt64();
                            break;
                        }
                        case 184: {

                            lastLogoutTime_ = input.readUInt64();
                            break;
                        }
                        // Any tag not listed above, including a known field number sent with an
                        // unexpected wire type, is kept in unknownFields. parseUnknownField
                        // returns false on an end-group tag, which ends this message.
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
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still merge the fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Turns plain I/O failures into the protobuf exception type so callers of the
                // parser deal with one exception type, again with the partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries a
                // built, immutable set of unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor assigned in the outer class's static block; it is the first
         * message type of that file.
         */
        public static final Descriptor
        getDescriptor() {
            return UserOuterClass.internal_static_obsaTra_User_descriptor;
        }

        /**
         * Binds the reflection accessor table to User and its Builder on first use; the reflective
         * setField, getField and mergeFrom(Message) paths look up getters and setters through it.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UserOuterClass.internal_static_obsaTra_User_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            User.class, Builder.class);
        }

        /**
         * Field numbers are used as the tag source in writeTo and the parser and as mixing
         * constants in hashCode; changing one breaks compatibility with data written earlier.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public int getId() {
            return id_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString. volatile means a conversion done by one thread is seen
         * as a complete object by others; two threads that convert at the same moment store equal
         * values, so the race only costs extra work.
         */
        private volatile Object name_;

        /**
         * Decodes the bytes once and caches the String in name_, so later calls skip the UTF-8
         * decoding. The bytes reached this object either through readStringRequireUtf8 or through
         * a builder setter that checked UTF-8, so decoding does not lose data.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * The reverse conversion: encodes the String once and caches the ByteString. writeTo and
         * getSerializedSize call this to test for emptiness, which leaves the bytes cached for the
         * actual write.
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag for this field on the wire is 24 (3 << 3 | 0).
         */
        public static final int SEX_FIELD_NUMBER = 3;
        private int sex_;

        /**
         * Returns the stored bits as is; see the note on the interface method for values above
         * Integer.MAX_VALUE.
         */
        public int getSex() {
            return sex_;
        }

        /**
         * Tag on the wire is 34 (4 << 3 | 2), a length-prefixed string.
         */
        public static final int ACCOUNT_FIELD_NUMBER = 4;
        private volatile Object account_;

        public String getAccount() {
            Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                account_ = s;
                return s;
            }
        }

        public ByteString
        getAccountBytes() {
            Object ref = account_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                account_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 42 (5 << 3 | 2).
         */
        public static final int PASSWORD_FIELD_NUMBER = 5;
        private volatile Object password_;

        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                password_ = s;
                return s;
            }
        }

        public ByteString
        getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 50 (6 << 3 | 2).
         */
        public static final int UNIQUE_IDENTIFICATION_FIELD_NUMBER = 6;
        private volatile Object uniqueIdentification_;

        public String getUniqueIdentification() {
            Object ref = uniqueIdentification_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uniqueIdentification_ = s;
                return s;
            }
        }

        public ByteString
        getUniqueIdentificationBytes() {
            Object ref = uniqueIdentification_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                uniqueIdentification_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 58 (7 << 3 | 2).
         */
        public static final int PHONE_FIELD_NUMBER = 7;
        private volatile Object phone_;

        public String getPhone() {
            Object ref = phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            }
        }

        public ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 66 (8 << 3 | 2).
         */
        public static final int TEL_FIELD_NUMBER = 8;
        private volatile Object tel_;

        public String getTel() {
            Object ref = tel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                tel_ = s;
                return s;
            }
        }

        public ByteString
        getTelBytes() {
            Object ref = tel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                tel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DEPARTMENT_ID_FIELD_NUMBER = 9;
        private int departmentId_;

        public int getDepartmentId() {
            return departmentId_;
        }

        /**
         * Tag on the wire is 82 (10 << 3 | 2).
         */
        public static final int DEPARTMENT_STRING_FIELD_NUMBER = 10;
        private volatile Object departmentString_;

        public String getDepartmentString() {
            Object ref = departmentString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                departmentString_ = s;
                return s;
            }
        }

        public ByteString
        getDepartmentStringBytes() {
            Object ref = departmentString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                departmentString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 88 (11 << 3 | 0), a varint.
         */
        public static final int DOMAIN_ID_FIELD_NUMBER = 11;
        private int domainId_;

        public int getDomainId() {
            return domainId_;
        }

        /**
         * Tag on the wire is 98 (12 << 3 | 2).
         */
        public static final int DOMAIN_NAME_FIELD_NUMBER = 12;
        private volatile Object domainName_;

        public String getDomainName() {
            Object ref = domainName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                domainName_ = s;
                return s;
            }
        }

        public ByteString
        getDomainNameBytes() {
            Object ref = domainName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                domainName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 104 (13 << 3 | 0); false is the default and is never written.
         */
        public static final int IS_EXHALE_FIELD_NUMBER = 13;
        private boolean isExhale_;

        public boolean getIsExhale() {
            return isExhale_;
        }

        /**
         * Tag on the wire is 114 (14 << 3 | 2). The text is stored as given; nothing here parses
         * it as a time.
         */
        public static final int EXHALE_START_TIME_STRING_FIELD_NUMBER = 14;
        private volatile Object exhaleStartTimeString_;

        public String getExhaleStartTimeString() {
            Object ref = exhaleStartTimeString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                exhaleStartTimeString_ = s;
                return s;
            }
        }

        public ByteString
        getExhaleStartTimeStringBytes() {
            Object ref = exhaleStartTimeString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                exhaleStartTimeString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 122 (15 << 3 | 2).
         */
        public static final int EXHALE_STOP_TIME_STRING_FIELD_NUMBER = 15;
        private volatile Object exhaleStopTimeString_;

        public String getExhaleStopTimeString() {
            Object ref = exhaleStopTimeString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                exhaleStopTimeString_ = s;
                return s;
            }
        }

        public ByteString
        getExhaleStopTimeStringBytes() {
            Object ref = exhaleStopTimeString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                exhaleStopTimeString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 128 (16 << 3 | 0), encoded as the two varint bytes 0x80 0x01.
         */
        public static final int IS_DEP_INCOMING_CALL_FIELD_NUMBER = 16;
        private boolean isDepIncomingCall_;

        public boolean getIsDepIncomingCall() {
            return isDepIncomingCall_;
        }

        public static final int ACCEPT_MEETING_FIELD_NUMBER = 17;
        private boolean acceptMeeting_;

        public boolean getAcceptMeeting() {
            return acceptMeeting_;
        }

        public static final int CLOSE_MEETING_FIELD_NUMBER = 18;
        private boolean closeMeeting_;

        public boolean getCloseMeeting() {
            return closeMeeting_;
        }

        public static final int PERMISSION_FIELD_NUMBER = 19;
        private int permission_;
        public int getPermission() {
            return permission_;
        }

        /**
         * Tag on the wire is 160 (20 << 3 | 0), with the value encoded as signed int32.
         */
        public static final int BIRTHDAY_DATE_FIELD_NUMBER = 20;
        private int birthdayDate_;
        public int getBirthdayDate() {
            return birthdayDate_;
        }

        /**
         * Tag on the wire is 170 (21 << 3 | 2).
         */
        public static final int REMARKS_FIELD_NUMBER = 21;
        private volatile Object remarks_;

        public String getRemarks() {
            Object ref = remarks_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                remarks_ = s;
                return s;
            }
        }

        public ByteString
        getRemarksBytes() {
            Object ref = remarks_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                remarks_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag on the wire is 176 (22 << 3 | 0), with the value as a 64-bit varint.
         */
        public static final int LASTLOGINTIME_FIELD_NUMBER = 22;
        private long lastLoginTime_;
        public long getLastLoginTime() {
            return lastLoginTime_;
        }

        /**
         * Tag on the wire is 184 (23 << 3 | 0), the highest field number of this message.
         */
        public static final int LASTLOGOUTTIME_FIELD_NUMBER = 23;
        private long lastLogoutTime_;
        public long getLastLogoutTime() {
            return lastLogoutTime_;
        }

        /**
         * Cache for isInitialized: -1 means not checked yet, 1 means initialized, 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is checked before the cache is set to 1, so this always returns true, and
         * Builder.build never throws for User.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in ascending field-number order and skips every field that holds its
         * default (0, 0L, false or an empty string), then appends the unknown fields. The reader
         * turns a missing field back into that default, so skipping it loses nothing; it also
         * means the wire cannot tell an explicit zero or empty value from an unset one.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0) {
                output.writeUInt32(1, id_);
            }
            // The bytes getter caches the ByteString form, so writeString writes the cached bytes
            // instead of encoding the String a second time. Example: name "" gives an empty
            // ByteString, and field 2 is left out of the output entirely.
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (sex_ != 0) {
                // Uses unsigned encoding: 5 takes one byte, and -1 takes five bytes holding
                // 4294967295, which readUInt32 turns back into -1.
                output.writeUInt32(3, sex_);
            }
            if (!getAccountBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, account_);
            }
            if (!getPasswordBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, password_);
            }
            if (!getUniqueIdentificationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, uniqueIdentification_);
            }
            if (!getPhoneBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, phone_);
            }
            if (!getTelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, tel_);
            }
            if (departmentId_ != 0) {
                output.writeUInt32(9, departmentId_);
            }
            if (!getDepartmentStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, departmentString_);
            }
            if (domainId_ != 0) {
                output.writeUInt32(11, domainId_);
            }
            if (!getDomainNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, domainName_);
            }
            if (isExhale_ != false) {
                output.writeBool(13, isExhale_);
            }
            if (!getExhaleStartTimeStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, exhaleStartTimeString_);
            }
            if (!getExhaleStopTimeStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, exhaleStopTimeString_);
            }
            if (isDepIncomingCall_ != false) {
                output.writeBool(16, isDepIncomingCall_);
            }
            if (acceptMeeting_ != false) {
                output.writeBool(17, acceptMeeting_);
            }
            if (closeMeeting_ != false) {
                output.writeBool(18, closeMeeting_);
            }
            if (permission_ != 0) {
                output.writeUInt32(19, permission_);
            }
            if (birthdayDate_ != 0) {
                // Signed encoding: a negative birthdayDate costs ten bytes on the wire, a small
                // positive one a single byte.
                output.writeInt32(20, birthdayDate_);
            }
            if (!getRemarksBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 21, remarks_);
            }
            if (lastLoginTime_ != 0L) {
                // Zero is the only skipped value; any other long, including a negative one, is
                // written as a 64-bit varint of up to ten bytes.
                output.writeUInt64(22, lastLoginTime_);
            }
            if (lastLogoutTime_ != 0L) {
                output.writeUInt64(23, lastLogoutTime_);
            }
            // Unknown fields come last, so reordering the known writes above does not move them.
            unknownFields.writeTo(output);
        }

        /**
         * Checks exactly the same conditions as writeTo, so the two must change together; a
         * mismatch would make length-prefixed output disagree with the bytes actually written. The
         * result is cached in memoizedSize, where -1 means not yet computed, which is possible
         * because the message never changes after it is built.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (id_ != 0) {
                // computeUInt32Size counts the tag plus the varint. Example: id 5 costs 1 + 1 = 2
                // bytes; id 300 needs a two-byte varint, so 1 + 2 = 3 bytes.
                size += CodedOutputStream
                        .computeUInt32Size(1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                // For strings the size is tag, length prefix and UTF-8 bytes. Example: name "ab"
                // costs 1 + 1 + 2 = 4 bytes.
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (sex_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, sex_);
            }
            if (!getAccountBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, account_);
            }
            if (!getPasswordBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, password_);
            }
            if (!getUniqueIdentificationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, uniqueIdentification_);
            }
            if (!getPhoneBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, phone_);
            }
            if (!getTelBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, tel_);
            }
            if (departmentId_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(9, departmentId_);
            }
            if (!getDepartmentStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, departmentString_);
            }
            if (domainId_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(11, domainId_);
            }
            if (!getDomainNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, domainName_);
            }
            if (isExhale_ != false) {
                // A true boolean always costs 2 bytes here, one tag byte and one value byte;
                // fields 16 and above need a two-byte tag, so they cost 3.
                size += CodedOutputStream
                        .computeBoolSize(13, isExhale_);
            }
            if (!getExhaleStartTimeStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, exhaleStartTimeString_);
            }
            if (!getExhaleStopTimeStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, exhaleStopTimeString_);
            }
            if (isDepIncomingCall_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(16, isDepIncomingCall_);
            }
            if (acceptMeeting_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(17, acceptMeeting_);
            }
            if (closeMeeting_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(18, closeMeeting_);
            }
            if (permission_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(19, permission_);
            }
            if (birthdayDate_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(20, birthdayDate_);
            }
            if (!getRemarksBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(21, remarks_);
            }
            if (lastLoginTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(22, lastLoginTime_);
            }
            if (lastLogoutTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(23, lastLogoutTime_);
            }
            // Includes the unknown fields, because writeTo also writes them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares through the getters, so one message holding a String and another holding the
         * same text as a ByteString are equal. Objects that are not a User go to the superclass
         * comparison. Unknown fields are compared too, so two messages with the same known values
         * but different unrecognised data are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User)) {
                return super.equals(obj);
            }
            User other = (User) obj;

            if (getId()
                    != other.getId()) return false;
            if (!getName()
                    .equals(other.getName())) return false;
            if (getSex()
                    != other.getSex()) return false;
            if (!getAccount()
                    .equals(other.getAccount())) return false;
            if (!getPassword()
                    .equals(other.getPassword())) return false;
            if (!getUniqueIdentification()
                    .equals(other.getUniqueIdentification())) return false;
            if (!getPhone()
                    .equals(other.getPhone())) return false;
            if (!getTel()
                    .equals(other.getTel())) return false;
            if (getDepartmentId()
                    != other.getDepartmentId()) return false;
            if (!getDepartmentString()
                    .equals(other.getDepartmentString())) return false;
            if (getDomainId()
                    != other.getDomainId()) return false;
            if (!getDomainName()
                    .equals(other.getDomainName())) return false;
            if (getIsExhale()
                    != other.getIsExhale()) return false;
            if (!getExhaleStartTimeString()
                    .equals(other.getExhaleStartTimeString())) return false;
            if (!getExhaleStopTimeString()
                    .equals(other.getExhaleStopTimeString())) return false;
            if (getIsDepIncomingCall()
                    != other.getIsDepIncomingCall()) return false;
            if (getAcceptMeeting()
                    != other.getAcceptMeeting()) return false;
            if (getCloseMeeting()
                    != other.getCloseMeeting()) return false;
            if (getPermission()
                    != other.getPermission()) return false;
            if (getBirthdayDate()
                    != other.getBirthdayDate()) return false;
            if (!getRemarks()
                    .equals(other.getRemarks())) return false;
            if (getLastLoginTime()
                    != other.getLastLoginTime()) return false;
            if (getLastLogoutTime()
                    != other.getLastLogoutTime()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed; a hash that happens to be 0 is
         * simply computed again on every call. Every field is mixed in together with its field
         * number, the same fields that equals compares, so equal messages hash equally.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + SEX_FIELD_NUMBER;
            hash = (53 * hash) + getSex();
            hash = (37 * hash) + ACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAccount().hashCode();
            hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
            hash = (53 * hash) + getPassword().hashCode();
            hash = (37 * hash) + UNIQUE_IDENTIFICATION_FIELD_NUMBER;
            hash = (53 * hash) + getUniqueIdentification().hashCode();
            hash = (37 * hash) + PHONE_FIELD_NUMBER;
            hash = (53 * hash) + getPhone().hashCode();
            hash = (37 * hash) + TEL_FIELD_NUMBER;
            hash = (53 * hash) + getTel().hashCode();
            hash = (37 * hash) + DEPARTMENT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getDepartmentId();
            hash = (37 * hash) + DEPARTMENT_STRING_FIELD_NUMBER;
            hash = (53 * hash) + getDepartmentString().hashCode();
            hash = (37 * hash) + DOMAIN_ID_FIELD_NUMBER;
            hash = (53 * hash) + getDomainId();
            hash = (37 * hash) + DOMAIN_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getDomainName().hashCode();
            hash = (37 * hash) + IS_EXHALE_FIELD_NUMBER;
            // Booleans and longs go through the protobuf Internal helpers rather than being added
            // directly, so the result matches other messages of the same shape.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsExhale());
            hash = (37 * hash) + EXHALE_START_TIME_STRING_FIELD_NUMBER;
            hash = (53 * hash) + getExhaleStartTimeString().hashCode();
            hash = (37 * hash) + EXHALE_STOP_TIME_STRING_FIELD_NUMBER;
            hash = (53 * hash) + getExhaleStopTimeString().hashCode();
            hash = (37 * hash) + IS_DEP_INCOMING_CALL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsDepIncomingCall());
            hash = (37 * hash) + ACCEPT_MEETING_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getAcceptMeeting());
            hash = (37 * hash) + CLOSE_MEETING_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getCloseMeeting());
            hash = (37 * hash) + PERMISSION_FIELD_NUMBER;
            hash = (53 * hash) + getPermission();
            hash = (37 * hash) + BIRTHDAY_DATE_FIELD_NUMBER;
            hash = (53 * hash) + getBirthdayDate();
            hash = (37 * hash) + REMARKS_FIELD_NUMBER;
            hash = (53 * hash) + getRemarks().hashCode();
            hash = (37 * hash) + LASTLOGINTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLastLoginTime());
            hash = (37 * hash) + LASTLOGOUTTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLastLogoutTime());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All byte-oriented overloads delegate to PARSER, which parses through the stream
         * constructor and then checks isInitialized. Malformed input causes
         * InvalidProtocolBufferException.
         */
        public static User parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static User parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static User parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static User parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static User parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static User parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream overloads use parseWithIOException so that I/O errors from the stream reach
         * the caller as IOException instead of being wrapped.
         */
        public static User parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static User parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * written one after another with writeDelimitedTo can be read back from one stream.
         */
        public static User parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static User parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static User parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static User parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * toBuilder on the default instance returns a new empty Builder, so this always starts
         * from all defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts empty and merges the prototype in; fields that the prototype holds at their
         * defaults stay at their defaults in the new builder as well.
         */
        public static Builder newBuilder(User prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * For the default instance there is nothing to copy, so the merge is skipped; any other
         * message is copied in through mergeFrom(User).
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when a User is edited inside a parent builder; the parent link lets changes to this
         * builder mark the parent as modified.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of User with the same fields. Every setter and clear method calls
         * onChanged, which tells a parent builder (if any) that its cached state is stale, and
         * returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserOrBuilder {
            public static final Descriptor
            getDescriptor() {
                return UserOuterClass.internal_static_obsaTra_User_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UserOuterClass.internal_static_obsaTra_User_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                User.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Reads the runtime flag that can force eager creation of nested field builders; the
             * if block is empty in this builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * super.clear drops the unknown fields; the lines after it put every declared field
             * back to the value a fresh User has.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;

                name_ = "";

                sex_ = 0;

                account_ = "";

                password_ = "";

                uniqueIdentification_ = "";

                phone_ = "";

                tel_ = "";

                departmentId_ = 0;

                departmentString_ = "";

                domainId_ = 0;

                domainName_ = "";

                isExhale_ = false;

                exhaleStartTimeString_ = "";

                exhaleStopTimeString_ = "";

                isDepIncomingCall_ = false;

                acceptMeeting_ = false;

                closeMeeting_ = false;

                permission_ = 0;

                birthdayDate_ = 0;

                remarks_ = "";

                lastLoginTime_ = 0L;

                lastLogoutTime_ = 0L;

                return this;
            }

            @Override
            public Descriptor
            getDescriptorForType() {
                return UserOuterClass.internal_static_obsaTra_User_descriptor;
            }

            @Override
            public User getDefaultInstanceForType() {
                return User.getDefaultInstance();
            }

            /**
             * Checks initialization after building; since User.isInitialized always returns true,
             * this gives the same result as buildPartial.
             */
            @Override
            public User build() {
                User result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field reference into a new User. String fields may be shared as String
             * or ByteString, which is fine because both types are immutable. onBuilt marks the
             * builder as clean for its parent, if any.
             */
            @Override
            public User buildPartial() {
                User result = new User(this);
                result.id_ = id_;
                result.name_ = name_;
                result.sex_ = sex_;
                result.account_ = account_;
                result.password_ = password_;
                result.uniqueIdentification_ = uniqueIdentification_;
                result.phone_ = phone_;
                result.tel_ = tel_;
                result.departmentId_ = departmentId_;
                result.departmentString_ = departmentString_;
                result.domainId_ = domainId_;
                result.domainName_ = domainName_;
                result.isExhale_ = isExhale_;
                result.exhaleStartTimeString_ = exhaleStartTimeString_;
                result.exhaleStopTimeString_ = exhaleStopTimeString_;
                result.isDepIncomingCall_ = isDepIncomingCall_;
                result.acceptMeeting_ = acceptMeeting_;
                result.closeMeeting_ = closeMeeting_;
                result.permission_ = permission_;
                result.birthdayDate_ = birthdayDate_;
                result.remarks_ = remarks_;
                result.lastLoginTime_ = lastLoginTime_;
                result.lastLogoutTime_ = lastLogoutTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * A User takes the fast typed merge below; any other message type goes through the
             * reflection-based merge of the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof User) {
                    return mergeFrom((User)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields of other that are not at their default, so a default in other
             * never clears a value here. Example: this builder has id 7; merging a User with id 0
             * keeps 7, merging one with id 3 gives 3. String fields take other's stored object as
             * is, whichever form it holds.
             */
            public Builder mergeFrom(User other) {
                // The identity check skips the whole merge for the shared empty instance, which
                // has nothing to contribute.
                if (other == User.getDefaultInstance()) return this;
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (other.getSex() != 0) {
                    setSex(other.getSex());
                }
                if (!other.getAccount().isEmpty()) {
                    account_ = other.account_;
                    onChanged();
                }
                if (!other.getPassword().isEmpty()) {
                    password_ = other.password_;
                    onChanged();
                }
                if (!other.getUniqueIdentification().isEmpty()) {
                    uniqueIdentification_ = other.uniqueIdentification_;
                    onChanged();
                }
                if (!other.getPhone().isEmpty()) {
                    phone_ = other.phone_;
                    onChanged();
                }
                if (!other.getTel().isEmpty()) {
                    tel_ = other.tel_;
                    onChanged();
                }
                if (other.getDepartmentId() != 0) {
                    setDepartmentId(other.getDepartmentId());
                }
                if (!other.getDepartmentString().isEmpty()) {
                    departmentString_ = other.departmentString_;
                    onChanged();
                }
                if (other.getDomainId() != 0) {
                    setDomainId(other.getDomainId());
                }
                if (!other.getDomainName().isEmpty()) {
                    domainName_ = other.domainName_;
                    onChanged();
                }
                if (other.getIsExhale() != false) {
                    setIsExhale(other.getIsExhale());
                }
                if (!other.getExhaleStartTimeString().isEmpty()) {
                    exhaleStartTimeString_ = other.exhaleStartTimeString_;
                    onChanged();
                }
                if (!other.getExhaleStopTimeString().isEmpty()) {
                    exhaleStopTimeString_ = other.exhaleStopTimeString_;
                    onChanged();
                }
                if (other.getIsDepIncomingCall() != false) {
                    setIsDepIncomingCall(other.getIsDepIncomingCall());
                }
                if (other.getAcceptMeeting() != false) {
                    setAcceptMeeting(other.getAcceptMeeting());
                }
                if (other.getCloseMeeting() != false) {
                    setCloseMeeting(other.getCloseMeeting());
                }
                if (other.getPermission() != 0) {
                    setPermission(other.getPermission());
                }
                if (other.getBirthdayDate() != 0) {
                    setBirthdayDate(other.getBirthdayDate());
                }
                if (!other.getRemarks().isEmpty()) {
                    remarks_ = other.remarks_;
                    onChanged();
                }
                if (other.getLastLoginTime() != 0L) {
                    setLastLoginTime(other.getLastLoginTime());
                }
                if (other.getLastLogoutTime() != 0L) {
                    setLastLogoutTime(other.getLastLogoutTime());
                }
                // Unknown fields are merged rather than replaced, so data from both sides is kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true, so a builder in any state can be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole User from the stream and merges it in. On a parse error the finally
             * block still merges whatever was read before the failure, and only then is the error
             * rethrown, so the builder can hold a partial result when this method throws.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                User parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (User) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wrapped one, otherwise the parse error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int id_ ;
            public int getId() {
                return id_;
            }
            public Builder setId(int value) {

                id_ = value;
                onChanged();
                return this;
            }
            public Builder clearId() {

                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * Like the message's field, holds either a String or a ByteString and converts on
             * demand.
             */
            private Object name_ = "";
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * null is rejected with NullPointerException; "" is accepted and behaves like
             * clearName, since empty strings are never written.
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's value, which is "".
             */
            public Builder clearName() {

                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
             * checkByteStringIsUtf8 rejects invalid UTF-8 before the bytes are stored, so later
             * getName calls decode only valid text.
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            private int sex_ ;
            public int getSex() {
                return sex_;
            }
            /**
             * Any int is accepted, including negatives; they are written as unsigned 32-bit values
             * and parse back to the same int.
             */
            public Builder setSex(int value) {

                sex_ = value;
                onChanged();
                return this;
            }
            public Builder clearSex() {

                sex_ = 0;
                onChanged();
                return this;
            }

            private Object account_ = "";
            public String getAccount() {
                Object ref = account_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    account_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getAccountBytes() {
                Object ref = account_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    account_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null rule as setName; the value is stored as given, without trimming or
             * validation.
             */
            public Builder setAccount(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                account_ = value;
                onChanged();
                return this;
            }
            public Builder clearAccount() {

                account_ = getDefaultInstance().getAccount();
                onChanged();
                return this;
            }
            public Builder setAccountBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                account_ = value;
                onChanged();
                return this;
            }

            private Object password_ = "";
            public String getPassword() {
                Object ref = password_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    password_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Stored and serialized exactly like the other string fields.
             */
            public Builder setPassword(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                password_ = value;
                onChanged();
                return this;
            }
            public Builder clearPassword() {

                password_ = getDefaultInstance().getPassword();
                onChanged();
                return this;
            }
            public Builder setPasswordBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                password_ = value;
                onChanged();
                return this;
            }

            private Object uniqueIdentification_ = "";
            public String getUniqueIdentification() {
                Object ref = uniqueIdentification_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    uniqueIdentification_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getUniqueIdentificationBytes() {
                Object ref = uniqueIdentification_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uniqueIdentification_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setUniqueIdentification(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uniqueIdentification_ = value;
                onChanged();
                return this;
            }
            public Builder clearUniqueIdentification() {

                uniqueIdentification_ = getDefaultInstance().getUniqueIdentification();
                onChanged();
                return this;
            }
            public Builder setUniqueIdentificationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                uniqueIdentification_ = value;
                onChanged();
                return this;
            }

            private Object phone_ = "";
            public String getPhone() {
                Object ref = phone_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    phone_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getPhoneBytes() {
                Object ref = phone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    phone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setPhone(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                phone_ = value;
                onChanged();
                return this;
            }
            public Builder clearPhone() {

                phone_ = getDefaultInstance().getPhone();
                onChanged();
                return this;
            }
            public Builder setPhoneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                phone_ = value;
                onChanged();
                return this;
            }

            private Object tel_ = "";
            public String getTel() {
                Object ref = tel_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getTelBytes() {
                Object ref = tel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tel_ = value;
                onChanged();
                return this;
            }
            public Builder clearTel() {

                tel_ = getDefaultInstance().getTel();
                onChanged();
                return this;
            }
            public Builder setTelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                tel_ = value;
                onChanged();
                return this;
            }

            private int departmentId_ ;
            public int getDepartmentId() {
                return departmentId_;
            }
            /**
             * Any int is accepted; 0 is the default and is left out when writing.
             */
            public Builder setDepartmentId(int value) {

                departmentId_ = value;
                onChanged();
                return this;
            }
            public Builder clearDepartmentId() {

                departmentId_ = 0;
                onChanged();
                return this;
            }

            private Object departmentString_ = "";
            public String getDepartmentString() {
                Object ref = departmentString_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    departmentString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getDepartmentStringBytes() {
                Object ref = departmentString_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setDepartmentString(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                departmentString_ = value;
                onChanged();
                return this;
            }
            public Builder clearDepartmentString() {

                departmentString_ = getDefaultInstance().getDepartmentString();
                onChanged();
                return this;
            }
            public Builder setDepartmentStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                departmentString_ = value;
                onChanged();
                return this;
            }

            private int domainId_ ;
            public int getDomainId() {
                return domainId_;
            }
            public Builder setDomainId(int value) {

                domainId_ = value;
                onChanged();
                return this;
            }
            public Builder clearDomainId() {

                domainId_ = 0;
                onChanged();
                return this;
            }

            private Object domainName_ = "";
            public String getDomainName() {
                Object ref = domainName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    domainName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getDomainNameBytes() {
                Object ref = domainName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    domainName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setDomainName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                domainName_ = value;
                onChanged();
                return this;
            }
            public Builder clearDomainName() {

                domainName_ = getDefaultInstance().getDomainName();
                onChanged();
                return this;
            }
            public Builder setDomainNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                domainName_ = value;
                onChanged();
                return this;
            }

            private boolean isExhale_ ;
            public boolean getIsExhale() {
                return isExhale_;
            }
            /**
             * Setting false is the same as clearing, because writeTo skips false.
             */
            public Builder setIsExhale(boolean value) {

                isExhale_ = value;
                onChanged();
                return this;
            }
            public Builder clearIsExhale() {

                isExhale_ = false;
                onChanged();
                return this;
            }

            private Object exhaleStartTimeString_ = "";
            public String getExhaleStartTimeString() {
                Object ref = exhaleStartTimeString_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    exhaleStartTimeString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getExhaleStartTimeStringBytes() {
                Object ref = exhaleStartTimeString_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    exhaleStartTimeString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Any non-null text is accepted; the content is not checked for a particular format.
             */
            public Builder setExhaleStartTimeString(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                exhaleStartTimeString_ = value;
                onChanged();
                return this;
            }
            public Builder clearExhaleStartTimeString() {

                exhaleStartTimeString_ = getDefaultInstance().getExhaleStartTimeString();
                onChanged();
                return this;
            }
            public Builder setExhaleStartTimeStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                exhaleStartTimeString_ = value;
                onChanged();
                return this;
            }

            private Object exhaleStopTimeString_ = "";
            public String getExhaleStopTimeString() {
                Object ref = exhaleStopTimeString_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    exhaleStopTimeString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getExhaleStopTimeStringBytes() {
                Object ref = exhaleStopTimeString_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    exhaleStopTimeString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setExhaleStopTimeString(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                exhaleStopTimeString_ = value;
                onChanged();
                return this;
            }
            public Builder clearExhaleStopTimeString() {

                exhaleStopTimeString_ = getDefaultInstance().getExhaleStopTimeString();
                onChanged();
                return this;
            }
            public Builder setExhaleStopTimeStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                exhaleStopTimeString_ = value;
                onChanged();
                return this;
            }

            private boolean isDepIncomingCall_ ;
            public boolean getIsDepIncomingCall() {
                return isDepIncomingCall_;
            }
            public Builder setIsDepIncomingCall(boolean value) {

                isDepIncomingCall_ = value;
                onChanged();
                return this;
            }
            public Builder clearIsDepIncomingCall() {

                isDepIncomingCall_ = false;
                onChanged();
                return this;
            }

            private boolean acceptMeeting_ ;
            public boolean getAcceptMeeting() {
                return acceptMeeting_;
            }
            public Builder setAcceptMeeting(boolean value) {

                acceptMeeting_ = value;
                onChanged();
                return this;
            }
            public Builder clearAcceptMeeting() {

                acceptMeeting_ = false;
                onChanged();
                return this;
            }

            private boolean closeMeeting_ ;
            public boolean getCloseMeeting() {
                return closeMeeting_;
            }
            public Builder setCloseMeeting(boolean value) {

                closeMeeting_ = value;
                onChanged();
                return this;
            }
            public Builder clearCloseMeeting() {

                closeMeeting_ = false;
                onChanged();
                return this;
            }

            private int permission_ ;
            public int getPermission() {
                return permission_;
            }
            public Builder setPermission(int value) {

                permission_ = value;
                onChanged();
                return this;
            }
            public Builder clearPermission() {

                permission_ = 0;
                onChanged();
                return this;
            }

            private int birthdayDate_ ;
            public int getBirthdayDate() {
                return birthdayDate_;
            }
            /**
             * Negative values are kept and round-trip because this field uses signed encoding.
             */
            public Builder setBirthdayDate(int value) {

                birthdayDate_ = value;
                onChanged();
                return this;
            }
            public Builder clearBirthdayDate() {

                birthdayDate_ = 0;
                onChanged();
                return this;
            }

            private Object remarks_ = "";
            public String getRemarks() {
                Object ref = remarks_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    remarks_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getRemarksBytes() {
                Object ref = remarks_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    remarks_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setRemarks(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                remarks_ = value;
                onChanged();
                return this;
            }
            public Builder clearRemarks() {

                remarks_ = getDefaultInstance().getRemarks();
                onChanged();
                return this;
            }
            public Builder setRemarksBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                remarks_ = value;
                onChanged();
                return this;
            }

            private long lastLoginTime_ ;
            public long getLastLoginTime() {
                return lastLoginTime_;
            }
            /**
             * Accepts the full long range; 0 counts as unset and is not written.
             */
            public Builder setLastLoginTime(long value) {

                lastLoginTime_ = value;
                onChanged();
                return this;
            }
            public Builder clearLastLoginTime() {

                lastLoginTime_ = 0L;
                onChanged();
                return this;
            }

            private long lastLogoutTime_ ;

            public long getLastLogoutTime() {
                return lastLogoutTime_;
            }

            public Builder setLastLogoutTime(long value) {

                lastLogoutTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastLogoutTime() {

                lastLogoutTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Overridden only to narrow the return type to this Builder, so chained calls keep
             * their type.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty User, created once when the class loads. Getters of UserBlameless return it
         * for an absent user, and the builders compare against it by identity to skip work.
         */
        private static final User DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new User();
        }
        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The only parser for User. parsePartialFrom builds the message through the stream
         * constructor; the parseFrom methods inherited from AbstractParser add the initialization
         * check and the handling for different input types.
         */
        private static final Parser<User>
                PARSER = new AbstractParser<User>() {
            @Override
            public User parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new User(input, extensionRegistry);
            }
        };
        /**
         * Lets other code, such as UserBlameless's parser, read nested User values with the same
         * parser.
         */
        public static Parser<User> parser() {
            return PARSER;
        }

        @Override
        public Parser<User> getParserForType() {
            return PARSER;
        }

        @Override
        public User getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Immutable message holding an optional User, a string, an optional current Device, an ordered
     * list of Device and two unsigned integer settings. The nested message fields are null when
     * absent, and their getters then return the default instance. The Device list is always
     * unmodifiable once the message exists, so the getters hand it out directly without copying.
     */
    public static final class UserBlameless extends
            GeneratedMessageV3 implements
            UserBlamelessOrBuilder {

        private static final long serialVersionUID = 0L;

        private UserBlameless(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves user_ and currentDevice_ null, meaning absent, and starts with the shared
         * immutable empty list so no list is allocated for messages without devices.
         */
        private UserBlameless() {
            jWTValidate_ = "";

            ownedDevice_ = Collections.emptyList();
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new UserBlameless();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the six fields in any order. A nested message field that appears more than once
         * is merged with the earlier one rather than replaced; each occurrence of field 4 appends
         * one Device to the list.
         */
        private UserBlameless(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local flag: bit 0x1 is set once ownedDevice_ has been replaced by a private
            // ArrayList that this constructor may append to.
            int mutable_bitField0_ = 0;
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
                        // 10 is field 1 as a length-prefixed message (1 << 3 | 2). On a second
                        // occurrence the earlier User is turned into a builder and the new one is
                        // merged on top. Example: first copy has id 1 and name "a", second has
                        // name "b" only; the result has id 1 and name "b".
                        case 10: {
                            User.Builder subBuilder = null;
                            if (user_ != null) {
                                subBuilder = user_.toBuilder();
                            }
                            user_ = input.readMessage(
                                    User.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // 18 is field 2 (2 << 3 | 2), a UTF-8 checked string; a later occurrence
                        // replaces an earlier one.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            jWTValidate_ = s;
                            break;
                        }
                        // 26 is field 3 (3 << 3 | 2); a repeated occurrence is merged field by
                        // field exactly as for the user field above.
                        case 26: {
                            Device.Builder subBuilder = null;
                            if (currentDevice_ != null) {
                                subBuilder = currentDevice_.toBuilder();
                            }
                            currentDevice_ = input.readMessage(
                                    Device.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(currentDevice_);
                                currentDevice_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // 34 is field 4 (4 << 3 | 2). The ArrayList is created on the first
                        // element only, and the flag keeps it from being re-created for later
                        // elements, which are appended in wire order.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                ownedDevice_ = new ArrayList<Device>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            ownedDevice_.add(
                                    input.readMessage(Device.parser(), extensionRegistry));
                            break;
                        }
                        // 40 is field 5 (5 << 3 | 0) and 48 below is field 6 (6 << 3 | 0), both
                        // unsigned 32-bit varints.
                        case 40: {

                            conversationTimeoutSeconds_ = input.readUInt32();
                            break;
                        }
                        case 48: {

                            conversationHeartbeatTimerSeconds_ = input.readUInt32();
                            break;
                        }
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Freezes the list even when parsing failed, so neither a finished nor an
                // unfinished message exposes a list that can be modified.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    ownedDevice_ = Collections.unmodifiableList(ownedDevice_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor
        getDescriptor() {
            return UserOuterClass.internal_static_obsaTra_UserBlameless_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UserOuterClass.internal_static_obsaTra_UserBlameless_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserBlameless.class, Builder.class);
        }

        public static final int USER_FIELD_NUMBER = 1;
        /**
         * null means the field was neither set nor parsed; writeTo, equals and hashCode all rely
         * on that distinction.
         */
        private User user_;

        @Override
        public boolean hasUser() {
            return user_ != null;
        }

        @Override
        public User getUser() {
            return user_ == null ? User.getDefaultInstance() : user_;
        }

        /**
         * The message is its own read-only view, so no separate builder is involved here.
         */
        @Override
        public UserOrBuilder getUserOrBuilder() {
            return getUser();
        }

        public static final int JWT_VALIDATE_FIELD_NUMBER = 2;
        private volatile Object jWTValidate_;

        public String getJWTValidate() {
            Object ref = jWTValidate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                jWTValidate_ = s;
                return s;
            }
        }

        public ByteString
        getJWTValidateBytes() {
            Object ref = jWTValidate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                jWTValidate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CURRENT_DEVICE_FIELD_NUMBER = 3;
        private Device currentDevice_;

        public boolean hasCurrentDevice() {
            return currentDevice_ != null;
        }

        public Device getCurrentDevice() {
            // Falls back to Device's shared default instance, so callers can read fields without a
            // null check even when hasCurrentDevice is false.
            return currentDevice_ == null ? Device.getDefaultInstance() : currentDevice_;
        }

        public DeviceOrBuilder getCurrentDeviceOrBuilder() {
            return getCurrentDevice();
        }

        public static final int OWNED_DEVICE_FIELD_NUMBER = 4;
        /**
         * Always an unmodifiable list or the shared empty list, never null, so the list getters
         * can hand it out directly.
         */
        private List<Device> ownedDevice_;

        public List<Device> getOwnedDeviceList() {
            return ownedDevice_;
        }

        public List<? extends DeviceOrBuilder>
        getOwnedDeviceOrBuilderList() {
            return ownedDevice_;
        }

        public int getOwnedDeviceCount() {
            return ownedDevice_.size();
        }

        /**
         * Plain List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        public Device getOwnedDevice(int index) {
            return ownedDevice_.get(index);
        }

        public DeviceOrBuilder getOwnedDeviceOrBuilder(
                int index) {
            return ownedDevice_.get(index);
        }

        public static final int CONVERSATION_TIMEOUT_SECONDS_FIELD_NUMBER = 5;
        private int conversationTimeoutSeconds_;

        public int getConversationTimeoutSeconds() {
            return conversationTimeoutSeconds_;
        }

        public static final int CONVERSATION_HEARTBEAT_TIMER_SECONDS_FIELD_NUMBER = 6;
        private int conversationHeartbeatTimerSeconds_;

        public int getConversationHeartbeatTimerSeconds() {
            return conversationHeartbeatTimerSeconds_;
        }

        /**
         * Same cache as in User: -1 not checked, 1 true, 0 false. Nothing is checked before it is
         * set to 1, so the result is always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order. A present user or currentDevice is written even when it
         * is empty: tag plus length 0, two bytes, so hasUser stays true after a round trip. Each
         * list element becomes its own field-4 record, in list order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (user_ != null) {
                output.writeMessage(1, getUser());
            }
            // The bytes getter both tests for "" and caches the encoded form for writeString.
            if (!getJWTValidateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, jWTValidate_);
            }
            if (currentDevice_ != null) {
                output.writeMessage(3, getCurrentDevice());
            }
            for (int i = 0; i < ownedDevice_.size(); i++) {
                output.writeMessage(4, ownedDevice_.get(i));
            }
            if (conversationTimeoutSeconds_ != 0) {
                output.writeUInt32(5, conversationTimeoutSeconds_);
            }
            if (conversationHeartbeatTimerSeconds_ != 0) {
                output.writeUInt32(6, conversationHeartbeatTimerSeconds_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo and is cached in memoizedSize, with -1 meaning not computed.
         * computeMessageSize counts tag, length prefix and the nested message's own size. Example:
         * a user with only id 5 is 2 bytes inside, so field 1 costs 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (user_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getUser());
            }
            if (!getJWTValidateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, jWTValidate_);
            }
            if (currentDevice_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getCurrentDevice());
            }
            // One tag and one length prefix per element; a list of three empty Device entries
            // costs 3 × 2 = 6 bytes.
            for (int i = 0; i < ownedDevice_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, ownedDevice_.get(i));
            }
            if (conversationTimeoutSeconds_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, conversationTimeoutSeconds_);
            }
            if (conversationHeartbeatTimerSeconds_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(6, conversationHeartbeatTimerSeconds_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * The has flags are compared before the values, so an absent user and a present empty user
         * are unequal even though both getters return an equal empty User. List comparison is
         * order-sensitive and element by element.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserBlameless)) {
                return super.equals(obj);
            }
            UserBlameless other = (UserBlameless) obj;

            if (hasUser() != other.hasUser()) return false;
            if (hasUser()) {
                if (!getUser()
                        .equals(other.getUser())) return false;
            }
            if (!getJWTValidate()
                    .equals(other.getJWTValidate())) return false;
            if (hasCurrentDevice() != other.hasCurrentDevice()) return false;
            if (hasCurrentDevice()) {
                if (!getCurrentDevice()
                        .equals(other.getCurrentDevice())) return false;
            }
            if (!getOwnedDeviceList()
                    .equals(other.getOwnedDeviceList())) return false;
            if (getConversationTimeoutSeconds()
                    != other.getConversationTimeoutSeconds()) return false;
            if (getConversationHeartbeatTimerSeconds()
                    != other.getConversationHeartbeatTimerSeconds()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The nested messages are mixed in only when present and the list only when non-empty, so
         * absent and empty cases leave different traces; the scalars and the string are always
         * mixed in. 0 in memoizedHashCode means not computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUser()) {
                hash = (37 * hash) + USER_FIELD_NUMBER;
                hash = (53 * hash) + getUser().hashCode();
            }
            hash = (37 * hash) + JWT_VALIDATE_FIELD_NUMBER;
            hash = (53 * hash) + getJWTValidate().hashCode();
            if (hasCurrentDevice()) {
                hash = (37 * hash) + CURRENT_DEVICE_FIELD_NUMBER;
                hash = (53 * hash) + getCurrentDevice().hashCode();
            }
            if (getOwnedDeviceCount() > 0) {
                hash = (37 * hash) + OWNED_DEVICE_FIELD_NUMBER;
                hash = (53 * hash) + getOwnedDeviceList().hashCode();
            }
            hash = (37 * hash) + CONVERSATION_TIMEOUT_SECONDS_FIELD_NUMBER;
            hash = (53 * hash) + getConversationTimeoutSeconds();
            hash = (37 * hash) + CONVERSATION_HEARTBEAT_TIMER_SECONDS_FIELD_NUMBER;
            hash = (53 * hash) + getConversationHeartbeatTimerSeconds();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The parse overloads mirror those of User and all go through this class's PARSER.
         */
        public static UserBlameless parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserBlameless parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserBlameless parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserBlameless parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserBlameless parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserBlameless parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserBlameless parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserBlameless parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserBlameless parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static UserBlameless parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserBlameless parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserBlameless parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from the default instance gives a fresh builder with no user, no device, an
         * empty list and zero settings.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(UserBlameless prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Same shortcut as User.toBuilder: the default instance needs no merge.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Each nested message field lives either as a plain value (user_, currentDevice_,
         * ownedDevice_) or inside a field builder; once the field builder exists it holds the
         * value and the plain field is set to null. Every accessor therefore checks which form is
         * active first.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserBlamelessOrBuilder {
            public static final Descriptor
            getDescriptor() {
                return UserOuterClass.internal_static_obsaTra_UserBlameless_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UserOuterClass.internal_static_obsaTra_UserBlameless_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserBlameless.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Under the runtime's alwaysUseFieldBuilders flag the list field builder is created
             * immediately instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getOwnedDeviceFieldBuilder();
                }
            }
            /**
             * The single-message field builders are dropped entirely, so the next edit starts
             * again from a plain null field. The list field builder, if one exists, is cleared in
             * place instead.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (userBuilder_ == null) {
                    user_ = null;
                } else {
                    user_ = null;
                    userBuilder_ = null;
                }
                jWTValidate_ = "";

                if (currentDeviceBuilder_ == null) {
                    currentDevice_ = null;
                } else {
                    currentDevice_ = null;
                    currentDeviceBuilder_ = null;
                }
                if (ownedDeviceBuilder_ == null) {
                    ownedDevice_ = Collections.emptyList();
                    // The shared empty list must never be modified, so the ownership bit is
                    // cleared; the next add then allocates a private copy first.
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ownedDeviceBuilder_.clear();
                }
                conversationTimeoutSeconds_ = 0;

                conversationHeartbeatTimerSeconds_ = 0;

                return this;
            }

            @Override
            public Descriptor
            getDescriptorForType() {
                return UserOuterClass.internal_static_obsaTra_UserBlameless_descriptor;
            }

            @Override
            public UserBlameless getDefaultInstanceForType() {
                return UserBlameless.getDefaultInstance();
            }

            @Override
            public UserBlameless build() {
                UserBlameless result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds nested field builders into messages and copies the plain fields. A privately
             * owned list is frozen and handed to the message, and the ownership bit is cleared so
             * further builder edits copy it first. Example: add A, build, then add B; the builder
             * holds [A, B] while the built message still holds [A].
             */
            @Override
            public UserBlameless buildPartial() {
                UserBlameless result = new UserBlameless(this);
                if (userBuilder_ == null) {
                    result.user_ = user_;
                } else {
                    result.user_ = userBuilder_.build();
                }
                result.jWTValidate_ = jWTValidate_;
                if (currentDeviceBuilder_ == null) {
                    result.currentDevice_ = currentDevice_;
                } else {
                    result.currentDevice_ = currentDeviceBuilder_.build();
                }
                if (ownedDeviceBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        ownedDevice_ = Collections.unmodifiableList(ownedDevice_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.ownedDevice_ = ownedDevice_;
                } else {
                    result.ownedDevice_ = ownedDeviceBuilder_.build();
                }
                result.conversationTimeoutSeconds_ = conversationTimeoutSeconds_;
                result.conversationHeartbeatTimerSeconds_ = conversationHeartbeatTimerSeconds_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * A UserBlameless takes the typed merge below; other message types go through
             * reflection in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserBlameless) {
                    return mergeFrom((UserBlameless)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Nested messages are merged into what is already there rather than replaced, the
             * string and the two settings are overwritten only when other holds a non-default
             * value, and other's devices are appended after the existing ones.
             */
            public Builder mergeFrom(UserBlameless other) {
                if (other == UserBlameless.getDefaultInstance()) return this;
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (!other.getJWTValidate().isEmpty()) {
                    jWTValidate_ = other.jWTValidate_;
                    onChanged();
                }
                if (other.hasCurrentDevice()) {
                    mergeCurrentDevice(other.getCurrentDevice());
                }
                if (ownedDeviceBuilder_ == null) {
                    if (!other.ownedDevice_.isEmpty()) {
                        // When this builder has no devices yet, it takes over other's list without
                        // copying; that list belongs to a built message and cannot be modified, so
                        // the ownership bit is cleared and a later add copies it first.
                        if (ownedDevice_.isEmpty()) {
                            ownedDevice_ = other.ownedDevice_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureOwnedDeviceIsMutable();
                            ownedDevice_.addAll(other.ownedDevice_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ownedDevice_.isEmpty()) {
                        // An empty list field builder is thrown away and replaced by other's list,
                        // so no element builders are created unless the runtime flag forces a new
                        // field builder.
                        if (ownedDeviceBuilder_.isEmpty()) {
                            ownedDeviceBuilder_.dispose();
                            ownedDeviceBuilder_ = null;
                            ownedDevice_ = other.ownedDevice_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            ownedDeviceBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getOwnedDeviceFieldBuilder() : null;
                        } else {
                            ownedDeviceBuilder_.addAllMessages(other.ownedDevice_);
                        }
                    }
                }
                // Zero counts as not set in other, so it never overwrites a non-zero value here.
                if (other.getConversationTimeoutSeconds() != 0) {
                    setConversationTimeoutSeconds(other.getConversationTimeoutSeconds());
                }
                if (other.getConversationHeartbeatTimerSeconds() != 0) {
                    setConversationHeartbeatTimerSeconds(other.getConversationHeartbeatTimerSeconds());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true; none of the fields blocks building.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full UserBlameless and merges it in; on failure the fields read before the
             * error are merged before the error is rethrown, exactly as in User.Builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserBlameless parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserBlameless) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 means ownedDevice_ is a private ArrayList this builder may change in place;
             * when the bit is clear the list may be shared and must be copied before any change.
             */
            private int bitField0_;

            private User user_;
            private SingleFieldBuilderV3<
                    User, User.Builder, UserOrBuilder> userBuilder_;

            /**
             * A field builder counts as present even if it was created from the default instance,
             * so calling getUserBuilder alone makes hasUser true.
             */
            public boolean hasUser() {
                return userBuilder_ != null || user_ != null;
            }

            public User getUser() {
                if (userBuilder_ == null) {
                    return user_ == null ? User.getDefaultInstance() : user_;
                } else {
                    return userBuilder_.getMessage();
                }
            }

            /**
             * With no field builder, a null value is rejected here; otherwise the value is handed
             * to the field builder, which then holds it.
             */
            public Builder setUser(User value) {
                if (userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    user_ = value;
                    onChanged();
                } else {
                    userBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue immediately, so later changes to that builder do not reach
             * this one.
             */
            public Builder setUser(
                    User.Builder builderForValue) {
                if (userBuilder_ == null) {
                    user_ = builderForValue.build();
                    onChanged();
                } else {
                    userBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges value into the current user instead of replacing it: fields that value holds
             * at their defaults keep their current values. Example: current id 1 and name "a",
             * value id 0 and name "b", result id 1 and name "b". Without a current user, value is
             * taken as is.
             */
            public Builder mergeUser(User value) {
                if (userBuilder_ == null) {
                    if (user_ != null) {
                        user_ =
                                User.newBuilder(user_).mergeFrom(value).buildPartial();
                    } else {
                        user_ = value;
                    }
                    onChanged();
                } else {
                    userBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Both paths leave the field absent; dropping the field builder means the next edit
             * starts from a plain null field.
             */
            public Builder clearUser() {
                if (userBuilder_ == null) {
                    user_ = null;
                    onChanged();
                } else {
                    user_ = null;
                    userBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches this field to field-builder mode and returns the nested builder; edits made
             * through it appear in the next build of this builder. onChanged is called up front
             * because the caller may change the user without calling back into this builder.
             */
            public User.Builder getUserBuilder() {

                onChanged();
                return getUserFieldBuilder().getBuilder();
            }

            public UserOrBuilder getUserOrBuilder() {
                if (userBuilder_ != null) {
                    return userBuilder_.getMessageOrBuilder();
                } else {
                    return user_ == null ?
                            User.getDefaultInstance() : user_;
                }
            }

            /**
             * Creates the field builder from the current value, with this builder as parent so
             * nested edits mark it as changed, and then nulls user_ so the field builder is the
             * only holder of the value.
             */
            private SingleFieldBuilderV3<
                    User, User.Builder, UserOrBuilder>
            getUserFieldBuilder() {
                if (userBuilder_ == null) {
                    userBuilder_ = new SingleFieldBuilderV3<
                            User, User.Builder, UserOrBuilder>(
                            getUser(),
                            getParentForChildren(),
                            isClean());
                    user_ = null;
                }
                return userBuilder_;
            }

            private Object jWTValidate_ = "";
            public String getJWTValidate() {
                Object ref = jWTValidate_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    jWTValidate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getJWTValidateBytes() {
                Object ref = jWTValidate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    jWTValidate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Any non-null text is accepted; "" behaves like clearJWTValidate because empty
             * strings are not written.
             */
            public Builder setJWTValidate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                jWTValidate_ = value;
                onChanged();
                return this;
            }
            public Builder clearJWTValidate() {

                jWTValidate_ = getDefaultInstance().getJWTValidate();
                onChanged();
                return this;
            }
            /**
             * Only valid UTF-8 is accepted, keeping the same guarantee the parser gives through
             * readStringRequireUtf8.
             */
            public Builder setJWTValidateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                jWTValidate_ = value;
                onChanged();
                return this;
            }

            private Device currentDevice_;
            private SingleFieldBuilderV3<
                    Device, Device.Builder, DeviceOrBuilder> currentDeviceBuilder_;

            /**
             * As with hasUser, an existing field builder counts as present even when its message
             * is empty.
             */
            public boolean hasCurrentDevice() {
                return currentDeviceBuilder_ != null || currentDevice_ != null;
            }

            public Device getCurrentDevice() {
                if (currentDeviceBuilder_ == null) {
                    return currentDevice_ == null ? Device.getDefaultInstance() : currentDevice_;
                } else {
                    return currentDeviceBuilder_.getMessage();
                }
            }

            public Builder setCurrentDevice(Device value) {
                if (currentDeviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentDevice_ = value;
                    onChanged();
                } else {
                    currentDeviceBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCurrentDevice(
                    Device.Builder builderForValue) {
                if (currentDeviceBuilder_ == null) {
                    currentDevice_ = builderForValue.build();
                    onChanged();
                } else {
                    currentDeviceBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Field-by-field merge as in mergeUser, using Device's own merge rules; with no
             * current device, value is taken as is.
             */
            public Builder mergeCurrentDevice(Device value) {
                if (currentDeviceBuilder_ == null) {
                    if (currentDevice_ != null) {
                        currentDevice_ =
                                Device.newBuilder(currentDevice_).mergeFrom(value).buildPartial();
                    } else {
                        currentDevice_ = value;
                    }
                    onChanged();
                } else {
                    currentDeviceBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearCurrentDevice() {
                if (currentDeviceBuilder_ == null) {
                    currentDevice_ = null;
                    onChanged();
                } else {
                    currentDevice_ = null;
                    currentDeviceBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches currentDevice to field-builder mode; later edits through the returned
             * builder show up in this builder's output.
             */
            public Device.Builder getCurrentDeviceBuilder() {

                onChanged();
                return getCurrentDeviceFieldBuilder().getBuilder();
            }

            public DeviceOrBuilder getCurrentDeviceOrBuilder() {
                if (currentDeviceBuilder_ != null) {
                    return currentDeviceBuilder_.getMessageOrBuilder();
                } else {
                    return currentDevice_ == null ?
                            Device.getDefaultInstance() : currentDevice_;
                }
            }

            /**
             * Creates the field builder from the current device, with this builder as parent, and
             * nulls currentDevice_ so there is a single holder.
             */
            private SingleFieldBuilderV3<
                    Device, Device.Builder, DeviceOrBuilder>
            getCurrentDeviceFieldBuilder() {
                if (currentDeviceBuilder_ == null) {
                    currentDeviceBuilder_ = new SingleFieldBuilderV3<
                            Device, Device.Builder, DeviceOrBuilder>(
                            getCurrentDevice(),
                            getParentForChildren(),
                            isClean());
                    currentDevice_ = null;
                }
                return currentDeviceBuilder_;
            }

            private List<Device> ownedDevice_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for the list: the first change after the list was shared or frozen
             * copies it into a new ArrayList and sets the ownership bit, so later changes edit
             * that copy directly.
             */
            private void ensureOwnedDeviceIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    ownedDevice_ = new ArrayList<Device>(ownedDevice_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    Device, Device.Builder, DeviceOrBuilder> ownedDeviceBuilder_;

            /**
             * Callers get a read-only view and cannot change the builder's devices through it;
             * changes go through the add, set and remove methods.
             */
            public List<Device> getOwnedDeviceList() {
                if (ownedDeviceBuilder_ == null) {
                    return Collections.unmodifiableList(ownedDevice_);
                } else {
                    return ownedDeviceBuilder_.getMessageList();
                }
            }

            public int getOwnedDeviceCount() {
                if (ownedDeviceBuilder_ == null) {
                    return ownedDevice_.size();
                } else {
                    return ownedDeviceBuilder_.getCount();
                }
            }

            public Device getOwnedDevice(int index) {
                if (ownedDeviceBuilder_ == null) {
                    return ownedDevice_.get(index);
                } else {
                    return ownedDeviceBuilder_.getMessage(index);
                }
            }

            /**
             * Valid indexes run from 0 to count - 1; List.set throws IndexOutOfBoundsException
             * outside that range.
             */
            public Builder setOwnedDevice(
                    int index, Device value) {
                if (ownedDeviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.set(index, value);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue at once and stores the resulting Device, so later edits to
             * that builder are not seen here.
             */
            public Builder setOwnedDevice(
                    int index, Device.Builder builderForValue) {
                if (ownedDeviceBuilder_ == null) {
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    ownedDeviceBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * null is rejected in plain-list mode; the element is appended after copying the list
             * if it is not privately owned yet.
             */
            public Builder addOwnedDevice(Device value) {
                if (ownedDeviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.add(value);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later elements right; valid indexes run from 0 to count,
             * where count means append.
             */
            public Builder addOwnedDevice(
                    int index, Device value) {
                if (ownedDeviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.add(index, value);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addOwnedDevice(
                    Device.Builder builderForValue) {
                if (ownedDeviceBuilder_ == null) {
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.add(builderForValue.build());
                    onChanged();
                } else {
                    ownedDeviceBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addOwnedDevice(
                    int index, Device.Builder builderForValue) {
                if (ownedDeviceBuilder_ == null) {
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    ownedDeviceBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order after making the list private to
             * this builder.
             */
            public Builder addAllOwnedDevice(
                    Iterable<? extends Device> values) {
                if (ownedDeviceBuilder_ == null) {
                    ensureOwnedDeviceIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, ownedDevice_);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list and clears the ownership bit rather than emptying
             * the current list, which might belong to a built message.
             */
            public Builder clearOwnedDevice() {
                if (ownedDeviceBuilder_ == null) {
                    ownedDevice_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one element and shifts later ones left; the list is copied first if it is
             * shared.
             */
            public Builder removeOwnedDevice(int index) {
                if (ownedDeviceBuilder_ == null) {
                    ensureOwnedDeviceIsMutable();
                    ownedDevice_.remove(index);
                    onChanged();
                } else {
                    ownedDeviceBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the whole list into field-builder mode and returns an editable builder for
             * one element; edits appear in the next build.
             */
            public Device.Builder getOwnedDeviceBuilder(
                    int index) {
                return getOwnedDeviceFieldBuilder().getBuilder(index);
            }

            public DeviceOrBuilder getOwnedDeviceOrBuilder(
                    int index) {
                if (ownedDeviceBuilder_ == null) {
                    return ownedDevice_.get(index);  } else {
                    return ownedDeviceBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends DeviceOrBuilder>
            getOwnedDeviceOrBuilderList() {
                if (ownedDeviceBuilder_ != null) {
                    return ownedDeviceBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ownedDevice_);
                }
            }

            /**
             * Appends an empty Device and returns its builder, so the new element can be filled in
             * place.
             */
            public Device.Builder addOwnedDeviceBuilder() {
                return getOwnedDeviceFieldBuilder().addBuilder(
                        Device.getDefaultInstance());
            }

            public Device.Builder addOwnedDeviceBuilder(
                    int index) {
                return getOwnedDeviceFieldBuilder().addBuilder(
                        index, Device.getDefaultInstance());
            }

            public List<Device.Builder>
            getOwnedDeviceBuilderList() {
                return getOwnedDeviceFieldBuilder().getBuilderList();
            }
            /**
             * Passes the current list together with the ownership bit, so the field builder knows
             * whether it may change that list or must copy it, and then nulls ownedDevice_ so
             * every later access goes through the field builder.
             */
            private RepeatedFieldBuilderV3<
                    Device, Device.Builder, DeviceOrBuilder>
            getOwnedDeviceFieldBuilder() {
                if (ownedDeviceBuilder_ == null) {
                    ownedDeviceBuilder_ = new RepeatedFieldBuilderV3<
                            Device, Device.Builder, DeviceOrBuilder>(
                            ownedDevice_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    ownedDevice_ = null;
                }
                return ownedDeviceBuilder_;
            }

            private int conversationTimeoutSeconds_ ;

            public int getConversationTimeoutSeconds() {
                return conversationTimeoutSeconds_;
            }

            /**
             * Any int is accepted; the value is written as unsigned 32-bit, and 0 is treated as
             * unset.
             */
            public Builder setConversationTimeoutSeconds(int value) {

                conversationTimeoutSeconds_ = value;
                onChanged();
                return this;
            }

            public Builder clearConversationTimeoutSeconds() {

                conversationTimeoutSeconds_ = 0;
                onChanged();
                return this;
            }

            private int conversationHeartbeatTimerSeconds_ ;

            public int getConversationHeartbeatTimerSeconds() {
                return conversationHeartbeatTimerSeconds_;
            }

            /**
             * Same encoding and zero rule as the timeout setter above.
             */
            public Builder setConversationHeartbeatTimerSeconds(int value) {

                conversationHeartbeatTimerSeconds_ = value;
                onChanged();
                return this;
            }

            public Builder clearConversationHeartbeatTimerSeconds() {

                conversationHeartbeatTimerSeconds_ = 0;
                onChanged();
                return this;
            }

            /**
             * Overridden only to return this Builder type for chaining.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty UserBlameless with no user, no device and an empty list; builders test
         * against it by identity to skip work.
         */
        private static final UserBlameless DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UserBlameless();
        }
        public static UserBlameless getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Sole parser for UserBlameless; nested User and Device values are read with their own
         * parsers from within the stream constructor.
         */
        private static final Parser<UserBlameless>
                PARSER = new AbstractParser<UserBlameless>() {
            @Override
            public UserBlameless parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserBlameless(input, extensionRegistry);
            }
        };
        public static Parser<UserBlameless> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserBlameless> getParserForType() {
            return PARSER;
        }

        @Override
        public UserBlameless getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for the two messages, assigned once in the static block
     * below and read by the getDescriptor and internalGetFieldAccessorTable methods.
     */
    private static final Descriptor
            internal_static_obsaTra_User_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_obsaTra_User_fieldAccessorTable;
    private static final Descriptor
            internal_static_obsaTra_UserBlameless_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_obsaTra_UserBlameless_fieldAccessorTable;

    /**
     * Returns the file descriptor; it is non-null only after the static block below has run, which
     * happens when this class is first loaded.
     */
    public static FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  FileDescriptor
            descriptor;
    static {
        // The serialized descriptor of the file, split across string literals and parsed as a
        // whole below; it is data for the runtime, not text to edit by hand.
        String[] descriptorData = {
                "\n\nuser.proto\022\010protoAPI\032\014device.proto\"\363\003\n" +
                        "\004User\022\n\n\002id\030\001 \001(\r\022\014\n\004name\030\002 \001(\t\022\013\n\003sex\030\003" +
                        " \001(\r\022\017\n\007account\030\004 \001(\t\022\020\n\010password\030\005 \001(\t" +
                        "\022\035\n\025unique_identification\030\006 \001(\t\022\r\n\005phone" +
                        "\030\007 \001(\t\022\013\n\003tel\030\010 \001(\t\022\025\n\rdepartment_id\030\t " +
                        "\001(\r\022\031\n\021department_string\030\n \001(\t\022\021\n\tdomain" +
                        "_id\030\013 \001(\r\022\023\n\013domain_name\030\014 \001(\t\022\021\n\tis_exh" +
                        "ale\030\r \001(\010\022 \n\030exhale_start_time_string\030\016 " +
                        "\001(\t\022\037\n\027exhale_stop_time_string\030\017 \001(\t\022\034\n\024" +
                        "is_dep_incoming_call\030\020 \001(\010\022\026\n\016accept_mee" +
                        "ting\030\021 \001(\010\022\025\n\rclose_meeting\030\022 \001(\010\022\022\n\npe" +
                        "rmission\030\023 \001(\r\022\025\n\rbirthday_date\030\024 \001(\005\022\017" +
                        "\n\007remarks\030\025 \001(\t\022\025\n\rLastLoginTime\030\026 \001(\004\022\026" +
                        "\n\016LastLogoutTime\030\027 \001(\004\"\351\001\n\rUserBlameless" +
                        "\022\034\n\004user\030\001 \001(\0132\016.protoAPI.User\022\024\n\014JWT_va" +
                        "lidate\030\002 \001(\t\022(\n\016current_device\030\003 \001(\0132\020.pr" +
                        "otoAPI.Device\022&\n\014owned_device\030\004 \003(\0132\020.pro" +
                        "toAPI.Device\022$\n\034conversation_timeout_seco" +
                        "nds\030\005 \001(\r\022,\n$conversation_heartbeat_timer" +
                        "_seconds\030\006 \001(\rB\014Z\n.;protoAPIb\006proto3"
        };
        // Builds the file descriptor, with Device's file descriptor as its dependency so the
        // Device fields can be resolved. Calling DeviceOuterClass.getDescriptor here also forces
        // that class to initialise first.
        descriptor = FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new FileDescriptor[] {
                        DeviceOuterClass.getDescriptor(),
                        });
        // Message types are looked up by position: index 0 is User and index 1 (below) is
        // UserBlameless, matching the order in which the serialized data declares them.
        internal_static_obsaTra_User_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the property stems used to find the getX, setX and hasX methods by
        // reflection, listed in field order; a name that does not match an accessor makes
        // reflective access fail.
        internal_static_obsaTra_User_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_obsaTra_User_descriptor,
                new String[] { "Id", "Name", "Sex", "Account", "Password", "UniqueIdentification", "Phone", "Tel", "DepartmentId", "DepartmentString", "DomainId", "DomainName", "IsExhale", "ExhaleStartTimeString", "ExhaleStopTimeString", "IsDepIncomingCall", "AcceptMeeting", "CloseMeeting", "Permission", "BirthdayDate", "Remarks", "LastLoginTime", "LastLogoutTime", });
        internal_static_obsaTra_UserBlameless_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_obsaTra_UserBlameless_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_obsaTra_UserBlameless_descriptor,
                new String[] { "User", "JWTValidate", "CurrentDevice", "OwnedDevice", "ConversationTimeoutSeconds", "ConversationHeartbeatTimerSeconds", });
        DeviceOuterClass.getDescriptor();
    }

    /**
     * The body is empty, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
