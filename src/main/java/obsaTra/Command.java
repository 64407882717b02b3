/*
 * Maps a fixed set of named request, reply and push command codes to their integer numbers and
 * back, and links each code to an enum descriptor that is built when the class loads. A number
 * read from a message goes through forNumber, or through the internalValueMap wrapper around it,
 * to become a ServerCommand, and getNumber turns a constant back into its number. Descriptor
 * lookups in both directions go by position, not by number. So the order in which the constants
 * are declared and the order of values inside the descriptor data are shared state that must stay
 * in step. The static initializer of Command builds the descriptor, and the first call to
 * ServerCommand.getDescriptor triggers it through Command.getDescriptor.
 */
package obsaTra;

/**
 * Holds only static members: the ServerCommand enum and the file descriptor that describes it. The
 * private constructor below means it is never instantiated.
 */
public final class Command {
    /**
     * Each constant keeps its number in the value field. Numbers are neither contiguous nor in
     * declaration order: Cross_Conversation_Initiate_Call_Request is declared tenth (ordinal 9)
     * but carries 108, and Multimedia_Streaming_Request is declared after the termination codes
     * but carries 4. Code that needs the number must call getNumber and never ordinal().
     * Implementing ProtocolMessageEnum lets the protobuf library treat this type as an enum field
     * type.
     */
    public enum ServerCommand implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>Unspecified = 0;</code>
         */
        Unspecified(0),
        /**
         * <code>Push_Signal = 1;</code>
         */
        Push_Signal(1),
        /**
         * <code>Confirm_Online_Request = 2;</code>
         */
        Confirm_Online_Request(2),
        /**
         * <code>Confirm_Online_Response = 3;</code>
         */
        Confirm_Online_Response(3),
        /**
         * <code>Login_Token_Validate_Request = 5;</code>
         */
        Login_Token_Validate_Request(5),
        /**
         * <code>Login_Token_Validate_Response = 6;</code>
         */
        Login_Token_Validate_Response(6),
        /**
         * <code>Can_Not_Handle_Reply = 7;</code>
         */
        Can_Not_Handle_Reply(7),
        /**
         * <code>Conversation_Initiate_Call_Request = 8;</code>
         */
        Conversation_Initiate_Call_Request(8),
        /**
         * <code>Conversation_Initiate_Call_Response = 9;</code>
         */
        Conversation_Initiate_Call_Response(9),
        /**
         * <pre>
         * 跨服务器分机之间操作
         * </pre>
         *
         * <code>Cross_Conversation_Initiate_Call_Request = 108;</code>
         */
        Cross_Conversation_Initiate_Call_Request(108),
        /**
         * <code>Cross_Conversation_Initiate_Call_Response = 109;</code>
         */
        Cross_Conversation_Initiate_Call_Response(109),
        /**
         * <code>Conversation_Initiate_Ring_Request = 10;</code>
         */
        Conversation_Initiate_Ring_Request(10),
        /**
         * <code>Conversation_Initiate_Ring_Response = 11;</code>
         */
        Conversation_Initiate_Ring_Response(11),
        /**
         * <code>Conversation_Channel_Request = 12;</code>
         */
        Conversation_Channel_Request(12),
        /**
         * <code>Conversation_Channel_Response = 13;</code>
         */
        Conversation_Channel_Response(13),
        /**
         * <code>Conversation_Termination_Request = 14;</code>
         */
        Conversation_Termination_Request(14),
        /**
         * <code>Conversation_Termination_Response = 16;</code>
         */
        Conversation_Termination_Response(16),
        /**
         * <code>Conversation_Status_Push = 25;</code>
         */
        Conversation_Status_Push(25),
        /**
         * <code>Multimedia_Streaming_Request = 4;</code>
         */
        Multimedia_Streaming_Request(4),
        /**
         * <code>Multimedia_Streaming_Response = 15;</code>
         */
        Multimedia_Streaming_Response(15),
        /**
         * <code>Login_Verification_Request = 98;</code>
         */
        Login_Verification_Request(98),
        /**
         * <code>Login_Verification_Response = 17;</code>
         */
        Login_Verification_Response(17),
        /**
         * <code>Cross_Verification_Request = 198;</code>
         */
        Cross_Verification_Request(198),
        /**
         * <code>Cross_Verification_Response = 199;</code>
         */
        Cross_Verification_Response(199),
        /**
         * <code>Cross_Initialization_CallPool_Request = 200;</code>
         */
        Cross_Initialization_CallPool_Request(200),
        /**
         * <code>Cross_Initialization_CallPool_Response = 201;</code>
         */
        Cross_Initialization_CallPool_Response(201),
        /**
         * <pre>
         * （客户端区）不能处理该请求
         * </pre>
         *
         * <code>Unprocessable_Response = 99;</code>
         */
        Unprocessable_Response(99),
        /**
         * <code>Logout_Request = 18;</code>
         */
        Logout_Request(18),
        /**
         * <code>Logout_Response = 19;</code>
         */
        Logout_Response(19),
        /**
         * <code>Forced_Offline_Request = 20;</code>
         */
        Forced_Offline_Request(20),
        /**
         * <code>Forced_Offline_Response = 21;</code>
         */
        Forced_Offline_Response(21),
        /**
         * <code>Wake_Up_New_Caller_Request = 22;</code>
         */
        Wake_Up_New_Caller_Request(22),
        /**
         * <code>Wake_Up_New_Caller_Response = 23;</code>
         */
        Wake_Up_New_Caller_Response(23),
        /**
         * <code>Put_In_New_Call_Request = 41;</code>
         */
        Put_In_New_Call_Request(41),
        /**
         * <code>Put_In_New_Call_Response = 42;</code>
         */
        Put_In_New_Call_Response(42),
        /**
         * <code>Get_Pool_Status_Request = 24;</code>
         */
        Get_Pool_Status_Request(24),
        /**
         * <code>Get_Pool_Status_Response = 26;</code>
         */
        Get_Pool_Status_Response(26),
        /**
         * <code>Get_Current_Task_Request = 27;</code>
         */
        Get_Current_Task_Request(27),
        /**
         * <code>Get_Current_Task_Response = 28;</code>
         */
        Get_Current_Task_Response(28),
        /**
         * <code>Tell_Illegal_Logout_Request = 29;</code>
         */
        Tell_Illegal_Logout_Request(29),
        /**
         * <code>Tell_Illegal_Logout_Response = 30;</code>
         */
        Tell_Illegal_Logout_Response(30),
        /**
         * <code>Remotely_Tell_Logout_Request = 33;</code>
         */
        Remotely_Tell_Logout_Request(33),
        /**
         * <code>Remotely_Tell_Logout_Reply = 34;</code>
         */
        Remotely_Tell_Logout_Reply(34),
        /**
         * <code>Congregation_UDP_Request = 35;</code>
         */
        Congregation_UDP_Request(35),
        /**
         * <code>Congregation_UDP_Reply = 36;</code>
         */
        Congregation_UDP_Reply(36),
        /**
         * <code>Refresh_Phone_Token_Request = 31;</code>
         */
        Refresh_Phone_Token_Request(31),
        /**
         * <code>Refresh_Phone_Token_Reply = 32;</code>
         */
        Refresh_Phone_Token_Reply(32),
        /**
         * <code>Conversation_Initiate_Call_New_Client_Request = 37;</code>
         */
        Conversation_Initiate_Call_New_Client_Request(37),
        /**
         * <code>Conversation_Initiate_Call_New_Client_Reply = 38;</code>
         */
        Conversation_Initiate_Call_New_Client_Reply(38),
        /**
         * <code>Conversation_Initiate_Transfer_Equipment_Request = 39;</code>
         */
        Conversation_Initiate_Transfer_Equipment_Request(39),
        /**
         * <code>Conversation_Initiate_Transfer_Equipment_Reply = 40;</code>
         */
        Conversation_Initiate_Transfer_Equipment_Reply(40),
        /**
         * <pre>
         * 通讯录事件ID分别为49、50
         * </pre>
         *
         * <code>Address_Book_Operate_Request = 49;</code>
         */
        Address_Book_Operate_Request(49),
        /**
         * <code>Address_Book_Operate_Reply = 50;</code>
         */
        Address_Book_Operate_Reply(50),
        /**
         * <pre>
         * 请求切换通话类型
         * </pre>
         *
         * <code>Swap_Call_Type_Request = 51;</code>
         */
        Swap_Call_Type_Request(51),
        /**
         * <pre>
         * 回复切换通话类型
         * </pre>
         *
         * <code>Swap_Call_Type_Reply = 52;</code>
         */
        Swap_Call_Type_Reply(52),
        /**
         * <pre>
         * （服务器区）请求客户端检查版本更新
         * </pre>
         *
         * <code>Check_Version_Request = 100;</code>
         */
        Check_Version_Request(100),
        /**
         * <pre>
         * （客户端区）回复服务器的检查客户端版本更新请求
         * </pre>
         *
         * <code>Check_Version_Response = 101;</code>
         */
        Check_Version_Response(101),
        /**
         * Stands for a number this table does not know. Only valueOf(EnumValueDescriptor) returns
         * it, when the descriptor index is -1. forNumber never returns it: forNumber(-1) falls to
         * the default branch and gives null. Its -1 is not a real code, so getNumber refuses it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Unspecified = 0;</code>
         */
        public static final int Unspecified_VALUE = 0;
        /**
         * <code>Push_Signal = 1;</code>
         */
        public static final int Push_Signal_VALUE = 1;
        /**
         * <code>Confirm_Online_Request = 2;</code>
         */
        public static final int Confirm_Online_Request_VALUE = 2;
        /**
         * <code>Confirm_Online_Response = 3;</code>
         */
        public static final int Confirm_Online_Response_VALUE = 3;
        /**
         * <code>Multimedia_Streaming_Request = 4;</code>
         */
        public static final int Multimedia_Streaming_Request_VALUE = 4;
        /**
         * <code>Login_Token_Validate_Request = 5;</code>
         */
        public static final int Login_Token_Validate_Request_VALUE = 5;
        /**
         * <code>Login_Token_Validate_Response = 6;</code>
         */
        public static final int Login_Token_Validate_Response_VALUE = 6;
        /**
         * <code>Can_Not_Handle_Reply = 7;</code>
         */
        public static final int Can_Not_Handle_Reply_VALUE = 7;
        /**
         * <code>Conversation_Initiate_Call_Request = 8;</code>
         */
        public static final int Conversation_Initiate_Call_Request_VALUE = 8;
        /**
         * <code>Conversation_Initiate_Call_Response = 9;</code>
         */
        public static final int Conversation_Initiate_Call_Response_VALUE = 9;
        /**
         * <code>Conversation_Initiate_Ring_Request = 10;</code>
         */
        public static final int Conversation_Initiate_Ring_Request_VALUE = 10;
        /**
         * <code>Conversation_Initiate_Ring_Response = 11;</code>
         */
        public static final int Conversation_Initiate_Ring_Response_VALUE = 11;
        /**
         * <code>Conversation_Channel_Request = 12;</code>
         */
        public static final int Conversation_Channel_Request_VALUE = 12;
        /**
         * <code>Conversation_Channel_Response = 13;</code>
         */
        public static final int Conversation_Channel_Response_VALUE = 13;
        /**
         * <code>Conversation_Termination_Request = 14;</code>
         */
        public static final int Conversation_Termination_Request_VALUE = 14;
        /**
         * <code>Multimedia_Streaming_Response = 15;</code>
         */
        public static final int Multimedia_Streaming_Response_VALUE = 15;
        /**
         * <code>Conversation_Termination_Response = 16;</code>
         */
        public static final int Conversation_Termination_Response_VALUE = 16;
        /**
         * <code>Login_Verification_Response = 17;</code>
         */
        public static final int Login_Verification_Response_VALUE = 17;
        /**
         * <code>Logout_Request = 18;</code>
         */
        public static final int Logout_Request_VALUE = 18;
        /**
         * <code>Logout_Response = 19;</code>
         */
        public static final int Logout_Response_VALUE = 19;
        /**
         * <code>Forced_Offline_Request = 20;</code>
         */
        public static final int Forced_Offline_Request_VALUE = 20;
        /**
         * <code>Forced_Offline_Response = 21;</code>
         */
        public static final int Forced_Offline_Response_VALUE = 21;
        /**
         * <code>Wake_Up_New_Caller_Request = 22;</code>
         */
        public static final int Wake_Up_New_Caller_Request_VALUE = 22;
        /**
         * <code>Wake_Up_New_Caller_Response = 23;</code>
         */
        public static final int Wake_Up_New_Caller_Response_VALUE = 23;
        /**
         * <code>Put_In_New_Call_Request = 41;</code>
         */
        public static final int Put_In_New_Call_Request_VALUE = 41;
        /**
         * <code>Put_In_New_Call_Response = 42;</code>
         */
        public static final int Put_In_New_Call_Response_VALUE = 42;
        /**
         * <code>Get_Pool_Status_Request = 24;</code>
         */
        public static final int Get_Pool_Status_Request_VALUE = 24;
        /**
         * <code>Conversation_Status_Push = 25;</code>
         */
        public static final int Conversation_Status_Push_VALUE = 25;
        /**
         * <code>Get_Pool_Status_Response = 26;</code>
         */
        public static final int Get_Pool_Status_Response_VALUE = 26;
        /**
         * <code>Get_Current_Task_Request = 27;</code>
         */
        public static final int Get_Current_Task_Request_VALUE = 27;
        /**
         * <code>Get_Current_Task_Response = 28;</code>
         */
        public static final int Get_Current_Task_Response_VALUE = 28;
        /**
         * <code>Tell_Illegal_Logout_Request = 29;</code>
         */
        public static final int Tell_Illegal_Logout_Request_VALUE = 29;
        /**
         * <code>Tell_Illegal_Logout_Response = 30;</code>
         */
        public static final int Tell_Illegal_Logout_Response_VALUE = 30;
        /**
         * <code>Remotely_Tell_Logout_Request = 33;</code>
         */
        public static final int Remotely_Tell_Logout_Request_VALUE = 33;
        /**
         * <code>Remotely_Tell_Logout_Reply = 34;</code>
         */
        public static final int Remotely_Tell_Logout_Reply_VALUE = 34;
        /**
         * <code>Congregation_UDP_Request = 35;</code>
         */
        public static final int Congregation_UDP_Request_VALUE = 35;
        /**
         * <code>Congregation_UDP_Reply = 36;</code>
         */
        public static final int Congregation_UDP_Reply_VALUE = 36;
        /**
         * <code>Refresh_Phone_Token_Request = 31;</code>
         */
        public static final int Refresh_Phone_Token_Request_VALUE = 31;
        /**
         * <code>Refresh_Phone_Token_Reply = 32;</code>
         */
        public static final int Refresh_Phone_Token_Reply_VALUE = 32;
        /**
         * <code>Conversation_Initiate_Call_New_Client_Request = 37;</code>
         */
        public static final int Conversation_Initiate_Call_New_Client_Request_VALUE = 37;
        /**
         * <code>Conversation_Initiate_Call_New_Client_Reply = 38;</code>
         */
        public static final int Conversation_Initiate_Call_New_Client_Reply_VALUE = 38;
        /**
         * <code>Conversation_Initiate_Transfer_Equipment_Request = 39;</code>
         */
        public static final int Conversation_Initiate_Transfer_Equipment_Request_VALUE = 39;
        /**
         * <code>Conversation_Initiate_Transfer_Equipment_Reply = 40;</code>
         */
        public static final int Conversation_Initiate_Transfer_Equipment_Reply_VALUE = 40;
        /**
         * <pre>
         * 通讯录事件ID分别为49、50
         * </pre>
         *
         * <code>Address_Book_Operate_Request = 49;</code>
         */
        public static final int Address_Book_Operate_Request_VALUE = 49;
        /**
         * <code>Address_Book_Operate_Reply = 50;</code>
         */
        public static final int Address_Book_Operate_Reply_VALUE = 50;
        /**
         * <pre>
         * 请求切换通话类型
         * </pre>
         *
         * <code>Swap_Call_Type_Request = 51;</code>
         */
        public static final int Swap_Call_Type_Request_VALUE = 51;
        /**
         * <pre>
         * 回复切换通话类型
         * </pre>
         *
         * <code>Swap_Call_Type_Reply = 52;</code>
         */
        public static final int Swap_Call_Type_Reply_VALUE = 52;
        /**
         * <pre>
         * （服务器区）请求客户端检查版本更新
         * </pre>
         *
         * <code>Check_Version_Request = 100;</code>
         */
        public static final int Check_Version_Request_VALUE = 100;
        /**
         * <pre>
         * （客户端区）回复服务器的检查客户端版本更新请求
         * </pre>
         *
         * <code>Check_Version_Response = 101;</code>
         */
        public static final int Check_Version_Response_VALUE = 101;
        /**
         * <code>Login_Verification_Request = 98;</code>
         */
        public static final int Login_Verification_Request_VALUE = 98;
        /**
         * <pre>
         * （客户端区）不能处理该请求
         * </pre>
         *
         * <code>Unprocessable_Response = 99;</code>
         */
        public static final int Unprocessable_Response_VALUE = 99;
        /**
         * <pre>
         * 跨服务器分机之间操作
         * </pre>
         *
         * <code>Cross_Conversation_Initiate_Call_Request = 108;</code>
         */
        public static final int Cross_Conversation_Initiate_Call_Request_VALUE = 108;
        /**
         * <code>Cross_Conversation_Initiate_Call_Response = 109;</code>
         */
        public static final int Cross_Conversation_Initiate_Call_Response_VALUE = 109;
        /**
         * <code>Cross_Verification_Request = 198;</code>
         */
        public static final int Cross_Verification_Request_VALUE = 198;
        /**
         * <code>Cross_Verification_Response = 199;</code>
         */
        public static final int Cross_Verification_Response_VALUE = 199;
        /**
         * <code>Cross_Initialization_CallPool_Request = 200;</code>
         */
        public static final int Cross_Initialization_CallPool_Request_VALUE = 200;
        /**
         * <code>Cross_Initialization_CallPool_Response = 201;</code>
         */
        public static final int Cross_Initialization_CallPool_Response_VALUE = 201;


        /**
         * Returns the number stored by the constructor. For example,
         * Check_Version_Request.getNumber() returns 100 and Unspecified.getNumber() returns 0.
         */
        public final int getNumber() {
            // UNRECOGNIZED holds -1 only as a placeholder. Throwing here keeps that -1 from ever
            // being written out as if it were a command code.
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
        public static ServerCommand valueOf(int value) {
            // Kept as an int overload that simply forwards. An unknown number still yields null,
            // exactly as with forNumber. This is separate from the built-in valueOf(String) that
            // every Java enum has.
            return forNumber(value);
        }

        /**
         * Turns a number into its constant through a single switch. Each number appears in exactly
         * one case, so the order of the cases has no effect. For example, forNumber(25) returns
         * Conversation_Status_Push and forNumber(108) returns
         * Cross_Conversation_Initiate_Call_Request. Callers must check for null, because unknown
         * numbers do not produce UNRECOGNIZED.
         */
        public static ServerCommand forNumber(int value) {
            switch (value) {
                case 0: return Unspecified;
                case 1: return Push_Signal;
                case 2: return Confirm_Online_Request;
                case 3: return Confirm_Online_Response;
                case 4: return Multimedia_Streaming_Request;
                case 5: return Login_Token_Validate_Request;
                case 6: return Login_Token_Validate_Response;
                case 7: return Can_Not_Handle_Reply;
                case 8: return Conversation_Initiate_Call_Request;
                case 9: return Conversation_Initiate_Call_Response;
                case 10: return Conversation_Initiate_Ring_Request;
                case 11: return Conversation_Initiate_Ring_Response;
                case 12: return Conversation_Channel_Request;
                case 13: return Conversation_Channel_Response;
                case 14: return Conversation_Termination_Request;
                case 15: return Multimedia_Streaming_Response;
                case 16: return Conversation_Termination_Response;
                case 17: return Login_Verification_Response;
                case 18: return Logout_Request;
                case 19: return Logout_Response;
                case 20: return Forced_Offline_Request;
                case 21: return Forced_Offline_Response;
                case 22: return Wake_Up_New_Caller_Request;
                case 23: return Wake_Up_New_Caller_Response;
                case 41: return Put_In_New_Call_Request;
                case 42: return Put_In_New_Call_Response;
                case 24: return Get_Pool_Status_Request;
                case 25: return Conversation_Status_Push;
                case 26: return Get_Pool_Status_Response;
                case 27: return Get_Current_Task_Request;
                case 28: return Get_Current_Task_Response;
                case 29: return Tell_Illegal_Logout_Request;
                case 30: return Tell_Illegal_Logout_Response;
                case 33: return Remotely_Tell_Logout_Request;
                case 34: return Remotely_Tell_Logout_Reply;
                case 35: return Congregation_UDP_Request;
                case 36: return Congregation_UDP_Reply;
                case 31: return Refresh_Phone_Token_Request;
                case 32: return Refresh_Phone_Token_Reply;
                case 37: return Conversation_Initiate_Call_New_Client_Request;
                case 38: return Conversation_Initiate_Call_New_Client_Reply;
                case 39: return Conversation_Initiate_Transfer_Equipment_Request;
                case 40: return Conversation_Initiate_Transfer_Equipment_Reply;
                case 49: return Address_Book_Operate_Request;
                case 50: return Address_Book_Operate_Reply;
                case 51: return Swap_Call_Type_Request;
                case 52: return Swap_Call_Type_Reply;
                case 100: return Check_Version_Request;
                case 101: return Check_Version_Response;
                case 98: return Login_Verification_Request;
                case 99: return Unprocessable_Response;
                case 108: return Cross_Conversation_Initiate_Call_Request;
                case 109: return Cross_Conversation_Initiate_Call_Response;
                case 198: return Cross_Verification_Request;
                case 199: return Cross_Verification_Response;
                case 200: return Cross_Initialization_CallPool_Request;
                case 201: return Cross_Initialization_CallPool_Response;
                // Reached for every gap in the numbering: 43 to 48, 53 to 97, 102 to 107 and 110
                // to 197. It is also reached for anything below 0 or above 201. For example,
                // forNumber(43) and forNumber(202) both return null.
                default: return null;
            }
        }

        /**
         * Gives protobuf library code a way to resolve numbers to constants without naming this
         * enum directly. Callers get the same shared instance every time.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ServerCommand>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Created once as a static final. It forwards each lookup to forNumber, so it behaves the
         * same way, including returning null for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
            ServerCommand> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ServerCommand>() {
                    // For example, findValueByNumber(199) returns Cross_Verification_Response, and
                    // findValueByNumber(150) returns null.
                    public ServerCommand findValueByNumber(int number) {
                        return ServerCommand.forNumber(number);
                    }
                };

        /**
         * Looks the constant up by ordinal(), not by number. This is correct only while the
         * descriptor lists its values in the same order as the constants are declared. For
         * example, Cross_Conversation_Initiate_Call_Request has ordinal 9, so it maps to
         * descriptor value 9 even though its number is 108.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Goes through the static getDescriptor, so the first call here also forces Command's
            // static block to build the file descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Instance form of the static getDescriptor below. It returns the same object for every
         * constant.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Fetches the enum type at position 0 of the file descriptor. That position works because
         * this enum is the file's first enum type, so adding another enum ahead of it would make
         * this return the wrong type.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Calling Command.getDescriptor makes sure the descriptor field has been assigned by
            // Command's static initializer before getEnumTypes is used.
            return obsaTra.Command
                .getDescriptor()
                .getEnumTypes()
                .get(0);
        }

        /**
         * In Java, values() returns a new copy of the array on each call. Caching it once avoids a
         * copy on every valueOf(EnumValueDescriptor) call. UNRECOGNIZED sits at the last index,
         * just like every other constant holds its ordinal position.
         */
        private static final ServerCommand[] VALUES = values();

        /**
         * Inverse of getValueDescriptor: it maps a descriptor value back to a constant by its
         * index. Like getValueDescriptor, it relies on the descriptor order and the declaration
         * order being the same.
         */
        public static ServerCommand valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Compares references, so a descriptor from any other enum type is rejected, even one
            // with the same value names. Without this check, an index from an unrelated enum would
            // quietly pick an arbitrary ServerCommand.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Checked before the array access, because VALUES[-1] would throw
            // ArrayIndexOutOfBoundsException instead of giving the placeholder constant.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // For example, a descriptor index of 9 returns VALUES[9], which is
            // Cross_Conversation_Initiate_Call_Request. This matches what getValueDescriptor
            // produced from ordinal 9.
            return VALUES[desc.getIndex()];
        }

        /**
         * The command number for this constant, fixed at construction. It is -1 only for
         * UNRECOGNIZED.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private, so the only numbers that exist are the ones
         * passed in the constant list above.
         */
        private ServerCommand(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:obsaTra.ServerCommand)
    }


    /**
     * Blocks instantiation; every member of Command is static.
     */
    private Command() {}

    /**
     * Accepts the full registry and hands it to the lite overload. There is nothing to register on
     * the full registry itself.
     */
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistry registry) {
        // ExtensionRegistry is a subclass of ExtensionRegistryLite. Without the cast, overload
        // resolution would pick this same method again, and it would recurse until
        // StackOverflowError.
        registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty because this file declares no extensions. Calling it is a no-op, kept so
     * callers can register extensions from every message file the same way.
     */
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the file descriptor built by the static block below. By the time any code outside
     * this class can call it, class initialization has finished and the field is set.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the static block rather than at its declaration. It
     * is written exactly once there.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // The serialized description of the file, split across concatenated string literals. Its
        // list of enum values must stay in the same order as the Java constants above, since
        // getValueDescriptor and valueOf(EnumValueDescriptor) both index by position.
        java.lang.String[] descriptorData = {
            "\n\rcommand.proto\022\010protoAPI*\210\017\n\rServerComm" +
                "and\022\017\n\013Unspecified\020\000\022\017\n\013Push_Signal\020\001\022\032\n" +
                "\026Confirm_Online_Request\020\002\022\033\n\027Confirm_Onl" +
                "ine_Response\020\003\022 \n\034Login_Token_Validate_R" +
                "equest\020\005\022!\n\035Login_Token_Validate_Respons" +
                "e\020\006\022\030\n\024Can_Not_Handle_Reply\020\007\022&\n\"Convers" +
                "ation_Initiate_Call_Request\020\010\022\'\n#Convers" +
                "ation_Initiate_Call_Response\020\t\022,\n(Cross_" +
                "Conversation_Initiate_Call_Request\020l\022-\n)" +
                "Cross_Conversation_Initiate_Call_Response" +
                "\020m\022&\n\"Conversation_Initiate_Ring_Request\020" +
                "\n\022\'\n#Conversation_Initiate_Ring_Response" +
                "\020\013\022 \n\034Conversation_Channel_Request\020\014\022!\n\035" +
                "Conversation_Channel_Response\020\r\022$\n Conver" +
                "sation_Termination_Request\020\016\022%\n!Conversa" +
                "tion_Termination_Response\020\020\022\034\n\030Conversat" +
                "ion_Status_Push\020\031\022 \n\034Multimedia_Streamin" +
                "g_Request\020\004\022!\n\035Multimedia_Streaming_Resp" +
                "onse\020\017\022\036\n\032Login_Verification_Request\020b\022\037" +
                "\n\033Login_Verification_Response\020\021\022\037\n\032Cross_" +
                "Verification_Request\020\306\001\022 \n\033Cross_Verific" +
                "ation_Response\020\307\001\022*\n%Cross_Initializatio" +
                "n_CallPool_Request\020\310\001\022+\n&Cross_Initializ" +
                "ation_CallPool_Response\020\311\001\022\032\n\026Unprocessa" +
                "ble_Response\020c\022\022\n\016Logout_Request\020\022\022\023\n\017Lo" +
                "gout_Response\020\023\022\032\n\026Forced_Offline_Reques" +
                "t\020\024\022\033\n\027Forced_Offline_Response\020\025\022\036\n\032Wake_" +
                "Up_New_Caller_Request\020\026\022\037\n\033Wake_Up_New_C" +
                "aller_Response\020\027\022\033\n\027Put_In_New_Call_Requ" +
                "est\020)\022\034\n\030Put_In_New_Call_Response\020*\022\033\n\027G" +
                "et_Pool_Status_Request\020\030\022\034\n\030Get_Pool_Sta" +
                "tus_Response\020\032\022\034\n\030Get_Current_Task_Reque" +
                "st\020\033\022\035\n\031Get_Current_Task_Response\020\034\022\037\n\033Te" +
                "ll_Illegal_Logout_Request\020\035\022 \n\034Tell_Ille" +
                "gal_Logout_Response\020\036\022 \n\034Remotely_Tell_L" +
                "ogout_Request\020!\022\036\n\032Remotely_Tell_Logout_" +
                "Reply\020\"\022\034\n\030Congregation_UDP_Request\020#\022\032\n\026" +
                "Congregation_UDP_Reply\020$\022\037\n\033Refresh_Phon" +
                "e_Token_Request\020\037\022\035\n\031Refresh_Phone_Token" +
                "_Reply\020 \0221\n-Conversation_Initiate_Call_Ne" +
                "w_Client_Request\020%\022/\n+Conversation_Initia" +
                "te_Call_New_Client_Reply\020&\0224\n0Conversatio" +
                "n_Initiate_Transfer_Equipment_Request\020\'\0222" +
                "\n.Conversation_Initiate_Transfer_Equipmen" +
                "t_Reply\020(\022 \n\034Address_Book_Operate_Request" +
                "\0201\022\036\n\032Address_Book_Operate_Reply\0202\022\032\n\026Swa" +
                "p_Call_Type_Request\0203\022\030\n\024Swap_Call_Type_" +
                "Reply\0204\022\031\n\025Check_Version_Request\020d\022\032\n\026Che" +
                "ck_Version_Response\020eB\014Z\n.;protoAPIb\006pro" +
                "to3"
        };
        // Parses the serialized data into a FileDescriptor. The empty array means this file is
        // linked against no other descriptor files. Any exception thrown here surfaces as
        // ExceptionInInitializerError, which leaves Command and every descriptor lookup on
        // ServerCommand unusable.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                });
    }
    // @@protoc_insertion_point(outer_class_scope)
}
