package selvetor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import selvetor.proto.ChangePassword.ChangePasswordRequest;
import selvetor.proto.ChangePassword.ChangePasswordRequestOrBuilder;
import selvetor.proto.CommandOuterClass.Command;
import selvetor.proto.DialogOuterClass.Dialog;
import selvetor.proto.DialogOuterClass.DialogOrBuilder;
import selvetor.proto.DialogOuterClass.DialogQueryRequest;
import selvetor.proto.DialogOuterClass.DialogQueryRequestOrBuilder;
import selvetor.proto.DialogOuterClass.DialogQueryResponse;
import selvetor.proto.DialogOuterClass.DialogQueryResponseOrBuilder;
import selvetor.proto.ErrorOuterClass.Error;
import selvetor.proto.FileTransfer.FileTransferRequest;
import selvetor.proto.FileTransfer.FileTransferRequestOrBuilder;
import selvetor.proto.FileTransfer.FileTransferResponse;
import selvetor.proto.FileTransfer.FileTransferResponseOrBuilder;
import selvetor.proto.Heartbeat.HeartbeatRequest;
import selvetor.proto.Heartbeat.HeartbeatRequestOrBuilder;
import selvetor.proto.Heartbeat.HeartbeatResponse;
import selvetor.proto.Heartbeat.HeartbeatResponseOrBuilder;
import selvetor.proto.Login.LoginRequest;
import selvetor.proto.Login.LoginRequestOrBuilder;
import selvetor.proto.Login.LoginResponse;
import selvetor.proto.Login.LoginResponseOrBuilder;
import selvetor.proto.Token.TokenRequest;
import selvetor.proto.Token.TokenRequestOrBuilder;
import selvetor.proto.VersionOuterClass.Version;
import selvetor.proto.VersionOuterClass.VersionOrBuilder;

public final class Message {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bclient_server/message.proto\u0012\ftecare.proto\u001a\u0012common/error.proto\u001a\u0014common/version.proto\u001a\u001bclient_server/command.proto\u001a\u0019client_server/login.proto\u001a\u001dclient_server/heartbeat.proto\u001a\u0019client_server/token.proto\u001a#client_server/change_password.proto\u001a!client_server/file_transfer.proto\u001a\u001aclient_server/dialog.proto\"\u00bf\u0006\n\u000eMessageWrapper\u0012&\n\u0007version\u0018\u0001 \u0001(\u000b2\u0015.tecare.proto.Version\u0012&\n\u0007command\u0018\u0002 \u0001(\u000e2\u0015.tecare.proto.Command\u0012'\n\nerror_code\u0018\u0003 \u0001(\u000e2\u0013.tecare.proto.Error\u0012\u000e\n\u0006msg_id\u0018\u0005 \u0001(\t\u00123\n\rlogin_request\u0018e \u0001(\u000b2\u001a.tecare.proto.LoginRequestH\0\u0012;\n\u0011heartbeat_request\u0018f \u0001(\u000b2\u001e.tecare.proto.HeartbeatRequestH\0\u00123\n\rtoken_request\u0018g \u0001(\u000b2\u001a.tecare.proto.TokenRequestH\0\u0012?\n\u0010password_request\u0018h \u0001(\u000b2#.tecare.proto.ChangePasswordRequestH\0\u0012B\n\u0015file_transfer_request\u0018i \u0001(\u000b2!.tecare.proto.FileTransferRequestH\0\u0012@\n\u0014dialog_query_request\u0018j \u0001(\u000b2 .tecare.proto.DialogQueryRequestH\0\u00126\n\u000elogin_response\u0018\u00c9\u0001 \u0001(\u000b2\u001b.tecare.proto.LoginResponseH\0\u0012>\n\u0012heartbeat_response\u0018\u00ca\u0001 \u0001(\u000b2\u001f.tecare.proto.HeartbeatResponseH\0\u0012E\n\u0016file_transfer_response\u0018\u00cb\u0001 \u0001(\u000b2\".tecare.proto.FileTransferResponseH\0\u0012C\n\u0015dialog_query_response\u0018\u00cc\u0001 \u0001(\u000b2!.tecare.proto.DialogQueryResponseH\0\u0012'\n\u0006dialog\u0018\u00ac\u0002 \u0001(\u000b2\u0014.tecare.proto.DialogH\0B\t\n\u0007messageb\u0006proto3"},
            new Descriptors.FileDescriptor[]{ErrorOuterClass.getDescriptor(), VersionOuterClass.getDescriptor(),
            CommandOuterClass.getDescriptor(), Login.getDescriptor(), Heartbeat.getDescriptor(), Token.getDescriptor(),
            ChangePassword.getDescriptor(), FileTransfer.getDescriptor(), DialogOuterClass.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_selvetor_proto_MessageWrapper_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_selvetor_proto_MessageWrapper_fieldAccessorTable;

    static {
        String[] fieldNames = {"Version", "Command", "ErrorCode", "MsgId", "LoginRequest", "HeartbeatRequest", "TokenRequest",
                "PasswordRequest", "FileTransferRequest", "DialogQueryRequest", "LoginResponse", "HeartbeatResponse",
                "FileTransferResponse", "DialogQueryResponse", "Dialog", "Message"};
        internal_static_selvetor_proto_MessageWrapper_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_selvetor_proto_MessageWrapper_descriptor,
                fieldNames);
        ErrorOuterClass.getDescriptor();
        VersionOuterClass.getDescriptor();
        CommandOuterClass.getDescriptor();
        Login.getDescriptor();
        Heartbeat.getDescriptor();
        Token.getDescriptor();
        ChangePassword.getDescriptor();
        FileTransfer.getDescriptor();
        DialogOuterClass.getDescriptor();
    }

    private Message() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class MessageWrapper extends GeneratedMessageV3 implements MessageWrapperOrBuilder {
        public static enum MessageCase implements Internal.EnumLite {
            LOGIN_REQUEST(101),
            HEARTBEAT_REQUEST(102),
            TOKEN_REQUEST(103),
            PASSWORD_REQUEST(104),
            FILE_TRANSFER_REQUEST(105),
            DIALOG_QUERY_REQUEST(106),
            LOGIN_RESPONSE(201),
            HEARTBEAT_RESPONSE(202),
            FILE_TRANSFER_RESPONSE(203),
            DIALOG_QUERY_RESPONSE(204),
            DIALOG(300),
            MESSAGE_NOT_SET(0);
            private final int value;

            private MessageCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static MessageWrapper.MessageCase valueOf(int value) {
                return forNumber(value);
            }

            public static MessageWrapper.MessageCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return MESSAGE_NOT_SET;
                    case 101:
                        return LOGIN_REQUEST;
                    case 102:
                        return HEARTBEAT_REQUEST;
                    case 103:
                        return TOKEN_REQUEST;
                    case 104:
                        return PASSWORD_REQUEST;
                    case 105:
                        return FILE_TRANSFER_REQUEST;
                    case 106:
                        return DIALOG_QUERY_REQUEST;
                    case 201:
                        return LOGIN_RESPONSE;
                    case 202:
                        return HEARTBEAT_RESPONSE;
                    case 203:
                        return FILE_TRANSFER_RESPONSE;
                    case 204:
                        return DIALOG_QUERY_RESPONSE;
                    case 300:
                        return DIALOG;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        private static final long serialVersionUID = 0L;
        private int messageCase_ = 0;
        private Object message_;
        public static final int VERSION_FIELD_NUMBER = 1;
        private Version version_;
        public static final int COMMAND_FIELD_NUMBER = 2;
        private int command_;
        public static final int ERROR_CODE_FIELD_NUMBER = 3;
        private int errorCode_;
        public static final int MSG_ID_FIELD_NUMBER = 5;
        private volatile Object msgId_;
        public static final int LOGIN_REQUEST_FIELD_NUMBER = 101;
        public static final int HEARTBEAT_REQUEST_FIELD_NUMBER = 102;
        public static final int TOKEN_REQUEST_FIELD_NUMBER = 103;
        public static final int PASSWORD_REQUEST_FIELD_NUMBER = 104;
        public static final int FILE_TRANSFER_REQUEST_FIELD_NUMBER = 105;
        public static final int DIALOG_QUERY_REQUEST_FIELD_NUMBER = 106;
        public static final int LOGIN_RESPONSE_FIELD_NUMBER = 201;
        public static final int HEARTBEAT_RESPONSE_FIELD_NUMBER = 202;
        public static final int FILE_TRANSFER_RESPONSE_FIELD_NUMBER = 203;
        public static final int DIALOG_QUERY_RESPONSE_FIELD_NUMBER = 204;
        public static final int DIALOG_FIELD_NUMBER = 300;
        private byte memoizedIsInitialized = -1;
        private static final MessageWrapper DEFAULT_INSTANCE = new MessageWrapper();
        private static final Parser<MessageWrapper> PARSER = new AbstractParser<MessageWrapper>() {
            public MessageWrapper parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageWrapper(input, extensionRegistry);
            }
        };

        private MessageWrapper(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private MessageWrapper() {
            this.command_ = 0;
            this.errorCode_ = 0;
            this.msgId_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MessageWrapper();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MessageWrapper(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag;
                        Version.Builder versionSubBuilder;
                        LoginRequest.Builder loginRequestSubBuilder;
                        HeartbeatRequest.Builder heartbeatRequestSubBuilder;
                        TokenRequest.Builder tokenRequestSubBuilder;
                        ChangePasswordRequest.Builder passwordRequestSubBuilder;
                        FileTransferRequest.Builder fileTransferRequestSubBuilder;
                        DialogQueryRequest.Builder dialogQueryRequestSubBuilder;
                        LoginResponse.Builder loginResponseSubBuilder;
                        HeartbeatResponse.Builder heartbeatResponseSubBuilder;
                        FileTransferResponse.Builder fileTransferResponseSubBuilder;
                        DialogQueryResponse.Builder dialogQueryResponseSubBuilder;
                        Dialog.Builder dialogSubBuilder;
                        switch(tag = input.readTag()) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                versionSubBuilder = null;
                                if (this.version_ != null) {
                                    versionSubBuilder = this.version_.toBuilder();
                                }

                                this.version_ = input.readMessage(Version.parser(), extensionRegistry);
                                if (versionSubBuilder != null) {
                                    versionSubBuilder.mergeFrom(this.version_);
                                    this.version_ = versionSubBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                this.command_ = input.readEnum();
                                break;
                            case 24:
                                this.errorCode_ = input.readEnum();
                                break;
                            case 42:
                                this.msgId_ = input.readStringRequireUtf8();
                                break;
                            case 810:
                                loginRequestSubBuilder = null;
                                if (this.messageCase_ == 101) {
                                    loginRequestSubBuilder = ((LoginRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(LoginRequest.parser(), extensionRegistry);
                                if (loginRequestSubBuilder != null) {
                                    loginRequestSubBuilder.mergeFrom((LoginRequest)this.message_);
                                    this.message_ = loginRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 101;
                                break;
                            case 818:
                                heartbeatRequestSubBuilder = null;
                                if (this.messageCase_ == 102) {
                                    heartbeatRequestSubBuilder = ((HeartbeatRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(HeartbeatRequest.parser(), extensionRegistry);
                                if (heartbeatRequestSubBuilder != null) {
                                    heartbeatRequestSubBuilder.mergeFrom((HeartbeatRequest)this.message_);
                                    this.message_ = heartbeatRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 102;
                                break;
                            case 826:
                                tokenRequestSubBuilder = null;
                                if (this.messageCase_ == 103) {
                                    tokenRequestSubBuilder = ((TokenRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(TokenRequest.parser(), extensionRegistry);
                                if (tokenRequestSubBuilder != null) {
                                    tokenRequestSubBuilder.mergeFrom((TokenRequest)this.message_);
                                    this.message_ = tokenRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 103;
                                break;
                            case 834:
                                passwordRequestSubBuilder = null;
                                if (this.messageCase_ == 104) {
                                    passwordRequestSubBuilder = ((ChangePasswordRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(ChangePasswordRequest.parser(), extensionRegistry);
                                if (passwordRequestSubBuilder != null) {
                                    passwordRequestSubBuilder.mergeFrom((ChangePasswordRequest)this.message_);
                                    this.message_ = passwordRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 104;
                                break;
                            case 842:
                                fileTransferRequestSubBuilder = null;
                                if (this.messageCase_ == 105) {
                                    fileTransferRequestSubBuilder = ((FileTransferRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(FileTransferRequest.parser(), extensionRegistry);
                                if (fileTransferRequestSubBuilder != null) {
                                    fileTransferRequestSubBuilder.mergeFrom((FileTransferRequest)this.message_);
                                    this.message_ = fileTransferRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 105;
                                break;
                            case 850:
                                dialogQueryRequestSubBuilder = null;
                                if (this.messageCase_ == 106) {
                                    dialogQueryRequestSubBuilder = ((DialogQueryRequest)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(DialogQueryRequest.parser(), extensionRegistry);
                                if (dialogQueryRequestSubBuilder != null) {
                                    dialogQueryRequestSubBuilder.mergeFrom((DialogQueryRequest)this.message_);
                                    this.message_ = dialogQueryRequestSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 106;
                                break;
                            case 1610:
                                loginResponseSubBuilder = null;
                                if (this.messageCase_ == 201) {
                                    loginResponseSubBuilder = ((LoginResponse)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(LoginResponse.parser(), extensionRegistry);
                                if (loginResponseSubBuilder != null) {
                                    loginResponseSubBuilder.mergeFrom((LoginResponse)this.message_);
                                    this.message_ = loginResponseSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 201;
                                break;
                            case 1618:
                                heartbeatResponseSubBuilder = null;
                                if (this.messageCase_ == 202) {
                                    heartbeatResponseSubBuilder = ((HeartbeatResponse)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(HeartbeatResponse.parser(), extensionRegistry);
                                if (heartbeatResponseSubBuilder != null) {
                                    heartbeatResponseSubBuilder.mergeFrom((HeartbeatResponse)this.message_);
                                    this.message_ = heartbeatResponseSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 202;
                                break;
                            case 1626:
                                fileTransferResponseSubBuilder = null;
                                if (this.messageCase_ == 203) {
                                    fileTransferResponseSubBuilder = ((FileTransferResponse)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(FileTransferResponse.parser(), extensionRegistry);
                                if (fileTransferResponseSubBuilder != null) {
                                    fileTransferResponseSubBuilder.mergeFrom((FileTransferResponse)this.message_);
                                    this.message_ = fileTransferResponseSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 203;
                                break;
                            case 1634:
                                dialogQueryResponseSubBuilder = null;
                                if (this.messageCase_ == 204) {
                                    dialogQueryResponseSubBuilder = ((DialogQueryResponse)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(DialogQueryResponse.parser(), extensionRegistry);
                                if (dialogQueryResponseSubBuilder != null) {
                                    dialogQueryResponseSubBuilder.mergeFrom((DialogQueryResponse)this.message_);
                                    this.message_ = dialogQueryResponseSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 204;
                                break;
                            case 2402:
                                dialogSubBuilder = null;
                                if (this.messageCase_ == 300) {
                                    dialogSubBuilder = ((Dialog)this.message_).toBuilder();
                                }

                                this.message_ = input.readMessage(Dialog.parser(), extensionRegistry);
                                if (dialogSubBuilder != null) {
                                    dialogSubBuilder.mergeFrom((Dialog)this.message_);
                                    this.message_ = dialogSubBuilder.buildPartial();
                                }

                                this.messageCase_ = 300;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Message.internal_static_selvetor_proto_MessageWrapper_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Message.internal_static_selvetor_proto_MessageWrapper_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageWrapper.class, MessageWrapper.Builder.class);
        }

        public MessageWrapper.MessageCase getMessageCase() {
            return MessageWrapper.MessageCase.forNumber(this.messageCase_);
        }

        public boolean hasVersion() {
            return this.version_ != null;
        }

        public Version getVersion() {
            return this.version_ == null ? Version.getDefaultInstance() : this.version_;
        }

        public VersionOrBuilder getVersionOrBuilder() {
            return this.getVersion();
        }

        public int getCommandValue() {
            return this.command_;
        }

        public Command getCommand() {
            Command result = Command.valueOf(this.command_);
            return result == null ? Command.UNRECOGNIZED : result;
        }

        public int getErrorCodeValue() {
            return this.errorCode_;
        }

        public Error getErrorCode() {
            Error result = Error.valueOf(this.errorCode_);
            return result == null ? Error.UNRECOGNIZED : result;
        }

        public String getMsgId() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.msgId_ = s;
                return s;
            }
        }

        public ByteString getMsgIdBytes() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.msgId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasLoginRequest() {
            return this.messageCase_ == 101;
        }

        public LoginRequest getLoginRequest() {
            return this.messageCase_ == 101 ? (LoginRequest)this.message_ : LoginRequest.getDefaultInstance();
        }

        public LoginRequestOrBuilder getLoginRequestOrBuilder() {
            return this.messageCase_ == 101 ? (LoginRequest)this.message_ : LoginRequest.getDefaultInstance();
        }

        public boolean hasHeartbeatRequest() {
            return this.messageCase_ == 102;
        }

        public HeartbeatRequest getHeartbeatRequest() {
            return this.messageCase_ == 102 ? (HeartbeatRequest)this.message_ : HeartbeatRequest.getDefaultInstance();
        }

        public HeartbeatRequestOrBuilder getHeartbeatRequestOrBuilder() {
            return this.messageCase_ == 102 ? (HeartbeatRequest)this.message_ : HeartbeatRequest.getDefaultInstance();
        }

        public boolean hasTokenRequest() {
            return this.messageCase_ == 103;
        }

        public TokenRequest getTokenRequest() {
            return this.messageCase_ == 103 ? (TokenRequest)this.message_ : TokenRequest.getDefaultInstance();
        }

        public TokenRequestOrBuilder getTokenRequestOrBuilder() {
            return this.messageCase_ == 103 ? (TokenRequest)this.message_ : TokenRequest.getDefaultInstance();
        }

        public boolean hasPasswordRequest() {
            return this.messageCase_ == 104;
        }

        public ChangePasswordRequest getPasswordRequest() {
            return this.messageCase_ == 104 ? (ChangePasswordRequest)this.message_ : ChangePasswordRequest.getDefaultInstance();
        }

        public ChangePasswordRequestOrBuilder getPasswordRequestOrBuilder() {
            return this.messageCase_ == 104 ? (ChangePasswordRequest)this.message_ : ChangePasswordRequest.getDefaultInstance();
        }

        public boolean hasFileTransferRequest() {
            return this.messageCase_ == 105;
        }

        public FileTransferRequest getFileTransferRequest() {
            return this.messageCase_ == 105 ? (FileTransferRequest)this.message_ : FileTransferRequest.getDefaultInstance();
        }

        public FileTransferRequestOrBuilder getFileTransferRequestOrBuilder() {
            return this.messageCase_ == 105 ? (FileTransferRequest)this.message_ : FileTransferRequest.getDefaultInstance();
        }

        public boolean hasDialogQueryRequest() {
            return this.messageCase_ == 106;
        }

        public DialogQueryRequest getDialogQueryRequest() {
            return this.messageCase_ == 106 ? (DialogQueryRequest)this.message_ : DialogQueryRequest.getDefaultInstance();
        }

        public DialogQueryRequestOrBuilder getDialogQueryRequestOrBuilder() {
            return this.messageCase_ == 106 ? (DialogQueryRequest)this.message_ : DialogQueryRequest.getDefaultInstance();
        }

        public boolean hasLoginResponse() {
            return this.messageCase_ == 201;
        }

        public LoginResponse getLoginResponse() {
            return this.messageCase_ == 201 ? (LoginResponse)this.message_ : LoginResponse.getDefaultInstance();
        }

        public LoginResponseOrBuilder getLoginResponseOrBuilder() {
            return this.messageCase_ == 201 ? (LoginResponse)this.message_ : LoginResponse.getDefaultInstance();
        }

        public boolean hasHeartbeatResponse() {
            return this.messageCase_ == 202;
        }

        public HeartbeatResponse getHeartbeatResponse() {
            return this.messageCase_ == 202 ? (HeartbeatResponse)this.message_ : HeartbeatResponse.getDefaultInstance();
        }

        public HeartbeatResponseOrBuilder getHeartbeatResponseOrBuilder() {
            return this.messageCase_ == 202 ? (HeartbeatResponse)this.message_ : HeartbeatResponse.getDefaultInstance();
        }

        public boolean hasFileTransferResponse() {
            return this.messageCase_ == 203;
        }

        public FileTransferResponse getFileTransferResponse() {
            return this.messageCase_ == 203 ? (FileTransferResponse)this.message_ : FileTransferResponse.getDefaultInstance();
        }

        public FileTransferResponseOrBuilder getFileTransferResponseOrBuilder() {
            return this.messageCase_ == 203 ? (FileTransferResponse)this.message_ : FileTransferResponse.getDefaultInstance();
        }

        public boolean hasDialogQueryResponse() {
            return this.messageCase_ == 204;
        }

        public DialogQueryResponse getDialogQueryResponse() {
            return this.messageCase_ == 204 ? (DialogQueryResponse)this.message_ : DialogQueryResponse.getDefaultInstance();
        }

        public DialogQueryResponseOrBuilder getDialogQueryResponseOrBuilder() {
            return this.messageCase_ == 204 ? (DialogQueryResponse)this.message_ : DialogQueryResponse.getDefaultInstance();
        }

        public boolean hasDialog() {
            return this.messageCase_ == 300;
        }

        public Dialog getDialog() {
            return this.messageCase_ == 300 ? (Dialog)this.message_ : Dialog.getDefaultInstance();
        }

        public DialogOrBuilder getDialogOrBuilder() {
            return this.messageCase_ == 300 ? (Dialog)this.message_ : Dialog.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.version_ != null) {
                output.writeMessage(1, this.getVersion());
            }

            if (this.command_ != Command.CMD_UNSPECIFIED.getNumber()) {
                output.writeEnum(2, this.command_);
            }

            if (this.errorCode_ != Error.TE_ERROR_UNSPECIFIED.getNumber()) {
                output.writeEnum(3, this.errorCode_);
            }

            if (!this.getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.msgId_);
            }

            if (this.messageCase_ == 101) {
                output.writeMessage(101, (LoginRequest)this.message_);
            }

            if (this.messageCase_ == 102) {
                output.writeMessage(102, (HeartbeatRequest)this.message_);
            }

            if (this.messageCase_ == 103) {
                output.writeMessage(103, (TokenRequest)this.message_);
            }

            if (this.messageCase_ == 104) {
                output.writeMessage(104, (ChangePasswordRequest)this.message_);
            }

            if (this.messageCase_ == 105) {
                output.writeMessage(105, (FileTransferRequest)this.message_);
            }

            if (this.messageCase_ == 106) {
                output.writeMessage(106, (DialogQueryRequest)this.message_);
            }

            if (this.messageCase_ == 201) {
                output.writeMessage(201, (LoginResponse)this.message_);
            }

            if (this.messageCase_ == 202) {
                output.writeMessage(202, (HeartbeatResponse)this.message_);
            }

            if (this.messageCase_ == 203) {
                output.writeMessage(203, (FileTransferResponse)this.message_);
            }

            if (this.messageCase_ == 204) {
                output.writeMessage(204, (DialogQueryResponse)this.message_);
            }

            if (this.messageCase_ == 300) {
                output.writeMessage(300, (Dialog)this.message_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.version_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getVersion());
                }

                if (this.command_ != Command.CMD_UNSPECIFIED.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.command_);
                }

                if (this.errorCode_ != Error.TE_ERROR_UNSPECIFIED.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.errorCode_);
                }

                if (!this.getMsgIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.msgId_);
                }

                if (this.messageCase_ == 101) {
                    size += CodedOutputStream.computeMessageSize(101, (LoginRequest)this.message_);
                }

                if (this.messageCase_ == 102) {
                    size += CodedOutputStream.computeMessageSize(102, (HeartbeatRequest)this.message_);
                }

                if (this.messageCase_ == 103) {
                    size += CodedOutputStream.computeMessageSize(103, (TokenRequest)this.message_);
                }

                if (this.messageCase_ == 104) {
                    size += CodedOutputStream.computeMessageSize(104, (ChangePasswordRequest)this.message_);
                }

                if (this.messageCase_ == 105) {
                    size += CodedOutputStream.computeMessageSize(105, (FileTransferRequest)this.message_);
                }

                if (this.messageCase_ == 106) {
                    size += CodedOutputStream.computeMessageSize(106, (DialogQueryRequest)this.message_);
                }

                if (this.messageCase_ == 201) {
                    size += CodedOutputStream.computeMessageSize(201, (LoginResponse)this.message_);
                }

                if (this.messageCase_ == 202) {
                    size += CodedOutputStream.computeMessageSize(202, (HeartbeatResponse)this.message_);
                }

                if (this.messageCase_ == 203) {
                    size += CodedOutputStream.computeMessageSize(203, (FileTransferResponse)this.message_);
                }

                if (this.messageCase_ == 204) {
                    size += CodedOutputStream.computeMessageSize(204, (DialogQueryResponse)this.message_);
                }

                if (this.messageCase_ == 300) {
                    size += CodedOutputStream.computeMessageSize(300, (Dialog)this.message_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MessageWrapper)) {
                return super.equals(obj);
            } else {
                MessageWrapper other = (MessageWrapper)obj;
                if (this.hasVersion() != other.hasVersion()) {
                    return false;
                } else if (this.hasVersion() && !this.getVersion().equals(other.getVersion())) {
                    return false;
                } else if (this.command_ != other.command_) {
                    return false;
                } else if (this.errorCode_ != other.errorCode_) {
                    return false;
                } else if (!this.getMsgId().equals(other.getMsgId())) {
                    return false;
                } else if (!this.getMessageCase().equals(other.getMessageCase())) {
                    return false;
                } else {
                    switch(this.messageCase_) {
                        case 101:
                            if (!this.getLoginRequest().equals(other.getLoginRequest())) {
                                return false;
                            }
                            break;
                        case 102:
                            if (!this.getHeartbeatRequest().equals(other.getHeartbeatRequest())) {
                                return false;
                            }
                            break;
                        case 103:
                            if (!this.getTokenRequest().equals(other.getTokenRequest())) {
                                return false;
                            }
                            break;
                        case 104:
                            if (!this.getPasswordRequest().equals(other.getPasswordRequest())) {
                                return false;
                            }
                            break;
                        case 105:
                            if (!this.getFileTransferRequest().equals(other.getFileTransferRequest())) {
                                return false;
                            }
                            break;
                        case 106:
                            if (!this.getDialogQueryRequest().equals(other.getDialogQueryRequest())) {
                                return false;
                            }
                            break;
                        case 201:
                            if (!this.getLoginResponse().equals(other.getLoginResponse())) {
                                return false;
                            }
                            break;
                        case 202:
                            if (!this.getHeartbeatResponse().equals(other.getHeartbeatResponse())) {
                                return false;
                            }
                            break;
                        case 203:
                            if (!this.getFileTransferResponse().equals(other.getFileTransferResponse())) {
                                return false;
                            }
                            break;
                        case 204:
                            if (!this.getDialogQueryResponse().equals(other.getDialogQueryResponse())) {
                                return false;
                            }
                            break;
                        case 300:
                            if (!this.getDialog().equals(other.getDialog())) {
                                return false;
                            }
                    }

                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                if (this.hasVersion()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getVersion().hashCode();
                }

                hash = hash * 37 + 2;
                hash = hash * 53 + this.command_;
                hash = hash * 37 + 3;
                hash = hash * 53 + this.errorCode_;
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getMsgId().hashCode();
                switch(this.messageCase_) {
                    case 101:
                        hash = hash * 37 + 101;
                        hash = hash * 53 + this.getLoginRequest().hashCode();
                        break;
                    case 102:
                        hash = hash * 37 + 102;
                        hash = hash * 53 + this.getHeartbeatRequest().hashCode();
                        break;
                    case 103:
                        hash = hash * 37 + 103;
                        hash = hash * 53 + this.getTokenRequest().hashCode();
                        break;
                    case 104:
                        hash = hash * 37 + 104;
                        hash = hash * 53 + this.getPasswordRequest().hashCode();
                        break;
                    case 105:
                        hash = hash * 37 + 105;
                        hash = hash * 53 + this.getFileTransferRequest().hashCode();
                        break;
                    case 106:
                        hash = hash * 37 + 106;
                        hash = hash * 53 + this.getDialogQueryRequest().hashCode();
                        break;
                    case 201:
                        hash = hash * 37 + 201;
                        hash = hash * 53 + this.getLoginResponse().hashCode();
                        break;
                    case 202:
                        hash = hash * 37 + 202;
                        hash = hash * 53 + this.getHeartbeatResponse().hashCode();
                        break;
                    case 203:
                        hash = hash * 37 + 203;
                        hash = hash * 53 + this.getFileTransferResponse().hashCode();
                        break;
                    case 204:
                        hash = hash * 37 + 204;
                        hash = hash * 53 + this.getDialogQueryResponse().hashCode();
                        break;
                    case 300:
                        hash = hash * 37 + 300;
                        hash = hash * 53 + this.getDialog().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MessageWrapper parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageWrapper parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageWrapper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageWrapper parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageWrapper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageWrapper parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MessageWrapper parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MessageWrapper parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MessageWrapper parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MessageWrapper parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MessageWrapper parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MessageWrapper.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MessageWrapper.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MessageWrapper.Builder newBuilder(MessageWrapper prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MessageWrapper.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MessageWrapper.Builder() : (new MessageWrapper.Builder()).mergeFrom(this);
        }

        protected MessageWrapper.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MessageWrapper.Builder builder = new MessageWrapper.Builder(parent);
            return builder;
        }

        public static MessageWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MessageWrapper> parser() {
            return PARSER;
        }

        public Parser<MessageWrapper> getParserForType() {
            return PARSER;
        }

        public MessageWrapper getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MessageWrapper.Builder> implements MessageWrapperOrBuilder {
            private int messageCase_ = 0;
            private Object message_;
            private SingleFieldBuilderV3<Version, Version.Builder, VersionOrBuilder> versionBuilder_;
            private Version version_;
            private int command_ = 0;
            private int errorCode_ = 0;
            private Object msgId_ = "";
            private SingleFieldBuilderV3<LoginRequest, LoginRequest.Builder, LoginRequestOrBuilder> loginRequestBuilder_;
            private SingleFieldBuilderV3<HeartbeatRequest, HeartbeatRequest.Builder, HeartbeatRequestOrBuilder> heartbeatRequestBuilder_;
            private SingleFieldBuilderV3<TokenRequest, TokenRequest.Builder, TokenRequestOrBuilder> tokenRequestBuilder_;
            private SingleFieldBuilderV3<ChangePasswordRequest, ChangePasswordRequest.Builder, ChangePasswordRequestOrBuilder> passwordRequestBuilder_;
            private SingleFieldBuilderV3<FileTransferRequest, FileTransferRequest.Builder, FileTransferRequestOrBuilder> fileTransferRequestBuilder_;
            private SingleFieldBuilderV3<DialogQueryRequest, DialogQueryRequest.Builder, DialogQueryRequestOrBuilder> dialogQueryRequestBuilder_;
            private SingleFieldBuilderV3<LoginResponse, LoginResponse.Builder, LoginResponseOrBuilder> loginResponseBuilder_;
            private SingleFieldBuilderV3<HeartbeatResponse, HeartbeatResponse.Builder, HeartbeatResponseOrBuilder> heartbeatResponseBuilder_;
            private SingleFieldBuilderV3<FileTransferResponse, FileTransferResponse.Builder, FileTransferResponseOrBuilder> fileTransferResponseBuilder_;
            private SingleFieldBuilderV3<DialogQueryResponse, DialogQueryResponse.Builder, DialogQueryResponseOrBuilder> dialogQueryResponseBuilder_;
            private SingleFieldBuilderV3<Dialog, Dialog.Builder, DialogOrBuilder> dialogBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Message.internal_static_selvetor_proto_MessageWrapper_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Message.internal_static_selvetor_proto_MessageWrapper_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageWrapper.class, MessageWrapper.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MessageWrapper.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public MessageWrapper.Builder clear() {
                super.clear();
                if (this.versionBuilder_ == null) {
                    this.version_ = null;
                } else {
                    this.version_ = null;
                    this.versionBuilder_ = null;
                }

                this.command_ = 0;
                this.errorCode_ = 0;
                this.msgId_ = "";
                this.messageCase_ = 0;
                this.message_ = null;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Message.internal_static_selvetor_proto_MessageWrapper_descriptor;
            }

            public MessageWrapper getDefaultInstanceForType() {
                return MessageWrapper.getDefaultInstance();
            }

            public MessageWrapper build() {
                MessageWrapper result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MessageWrapper buildPartial() {
                MessageWrapper result = new MessageWrapper(this);
                if (this.versionBuilder_ == null) {
                    result.version_ = this.version_;
                } else {
                    result.version_ = this.versionBuilder_.build();
                }

                result.command_ = this.command_;
                result.errorCode_ = this.errorCode_;
                result.msgId_ = this.msgId_;
                if (this.messageCase_ == 101) {
                    if (this.loginRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.loginRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 102) {
                    if (this.heartbeatRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.heartbeatRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 103) {
                    if (this.tokenRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.tokenRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 104) {
                    if (this.passwordRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.passwordRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 105) {
                    if (this.fileTransferRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.fileTransferRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 106) {
                    if (this.dialogQueryRequestBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.dialogQueryRequestBuilder_.build();
                    }
                }

                if (this.messageCase_ == 201) {
                    if (this.loginResponseBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.loginResponseBuilder_.build();
                    }
                }

                if (this.messageCase_ == 202) {
                    if (this.heartbeatResponseBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.heartbeatResponseBuilder_.build();
                    }
                }

                if (this.messageCase_ == 203) {
                    if (this.fileTransferResponseBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.fileTransferResponseBuilder_.build();
                    }
                }

                if (this.messageCase_ == 204) {
                    if (this.dialogQueryResponseBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.dialogQueryResponseBuilder_.build();
                    }
                }

                if (this.messageCase_ == 300) {
                    if (this.dialogBuilder_ == null) {
                        result.message_ = this.message_;
                    } else {
                        result.message_ = this.dialogBuilder_.build();
                    }
                }

                result.messageCase_ = this.messageCase_;
                this.onBuilt();
                return result;
            }

            public MessageWrapper.Builder clone() {
                return super.clone();
            }

            public MessageWrapper.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public MessageWrapper.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public MessageWrapper.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public MessageWrapper.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public MessageWrapper.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public MessageWrapper.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof MessageWrapper) {
                    return this.mergeFrom((MessageWrapper) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MessageWrapper.Builder mergeFrom(MessageWrapper other) {
                if (other == MessageWrapper.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasVersion()) {
                        this.mergeVersion(other.getVersion());
                    }

                    if (other.command_ != 0) {
                        this.setCommandValue(other.getCommandValue());
                    }

                    if (other.errorCode_ != 0) {
                        this.setErrorCodeValue(other.getErrorCodeValue());
                    }

                    if (!other.getMsgId().isEmpty()) {
                        this.msgId_ = other.msgId_;
                        this.onChanged();
                    }

                    switch(other.getMessageCase()) {
                        case LOGIN_REQUEST:
                            this.mergeLoginRequest(other.getLoginRequest());
                            break;
                        case HEARTBEAT_REQUEST:
                            this.mergeHeartbeatRequest(other.getHeartbeatRequest());
                            break;
                        case TOKEN_REQUEST:
                            this.mergeTokenRequest(other.getTokenRequest());
                            break;
                        case PASSWORD_REQUEST:
                            this.mergePasswordRequest(other.getPasswordRequest());
                            break;
                        case FILE_TRANSFER_REQUEST:
                            this.mergeFileTransferRequest(other.getFileTransferRequest());
                            break;
                        case DIALOG_QUERY_REQUEST:
                            this.mergeDialogQueryRequest(other.getDialogQueryRequest());
                            break;
                        case LOGIN_RESPONSE:
                            this.mergeLoginResponse(other.getLoginResponse());
                            break;
                        case HEARTBEAT_RESPONSE:
                            this.mergeHeartbeatResponse(other.getHeartbeatResponse());
                            break;
                        case FILE_TRANSFER_RESPONSE:
                            this.mergeFileTransferResponse(other.getFileTransferResponse());
                            break;
                        case DIALOG_QUERY_RESPONSE:
                            this.mergeDialogQueryResponse(other.getDialogQueryResponse());
                            break;
                        case DIALOG:
                            this.mergeDialog(other.getDialog());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MessageWrapper.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MessageWrapper parsedMessage = null;

                try {
                    parsedMessage = MessageWrapper.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageWrapper)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageWrapper.MessageCase getMessageCase() {
                return MessageWrapper.MessageCase.forNumber(this.messageCase_);
            }

            public MessageWrapper.Builder clearMessage() {
                this.messageCase_ = 0;
                this.message_ = null;
                this.onChanged();
                return this;
            }

            public boolean hasVersion() {
                return this.versionBuilder_ != null || this.version_ != null;
            }

            public Version getVersion() {
                if (this.versionBuilder_ == null) {
                    return this.version_ == null ? Version.getDefaultInstance() : this.version_;
                } else {
                    return this.versionBuilder_.getMessage();
                }
            }

            public MessageWrapper.Builder setVersion(Version value) {
                if (this.versionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.version_ = value;
                    this.onChanged();
                } else {
                    this.versionBuilder_.setMessage(value);
                }

                return this;
            }

            public MessageWrapper.Builder setVersion(Version.Builder builderForValue) {
                if (this.versionBuilder_ == null) {
                    this.version_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.versionBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public MessageWrapper.Builder mergeVersion(Version value) {
                if (this.versionBuilder_ == null) {
                    if (this.version_ != null) {
                        this.version_ = Version.newBuilder(this.version_).mergeFrom(value).buildPartial();
                    } else {
                        this.version_ = value;
                    }

                    this.onChanged();
                } else {
                    this.versionBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MessageWrapper.Builder clearVersion() {
                if (this.versionBuilder_ == null) {
                    this.version_ = null;
                    this.onChanged();
                } else {
                    this.version_ = null;
                    this.versionBuilder_ = null;
                }

                return this;
            }

            public Version.Builder getVersionBuilder() {
                this.onChanged();
                return this.getVersionFieldBuilder().getBuilder();
            }

            public VersionOrBuilder getVersionOrBuilder() {
                if (this.versionBuilder_ != null) {
                    return this.versionBuilder_.getMessageOrBuilder();
                } else {
                    return this.version_ == null ? Version.getDefaultInstance() : this.version_;
                }
            }

            private SingleFieldBuilderV3<Version, Version.Builder, VersionOrBuilder> getVersionFieldBuilder() {
                if (this.versionBuilder_ == null) {
                    this.versionBuilder_ = new SingleFieldBuilderV3<>(this.getVersion(), this.getParentForChildren(), this.isClean());
                    this.version_ = null;
                }

                return this.versionBuilder_;
            }

            public int getCommandValue() {
                return this.command_;
            }

            public MessageWrapper.Builder setCommandValue(int value) {
                this.command_ = value;
                this.onChanged();
                return this;
            }

            public Command getCommand() {
                Command result = Command.valueOf(this.command_);
                return result == null ? Command.UNRECOGNIZED : result;
            }

            public MessageWrapper.Builder setCommand(Command value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.command_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public MessageWrapper.Builder clearCommand() {
                this.command_ = 0;
                this.onChanged();
                return this;
            }

            public int getErrorCodeValue() {
                return this.errorCode_;
            }

            public MessageWrapper.Builder setErrorCodeValue(int value) {
                this.errorCode_ = value;
                this.onChanged();
                return this;
            }

            public Error getErrorCode() {
                Error result = Error.valueOf(this.errorCode_);
                return result == null ? Error.UNRECOGNIZED : result;
            }

            public MessageWrapper.Builder setErrorCode(Error value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.errorCode_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public MessageWrapper.Builder clearErrorCode() {
                this.errorCode_ = 0;
                this.onChanged();
                return this;
            }

            public String getMsgId() {
                Object ref = this.msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.msgId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getMsgIdBytes() {
                Object ref = this.msgId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.msgId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MessageWrapper.Builder setMsgId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.msgId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MessageWrapper.Builder clearMsgId() {
                this.msgId_ = MessageWrapper.getDefaultInstance().getMsgId();
                this.onChanged();
                return this;
            }

            public MessageWrapper.Builder setMsgIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MessageWrapper.checkByteStringIsUtf8(value);
                    this.msgId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasLoginRequest() {
                return this.messageCase_ == 101;
            }

            public LoginRequest getLoginRequest() {
                if (this.loginRequestBuilder_ == null) {
                    if (this.messageCase_ == 101) {
                        return (LoginRequest)this.message_;
                    }

                    return LoginRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 101 ? this.loginRequestBuilder_.getMessage() : LoginRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setLoginRequest(LoginRequest value) {
                if (this.loginRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.loginRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 101;
                return this;
            }

            public MessageWrapper.Builder setLoginRequest(LoginRequest.Builder builderForValue) {
                if (this.loginRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.loginRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 101;
                return this;
            }

            public MessageWrapper.Builder mergeLoginRequest(LoginRequest value) {
                if (this.loginRequestBuilder_ == null) {
                    if (this.messageCase_ == 101 && this.message_ != LoginRequest.getDefaultInstance()) {
                        this.message_ = LoginRequest.newBuilder((LoginRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 101) {
                        this.loginRequestBuilder_.mergeFrom(value);
                    } else {
                        this.loginRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 101;
                return this;
            }

            public MessageWrapper.Builder clearLoginRequest() {
                if (this.loginRequestBuilder_ == null) {
                    if (this.messageCase_ == 101) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 101) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.loginRequestBuilder_.clear();
                }

                return this;
            }

            public LoginRequest.Builder getLoginRequestBuilder() {
                return this.getLoginRequestFieldBuilder().getBuilder();
            }

            public LoginRequestOrBuilder getLoginRequestOrBuilder() {
                if (this.messageCase_ == 101 && this.loginRequestBuilder_ != null) {
                    return this.loginRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 101 ? (LoginRequest)this.message_ : LoginRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<LoginRequest, LoginRequest.Builder, LoginRequestOrBuilder> getLoginRequestFieldBuilder() {
                if (this.loginRequestBuilder_ == null) {
                    if (this.messageCase_ != 101) {
                        this.message_ = LoginRequest.getDefaultInstance();
                    }

                    this.loginRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (LoginRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 101;
                this.onChanged();
                return this.loginRequestBuilder_;
            }

            public boolean hasHeartbeatRequest() {
                return this.messageCase_ == 102;
            }

            public HeartbeatRequest getHeartbeatRequest() {
                if (this.heartbeatRequestBuilder_ == null) {
                    if (this.messageCase_ == 102) {
                        return (HeartbeatRequest)this.message_;
                    }

                    return HeartbeatRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 102 ? this.heartbeatRequestBuilder_.getMessage() : HeartbeatRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setHeartbeatRequest(HeartbeatRequest value) {
                if (this.heartbeatRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.heartbeatRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 102;
                return this;
            }

            public MessageWrapper.Builder setHeartbeatRequest(HeartbeatRequest.Builder builderForValue) {
                if (this.heartbeatRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.heartbeatRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 102;
                return this;
            }

            public MessageWrapper.Builder mergeHeartbeatRequest(HeartbeatRequest value) {
                if (this.heartbeatRequestBuilder_ == null) {
                    if (this.messageCase_ == 102 && this.message_ != HeartbeatRequest.getDefaultInstance()) {
                        this.message_ = HeartbeatRequest.newBuilder((HeartbeatRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 102) {
                        this.heartbeatRequestBuilder_.mergeFrom(value);
                    } else {
                        this.heartbeatRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 102;
                return this;
            }

            public MessageWrapper.Builder clearHeartbeatRequest() {
                if (this.heartbeatRequestBuilder_ == null) {
                    if (this.messageCase_ == 102) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 102) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.heartbeatRequestBuilder_.clear();
                }

                return this;
            }

            public HeartbeatRequest.Builder getHeartbeatRequestBuilder() {
                return this.getHeartbeatRequestFieldBuilder().getBuilder();
            }

            public HeartbeatRequestOrBuilder getHeartbeatRequestOrBuilder() {
                if (this.messageCase_ == 102 && this.heartbeatRequestBuilder_ != null) {
                    return this.heartbeatRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 102 ? (HeartbeatRequest)this.message_ : HeartbeatRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<HeartbeatRequest, HeartbeatRequest.Builder, HeartbeatRequestOrBuilder> getHeartbeatRequestFieldBuilder() {
                if (this.heartbeatRequestBuilder_ == null) {
                    if (this.messageCase_ != 102) {
                        this.message_ = HeartbeatRequest.getDefaultInstance();
                    }

                    this.heartbeatRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (HeartbeatRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 102;
                this.onChanged();
                return this.heartbeatRequestBuilder_;
            }

            public boolean hasTokenRequest() {
                return this.messageCase_ == 103;
            }

            public TokenRequest getTokenRequest() {
                if (this.tokenRequestBuilder_ == null) {
                    if (this.messageCase_ == 103) {
                        return (TokenRequest)this.message_;
                    }

                    return TokenRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 103 ? this.tokenRequestBuilder_.getMessage() : TokenRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setTokenRequest(TokenRequest value) {
                if (this.tokenRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.tokenRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 103;
                return this;
            }

            public MessageWrapper.Builder setTokenRequest(TokenRequest.Builder builderForValue) {
                if (this.tokenRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.tokenRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 103;
                return this;
            }

            public MessageWrapper.Builder mergeTokenRequest(TokenRequest value) {
                if (this.tokenRequestBuilder_ == null) {
                    if (this.messageCase_ == 103 && this.message_ != TokenRequest.getDefaultInstance()) {
                        this.message_ = TokenRequest.newBuilder((TokenRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 103) {
                        this.tokenRequestBuilder_.mergeFrom(value);
                    } else {
                        this.tokenRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 103;
                return this;
            }

            public MessageWrapper.Builder clearTokenRequest() {
                if (this.tokenRequestBuilder_ == null) {
                    if (this.messageCase_ == 103) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 103) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.tokenRequestBuilder_.clear();
                }

                return this;
            }

            public TokenRequest.Builder getTokenRequestBuilder() {
                return this.getTokenRequestFieldBuilder().getBuilder();
            }

            public TokenRequestOrBuilder getTokenRequestOrBuilder() {
                if (this.messageCase_ == 103 && this.tokenRequestBuilder_ != null) {
                    return this.tokenRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 103 ? (TokenRequest)this.message_ : TokenRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<TokenRequest, TokenRequest.Builder, TokenRequestOrBuilder> getTokenRequestFieldBuilder() {
                if (this.tokenRequestBuilder_ == null) {
                    if (this.messageCase_ != 103) {
                        this.message_ = TokenRequest.getDefaultInstance();
                    }

                    this.tokenRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (TokenRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 103;
                this.onChanged();
                return this.tokenRequestBuilder_;
            }

            public boolean hasPasswordRequest() {
                return this.messageCase_ == 104;
            }

            public ChangePasswordRequest getPasswordRequest() {
                if (this.passwordRequestBuilder_ == null) {
                    if (this.messageCase_ == 104) {
                        return (ChangePasswordRequest)this.message_;
                    }

                    return ChangePasswordRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 104 ? this.passwordRequestBuilder_.getMessage() : ChangePasswordRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setPasswordRequest(ChangePasswordRequest value) {
                if (this.passwordRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.passwordRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 104;
                return this;
            }

            public MessageWrapper.Builder setPasswordRequest(ChangePasswordRequest.Builder builderForValue) {
                if (this.passwordRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.passwordRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 104;
                return this;
            }

            public MessageWrapper.Builder mergePasswordRequest(ChangePasswordRequest value) {
                if (this.passwordRequestBuilder_ == null) {
                    if (this.messageCase_ == 104 && this.message_ != ChangePasswordRequest.getDefaultInstance()) {
                        this.message_ = ChangePasswordRequest.newBuilder((ChangePasswordRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 104) {
                        this.passwordRequestBuilder_.mergeFrom(value);
                    } else {
                        this.passwordRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 104;
                return this;
            }

            public MessageWrapper.Builder clearPasswordRequest() {
                if (this.passwordRequestBuilder_ == null) {
                    if (this.messageCase_ == 104) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 104) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.passwordRequestBuilder_.clear();
                }

                return this;
            }

            public ChangePasswordRequest.Builder getPasswordRequestBuilder() {
                return this.getPasswordRequestFieldBuilder().getBuilder();
            }

            public ChangePasswordRequestOrBuilder getPasswordRequestOrBuilder() {
                if (this.messageCase_ == 104 && this.passwordRequestBuilder_ != null) {
                    return this.passwordRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 104 ? (ChangePasswordRequest)this.message_ : ChangePasswordRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<ChangePasswordRequest, ChangePasswordRequest.Builder, ChangePasswordRequestOrBuilder> getPasswordRequestFieldBuilder() {
                if (this.passwordRequestBuilder_ == null) {
                    if (this.messageCase_ != 104) {
                        this.message_ = ChangePasswordRequest.getDefaultInstance();
                    }

                    this.passwordRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (ChangePasswordRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 104;
                this.onChanged();
                return this.passwordRequestBuilder_;
            }

            public boolean hasFileTransferRequest() {
                return this.messageCase_ == 105;
            }

            public FileTransferRequest getFileTransferRequest() {
                if (this.fileTransferRequestBuilder_ == null) {
                    if (this.messageCase_ == 105) {
                        return (FileTransferRequest)this.message_;
                    }

                    return FileTransferRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 105 ? this.fileTransferRequestBuilder_.getMessage() : FileTransferRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setFileTransferRequest(FileTransferRequest value) {
                if (this.fileTransferRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.fileTransferRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 105;
                return this;
            }

            public MessageWrapper.Builder setFileTransferRequest(FileTransferRequest.Builder builderForValue) {
                if (this.fileTransferRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.fileTransferRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 105;
                return this;
            }

            public MessageWrapper.Builder mergeFileTransferRequest(FileTransferRequest value) {
                if (this.fileTransferRequestBuilder_ == null) {
                    if (this.messageCase_ == 105 && this.message_ != FileTransferRequest.getDefaultInstance()) {
                        this.message_ = FileTransferRequest.newBuilder((FileTransferRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 105) {
                        this.fileTransferRequestBuilder_.mergeFrom(value);
                    } else {
                        this.fileTransferRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 105;
                return this;
            }

            public MessageWrapper.Builder clearFileTransferRequest() {
                if (this.fileTransferRequestBuilder_ == null) {
                    if (this.messageCase_ == 105) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 105) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.fileTransferRequestBuilder_.clear();
                }

                return this;
            }

            public FileTransferRequest.Builder getFileTransferRequestBuilder() {
                return this.getFileTransferRequestFieldBuilder().getBuilder();
            }

            public FileTransferRequestOrBuilder getFileTransferRequestOrBuilder() {
                if (this.messageCase_ == 105 && this.fileTransferRequestBuilder_ != null) {
                    return this.fileTransferRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 105 ? (FileTransferRequest)this.message_ : FileTransferRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<FileTransferRequest, FileTransferRequest.Builder, FileTransferRequestOrBuilder> getFileTransferRequestFieldBuilder() {
                if (this.fileTransferRequestBuilder_ == null) {
                    if (this.messageCase_ != 105) {
                        this.message_ = FileTransferRequest.getDefaultInstance();
                    }

                    this.fileTransferRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (FileTransferRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 105;
                this.onChanged();
                return this.fileTransferRequestBuilder_;
            }

            public boolean hasDialogQueryRequest() {
                return this.messageCase_ == 106;
            }

            public DialogQueryRequest getDialogQueryRequest() {
                if (this.dialogQueryRequestBuilder_ == null) {
                    if (this.messageCase_ == 106) {
                        return (DialogQueryRequest)this.message_;
                    }

                    return DialogQueryRequest.getDefaultInstance();
                } else {
                    return this.messageCase_ == 106 ? this.dialogQueryRequestBuilder_.getMessage() : DialogQueryRequest.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setDialogQueryRequest(DialogQueryRequest value) {
                if (this.dialogQueryRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.dialogQueryRequestBuilder_.setMessage(value);
                }

                this.messageCase_ = 106;
                return this;
            }

            public MessageWrapper.Builder setDialogQueryRequest(DialogQueryRequest.Builder builderForValue) {
                if (this.dialogQueryRequestBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dialogQueryRequestBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 106;
                return this;
            }

            public MessageWrapper.Builder mergeDialogQueryRequest(DialogQueryRequest value) {
                if (this.dialogQueryRequestBuilder_ == null) {
                    if (this.messageCase_ == 106 && this.message_ != DialogQueryRequest.getDefaultInstance()) {
                        this.message_ = DialogQueryRequest.newBuilder((DialogQueryRequest)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 106) {
                        this.dialogQueryRequestBuilder_.mergeFrom(value);
                    } else {
                        this.dialogQueryRequestBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 106;
                return this;
            }

            public MessageWrapper.Builder clearDialogQueryRequest() {
                if (this.dialogQueryRequestBuilder_ == null) {
                    if (this.messageCase_ == 106) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 106) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.dialogQueryRequestBuilder_.clear();
                }

                return this;
            }

            public DialogQueryRequest.Builder getDialogQueryRequestBuilder() {
                return this.getDialogQueryRequestFieldBuilder().getBuilder();
            }

            public DialogQueryRequestOrBuilder getDialogQueryRequestOrBuilder() {
                if (this.messageCase_ == 106 && this.dialogQueryRequestBuilder_ != null) {
                    return this.dialogQueryRequestBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 106 ? (DialogQueryRequest)this.message_ : DialogQueryRequest.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<DialogQueryRequest, DialogQueryRequest.Builder, DialogQueryRequestOrBuilder> getDialogQueryRequestFieldBuilder() {
                if (this.dialogQueryRequestBuilder_ == null) {
                    if (this.messageCase_ != 106) {
                        this.message_ = DialogQueryRequest.getDefaultInstance();
                    }

                    this.dialogQueryRequestBuilder_ = new SingleFieldBuilderV3<>(
                            (DialogQueryRequest)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 106;
                this.onChanged();
                return this.dialogQueryRequestBuilder_;
            }

            public boolean hasLoginResponse() {
                return this.messageCase_ == 201;
            }

            public LoginResponse getLoginResponse() {
                if (this.loginResponseBuilder_ == null) {
                    if (this.messageCase_ == 201) {
                        return (LoginResponse)this.message_;
                    }

                    return LoginResponse.getDefaultInstance();
                } else {
                    return this.messageCase_ == 201 ? this.loginResponseBuilder_.getMessage() : LoginResponse.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setLoginResponse(LoginResponse value) {
                if (this.loginResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.loginResponseBuilder_.setMessage(value);
                }

                this.messageCase_ = 201;
                return this;
            }

            public MessageWrapper.Builder setLoginResponse(LoginResponse.Builder builderForValue) {
                if (this.loginResponseBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.loginResponseBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 201;
                return this;
            }

            public MessageWrapper.Builder mergeLoginResponse(LoginResponse value) {
                if (this.loginResponseBuilder_ == null) {
                    if (this.messageCase_ == 201 && this.message_ != LoginResponse.getDefaultInstance()) {
                        this.message_ = LoginResponse.newBuilder((LoginResponse)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 201) {
                        this.loginResponseBuilder_.mergeFrom(value);
                    } else {
                        this.loginResponseBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 201;
                return this;
            }

            public MessageWrapper.Builder clearLoginResponse() {
                if (this.loginResponseBuilder_ == null) {
                    if (this.messageCase_ == 201) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 201) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.loginResponseBuilder_.clear();
                }

                return this;
            }

            public LoginResponse.Builder getLoginResponseBuilder() {
                return this.getLoginResponseFieldBuilder().getBuilder();
            }

            public LoginResponseOrBuilder getLoginResponseOrBuilder() {
                if (this.messageCase_ == 201 && this.loginResponseBuilder_ != null) {
                    return this.loginResponseBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 201 ? (LoginResponse)this.message_ : LoginResponse.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<LoginResponse, LoginResponse.Builder, LoginResponseOrBuilder> getLoginResponseFieldBuilder() {
                if (this.loginResponseBuilder_ == null) {
                    if (this.messageCase_ != 201) {
                        this.message_ = LoginResponse.getDefaultInstance();
                    }

                    this.loginResponseBuilder_ = new SingleFieldBuilderV3<>(
                            (LoginResponse)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 201;
                this.onChanged();
                return this.loginResponseBuilder_;
            }

            public boolean hasHeartbeatResponse() {
                return this.messageCase_ == 202;
            }

            public HeartbeatResponse getHeartbeatResponse() {
                if (this.heartbeatResponseBuilder_ == null) {
                    if (this.messageCase_ == 202) {
                        return (HeartbeatResponse)this.message_;
                    }

                    return HeartbeatResponse.getDefaultInstance();
                } else {
                    return this.messageCase_ == 202 ? this.heartbeatResponseBuilder_.getMessage() : HeartbeatResponse.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setHeartbeatResponse(HeartbeatResponse value) {
                if (this.heartbeatResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.heartbeatResponseBuilder_.setMessage(value);
                }

                this.messageCase_ = 202;
                return this;
            }

            public MessageWrapper.Builder setHeartbeatResponse(HeartbeatResponse.Builder builderForValue) {
                if (this.heartbeatResponseBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.heartbeatResponseBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 202;
                return this;
            }

            public MessageWrapper.Builder mergeHeartbeatResponse(HeartbeatResponse value) {
                if (this.heartbeatResponseBuilder_ == null) {
                    if (this.messageCase_ == 202 && this.message_ != HeartbeatResponse.getDefaultInstance()) {
                        this.message_ = HeartbeatResponse.newBuilder((HeartbeatResponse)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 202) {
                        this.heartbeatResponseBuilder_.mergeFrom(value);
                    } else {
                        this.heartbeatResponseBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 202;
                return this;
            }

            public MessageWrapper.Builder clearHeartbeatResponse() {
                if (this.heartbeatResponseBuilder_ == null) {
                    if (this.messageCase_ == 202) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 202) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.heartbeatResponseBuilder_.clear();
                }

                return this;
            }

            public HeartbeatResponse.Builder getHeartbeatResponseBuilder() {
                return this.getHeartbeatResponseFieldBuilder().getBuilder();
            }

            public HeartbeatResponseOrBuilder getHeartbeatResponseOrBuilder() {
                if (this.messageCase_ == 202 && this.heartbeatResponseBuilder_ != null) {
                    return this.heartbeatResponseBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 202 ? (HeartbeatResponse)this.message_ : HeartbeatResponse.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<HeartbeatResponse, HeartbeatResponse.Builder, HeartbeatResponseOrBuilder> getHeartbeatResponseFieldBuilder() {
                if (this.heartbeatResponseBuilder_ == null) {
                    if (this.messageCase_ != 202) {
                        this.message_ = HeartbeatResponse.getDefaultInstance();
                    }

                    this.heartbeatResponseBuilder_ = new SingleFieldBuilderV3<>(
                            (HeartbeatResponse)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 202;
                this.onChanged();
                return this.heartbeatResponseBuilder_;
            }

            public boolean hasFileTransferResponse() {
                return this.messageCase_ == 203;
            }

            public FileTransferResponse getFileTransferResponse() {
                if (this.fileTransferResponseBuilder_ == null) {
                    if (this.messageCase_ == 203) {
                        return (FileTransferResponse)this.message_;
                    }

                    return FileTransferResponse.getDefaultInstance();
                } else {
                    return this.messageCase_ == 203 ? this.fileTransferResponseBuilder_.getMessage() : FileTransferResponse.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setFileTransferResponse(FileTransferResponse value) {
                if (this.fileTransferResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.fileTransferResponseBuilder_.setMessage(value);
                }

                this.messageCase_ = 203;
                return this;
            }

            public MessageWrapper.Builder setFileTransferResponse(FileTransferResponse.Builder builderForValue) {
                if (this.fileTransferResponseBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.fileTransferResponseBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 203;
                return this;
            }

            public MessageWrapper.Builder mergeFileTransferResponse(FileTransferResponse value) {
                if (this.fileTransferResponseBuilder_ == null) {
                    if (this.messageCase_ == 203 && this.message_ != FileTransferResponse.getDefaultInstance()) {
                        this.message_ = FileTransferResponse.newBuilder((FileTransferResponse)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 203) {
                        this.fileTransferResponseBuilder_.mergeFrom(value);
                    } else {
                        this.fileTransferResponseBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 203;
                return this;
            }

            public MessageWrapper.Builder clearFileTransferResponse() {
                if (this.fileTransferResponseBuilder_ == null) {
                    if (this.messageCase_ == 203) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 203) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.fileTransferResponseBuilder_.clear();
                }

                return this;
            }

            public FileTransferResponse.Builder getFileTransferResponseBuilder() {
                return this.getFileTransferResponseFieldBuilder().getBuilder();
            }

            public FileTransferResponseOrBuilder getFileTransferResponseOrBuilder() {
                if (this.messageCase_ == 203 && this.fileTransferResponseBuilder_ != null) {
                    return this.fileTransferResponseBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 203 ? (FileTransferResponse)this.message_ : FileTransferResponse.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<FileTransferResponse, FileTransferResponse.Builder, FileTransferResponseOrBuilder> getFileTransferResponseFieldBuilder() {
                if (this.fileTransferResponseBuilder_ == null) {
                    if (this.messageCase_ != 203) {
                        this.message_ = FileTransferResponse.getDefaultInstance();
                    }

                    this.fileTransferResponseBuilder_ = new SingleFieldBuilderV3<>(
                            (FileTransferResponse)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 203;
                this.onChanged();
                return this.fileTransferResponseBuilder_;
            }

            public boolean hasDialogQueryResponse() {
                return this.messageCase_ == 204;
            }

            public DialogQueryResponse getDialogQueryResponse() {
                if (this.dialogQueryResponseBuilder_ == null) {
                    if (this.messageCase_ == 204) {
                        return (DialogQueryResponse)this.message_;
                    }

                    return DialogQueryResponse.getDefaultInstance();
                } else {
                    return this.messageCase_ == 204 ? this.dialogQueryResponseBuilder_.getMessage() : DialogQueryResponse.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setDialogQueryResponse(DialogQueryResponse value) {
                if (this.dialogQueryResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.dialogQueryResponseBuilder_.setMessage(value);
                }

                this.messageCase_ = 204;
                return this;
            }

            public MessageWrapper.Builder setDialogQueryResponse(DialogQueryResponse.Builder builderForValue) {
                if (this.dialogQueryResponseBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dialogQueryResponseBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 204;
                return this;
            }

            public MessageWrapper.Builder mergeDialogQueryResponse(DialogQueryResponse value) {
                if (this.dialogQueryResponseBuilder_ == null) {
                    if (this.messageCase_ == 204 && this.message_ != DialogQueryResponse.getDefaultInstance()) {
                        this.message_ = DialogQueryResponse.newBuilder((DialogQueryResponse)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 204) {
                        this.dialogQueryResponseBuilder_.mergeFrom(value);
                    } else {
                        this.dialogQueryResponseBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 204;
                return this;
            }

            public MessageWrapper.Builder clearDialogQueryResponse() {
                if (this.dialogQueryResponseBuilder_ == null) {
                    if (this.messageCase_ == 204) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 204) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.dialogQueryResponseBuilder_.clear();
                }

                return this;
            }

            public DialogQueryResponse.Builder getDialogQueryResponseBuilder() {
                return this.getDialogQueryResponseFieldBuilder().getBuilder();
            }

            public DialogQueryResponseOrBuilder getDialogQueryResponseOrBuilder() {
                if (this.messageCase_ == 204 && this.dialogQueryResponseBuilder_ != null) {
                    return this.dialogQueryResponseBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 204 ? (DialogQueryResponse)this.message_ : DialogQueryResponse.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<DialogQueryResponse, DialogQueryResponse.Builder, DialogQueryResponseOrBuilder> getDialogQueryResponseFieldBuilder() {
                if (this.dialogQueryResponseBuilder_ == null) {
                    if (this.messageCase_ != 204) {
                        this.message_ = DialogQueryResponse.getDefaultInstance();
                    }

                    this.dialogQueryResponseBuilder_ = new SingleFieldBuilderV3<>(
                            (DialogQueryResponse)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 204;
                this.onChanged();
                return this.dialogQueryResponseBuilder_;
            }

            public boolean hasDialog() {
                return this.messageCase_ == 300;
            }

            public Dialog getDialog() {
                if (this.dialogBuilder_ == null) {
                    if (this.messageCase_ == 300) {
                        return (Dialog)this.message_;
                    }

                    return Dialog.getDefaultInstance();
                } else {
                    return this.messageCase_ == 300 ? this.dialogBuilder_.getMessage() : Dialog.getDefaultInstance();
                }
            }

            public MessageWrapper.Builder setDialog(Dialog value) {
                if (this.dialogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.message_ = value;
                    this.onChanged();
                } else {
                    this.dialogBuilder_.setMessage(value);
                }

                this.messageCase_ = 300;
                return this;
            }

            public MessageWrapper.Builder setDialog(Dialog.Builder builderForValue) {
                if (this.dialogBuilder_ == null) {
                    this.message_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dialogBuilder_.setMessage(builderForValue.build());
                }

                this.messageCase_ = 300;
                return this;
            }

            public MessageWrapper.Builder mergeDialog(Dialog value) {
                if (this.dialogBuilder_ == null) {
                    if (this.messageCase_ == 300 && this.message_ != Dialog.getDefaultInstance()) {
                        this.message_ = Dialog.newBuilder((Dialog)this.message_).mergeFrom(value).buildPartial();
                    } else {
                        this.message_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.messageCase_ == 300) {
                        this.dialogBuilder_.mergeFrom(value);
                    } else {
                        this.dialogBuilder_.setMessage(value);
                    }
                }

                this.messageCase_ = 300;
                return this;
            }

            public MessageWrapper.Builder clearDialog() {
                if (this.dialogBuilder_ == null) {
                    if (this.messageCase_ == 300) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.messageCase_ == 300) {
                        this.messageCase_ = 0;
                        this.message_ = null;
                    }

                    this.dialogBuilder_.clear();
                }

                return this;
            }

            public Dialog.Builder getDialogBuilder() {
                return this.getDialogFieldBuilder().getBuilder();
            }

            public DialogOrBuilder getDialogOrBuilder() {
                if (this.messageCase_ == 300 && this.dialogBuilder_ != null) {
                    return this.dialogBuilder_.getMessageOrBuilder();
                } else {
                    return this.messageCase_ == 300 ? (Dialog)this.message_ : Dialog.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<Dialog, Dialog.Builder, DialogOrBuilder> getDialogFieldBuilder() {
                if (this.dialogBuilder_ == null) {
                    if (this.messageCase_ != 300) {
                        this.message_ = Dialog.getDefaultInstance();
                    }

                    this.dialogBuilder_ = new SingleFieldBuilderV3<>(
                            (Dialog)this.message_, this.getParentForChildren(), this.isClean());
                    this.message_ = null;
                }

                this.messageCase_ = 300;
                this.onChanged();
                return this.dialogBuilder_;
            }

            public final MessageWrapper.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final MessageWrapper.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface MessageWrapperOrBuilder extends MessageOrBuilder {
        boolean hasVersion();

        Version getVersion();

        VersionOrBuilder getVersionOrBuilder();

        int getCommandValue();

        Command getCommand();

        int getErrorCodeValue();

        Error getErrorCode();

        String getMsgId();

        ByteString getMsgIdBytes();

        boolean hasLoginRequest();

        LoginRequest getLoginRequest();

        LoginRequestOrBuilder getLoginRequestOrBuilder();

        boolean hasHeartbeatRequest();

        HeartbeatRequest getHeartbeatRequest();

        HeartbeatRequestOrBuilder getHeartbeatRequestOrBuilder();

        boolean hasTokenRequest();

        TokenRequest getTokenRequest();

        TokenRequestOrBuilder getTokenRequestOrBuilder();

        boolean hasPasswordRequest();

        ChangePasswordRequest getPasswordRequest();

        ChangePasswordRequestOrBuilder getPasswordRequestOrBuilder();

        boolean hasFileTransferRequest();

        FileTransferRequest getFileTransferRequest();

        FileTransferRequestOrBuilder getFileTransferRequestOrBuilder();

        boolean hasDialogQueryRequest();

        DialogQueryRequest getDialogQueryRequest();

        DialogQueryRequestOrBuilder getDialogQueryRequestOrBuilder();

        boolean hasLoginResponse();

        LoginResponse getLoginResponse();

        LoginResponseOrBuilder getLoginResponseOrBuilder();

        boolean hasHeartbeatResponse();

        HeartbeatResponse getHeartbeatResponse();

        HeartbeatResponseOrBuilder getHeartbeatResponseOrBuilder();

        boolean hasFileTransferResponse();

        FileTransferResponse getFileTransferResponse();

        FileTransferResponseOrBuilder getFileTransferResponseOrBuilder();

        boolean hasDialogQueryResponse();

        DialogQueryResponse getDialogQueryResponse();

        DialogQueryResponseOrBuilder getDialogQueryResponseOrBuilder();

        boolean hasDialog();

        Dialog getDialog();

        DialogOrBuilder getDialogOrBuilder();

        MessageWrapper.MessageCase getMessageCase();
    }
}
