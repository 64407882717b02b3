package selvetor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChangePassword {
    private ChangePassword() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    // Must be initialized before the message descriptor below, which reads it.
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n#client_server/change_password.proto\u0012\ftecare.proto\"Q\n\u0015ChangePasswordRequest\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u0014\n\fold_password\u0018\u0002 \u0001(\t\u0012\u0014\n\fnew_password\u0018\u0003 \u0001(\tb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_selvetor_proto_ChangePasswordRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_selvetor_proto_ChangePasswordRequest_fieldAccessorTable;

    static {
        String[] fieldNames = {"Name", "OldPassword", "NewPassword"};
        internal_static_selvetor_proto_ChangePasswordRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_selvetor_proto_ChangePasswordRequest_descriptor, fieldNames);
    }

    public interface ChangePasswordRequestOrBuilder extends MessageOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getNewPassword();

        ByteString getNewPasswordBytes();

        String getOldPassword();

        ByteString getOldPasswordBytes();
    }

    public static final class ChangePasswordRequest extends GeneratedMessageV3 implements ChangePasswordRequestOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NEW_PASSWORD_FIELD_NUMBER = 3;
        public static final int OLD_PASSWORD_FIELD_NUMBER = 2;
        private static final ChangePasswordRequest DEFAULT_INSTANCE = new ChangePasswordRequest();
        private static final Parser<ChangePasswordRequest> PARSER = new AbstractParser<ChangePasswordRequest>() {
            public ChangePasswordRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ChangePasswordRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private volatile Object name_;
        private volatile Object newPassword_;
        private volatile Object oldPassword_;

        private ChangePasswordRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ChangePasswordRequest() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
            this.oldPassword_ = "";
            this.newPassword_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ChangePasswordRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ChangePasswordRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.name_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 18) {
                                this.oldPassword_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 26) {
                                this.newPassword_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_selvetor_proto_ChangePasswordRequest_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_selvetor_proto_ChangePasswordRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ChangePasswordRequest.class, Builder.class);
        }

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getOldPassword() {
            Object obj = this.oldPassword_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.oldPassword_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getOldPasswordBytes() {
            Object obj = this.oldPassword_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.oldPassword_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getNewPassword() {
            Object obj = this.newPassword_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.newPassword_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNewPasswordBytes() {
            Object obj = this.newPassword_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.newPassword_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
            }
            if (!getOldPasswordBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.oldPassword_);
            }
            if (!getNewPasswordBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.newPassword_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!getNameBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if (!getOldPasswordBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.oldPassword_);
            }
            if (!getNewPasswordBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.newPassword_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChangePasswordRequest)) {
                return super.equals(obj);
            }
            ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
            return getName().equals(changePasswordRequest.getName()) && getOldPassword().equals(changePasswordRequest.getOldPassword()) && getNewPassword().equals(changePasswordRequest.getNewPassword()) && this.unknownFields.equals(changePasswordRequest.unknownFields);
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getName().hashCode()) * 37) + 2) * 53) + getOldPassword().hashCode()) * 37) + 3) * 53) + getNewPassword().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static ChangePasswordRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ChangePasswordRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ChangePasswordRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ChangePasswordRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ChangePasswordRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static ChangePasswordRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static ChangePasswordRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ChangePasswordRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChangePasswordRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ChangePasswordRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChangePasswordRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ChangePasswordRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChangePasswordRequest changePasswordRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(changePasswordRequest);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static ChangePasswordRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChangePasswordRequest> parser() {
            return PARSER;
        }

        public Parser<ChangePasswordRequest> getParserForType() {
            return PARSER;
        }

        public ChangePasswordRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChangePasswordRequestOrBuilder {
            private Object name_;
            private Object newPassword_;
            private Object oldPassword_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_selvetor_proto_ChangePasswordRequest_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_selvetor_proto_ChangePasswordRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ChangePasswordRequest.class, Builder.class);
            }

            private Builder() {
                this.name_ = "";
                this.oldPassword_ = "";
                this.newPassword_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.name_ = "";
                this.oldPassword_ = "";
                this.newPassword_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ChangePasswordRequest.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.oldPassword_ = "";
                this.newPassword_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_selvetor_proto_ChangePasswordRequest_descriptor;
            }

            public ChangePasswordRequest getDefaultInstanceForType() {
                return ChangePasswordRequest.getDefaultInstance();
            }

            public ChangePasswordRequest build() {
                ChangePasswordRequest buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public ChangePasswordRequest buildPartial() {
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(this);
                changePasswordRequest.name_ = this.name_;
                changePasswordRequest.oldPassword_ = this.oldPassword_;
                changePasswordRequest.newPassword_ = this.newPassword_;
                onBuilt();
                return changePasswordRequest;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ChangePasswordRequest) {
                    return mergeFrom((ChangePasswordRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ChangePasswordRequest changePasswordRequest) {
                if (changePasswordRequest == ChangePasswordRequest.getDefaultInstance()) {
                    return this;
                }
                if (!changePasswordRequest.getName().isEmpty()) {
                    this.name_ = changePasswordRequest.name_;
                    onChanged();
                }
                if (!changePasswordRequest.getOldPassword().isEmpty()) {
                    this.oldPassword_ = changePasswordRequest.oldPassword_;
                    onChanged();
                }
                if (!changePasswordRequest.getNewPassword().isEmpty()) {
                    this.newPassword_ = changePasswordRequest.newPassword_;
                    onChanged();
                }
                mergeUnknownFields(changePasswordRequest.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ChangePasswordRequest changePasswordRequest = null;
                ChangePasswordRequest parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ChangePasswordRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        changePasswordRequest = (ChangePasswordRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (changePasswordRequest != null) {
                        mergeFrom(changePasswordRequest);
                    }
                    throw t;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setName(String str) {
                str.getClass();
                this.name_ = str;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.name_ = ChangePasswordRequest.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                byteString.getClass();
                ChangePasswordRequest.checkByteStringIsUtf8(byteString);
                this.name_ = byteString;
                onChanged();
                return this;
            }

            public String getOldPassword() {
                Object obj = this.oldPassword_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.oldPassword_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getOldPasswordBytes() {
                Object obj = this.oldPassword_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.oldPassword_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setOldPassword(String str) {
                str.getClass();
                this.oldPassword_ = str;
                onChanged();
                return this;
            }

            public Builder clearOldPassword() {
                this.oldPassword_ = ChangePasswordRequest.getDefaultInstance().getOldPassword();
                onChanged();
                return this;
            }

            public Builder setOldPasswordBytes(ByteString byteString) {
                byteString.getClass();
                ChangePasswordRequest.checkByteStringIsUtf8(byteString);
                this.oldPassword_ = byteString;
                onChanged();
                return this;
            }

            public String getNewPassword() {
                Object obj = this.newPassword_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.newPassword_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNewPasswordBytes() {
                Object obj = this.newPassword_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.newPassword_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setNewPassword(String str) {
                str.getClass();
                this.newPassword_ = str;
                onChanged();
                return this;
            }

            public Builder clearNewPassword() {
                this.newPassword_ = ChangePasswordRequest.getDefaultInstance().getNewPassword();
                onChanged();
                return this;
            }

            public Builder setNewPasswordBytes(ByteString byteString) {
                byteString.getClass();
                ChangePasswordRequest.checkByteStringIsUtf8(byteString);
                this.newPassword_ = byteString;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
