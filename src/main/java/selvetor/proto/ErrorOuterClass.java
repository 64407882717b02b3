/*
 * Maps integer error numbers to named `Error` constants and back, and links the enum to a protobuf
 * file descriptor that is built once when the outer class loads. There are two lookup paths. The
 * number path runs through `forNumber`, which `internalGetValueMap` wraps for callers that only
 * hold an `EnumLiteMap`. The descriptor path runs through `getDescriptor`,
 * `valueOf(EnumValueDescriptor)` and `getValueDescriptor`, and it indexes arrays by position. The
 * only shared state is the static `descriptor` field, which the class initializer fills before any
 * descriptor lookup can run, and the cached `VALUES` array. The positional lookups work only while
 * the declaration order of the constants matches the order of values in the descriptor.
 */
package selvetor.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds only static members and the nested enum, so it acts as a namespace around the file
 * descriptor and the `Error` type.
 */
public final class ErrorOuterClass {
    /**
     * Private and empty so the holder class cannot be instantiated; every member is reached
     * statically.
     */
    private ErrorOuterClass() {
    }

    /**
     * Registers nothing, because this file declares no extensions; the parameter is accepted only
     * so both registry kinds have an entry point.
     */
    public static void registerAllExtensions(ExtensionRegistryLite ignored) {
    }

    /**
     * Full-registry entry point that forwards to the lite overload.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the `ExtensionRegistryLite` overload; without it, overload resolution
        // would pick this same method and recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Each constant carries a fixed integer number, from 0 for `TE_ERROR_UNSPECIFIED` to 82, plus
     * the `UNRECOGNIZED` sentinel. Conversion from a number goes through `forNumber`, and
     * conversion back goes through `getNumber`, which rejects the sentinel.
     */
    public enum Error implements ProtocolMessageEnum {
        /**
         * Numbers are contiguous from 0 upward in declaration order, so for the numbered constants
         * the ordinal equals the number. Inserting a constant out of sequence would break
         * positional lookups such as `VALUES[desc.getIndex()]` and `getValues().get(ordinal())`.
         */
        TE_ERROR_UNSPECIFIED(0),
        TE_ERROR_NONE(1),
        TE_ERROR_BUILD_DNS(2),
        TE_ERROR_DNS_PARSE(3),
        TE_ERROR_DNS_NO_RESPONSE(4),
        TE_ERROR_SOCKET(5),
        TE_ERROR_CONNECT(6),
        TE_ERROR_BUILD_MESSAGE(7),
        TE_ERROR_BAD_PARAMETER(8),
        TE_ERROR_BAD_ID(9),
        TE_ERROR_ALREADY_ONLINE(10),
        TE_ERROR_BAD_SRC_NAME(11),
        TE_ERROR_BAD_SRC_PASW(12),
        TE_ERROR_BAD_SRC_PHONE(13),
        TE_ERROR_BAD_SRC_DOMAIN(14),
        TE_ERROR_BAD_DST_NAME(15),
        TE_ERROR_BAD_DST_PASW(16),
        TE_ERROR_BAD_DST_PHONE(17),
        TE_ERROR_BAD_DST_DOMAIN(18),
        TE_ERROR_SRC_NAME_EXIST(19),
        TE_ERROR_DST_OFFLINE(20),
        TE_ERROR_OUT_OF_EXPIRE(21),
        TE_ERROR_BAD_DNS(22),
        TE_ERROR_BAD_SRC_CONFIG(23),
        TE_ERROR_BAD_DST_CONFIG(24),
        TE_ERROR_DIALOG_EXIST(25),
        TE_ERROR_DIALOG_NOT_EXIST(26),
        TE_ERROR_SERVER_BUSY(27),
        TE_ERROR_UNBIND_PHONE(28),
        TE_ERROR_NEED_PHONE_PASW(29),
        TE_ERROR_BAD_DST_KEY(30),
        TE_ERROR_CHANNEL_BUSY(31),
        TE_ERROR_BAD_SRC_ADDRBOOK(32),
        TE_ERROR_BAD_TRANSFER_DST(33),
        TE_ERROR_SRC_DOMAIN_EXPIRED(34),
        TE_ERROR_DST_DOMAIN_EXPIRED(35),
        TE_ERROR_TIMEOUT(36),
        TE_ERROR_DST_SERVER_NO_RESPONSE(37),
        TE_ERROR_VERSION_TOO_LOW(38),
        TE_ERROR_BAD_DEVICE(39),
        TE_ERROR_DST_CHANNEL_BUSY(40),
        TE_ERROR_BUSY(41),
        TE_ERROR_NOANSWER(42),
        TE_ERROR_COMMAND_UNSUPPORT(43),
        TE_ERROR_SERVER_UNSUPPORT(44),
        TE_ERROR_ENDPOINT_NOT_EXIST(45),
        TE_ERROR_OTHER_DEVICE_LOGIN(46),
        TE_ERROR_TRANSFER_CALLEE_LANDLINE(47),
        TE_ERROR_CALLER_BUSY(48),
        TE_ERROR_DEPARTMENT_USERS_BUSY(49),
        TE_ERROR_DEPARTMENT_NOT_ALLOW_CALL(50),
        TE_ERROR_DEPARTMENT_NOT_EXIST(51),
        TE_ERROR_USER_NOT_EXIST(52),
        TE_ERROR_SERVER_INTERNAL_ERROR(53),
        TE_ERROR_PUSH_SERVICE_VERIFICATION(54),
        TE_ERROR_PUSH_SERVICE_MICROSERVICE(55),
        TE_ERROR_PUSH_SERVICE_MICROSERVICE_ERROR(56),
        TE_ERROR_PUSH_SERVICE_PROTO_CANNOT_PARSE(57),
        TE_ERROR_PUSH_SERVICE_INSTRUCTION(58),
        TE_ERROR_PUSH_SERVICE_REGISTRATION_FAILED(59),
        TE_ERROR_PUSH_SERVICE_UNKNOWN(60),
        TE_ERROR_PUSH_SERVICE_ERROR(61),
        TE_ERROR_CALLER_PSTN_LIMIT(62),
        TE_ERROR_USER_NOT_LOGIN(63),
        TE_ERROR_UPDATE_LATER_RETRY(64),
        TE_ERROR_READY_SHUTDOWN(65),
        TE_ERROR_SYSTEM_SHUTDOWN(66),
        TE_ERROR_SYSTEM_CLUSTER(67),
        TE_ERROR_IN_USER_BLACK_LIST(68),
        TE_ERROR_NOT_IN_USER_WHITE_LIST(69),
        TE_ERROR_IN_SERVER_BLACK_LIST(70),
        TE_EEROR_NOT_IN_SERVER_WHITE_LIST(71),
        TE_ERROR_NO_LANDLINE(72),
        TE_ERROR_USER_EXISTED(73),
        TE_ERROR_DOMAIN_EXISTED(74),
        TE_ERROR_DOMAIN_NOT_EXISTED(75),
        TE_ERROR_DEPT_EXISTED(76),
        TE_ERROR_RESOURCE_NOT_EXISTED(77),
        TE_ERROR_DEPT_NOT_EXIST(78),
        TE_ERROR_INVALID_DOMAIN_LICENSE(79),
        TE_ERROR_USER_STOP_USING(80),
        TE_ERROR_LICENSE_USERS_TOO_FEW(81),
        TE_ERROR_DST_DEVICE_UNSUPPORT_VIDEO(82),
        /**
         * Sentinel with number -1, declared last so the numbered constants keep ordinals equal to
         * their numbers. `valueOf(EnumValueDescriptor)` returns it for a descriptor index of -1,
         * while `forNumber` never returns it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Plain int copies of each constant's number. Being compile-time constants, they can serve
         * as `case` labels in a switch on a raw int, which the enum constants themselves cannot.
         * Each must stay equal to the argument passed to its constant and to the case used in
         * `forNumber`.
         */
        public static final int TE_ERROR_UNSPECIFIED_VALUE = 0;
        public static final int TE_ERROR_NONE_VALUE = 1;
        public static final int TE_ERROR_BUILD_DNS_VALUE = 2;
        public static final int TE_ERROR_DNS_PARSE_VALUE = 3;
        public static final int TE_ERROR_DNS_NO_RESPONSE_VALUE = 4;
        public static final int TE_ERROR_SOCKET_VALUE = 5;
        public static final int TE_ERROR_CONNECT_VALUE = 6;
        public static final int TE_ERROR_BUILD_MESSAGE_VALUE = 7;
        public static final int TE_ERROR_BAD_PARAMETER_VALUE = 8;
        public static final int TE_ERROR_BAD_ID_VALUE = 9;
        public static final int TE_ERROR_ALREADY_ONLINE_VALUE = 10;
        public static final int TE_ERROR_BAD_SRC_NAME_VALUE = 11;
        public static final int TE_ERROR_BAD_SRC_PASW_VALUE = 12;
        public static final int TE_ERROR_BAD_SRC_PHONE_VALUE = 13;
        public static final int TE_ERROR_BAD_SRC_DOMAIN_VALUE = 14;
        public static final int TE_ERROR_BAD_DST_NAME_VALUE = 15;
        public static final int TE_ERROR_BAD_DST_PASW_VALUE = 16;
        public static final int TE_ERROR_BAD_DST_PHONE_VALUE = 17;
        public static final int TE_ERROR_BAD_DST_DOMAIN_VALUE = 18;
        public static final int TE_ERROR_SRC_NAME_EXIST_VALUE = 19;
        public static final int TE_ERROR_DST_OFFLINE_VALUE = 20;
        public static final int TE_ERROR_OUT_OF_EXPIRE_VALUE = 21;
        public static final int TE_ERROR_BAD_DNS_VALUE = 22;
        public static final int TE_ERROR_BAD_SRC_CONFIG_VALUE = 23;
        public static final int TE_ERROR_BAD_DST_CONFIG_VALUE = 24;
        public static final int TE_ERROR_DIALOG_EXIST_VALUE = 25;
        public static final int TE_ERROR_DIALOG_NOT_EXIST_VALUE = 26;
        public static final int TE_ERROR_SERVER_BUSY_VALUE = 27;
        public static final int TE_ERROR_UNBIND_PHONE_VALUE = 28;
        public static final int TE_ERROR_NEED_PHONE_PASW_VALUE = 29;
        public static final int TE_ERROR_BAD_DST_KEY_VALUE = 30;
        public static final int TE_ERROR_CHANNEL_BUSY_VALUE = 31;
        public static final int TE_ERROR_BAD_SRC_ADDRBOOK_VALUE = 32;
        public static final int TE_ERROR_BAD_TRANSFER_DST_VALUE = 33;
        public static final int TE_ERROR_SRC_DOMAIN_EXPIRED_VALUE = 34;
        public static final int TE_ERROR_DST_DOMAIN_EXPIRED_VALUE = 35;
        public static final int TE_ERROR_TIMEOUT_VALUE = 36;
        public static final int TE_ERROR_DST_SERVER_NO_RESPONSE_VALUE = 37;
        public static final int TE_ERROR_VERSION_TOO_LOW_VALUE = 38;
        public static final int TE_ERROR_BAD_DEVICE_VALUE = 39;
        public static final int TE_ERROR_DST_CHANNEL_BUSY_VALUE = 40;
        public static final int TE_ERROR_BUSY_VALUE = 41;
        public static final int TE_ERROR_NOANSWER_VALUE = 42;
        public static final int TE_ERROR_COMMAND_UNSUPPORT_VALUE = 43;
        public static final int TE_ERROR_SERVER_UNSUPPORT_VALUE = 44;
        public static final int TE_ERROR_ENDPOINT_NOT_EXIST_VALUE = 45;
        public static final int TE_ERROR_OTHER_DEVICE_LOGIN_VALUE = 46;
        public static final int TE_ERROR_TRANSFER_CALLEE_LANDLINE_VALUE = 47;
        public static final int TE_ERROR_CALLER_BUSY_VALUE = 48;
        public static final int TE_ERROR_DEPARTMENT_USERS_BUSY_VALUE = 49;
        public static final int TE_ERROR_DEPARTMENT_NOT_ALLOW_CALL_VALUE = 50;
        public static final int TE_ERROR_DEPARTMENT_NOT_EXIST_VALUE = 51;
        public static final int TE_ERROR_USER_NOT_EXIST_VALUE = 52;
        public static final int TE_ERROR_SERVER_INTERNAL_ERROR_VALUE = 53;
        public static final int TE_ERROR_PUSH_SERVICE_VERIFICATION_VALUE = 54;
        public static final int TE_ERROR_PUSH_SERVICE_MICROSERVICE_VALUE = 55;
        public static final int TE_ERROR_PUSH_SERVICE_MICROSERVICE_ERROR_VALUE = 56;
        public static final int TE_ERROR_PUSH_SERVICE_PROTO_CANNOT_PARSE_VALUE = 57;
        public static final int TE_ERROR_PUSH_SERVICE_INSTRUCTION_VALUE = 58;
        public static final int TE_ERROR_PUSH_SERVICE_REGISTRATION_FAILED_VALUE = 59;
        public static final int TE_ERROR_PUSH_SERVICE_UNKNOWN_VALUE = 60;
        public static final int TE_ERROR_PUSH_SERVICE_ERROR_VALUE = 61;
        public static final int TE_ERROR_CALLER_PSTN_LIMIT_VALUE = 62;
        public static final int TE_ERROR_USER_NOT_LOGIN_VALUE = 63;
        public static final int TE_ERROR_UPDATE_LATER_RETRY_VALUE = 64;
        public static final int TE_ERROR_READY_SHUTDOWN_VALUE = 65;
        public static final int TE_ERROR_SYSTEM_SHUTDOWN_VALUE = 66;
        public static final int TE_ERROR_SYSTEM_CLUSTER_VALUE = 67;
        public static final int TE_ERROR_IN_USER_BLACK_LIST_VALUE = 68;
        public static final int TE_ERROR_NOT_IN_USER_WHITE_LIST_VALUE = 69;
        public static final int TE_ERROR_IN_SERVER_BLACK_LIST_VALUE = 70;
        public static final int TE_EEROR_NOT_IN_SERVER_WHITE_LIST_VALUE = 71;
        public static final int TE_ERROR_NO_LANDLINE_VALUE = 72;
        public static final int TE_ERROR_USER_EXISTED_VALUE = 73;
        public static final int TE_ERROR_DOMAIN_EXISTED_VALUE = 74;
        public static final int TE_ERROR_DOMAIN_NOT_EXISTED_VALUE = 75;
        public static final int TE_ERROR_DEPT_EXISTED_VALUE = 76;
        public static final int TE_ERROR_RESOURCE_NOT_EXISTED_VALUE = 77;
        public static final int TE_ERROR_DEPT_NOT_EXIST_VALUE = 78;
        public static final int TE_ERROR_INVALID_DOMAIN_LICENSE_VALUE = 79;
        public static final int TE_ERROR_USER_STOP_USING_VALUE = 80;
        public static final int TE_ERROR_LICENSE_USERS_TOO_FEW_VALUE = 81;
        public static final int TE_ERROR_DST_DEVICE_UNSUPPORT_VIDEO_VALUE = 82;

        /**
         * Cached once because `values()` builds a new array on every call. Index i holds the
         * constant with ordinal i, so `VALUES[36]` is `TE_ERROR_TIMEOUT` and the last slot holds
         * `UNRECOGNIZED`.
         */
        private static final Error[] VALUES = values();
        /**
         * Adapter that lets code written against `Internal.EnumLiteMap` resolve numbers without
         * knowing this enum type.
         */
        private static final Internal.EnumLiteMap<Error> internalValueMap =
                new Internal.EnumLiteMap<Error>() {
                    @Override
                    public Error findValueByNumber(int number) {
                        // Delegates straight to the switch, so an unknown number yields null here
                        // too rather than `UNRECOGNIZED`.
                        return Error.forNumber(number);
                    }
                };
        /**
         * The number given in each constant's declaration; for `UNRECOGNIZED` it is -1, which
         * `getNumber` refuses to hand out.
         */
        private final int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * Kept for callers using the older name. It has the same behaviour as `forNumber`,
         * including the null result for numbers outside 0 to 82.
         */
        @Deprecated
        public static Error valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Resolves a number by an explicit switch instead of indexing `VALUES`. Out-of-range input
         * therefore returns null instead of throwing `ArrayIndexOutOfBoundsException`, and the
         * result does not depend on ordinals.
         */
        public static Error forNumber(int value) {
            // Example: 36 lands on case 36 and returns `TE_ERROR_TIMEOUT`, while 83 or -1 match no
            // case and fall to default.
            switch (value) {
                case 0:
                    return TE_ERROR_UNSPECIFIED;
                case 1:
                    return TE_ERROR_NONE;
                case 2:
                    return TE_ERROR_BUILD_DNS;
                case 3:
                    return TE_ERROR_DNS_PARSE;
                case 4:
                    return TE_ERROR_DNS_NO_RESPONSE;
                case 5:
                    return TE_ERROR_SOCKET;
                case 6:
                    return TE_ERROR_CONNECT;
                case 7:
                    return TE_ERROR_BUILD_MESSAGE;
                case 8:
                    return TE_ERROR_BAD_PARAMETER;
                case 9:
                    return TE_ERROR_BAD_ID;
                case 10:
                    return TE_ERROR_ALREADY_ONLINE;
                case 11:
                    return TE_ERROR_BAD_SRC_NAME;
                case 12:
                    return TE_ERROR_BAD_SRC_PASW;
                case 13:
                    return TE_ERROR_BAD_SRC_PHONE;
                case 14:
                    return TE_ERROR_BAD_SRC_DOMAIN;
                case 15:
                    return TE_ERROR_BAD_DST_NAME;
                case 16:
                    return TE_ERROR_BAD_DST_PASW;
                case 17:
                    return TE_ERROR_BAD_DST_PHONE;
                case 18:
                    return TE_ERROR_BAD_DST_DOMAIN;
                case 19:
                    return TE_ERROR_SRC_NAME_EXIST;
                case 20:
                    return TE_ERROR_DST_OFFLINE;
                case 21:
                    return TE_ERROR_OUT_OF_EXPIRE;
                case 22:
                    return TE_ERROR_BAD_DNS;
                case 23:
                    return TE_ERROR_BAD_SRC_CONFIG;
                case 24:
                    return TE_ERROR_BAD_DST_CONFIG;
                case 25:
                    return TE_ERROR_DIALOG_EXIST;
                case 26:
                    return TE_ERROR_DIALOG_NOT_EXIST;
                case 27:
                    return TE_ERROR_SERVER_BUSY;
                case 28:
                    return TE_ERROR_UNBIND_PHONE;
                case 29:
                    return TE_ERROR_NEED_PHONE_PASW;
                case 30:
                    return TE_ERROR_BAD_DST_KEY;
                case 31:
                    return TE_ERROR_CHANNEL_BUSY;
                case 32:
                    return TE_ERROR_BAD_SRC_ADDRBOOK;
                case 33:
                    return TE_ERROR_BAD_TRANSFER_DST;
                case 34:
                    return TE_ERROR_SRC_DOMAIN_EXPIRED;
                case 35:
                    return TE_ERROR_DST_DOMAIN_EXPIRED;
                case 36:
                    return TE_ERROR_TIMEOUT;
                case 37:
                    return TE_ERROR_DST_SERVER_NO_RESPONSE;
                case 38:
                    return TE_ERROR_VERSION_TOO_LOW;
                case 39:
                    return TE_ERROR_BAD_DEVICE;
                case 40:
                    return TE_ERROR_DST_CHANNEL_BUSY;
                case 41:
                    return TE_ERROR_BUSY;
                case 42:
                    return TE_ERROR_NOANSWER;
                case 43:
                    return TE_ERROR_COMMAND_UNSUPPORT;
                case 44:
                    return TE_ERROR_SERVER_UNSUPPORT;
                case 45:
                    return TE_ERROR_ENDPOINT_NOT_EXIST;
                case 46:
                    return TE_ERROR_OTHER_DEVICE_LOGIN;
                case 47:
                    return TE_ERROR_TRANSFER_CALLEE_LANDLINE;
                case 48:
                    return TE_ERROR_CALLER_BUSY;
                case 49:
                    return TE_ERROR_DEPARTMENT_USERS_BUSY;
                case 50:
                    return TE_ERROR_DEPARTMENT_NOT_ALLOW_CALL;
                case 51:
                    return TE_ERROR_DEPARTMENT_NOT_EXIST;
                case 52:
                    return TE_ERROR_USER_NOT_EXIST;
                case 53:
                    return TE_ERROR_SERVER_INTERNAL_ERROR;
                case 54:
                    return TE_ERROR_PUSH_SERVICE_VERIFICATION;
                case 55:
                    return TE_ERROR_PUSH_SERVICE_MICROSERVICE;
                case 56:
                    return TE_ERROR_PUSH_SERVICE_MICROSERVICE_ERROR;
                case 57:
                    return TE_ERROR_PUSH_SERVICE_PROTO_CANNOT_PARSE;
                case 58:
                    return TE_ERROR_PUSH_SERVICE_INSTRUCTION;
                case 59:
                    return TE_ERROR_PUSH_SERVICE_REGISTRATION_FAILED;
                case 60:
                    return TE_ERROR_PUSH_SERVICE_UNKNOWN;
                case 61:
                    return TE_ERROR_PUSH_SERVICE_ERROR;
                case 62:
                    return TE_ERROR_CALLER_PSTN_LIMIT;
                case 63:
                    return TE_ERROR_USER_NOT_LOGIN;
                case 64:
                    return TE_ERROR_UPDATE_LATER_RETRY;
                case 65:
                    return TE_ERROR_READY_SHUTDOWN;
                case 66:
                    return TE_ERROR_SYSTEM_SHUTDOWN;
                case 67:
                    return TE_ERROR_SYSTEM_CLUSTER;
                case 68:
                    return TE_ERROR_IN_USER_BLACK_LIST;
                case 69:
                    return TE_ERROR_NOT_IN_USER_WHITE_LIST;
                case 70:
                    return TE_ERROR_IN_SERVER_BLACK_LIST;
                case 71:
                    return TE_EEROR_NOT_IN_SERVER_WHITE_LIST;
                case 72:
                    return TE_ERROR_NO_LANDLINE;
                case 73:
                    return TE_ERROR_USER_EXISTED;
                case 74:
                    return TE_ERROR_DOMAIN_EXISTED;
                case 75:
                    return TE_ERROR_DOMAIN_NOT_EXISTED;
                case 76:
                    return TE_ERROR_DEPT_EXISTED;
                case 77:
                    return TE_ERROR_RESOURCE_NOT_EXISTED;
                case 78:
                    return TE_ERROR_DEPT_NOT_EXIST;
                case 79:
                    return TE_ERROR_INVALID_DOMAIN_LICENSE;
                case 80:
                    return TE_ERROR_USER_STOP_USING;
                case 81:
                    return TE_ERROR_LICENSE_USERS_TOO_FEW;
                case 82:
                    return TE_ERROR_DST_DEVICE_UNSUPPORT_VIDEO;
                // Any number without a case, including -1, gives null. Callers must null-check or
                // map null to `UNRECOGNIZED` themselves.
                default:
                    return null;
            }
        }

        /**
         * Returns the shared adapter instance; the same object comes back on every call.
         */
        public static Internal.EnumLiteMap<Error> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Looks up this enum's descriptor from the file descriptor on each call rather than
         * caching it.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Takes the first enum type declared in the file descriptor, so this enum must stay at
            // index 0 of that file's enum list.
            return ErrorOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Reflection-side lookup from a value descriptor. It throws when the descriptor belongs to
         * another enum type, maps index -1 to `UNRECOGNIZED`, and otherwise picks by position.
         */
        public static Error valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Compares by reference, so only the very descriptor object obtained from
            // `getDescriptor` passes; an equal-looking descriptor from another file is rejected.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value that the descriptor does not list, and it is answered
            // with the sentinel before the array access below could fail on a negative index.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position lookup: a descriptor whose index is 5 yields `VALUES[5]`, which is
            // `TE_ERROR_SOCKET`. This holds only while the descriptor order matches declaration
            // order.
            return VALUES[desc.getIndex()];
        }

        /**
         * Returns the number for serialization and comparisons.
         */
        @Override
        public final int getNumber() {
            // The sentinel has no real number, so asking for one fails fast with an
            // `IllegalArgumentException` instead of leaking -1 into encoded output.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Reverse of `valueOf(EnumValueDescriptor)`: it turns a constant back into its descriptor
         * entry.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the ordinal as the position in the descriptor's value list. For example,
            // `TE_ERROR_NONE` has ordinal 1 and gets entry 1.
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Every constant reports the same enum descriptor, obtained from the same lookup as
         * `getDescriptor`.
         */
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

    }

    /**
     * Set exactly once by the static initializer below and read by `getDescriptor`. Because it is
     * final and assigned during class initialization, every thread sees the built descriptor.
     */
    private static final com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor data written as Java string literals. The pieces are joined into
        // one string at compile time, and each char is consumed as one byte when the descriptor is
        // built below.
        String[] descriptorData = {
                "\n\022common/error.proto\022\014tecare.proto*\361\023\n\005Er" +
                        "ror\022\030\n\024TE_ERROR_UNSPECIFIED\020\000\022\021\n\rTE_ERRO" +
                        "R_NONE\020\001\022\026\n\022TE_ERROR_BUILD_DNS\020\002\022\026\n\022TE_E" +
                        "RROR_DNS_PARSE\020\003\022\034\n\030TE_ERROR_DNS_NO_RESP" +
                        "ONSE\020\004\022\023\n\017TE_ERROR_SOCKET\020\005\022\024\n\020TE_ERROR_" +
                        "CONNECT\020\006\022\032\n\026TE_ERROR_BUILD_MESSAGE\020\007\022\032" +
                        "\n\026TE_ERROR_BAD_PARAMETER\020\010\022\023\n\017TE_ERROR_B" +
                        "AD_ID\020\t\022\033\n\027TE_ERROR_ALREADY_ONLINE\020\n\022\031\n\025" +
                        "TE_ERROR_BAD_SRC_NAME\020\013\022\031\n\025TE_ERROR_BAD_" +
                        "SRC_PASW\020\014\022\032\n\026TE_ERROR_BAD_SRC_PHONE\020\r\022\033" +
                        "\n\027TE_ERROR_BAD_SRC_DOMAIN\020\016\022\031\n\025TE_ERROR_" +
                        "BAD_DST_NAME\020\017\022\031\n\025TE_ERROR_BAD_DST_PASW\020" +
                        "\020\022\032\n\026TE_ERROR_BAD_DST_PHONE\020\021\022\033\n\027TE_ERRO" +
                        "R_BAD_DST_DOMAIN\020\022\022\033\n\027TE_ERROR_SRC_NAME_" +
                        "EXIST\020\023\022\030\n\024TE_ERROR_DST_OFFLINE\020\024\022\032\n\026TE_E" +
                        "RROR_OUT_OF_EXPIRE\020\025\022\024\n\020TE_ERROR_BAD_DNS" +
                        "\020\026\022\033\n\027TE_ERROR_BAD_SRC_CONFIG\020\027\022\033\n\027TE_ER" +
                        "ROR_BAD_DST_CONFIG\020\030\022\031\n\025TE_ERROR_DIALOG_" +
                        "EXIST\020\031\022\035\n\031TE_ERROR_DIALOG_NOT_EXIST\020\032\022\030" +
                        "\n\024TE_ERROR_SERVER_BUSY\020\033\022\031\n\025TE_ERROR_UNB" +
                        "IND_PHONE\020\034\022\034\n\030TE_ERROR_NEED_PHONE_PASW\020" +
                        "\035\022\030\n\024TE_ERROR_BAD_DST_KEY\020\036\022\031\n\025TE_ERROR_" +
                        "CHANNEL_BUSY\020\037\022\035\n\031TE_ERROR_BAD_SRC_ADDRB" +
                        "OOK\020 \022\035\n\031TE_ERROR_BAD_TRANSFER_DST\020!\022\037\n\033" +
                        "TE_ERROR_SRC_DOMAIN_EXPIRED\020\"\022\037\n\033TE_ERRO" +
                        "R_DST_DOMAIN_EXPIRED\020#\022\024\n\020TE_ERROR_TIMEO" +
                        "UT\020$\022#\n\037TE_ERROR_DST_SERVER_NO_RESPONSE\020%" +
                        "\022\034\n\030TE_ERROR_VERSION_TOO_LOW\020&\022\027\n\023TE_ERR" +
                        "OR_BAD_DEVICE\020\'\022\035\n\031TE_ERROR_DST_CHANNEL_" +
                        "BUSY\020(\022\021\n\rTE_ERROR_BUSY\020)\022\025\n\021TE_ERROR_NO" +
                        "ANSWER\020*\022\036\n\032TE_ERROR_COMMAND_UNSUPPORT\020+" +
                        "\022\035\n\031TE_ERROR_SERVER_UNSUPPORT\020,\022\037\n\033TE_ERR" +
                        "OR_ENDPOINT_NOT_EXIST\020-\022\037\n\033TE_ERROR_OTHER" +
                        "_DEVICE_LOGIN\020.\022%\n!TE_ERROR_TRANSFER_CAL" +
                        "LEE_LANDLINE\020/\022\030\n\024TE_ERROR_CALLER_BUSY\0200\022" +
                        "\"\n\036TE_ERROR_DEPARTMENT_USERS_BUSY\0201\022&\n\"TE" +
                        "_ERROR_DEPARTMENT_NOT_ALLOW_CALL\0202\022!\n\035TE" +
                        "_ERROR_DEPARTMENT_NOT_EXIST\0203\022\033\n\027TE_ERROR" +
                        "_USER_NOT_EXIST\0204\022\"\n\036TE_ERROR_SERVER_INTE" +
                        "RNAL_ERROR\0205\022&\n\"TE_ERROR_PUSH_SERVICE_VE" +
                        "RIFICATION\0206\022&\n\"TE_ERROR_PUSH_SERVICE_MI" +
                        "CROSERVICE\0207\022,\n(TE_ERROR_PUSH_SERVICE_MIC" +
                        "ROSERVICE_ERROR\0208\022,\n(TE_ERROR_PUSH_SERVI" +
                        "CE_PROTO_CANNOT_PARSE\0209\022%\n!TE_ERROR_PUSH" +
                        "_SERVICE_INSTRUCTION\020:\022-\n)TE_ERROR_PUSH_" +
                        "SERVICE_REGISTRATION_FAILED\020;\022!\n\035TE_ERROR" +
                        "_PUSH_SERVICE_UNKNOWN\020<\022\037\n\033TE_ERROR_PUSH" +
                        "_SERVICE_ERROR\020=\022\036\n\032TE_ERROR_CALLER_PSTN" +
                        "_LIMIT\020>\022\033\n\027TE_ERROR_USER_NOT_LOGIN\020?\022\037\n" +
                        "\033TE_ERROR_UPDATE_LATER_RETRY\020@\022\033\n\027TE_ERR" +
                        "OR_READY_SHUTDOWN\020A\022\034\n\030TE_ERROR_SYSTEM_S" +
                        "HUTDOWN\020B\022\033\n\027TE_ERROR_SYSTEM_CLUSTER\020C\022\037" +
                        "\n\033TE_ERROR_IN_USER_BLACK_LIST\020D\022#\n\037TE_ERR" +
                        "OR_NOT_IN_USER_WHITE_LIST\020E\022!\n\035TE_ERROR_I" +
                        "N_SERVER_BLACK_LIST\020F\022%\n!TE_EEROR_NOT_IN" +
                        "_SERVER_WHITE_LIST\020G\022\030\n\024TE_ERROR_NO_LAND" +
                        "LINE\020H\022\031\n\025TE_ERROR_USER_EXISTED\020I\022\033\n\027TE_E" +
                        "RROR_DOMAIN_EXISTED\020J\022\037\n\033TE_ERROR_DOMAIN" +
                        "_NOT_EXISTED\020K\022\031\n\025TE_ERROR_DEPT_EXISTED\020" +
                        "L\022!\n\035TE_ERROR_RESOURCE_NOT_EXISTED\020M\022\033\n\027" +
                        "TE_ERROR_DEPT_NOT_EXIST\020N\022#\n\037TE_ERROR_INV" +
                        "ALID_DOMAIN_LICENSE\020O\022\034\n\030TE_ERROR_USER_S" +
                        "TOP_USING\020P\022\"\n\036TE_ERROR_LICENSE_USERS_TO" +
                        "O_FEW\020Q\022\'\n#TE_ERROR_DST_DEVICE_UNSUPPORT_" +
                        "VIDEO\020Rb\006proto3"
        };
        // Parses the data into a `FileDescriptor`. The empty array means the file declares no
        // dependencies to resolve first. If parsing throws here, class initialization fails and
        // later uses of the class report `NoClassDefFoundError`.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{});
    }

    /**
     * Exposes the shared descriptor. `Error.getDescriptor` reads its enum types, so every
     * reflection-based lookup in the enum depends on this value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
