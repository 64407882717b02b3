package selvetor.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class BrandTypeOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017common/brand_type.proto\u0012\ftecare.proto*\u00cf\u0003\n\tBrandType\u0012\u001a\n\u0016BRAND_TYPE_UNSPECIFIED\u0010\u0000\u0012\u001a\n\u0016BRAND_TYPE_OTHER_PHONE\u0010\u0001\u0012\u0018\n\u0014BRAND_TYPE_OTHER_PAD\u0010\u0002\u0012\u0015\n\u0011BRAND_TYPE_IPHONE\u0010\u0003\u0012\u0013\n\u000fBRAND_TYPE_IPAD\u0010\u0004\u0012\u001b\n\u0017BRAND_TYPE_HUAWEI_PHONE\u0010\u0005\u0012\u0019\n\u0015BRAND_TYPE_HUAWEI_PAD\u0010\u0006\u0012\u001b\n\u0017BRAND_TYPE_XIAOMI_PHONE\u0010\u0007\u0012\u0019\n\u0015BRAND_TYPE_XIAOMI_PAD\u0010\b\u0012\u0019\n\u0015BRAND_TYPE_OPPO_PHONE\u0010\t\u0012\u0017\n\u0013BRAND_TYPE_OPPO_PAD\u0010\n\u0012\u0019\n\u0015BRAND_TYPE_VIVO_PHONE\u0010\u000b\u0012\u0017\n\u0013BRAND_TYPE_VIVO_PAD\u0010\f\u0012\u001a\n\u0016BRAND_TYPE_MEIZU_PHONE\u0010\r\u0012\u0018\n\u0014BRAND_TYPE_MEIZU_PAD\u0010\u000e\u0012\u001b\n\u0017BRAND_TYPE_GOOGLE_PHONE\u0010\u000f\u0012\u0019\n\u0015BRAND_TYPE_GOOGLE_PAD\u0010\u0010b\u0006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[0]);

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private BrandTypeOuterClass() {
    }

    public static enum BrandType implements ProtocolMessageEnum {
        BRAND_TYPE_UNSPECIFIED(0),
        BRAND_TYPE_OTHER_PHONE(1),
        BRAND_TYPE_OTHER_PAD(2),
        BRAND_TYPE_IPHONE(3),
        BRAND_TYPE_IPAD(4),
        BRAND_TYPE_HUAWEI_PHONE(5),
        BRAND_TYPE_HUAWEI_PAD(6),
        BRAND_TYPE_XIAOMI_PHONE(7),
        BRAND_TYPE_XIAOMI_PAD(8),
        BRAND_TYPE_OPPO_PHONE(9),
        BRAND_TYPE_OPPO_PAD(10),
        BRAND_TYPE_VIVO_PHONE(11),
        BRAND_TYPE_VIVO_PAD(12),
        BRAND_TYPE_MEIZU_PHONE(13),
        BRAND_TYPE_MEIZU_PAD(14),
        BRAND_TYPE_GOOGLE_PHONE(15),
        BRAND_TYPE_GOOGLE_PAD(16),
        UNRECOGNIZED(-1);

        public static final int BRAND_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int BRAND_TYPE_OTHER_PHONE_VALUE = 1;
        public static final int BRAND_TYPE_OTHER_PAD_VALUE = 2;
        public static final int BRAND_TYPE_IPHONE_VALUE = 3;
        public static final int BRAND_TYPE_IPAD_VALUE = 4;
        public static final int BRAND_TYPE_HUAWEI_PHONE_VALUE = 5;
        public static final int BRAND_TYPE_HUAWEI_PAD_VALUE = 6;
        public static final int BRAND_TYPE_XIAOMI_PHONE_VALUE = 7;
        public static final int BRAND_TYPE_XIAOMI_PAD_VALUE = 8;
        public static final int BRAND_TYPE_OPPO_PHONE_VALUE = 9;
        public static final int BRAND_TYPE_OPPO_PAD_VALUE = 10;
        public static final int BRAND_TYPE_VIVO_PHONE_VALUE = 11;
        public static final int BRAND_TYPE_VIVO_PAD_VALUE = 12;
        public static final int BRAND_TYPE_MEIZU_PHONE_VALUE = 13;
        public static final int BRAND_TYPE_MEIZU_PAD_VALUE = 14;
        public static final int BRAND_TYPE_GOOGLE_PHONE_VALUE = 15;
        public static final int BRAND_TYPE_GOOGLE_PAD_VALUE = 16;
        private static final Internal.EnumLiteMap<BrandType> internalValueMap = new Internal.EnumLiteMap<BrandType>() {
            public BrandType findValueByNumber(int number) {
                return BrandType.forNumber(number);
            }
        };
        private static final BrandType[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static BrandType valueOf(int value) {
            return forNumber(value);
        }

        public static BrandType forNumber(int value) {
            switch (value) {
                case 0:
                    return BRAND_TYPE_UNSPECIFIED;
                case 1:
                    return BRAND_TYPE_OTHER_PHONE;
                case 2:
                    return BRAND_TYPE_OTHER_PAD;
                case 3:
                    return BRAND_TYPE_IPHONE;
                case 4:
                    return BRAND_TYPE_IPAD;
                case 5:
                    return BRAND_TYPE_HUAWEI_PHONE;
                case 6:
                    return BRAND_TYPE_HUAWEI_PAD;
                case 7:
                    return BRAND_TYPE_XIAOMI_PHONE;
                case 8:
                    return BRAND_TYPE_XIAOMI_PAD;
                case 9:
                    return BRAND_TYPE_OPPO_PHONE;
                case 10:
                    return BRAND_TYPE_OPPO_PAD;
                case 11:
                    return BRAND_TYPE_VIVO_PHONE;
                case 12:
                    return BRAND_TYPE_VIVO_PAD;
                case 13:
                    return BRAND_TYPE_MEIZU_PHONE;
                case 14:
                    return BRAND_TYPE_MEIZU_PAD;
                case 15:
                    return BRAND_TYPE_GOOGLE_PHONE;
                case 16:
                    return BRAND_TYPE_GOOGLE_PAD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BrandType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return BrandTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static BrandType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        private BrandType(int value) {
            this.value = value;
        }
    }
}
