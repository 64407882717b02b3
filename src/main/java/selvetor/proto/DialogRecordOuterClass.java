package selvetor.proto;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DialogRecordOuterClass {

    private static final Descriptors.Descriptor internal_static_selvetor_proto_DialogRecord_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_selvetor_proto_DialogRecord_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_selvetor_proto_DialogRecord_Talker_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_selvetor_proto_DialogRecord_Talker_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_selvetor_proto_DialogRecordList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_selvetor_proto_DialogRecordList_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n!client_server/dialog_record.proto\u0012\ftecare.proto\u001a\u0016common/call_type.proto\"\u00ef\u0004\n\fDialogRecord\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u0014\n\finvited_time\u0018\u0002 \u0001(\u0003\u0012\u0015\n\raccepted_time\u0018\u0003 \u0001(\u0003\u0012\u0010\n\bend_time\u0018\u0004 \u0001(\u0003\u0012/\n\u0005state\u0018\u0005 \u0001(\u000e2 .tecare.proto.DialogRecord.State\u0012\u0013\n\u000bdialog_type\u0018\u0006 \u0001(\u0005\u00121\n\u0006caller\u0018\u0007 \u0001(\u000b2!.tecare.proto.DialogRecord.Talker\u00122\n\u0007callees\u0018\b \u0003(\u000b2!.tecare.proto.DialogRecord.Talker\u0012\u000f\n\u0007deleted\u0018\t \u0001(\b\u001a\u00a1\u0002\n\u0006Talker\u0012\u0011\n\ttalker_id\u0018\u0001 \u0001(\u0005\u0012\u0014\n\finvited_time\u0018\u0002 \u0001(\u0003\u0012\u0015\n\raccepted_time\u0018\u0003 \u0001(\u0003\u0012\u0010\n\bend_time\u0018\u0004 \u0001(\u0003\u0012\u0013\n\u000bcall_number\u0018\u0005 \u0001(\t\u0012)\n\tcall_type\u0018\u0006 \u0001(\u000e2\u0016.tecare.proto.CallType\u00128\n\u0006action\u0018\u0007 \u0001(\u000e2(.tecare.proto.DialogRecord.Talker.Action\"K\n\u0006Action\u0012\u000f\n\u000bUNSPECIFIED\u0010\u0000\u0012\f\n\bACCEPTED\u0010\u0001\u0012\n\n\u0006HANGUP\u0010\u0002\u0012\n\n\u0006CANCEL\u0010\u0003\u0012\n\n\u0006MISSED\u0010\u0004\"2\n\u0005State\u0012\u000f\n\u000bUNSPECIFIED\u0010\u0000\u0012\f\n\bANSWERED\u0010\u0001\u0012\n\n\u0006MISSED\u0010\u0002\"Y\n\u0010DialogRecordList\u00122\n\u000edialog_records\u0018\u0001 \u0003(\u000b2\u001a.tecare.proto.DialogRecord\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0003b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CallTypeOuterClass.getDescriptor()});
        internal_static_selvetor_proto_DialogRecord_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_selvetor_proto_DialogRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_selvetor_proto_DialogRecord_descriptor, new String[]{"Id", "InvitedTime", "AcceptedTime", "EndTime", "State", "DialogType", "Caller", "Callees", "Deleted"});
        internal_static_selvetor_proto_DialogRecord_Talker_descriptor = internal_static_selvetor_proto_DialogRecord_descriptor.getNestedTypes().get(0);
        internal_static_selvetor_proto_DialogRecord_Talker_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_selvetor_proto_DialogRecord_Talker_descriptor, new String[]{"TalkerId", "InvitedTime", "AcceptedTime", "EndTime", "CallNumber", "CallType", "Action"});
        internal_static_selvetor_proto_DialogRecordList_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_selvetor_proto_DialogRecordList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_selvetor_proto_DialogRecordList_descriptor, new String[]{"DialogRecords", "Timestamp"});
        CallTypeOuterClass.getDescriptor();
    }

    private DialogRecordOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface DialogRecordListOrBuilder extends MessageOrBuilder {
        DialogRecord getDialogRecords(int index);

        int getDialogRecordsCount();

        List<DialogRecord> getDialogRecordsList();

        DialogRecordOrBuilder getDialogRecordsOrBuilder(int index);

        List<? extends DialogRecordOrBuilder> getDialogRecordsOrBuilderList();

        long getTimestamp();
    }

    public interface DialogRecordOrBuilder extends MessageOrBuilder {
        long getAcceptedTime();

        DialogRecord.Talker getCallees(int index);

        int getCalleesCount();

        List<DialogRecord.Talker> getCalleesList();

        DialogRecord.TalkerOrBuilder getCalleesOrBuilder(int index);

        List<? extends DialogRecord.TalkerOrBuilder> getCalleesOrBuilderList();

        DialogRecord.Talker getCaller();

        DialogRecord.TalkerOrBuilder getCallerOrBuilder();

        boolean getDeleted();

        int getDialogType();

        long getEndTime();

        String getId();

        ByteString getIdBytes();

        long getInvitedTime();

        DialogRecord.State getState();

        int getStateValue();

        boolean hasCaller();
    }

    public static final class DialogRecordList extends GeneratedMessageV3 implements DialogRecordListOrBuilder {
        public static final int DIALOG_RECORDS_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final DialogRecordList DEFAULT_INSTANCE = new DialogRecordList();
        private static final Parser<DialogRecordList> PARSER = new AbstractParser<DialogRecordList>() {
            public DialogRecordList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DialogRecordList(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<DialogRecord> dialogRecords_;
        private long timestamp_;

        private DialogRecordList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DialogRecordList() {
            this.dialogRecords_ = Collections.emptyList();
        }

        public static DialogRecordList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecordList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecordList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecordList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecordList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecordList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecordList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DialogRecordList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DialogRecordList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DialogRecordList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DialogRecordList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DialogRecordList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DialogRecordList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DialogRecordList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogRecordList> parser() {
            return PARSER;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DialogRecordList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DialogRecordList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean mutable_bitField0_ = false;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            if (!(mutable_bitField0_))
                                this.dialogRecords_ = new ArrayList<>();
                            mutable_bitField0_ |= true;
                            this.dialogRecords_.add(input.readMessage(DialogRecord.parser(), extensionRegistry));
                            continue;
                        case 16:
                            this.timestamp_ = input.readInt64();
                            continue;
                    }
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_)
                    this.dialogRecords_ = Collections.unmodifiableList(this.dialogRecords_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecordList_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecordList_fieldAccessorTable.ensureFieldAccessorsInitialized(DialogRecordList.class, Builder.class);
        }

        public List<DialogRecord> getDialogRecordsList() {
            return this.dialogRecords_;
        }

        public List<? extends DialogRecordOrBuilder> getDialogRecordsOrBuilderList() {
            return this.dialogRecords_;
        }

        public int getDialogRecordsCount() {
            return this.dialogRecords_.size();
        }

        public DialogRecord getDialogRecords(int index) {
            return this.dialogRecords_.get(index);
        }

        public DialogRecordOrBuilder getDialogRecordsOrBuilder(int index) {
            return this.dialogRecords_.get(index);
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0)
                    return false;
            } else {
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.dialogRecords_.size(); i++)
                output.writeMessage(1, this.dialogRecords_.get(i));
            if (this.timestamp_ != 0L)
                output.writeInt64(2, this.timestamp_);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            for (int i = 0; i < this.dialogRecords_.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, this.dialogRecords_.get(i));
            if (this.timestamp_ != 0L)
                size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof DialogRecordList))
                return super.equals(obj);
            DialogRecordList other = (DialogRecordList) obj;
            if (!getDialogRecordsList().equals(other.getDialogRecordsList()))
                return false;
            if (getTimestamp() != other.getTimestamp())
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if (getDialogRecordsCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getDialogRecordsList().hashCode();
            }
            hash = hash * 37 + 2;
            hash = hash * 53 + Internal.hashLong(getTimestamp());
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<DialogRecordList> getParserForType() {
            return PARSER;
        }

        public DialogRecordList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DialogRecordOuterClass.DialogRecordListOrBuilder {
            private int bitField0_;
            private long timestamp_;
            private List<DialogRecord> dialogRecords_;
            private RepeatedFieldBuilderV3<DialogRecord, DialogRecord.Builder, DialogRecordOrBuilder> dialogRecordsBuilder_;

            private Builder() {
                this.dialogRecords_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dialogRecords_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DialogRecordOuterClass.DialogRecordList.alwaysUseFieldBuilders)
                    getDialogRecordsFieldBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecordList_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecordList_fieldAccessorTable.ensureFieldAccessorsInitialized(DialogRecordList.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                if (this.dialogRecordsBuilder_ == null) {
                    this.dialogRecords_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    this.dialogRecordsBuilder_.clear();
                }
                this.timestamp_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecordList_descriptor;
            }

            public DialogRecordList getDefaultInstanceForType() {
                return DialogRecordList.getDefaultInstance();
            }

            public DialogRecordList build() {
                DialogRecordList result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public DialogRecordList buildPartial() {
                DialogRecordList result = new DialogRecordList(this);
                int from_bitField0_ = this.bitField0_;
                if (this.dialogRecordsBuilder_ == null) {
                    if ((from_bitField0_ & 0x1) != 0) {
                        this.dialogRecords_ = Collections.unmodifiableList(this.dialogRecords_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.dialogRecords_ = this.dialogRecords_;
                } else {
                    result.dialogRecords_ = this.dialogRecordsBuilder_.build();
                }
                result.timestamp_ = this.timestamp_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DialogRecordList)
                    return mergeFrom((DialogRecordList) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DialogRecordList other) {
                if (other == DialogRecordList.getDefaultInstance())
                    return this;
                if (this.dialogRecordsBuilder_ == null) {
                    if (!other.dialogRecords_.isEmpty()) {
                        if (this.dialogRecords_.isEmpty()) {
                            this.dialogRecords_ = other.dialogRecords_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureDialogRecordsIsMutable();
                            this.dialogRecords_.addAll(other.dialogRecords_);
                        }
                        onChanged();
                    }
                } else if (!other.dialogRecords_.isEmpty()) {
                    if (this.dialogRecordsBuilder_.isEmpty()) {
                        this.dialogRecordsBuilder_.dispose();
                        this.dialogRecordsBuilder_ = null;
                        this.dialogRecords_ = other.dialogRecords_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.dialogRecordsBuilder_ = DialogRecordOuterClass.DialogRecordList.alwaysUseFieldBuilders ? getDialogRecordsFieldBuilder() : null;
                    } else {
                        this.dialogRecordsBuilder_.addAllMessages(other.dialogRecords_);
                    }
                }
                if (other.getTimestamp() != 0L)
                    setTimestamp(other.getTimestamp());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DialogRecordList parsedMessage = null;
                try {
                    parsedMessage = DialogRecordOuterClass.DialogRecordList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DialogRecordList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            private void ensureDialogRecordsIsMutable() {
                if (!((this.bitField0_ & 0x1) != 0)) {
                    this.dialogRecords_ = new ArrayList<>(this.dialogRecords_);
                    this.bitField0_ |= 0x1;
                }
            }

            public List<DialogRecord> getDialogRecordsList() {
                if (this.dialogRecordsBuilder_ == null)
                    return Collections.unmodifiableList(this.dialogRecords_);
                return this.dialogRecordsBuilder_.getMessageList();
            }

            public int getDialogRecordsCount() {
                if (this.dialogRecordsBuilder_ == null)
                    return this.dialogRecords_.size();
                return this.dialogRecordsBuilder_.getCount();
            }

            public DialogRecord getDialogRecords(int index) {
                if (this.dialogRecordsBuilder_ == null)
                    return this.dialogRecords_.get(index);
                return this.dialogRecordsBuilder_.getMessage(index);
            }

            public Builder setDialogRecords(int index, DialogRecord value) {
                if (this.dialogRecordsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.set(index, value);
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setDialogRecords(int index, DialogRecord.Builder builderForValue) {
                if (this.dialogRecordsBuilder_ == null) {
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addDialogRecords(DialogRecord value) {
                if (this.dialogRecordsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.add(value);
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addDialogRecords(int index, DialogRecord value) {
                if (this.dialogRecordsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.add(index, value);
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addDialogRecords(DialogRecord.Builder builderForValue) {
                if (this.dialogRecordsBuilder_ == null) {
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addDialogRecords(int index, DialogRecord.Builder builderForValue) {
                if (this.dialogRecordsBuilder_ == null) {
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllDialogRecords(Iterable<? extends DialogRecord> values) {
                if (this.dialogRecordsBuilder_ == null) {
                    ensureDialogRecordsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dialogRecords_);
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearDialogRecords() {
                if (this.dialogRecordsBuilder_ == null) {
                    this.dialogRecords_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.clear();
                }
                return this;
            }

            public Builder removeDialogRecords(int index) {
                if (this.dialogRecordsBuilder_ == null) {
                    ensureDialogRecordsIsMutable();
                    this.dialogRecords_.remove(index);
                    onChanged();
                } else {
                    this.dialogRecordsBuilder_.remove(index);
                }
                return this;
            }

            public DialogRecord.Builder getDialogRecordsBuilder(int index) {
                return getDialogRecordsFieldBuilder().getBuilder(index);
            }

            public DialogRecordOrBuilder getDialogRecordsOrBuilder(int index) {
                if (this.dialogRecordsBuilder_ == null)
                    return this.dialogRecords_.get(index);
                return this.dialogRecordsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DialogRecordOrBuilder> getDialogRecordsOrBuilderList() {
                if (this.dialogRecordsBuilder_ != null)
                    return this.dialogRecordsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.dialogRecords_);
            }

            public DialogRecord.Builder addDialogRecordsBuilder() {
                return getDialogRecordsFieldBuilder().addBuilder(DialogRecord.getDefaultInstance());
            }

            public DialogRecord.Builder addDialogRecordsBuilder(int index) {
                return getDialogRecordsFieldBuilder().addBuilder(index, DialogRecord.getDefaultInstance());
            }

            public List<DialogRecord.Builder> getDialogRecordsBuilderList() {
                return getDialogRecordsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DialogRecord, DialogRecord.Builder, DialogRecordOrBuilder> getDialogRecordsFieldBuilder() {
                if (this.dialogRecordsBuilder_ == null) {
                    this.dialogRecordsBuilder_ = new RepeatedFieldBuilderV3<>(this.dialogRecords_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
                    this.dialogRecords_ = null;
                }
                return this.dialogRecordsBuilder_;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class DialogRecord extends GeneratedMessageV3 implements DialogRecordOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INVITED_TIME_FIELD_NUMBER = 2;
        public static final int ACCEPTED_TIME_FIELD_NUMBER = 3;
        public static final int END_TIME_FIELD_NUMBER = 4;
        public static final int STATE_FIELD_NUMBER = 5;
        public static final int DIALOG_TYPE_FIELD_NUMBER = 6;
        public static final int CALLER_FIELD_NUMBER = 7;
        public static final int CALLEES_FIELD_NUMBER = 8;
        public static final int DELETED_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        private static final DialogRecord DEFAULT_INSTANCE = new DialogRecord();
        private static final Parser<DialogRecord> PARSER = new AbstractParser<DialogRecord>() {
            public DialogRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DialogRecord(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int state_;
        private volatile Object id_;
        private long invitedTime_;
        private long acceptedTime_;
        private long endTime_;
        private int dialogType_;
        private Talker caller_;
        private List<Talker> callees_;
        private boolean deleted_;

        private DialogRecord(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DialogRecord() {
            this.id_ = "";
            this.state_ = 0;
            this.callees_ = Collections.emptyList();
        }

        public static DialogRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DialogRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DialogRecord parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DialogRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DialogRecord parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DialogRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DialogRecord parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DialogRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DialogRecord prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DialogRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogRecord> parser() {
            return PARSER;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DialogRecord();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DialogRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean mutable_bitField0_ = false;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            this.id_ = input.readStringRequireUtf8();
                            continue;
                        case 16:
                            this.invitedTime_ = input.readInt64();
                            continue;
                        case 24:
                            this.acceptedTime_ = input.readInt64();
                            continue;
                        case 32:
                            this.endTime_ = input.readInt64();
                            continue;
                        case 40:
                            this.state_ = input.readEnum();
                            continue;
                        case 48:
                            this.dialogType_ = input.readInt32();
                            continue;
                        case 58:
                            Talker.Builder subBuilder = null;
                            if (this.caller_ != null)
                                subBuilder = this.caller_.toBuilder();
                            this.caller_ = input.readMessage(Talker.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.caller_);
                                this.caller_ = subBuilder.buildPartial();
                            }
                            continue;
                        case 66:
                            if (!(mutable_bitField0_))
                                this.callees_ = new ArrayList<>();
                            mutable_bitField0_ |= true;
                            this.callees_.add(input.readMessage(Talker.parser(), extensionRegistry));
                            continue;
                        case 72:
                            this.deleted_ = input.readBool();
                            continue;
                    }
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_)
                    this.callees_ = Collections.unmodifiableList(this.callees_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(DialogRecord.class, Builder.class);
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public long getInvitedTime() {
            return this.invitedTime_;
        }

        public long getAcceptedTime() {
            return this.acceptedTime_;
        }

        public long getEndTime() {
            return this.endTime_;
        }

        public int getStateValue() {
            return this.state_;
        }

        public State getState() {
            State result = State.valueOf(this.state_);
            return (result == null) ? State.UNRECOGNIZED : result;
        }

        public int getDialogType() {
            return this.dialogType_;
        }

        public boolean hasCaller() {
            return (this.caller_ != null);
        }

        public Talker getCaller() {
            return (this.caller_ == null) ? Talker.getDefaultInstance() : this.caller_;
        }

        public TalkerOrBuilder getCallerOrBuilder() {
            return getCaller();
        }

        public List<Talker> getCalleesList() {
            return this.callees_;
        }

        public List<? extends TalkerOrBuilder> getCalleesOrBuilderList() {
            return this.callees_;
        }

        public int getCalleesCount() {
            return this.callees_.size();
        }

        public Talker getCallees(int index) {
            return this.callees_.get(index);
        }

        public TalkerOrBuilder getCalleesOrBuilder(int index) {
            return this.callees_.get(index);
        }

        public boolean getDeleted() {
            return this.deleted_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0)
                    return false;
            } else {
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getIdBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.id_);
            if (this.invitedTime_ != 0L)
                output.writeInt64(2, this.invitedTime_);
            if (this.acceptedTime_ != 0L)
                output.writeInt64(3, this.acceptedTime_);
            if (this.endTime_ != 0L)
                output.writeInt64(4, this.endTime_);
            if (this.state_ != State.UNSPECIFIED.getNumber())
                output.writeEnum(5, this.state_);
            if (this.dialogType_ != 0)
                output.writeInt32(6, this.dialogType_);
            if (this.caller_ != null)
                output.writeMessage(7, getCaller());
            for (int i = 0; i < this.callees_.size(); i++)
                output.writeMessage(8, this.callees_.get(i));
            if (this.deleted_)
                output.writeBool(9, this.deleted_);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getIdBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.id_);
            if (this.invitedTime_ != 0L)
                size += CodedOutputStream.computeInt64Size(2, this.invitedTime_);
            if (this.acceptedTime_ != 0L)
                size += CodedOutputStream.computeInt64Size(3, this.acceptedTime_);
            if (this.endTime_ != 0L)
                size += CodedOutputStream.computeInt64Size(4, this.endTime_);
            if (this.state_ != State.UNSPECIFIED.getNumber())
                size += CodedOutputStream.computeEnumSize(5, this.state_);
            if (this.dialogType_ != 0)
                size += CodedOutputStream.computeInt32Size(6, this.dialogType_);
            if (this.caller_ != null)
                size += CodedOutputStream.computeMessageSize(7, getCaller());
            for (int i = 0; i < this.callees_.size(); i++)
                size += CodedOutputStream.computeMessageSize(8, this.callees_.get(i));
            if (this.deleted_)
                size += CodedOutputStream.computeBoolSize(9, this.deleted_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof DialogRecord))
                return super.equals(obj);
            DialogRecord other = (DialogRecord) obj;
            if (!getId().equals(other.getId()))
                return false;
            if (getInvitedTime() != other.getInvitedTime())
                return false;
            if (getAcceptedTime() != other.getAcceptedTime())
                return false;
            if (getEndTime() != other.getEndTime())
                return false;
            if (this.state_ != other.state_)
                return false;
            if (getDialogType() != other.getDialogType())
                return false;
            if (hasCaller() != other.hasCaller())
                return false;
            if (hasCaller() && !getCaller().equals(other.getCaller()))
                return false;
            if (!getCalleesList().equals(other.getCalleesList()))
                return false;
            if (getDeleted() != other.getDeleted())
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + Internal.hashLong(getInvitedTime());
            hash = hash * 37 + 3;
            hash = hash * 53 + Internal.hashLong(getAcceptedTime());
            hash = hash * 37 + 4;
            hash = hash * 53 + Internal.hashLong(getEndTime());
            hash = hash * 37 + 5;
            hash = hash * 53 + this.state_;
            hash = hash * 37 + 6;
            hash = hash * 53 + getDialogType();
            if (hasCaller()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + getCaller().hashCode();
            }
            if (getCalleesCount() > 0) {
                hash = hash * 37 + 8;
                hash = hash * 53 + getCalleesList().hashCode();
            }
            hash = hash * 37 + 9;
            hash = hash * 53 + Internal.hashBoolean(getDeleted());
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<DialogRecord> getParserForType() {
            return PARSER;
        }

        public DialogRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DialogRecordOuterClass.DialogRecordOrBuilder {
            private int bitField0_;
            private Object id_;
            private long invitedTime_;
            private long acceptedTime_;
            private long endTime_;
            private int state_;
            private int dialogType_;
            private DialogRecord.Talker caller_;
            private SingleFieldBuilderV3<Talker, Talker.Builder, TalkerOrBuilder> callerBuilder_;
            private List<Talker> callees_;
            private RepeatedFieldBuilderV3<Talker, Talker.Builder, TalkerOrBuilder> calleesBuilder_;
            private boolean deleted_;

            private Builder() {
                this.id_ = "";
                this.state_ = 0;
                this.callees_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.id_ = "";
                this.state_ = 0;
                this.callees_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DialogRecordOuterClass.DialogRecord.alwaysUseFieldBuilders)
                    getCalleesFieldBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(DialogRecord.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.id_ = "";
                this.invitedTime_ = 0L;
                this.acceptedTime_ = 0L;
                this.endTime_ = 0L;
                this.state_ = 0;
                this.dialogType_ = 0;
                if (this.callerBuilder_ == null) {
                    this.caller_ = null;
                } else {
                    this.caller_ = null;
                    this.callerBuilder_ = null;
                }
                if (this.calleesBuilder_ == null) {
                    this.callees_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    this.calleesBuilder_.clear();
                }
                this.deleted_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_descriptor;
            }

            public DialogRecord getDefaultInstanceForType() {
                return DialogRecord.getDefaultInstance();
            }

            public DialogRecord build() {
                DialogRecord result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public DialogRecord buildPartial() {
                DialogRecord result = new DialogRecord(this);
                result.id_ = this.id_;
                result.invitedTime_ = this.invitedTime_;
                result.acceptedTime_ = this.acceptedTime_;
                result.endTime_ = this.endTime_;
                result.state_ = this.state_;
                result.dialogType_ = this.dialogType_;
                if (this.callerBuilder_ == null) {
                    result.caller_ = this.caller_;
                } else {
                    result.caller_ = this.callerBuilder_.build();
                }
                if (this.calleesBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) != 0) {
                        this.callees_ = Collections.unmodifiableList(this.callees_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.callees_ = this.callees_;
                } else {
                    result.callees_ = this.calleesBuilder_.build();
                }
                result.deleted_ = this.deleted_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DialogRecord)
                    return mergeFrom((DialogRecord) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DialogRecord other) {
                if (other == DialogRecord.getDefaultInstance())
                    return this;
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.getInvitedTime() != 0L)
                    setInvitedTime(other.getInvitedTime());
                if (other.getAcceptedTime() != 0L)
                    setAcceptedTime(other.getAcceptedTime());
                if (other.getEndTime() != 0L)
                    setEndTime(other.getEndTime());
                if (other.state_ != 0)
                    setStateValue(other.getStateValue());
                if (other.getDialogType() != 0)
                    setDialogType(other.getDialogType());
                if (other.hasCaller())
                    mergeCaller(other.getCaller());
                if (this.calleesBuilder_ == null) {
                    if (!other.callees_.isEmpty()) {
                        if (this.callees_.isEmpty()) {
                            this.callees_ = other.callees_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureCalleesIsMutable();
                            this.callees_.addAll(other.callees_);
                        }
                        onChanged();
                    }
                } else if (!other.callees_.isEmpty()) {
                    if (this.calleesBuilder_.isEmpty()) {
                        this.calleesBuilder_.dispose();
                        this.calleesBuilder_ = null;
                        this.callees_ = other.callees_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.calleesBuilder_ = DialogRecordOuterClass.DialogRecord.alwaysUseFieldBuilders ? getCalleesFieldBuilder() : null;
                    } else {
                        this.calleesBuilder_.addAllMessages(other.callees_);
                    }
                }
                if (other.getDeleted())
                    setDeleted(other.getDeleted());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DialogRecord parsedMessage = null;
                try {
                    parsedMessage = DialogRecordOuterClass.DialogRecord.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DialogRecord) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setId(String value) {
                Objects.requireNonNull(value);
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = DialogRecord.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                DialogRecord.checkByteStringIsUtf8(value);
                this.id_ = value;
                onChanged();
                return this;
            }

            public long getInvitedTime() {
                return this.invitedTime_;
            }

            public Builder setInvitedTime(long value) {
                this.invitedTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearInvitedTime() {
                this.invitedTime_ = 0L;
                onChanged();
                return this;
            }

            public long getAcceptedTime() {
                return this.acceptedTime_;
            }

            public Builder setAcceptedTime(long value) {
                this.acceptedTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearAcceptedTime() {
                this.acceptedTime_ = 0L;
                onChanged();
                return this;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            public Builder setEndTime(long value) {
                this.endTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                this.endTime_ = 0L;
                onChanged();
                return this;
            }

            public int getStateValue() {
                return this.state_;
            }

            public Builder setStateValue(int value) {
                this.state_ = value;
                onChanged();
                return this;
            }

            public DialogRecord.State getState() {
                DialogRecord.State result = DialogRecord.State.valueOf(this.state_);
                return (result == null) ? DialogRecord.State.UNRECOGNIZED : result;
            }

            public Builder setState(DialogRecord.State value) {
                Objects.requireNonNull(value);
                this.state_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.state_ = 0;
                onChanged();
                return this;
            }

            public int getDialogType() {
                return this.dialogType_;
            }

            public Builder setDialogType(int value) {
                this.dialogType_ = value;
                onChanged();
                return this;
            }

            public Builder clearDialogType() {
                this.dialogType_ = 0;
                onChanged();
                return this;
            }

            public boolean hasCaller() {
                return (this.callerBuilder_ != null || this.caller_ != null);
            }

            public DialogRecord.Talker getCaller() {
                if (this.callerBuilder_ == null)
                    return (this.caller_ == null) ? Talker.getDefaultInstance() : this.caller_;
                return this.callerBuilder_.getMessage();
            }

            public Builder setCaller(DialogRecord.Talker value) {
                if (this.callerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.caller_ = value;
                    onChanged();
                } else {
                    this.callerBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setCaller(DialogRecord.Talker.Builder builderForValue) {
                if (this.callerBuilder_ == null) {
                    this.caller_ = builderForValue.build();
                    onChanged();
                } else {
                    this.callerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeCaller(DialogRecord.Talker value) {
                if (this.callerBuilder_ == null) {
                    if (this.caller_ != null) {
                        this.caller_ = DialogRecord.Talker.newBuilder(this.caller_).mergeFrom(value).buildPartial();
                    } else {
                        this.caller_ = value;
                    }
                    onChanged();
                } else {
                    this.callerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearCaller() {
                if (this.callerBuilder_ == null) {
                    this.caller_ = null;
                    onChanged();
                } else {
                    this.caller_ = null;
                    this.callerBuilder_ = null;
                }
                return this;
            }

            public DialogRecord.Talker.Builder getCallerBuilder() {
                onChanged();
                return getCallerFieldBuilder().getBuilder();
            }

            public DialogRecord.TalkerOrBuilder getCallerOrBuilder() {
                if (this.callerBuilder_ != null)
                    return this.callerBuilder_.getMessageOrBuilder();
                return (this.caller_ == null) ? DialogRecord.Talker.getDefaultInstance() : this.caller_;
            }

            private SingleFieldBuilderV3<DialogRecord.Talker, DialogRecord.Talker.Builder, DialogRecord.TalkerOrBuilder> getCallerFieldBuilder() {
                if (this.callerBuilder_ == null) {
                    this.callerBuilder_ = new SingleFieldBuilderV3<>(getCaller(), getParentForChildren(), isClean());
                    this.caller_ = null;
                }
                return this.callerBuilder_;
            }

            private void ensureCalleesIsMutable() {
                if (!((this.bitField0_ & 0x1) != 0)) {
                    this.callees_ = new ArrayList<>(this.callees_);
                    this.bitField0_ |= 0x1;
                }
            }

            public List<DialogRecord.Talker> getCalleesList() {
                if (this.calleesBuilder_ == null)
                    return Collections.unmodifiableList(this.callees_);
                return this.calleesBuilder_.getMessageList();
            }

            public int getCalleesCount() {
                if (this.calleesBuilder_ == null)
                    return this.callees_.size();
                return this.calleesBuilder_.getCount();
            }

            public DialogRecord.Talker getCallees(int index) {
                if (this.calleesBuilder_ == null)
                    return this.callees_.get(index);
                return this.calleesBuilder_.getMessage(index);
            }

            public Builder setCallees(int index, DialogRecord.Talker value) {
                if (this.calleesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCalleesIsMutable();
                    this.callees_.set(index, value);
                    onChanged();
                } else {
                    this.calleesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setCallees(int index, DialogRecord.Talker.Builder builderForValue) {
                if (this.calleesBuilder_ == null) {
                    ensureCalleesIsMutable();
                    this.callees_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.calleesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCallees(DialogRecord.Talker value) {
                if (this.calleesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCalleesIsMutable();
                    this.callees_.add(value);
                    onChanged();
                } else {
                    this.calleesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addCallees(int index, DialogRecord.Talker value) {
                if (this.calleesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCalleesIsMutable();
                    this.callees_.add(index, value);
                    onChanged();
                } else {
                    this.calleesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addCallees(DialogRecord.Talker.Builder builderForValue) {
                if (this.calleesBuilder_ == null) {
                    ensureCalleesIsMutable();
                    this.callees_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.calleesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCallees(int index, DialogRecord.Talker.Builder builderForValue) {
                if (this.calleesBuilder_ == null) {
                    ensureCalleesIsMutable();
                    this.callees_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.calleesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllCallees(Iterable<? extends DialogRecord.Talker> values) {
                if (this.calleesBuilder_ == null) {
                    ensureCalleesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.callees_);
                    onChanged();
                } else {
                    this.calleesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCallees() {
                if (this.calleesBuilder_ == null) {
                    this.callees_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    this.calleesBuilder_.clear();
                }
                return this;
            }

            public Builder removeCallees(int index) {
                if (this.calleesBuilder_ == null) {
                    ensureCalleesIsMutable();
                    this.callees_.remove(index);
                    onChanged();
                } else {
                    this.calleesBuilder_.remove(index);
                }
                return this;
            }

            public DialogRecord.Talker.Builder getCalleesBuilder(int index) {
                return getCalleesFieldBuilder().getBuilder(index);
            }

            public DialogRecord.TalkerOrBuilder getCalleesOrBuilder(int index) {
                if (this.calleesBuilder_ == null)
                    return this.callees_.get(index);
                return this.calleesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DialogRecord.TalkerOrBuilder> getCalleesOrBuilderList() {
                if (this.calleesBuilder_ != null)
                    return this.calleesBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.callees_);
            }

            public DialogRecord.Talker.Builder addCalleesBuilder() {
                return getCalleesFieldBuilder().addBuilder(DialogRecord.Talker.getDefaultInstance());
            }

            public DialogRecord.Talker.Builder addCalleesBuilder(int index) {
                return getCalleesFieldBuilder().addBuilder(index, DialogRecord.Talker.getDefaultInstance());
            }

            public List<DialogRecord.Talker.Builder> getCalleesBuilderList() {
                return getCalleesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DialogRecord.Talker, DialogRecord.Talker.Builder, DialogRecord.TalkerOrBuilder> getCalleesFieldBuilder() {
                if (this.calleesBuilder_ == null) {
                    this.calleesBuilder_ = new RepeatedFieldBuilderV3<>(this.callees_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
                    this.callees_ = null;
                }
                return this.calleesBuilder_;
            }

            public boolean getDeleted() {
                return this.deleted_;
            }

            public Builder setDeleted(boolean value) {
                this.deleted_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeleted() {
                this.deleted_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static final class Talker extends GeneratedMessageV3 implements TalkerOrBuilder {
            public static final int TALKER_ID_FIELD_NUMBER = 1;
            public static final int INVITED_TIME_FIELD_NUMBER = 2;
            public static final int ACCEPTED_TIME_FIELD_NUMBER = 3;
            public static final int END_TIME_FIELD_NUMBER = 4;
            public static final int CALL_NUMBER_FIELD_NUMBER = 5;
            public static final int CALL_TYPE_FIELD_NUMBER = 6;
            public static final int ACTION_FIELD_NUMBER = 7;
            private static final long serialVersionUID = 0;
            private static final Talker DEFAULT_INSTANCE = new Talker();
            private static final Parser<Talker> PARSER = new AbstractParser<Talker>() {
                public DialogRecord.Talker parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DialogRecord.Talker(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int talkerId_;
            private long invitedTime_;
            private long acceptedTime_;
            private long endTime_;
            private volatile Object callNumber_;
            private int callType_;
            private int action_;

            private Talker(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Talker() {
                this.callNumber_ = "";
                this.callType_ = 0;
                this.action_ = 0;
            }

            public static Talker parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Talker parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Talker parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Talker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Talker parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Talker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Talker parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Talker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Talker parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Talker parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Talker parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Talker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Talker prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static Talker getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Talker> parser() {
                return PARSER;
            }

            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Talker();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private Talker(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.talkerId_ = input.readInt32();
                                continue;
                            case 16:
                                this.invitedTime_ = input.readInt64();
                                continue;
                            case 24:
                                this.acceptedTime_ = input.readInt64();
                                continue;
                            case 32:
                                this.endTime_ = input.readInt64();
                                continue;
                            case 42:
                                this.callNumber_ = input.readStringRequireUtf8();
                                continue;
                            case 48:
                                this.callType_ = input.readEnum();
                                continue;
                            case 56:
                                this.action_ = input.readEnum();
                                continue;
                        }
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_Talker_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_Talker_fieldAccessorTable.ensureFieldAccessorsInitialized(Talker.class, Builder.class);
            }

            public int getTalkerId() {
                return this.talkerId_;
            }

            public long getInvitedTime() {
                return this.invitedTime_;
            }

            public long getAcceptedTime() {
                return this.acceptedTime_;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            public String getCallNumber() {
                Object ref = this.callNumber_;
                if (ref instanceof String)
                    return (String) ref;
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.callNumber_ = s;
                return s;
            }

            public ByteString getCallNumberBytes() {
                Object ref = this.callNumber_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.callNumber_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public int getCallTypeValue() {
                return this.callType_;
            }

            public CallTypeOuterClass.CallType getCallType() {
                CallTypeOuterClass.CallType result = CallTypeOuterClass.CallType.valueOf(this.callType_);
                return (result == null) ? CallTypeOuterClass.CallType.UNRECOGNIZED : result;
            }

            public int getActionValue() {
                return this.action_;
            }

            public Action getAction() {
                Action result = Action.valueOf(this.action_);
                return (result == null) ? Action.UNRECOGNIZED : result;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != 1) {
                    if (isInitialized == 0)
                        return false;
                } else {
                    return true;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.talkerId_ != 0)
                    output.writeInt32(1, this.talkerId_);
                if (this.invitedTime_ != 0L)
                    output.writeInt64(2, this.invitedTime_);
                if (this.acceptedTime_ != 0L)
                    output.writeInt64(3, this.acceptedTime_);
                if (this.endTime_ != 0L)
                    output.writeInt64(4, this.endTime_);
                if (!getCallNumberBytes().isEmpty())
                    GeneratedMessageV3.writeString(output, 5, this.callNumber_);
                if (this.callType_ != CallTypeOuterClass.CallType.CALL_TYPE_UNSPECIFIED.getNumber())
                    output.writeEnum(6, this.callType_);
                if (this.action_ != Action.UNSPECIFIED.getNumber())
                    output.writeEnum(7, this.action_);
                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1)
                    return size;
                size = 0;
                if (this.talkerId_ != 0)
                    size += CodedOutputStream.computeInt32Size(1, this.talkerId_);
                if (this.invitedTime_ != 0L)
                    size += CodedOutputStream.computeInt64Size(2, this.invitedTime_);
                if (this.acceptedTime_ != 0L)
                    size += CodedOutputStream.computeInt64Size(3, this.acceptedTime_);
                if (this.endTime_ != 0L)
                    size += CodedOutputStream.computeInt64Size(4, this.endTime_);
                if (!getCallNumberBytes().isEmpty())
                    size += GeneratedMessageV3.computeStringSize(5, this.callNumber_);
                if (this.callType_ != CallTypeOuterClass.CallType.CALL_TYPE_UNSPECIFIED.getNumber())
                    size += CodedOutputStream.computeEnumSize(6, this.callType_);
                if (this.action_ != Action.UNSPECIFIED.getNumber())
                    size += CodedOutputStream.computeEnumSize(7, this.action_);
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (!(obj instanceof Talker))
                    return super.equals(obj);
                Talker other = (Talker) obj;
                if (getTalkerId() != other.getTalkerId())
                    return false;
                if (getInvitedTime() != other.getInvitedTime())
                    return false;
                if (getAcceptedTime() != other.getAcceptedTime())
                    return false;
                if (getEndTime() != other.getEndTime())
                    return false;
                if (!getCallNumber().equals(other.getCallNumber()))
                    return false;
                if (this.callType_ != other.callType_)
                    return false;
                if (this.action_ != other.action_)
                    return false;
                return this.unknownFields.equals(other.unknownFields);
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0)
                    return this.memoizedHashCode;
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + getTalkerId();
                hash = hash * 37 + 2;
                hash = hash * 53 + Internal.hashLong(getInvitedTime());
                hash = hash * 37 + 3;
                hash = hash * 53 + Internal.hashLong(getAcceptedTime());
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashLong(getEndTime());
                hash = hash * 37 + 5;
                hash = hash * 53 + getCallNumber().hashCode();
                hash = hash * 37 + 6;
                hash = hash * 53 + this.callType_;
                hash = hash * 37 + 7;
                hash = hash * 53 + this.action_;
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
            }

            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            public Parser<Talker> getParserForType() {
                return PARSER;
            }

            public Talker getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public enum Action implements ProtocolMessageEnum {
                UNSPECIFIED(0),
                ACCEPTED(1),
                HANGUP(2),
                CANCEL(3),
                MISSED(4),
                UNRECOGNIZED(-1);

                public static final int UNSPECIFIED_VALUE = 0;
                public static final int ACCEPTED_VALUE = 1;
                public static final int HANGUP_VALUE = 2;
                public static final int CANCEL_VALUE = 3;
                public static final int MISSED_VALUE = 4;
                private static final Internal.EnumLiteMap<Action> internalValueMap = new Internal.EnumLiteMap<Action>() {
                    public DialogRecord.Talker.Action findValueByNumber(int number) {
                        return DialogRecord.Talker.Action.forNumber(number);
                    }
                };
                private static final Action[] VALUES = values();
                private final int value;

                Action(int value) {
                    this.value = value;
                }

                public final int getNumber() {
                    if (this == UNRECOGNIZED)
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    return this.value;
                }

                @Deprecated
                public static Action valueOf(int value) {
                    return forNumber(value);
                }

                public static Action forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNSPECIFIED;
                        case 1:
                            return ACCEPTED;
                        case 2:
                            return HANGUP;
                        case 3:
                            return CANCEL;
                        case 4:
                            return MISSED;
                    }
                    return null;
                }

                public static Internal.EnumLiteMap<Action> internalGetValueMap() {
                    return internalValueMap;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptor().getValues().get(ordinal());
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return DialogRecordOuterClass.DialogRecord.Talker.getDescriptor().getEnumTypes().get(0);
                }

                public static Action valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor())
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    if (desc.getIndex() == -1)
                        return UNRECOGNIZED;
                    return VALUES[desc.getIndex()];
                }
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DialogRecordOuterClass.DialogRecord.TalkerOrBuilder {
                private int talkerId_;
                private long invitedTime_;
                private long acceptedTime_;
                private long endTime_;
                private Object callNumber_;
                private int callType_;
                private int action_;

                private Builder() {
                    this.callNumber_ = "";
                    this.callType_ = 0;
                    this.action_ = 0;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.callNumber_ = "";
                    this.callType_ = 0;
                    this.action_ = 0;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (DialogRecordOuterClass.DialogRecord.Talker.alwaysUseFieldBuilders) ;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_Talker_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_Talker_fieldAccessorTable.ensureFieldAccessorsInitialized(DialogRecord.Talker.class, Builder.class);
                }

                public Builder clear() {
                    super.clear();
                    this.talkerId_ = 0;
                    this.invitedTime_ = 0L;
                    this.acceptedTime_ = 0L;
                    this.endTime_ = 0L;
                    this.callNumber_ = "";
                    this.callType_ = 0;
                    this.action_ = 0;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return DialogRecordOuterClass.internal_static_selvetor_proto_DialogRecord_Talker_descriptor;
                }

                public DialogRecord.Talker getDefaultInstanceForType() {
                    return DialogRecord.Talker.getDefaultInstance();
                }

                public DialogRecord.Talker build() {
                    DialogRecord.Talker result = buildPartial();
                    if (!result.isInitialized())
                        throw newUninitializedMessageException(result);
                    return result;
                }

                public DialogRecord.Talker buildPartial() {
                    DialogRecord.Talker result = new DialogRecord.Talker(this);
                    result.talkerId_ = this.talkerId_;
                    result.invitedTime_ = this.invitedTime_;
                    result.acceptedTime_ = this.acceptedTime_;
                    result.endTime_ = this.endTime_;
                    result.callNumber_ = this.callNumber_;
                    result.callType_ = this.callType_;
                    result.action_ = this.action_;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof DialogRecord.Talker)
                        return mergeFrom((DialogRecord.Talker) other);
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(DialogRecord.Talker other) {
                    if (other == DialogRecord.Talker.getDefaultInstance())
                        return this;
                    if (other.getTalkerId() != 0)
                        setTalkerId(other.getTalkerId());
                    if (other.getInvitedTime() != 0L)
                        setInvitedTime(other.getInvitedTime());
                    if (other.getAcceptedTime() != 0L)
                        setAcceptedTime(other.getAcceptedTime());
                    if (other.getEndTime() != 0L)
                        setEndTime(other.getEndTime());
                    if (!other.getCallNumber().isEmpty()) {
                        this.callNumber_ = other.callNumber_;
                        onChanged();
                    }
                    if (other.callType_ != 0)
                        setCallTypeValue(other.getCallTypeValue());
                    if (other.action_ != 0)
                        setActionValue(other.getActionValue());
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    DialogRecord.Talker parsedMessage = null;
                    try {
                        parsedMessage = DialogRecordOuterClass.DialogRecord.Talker.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DialogRecord.Talker) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                }

                public int getTalkerId() {
                    return this.talkerId_;
                }

                public Builder setTalkerId(int value) {
                    this.talkerId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTalkerId() {
                    this.talkerId_ = 0;
                    onChanged();
                    return this;
                }

                public long getInvitedTime() {
                    return this.invitedTime_;
                }

                public Builder setInvitedTime(long value) {
                    this.invitedTime_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearInvitedTime() {
                    this.invitedTime_ = 0L;
                    onChanged();
                    return this;
                }

                public long getAcceptedTime() {
                    return this.acceptedTime_;
                }

                public Builder setAcceptedTime(long value) {
                    this.acceptedTime_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearAcceptedTime() {
                    this.acceptedTime_ = 0L;
                    onChanged();
                    return this;
                }

                public long getEndTime() {
                    return this.endTime_;
                }

                public Builder setEndTime(long value) {
                    this.endTime_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearEndTime() {
                    this.endTime_ = 0L;
                    onChanged();
                    return this;
                }

                public String getCallNumber() {
                    Object ref = this.callNumber_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.callNumber_ = s;
                        return s;
                    }
                    return (String) ref;
                }

                public ByteString getCallNumberBytes() {
                    Object ref = this.callNumber_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.callNumber_ = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public Builder setCallNumber(String value) {
                    Objects.requireNonNull(value);
                    this.callNumber_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCallNumber() {
                    this.callNumber_ = DialogRecord.Talker.getDefaultInstance().getCallNumber();
                    onChanged();
                    return this;
                }

                public Builder setCallNumberBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    DialogRecord.Talker.checkByteStringIsUtf8(value);
                    this.callNumber_ = value;
                    onChanged();
                    return this;
                }

                public int getCallTypeValue() {
                    return this.callType_;
                }

                public Builder setCallTypeValue(int value) {
                    this.callType_ = value;
                    onChanged();
                    return this;
                }

                public CallTypeOuterClass.CallType getCallType() {
                    CallTypeOuterClass.CallType result = CallTypeOuterClass.CallType.valueOf(this.callType_);
                    return (result == null) ? CallTypeOuterClass.CallType.UNRECOGNIZED : result;
                }

                public Builder setCallType(CallTypeOuterClass.CallType value) {
                    Objects.requireNonNull(value);
                    this.callType_ = value.getNumber();
                    onChanged();
                    return this;
                }

                public Builder clearCallType() {
                    this.callType_ = 0;
                    onChanged();
                    return this;
                }

                public int getActionValue() {
                    return this.action_;
                }

                public Builder setActionValue(int value) {
                    this.action_ = value;
                    onChanged();
                    return this;
                }

                public DialogRecord.Talker.Action getAction() {
                    DialogRecord.Talker.Action result = DialogRecord.Talker.Action.valueOf(this.action_);
                    return (result == null) ? DialogRecord.Talker.Action.UNRECOGNIZED : result;
                }

                public Builder setAction(DialogRecord.Talker.Action value) {
                    Objects.requireNonNull(value);
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }

                public Builder clearAction() {
                    this.action_ = 0;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public enum State implements ProtocolMessageEnum {
            UNSPECIFIED(0),
            ANSWERED(1),
            MISSED(2),
            UNRECOGNIZED(-1);

            public static final int UNSPECIFIED_VALUE = 0;
            public static final int ANSWERED_VALUE = 1;
            public static final int MISSED_VALUE = 2;
            private static final Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
                public DialogRecord.State findValueByNumber(int number) {
                    return DialogRecord.State.forNumber(number);
                }
            };
            private static final State[] VALUES = values();
            private final int value;

            State(int value) {
                this.value = value;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED)
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                return this.value;
            }

            @Deprecated
            public static State valueOf(int value) {
                return forNumber(value);
            }

            public static State forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSPECIFIED;
                    case 1:
                        return ANSWERED;
                    case 2:
                        return MISSED;
                }
                return null;
            }

            public static Internal.EnumLiteMap<State> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return DialogRecord.getDescriptor().getEnumTypes().get(0);
            }

            public static State valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor())
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                if (desc.getIndex() == -1)
                    return UNRECOGNIZED;
                return VALUES[desc.getIndex()];
            }
        }

        public interface TalkerOrBuilder extends MessageOrBuilder {
            int getTalkerId();

            long getInvitedTime();

            long getAcceptedTime();

            long getEndTime();

            String getCallNumber();

            ByteString getCallNumberBytes();

            int getCallTypeValue();

            CallTypeOuterClass.CallType getCallType();

            int getActionValue();

            DialogRecord.Talker.Action getAction();
        }
    }
}
