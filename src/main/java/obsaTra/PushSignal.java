package obsaTra;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import obsaTra.PushSignalReply.HangUpToEndThisCallReply;
import obsaTra.PushSignalReply.HangUpToEndThisCallReplyOrBuilder;
import obsaTra.PushSignalReply.RingingStopReply;
import obsaTra.PushSignalReply.RingingStopReplyOrBuilder;
import obsaTra.PushSignalReply.SendNewCallCurrentCallStatusReply;
import obsaTra.PushSignalReply.SendNewCallCurrentCallStatusReplyOrBuilder;
import obsaTra.PushSignalReply.SignalConversationInitiateCallReply;
import obsaTra.PushSignalReply.SignalConversationInitiateCallReplyOrBuilder;
import obsaTra.PushSignalReply.SwapCallTypePushReply;
import obsaTra.PushSignalReply.SwapCallTypePushReplyOrBuilder;
import obsaTra.PushSignalReply.TellClientActiveCallingReply;
import obsaTra.PushSignalReply.TellClientActiveCallingReplyOrBuilder;

public final class PushSignal {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n\u0011push_signal.proto\u0012\bprotoAPI\u001a\ferrors.proto\u001a\u0017push_signal_reply.proto\"\u00cc\u0004\n\u0011SignalInteractive\u0012U\n\u001esignal_conversation_call_reply\u0018\u0001 \u0001(\u000b2-.protoAPI.SignalConversationInitiateCallReply\u0012P\n tell_client_active_calling_reply\u0018\u0002 \u0001(\u000b2&.protoAPI.TellClientActiveCallingReply\u00126\n\u0012ringing_stop_reply\u0018\u0003 \u0001(\u000b2\u001a.protoAPI.RingingStopReply\u0012_\n*send_calling_push_client_information_reply\u0018\u0004 \u0001(\u000b2+.protoAPI.SendNewCallCurrentCallStatusReply\u0012D\n\u0018hang_up_to_end_this_call\u0018\u0005 \u0001(\u000b2\".protoAPI.HangUpToEndThisCallReply\u0012B\n\u0019swap_call_type_push_reply\u0018\t \u0001(\u000b2\u001f.protoAPI.SwapCallTypePushReply\u0012\u0019\n\u0011initiative_domain\u0018\u0006 \u0001(\t\u0012*\n\"current_call_unique_identification\u0018\u0007 \u0001(\t\u0012$\n\u001cleader_unique_identification\u0018\b \u0001(\t\"\u00b0\u0001\n\u000fPushSignalReply\u00128\n\u0013push_signal_command\u0018\u0001 \u0001(\u000e2\u001b.protoAPI.PushSignalCommand\u0012*\n\u0011push_signal_error\u0018\u0002 \u0001(\u000e2\u000f.protoAPI.Error\u00127\n\u0012signal_interactive\u0018\u0003 \u0001(\u000b2\u001b.protoAPI.SignalInteractive*\u0080\u0002\n\u0011PushSignalCommand\u0012\u0017\n\u0013Push_Signal_Unknown\u0010\0\u0012+\n'Signal_Conversation_Initiate_Call_Reply\u0010\u0001\u0012$\n Tell_Client_Active_Calling_Reply\u0010\u0002\u0012\u0016\n\u0012Ringing_Stop_Reply\u0010\u0003\u0012*\n&Send_New_Call_CurrentCall_Status_Reply\u0010\u0004\u0012\u001c\n\u0018Hang_Up_To_End_This_Call\u0010\u0005\u0012\u001d\n\u0019Swap_Call_Type_Push_Reply\u0010\u0006B\fZ\n.;protoAPIb\u0006proto3"},
                    new Descriptors.FileDescriptor[]{Errors.getDescriptor(), obsaTra.PushSignalReply.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_obsaTra_SignalInteractive_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_obsaTra_SignalInteractive_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_obsaTra_SignalInteractive_descriptor,
            new String[]{"SignalConversationCallReply", "TellClientActiveCallingReply", "RingingStopReply",
                    "SendCallingPushClientInformationReply", "HangUpToEndThisCall", "SwapCallTypePushReply",
                    "InitiativeDomain", "CurrentCallUniqueIdentification", "LeaderUniqueIdentification"});
    private static final Descriptors.Descriptor internal_static_obsaTra_PushSignalReply_descriptor = getDescriptor()
            .getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_obsaTra_PushSignalReply_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_obsaTra_PushSignalReply_descriptor,
            new String[]{"PushSignalCommand", "PushSignalError", "SignalInteractive"});

    static {
        Errors.getDescriptor();
        obsaTra.PushSignalReply.getDescriptor();
    }

    private PushSignal() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class PushSignalReply extends GeneratedMessageV3 implements PushSignalReplyOrBuilder {
        public static final int PUSH_SIGNAL_COMMAND_FIELD_NUMBER = 1;
        public static final int PUSH_SIGNAL_ERROR_FIELD_NUMBER = 2;
        public static final int SIGNAL_INTERACTIVE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final PushSignalReply DEFAULT_INSTANCE = new PushSignalReply();
        private static final Parser<PushSignalReply> PARSER = new AbstractParser<PushSignalReply>() {
            public PushSignalReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PushSignalReply(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int pushSignalCommand_;
        private int pushSignalError_;
        private SignalInteractive signalInteractive_;

        private PushSignalReply(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PushSignalReply() {
            this.pushSignalCommand_ = 0;
            this.pushSignalError_ = 0;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PushSignalReply();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PushSignalReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    SignalInteractive.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.pushSignalCommand_ = input.readEnum();
                            break;
                        case 16:
                            this.pushSignalError_ = input.readEnum();
                            break;
                        case 26:
                            subBuilder = null;
                            if (this.signalInteractive_ != null) {
                                subBuilder = this.signalInteractive_.toBuilder();
                            }

                            this.signalInteractive_ = input
                                    .readMessage(SignalInteractive.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.signalInteractive_);
                                this.signalInteractive_ = subBuilder.buildPartial();
                            }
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

        public static final Descriptors.Descriptor getDescriptor() {
            return PushSignal.internal_static_obsaTra_PushSignalReply_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushSignal.internal_static_obsaTra_PushSignalReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PushSignalReply.class, PushSignalReply.Builder.class);
        }

        public int getPushSignalCommandValue() {
            return this.pushSignalCommand_;
        }

        public PushSignalCommand getPushSignalCommand() {
            PushSignalCommand result = PushSignalCommand.valueOf(this.pushSignalCommand_);
            return result == null ? PushSignalCommand.UNRECOGNIZED : result;
        }

        public int getPushSignalErrorValue() {
            return this.pushSignalError_;
        }

        public Errors.Error getPushSignalError() {
            Errors.Error result = Errors.Error.valueOf(this.pushSignalError_);
            return result == null ? Errors.Error.UNRECOGNIZED : result;
        }

        public boolean hasSignalInteractive() {
            return this.signalInteractive_ != null;
        }

        public SignalInteractive getSignalInteractive() {
            return this.signalInteractive_ == null ? SignalInteractive.getDefaultInstance() : this.signalInteractive_;
        }

        public SignalInteractiveOrBuilder getSignalInteractiveOrBuilder() {
            return this.getSignalInteractive();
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
            if (this.pushSignalCommand_ != PushSignalCommand.Push_Signal_Unknown.getNumber()) {
                output.writeEnum(1, this.pushSignalCommand_);
            }

            if (this.pushSignalError_ != Errors.Error.Global_Unknown.getNumber()) {
                output.writeEnum(2, this.pushSignalError_);
            }

            if (this.signalInteractive_ != null) {
                output.writeMessage(3, this.getSignalInteractive());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.pushSignalCommand_ != PushSignalCommand.Push_Signal_Unknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.pushSignalCommand_);
                }

                if (this.pushSignalError_ != Errors.Error.Global_Unknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.pushSignalError_);
                }

                if (this.signalInteractive_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getSignalInteractive());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PushSignalReply)) {
                return super.equals(obj);
            } else {
                PushSignalReply other = (PushSignalReply) obj;
                if (this.pushSignalCommand_ != other.pushSignalCommand_) {
                    return false;
                } else if (this.pushSignalError_ != other.pushSignalError_) {
                    return false;
                } else if (this.hasSignalInteractive() != other.hasSignalInteractive()) {
                    return false;
                } else if (this.hasSignalInteractive() && !this.getSignalInteractive().equals(other.getSignalInteractive())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.pushSignalCommand_;
                hash = 37 * hash + 2;
                hash = 53 * hash + this.pushSignalError_;
                if (this.hasSignalInteractive()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getSignalInteractive().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PushSignalReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushSignalReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushSignalReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushSignalReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushSignalReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushSignalReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushSignalReply parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushSignalReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushSignalReply parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PushSignalReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushSignalReply parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushSignalReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PushSignalReply.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PushSignalReply.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PushSignalReply.Builder newBuilder(PushSignalReply prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PushSignalReply.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PushSignalReply.Builder() : (new PushSignalReply.Builder())
                    .mergeFrom(this);
        }

        protected PushSignalReply.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            PushSignalReply.Builder builder = new PushSignalReply.Builder(parent);
            return builder;
        }

        public static PushSignalReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PushSignalReply> parser() {
            return PARSER;
        }

        public Parser<PushSignalReply> getParserForType() {
            return PARSER;
        }

        public PushSignalReply getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PushSignalReply.Builder>
                implements PushSignalReplyOrBuilder {
            private int pushSignalCommand_ = 0;
            private int pushSignalError_ = 0;
            private SignalInteractive signalInteractive_;
            private SingleFieldBuilderV3<SignalInteractive, SignalInteractive.Builder, SignalInteractiveOrBuilder> signalInteractiveBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PushSignal.internal_static_obsaTra_PushSignalReply_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushSignal.internal_static_obsaTra_PushSignalReply_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(PushSignalReply.class, PushSignalReply.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PushSignalReply.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public PushSignalReply.Builder clear() {
                super.clear();
                this.pushSignalCommand_ = 0;
                this.pushSignalError_ = 0;
                if (this.signalInteractiveBuilder_ == null) {
                    this.signalInteractive_ = null;
                } else {
                    this.signalInteractive_ = null;
                    this.signalInteractiveBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PushSignal.internal_static_obsaTra_PushSignalReply_descriptor;
            }

            public PushSignalReply getDefaultInstanceForType() {
                return PushSignalReply.getDefaultInstance();
            }

            public PushSignalReply build() {
                PushSignalReply result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PushSignalReply buildPartial() {
                PushSignalReply result = new PushSignalReply(this);
                result.pushSignalCommand_ = this.pushSignalCommand_;
                result.pushSignalError_ = this.pushSignalError_;
                if (this.signalInteractiveBuilder_ == null) {
                    result.signalInteractive_ = this.signalInteractive_;
                } else {
                    result.signalInteractive_ = this.signalInteractiveBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public PushSignalReply.Builder clone() {
                return super.clone();
            }

            public PushSignalReply.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public PushSignalReply.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public PushSignalReply.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public PushSignalReply.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public PushSignalReply.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public PushSignalReply.Builder mergeFrom(Message other) {
                if (other instanceof PushSignalReply) {
                    return this.mergeFrom((PushSignalReply) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PushSignalReply.Builder mergeFrom(PushSignalReply other) {
                if (other == PushSignalReply.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.pushSignalCommand_ != 0) {
                        this.setPushSignalCommandValue(other.getPushSignalCommandValue());
                    }

                    if (other.pushSignalError_ != 0) {
                        this.setPushSignalErrorValue(other.getPushSignalErrorValue());
                    }

                    if (other.hasSignalInteractive()) {
                        this.mergeSignalInteractive(other.getSignalInteractive());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PushSignalReply.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PushSignalReply parsedMessage = null;

                try {
                    parsedMessage = PushSignalReply.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PushSignalReply) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getPushSignalCommandValue() {
                return this.pushSignalCommand_;
            }

            public PushSignalReply.Builder setPushSignalCommandValue(int value) {
                this.pushSignalCommand_ = value;
                this.onChanged();
                return this;
            }

            public PushSignalCommand getPushSignalCommand() {
                PushSignalCommand result = PushSignalCommand.valueOf(this.pushSignalCommand_);
                return result == null ? PushSignalCommand.UNRECOGNIZED : result;
            }

            public PushSignalReply.Builder setPushSignalCommand(PushSignalCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.pushSignalCommand_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PushSignalReply.Builder clearPushSignalCommand() {
                this.pushSignalCommand_ = 0;
                this.onChanged();
                return this;
            }

            public int getPushSignalErrorValue() {
                return this.pushSignalError_;
            }

            public PushSignalReply.Builder setPushSignalErrorValue(int value) {
                this.pushSignalError_ = value;
                this.onChanged();
                return this;
            }

            public Errors.Error getPushSignalError() {
                Errors.Error result = Errors.Error.valueOf(this.pushSignalError_);
                return result == null ? Errors.Error.UNRECOGNIZED : result;
            }

            public PushSignalReply.Builder setPushSignalError(Errors.Error value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.pushSignalError_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PushSignalReply.Builder clearPushSignalError() {
                this.pushSignalError_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSignalInteractive() {
                return this.signalInteractiveBuilder_ != null || this.signalInteractive_ != null;
            }

            public SignalInteractive getSignalInteractive() {
                if (this.signalInteractiveBuilder_ == null) {
                    return this.signalInteractive_ == null ? SignalInteractive.getDefaultInstance()
                            : this.signalInteractive_;
                } else {
                    return this.signalInteractiveBuilder_.getMessage();
                }
            }

            public PushSignalReply.Builder setSignalInteractive(SignalInteractive value) {
                if (this.signalInteractiveBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.signalInteractive_ = value;
                    this.onChanged();
                } else {
                    this.signalInteractiveBuilder_.setMessage(value);
                }

                return this;
            }

            public PushSignalReply.Builder setSignalInteractive(SignalInteractive.Builder builderForValue) {
                if (this.signalInteractiveBuilder_ == null) {
                    this.signalInteractive_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.signalInteractiveBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public PushSignalReply.Builder mergeSignalInteractive(SignalInteractive value) {
                if (this.signalInteractiveBuilder_ == null) {
                    if (this.signalInteractive_ != null) {
                        this.signalInteractive_ = SignalInteractive.newBuilder(this.signalInteractive_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.signalInteractive_ = value;
                    }

                    this.onChanged();
                } else {
                    this.signalInteractiveBuilder_.mergeFrom(value);
                }

                return this;
            }

            public PushSignalReply.Builder clearSignalInteractive() {
                if (this.signalInteractiveBuilder_ == null) {
                    this.signalInteractive_ = null;
                    this.onChanged();
                } else {
                    this.signalInteractive_ = null;
                    this.signalInteractiveBuilder_ = null;
                }

                return this;
            }

            public SignalInteractive.Builder getSignalInteractiveBuilder() {
                this.onChanged();
                return this.getSignalInteractiveFieldBuilder().getBuilder();
            }

            public SignalInteractiveOrBuilder getSignalInteractiveOrBuilder() {
                if (this.signalInteractiveBuilder_ != null) {
                    return this.signalInteractiveBuilder_.getMessageOrBuilder();
                } else {
                    return this.signalInteractive_ == null ? SignalInteractive.getDefaultInstance()
                            : this.signalInteractive_;
                }
            }

            private SingleFieldBuilderV3<SignalInteractive, SignalInteractive.Builder, SignalInteractiveOrBuilder> getSignalInteractiveFieldBuilder() {
                if (this.signalInteractiveBuilder_ == null) {
                    this.signalInteractiveBuilder_ = new SingleFieldBuilderV3<SignalInteractive, SignalInteractive.Builder, SignalInteractiveOrBuilder>(
                            this.getSignalInteractive(), this.getParentForChildren(), this.isClean());
                    this.signalInteractive_ = null;
                }

                return this.signalInteractiveBuilder_;
            }

            public final PushSignalReply.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final PushSignalReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class SignalInteractive extends GeneratedMessageV3 implements SignalInteractiveOrBuilder {
        public static final int CURRENT_CALL_UNIQUE_IDENTIFICATION_FIELD_NUMBER = 7;
        public static final int HANG_UP_TO_END_THIS_CALL_FIELD_NUMBER = 5;
        public static final int INITIATIVE_DOMAIN_FIELD_NUMBER = 6;
        public static final int LEADER_UNIQUE_IDENTIFICATION_FIELD_NUMBER = 8;
        public static final int RINGING_STOP_REPLY_FIELD_NUMBER = 3;
        public static final int SEND_CALLING_PUSH_CLIENT_INFORMATION_REPLY_FIELD_NUMBER = 4;
        public static final int SIGNAL_CONVERSATION_CALL_REPLY_FIELD_NUMBER = 1;
        public static final int SWAP_CALL_TYPE_PUSH_REPLY_FIELD_NUMBER = 9;
        public static final int TELL_CLIENT_ACTIVE_CALLING_REPLY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final SignalInteractive DEFAULT_INSTANCE = new SignalInteractive();
        private static final Parser<SignalInteractive> PARSER = new AbstractParser<SignalInteractive>() {
            public SignalInteractive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SignalInteractive(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object currentCallUniqueIdentification_;
        private HangUpToEndThisCallReply hangUpToEndThisCall_;
        private volatile Object initiativeDomain_;
        private volatile Object leaderUniqueIdentification_;
        private RingingStopReply ringingStopReply_;
        private SendNewCallCurrentCallStatusReply sendCallingPushClientInformationReply_;
        private SignalConversationInitiateCallReply signalConversationCallReply_;
        private SwapCallTypePushReply swapCallTypePushReply_;
        private TellClientActiveCallingReply tellClientActiveCallingReply_;

        private SignalInteractive(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SignalInteractive() {
            this.initiativeDomain_ = "";
            this.currentCallUniqueIdentification_ = "";
            this.leaderUniqueIdentification_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SignalInteractive();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SignalInteractive(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            SignalConversationInitiateCallReply.Builder subBuilder = null;
                            if (this.signalConversationCallReply_ != null) {
                                subBuilder = this.signalConversationCallReply_.toBuilder();
                            }

                            this.signalConversationCallReply_ = input
                                    .readMessage(SignalConversationInitiateCallReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.signalConversationCallReply_);
                                this.signalConversationCallReply_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            TellClientActiveCallingReply.Builder subBuilder = null;
                            if (this.tellClientActiveCallingReply_ != null) {
                                subBuilder = this.tellClientActiveCallingReply_.toBuilder();
                            }

                            this.tellClientActiveCallingReply_ = input
                                    .readMessage(TellClientActiveCallingReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tellClientActiveCallingReply_);
                                this.tellClientActiveCallingReply_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26: {
                            RingingStopReply.Builder subBuilder = null;
                            if (this.ringingStopReply_ != null) {
                                subBuilder = this.ringingStopReply_.toBuilder();
                            }

                            this.ringingStopReply_ = input
                                    .readMessage(RingingStopReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.ringingStopReply_);
                                this.ringingStopReply_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 34: {
                            SendNewCallCurrentCallStatusReply.Builder subBuilder = null;
                            if (this.sendCallingPushClientInformationReply_ != null) {
                                subBuilder = this.sendCallingPushClientInformationReply_.toBuilder();
                            }

                            this.sendCallingPushClientInformationReply_ = input
                                    .readMessage(SendNewCallCurrentCallStatusReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.sendCallingPushClientInformationReply_);
                                this.sendCallingPushClientInformationReply_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 42: {
                            HangUpToEndThisCallReply.Builder subBuilder = null;
                            if (this.hangUpToEndThisCall_ != null) {
                                subBuilder = this.hangUpToEndThisCall_.toBuilder();
                            }

                            this.hangUpToEndThisCall_ = input
                                    .readMessage(HangUpToEndThisCallReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.hangUpToEndThisCall_);
                                this.hangUpToEndThisCall_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 50:
                            this.initiativeDomain_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.currentCallUniqueIdentification_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            this.leaderUniqueIdentification_ = input.readStringRequireUtf8();
                            break;
                        case 74: {
                            SwapCallTypePushReply.Builder subBuilder = null;
                            if (this.swapCallTypePushReply_ != null) {
                                subBuilder = this.swapCallTypePushReply_.toBuilder();
                            }

                            this.swapCallTypePushReply_ = input
                                    .readMessage(SwapCallTypePushReply.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.swapCallTypePushReply_);
                                this.swapCallTypePushReply_ = subBuilder.buildPartial();
                            }
                            break;
                        }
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

        public static final Descriptors.Descriptor getDescriptor() {
            return PushSignal.internal_static_obsaTra_SignalInteractive_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushSignal.internal_static_obsaTra_SignalInteractive_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SignalInteractive.class, SignalInteractive.Builder.class);
        }

        public boolean hasSignalConversationCallReply() {
            return this.signalConversationCallReply_ != null;
        }

        public SignalConversationInitiateCallReply getSignalConversationCallReply() {
            return this.signalConversationCallReply_ == null
                    ? SignalConversationInitiateCallReply.getDefaultInstance()
                    : this.signalConversationCallReply_;
        }

        public SignalConversationInitiateCallReplyOrBuilder getSignalConversationCallReplyOrBuilder() {
            return this.getSignalConversationCallReply();
        }

        public boolean hasTellClientActiveCallingReply() {
            return this.tellClientActiveCallingReply_ != null;
        }

        public TellClientActiveCallingReply getTellClientActiveCallingReply() {
            return this.tellClientActiveCallingReply_ == null ? TellClientActiveCallingReply.getDefaultInstance()
                    : this.tellClientActiveCallingReply_;
        }

        public TellClientActiveCallingReplyOrBuilder getTellClientActiveCallingReplyOrBuilder() {
            return this.getTellClientActiveCallingReply();
        }

        public boolean hasRingingStopReply() {
            return this.ringingStopReply_ != null;
        }

        public RingingStopReply getRingingStopReply() {
            return this.ringingStopReply_ == null ? RingingStopReply.getDefaultInstance() : this.ringingStopReply_;
        }

        public RingingStopReplyOrBuilder getRingingStopReplyOrBuilder() {
            return this.getRingingStopReply();
        }

        public boolean hasSendCallingPushClientInformationReply() {
            return this.sendCallingPushClientInformationReply_ != null;
        }

        public SendNewCallCurrentCallStatusReply getSendCallingPushClientInformationReply() {
            return this.sendCallingPushClientInformationReply_ == null
                    ? SendNewCallCurrentCallStatusReply.getDefaultInstance()
                    : this.sendCallingPushClientInformationReply_;
        }

        public SendNewCallCurrentCallStatusReplyOrBuilder getSendCallingPushClientInformationReplyOrBuilder() {
            return this.getSendCallingPushClientInformationReply();
        }

        public boolean hasHangUpToEndThisCall() {
            return this.hangUpToEndThisCall_ != null;
        }

        public HangUpToEndThisCallReply getHangUpToEndThisCall() {
            return this.hangUpToEndThisCall_ == null ? HangUpToEndThisCallReply.getDefaultInstance()
                    : this.hangUpToEndThisCall_;
        }

        public HangUpToEndThisCallReplyOrBuilder getHangUpToEndThisCallOrBuilder() {
            return this.getHangUpToEndThisCall();
        }

        public boolean hasSwapCallTypePushReply() {
            return this.swapCallTypePushReply_ != null;
        }

        public SwapCallTypePushReply getSwapCallTypePushReply() {
            return this.swapCallTypePushReply_ == null ? SwapCallTypePushReply.getDefaultInstance()
                    : this.swapCallTypePushReply_;
        }

        public SwapCallTypePushReplyOrBuilder getSwapCallTypePushReplyOrBuilder() {
            return this.getSwapCallTypePushReply();
        }

        public String getInitiativeDomain() {
            Object ref = this.initiativeDomain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.initiativeDomain_ = s;
                return s;
            }
        }

        public ByteString getInitiativeDomainBytes() {
            Object ref = this.initiativeDomain_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.initiativeDomain_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCurrentCallUniqueIdentification() {
            Object ref = this.currentCallUniqueIdentification_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.currentCallUniqueIdentification_ = s;
                return s;
            }
        }

        public ByteString getCurrentCallUniqueIdentificationBytes() {
            Object ref = this.currentCallUniqueIdentification_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currentCallUniqueIdentification_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getLeaderUniqueIdentification() {
            Object ref = this.leaderUniqueIdentification_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.leaderUniqueIdentification_ = s;
                return s;
            }
        }

        public ByteString getLeaderUniqueIdentificationBytes() {
            Object ref = this.leaderUniqueIdentification_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.leaderUniqueIdentification_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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
            if (this.signalConversationCallReply_ != null) {
                output.writeMessage(1, this.getSignalConversationCallReply());
            }

            if (this.tellClientActiveCallingReply_ != null) {
                output.writeMessage(2, this.getTellClientActiveCallingReply());
            }

            if (this.ringingStopReply_ != null) {
                output.writeMessage(3, this.getRingingStopReply());
            }

            if (this.sendCallingPushClientInformationReply_ != null) {
                output.writeMessage(4, this.getSendCallingPushClientInformationReply());
            }

            if (this.hangUpToEndThisCall_ != null) {
                output.writeMessage(5, this.getHangUpToEndThisCall());
            }

            if (!this.getInitiativeDomainBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.initiativeDomain_);
            }

            if (!this.getCurrentCallUniqueIdentificationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.currentCallUniqueIdentification_);
            }

            if (!this.getLeaderUniqueIdentificationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.leaderUniqueIdentification_);
            }

            if (this.swapCallTypePushReply_ != null) {
                output.writeMessage(9, this.getSwapCallTypePushReply());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.signalConversationCallReply_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getSignalConversationCallReply());
                }

                if (this.tellClientActiveCallingReply_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getTellClientActiveCallingReply());
                }

                if (this.ringingStopReply_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getRingingStopReply());
                }

                if (this.sendCallingPushClientInformationReply_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getSendCallingPushClientInformationReply());
                }

                if (this.hangUpToEndThisCall_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getHangUpToEndThisCall());
                }

                if (!this.getInitiativeDomainBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.initiativeDomain_);
                }

                if (!this.getCurrentCallUniqueIdentificationBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.currentCallUniqueIdentification_);
                }

                if (!this.getLeaderUniqueIdentificationBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.leaderUniqueIdentification_);
                }

                if (this.swapCallTypePushReply_ != null) {
                    size += CodedOutputStream.computeMessageSize(9, this.getSwapCallTypePushReply());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SignalInteractive)) {
                return super.equals(obj);
            } else {
                SignalInteractive other = (SignalInteractive) obj;
                if (this.hasSignalConversationCallReply() != other.hasSignalConversationCallReply()) {
                    return false;
                } else if (this.hasSignalConversationCallReply() && !this.getSignalConversationCallReply()
                        .equals(other.getSignalConversationCallReply())) {
                    return false;
                } else if (this.hasTellClientActiveCallingReply() != other.hasTellClientActiveCallingReply()) {
                    return false;
                } else if (this.hasTellClientActiveCallingReply() && !this.getTellClientActiveCallingReply()
                        .equals(other.getTellClientActiveCallingReply())) {
                    return false;
                } else if (this.hasRingingStopReply() != other.hasRingingStopReply()) {
                    return false;
                } else if (this.hasRingingStopReply()
                        && !this.getRingingStopReply().equals(other.getRingingStopReply())) {
                    return false;
                } else if (this.hasSendCallingPushClientInformationReply() != other
                        .hasSendCallingPushClientInformationReply()) {
                    return false;
                } else if (this.hasSendCallingPushClientInformationReply() && !this
                        .getSendCallingPushClientInformationReply().equals(other.getSendCallingPushClientInformationReply())) {
                    return false;
                } else if (this.hasHangUpToEndThisCall() != other.hasHangUpToEndThisCall()) {
                    return false;
                } else if (this.hasHangUpToEndThisCall()
                        && !this.getHangUpToEndThisCall().equals(other.getHangUpToEndThisCall())) {
                    return false;
                } else if (this.hasSwapCallTypePushReply() != other.hasSwapCallTypePushReply()) {
                    return false;
                } else if (this.hasSwapCallTypePushReply()
                        && !this.getSwapCallTypePushReply().equals(other.getSwapCallTypePushReply())) {
                    return false;
                } else if (!this.getInitiativeDomain().equals(other.getInitiativeDomain())) {
                    return false;
                } else if (!this.getCurrentCallUniqueIdentification()
                        .equals(other.getCurrentCallUniqueIdentification())) {
                    return false;
                } else if (!this.getLeaderUniqueIdentification().equals(other.getLeaderUniqueIdentification())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasSignalConversationCallReply()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSignalConversationCallReply().hashCode();
                }

                if (this.hasTellClientActiveCallingReply()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getTellClientActiveCallingReply().hashCode();
                }

                if (this.hasRingingStopReply()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getRingingStopReply().hashCode();
                }

                if (this.hasSendCallingPushClientInformationReply()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getSendCallingPushClientInformationReply().hashCode();
                }

                if (this.hasHangUpToEndThisCall()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getHangUpToEndThisCall().hashCode();
                }

                if (this.hasSwapCallTypePushReply()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getSwapCallTypePushReply().hashCode();
                }

                hash = 37 * hash + 6;
                hash = 53 * hash + this.getInitiativeDomain().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getCurrentCallUniqueIdentification().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getLeaderUniqueIdentification().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SignalInteractive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalInteractive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalInteractive parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalInteractive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalInteractive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalInteractive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalInteractive parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalInteractive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignalInteractive parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignalInteractive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignalInteractive parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalInteractive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SignalInteractive.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SignalInteractive.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SignalInteractive.Builder newBuilder(SignalInteractive prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SignalInteractive.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SignalInteractive.Builder() : (new SignalInteractive.Builder())
                    .mergeFrom(this);
        }

        protected SignalInteractive.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SignalInteractive.Builder builder = new SignalInteractive.Builder(parent);
            return builder;
        }

        public static SignalInteractive getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SignalInteractive> parser() {
            return PARSER;
        }

        public Parser<SignalInteractive> getParserForType() {
            return PARSER;
        }

        public SignalInteractive getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SignalInteractive.Builder>
                implements SignalInteractiveOrBuilder {
            private Object currentCallUniqueIdentification_;
            private SingleFieldBuilderV3<HangUpToEndThisCallReply, HangUpToEndThisCallReply.Builder, HangUpToEndThisCallReplyOrBuilder> hangUpToEndThisCallBuilder_;
            private HangUpToEndThisCallReply hangUpToEndThisCall_;
            private Object initiativeDomain_;
            private Object leaderUniqueIdentification_;
            private SingleFieldBuilderV3<RingingStopReply, RingingStopReply.Builder, RingingStopReplyOrBuilder> ringingStopReplyBuilder_;
            private RingingStopReply ringingStopReply_;
            private SingleFieldBuilderV3<SendNewCallCurrentCallStatusReply, SendNewCallCurrentCallStatusReply.Builder, SendNewCallCurrentCallStatusReplyOrBuilder> sendCallingPushClientInformationReplyBuilder_;
            private SendNewCallCurrentCallStatusReply sendCallingPushClientInformationReply_;
            private SingleFieldBuilderV3<SignalConversationInitiateCallReply, SignalConversationInitiateCallReply.Builder, SignalConversationInitiateCallReplyOrBuilder> signalConversationCallReplyBuilder_;
            private SignalConversationInitiateCallReply signalConversationCallReply_;
            private SingleFieldBuilderV3<SwapCallTypePushReply, SwapCallTypePushReply.Builder, SwapCallTypePushReplyOrBuilder> swapCallTypePushReplyBuilder_;
            private SwapCallTypePushReply swapCallTypePushReply_;
            private SingleFieldBuilderV3<TellClientActiveCallingReply, TellClientActiveCallingReply.Builder, TellClientActiveCallingReplyOrBuilder> tellClientActiveCallingReplyBuilder_;
            private TellClientActiveCallingReply tellClientActiveCallingReply_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PushSignal.internal_static_obsaTra_SignalInteractive_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushSignal.internal_static_obsaTra_SignalInteractive_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SignalInteractive.class, SignalInteractive.Builder.class);
            }

            private Builder() {
                this.initiativeDomain_ = "";
                this.currentCallUniqueIdentification_ = "";
                this.leaderUniqueIdentification_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.initiativeDomain_ = "";
                this.currentCallUniqueIdentification_ = "";
                this.leaderUniqueIdentification_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SignalInteractive.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public SignalInteractive.Builder clear() {
                super.clear();
                if (this.signalConversationCallReplyBuilder_ == null) {
                    this.signalConversationCallReply_ = null;
                } else {
                    this.signalConversationCallReply_ = null;
                    this.signalConversationCallReplyBuilder_ = null;
                }

                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    this.tellClientActiveCallingReply_ = null;
                } else {
                    this.tellClientActiveCallingReply_ = null;
                    this.tellClientActiveCallingReplyBuilder_ = null;
                }

                if (this.ringingStopReplyBuilder_ == null) {
                    this.ringingStopReply_ = null;
                } else {
                    this.ringingStopReply_ = null;
                    this.ringingStopReplyBuilder_ = null;
                }

                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    this.sendCallingPushClientInformationReply_ = null;
                } else {
                    this.sendCallingPushClientInformationReply_ = null;
                    this.sendCallingPushClientInformationReplyBuilder_ = null;
                }

                if (this.hangUpToEndThisCallBuilder_ == null) {
                    this.hangUpToEndThisCall_ = null;
                } else {
                    this.hangUpToEndThisCall_ = null;
                    this.hangUpToEndThisCallBuilder_ = null;
                }

                if (this.swapCallTypePushReplyBuilder_ == null) {
                    this.swapCallTypePushReply_ = null;
                } else {
                    this.swapCallTypePushReply_ = null;
                    this.swapCallTypePushReplyBuilder_ = null;
                }

                this.initiativeDomain_ = "";
                this.currentCallUniqueIdentification_ = "";
                this.leaderUniqueIdentification_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PushSignal.internal_static_obsaTra_SignalInteractive_descriptor;
            }

            public SignalInteractive getDefaultInstanceForType() {
                return SignalInteractive.getDefaultInstance();
            }

            public SignalInteractive build() {
                SignalInteractive result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SignalInteractive buildPartial() {
                SignalInteractive result = new SignalInteractive(this);
                if (this.signalConversationCallReplyBuilder_ == null) {
                    result.signalConversationCallReply_ = this.signalConversationCallReply_;
                } else {
                    result.signalConversationCallReply_ = this.signalConversationCallReplyBuilder_.build();
                }

                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    result.tellClientActiveCallingReply_ = this.tellClientActiveCallingReply_;
                } else {
                    result.tellClientActiveCallingReply_ = this.tellClientActiveCallingReplyBuilder_.build();
                }

                if (this.ringingStopReplyBuilder_ == null) {
                    result.ringingStopReply_ = this.ringingStopReply_;
                } else {
                    result.ringingStopReply_ = this.ringingStopReplyBuilder_.build();
                }

                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    result.sendCallingPushClientInformationReply_ = this.sendCallingPushClientInformationReply_;
                } else {
                    result.sendCallingPushClientInformationReply_ = this.sendCallingPushClientInformationReplyBuilder_
                            .build();
                }

                if (this.hangUpToEndThisCallBuilder_ == null) {
                    result.hangUpToEndThisCall_ = this.hangUpToEndThisCall_;
                } else {
                    result.hangUpToEndThisCall_ = this.hangUpToEndThisCallBuilder_.build();
                }

                if (this.swapCallTypePushReplyBuilder_ == null) {
                    result.swapCallTypePushReply_ = this.swapCallTypePushReply_;
                } else {
                    result.swapCallTypePushReply_ = this.swapCallTypePushReplyBuilder_.build();
                }

                result.initiativeDomain_ = this.initiativeDomain_;
                result.currentCallUniqueIdentification_ = this.currentCallUniqueIdentification_;
                result.leaderUniqueIdentification_ = this.leaderUniqueIdentification_;
                this.onBuilt();
                return result;
            }

            public SignalInteractive.Builder clone() {
                return super.clone();
            }

            public SignalInteractive.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public SignalInteractive.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public SignalInteractive.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public SignalInteractive.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public SignalInteractive.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public SignalInteractive.Builder mergeFrom(Message other) {
                if (other instanceof SignalInteractive) {
                    return this.mergeFrom((SignalInteractive) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SignalInteractive.Builder mergeFrom(SignalInteractive other) {
                if (other == SignalInteractive.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasSignalConversationCallReply()) {
                        this.mergeSignalConversationCallReply(other.getSignalConversationCallReply());
                    }

                    if (other.hasTellClientActiveCallingReply()) {
                        this.mergeTellClientActiveCallingReply(other.getTellClientActiveCallingReply());
                    }

                    if (other.hasRingingStopReply()) {
                        this.mergeRingingStopReply(other.getRingingStopReply());
                    }

                    if (other.hasSendCallingPushClientInformationReply()) {
                        this.mergeSendCallingPushClientInformationReply(other.getSendCallingPushClientInformationReply());
                    }

                    if (other.hasHangUpToEndThisCall()) {
                        this.mergeHangUpToEndThisCall(other.getHangUpToEndThisCall());
                    }

                    if (other.hasSwapCallTypePushReply()) {
                        this.mergeSwapCallTypePushReply(other.getSwapCallTypePushReply());
                    }

                    if (!other.getInitiativeDomain().isEmpty()) {
                        this.initiativeDomain_ = other.initiativeDomain_;
                        this.onChanged();
                    }

                    if (!other.getCurrentCallUniqueIdentification().isEmpty()) {
                        this.currentCallUniqueIdentification_ = other.currentCallUniqueIdentification_;
                        this.onChanged();
                    }

                    if (!other.getLeaderUniqueIdentification().isEmpty()) {
                        this.leaderUniqueIdentification_ = other.leaderUniqueIdentification_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public SignalInteractive.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SignalInteractive parsedMessage = null;

                try {
                    parsedMessage = SignalInteractive.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SignalInteractive) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasSignalConversationCallReply() {
                return this.signalConversationCallReplyBuilder_ != null || this.signalConversationCallReply_ != null;
            }

            public SignalConversationInitiateCallReply getSignalConversationCallReply() {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    return this.signalConversationCallReply_ == null
                            ? SignalConversationInitiateCallReply.getDefaultInstance()
                            : this.signalConversationCallReply_;
                } else {
                    return this.signalConversationCallReplyBuilder_.getMessage();
                }
            }

            public SignalInteractive.Builder setSignalConversationCallReply(SignalConversationInitiateCallReply value) {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.signalConversationCallReply_ = value;
                    this.onChanged();
                } else {
                    this.signalConversationCallReplyBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setSignalConversationCallReply(SignalConversationInitiateCallReply.Builder builderForValue) {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    this.signalConversationCallReply_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.signalConversationCallReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeSignalConversationCallReply(SignalConversationInitiateCallReply value) {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    if (this.signalConversationCallReply_ != null) {
                        this.signalConversationCallReply_ = SignalConversationInitiateCallReply
                                .newBuilder(this.signalConversationCallReply_).mergeFrom(value).buildPartial();
                    } else {
                        this.signalConversationCallReply_ = value;
                    }

                    this.onChanged();
                } else {
                    this.signalConversationCallReplyBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearSignalConversationCallReply() {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    this.signalConversationCallReply_ = null;
                    this.onChanged();
                } else {
                    this.signalConversationCallReply_ = null;
                    this.signalConversationCallReplyBuilder_ = null;
                }

                return this;
            }

            public SignalConversationInitiateCallReply.Builder getSignalConversationCallReplyBuilder() {
                this.onChanged();
                return this
                        .getSignalConversationCallReplyFieldBuilder().getBuilder();
            }

            public SignalConversationInitiateCallReplyOrBuilder getSignalConversationCallReplyOrBuilder() {
                if (this.signalConversationCallReplyBuilder_ != null) {
                    return this.signalConversationCallReplyBuilder_
                            .getMessageOrBuilder();
                } else {
                    return this.signalConversationCallReply_ == null ? SignalConversationInitiateCallReply
                            .getDefaultInstance() : this.signalConversationCallReply_;
                }
            }

            private SingleFieldBuilderV3<SignalConversationInitiateCallReply, SignalConversationInitiateCallReply.Builder, SignalConversationInitiateCallReplyOrBuilder> getSignalConversationCallReplyFieldBuilder() {
                if (this.signalConversationCallReplyBuilder_ == null) {
                    this.signalConversationCallReplyBuilder_ = new SingleFieldBuilderV3<SignalConversationInitiateCallReply, SignalConversationInitiateCallReply.Builder, SignalConversationInitiateCallReplyOrBuilder>(
                            this.getSignalConversationCallReply(), this.getParentForChildren(), this.isClean());
                    this.signalConversationCallReply_ = null;
                }

                return this.signalConversationCallReplyBuilder_;
            }

            public boolean hasTellClientActiveCallingReply() {
                return this.tellClientActiveCallingReplyBuilder_ != null
                        || this.tellClientActiveCallingReply_ != null;
            }

            public TellClientActiveCallingReply getTellClientActiveCallingReply() {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    return this.tellClientActiveCallingReply_ == null
                            ? TellClientActiveCallingReply.getDefaultInstance()
                            : this.tellClientActiveCallingReply_;
                } else {
                    return this.tellClientActiveCallingReplyBuilder_.getMessage();
                }
            }

            public SignalInteractive.Builder setTellClientActiveCallingReply(TellClientActiveCallingReply value) {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.tellClientActiveCallingReply_ = value;
                    this.onChanged();
                } else {
                    this.tellClientActiveCallingReplyBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setTellClientActiveCallingReply(TellClientActiveCallingReply.Builder builderForValue) {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    this.tellClientActiveCallingReply_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.tellClientActiveCallingReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeTellClientActiveCallingReply(TellClientActiveCallingReply value) {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    if (this.tellClientActiveCallingReply_ != null) {
                        this.tellClientActiveCallingReply_ = TellClientActiveCallingReply
                                .newBuilder(this.tellClientActiveCallingReply_).mergeFrom(value).buildPartial();
                    } else {
                        this.tellClientActiveCallingReply_ = value;
                    }

                    this.onChanged();
                } else {
                    this.tellClientActiveCallingReplyBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearTellClientActiveCallingReply() {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    this.tellClientActiveCallingReply_ = null;
                    this.onChanged();
                } else {
                    this.tellClientActiveCallingReply_ = null;
                    this.tellClientActiveCallingReplyBuilder_ = null;
                }

                return this;
            }

            public TellClientActiveCallingReply.Builder getTellClientActiveCallingReplyBuilder() {
                this.onChanged();
                return this.getTellClientActiveCallingReplyFieldBuilder()
                        .getBuilder();
            }

            public TellClientActiveCallingReplyOrBuilder getTellClientActiveCallingReplyOrBuilder() {
                if (this.tellClientActiveCallingReplyBuilder_ != null) {
                    return this.tellClientActiveCallingReplyBuilder_
                            .getMessageOrBuilder();
                } else {
                    return this.tellClientActiveCallingReply_ == null
                            ? TellClientActiveCallingReply.getDefaultInstance()
                            : this.tellClientActiveCallingReply_;
                }
            }

            private SingleFieldBuilderV3<TellClientActiveCallingReply, TellClientActiveCallingReply.Builder, TellClientActiveCallingReplyOrBuilder> getTellClientActiveCallingReplyFieldBuilder() {
                if (this.tellClientActiveCallingReplyBuilder_ == null) {
                    this.tellClientActiveCallingReplyBuilder_ = new SingleFieldBuilderV3<TellClientActiveCallingReply, TellClientActiveCallingReply.Builder, TellClientActiveCallingReplyOrBuilder>(
                            this.getTellClientActiveCallingReply(), this.getParentForChildren(), this.isClean());
                    this.tellClientActiveCallingReply_ = null;
                }

                return this.tellClientActiveCallingReplyBuilder_;
            }

            public boolean hasRingingStopReply() {
                return this.ringingStopReplyBuilder_ != null || this.ringingStopReply_ != null;
            }

            public RingingStopReply getRingingStopReply() {
                if (this.ringingStopReplyBuilder_ == null) {
                    return this.ringingStopReply_ == null ? RingingStopReply.getDefaultInstance()
                            : this.ringingStopReply_;
                } else {
                    return this.ringingStopReplyBuilder_.getMessage();
                }
            }

            public SignalInteractive.Builder setRingingStopReply(RingingStopReply value) {
                if (this.ringingStopReplyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ringingStopReply_ = value;
                    this.onChanged();
                } else {
                    this.ringingStopReplyBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setRingingStopReply(RingingStopReply.Builder builderForValue) {
                if (this.ringingStopReplyBuilder_ == null) {
                    this.ringingStopReply_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.ringingStopReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeRingingStopReply(RingingStopReply value) {
                if (this.ringingStopReplyBuilder_ == null) {
                    if (this.ringingStopReply_ != null) {
                        this.ringingStopReply_ = RingingStopReply.newBuilder(this.ringingStopReply_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.ringingStopReply_ = value;
                    }

                    this.onChanged();
                } else {
                    this.ringingStopReplyBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearRingingStopReply() {
                if (this.ringingStopReplyBuilder_ == null) {
                    this.ringingStopReply_ = null;
                    this.onChanged();
                } else {
                    this.ringingStopReply_ = null;
                    this.ringingStopReplyBuilder_ = null;
                }

                return this;
            }

            public RingingStopReply.Builder getRingingStopReplyBuilder() {
                this.onChanged();
                return this.getRingingStopReplyFieldBuilder().getBuilder();
            }

            public RingingStopReplyOrBuilder getRingingStopReplyOrBuilder() {
                if (this.ringingStopReplyBuilder_ != null) {
                    return this.ringingStopReplyBuilder_.getMessageOrBuilder();
                } else {
                    return this.ringingStopReply_ == null ? RingingStopReply.getDefaultInstance()
                            : this.ringingStopReply_;
                }
            }

            private SingleFieldBuilderV3<RingingStopReply, RingingStopReply.Builder, RingingStopReplyOrBuilder> getRingingStopReplyFieldBuilder() {
                if (this.ringingStopReplyBuilder_ == null) {
                    this.ringingStopReplyBuilder_ = new SingleFieldBuilderV3<RingingStopReply, RingingStopReply.Builder, RingingStopReplyOrBuilder>(
                            this.getRingingStopReply(), this.getParentForChildren(), this.isClean());
                    this.ringingStopReply_ = null;
                }

                return this.ringingStopReplyBuilder_;
            }

            public boolean hasSendCallingPushClientInformationReply() {
                return this.sendCallingPushClientInformationReplyBuilder_ != null
                        || this.sendCallingPushClientInformationReply_ != null;
            }

            public SendNewCallCurrentCallStatusReply getSendCallingPushClientInformationReply() {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    return this.sendCallingPushClientInformationReply_ == null
                            ? SendNewCallCurrentCallStatusReply.getDefaultInstance()
                            : this.sendCallingPushClientInformationReply_;
                } else {
                    return this.sendCallingPushClientInformationReplyBuilder_
                            .getMessage();
                }
            }

            public SignalInteractive.Builder setSendCallingPushClientInformationReply(SendNewCallCurrentCallStatusReply value) {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.sendCallingPushClientInformationReply_ = value;
                    this.onChanged();
                } else {
                    this.sendCallingPushClientInformationReplyBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setSendCallingPushClientInformationReply(SendNewCallCurrentCallStatusReply.Builder builderForValue) {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    this.sendCallingPushClientInformationReply_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.sendCallingPushClientInformationReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeSendCallingPushClientInformationReply(SendNewCallCurrentCallStatusReply value) {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    if (this.sendCallingPushClientInformationReply_ != null) {
                        this.sendCallingPushClientInformationReply_ = SendNewCallCurrentCallStatusReply
                                .newBuilder(this.sendCallingPushClientInformationReply_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.sendCallingPushClientInformationReply_ = value;
                    }

                    this.onChanged();
                } else {
                    this.sendCallingPushClientInformationReplyBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearSendCallingPushClientInformationReply() {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    this.sendCallingPushClientInformationReply_ = null;
                    this.onChanged();
                } else {
                    this.sendCallingPushClientInformationReply_ = null;
                    this.sendCallingPushClientInformationReplyBuilder_ = null;
                }

                return this;
            }

            public SendNewCallCurrentCallStatusReply.Builder getSendCallingPushClientInformationReplyBuilder() {
                this.onChanged();
                return this
                        .getSendCallingPushClientInformationReplyFieldBuilder().getBuilder();
            }

            public SendNewCallCurrentCallStatusReplyOrBuilder getSendCallingPushClientInformationReplyOrBuilder() {
                if (this.sendCallingPushClientInformationReplyBuilder_ != null) {
                    return this.sendCallingPushClientInformationReplyBuilder_
                            .getMessageOrBuilder();
                } else {
                    return this.sendCallingPushClientInformationReply_ == null
                            ? SendNewCallCurrentCallStatusReply.getDefaultInstance()
                            : this.sendCallingPushClientInformationReply_;
                }
            }

            private SingleFieldBuilderV3<SendNewCallCurrentCallStatusReply, SendNewCallCurrentCallStatusReply.Builder, SendNewCallCurrentCallStatusReplyOrBuilder> getSendCallingPushClientInformationReplyFieldBuilder() {
                if (this.sendCallingPushClientInformationReplyBuilder_ == null) {
                    this.sendCallingPushClientInformationReplyBuilder_ = new SingleFieldBuilderV3<SendNewCallCurrentCallStatusReply, SendNewCallCurrentCallStatusReply.Builder, SendNewCallCurrentCallStatusReplyOrBuilder>(
                            this.getSendCallingPushClientInformationReply(), this.getParentForChildren(),
                            this.isClean());
                    this.sendCallingPushClientInformationReply_ = null;
                }

                return this.sendCallingPushClientInformationReplyBuilder_;
            }

            public boolean hasHangUpToEndThisCall() {
                return this.hangUpToEndThisCallBuilder_ != null || this.hangUpToEndThisCall_ != null;
            }

            public HangUpToEndThisCallReply getHangUpToEndThisCall() {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    return this.hangUpToEndThisCall_ == null ? HangUpToEndThisCallReply.getDefaultInstance()
                            : this.hangUpToEndThisCall_;
                } else {
                    return this.hangUpToEndThisCallBuilder_.getMessage();
                }
            }

            public SignalInteractive.Builder setHangUpToEndThisCall(HangUpToEndThisCallReply value) {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.hangUpToEndThisCall_ = value;
                    this.onChanged();
                } else {
                    this.hangUpToEndThisCallBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setHangUpToEndThisCall(HangUpToEndThisCallReply.Builder builderForValue) {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    this.hangUpToEndThisCall_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.hangUpToEndThisCallBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeHangUpToEndThisCall(HangUpToEndThisCallReply value) {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    if (this.hangUpToEndThisCall_ != null) {
                        this.hangUpToEndThisCall_ = HangUpToEndThisCallReply.newBuilder(this.hangUpToEndThisCall_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.hangUpToEndThisCall_ = value;
                    }

                    this.onChanged();
                } else {
                    this.hangUpToEndThisCallBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearHangUpToEndThisCall() {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    this.hangUpToEndThisCall_ = null;
                    this.onChanged();
                } else {
                    this.hangUpToEndThisCall_ = null;
                    this.hangUpToEndThisCallBuilder_ = null;
                }

                return this;
            }

            public HangUpToEndThisCallReply.Builder getHangUpToEndThisCallBuilder() {
                this.onChanged();
                return this.getHangUpToEndThisCallFieldBuilder().getBuilder();
            }

            public HangUpToEndThisCallReplyOrBuilder getHangUpToEndThisCallOrBuilder() {
                if (this.hangUpToEndThisCallBuilder_ != null) {
                    return this.hangUpToEndThisCallBuilder_.getMessageOrBuilder();
                } else {
                    return this.hangUpToEndThisCall_ == null ? HangUpToEndThisCallReply.getDefaultInstance()
                            : this.hangUpToEndThisCall_;
                }
            }

            private SingleFieldBuilderV3<HangUpToEndThisCallReply, HangUpToEndThisCallReply.Builder, HangUpToEndThisCallReplyOrBuilder> getHangUpToEndThisCallFieldBuilder() {
                if (this.hangUpToEndThisCallBuilder_ == null) {
                    this.hangUpToEndThisCallBuilder_ = new SingleFieldBuilderV3<HangUpToEndThisCallReply, HangUpToEndThisCallReply.Builder, HangUpToEndThisCallReplyOrBuilder>(
                            this.getHangUpToEndThisCall(), this.getParentForChildren(), this.isClean());
                    this.hangUpToEndThisCall_ = null;
                }

                return this.hangUpToEndThisCallBuilder_;
            }

            public boolean hasSwapCallTypePushReply() {
                return this.swapCallTypePushReplyBuilder_ != null || this.swapCallTypePushReply_ != null;
            }

            public SwapCallTypePushReply getSwapCallTypePushReply() {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    return this.swapCallTypePushReply_ == null ? SwapCallTypePushReply.getDefaultInstance()
                            : this.swapCallTypePushReply_;
                } else {
                    return this.swapCallTypePushReplyBuilder_.getMessage();
                }
            }

            public SignalInteractive.Builder setSwapCallTypePushReply(SwapCallTypePushReply value) {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.swapCallTypePushReply_ = value;
                    this.onChanged();
                } else {
                    this.swapCallTypePushReplyBuilder_.setMessage(value);
                }

                return this;
            }

            public SignalInteractive.Builder setSwapCallTypePushReply(SwapCallTypePushReply.Builder builderForValue) {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    this.swapCallTypePushReply_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.swapCallTypePushReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SignalInteractive.Builder mergeSwapCallTypePushReply(SwapCallTypePushReply value) {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    if (this.swapCallTypePushReply_ != null) {
                        this.swapCallTypePushReply_ = SwapCallTypePushReply
                                .newBuilder(this.swapCallTypePushReply_).mergeFrom(value).buildPartial();
                    } else {
                        this.swapCallTypePushReply_ = value;
                    }

                    this.onChanged();
                } else {
                    this.swapCallTypePushReplyBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SignalInteractive.Builder clearSwapCallTypePushReply() {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    this.swapCallTypePushReply_ = null;
                    this.onChanged();
                } else {
                    this.swapCallTypePushReply_ = null;
                    this.swapCallTypePushReplyBuilder_ = null;
                }

                return this;
            }

            public SwapCallTypePushReply.Builder getSwapCallTypePushReplyBuilder() {
                this.onChanged();
                return this.getSwapCallTypePushReplyFieldBuilder().getBuilder();
            }

            public SwapCallTypePushReplyOrBuilder getSwapCallTypePushReplyOrBuilder() {
                if (this.swapCallTypePushReplyBuilder_ != null) {
                    return this.swapCallTypePushReplyBuilder_.getMessageOrBuilder();
                } else {
                    return this.swapCallTypePushReply_ == null ? SwapCallTypePushReply.getDefaultInstance()
                            : this.swapCallTypePushReply_;
                }
            }

            private SingleFieldBuilderV3<SwapCallTypePushReply, SwapCallTypePushReply.Builder, SwapCallTypePushReplyOrBuilder> getSwapCallTypePushReplyFieldBuilder() {
                if (this.swapCallTypePushReplyBuilder_ == null) {
                    this.swapCallTypePushReplyBuilder_ = new SingleFieldBuilderV3<SwapCallTypePushReply, SwapCallTypePushReply.Builder, SwapCallTypePushReplyOrBuilder>(
                            this.getSwapCallTypePushReply(), this.getParentForChildren(), this.isClean());
                    this.swapCallTypePushReply_ = null;
                }

                return this.swapCallTypePushReplyBuilder_;
            }

            public String getInitiativeDomain() {
                Object ref = this.initiativeDomain_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.initiativeDomain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getInitiativeDomainBytes() {
                Object ref = this.initiativeDomain_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.initiativeDomain_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SignalInteractive.Builder setInitiativeDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.initiativeDomain_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SignalInteractive.Builder clearInitiativeDomain() {
                this.initiativeDomain_ = SignalInteractive.getDefaultInstance().getInitiativeDomain();
                this.onChanged();
                return this;
            }

            public SignalInteractive.Builder setInitiativeDomainBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SignalInteractive.checkByteStringIsUtf8(value);
                    this.initiativeDomain_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getCurrentCallUniqueIdentification() {
                Object ref = this.currentCallUniqueIdentification_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.currentCallUniqueIdentification_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCurrentCallUniqueIdentificationBytes() {
                Object ref = this.currentCallUniqueIdentification_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.currentCallUniqueIdentification_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SignalInteractive.Builder setCurrentCallUniqueIdentification(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.currentCallUniqueIdentification_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SignalInteractive.Builder clearCurrentCallUniqueIdentification() {
                this.currentCallUniqueIdentification_ = SignalInteractive.getDefaultInstance()
                        .getCurrentCallUniqueIdentification();
                this.onChanged();
                return this;
            }

            public SignalInteractive.Builder setCurrentCallUniqueIdentificationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SignalInteractive.checkByteStringIsUtf8(value);
                    this.currentCallUniqueIdentification_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getLeaderUniqueIdentification() {
                Object ref = this.leaderUniqueIdentification_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.leaderUniqueIdentification_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLeaderUniqueIdentificationBytes() {
                Object ref = this.leaderUniqueIdentification_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.leaderUniqueIdentification_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SignalInteractive.Builder setLeaderUniqueIdentification(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.leaderUniqueIdentification_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SignalInteractive.Builder clearLeaderUniqueIdentification() {
                this.leaderUniqueIdentification_ = SignalInteractive.getDefaultInstance()
                        .getLeaderUniqueIdentification();
                this.onChanged();
                return this;
            }

            public SignalInteractive.Builder setLeaderUniqueIdentificationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SignalInteractive.checkByteStringIsUtf8(value);
                    this.leaderUniqueIdentification_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final SignalInteractive.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final SignalInteractive.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public enum PushSignalCommand implements ProtocolMessageEnum {
        Push_Signal_Unknown(0), Signal_Conversation_Initiate_Call_Reply(1), Tell_Client_Active_Calling_Reply(2),
        Ringing_Stop_Reply(3), Send_New_Call_CurrentCall_Status_Reply(4), Hang_Up_To_End_This_Call(5),
        Swap_Call_Type_Push_Reply(6), UNRECOGNIZED(-1);

        public static final int Hang_Up_To_End_This_Call_VALUE = 5;
        public static final int Push_Signal_Unknown_VALUE = 0;
        public static final int Ringing_Stop_Reply_VALUE = 3;
        public static final int Send_New_Call_CurrentCall_Status_Reply_VALUE = 4;
        public static final int Signal_Conversation_Initiate_Call_Reply_VALUE = 1;
        public static final int Swap_Call_Type_Push_Reply_VALUE = 6;
        public static final int Tell_Client_Active_Calling_Reply_VALUE = 2;
        private static final Internal.EnumLiteMap<PushSignalCommand> internalValueMap = new Internal.EnumLiteMap<PushSignalCommand>() {
            public PushSignalCommand findValueByNumber(int number) {
                return PushSignalCommand.forNumber(number);
            }
        };
        private static final PushSignalCommand[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static PushSignalCommand valueOf(int value) {
            return forNumber(value);
        }

        public static PushSignalCommand forNumber(int value) {
            switch (value) {
                case 0:
                    return Push_Signal_Unknown;
                case 1:
                    return Signal_Conversation_Initiate_Call_Reply;
                case 2:
                    return Tell_Client_Active_Calling_Reply;
                case 3:
                    return Ringing_Stop_Reply;
                case 4:
                    return Send_New_Call_CurrentCall_Status_Reply;
                case 5:
                    return Hang_Up_To_End_This_Call;
                case 6:
                    return Swap_Call_Type_Push_Reply;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PushSignalCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PushSignal.getDescriptor().getEnumTypes().get(0);
        }

        public static PushSignalCommand valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        private PushSignalCommand(int value) {
            this.value = value;
        }
    }

    public interface PushSignalReplyOrBuilder extends MessageOrBuilder {
        PushSignalCommand getPushSignalCommand();

        int getPushSignalCommandValue();

        Errors.Error getPushSignalError();

        int getPushSignalErrorValue();

        SignalInteractive getSignalInteractive();

        SignalInteractiveOrBuilder getSignalInteractiveOrBuilder();

        boolean hasSignalInteractive();
    }

    public interface SignalInteractiveOrBuilder extends MessageOrBuilder {
        String getCurrentCallUniqueIdentification();

        ByteString getCurrentCallUniqueIdentificationBytes();

        HangUpToEndThisCallReply getHangUpToEndThisCall();

        HangUpToEndThisCallReplyOrBuilder getHangUpToEndThisCallOrBuilder();

        String getInitiativeDomain();

        ByteString getInitiativeDomainBytes();

        String getLeaderUniqueIdentification();

        ByteString getLeaderUniqueIdentificationBytes();

        RingingStopReply getRingingStopReply();

        RingingStopReplyOrBuilder getRingingStopReplyOrBuilder();

        SendNewCallCurrentCallStatusReply getSendCallingPushClientInformationReply();

        SendNewCallCurrentCallStatusReplyOrBuilder getSendCallingPushClientInformationReplyOrBuilder();

        SignalConversationInitiateCallReply getSignalConversationCallReply();

        SignalConversationInitiateCallReplyOrBuilder getSignalConversationCallReplyOrBuilder();

        SwapCallTypePushReply getSwapCallTypePushReply();

        SwapCallTypePushReplyOrBuilder getSwapCallTypePushReplyOrBuilder();

        TellClientActiveCallingReply getTellClientActiveCallingReply();

        TellClientActiveCallingReplyOrBuilder getTellClientActiveCallingReplyOrBuilder();

        boolean hasHangUpToEndThisCall();

        boolean hasRingingStopReply();

        boolean hasSendCallingPushClientInformationReply();

        boolean hasSignalConversationCallReply();

        boolean hasSwapCallTypePushReply();

        boolean hasTellClientActiveCallingReply();
    }
}
