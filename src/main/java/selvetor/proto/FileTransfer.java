/*
 * Encodes a file-operation exchange as protobuf messages: two enums give numeric codes for an
 * operation and for a kind of file, and a request type and a response type of identical shape each
 * hold those two codes plus at most one payload from five message types. Each message keeps its
 * payload in one slot, file_, tagged by fileCase_ with that payload's field number, so storing one
 * payload displaces any other. Builders collect values and copy them into immutable messages, and
 * a parsing constructor fills a message from tagged bytes. Every descriptor lookup indexes into
 * the file descriptor built by the static block at the end.
 */
package selvetor.proto;

public final class FileTransfer {
  /**
   * Private, so the holder class is never instantiated; its enums, message types and descriptor
   * state are all reached as static or nested members.
   */
  private FileTransfer() {}
  /**
   * The body is empty: no extensions are declared in this file, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it overload resolution would pick this same
    // method again and it would recurse until the stack overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code selvetor.proto.TransferOperation}
   */
  public enum TransferOperation
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>FILE_TRANSFER_OPERATION_UNSPECIFIED = 0;</code>
     */
    FILE_TRANSFER_OPERATION_UNSPECIFIED(0),
    /**
     * <code>FILE_TRANSFER_OPERATION_GET = 1;</code>
     */
    FILE_TRANSFER_OPERATION_GET(1),
    /**
     * <code>FILE_TRANSFER_OPERATION_INSERT = 2;</code>
     */
    FILE_TRANSFER_OPERATION_INSERT(2),
    /**
     * <code>FILE_TRANSFER_OPERATION_UPDATE = 3;</code>
     */
    FILE_TRANSFER_OPERATION_UPDATE(3),
    /**
     * <code>FILE_TRANSFER_OPERATION_DELETE = 4;</code>
     */
    FILE_TRANSFER_OPERATION_DELETE(4),
    /**
     * <code>FILE_TRANSFER_OPERATION_TIMESTAMP = 5;</code>
     */
    FILE_TRANSFER_OPERATION_TIMESTAMP(5),
    /**
     * Marks a number read from the wire that matches none of the declared constants; it has no
     * real number, so getNumber throws for it and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>FILE_TRANSFER_OPERATION_UNSPECIFIED = 0;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>FILE_TRANSFER_OPERATION_GET = 1;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_GET_VALUE = 1;
    /**
     * <code>FILE_TRANSFER_OPERATION_INSERT = 2;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_INSERT_VALUE = 2;
    /**
     * <code>FILE_TRANSFER_OPERATION_UPDATE = 3;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_UPDATE_VALUE = 3;
    /**
     * <code>FILE_TRANSFER_OPERATION_DELETE = 4;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_DELETE_VALUE = 4;
    /**
     * <code>FILE_TRANSFER_OPERATION_TIMESTAMP = 5;</code>
     */
    public static final int FILE_TRANSFER_OPERATION_TIMESTAMP_VALUE = 5;


    /**
     * Returns the number fixed by the constant's declaration, for example 3 for
     * FILE_TRANSFER_OPERATION_UPDATE; for UNRECOGNIZED it throws IllegalArgumentException rather
     * than exposing the -1 marker.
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
    public static TransferOperation valueOf(int value) {
      // Kept for older callers; it gives exactly what forNumber gives, including null for a number
      // without a constant.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant through an explicit switch: forNumber(4) yields DELETE,
     * while forNumber(9) or forNumber(-1) yields null, not UNRECOGNIZED; the message getters turn
     * that null into UNRECOGNIZED themselves.
     */
    public static TransferOperation forNumber(int value) {
      switch (value) {
        case 0: return FILE_TRANSFER_OPERATION_UNSPECIFIED;
        case 1: return FILE_TRANSFER_OPERATION_GET;
        case 2: return FILE_TRANSFER_OPERATION_INSERT;
        case 3: return FILE_TRANSFER_OPERATION_UPDATE;
        case 4: return FILE_TRANSFER_OPERATION_DELETE;
        case 5: return FILE_TRANSFER_OPERATION_TIMESTAMP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TransferOperation>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared lookup object returned by internalGetValueMap; it only forwards to forNumber, so
     * unknown numbers give the same null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TransferOperation> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TransferOperation>() {
            public TransferOperation findValueByNumber(int number) {
              return TransferOperation.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses the constant's ordinal as the position in the descriptor's value list, which pairs
      // correctly only while constants are declared in the same order the descriptor lists its
      // values.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 picks the first enum type of the file descriptor; calling
      // FileTransfer.getDescriptor also runs the outer class's static block on first use, which is
      // what fills that descriptor.
      return FileTransfer.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array on each call; valueOf(descriptor) indexes
     * into this copy.
     */
    private static final TransferOperation[] VALUES = values();

    public static TransferOperation valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The comparison is by identity, so a value descriptor belonging to any other enum type is
      // refused even if its numbers coincide.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 is mapped to UNRECOGNIZED instead of being used as an array position, which
      // would throw.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Any other index is taken directly as a position in VALUES, under the same ordering rule as
      // getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * The constant's wire number; -1 only for UNRECOGNIZED.
     */
    private final int value;

    private TransferOperation(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:selvetor.proto.TransferOperation)
  }

  /**
   * Protobuf enum {@code selvetor.proto.TransferFile}
   */
  public enum TransferFile
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>TRANSFER_FILE_UNSPECIFIED = 0;</code>
     */
    TRANSFER_FILE_UNSPECIFIED(0),
    /**
     * <code>TRANSFER_FILE_PERSONAL_CONFIG = 1;</code>
     */
    TRANSFER_FILE_PERSONAL_CONFIG(1),
    /**
     * <code>TRANSFER_FILE_ADDRESS_BOOK = 2;</code>
     */
    TRANSFER_FILE_ADDRESS_BOOK(2),
    /**
     * <code>TRANSFER_FILE_DIALOG_RECORD = 3;</code>
     */
    TRANSFER_FILE_DIALOG_RECORD(3),
    /**
     * <code>TRANSFER_FILE_BLACK_LIST = 4;</code>
     */
    TRANSFER_FILE_BLACK_LIST(4),
    /**
     * <code>TRANSFER_FILE_WHITE_LIST = 5;</code>
     */
    TRANSFER_FILE_WHITE_LIST(5),
    /**
     * Stands in for any operated_file number outside 0 to 5 when read through the message getters;
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TRANSFER_FILE_UNSPECIFIED = 0;</code>
     */
    public static final int TRANSFER_FILE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TRANSFER_FILE_PERSONAL_CONFIG = 1;</code>
     */
    public static final int TRANSFER_FILE_PERSONAL_CONFIG_VALUE = 1;
    /**
     * <code>TRANSFER_FILE_ADDRESS_BOOK = 2;</code>
     */
    public static final int TRANSFER_FILE_ADDRESS_BOOK_VALUE = 2;
    /**
     * <code>TRANSFER_FILE_DIALOG_RECORD = 3;</code>
     */
    public static final int TRANSFER_FILE_DIALOG_RECORD_VALUE = 3;
    /**
     * <code>TRANSFER_FILE_BLACK_LIST = 4;</code>
     */
    public static final int TRANSFER_FILE_BLACK_LIST_VALUE = 4;
    /**
     * <code>TRANSFER_FILE_WHITE_LIST = 5;</code>
     */
    public static final int TRANSFER_FILE_WHITE_LIST_VALUE = 5;


    /**
     * Same rule as the operation enum: a declared constant returns its number, such as 2 for
     * TRANSFER_FILE_ADDRESS_BOOK, while UNRECOGNIZED throws.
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
    public static TransferFile valueOf(int value) {
      // Deprecated alias whose null for unknown numbers passes straight through to the caller.
      return forNumber(value);
    }

    /**
     * forNumber(5) yields TRANSFER_FILE_WHITE_LIST and forNumber(0) yields
     * TRANSFER_FILE_UNSPECIFIED; any other input, 6 for example, yields null, which each caller
     * must handle.
     */
    public static TransferFile forNumber(int value) {
      switch (value) {
        case 0: return TRANSFER_FILE_UNSPECIFIED;
        case 1: return TRANSFER_FILE_PERSONAL_CONFIG;
        case 2: return TRANSFER_FILE_ADDRESS_BOOK;
        case 3: return TRANSFER_FILE_DIALOG_RECORD;
        case 4: return TRANSFER_FILE_BLACK_LIST;
        case 5: return TRANSFER_FILE_WHITE_LIST;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TransferFile>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object for code that resolves enum numbers generically; it defers to forNumber and
     * shares its null result for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TransferFile> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TransferFile>() {
            public TransferFile findValueByNumber(int number) {
              return TransferFile.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The ordinal doubles as the descriptor index, so reordering these constants without the
      // descriptor would pair constants with the wrong value descriptors.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 picks the second enum type listed in the file descriptor.
      return FileTransfer.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values() so descriptor-based lookups don't allocate a new array.
     */
    private static final TransferFile[] VALUES = values();

    public static TransferFile valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Refuses value descriptors of any other enum type by identity.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A -1 index becomes UNRECOGNIZED rather than an out-of-range array access.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Other indexes rely on declaration order matching the descriptor's value order.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TransferFile(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:selvetor.proto.TransferFile)
  }

  /**
   * Read-only view shared by the request message and its builder, so code that only reads fields
   * can accept either one.
   */
  public interface FileTransferRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:selvetor.proto.FileTransferRequest)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The enum numeric value on the wire for operation.
     */
    int getOperationValue();
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The operation.
     */
    TransferOperation getOperation();

    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The enum numeric value on the wire for operatedFile.
     */
    int getOperatedFileValue();
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The operatedFile.
     */
    TransferFile getOperatedFile();

    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return Whether the personalConfig field is set.
     */
    boolean hasPersonalConfig();
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return The personalConfig.
     */
    PersonalConfigOuterClass.PersonalConfig getPersonalConfig();
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     */
    PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder();

    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return Whether the addressBook field is set.
     */
    boolean hasAddressBook();
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return The addressBook.
     */
    AddressBookOuterClass.AddressBook getAddressBook();
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     */
    AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder();

    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return Whether the blackList field is set.
     */
    boolean hasBlackList();
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return The blackList.
     */
    BlackWhiteList.BlackList getBlackList();
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     */
    BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder();

    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return Whether the whiteList field is set.
     */
    boolean hasWhiteList();
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return The whiteList.
     */
    BlackWhiteList.WhiteList getWhiteList();
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     */
    BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder();

    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return Whether the dialogRecordList field is set.
     */
    boolean hasDialogRecordList();
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return The dialogRecordList.
     */
    DialogRecordOuterClass.DialogRecordList getDialogRecordList();
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     */
    DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder();

    /**
     * Tells which payload member, if any, is present; FILE_NOT_SET when the slot is empty.
     */
    public FileTransferRequest.FileCase getFileCase();
  }
  /**
   * Protobuf type {@code selvetor.proto.FileTransferRequest}
   */
  public  static final class FileTransferRequest extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:selvetor.proto.FileTransferRequest)
      FileTransferRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use FileTransferRequest.newBuilder() to construct.
    private FileTransferRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial; this constructor sets nothing itself, and the builder copies each
      // field into the new object afterwards.
      super(builder);
    }
    /**
     * Zero-state constructor behind DEFAULT_INSTANCE, newInstance and the parsing constructor:
     * both codes start at 0, the UNSPECIFIED value, and no payload is set.
     */
    private FileTransferRequest() {
      operation_ = 0;
      operatedFile_ = 0;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Lets the base class create an empty instance reflectively; the parameter only tells this
      // overload apart.
      return new FileTransferRequest();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Fields read from the wire whose tags this type does not handle, kept so they are written
      // back out unchanged.
      return this.unknownFields;
    }
    /**
     * Reads one request tag by tag until the input ends or an end-group tag appears, then freezes
     * the collected unknown fields. A later scalar value overwrites an earlier one, and a second
     * payload of the same kind is merged into the first.
     */
    private FileTransferRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // Fails fast on a null registry so the nested readMessage calls never receive one.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as number * 8 + type; a tag of 0 means no
          // more input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0, the varint operation code.
            case 8: {
              // Stored raw, without checking it against TransferOperation, so an unknown code such
              // as 9 is kept: getOperationValue returns 9, getOperation reports UNRECOGNIZED, and
              // writeTo sends 9 back out.
              int rawValue = input.readEnum();

              operation_ = rawValue;
              break;
            }
            // Tag 16 is field 2 (2 * 8 + 0), the operated-file code, kept raw for the same reason.
            case 16: {
              int rawValue = input.readEnum();

              operatedFile_ = rawValue;
              break;
            }
            // Tag 26 is field 3 with wire type 2, length-delimited: a PersonalConfig payload.
            case 26: {
              PersonalConfigOuterClass.PersonalConfig.Builder subBuilder = null;
              // If PersonalConfig is already the active payload, the new bytes are merged into it;
              // if another payload was active, the freshly read message simply replaces it.
              if (fileCase_ == 3) {
                subBuilder = ((PersonalConfigOuterClass.PersonalConfig) file_).toBuilder();
              }
              file_ =
                  input.readMessage(PersonalConfigOuterClass.PersonalConfig.parser(), extensionRegistry);
              // The newly read message is merged on top, so any field set in both occurrences
              // takes the later value.
              if (subBuilder != null) {
                subBuilder.mergeFrom((PersonalConfigOuterClass.PersonalConfig) file_);
                file_ = subBuilder.buildPartial();
              }
              // Assigned only after the read returns, so a read that throws leaves fileCase_ and
              // file_ as they were.
              fileCase_ = 3;
              break;
            }
            // Tag 34 is 4 * 8 + 2, an AddressBook payload, handled like the PersonalConfig case.
            case 34: {
              AddressBookOuterClass.AddressBook.Builder subBuilder = null;
              if (fileCase_ == 4) {
                subBuilder = ((AddressBookOuterClass.AddressBook) file_).toBuilder();
              }
              file_ =
                  input.readMessage(AddressBookOuterClass.AddressBook.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((AddressBookOuterClass.AddressBook) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 4;
              break;
            }
            // Tag 50 is 6 * 8 + 2, the BlackList payload; no case handles field 5, so a tag of 42
            // would reach the default branch and be kept as an unknown field.
            case 50: {
              BlackWhiteList.BlackList.Builder subBuilder = null;
              if (fileCase_ == 6) {
                subBuilder = ((BlackWhiteList.BlackList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(BlackWhiteList.BlackList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((BlackWhiteList.BlackList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 6;
              break;
            }
            // Tag 58 is 7 * 8 + 2, the WhiteList payload.
            case 58: {
              BlackWhiteList.WhiteList.Builder subBuilder = null;
              if (fileCase_ == 7) {
                subBuilder = ((BlackWhiteList.WhiteList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(BlackWhiteList.WhiteList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((BlackWhiteList.WhiteList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 7;
              break;
            }
            // Tag 66 is 8 * 8 + 2, the DialogRecordList payload.
            case 66: {
              DialogRecordOuterClass.DialogRecordList.Builder subBuilder = null;
              if (fileCase_ == 8) {
                subBuilder = ((DialogRecordOuterClass.DialogRecordList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(DialogRecordOuterClass.DialogRecordList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((DialogRecordOuterClass.DialogRecordList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 8;
              break;
            }
            default: {
              // Stores the unrecognized field in unknownFields; a false return means an end-group
              // tag was read, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped the same way, so callers handle one exception type that
        // carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs in finally, so the unknown fields collected so far are frozen into the message even
        // when parsing fails.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Message descriptor assigned by the outer class's static block from position 0 of the
      // file's message types.
      return FileTransfer.internal_static_selvetor_proto_FileTransferRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table, completed on first use with this class and its Builder so that accessors
      // named in the static block resolve to the methods here.
      return FileTransfer.internal_static_selvetor_proto_FileTransferRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FileTransferRequest.class, Builder.class);
    }

    /**
     * Field number of the payload now in file_, or 0 when there is none; every reader of the
     * payload dispatches on this value.
     */
    private int fileCase_ = 0;
    /**
     * Holds the payload whose type matches fileCase_; each cast below is correct only because the
     * two are always assigned together.
     */
    private java.lang.Object file_;
    /**
     * One constant per payload member plus FILE_NOT_SET; each number equals the member's field
     * number, so fileCase_ converts directly.
     */
    public enum FileCase
        implements com.google.protobuf.Internal.EnumLite {
      PERSONAL_CONFIG(3),
      ADDRESS_BOOK(4),
      BLACK_LIST(6),
      WHITE_LIST(7),
      DIALOG_RECORD_LIST(8),
      FILE_NOT_SET(0);
      private final int value;
      private FileCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static FileCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * forNumber(6) gives BLACK_LIST and forNumber(0) gives FILE_NOT_SET; 5 and every other
       * unlisted number give null.
       */
      public static FileCase forNumber(int value) {
        switch (value) {
          case 3: return PERSONAL_CONFIG;
          case 4: return ADDRESS_BOOK;
          case 6: return BLACK_LIST;
          case 7: return WHITE_LIST;
          case 8: return DIALOG_RECORD_LIST;
          case 0: return FILE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public FileCase
    getFileCase() {
      // Converts the stored tag; fileCase_ is only ever assigned 0, 3, 4, 6, 7 or 8 in this class
      // and its builder, so the result is a real constant.
      return FileCase.forNumber(
          fileCase_);
    }

    public static final int OPERATION_FIELD_NUMBER = 1;
    /**
     * Raw wire code for the operation rather than an enum, so codes with no constant survive a
     * read and a later write.
     */
    private int operation_;
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The enum numeric value on the wire for operation.
     */
    @java.lang.Override public int getOperationValue() {
      return operation_;
    }
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The operation.
     */
    @java.lang.Override public TransferOperation getOperation() {
      // Uses the deprecated valueOf(int) with the warning suppressed; a null result becomes
      // UNRECOGNIZED, so this getter never returns null.
      @SuppressWarnings("deprecation")
      TransferOperation result = TransferOperation.valueOf(operation_);
      return result == null ? TransferOperation.UNRECOGNIZED : result;
    }

    public static final int OPERATED_FILE_FIELD_NUMBER = 2;
    /**
     * Raw code for operated_file, held as an int for the same reason as operation_.
     */
    private int operatedFile_;
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The enum numeric value on the wire for operatedFile.
     */
    @java.lang.Override public int getOperatedFileValue() {
      return operatedFile_;
    }
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The operatedFile.
     */
    @java.lang.Override public TransferFile getOperatedFile() {
      // An operatedFile_ of 7, for example, makes valueOf return null and this getter return
      // UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      TransferFile result = TransferFile.valueOf(operatedFile_);
      return result == null ? TransferFile.UNRECOGNIZED : result;
    }

    public static final int PERSONAL_CONFIG_FIELD_NUMBER = 3;
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return Whether the personalConfig field is set.
     */
    @java.lang.Override
    public boolean hasPersonalConfig() {
      // Presence depends only on fileCase_, so an explicitly set empty PersonalConfig still counts
      // as present.
      return fileCase_ == 3;
    }
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return The personalConfig.
     */
    @java.lang.Override
    public PersonalConfigOuterClass.PersonalConfig getPersonalConfig() {
      // The cast holds because fileCase_ becomes 3 only together with a PersonalConfig in file_.
      if (fileCase_ == 3) {
         return (PersonalConfigOuterClass.PersonalConfig) file_;
      }
      // When another payload or none is set, the shared empty instance is returned rather than
      // null.
      return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     */
    @java.lang.Override
    public PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder() {
      // An immutable message is its own OrBuilder, so this returns the same object
      // getPersonalConfig does.
      if (fileCase_ == 3) {
         return (PersonalConfigOuterClass.PersonalConfig) file_;
      }
      return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
    }

    public static final int ADDRESS_BOOK_FIELD_NUMBER = 4;
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return Whether the addressBook field is set.
     */
    @java.lang.Override
    public boolean hasAddressBook() {
      // True only while AddressBook is the active payload; storing any other payload turns it
      // false.
      return fileCase_ == 4;
    }
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return The addressBook.
     */
    @java.lang.Override
    public AddressBookOuterClass.AddressBook getAddressBook() {
      // Cast guarded by the tag; otherwise the empty AddressBook comes back, never null.
      if (fileCase_ == 4) {
         return (AddressBookOuterClass.AddressBook) file_;
      }
      return AddressBookOuterClass.AddressBook.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     */
    @java.lang.Override
    public AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder() {
      if (fileCase_ == 4) {
         return (AddressBookOuterClass.AddressBook) file_;
      }
      return AddressBookOuterClass.AddressBook.getDefaultInstance();
    }

    public static final int BLACK_LIST_FIELD_NUMBER = 6;
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return Whether the blackList field is set.
     */
    @java.lang.Override
    public boolean hasBlackList() {
      // Checks the tag for field 6.
      return fileCase_ == 6;
    }
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return The blackList.
     */
    @java.lang.Override
    public BlackWhiteList.BlackList getBlackList() {
      // Returns the stored BlackList only while tag 6 is active, else the default BlackList.
      if (fileCase_ == 6) {
         return (BlackWhiteList.BlackList) file_;
      }
      return BlackWhiteList.BlackList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     */
    @java.lang.Override
    public BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder() {
      if (fileCase_ == 6) {
         return (BlackWhiteList.BlackList) file_;
      }
      return BlackWhiteList.BlackList.getDefaultInstance();
    }

    public static final int WHITE_LIST_FIELD_NUMBER = 7;
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return Whether the whiteList field is set.
     */
    @java.lang.Override
    public boolean hasWhiteList() {
      // Checks the tag for field 7.
      return fileCase_ == 7;
    }
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return The whiteList.
     */
    @java.lang.Override
    public BlackWhiteList.WhiteList getWhiteList() {
      // Returns the stored WhiteList, or its default when the slot holds something else or
      // nothing.
      if (fileCase_ == 7) {
         return (BlackWhiteList.WhiteList) file_;
      }
      return BlackWhiteList.WhiteList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     */
    @java.lang.Override
    public BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder() {
      if (fileCase_ == 7) {
         return (BlackWhiteList.WhiteList) file_;
      }
      return BlackWhiteList.WhiteList.getDefaultInstance();
    }

    public static final int DIALOG_RECORD_LIST_FIELD_NUMBER = 8;
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return Whether the dialogRecordList field is set.
     */
    @java.lang.Override
    public boolean hasDialogRecordList() {
      // Checks the tag for field 8.
      return fileCase_ == 8;
    }
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return The dialogRecordList.
     */
    @java.lang.Override
    public DialogRecordOuterClass.DialogRecordList getDialogRecordList() {
      // Returns the stored DialogRecordList, or its empty default; never null.
      if (fileCase_ == 8) {
         return (DialogRecordOuterClass.DialogRecordList) file_;
      }
      return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     */
    @java.lang.Override
    public DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder() {
      if (fileCase_ == 8) {
         return (DialogRecordOuterClass.DialogRecordList) file_;
      }
      return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
    }

    /**
     * Caches isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the first call stores 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A zero code is the default and is skipped, so a request whose operation is UNSPECIFIED
      // writes no bytes for field 1; DELETE (4) would write tag byte 8 followed by value byte 4.
      if (operation_ != TransferOperation.FILE_TRANSFER_OPERATION_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, operation_);
      }
      if (operatedFile_ != TransferFile.TRANSFER_FILE_UNSPECIFIED.getNumber()) {
        output.writeEnum(2, operatedFile_);
      }
      // At most one of these five tests can match, since fileCase_ holds one value; fields go out
      // in ascending field-number order.
      if (fileCase_ == 3) {
        output.writeMessage(3, (PersonalConfigOuterClass.PersonalConfig) file_);
      }
      if (fileCase_ == 4) {
        output.writeMessage(4, (AddressBookOuterClass.AddressBook) file_);
      }
      if (fileCase_ == 6) {
        output.writeMessage(6, (BlackWhiteList.BlackList) file_);
      }
      if (fileCase_ == 7) {
        output.writeMessage(7, (BlackWhiteList.WhiteList) file_);
      }
      if (fileCase_ == 8) {
        output.writeMessage(8, (DialogRecordOuterClass.DialogRecordList) file_);
      }
      // Unknown fields kept from parsing are appended last, so data this type does not recognize
      // is not lost when re-serialized.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize of -1 means not yet computed; the message is immutable, so once computed the
      // size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: operation GET (1) costs computeEnumSize(1, 1) = one tag byte plus one value byte
      // = 2; adding operatedFile ADDRESS_BOOK (2) adds another 2, for 4 bytes when there is no
      // payload and no unknown field.
      if (operation_ != TransferOperation.FILE_TRANSFER_OPERATION_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, operation_);
      }
      if (operatedFile_ != TransferFile.TRANSFER_FILE_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, operatedFile_);
      }
      // A message field counts its tag, its length prefix and its body; only the active payload
      // contributes.
      if (fileCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (PersonalConfigOuterClass.PersonalConfig) file_);
      }
      if (fileCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (AddressBookOuterClass.AddressBook) file_);
      }
      if (fileCase_ == 6) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, (BlackWhiteList.BlackList) file_);
      }
      if (fileCase_ == 7) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, (BlackWhiteList.WhiteList) file_);
      }
      if (fileCase_ == 8) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, (DialogRecordOuterClass.DialogRecordList) file_);
      }
      size += unknownFields.getSerializedSize();
      // Cached so later calls return at once.
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity shortcut; a message always equals itself.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FileTransferRequest)) {
        // Objects of another class are handed to the base comparison.
        return super.equals(obj);
      }
      FileTransferRequest other = (FileTransferRequest) obj;

      // Raw codes are compared, so two different unknown codes make messages unequal even though
      // both read as UNRECOGNIZED.
      if (operation_ != other.operation_) return false;
      if (operatedFile_ != other.operatedFile_) return false;
      // The payload kinds must match first; only then is the one shared payload compared, through
      // its typed getter.
      if (!getFileCase().equals(other.getFileCase())) return false;
      switch (fileCase_) {
        case 3:
          if (!getPersonalConfig()
              .equals(other.getPersonalConfig())) return false;
          break;
        case 4:
          if (!getAddressBook()
              .equals(other.getAddressBook())) return false;
          break;
        case 6:
          if (!getBlackList()
              .equals(other.getBlackList())) return false;
          break;
        case 7:
          if (!getWhiteList()
              .equals(other.getWhiteList())) return false;
          break;
        case 8:
          if (!getDialogRecordList()
              .equals(other.getDialogRecordList())) return false;
          break;
        case 0:
        default:
      }
      // Unknown fields take part in equality as well.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not computed, so a message whose hash happens to be exactly 0 recomputes it on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41, mixes in the descriptor hash (19 * 41 = 779 plus that hash), then each
      // field's number and value with multipliers 37 and 53, so messages equal under equals get
      // equal hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OPERATION_FIELD_NUMBER;
      hash = (53 * hash) + operation_;
      hash = (37 * hash) + OPERATED_FILE_FIELD_NUMBER;
      hash = (53 * hash) + operatedFile_;
      // Only the active payload is mixed in, matching equals, which likewise compares only the
      // active payload.
      switch (fileCase_) {
        case 3:
          hash = (37 * hash) + PERSONAL_CONFIG_FIELD_NUMBER;
          hash = (53 * hash) + getPersonalConfig().hashCode();
          break;
        case 4:
          hash = (37 * hash) + ADDRESS_BOOK_FIELD_NUMBER;
          hash = (53 * hash) + getAddressBook().hashCode();
          break;
        case 6:
          hash = (37 * hash) + BLACK_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getBlackList().hashCode();
          break;
        case 7:
          hash = (37 * hash) + WHITE_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getWhiteList().hashCode();
          break;
        case 8:
          hash = (37 * hash) + DIALOG_RECORD_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getDialogRecordList().hashCode();
          break;
        case 0:
        default:
      }
      // Unknown fields enter the hash last, mirroring their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the in-memory ones throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static FileTransferRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileTransferRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileTransferRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so a failing read surfaces as a plain
     * IOException.
     */
    public static FileTransferRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FileTransferRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, which lets several
     * requests share one stream.
     */
    public static FileTransferRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static FileTransferRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an already open CodedInputStream, reading until it ends or meets an end-group
     * tag.
     */
    public static FileTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FileTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder starts from the default instance, which toBuilder turns into an empty
     * Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileTransferRequest prototype) {
      // Copies the prototype's non-default fields into a new builder; later edits to the builder
      // leave the prototype untouched.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder attached to a parent builder, which is told of changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code selvetor.proto.FileTransferRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:selvetor.proto.FileTransferRequest)
        FileTransferRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferRequest_descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FileTransferRequest.class, Builder.class);
      }

      // Construct using selvetor.proto.FileTransfer.FileTransferRequest.newBuilder()
      private Builder() {
        // Field builders are created lazily by the getXFieldBuilder methods, not here.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The branch is empty, so even when the library asks for eager field builders none are
        // made; each payload's sub-builder appears on first use.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Resets both codes to 0 and empties the payload slot, so every hasX returns false
        // afterwards.
        super.clear();
        operation_ = 0;

        operatedFile_ = 0;

        fileCase_ = 0;
        file_ = null;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferRequest_descriptor;
      }

      @java.lang.Override
      public FileTransferRequest getDefaultInstanceForType() {
        return FileTransferRequest.getDefaultInstance();
      }

      @java.lang.Override
      public FileTransferRequest build() {
        // Differs from buildPartial only by the initialization check, which always passes for this
        // type.
        FileTransferRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public FileTransferRequest buildPartial() {
        // Copies builder state into a new message; for the active payload it takes the
        // sub-builder's built message when one exists, or the stored message otherwise.
        FileTransferRequest result = new FileTransferRequest(this);
        result.operation_ = operation_;
        result.operatedFile_ = operatedFile_;
        if (fileCase_ == 3) {
          if (personalConfigBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = personalConfigBuilder_.build();
          }
        }
        if (fileCase_ == 4) {
          if (addressBookBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = addressBookBuilder_.build();
          }
        }
        if (fileCase_ == 6) {
          if (blackListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = blackListBuilder_.build();
          }
        }
        if (fileCase_ == 7) {
          if (whiteListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = whiteListBuilder_.build();
          }
        }
        if (fileCase_ == 8) {
          if (dialogRecordListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = dialogRecordListBuilder_.build();
          }
        }
        // The tag is copied last; with no payload set, result.file_ stays null and its fileCase_
        // 0.
        result.fileCase_ = fileCase_;
        // Tells the base class a message was built from the current state.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective setters delegate to the base class, which reaches the typed setters through the
       * accessor table.
       */
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this same type takes the typed merge below; any other message goes through
        // the reflective merge.
        if (other instanceof FileTransferRequest) {
          return mergeFrom((FileTransferRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FileTransferRequest other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == FileTransferRequest.getDefaultInstance()) return this;
        // Only nonzero codes are copied: a builder holding GET (1) keeps it when merging a message
        // whose operation is 0, while a message carrying DELETE (4) overwrites it.
        if (other.operation_ != 0) {
          setOperationValue(other.getOperationValue());
        }
        if (other.operatedFile_ != 0) {
          setOperatedFileValue(other.getOperatedFileValue());
        }
        // Whichever payload other carries is merged in; if this builder held a different payload,
        // that one is replaced, not combined.
        switch (other.getFileCase()) {
          case PERSONAL_CONFIG: {
            mergePersonalConfig(other.getPersonalConfig());
            break;
          }
          case ADDRESS_BOOK: {
            mergeAddressBook(other.getAddressBook());
            break;
          }
          case BLACK_LIST: {
            mergeBlackList(other.getBlackList());
            break;
          }
          case WHITE_LIST: {
            mergeWhiteList(other.getWhiteList());
            break;
          }
          case DIALOG_RECORD_LIST: {
            mergeDialogRecordList(other.getDialogRecordList());
            break;
          }
          case FILE_NOT_SET: {
            break;
          }
        }
        // Unknown fields from other are merged too.
        this.mergeUnknownFields(other.unknownFields);
        // One change notification after all fields are merged.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FileTransferRequest parsedMessage = null;
        try {
          // Parses into a temporary message and merges it; on failure the partly read message is
          // still merged in the finally block before the error is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FileTransferRequest) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the parse failure came from one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own payload tag, using the same values as the message's.
       */
      private int fileCase_ = 0;
      /**
       * Holds the payload while no sub-builder manages it; once a sub-builder takes over this is
       * null and the content lives in the sub-builder.
       */
      private java.lang.Object file_;
      public FileCase
          getFileCase() {
        return FileCase.forNumber(
            fileCase_);
      }

      /**
       * Drops the payload whatever its kind; an existing sub-builder object stays but goes unread,
       * because every getter and buildPartial check fileCase_ first.
       */
      public Builder clearFile() {
        fileCase_ = 0;
        file_ = null;
        onChanged();
        return this;
      }


      /**
       * Raw operation code, 0 until set.
       */
      private int operation_ = 0;
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return The enum numeric value on the wire for operation.
       */
      @java.lang.Override public int getOperationValue() {
        return operation_;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @param value The enum numeric value on the wire for operation to set.
       * @return This builder for chaining.
       */
      public Builder setOperationValue(int value) {
        // Accepts any int, including numbers with no constant, which getOperation then reports as
        // UNRECOGNIZED.
        operation_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return The operation.
       */
      @java.lang.Override
      public TransferOperation getOperation() {
        @SuppressWarnings("deprecation")
        TransferOperation result = TransferOperation.valueOf(operation_);
        return result == null ? TransferOperation.UNRECOGNIZED : result;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @param value The operation to set.
       * @return This builder for chaining.
       */
      public Builder setOperation(TransferOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // getNumber throws for UNRECOGNIZED, so passing it fails with IllegalArgumentException
        // before the field changes.
        operation_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperation() {
        
        // Returns the field to UNSPECIFIED, which writeTo then omits.
        operation_ = 0;
        onChanged();
        return this;
      }

      private int operatedFile_ = 0;
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return The enum numeric value on the wire for operatedFile.
       */
      @java.lang.Override public int getOperatedFileValue() {
        return operatedFile_;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @param value The enum numeric value on the wire for operatedFile to set.
       * @return This builder for chaining.
       */
      public Builder setOperatedFileValue(int value) {
        // Stores any int without checking, as setOperationValue does.
        operatedFile_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return The operatedFile.
       */
      @java.lang.Override
      public TransferFile getOperatedFile() {
        @SuppressWarnings("deprecation")
        TransferFile result = TransferFile.valueOf(operatedFile_);
        // A code with no constant reads back as UNRECOGNIZED, never null.
        return result == null ? TransferFile.UNRECOGNIZED : result;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @param value The operatedFile to set.
       * @return This builder for chaining.
       */
      public Builder setOperatedFile(TransferFile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // UNRECOGNIZED is refused by getNumber's exception before the field is touched.
        operatedFile_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperatedFile() {
        
        // Zero is the default and is not serialized.
        operatedFile_ = 0;
        onChanged();
        return this;
      }

      /**
       * Created on the first getPersonalConfigBuilder call and kept from then on; while it exists,
       * PersonalConfig reads and writes go through it instead of file_.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder> personalConfigBuilder_;
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       * @return Whether the personalConfig field is set.
       */
      @java.lang.Override
      public boolean hasPersonalConfig() {
        return fileCase_ == 3;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       * @return The personalConfig.
       */
      @java.lang.Override
      public PersonalConfigOuterClass.PersonalConfig getPersonalConfig() {
        // Two storage modes: without a sub-builder the payload sits in file_; with one, the
        // sub-builder supplies the current message. Either way the default comes back when another
        // payload is active.
        if (personalConfigBuilder_ == null) {
          if (fileCase_ == 3) {
            return (PersonalConfigOuterClass.PersonalConfig) file_;
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        } else {
          if (fileCase_ == 3) {
            return personalConfigBuilder_.getMessage();
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder setPersonalConfig(PersonalConfigOuterClass.PersonalConfig value) {
        if (personalConfigBuilder_ == null) {
          // Null is refused up front on the direct path.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          personalConfigBuilder_.setMessage(value);
        }
        // Setting the tag makes PersonalConfig the active payload and hides whatever other payload
        // was stored.
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder setPersonalConfig(
          PersonalConfigOuterClass.PersonalConfig.Builder builderForValue) {
        if (personalConfigBuilder_ == null) {
          // The given builder is built right away, so later changes to it do not reach this
          // builder.
          file_ = builderForValue.build();
          onChanged();
        } else {
          personalConfigBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder mergePersonalConfig(PersonalConfigOuterClass.PersonalConfig value) {
        if (personalConfigBuilder_ == null) {
          // Merges field by field only when a PersonalConfig other than the shared default is
          // already active; the identity check skips copying an empty message. Otherwise value
          // simply becomes the payload.
          if (fileCase_ == 3 &&
              file_ != PersonalConfigOuterClass.PersonalConfig.getDefaultInstance()) {
            file_ = PersonalConfigOuterClass.PersonalConfig.newBuilder((PersonalConfigOuterClass.PersonalConfig) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // With a sub-builder: merge into it when PersonalConfig is active, else replace its old
          // contents, which may be left over from before another payload was chosen.
          if (fileCase_ == 3) {
            personalConfigBuilder_.mergeFrom(value);
          } else {
            personalConfigBuilder_.setMessage(value);
          }
        }
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder clearPersonalConfig() {
        // Clears only when PersonalConfig is the active payload; called while another payload is
        // set, it leaves that payload alone.
        if (personalConfigBuilder_ == null) {
          if (fileCase_ == 3) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 3) {
            fileCase_ = 0;
            file_ = null;
          }
          // The sub-builder is emptied in either case, so later use of it starts from an empty
          // message.
          personalConfigBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public PersonalConfigOuterClass.PersonalConfig.Builder getPersonalConfigBuilder() {
        // Calling this makes PersonalConfig the active payload even if nothing is then set on the
        // returned builder, which edits the payload in place.
        return getPersonalConfigFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      @java.lang.Override
      public PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder() {
        // Prefers the live sub-builder view, so readers see edits not yet built into a message.
        if ((fileCase_ == 3) && (personalConfigBuilder_ != null)) {
          return personalConfigBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 3) {
            return (PersonalConfigOuterClass.PersonalConfig) file_;
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder> 
          getPersonalConfigFieldBuilder() {
        // Creates the sub-builder lazily, seeding it with the current PersonalConfig, or with the
        // empty default when another payload or none was active, which discards that other
        // payload.
        if (personalConfigBuilder_ == null) {
          if (!(fileCase_ == 3)) {
            file_ = PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
          }
          personalConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder>(
                  (PersonalConfigOuterClass.PersonalConfig) file_,
                  getParentForChildren(),
                  isClean());
          // Emptied because the sub-builder now owns the content; keeping both would let them
          // drift apart.
          file_ = null;
        }
        // Always selects PersonalConfig and reports a change, even when the sub-builder already
        // existed.
        fileCase_ = 3;
        onChanged();;
        return personalConfigBuilder_;
      }

      /**
       * AddressBook sub-builder, created on demand by getAddressBookFieldBuilder and kept
       * afterwards.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder> addressBookBuilder_;
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       * @return Whether the addressBook field is set.
       */
      @java.lang.Override
      public boolean hasAddressBook() {
        return fileCase_ == 4;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       * @return The addressBook.
       */
      @java.lang.Override
      public AddressBookOuterClass.AddressBook getAddressBook() {
        // Reads from file_ or from the sub-builder, depending on whether one exists; the default
        // comes back when tag 4 is not active.
        if (addressBookBuilder_ == null) {
          if (fileCase_ == 4) {
            return (AddressBookOuterClass.AddressBook) file_;
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        } else {
          if (fileCase_ == 4) {
            return addressBookBuilder_.getMessage();
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder setAddressBook(AddressBookOuterClass.AddressBook value) {
        if (addressBookBuilder_ == null) {
          // Only the direct path checks for null here.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          addressBookBuilder_.setMessage(value);
        }
        // Assigning tag 4 replaces any other payload in the slot.
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder setAddressBook(
          AddressBookOuterClass.AddressBook.Builder builderForValue) {
        if (addressBookBuilder_ == null) {
          // Built immediately, so the passed builder can be reused without affecting this one.
          file_ = builderForValue.build();
          onChanged();
        } else {
          addressBookBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder mergeAddressBook(AddressBookOuterClass.AddressBook value) {
        if (addressBookBuilder_ == null) {
          // A stored non-default AddressBook is combined with value, fields in value winning; an
          // empty or absent one is simply replaced by value.
          if (fileCase_ == 4 &&
              file_ != AddressBookOuterClass.AddressBook.getDefaultInstance()) {
            file_ = AddressBookOuterClass.AddressBook.newBuilder((AddressBookOuterClass.AddressBook) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // When the sub-builder is in charge, merging depends on tag 4 being active; otherwise
          // its old contents are overwritten.
          if (fileCase_ == 4) {
            addressBookBuilder_.mergeFrom(value);
          } else {
            addressBookBuilder_.setMessage(value);
          }
        }
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder clearAddressBook() {
        // A no-op unless AddressBook is the active payload.
        if (addressBookBuilder_ == null) {
          if (fileCase_ == 4) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 4) {
            fileCase_ = 0;
            file_ = null;
          }
          // Resets the sub-builder whether or not AddressBook was active.
          addressBookBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public AddressBookOuterClass.AddressBook.Builder getAddressBookBuilder() {
        // Switches the payload to AddressBook as a side effect and returns a builder that edits it
        // in place.
        return getAddressBookFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      @java.lang.Override
      public AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder() {
        // The live sub-builder view wins when present and active.
        if ((fileCase_ == 4) && (addressBookBuilder_ != null)) {
          return addressBookBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 4) {
            return (AddressBookOuterClass.AddressBook) file_;
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder> 
          getAddressBookFieldBuilder() {
        // On first call, moves the current AddressBook, or an empty one if tag 4 was not active,
        // into a new sub-builder.
        if (addressBookBuilder_ == null) {
          if (!(fileCase_ == 4)) {
            file_ = AddressBookOuterClass.AddressBook.getDefaultInstance();
          }
          addressBookBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder>(
                  (AddressBookOuterClass.AddressBook) file_,
                  getParentForChildren(),
                  isClean());
          // file_ stops holding the payload once the sub-builder takes ownership.
          file_ = null;
        }
        // AddressBook is now the active payload.
        fileCase_ = 4;
        onChanged();;
        return addressBookBuilder_;
      }

      /**
       * BlackList sub-builder, null until getBlackListFieldBuilder first runs.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder> blackListBuilder_;
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       * @return Whether the blackList field is set.
       */
      @java.lang.Override
      public boolean hasBlackList() {
        return fileCase_ == 6;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       * @return The blackList.
       */
      @java.lang.Override
      public BlackWhiteList.BlackList getBlackList() {
        // Same two storage modes as the other payloads; tag 6 must be active for anything but the
        // default.
        if (blackListBuilder_ == null) {
          if (fileCase_ == 6) {
            return (BlackWhiteList.BlackList) file_;
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        } else {
          if (fileCase_ == 6) {
            return blackListBuilder_.getMessage();
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder setBlackList(BlackWhiteList.BlackList value) {
        if (blackListBuilder_ == null) {
          // Null is refused on the direct path.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          blackListBuilder_.setMessage(value);
        }
        // Tag 6 now names the payload, displacing any other kind.
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder setBlackList(
          BlackWhiteList.BlackList.Builder builderForValue) {
        if (blackListBuilder_ == null) {
          // Stores a snapshot of the passed builder's current state.
          file_ = builderForValue.build();
          onChanged();
        } else {
          blackListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder mergeBlackList(BlackWhiteList.BlackList value) {
        if (blackListBuilder_ == null) {
          // Field-level merge only when a non-default BlackList is already stored; otherwise value
          // replaces the slot's content.
          if (fileCase_ == 6 &&
              file_ != BlackWhiteList.BlackList.getDefaultInstance()) {
            file_ = BlackWhiteList.BlackList.newBuilder((BlackWhiteList.BlackList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // Merges into the sub-builder when tag 6 is active, else resets it to value.
          if (fileCase_ == 6) {
            blackListBuilder_.mergeFrom(value);
          } else {
            blackListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder clearBlackList() {
        // Leaves the slot untouched unless tag 6 is active.
        if (blackListBuilder_ == null) {
          if (fileCase_ == 6) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 6) {
            fileCase_ = 0;
            file_ = null;
          }
          // The sub-builder is cleared regardless of the active tag.
          blackListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public BlackWhiteList.BlackList.Builder getBlackListBuilder() {
        // Selecting the BlackList builder also selects BlackList as the payload.
        return getBlackListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      @java.lang.Override
      public BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder() {
        // Returns the sub-builder's live view when it exists and tag 6 is active.
        if ((fileCase_ == 6) && (blackListBuilder_ != null)) {
          return blackListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 6) {
            return (BlackWhiteList.BlackList) file_;
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder> 
          getBlackListFieldBuilder() {
        // Creates the sub-builder from the stored BlackList, or from an empty one when tag 6 was
        // not active.
        if (blackListBuilder_ == null) {
          if (!(fileCase_ == 6)) {
            file_ = BlackWhiteList.BlackList.getDefaultInstance();
          }
          blackListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder>(
                  (BlackWhiteList.BlackList) file_,
                  getParentForChildren(),
                  isClean());
          // Ownership of the content passes to the sub-builder.
          file_ = null;
        }
        // Marks BlackList as active and notifies listeners.
        fileCase_ = 6;
        onChanged();;
        return blackListBuilder_;
      }

      /**
       * WhiteList sub-builder, created lazily.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder> whiteListBuilder_;
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       * @return Whether the whiteList field is set.
       */
      @java.lang.Override
      public boolean hasWhiteList() {
        return fileCase_ == 7;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       * @return The whiteList.
       */
      @java.lang.Override
      public BlackWhiteList.WhiteList getWhiteList() {
        // Tag 7 must be active, or the WhiteList default is returned from either storage mode.
        if (whiteListBuilder_ == null) {
          if (fileCase_ == 7) {
            return (BlackWhiteList.WhiteList) file_;
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        } else {
          if (fileCase_ == 7) {
            return whiteListBuilder_.getMessage();
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder setWhiteList(BlackWhiteList.WhiteList value) {
        if (whiteListBuilder_ == null) {
          // Null is refused on the direct path.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          whiteListBuilder_.setMessage(value);
        }
        // Tag 7 takes the slot, hiding any previous payload.
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder setWhiteList(
          BlackWhiteList.WhiteList.Builder builderForValue) {
        if (whiteListBuilder_ == null) {
          // Built now; the argument builder stays independent.
          file_ = builderForValue.build();
          onChanged();
        } else {
          whiteListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder mergeWhiteList(BlackWhiteList.WhiteList value) {
        if (whiteListBuilder_ == null) {
          // Merges with an existing non-default WhiteList, otherwise stores value as given.
          if (fileCase_ == 7 &&
              file_ != BlackWhiteList.WhiteList.getDefaultInstance()) {
            file_ = BlackWhiteList.WhiteList.newBuilder((BlackWhiteList.WhiteList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // Merge or overwrite the sub-builder depending on whether tag 7 was active.
          if (fileCase_ == 7) {
            whiteListBuilder_.mergeFrom(value);
          } else {
            whiteListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder clearWhiteList() {
        // Only acts when WhiteList is the active payload.
        if (whiteListBuilder_ == null) {
          if (fileCase_ == 7) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 7) {
            fileCase_ = 0;
            file_ = null;
          }
          // The sub-builder is cleared in every case.
          whiteListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public BlackWhiteList.WhiteList.Builder getWhiteListBuilder() {
        // Returns an in-place editor and makes WhiteList the active payload.
        return getWhiteListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      @java.lang.Override
      public BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder() {
        // The live sub-builder view is preferred when present and active.
        if ((fileCase_ == 7) && (whiteListBuilder_ != null)) {
          return whiteListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 7) {
            return (BlackWhiteList.WhiteList) file_;
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder> 
          getWhiteListFieldBuilder() {
        // Seeds a new sub-builder from the stored WhiteList or from an empty one.
        if (whiteListBuilder_ == null) {
          if (!(fileCase_ == 7)) {
            file_ = BlackWhiteList.WhiteList.getDefaultInstance();
          }
          whiteListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder>(
                  (BlackWhiteList.WhiteList) file_,
                  getParentForChildren(),
                  isClean());
          // The sub-builder now owns the WhiteList content.
          file_ = null;
        }
        // WhiteList becomes the active payload.
        fileCase_ = 7;
        onChanged();;
        return whiteListBuilder_;
      }

      /**
       * DialogRecordList sub-builder, null until first requested.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder> dialogRecordListBuilder_;
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       * @return Whether the dialogRecordList field is set.
       */
      @java.lang.Override
      public boolean hasDialogRecordList() {
        return fileCase_ == 8;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       * @return The dialogRecordList.
       */
      @java.lang.Override
      public DialogRecordOuterClass.DialogRecordList getDialogRecordList() {
        // Default instance unless tag 8 is active, in either storage mode.
        if (dialogRecordListBuilder_ == null) {
          if (fileCase_ == 8) {
            return (DialogRecordOuterClass.DialogRecordList) file_;
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        } else {
          if (fileCase_ == 8) {
            return dialogRecordListBuilder_.getMessage();
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder setDialogRecordList(DialogRecordOuterClass.DialogRecordList value) {
        if (dialogRecordListBuilder_ == null) {
          // Null is refused on the direct path.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          dialogRecordListBuilder_.setMessage(value);
        }
        // Tag 8 now names the payload.
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder setDialogRecordList(
          DialogRecordOuterClass.DialogRecordList.Builder builderForValue) {
        if (dialogRecordListBuilder_ == null) {
          // The builder argument is built at once and its result stored.
          file_ = builderForValue.build();
          onChanged();
        } else {
          dialogRecordListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder mergeDialogRecordList(DialogRecordOuterClass.DialogRecordList value) {
        if (dialogRecordListBuilder_ == null) {
          // Combines with a stored non-default DialogRecordList; otherwise value is stored
          // directly.
          if (fileCase_ == 8 &&
              file_ != DialogRecordOuterClass.DialogRecordList.getDefaultInstance()) {
            file_ = DialogRecordOuterClass.DialogRecordList.newBuilder((DialogRecordOuterClass.DialogRecordList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // Merge or reset, chosen by whether tag 8 was active.
          if (fileCase_ == 8) {
            dialogRecordListBuilder_.mergeFrom(value);
          } else {
            dialogRecordListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder clearDialogRecordList() {
        // Only acts while DialogRecordList is active.
        if (dialogRecordListBuilder_ == null) {
          if (fileCase_ == 8) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 8) {
            fileCase_ = 0;
            file_ = null;
          }
          // Sub-builder cleared in every case.
          dialogRecordListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public DialogRecordOuterClass.DialogRecordList.Builder getDialogRecordListBuilder() {
        // Selects DialogRecordList as the payload and hands back its in-place editor.
        return getDialogRecordListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      @java.lang.Override
      public DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder() {
        // Uses the sub-builder's live view when present and active.
        if ((fileCase_ == 8) && (dialogRecordListBuilder_ != null)) {
          return dialogRecordListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 8) {
            return (DialogRecordOuterClass.DialogRecordList) file_;
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder> 
          getDialogRecordListFieldBuilder() {
        // Seeds a new sub-builder with the stored DialogRecordList or an empty one, dropping any
        // other active payload.
        if (dialogRecordListBuilder_ == null) {
          if (!(fileCase_ == 8)) {
            file_ = DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
          }
          dialogRecordListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder>(
                  (DialogRecordOuterClass.DialogRecordList) file_,
                  getParentForChildren(),
                  isClean());
          // file_ is emptied once the sub-builder owns the content.
          file_ = null;
        }
        // DialogRecordList becomes the active payload.
        fileCase_ = 8;
        onChanged();;
        return dialogRecordListBuilder_;
      }
      /**
       * Final overrides that only delegate to the base class.
       */
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:selvetor.proto.FileTransferRequest)
    }

    // @@protoc_insertion_point(class_scope:selvetor.proto.FileTransferRequest)
    private static final FileTransferRequest DEFAULT_INSTANCE;
    static {
      // Built once with both codes 0 and no payload; newBuilder starts from it and
      // getDefaultInstance returns it.
      DEFAULT_INSTANCE = new FileTransferRequest();
    }

    public static FileTransferRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every parseFrom overload; it runs the parsing constructor, which throws with
     * the partial message attached on malformed input.
     */
    private static final com.google.protobuf.Parser<FileTransferRequest>
        PARSER = new com.google.protobuf.AbstractParser<FileTransferRequest>() {
      @java.lang.Override
      public FileTransferRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FileTransferRequest(input, extensionRegistry);
      }
    };

    /**
     * Exposes the shared parser, for example to readMessage calls in other types.
     */
    public static com.google.protobuf.Parser<FileTransferRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<FileTransferRequest> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public FileTransferRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by the response message and its builder, mirroring the request's view
   * field for field.
   */
  public interface FileTransferResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:selvetor.proto.FileTransferResponse)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The enum numeric value on the wire for operation.
     */
    int getOperationValue();
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The operation.
     */
    TransferOperation getOperation();

    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The enum numeric value on the wire for operatedFile.
     */
    int getOperatedFileValue();
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The operatedFile.
     */
    TransferFile getOperatedFile();

    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return Whether the personalConfig field is set.
     */
    boolean hasPersonalConfig();
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return The personalConfig.
     */
    PersonalConfigOuterClass.PersonalConfig getPersonalConfig();
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     */
    PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder();

    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return Whether the addressBook field is set.
     */
    boolean hasAddressBook();
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return The addressBook.
     */
    AddressBookOuterClass.AddressBook getAddressBook();
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     */
    AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder();

    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return Whether the blackList field is set.
     */
    boolean hasBlackList();
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return The blackList.
     */
    BlackWhiteList.BlackList getBlackList();
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     */
    BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder();

    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return Whether the whiteList field is set.
     */
    boolean hasWhiteList();
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return The whiteList.
     */
    BlackWhiteList.WhiteList getWhiteList();
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     */
    BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder();

    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return Whether the dialogRecordList field is set.
     */
    boolean hasDialogRecordList();
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return The dialogRecordList.
     */
    DialogRecordOuterClass.DialogRecordList getDialogRecordList();
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     */
    DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder();

    /**
     * Which payload member the response carries, or FILE_NOT_SET.
     */
    public FileTransferResponse.FileCase getFileCase();
  }
  /**
   * Protobuf type {@code selvetor.proto.FileTransferResponse}
   */
  public  static final class FileTransferResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:selvetor.proto.FileTransferResponse)
      FileTransferResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use FileTransferResponse.newBuilder() to construct.
    private FileTransferResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial; the builder copies each field into the new object afterwards.
      super(builder);
    }
    /**
     * Zero-state constructor: both codes UNSPECIFIED and no payload, the state of DEFAULT_INSTANCE
     * and the start of parsing.
     */
    private FileTransferResponse() {
      operation_ = 0;
      operatedFile_ = 0;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Reflective factory for an empty response.
      return new FileTransferResponse();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Unrecognized fields from parsing, written back on serialization.
      return this.unknownFields;
    }
    /**
     * Reads one response until the input ends or an end-group tag appears; repeated scalar tags
     * overwrite, and a repeated payload of the same kind is merged into the earlier one.
     */
    private FileTransferResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is refused before any reading starts.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 signals the end of input and stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Tag 8 (field 1, varint): the operation code, stored raw so an unknown value such
              // as 12 is kept and re-sent.
              int rawValue = input.readEnum();

              operation_ = rawValue;
              break;
            }
            case 16: {
              // Tag 16 (field 2, varint): the operated-file code, stored raw.
              int rawValue = input.readEnum();

              operatedFile_ = rawValue;
              break;
            }
            case 26: {
              PersonalConfigOuterClass.PersonalConfig.Builder subBuilder = null;
              // A second PersonalConfig occurrence is merged into the first; a different earlier
              // payload is discarded.
              if (fileCase_ == 3) {
                subBuilder = ((PersonalConfigOuterClass.PersonalConfig) file_).toBuilder();
              }
              file_ =
                  input.readMessage(PersonalConfigOuterClass.PersonalConfig.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((PersonalConfigOuterClass.PersonalConfig) file_);
                file_ = subBuilder.buildPartial();
              }
              // Assigned only after the read completes, keeping fileCase_ and file_ in step if
              // reading throws.
              fileCase_ = 3;
              break;
            }
            case 34: {
              AddressBookOuterClass.AddressBook.Builder subBuilder = null;
              // Tag 34 is 4 * 8 + 2; merges into an existing AddressBook or replaces another
              // payload.
              if (fileCase_ == 4) {
                subBuilder = ((AddressBookOuterClass.AddressBook) file_).toBuilder();
              }
              file_ =
                  input.readMessage(AddressBookOuterClass.AddressBook.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((AddressBookOuterClass.AddressBook) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 4;
              break;
            }
            case 50: {
              BlackWhiteList.BlackList.Builder subBuilder = null;
              // Tag 50 is 6 * 8 + 2, the BlackList payload.
              if (fileCase_ == 6) {
                subBuilder = ((BlackWhiteList.BlackList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(BlackWhiteList.BlackList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((BlackWhiteList.BlackList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 6;
              break;
            }
            case 58: {
              BlackWhiteList.WhiteList.Builder subBuilder = null;
              // Tag 58 is 7 * 8 + 2, the WhiteList payload.
              if (fileCase_ == 7) {
                subBuilder = ((BlackWhiteList.WhiteList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(BlackWhiteList.WhiteList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((BlackWhiteList.WhiteList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 7;
              break;
            }
            case 66: {
              DialogRecordOuterClass.DialogRecordList.Builder subBuilder = null;
              // Tag 66 is 8 * 8 + 2, the DialogRecordList payload.
              if (fileCase_ == 8) {
                subBuilder = ((DialogRecordOuterClass.DialogRecordList) file_).toBuilder();
              }
              file_ =
                  input.readMessage(DialogRecordOuterClass.DialogRecordList.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((DialogRecordOuterClass.DialogRecordList) file_);
                file_ = subBuilder.buildPartial();
              }
              fileCase_ = 8;
              break;
            }
            default: {
              // Unhandled tags are kept as unknown fields; false from parseUnknownField means an
              // end-group tag ended the message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial response goes with the exception for callers that merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // I/O failures are wrapped so callers see one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are frozen even on failure, because this runs in finally.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Descriptor from position 1 of the file's message types, set by the outer static block.
      return FileTransfer.internal_static_selvetor_proto_FileTransferResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor table completed on first use with the response class and its Builder.
      return FileTransfer.internal_static_selvetor_proto_FileTransferResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FileTransferResponse.class, Builder.class);
    }

    /**
     * Field number of the active payload, or 0 for none.
     */
    private int fileCase_ = 0;
    /**
     * The payload object matching fileCase_; the two are always set together.
     */
    private java.lang.Object file_;
    /**
     * Payload kinds keyed by field number, plus FILE_NOT_SET for 0.
     */
    public enum FileCase
        implements com.google.protobuf.Internal.EnumLite {
      PERSONAL_CONFIG(3),
      ADDRESS_BOOK(4),
      BLACK_LIST(6),
      WHITE_LIST(7),
      DIALOG_RECORD_LIST(8),
      FILE_NOT_SET(0);
      private final int value;
      private FileCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static FileCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Numbers 3, 4, 6, 7, 8 and 0 map to constants; 5 and anything else give null.
       */
      public static FileCase forNumber(int value) {
        switch (value) {
          case 3: return PERSONAL_CONFIG;
          case 4: return ADDRESS_BOOK;
          case 6: return BLACK_LIST;
          case 7: return WHITE_LIST;
          case 8: return DIALOG_RECORD_LIST;
          case 0: return FILE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public FileCase
    getFileCase() {
      // Converts the stored tag, which only ever holds a listed number, to its constant.
      return FileCase.forNumber(
          fileCase_);
    }

    public static final int OPERATION_FIELD_NUMBER = 1;
    /**
     * Raw operation code, preserving values without a constant.
     */
    private int operation_;
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The enum numeric value on the wire for operation.
     */
    @java.lang.Override public int getOperationValue() {
      return operation_;
    }
    /**
     * <code>.selvetor.proto.TransferOperation operation = 1;</code>
     * @return The operation.
     */
    @java.lang.Override public TransferOperation getOperation() {
      // Converts the raw code and replaces a null lookup with UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      TransferOperation result = TransferOperation.valueOf(operation_);
      return result == null ? TransferOperation.UNRECOGNIZED : result;
    }

    public static final int OPERATED_FILE_FIELD_NUMBER = 2;
    /**
     * Raw operated-file code.
     */
    private int operatedFile_;
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The enum numeric value on the wire for operatedFile.
     */
    @java.lang.Override public int getOperatedFileValue() {
      return operatedFile_;
    }
    /**
     * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
     * @return The operatedFile.
     */
    @java.lang.Override public TransferFile getOperatedFile() {
      // A code of 6 or higher gives UNRECOGNIZED here.
      @SuppressWarnings("deprecation")
      TransferFile result = TransferFile.valueOf(operatedFile_);
      return result == null ? TransferFile.UNRECOGNIZED : result;
    }

    public static final int PERSONAL_CONFIG_FIELD_NUMBER = 3;
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return Whether the personalConfig field is set.
     */
    @java.lang.Override
    public boolean hasPersonalConfig() {
      // Presence comes from the tag alone, even for an empty PersonalConfig.
      return fileCase_ == 3;
    }
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     * @return The personalConfig.
     */
    @java.lang.Override
    public PersonalConfigOuterClass.PersonalConfig getPersonalConfig() {
      // Safe to cast because tag 3 is only stored alongside a PersonalConfig.
      if (fileCase_ == 3) {
         return (PersonalConfigOuterClass.PersonalConfig) file_;
      }
      // Empty default when the slot holds another payload or nothing.
      return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
     */
    @java.lang.Override
    public PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder() {
      // Returns the immutable message itself as its OrBuilder view.
      if (fileCase_ == 3) {
         return (PersonalConfigOuterClass.PersonalConfig) file_;
      }
      return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
    }

    public static final int ADDRESS_BOOK_FIELD_NUMBER = 4;
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return Whether the addressBook field is set.
     */
    @java.lang.Override
    public boolean hasAddressBook() {
      // True only for tag 4.
      return fileCase_ == 4;
    }
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     * @return The addressBook.
     */
    @java.lang.Override
    public AddressBookOuterClass.AddressBook getAddressBook() {
      // Stored AddressBook or the empty default.
      if (fileCase_ == 4) {
         return (AddressBookOuterClass.AddressBook) file_;
      }
      return AddressBookOuterClass.AddressBook.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.AddressBook address_book = 4;</code>
     */
    @java.lang.Override
    public AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder() {
      if (fileCase_ == 4) {
         return (AddressBookOuterClass.AddressBook) file_;
      }
      return AddressBookOuterClass.AddressBook.getDefaultInstance();
    }

    public static final int BLACK_LIST_FIELD_NUMBER = 6;
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return Whether the blackList field is set.
     */
    @java.lang.Override
    public boolean hasBlackList() {
      // True only for tag 6.
      return fileCase_ == 6;
    }
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     * @return The blackList.
     */
    @java.lang.Override
    public BlackWhiteList.BlackList getBlackList() {
      // Stored BlackList or its default.
      if (fileCase_ == 6) {
         return (BlackWhiteList.BlackList) file_;
      }
      return BlackWhiteList.BlackList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.BlackList black_list = 6;</code>
     */
    @java.lang.Override
    public BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder() {
      if (fileCase_ == 6) {
         return (BlackWhiteList.BlackList) file_;
      }
      return BlackWhiteList.BlackList.getDefaultInstance();
    }

    public static final int WHITE_LIST_FIELD_NUMBER = 7;
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return Whether the whiteList field is set.
     */
    @java.lang.Override
    public boolean hasWhiteList() {
      // True only for tag 7.
      return fileCase_ == 7;
    }
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     * @return The whiteList.
     */
    @java.lang.Override
    public BlackWhiteList.WhiteList getWhiteList() {
      // Stored WhiteList or its default.
      if (fileCase_ == 7) {
         return (BlackWhiteList.WhiteList) file_;
      }
      return BlackWhiteList.WhiteList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.WhiteList white_list = 7;</code>
     */
    @java.lang.Override
    public BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder() {
      if (fileCase_ == 7) {
         return (BlackWhiteList.WhiteList) file_;
      }
      return BlackWhiteList.WhiteList.getDefaultInstance();
    }

    public static final int DIALOG_RECORD_LIST_FIELD_NUMBER = 8;
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return Whether the dialogRecordList field is set.
     */
    @java.lang.Override
    public boolean hasDialogRecordList() {
      // True only for tag 8.
      return fileCase_ == 8;
    }
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     * @return The dialogRecordList.
     */
    @java.lang.Override
    public DialogRecordOuterClass.DialogRecordList getDialogRecordList() {
      // Stored DialogRecordList or its default.
      if (fileCase_ == 8) {
         return (DialogRecordOuterClass.DialogRecordList) file_;
      }
      return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
    }
    /**
     * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
     */
    @java.lang.Override
    public DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder() {
      if (fileCase_ == 8) {
         return (DialogRecordOuterClass.DialogRecordList) file_;
      }
      return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
    }

    /**
     * Memo for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing is required, so the memo becomes 1 and the result is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero codes are skipped; a response with operation GET (1) writes tag byte 8 then value
      // byte 1.
      if (operation_ != TransferOperation.FILE_TRANSFER_OPERATION_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, operation_);
      }
      if (operatedFile_ != TransferFile.TRANSFER_FILE_UNSPECIFIED.getNumber()) {
        output.writeEnum(2, operatedFile_);
      }
      // Only the block matching fileCase_ writes; fields come out in ascending number order.
      if (fileCase_ == 3) {
        output.writeMessage(3, (PersonalConfigOuterClass.PersonalConfig) file_);
      }
      if (fileCase_ == 4) {
        output.writeMessage(4, (AddressBookOuterClass.AddressBook) file_);
      }
      if (fileCase_ == 6) {
        output.writeMessage(6, (BlackWhiteList.BlackList) file_);
      }
      if (fileCase_ == 7) {
        output.writeMessage(7, (BlackWhiteList.WhiteList) file_);
      }
      if (fileCase_ == 8) {
        output.writeMessage(8, (DialogRecordOuterClass.DialogRecordList) file_);
      }
      // Unknown fields go last so unrecognized data round-trips.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: operatedFile DIALOG_RECORD (3) alone makes computeEnumSize(2, 3) = 2 bytes, and
      // the total is 2 when nothing else is set.
      if (operation_ != TransferOperation.FILE_TRANSFER_OPERATION_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, operation_);
      }
      if (operatedFile_ != TransferFile.TRANSFER_FILE_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, operatedFile_);
      }
      // A payload counts tag, length prefix and body; the other four tests fail.
      if (fileCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (PersonalConfigOuterClass.PersonalConfig) file_);
      }
      if (fileCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (AddressBookOuterClass.AddressBook) file_);
      }
      if (fileCase_ == 6) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, (BlackWhiteList.BlackList) file_);
      }
      if (fileCase_ == 7) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, (BlackWhiteList.WhiteList) file_);
      }
      if (fileCase_ == 8) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, (DialogRecordOuterClass.DialogRecordList) file_);
      }
      size += unknownFields.getSerializedSize();
      // Cached; the message never changes afterwards.
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity shortcut.
      if (obj == this) {
       return true;
      }
      // Other classes are compared by the base implementation.
      if (!(obj instanceof FileTransferResponse)) {
        return super.equals(obj);
      }
      FileTransferResponse other = (FileTransferResponse) obj;

      // Raw codes are compared, so distinct unknown codes differ even though both read as
      // UNRECOGNIZED.
      if (operation_ != other.operation_) return false;
      if (operatedFile_ != other.operatedFile_) return false;
      // Payload kinds must agree before the payload itself is compared.
      if (!getFileCase().equals(other.getFileCase())) return false;
      switch (fileCase_) {
        case 3:
          if (!getPersonalConfig()
              .equals(other.getPersonalConfig())) return false;
          break;
        case 4:
          if (!getAddressBook()
              .equals(other.getAddressBook())) return false;
          break;
        case 6:
          if (!getBlackList()
              .equals(other.getBlackList())) return false;
          break;
        case 7:
          if (!getWhiteList()
              .equals(other.getWhiteList())) return false;
          break;
        case 8:
          if (!getDialogRecordList()
              .equals(other.getDialogRecordList())) return false;
          break;
        case 0:
        default:
      }
      // Unknown fields must match as well.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 stands for not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds with 41 and the descriptor hash, then mixes each field's number and value.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OPERATION_FIELD_NUMBER;
      hash = (53 * hash) + operation_;
      hash = (37 * hash) + OPERATED_FILE_FIELD_NUMBER;
      hash = (53 * hash) + operatedFile_;
      // Only the active payload contributes, consistent with equals.
      switch (fileCase_) {
        case 3:
          hash = (37 * hash) + PERSONAL_CONFIG_FIELD_NUMBER;
          hash = (53 * hash) + getPersonalConfig().hashCode();
          break;
        case 4:
          hash = (37 * hash) + ADDRESS_BOOK_FIELD_NUMBER;
          hash = (53 * hash) + getAddressBook().hashCode();
          break;
        case 6:
          hash = (37 * hash) + BLACK_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getBlackList().hashCode();
          break;
        case 7:
          hash = (37 * hash) + WHITE_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getWhiteList().hashCode();
          break;
        case 8:
          hash = (37 * hash) + DIALOG_RECORD_LIST_FIELD_NUMBER;
          hash = (53 * hash) + getDialogRecordList().hashCode();
          break;
        case 0:
        default:
      }
      // Unknown fields are mixed in last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory overloads delegate straight to PARSER.
     */
    public static FileTransferResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileTransferResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileTransferResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FileTransferResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads route through parseWithIOException to surface read failures as IOException.
     */
    public static FileTransferResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FileTransferResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then exactly that many bytes, so several responses can share a
     * stream.
     */
    public static FileTransferResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static FileTransferResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an open CodedInputStream until it ends.
     */
    public static FileTransferResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FileTransferResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the empty default, which toBuilder maps to a plain new Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder preloaded with the prototype's non-default fields.
     */
    public static Builder newBuilder(FileTransferResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // No merge is needed for the default instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent that receives change notifications.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code selvetor.proto.FileTransferResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:selvetor.proto.FileTransferResponse)
        FileTransferResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferResponse_descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FileTransferResponse.class, Builder.class);
      }

      // Construct using selvetor.proto.FileTransfer.FileTransferResponse.newBuilder()
      private Builder() {
        // No field builders are made here; they appear on demand.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The branch is empty, so eager field-builder mode creates nothing.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Resets both codes to 0 and empties the payload slot.
        super.clear();
        operation_ = 0;

        operatedFile_ = 0;

        fileCase_ = 0;
        file_ = null;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FileTransfer.internal_static_selvetor_proto_FileTransferResponse_descriptor;
      }

      @java.lang.Override
      public FileTransferResponse getDefaultInstanceForType() {
        return FileTransferResponse.getDefaultInstance();
      }

      @java.lang.Override
      public FileTransferResponse build() {
        // The initialization check always passes, so this acts like buildPartial.
        FileTransferResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public FileTransferResponse buildPartial() {
        // New response filled from builder state; the active payload comes from its sub-builder
        // when one exists.
        FileTransferResponse result = new FileTransferResponse(this);
        result.operation_ = operation_;
        result.operatedFile_ = operatedFile_;
        if (fileCase_ == 3) {
          if (personalConfigBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = personalConfigBuilder_.build();
          }
        }
        if (fileCase_ == 4) {
          if (addressBookBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = addressBookBuilder_.build();
          }
        }
        if (fileCase_ == 6) {
          if (blackListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = blackListBuilder_.build();
          }
        }
        if (fileCase_ == 7) {
          if (whiteListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = whiteListBuilder_.build();
          }
        }
        if (fileCase_ == 8) {
          if (dialogRecordListBuilder_ == null) {
            result.file_ = file_;
          } else {
            result.file_ = dialogRecordListBuilder_.build();
          }
        }
        // Tag copied after the payload; with none set, the result's file_ stays null.
        result.fileCase_ = fileCase_;
        // Tells the base class a message was built.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective setters go through the base class and the accessor table.
       */
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the typed merge; others go reflective.
        if (other instanceof FileTransferResponse) {
          return mergeFrom((FileTransferResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FileTransferResponse other) {
        // Merging the default instance is a no-op.
        if (other == FileTransferResponse.getDefaultInstance()) return this;
        // Zero codes in other don't overwrite: a builder with INSERT (2) keeps it when other's
        // operation is 0, but takes UPDATE (3) when other carries it.
        if (other.operation_ != 0) {
          setOperationValue(other.getOperationValue());
        }
        if (other.operatedFile_ != 0) {
          setOperatedFileValue(other.getOperatedFileValue());
        }
        // Other's payload is merged in, replacing this builder's payload if it is of a different
        // kind.
        switch (other.getFileCase()) {
          case PERSONAL_CONFIG: {
            mergePersonalConfig(other.getPersonalConfig());
            break;
          }
          case ADDRESS_BOOK: {
            mergeAddressBook(other.getAddressBook());
            break;
          }
          case BLACK_LIST: {
            mergeBlackList(other.getBlackList());
            break;
          }
          case WHITE_LIST: {
            mergeWhiteList(other.getWhiteList());
            break;
          }
          case DIALOG_RECORD_LIST: {
            mergeDialogRecordList(other.getDialogRecordList());
            break;
          }
          case FILE_NOT_SET: {
            break;
          }
        }
        // Unknown fields are merged.
        this.mergeUnknownFields(other.unknownFields);
        // One notification after the whole merge.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FileTransferResponse parsedMessage = null;
        try {
          // Parsed message is merged in finally, so a partial parse still lands in the builder
          // before the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FileTransferResponse) e.getUnfinishedMessage();
          // The underlying IOException is rethrown when there is one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's payload tag, 0 when empty.
       */
      private int fileCase_ = 0;
      /**
       * Holds the payload until a sub-builder takes it over, then null.
       */
      private java.lang.Object file_;
      public FileCase
          getFileCase() {
        return FileCase.forNumber(
            fileCase_);
      }

      /**
       * Empties the payload slot; sub-builders stay but are not read while fileCase_ is 0.
       */
      public Builder clearFile() {
        fileCase_ = 0;
        file_ = null;
        onChanged();
        return this;
      }


      /**
       * Raw operation code.
       */
      private int operation_ = 0;
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return The enum numeric value on the wire for operation.
       */
      @java.lang.Override public int getOperationValue() {
        return operation_;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @param value The enum numeric value on the wire for operation to set.
       * @return This builder for chaining.
       */
      public Builder setOperationValue(int value) {
        // Any int is accepted, known or not.
        operation_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return The operation.
       */
      @java.lang.Override
      public TransferOperation getOperation() {
        @SuppressWarnings("deprecation")
        TransferOperation result = TransferOperation.valueOf(operation_);
        return result == null ? TransferOperation.UNRECOGNIZED : result;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @param value The operation to set.
       * @return This builder for chaining.
       */
      public Builder setOperation(TransferOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // UNRECOGNIZED makes getNumber throw, leaving the field as it was.
        operation_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferOperation operation = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperation() {
        
        // Back to 0, which is not serialized.
        operation_ = 0;
        onChanged();
        return this;
      }

      private int operatedFile_ = 0;
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return The enum numeric value on the wire for operatedFile.
       */
      @java.lang.Override public int getOperatedFileValue() {
        return operatedFile_;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @param value The enum numeric value on the wire for operatedFile to set.
       * @return This builder for chaining.
       */
      public Builder setOperatedFileValue(int value) {
        // Any int accepted without checking.
        operatedFile_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return The operatedFile.
       */
      @java.lang.Override
      public TransferFile getOperatedFile() {
        @SuppressWarnings("deprecation")
        TransferFile result = TransferFile.valueOf(operatedFile_);
        // Unknown codes read back as UNRECOGNIZED.
        return result == null ? TransferFile.UNRECOGNIZED : result;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @param value The operatedFile to set.
       * @return This builder for chaining.
       */
      public Builder setOperatedFile(TransferFile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // Rejects UNRECOGNIZED through getNumber's exception.
        operatedFile_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.selvetor.proto.TransferFile operated_file = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperatedFile() {
        
        // Back to the unserialized default 0.
        operatedFile_ = 0;
        onChanged();
        return this;
      }

      /**
       * PersonalConfig sub-builder; once it exists, reads and writes for that payload go through
       * it.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder> personalConfigBuilder_;
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       * @return Whether the personalConfig field is set.
       */
      @java.lang.Override
      public boolean hasPersonalConfig() {
        return fileCase_ == 3;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       * @return The personalConfig.
       */
      @java.lang.Override
      public PersonalConfigOuterClass.PersonalConfig getPersonalConfig() {
        // Reads file_ or the sub-builder's message; the default comes back when tag 3 is not
        // active.
        if (personalConfigBuilder_ == null) {
          if (fileCase_ == 3) {
            return (PersonalConfigOuterClass.PersonalConfig) file_;
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        } else {
          if (fileCase_ == 3) {
            return personalConfigBuilder_.getMessage();
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder setPersonalConfig(PersonalConfigOuterClass.PersonalConfig value) {
        if (personalConfigBuilder_ == null) {
          // Direct path refuses null.
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          personalConfigBuilder_.setMessage(value);
        }
        // Tag 3 takes the slot, hiding any other payload.
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder setPersonalConfig(
          PersonalConfigOuterClass.PersonalConfig.Builder builderForValue) {
        if (personalConfigBuilder_ == null) {
          // The argument builder is built immediately.
          file_ = builderForValue.build();
          onChanged();
        } else {
          personalConfigBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder mergePersonalConfig(PersonalConfigOuterClass.PersonalConfig value) {
        if (personalConfigBuilder_ == null) {
          // Merges into a non-default stored PersonalConfig; otherwise value becomes the payload.
          if (fileCase_ == 3 &&
              file_ != PersonalConfigOuterClass.PersonalConfig.getDefaultInstance()) {
            file_ = PersonalConfigOuterClass.PersonalConfig.newBuilder((PersonalConfigOuterClass.PersonalConfig) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          // Sub-builder merge if tag 3 is active, else its old content is overwritten.
          if (fileCase_ == 3) {
            personalConfigBuilder_.mergeFrom(value);
          } else {
            personalConfigBuilder_.setMessage(value);
          }
        }
        fileCase_ = 3;
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public Builder clearPersonalConfig() {
        // Only clears an active PersonalConfig.
        if (personalConfigBuilder_ == null) {
          if (fileCase_ == 3) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 3) {
            fileCase_ = 0;
            file_ = null;
          }
          // Sub-builder reset regardless.
          personalConfigBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      public PersonalConfigOuterClass.PersonalConfig.Builder getPersonalConfigBuilder() {
        // Makes PersonalConfig active and returns its in-place editor.
        return getPersonalConfigFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      @java.lang.Override
      public PersonalConfigOuterClass.PersonalConfigOrBuilder getPersonalConfigOrBuilder() {
        // Live sub-builder view first, when present and active.
        if ((fileCase_ == 3) && (personalConfigBuilder_ != null)) {
          return personalConfigBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 3) {
            return (PersonalConfigOuterClass.PersonalConfig) file_;
          }
          return PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.PersonalConfig personal_config = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder> 
          getPersonalConfigFieldBuilder() {
        // New sub-builder seeded from the stored PersonalConfig or from an empty one.
        if (personalConfigBuilder_ == null) {
          if (!(fileCase_ == 3)) {
            file_ = PersonalConfigOuterClass.PersonalConfig.getDefaultInstance();
          }
          personalConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PersonalConfigOuterClass.PersonalConfig, PersonalConfigOuterClass.PersonalConfig.Builder, PersonalConfigOuterClass.PersonalConfigOrBuilder>(
                  (PersonalConfigOuterClass.PersonalConfig) file_,
                  getParentForChildren(),
                  isClean());
          // Content ownership passes to the sub-builder.
          file_ = null;
        }
        // PersonalConfig becomes the active payload.
        fileCase_ = 3;
        onChanged();;
        return personalConfigBuilder_;
      }

      /**
       * AddressBook sub-builder, created on demand.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder> addressBookBuilder_;
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       * @return Whether the addressBook field is set.
       */
      @java.lang.Override
      public boolean hasAddressBook() {
        return fileCase_ == 4;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       * @return The addressBook.
       */
      @java.lang.Override
      public AddressBookOuterClass.AddressBook getAddressBook() {
        // Default unless tag 4 is active.
        if (addressBookBuilder_ == null) {
          if (fileCase_ == 4) {
            return (AddressBookOuterClass.AddressBook) file_;
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        } else {
          if (fileCase_ == 4) {
            return addressBookBuilder_.getMessage();
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder setAddressBook(AddressBookOuterClass.AddressBook value) {
        if (addressBookBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          addressBookBuilder_.setMessage(value);
        }
        // Tag 4 replaces any other payload.
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder setAddressBook(
          AddressBookOuterClass.AddressBook.Builder builderForValue) {
        if (addressBookBuilder_ == null) {
          file_ = builderForValue.build();
          onChanged();
        } else {
          addressBookBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder mergeAddressBook(AddressBookOuterClass.AddressBook value) {
        if (addressBookBuilder_ == null) {
          // Field merge only into a non-default stored AddressBook.
          if (fileCase_ == 4 &&
              file_ != AddressBookOuterClass.AddressBook.getDefaultInstance()) {
            file_ = AddressBookOuterClass.AddressBook.newBuilder((AddressBookOuterClass.AddressBook) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          if (fileCase_ == 4) {
            addressBookBuilder_.mergeFrom(value);
          } else {
            addressBookBuilder_.setMessage(value);
          }
        }
        fileCase_ = 4;
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public Builder clearAddressBook() {
        // No effect unless AddressBook is active.
        if (addressBookBuilder_ == null) {
          if (fileCase_ == 4) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 4) {
            fileCase_ = 0;
            file_ = null;
          }
          addressBookBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      public AddressBookOuterClass.AddressBook.Builder getAddressBookBuilder() {
        // Activates AddressBook as a side effect.
        return getAddressBookFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      @java.lang.Override
      public AddressBookOuterClass.AddressBookOrBuilder getAddressBookOrBuilder() {
        if ((fileCase_ == 4) && (addressBookBuilder_ != null)) {
          return addressBookBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 4) {
            return (AddressBookOuterClass.AddressBook) file_;
          }
          return AddressBookOuterClass.AddressBook.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.AddressBook address_book = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder> 
          getAddressBookFieldBuilder() {
        // Seeds the sub-builder from the stored or an empty AddressBook.
        if (addressBookBuilder_ == null) {
          if (!(fileCase_ == 4)) {
            file_ = AddressBookOuterClass.AddressBook.getDefaultInstance();
          }
          addressBookBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AddressBookOuterClass.AddressBook, AddressBookOuterClass.AddressBook.Builder, AddressBookOuterClass.AddressBookOrBuilder>(
                  (AddressBookOuterClass.AddressBook) file_,
                  getParentForChildren(),
                  isClean());
          // The sub-builder now owns the content.
          file_ = null;
        }
        fileCase_ = 4;
        onChanged();;
        return addressBookBuilder_;
      }

      /**
       * BlackList sub-builder, null until first needed.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder> blackListBuilder_;
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       * @return Whether the blackList field is set.
       */
      @java.lang.Override
      public boolean hasBlackList() {
        return fileCase_ == 6;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       * @return The blackList.
       */
      @java.lang.Override
      public BlackWhiteList.BlackList getBlackList() {
        // Default unless tag 6 is active.
        if (blackListBuilder_ == null) {
          if (fileCase_ == 6) {
            return (BlackWhiteList.BlackList) file_;
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        } else {
          if (fileCase_ == 6) {
            return blackListBuilder_.getMessage();
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder setBlackList(BlackWhiteList.BlackList value) {
        if (blackListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          blackListBuilder_.setMessage(value);
        }
        // Tag 6 displaces the previous payload.
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder setBlackList(
          BlackWhiteList.BlackList.Builder builderForValue) {
        if (blackListBuilder_ == null) {
          file_ = builderForValue.build();
          onChanged();
        } else {
          blackListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder mergeBlackList(BlackWhiteList.BlackList value) {
        if (blackListBuilder_ == null) {
          // Combines with a stored non-default BlackList, otherwise stores value.
          if (fileCase_ == 6 &&
              file_ != BlackWhiteList.BlackList.getDefaultInstance()) {
            file_ = BlackWhiteList.BlackList.newBuilder((BlackWhiteList.BlackList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          if (fileCase_ == 6) {
            blackListBuilder_.mergeFrom(value);
          } else {
            blackListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 6;
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public Builder clearBlackList() {
        // Leaves other payloads alone.
        if (blackListBuilder_ == null) {
          if (fileCase_ == 6) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 6) {
            fileCase_ = 0;
            file_ = null;
          }
          blackListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      public BlackWhiteList.BlackList.Builder getBlackListBuilder() {
        // Activates BlackList and returns its editor.
        return getBlackListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      @java.lang.Override
      public BlackWhiteList.BlackListOrBuilder getBlackListOrBuilder() {
        if ((fileCase_ == 6) && (blackListBuilder_ != null)) {
          return blackListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 6) {
            return (BlackWhiteList.BlackList) file_;
          }
          return BlackWhiteList.BlackList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.BlackList black_list = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder> 
          getBlackListFieldBuilder() {
        // Builds the sub-builder from the stored BlackList or an empty one.
        if (blackListBuilder_ == null) {
          if (!(fileCase_ == 6)) {
            file_ = BlackWhiteList.BlackList.getDefaultInstance();
          }
          blackListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              BlackWhiteList.BlackList, BlackWhiteList.BlackList.Builder, BlackWhiteList.BlackListOrBuilder>(
                  (BlackWhiteList.BlackList) file_,
                  getParentForChildren(),
                  isClean());
          // file_ cleared after handing over.
          file_ = null;
        }
        fileCase_ = 6;
        onChanged();;
        return blackListBuilder_;
      }

      /**
       * WhiteList sub-builder, created lazily.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder> whiteListBuilder_;
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       * @return Whether the whiteList field is set.
       */
      @java.lang.Override
      public boolean hasWhiteList() {
        return fileCase_ == 7;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       * @return The whiteList.
       */
      @java.lang.Override
      public BlackWhiteList.WhiteList getWhiteList() {
        // Default unless tag 7 is active.
        if (whiteListBuilder_ == null) {
          if (fileCase_ == 7) {
            return (BlackWhiteList.WhiteList) file_;
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        } else {
          if (fileCase_ == 7) {
            return whiteListBuilder_.getMessage();
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder setWhiteList(BlackWhiteList.WhiteList value) {
        if (whiteListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          whiteListBuilder_.setMessage(value);
        }
        // Tag 7 takes the slot.
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder setWhiteList(
          BlackWhiteList.WhiteList.Builder builderForValue) {
        if (whiteListBuilder_ == null) {
          file_ = builderForValue.build();
          onChanged();
        } else {
          whiteListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder mergeWhiteList(BlackWhiteList.WhiteList value) {
        if (whiteListBuilder_ == null) {
          // Merge only into a non-default stored WhiteList.
          if (fileCase_ == 7 &&
              file_ != BlackWhiteList.WhiteList.getDefaultInstance()) {
            file_ = BlackWhiteList.WhiteList.newBuilder((BlackWhiteList.WhiteList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          if (fileCase_ == 7) {
            whiteListBuilder_.mergeFrom(value);
          } else {
            whiteListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 7;
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public Builder clearWhiteList() {
        // No effect unless WhiteList is active.
        if (whiteListBuilder_ == null) {
          if (fileCase_ == 7) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 7) {
            fileCase_ = 0;
            file_ = null;
          }
          whiteListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      public BlackWhiteList.WhiteList.Builder getWhiteListBuilder() {
        // Activates WhiteList and returns its editor.
        return getWhiteListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      @java.lang.Override
      public BlackWhiteList.WhiteListOrBuilder getWhiteListOrBuilder() {
        if ((fileCase_ == 7) && (whiteListBuilder_ != null)) {
          return whiteListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 7) {
            return (BlackWhiteList.WhiteList) file_;
          }
          return BlackWhiteList.WhiteList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.WhiteList white_list = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder> 
          getWhiteListFieldBuilder() {
        // Sub-builder seeded from the stored or an empty WhiteList.
        if (whiteListBuilder_ == null) {
          if (!(fileCase_ == 7)) {
            file_ = BlackWhiteList.WhiteList.getDefaultInstance();
          }
          whiteListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              BlackWhiteList.WhiteList, BlackWhiteList.WhiteList.Builder, BlackWhiteList.WhiteListOrBuilder>(
                  (BlackWhiteList.WhiteList) file_,
                  getParentForChildren(),
                  isClean());
          // The sub-builder owns the content from here on.
          file_ = null;
        }
        fileCase_ = 7;
        onChanged();;
        return whiteListBuilder_;
      }

      /**
       * DialogRecordList sub-builder, created lazily.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder> dialogRecordListBuilder_;
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       * @return Whether the dialogRecordList field is set.
       */
      @java.lang.Override
      public boolean hasDialogRecordList() {
        return fileCase_ == 8;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       * @return The dialogRecordList.
       */
      @java.lang.Override
      public DialogRecordOuterClass.DialogRecordList getDialogRecordList() {
        // Default unless tag 8 is active.
        if (dialogRecordListBuilder_ == null) {
          if (fileCase_ == 8) {
            return (DialogRecordOuterClass.DialogRecordList) file_;
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        } else {
          if (fileCase_ == 8) {
            return dialogRecordListBuilder_.getMessage();
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder setDialogRecordList(DialogRecordOuterClass.DialogRecordList value) {
        if (dialogRecordListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          dialogRecordListBuilder_.setMessage(value);
        }
        // Tag 8 replaces any other payload.
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder setDialogRecordList(
          DialogRecordOuterClass.DialogRecordList.Builder builderForValue) {
        if (dialogRecordListBuilder_ == null) {
          file_ = builderForValue.build();
          onChanged();
        } else {
          dialogRecordListBuilder_.setMessage(builderForValue.build());
        }
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder mergeDialogRecordList(DialogRecordOuterClass.DialogRecordList value) {
        if (dialogRecordListBuilder_ == null) {
          // Merge only into a non-default stored DialogRecordList.
          if (fileCase_ == 8 &&
              file_ != DialogRecordOuterClass.DialogRecordList.getDefaultInstance()) {
            file_ = DialogRecordOuterClass.DialogRecordList.newBuilder((DialogRecordOuterClass.DialogRecordList) file_)
                .mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          if (fileCase_ == 8) {
            dialogRecordListBuilder_.mergeFrom(value);
          } else {
            dialogRecordListBuilder_.setMessage(value);
          }
        }
        fileCase_ = 8;
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public Builder clearDialogRecordList() {
        // Only clears an active DialogRecordList.
        if (dialogRecordListBuilder_ == null) {
          if (fileCase_ == 8) {
            fileCase_ = 0;
            file_ = null;
            onChanged();
          }
        } else {
          if (fileCase_ == 8) {
            fileCase_ = 0;
            file_ = null;
          }
          dialogRecordListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      public DialogRecordOuterClass.DialogRecordList.Builder getDialogRecordListBuilder() {
        // Activates DialogRecordList and returns its editor.
        return getDialogRecordListFieldBuilder().getBuilder();
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      @java.lang.Override
      public DialogRecordOuterClass.DialogRecordListOrBuilder getDialogRecordListOrBuilder() {
        if ((fileCase_ == 8) && (dialogRecordListBuilder_ != null)) {
          return dialogRecordListBuilder_.getMessageOrBuilder();
        } else {
          if (fileCase_ == 8) {
            return (DialogRecordOuterClass.DialogRecordList) file_;
          }
          return DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
        }
      }
      /**
       * <code>.selvetor.proto.DialogRecordList dialog_record_list = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder> 
          getDialogRecordListFieldBuilder() {
        // Sub-builder seeded from the stored or an empty DialogRecordList, discarding another
        // active payload.
        if (dialogRecordListBuilder_ == null) {
          if (!(fileCase_ == 8)) {
            file_ = DialogRecordOuterClass.DialogRecordList.getDefaultInstance();
          }
          dialogRecordListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DialogRecordOuterClass.DialogRecordList, DialogRecordOuterClass.DialogRecordList.Builder, DialogRecordOuterClass.DialogRecordListOrBuilder>(
                  (DialogRecordOuterClass.DialogRecordList) file_,
                  getParentForChildren(),
                  isClean());
          // Ownership moves to the sub-builder.
          file_ = null;
        }
        // DialogRecordList is now the active payload.
        fileCase_ = 8;
        onChanged();;
        return dialogRecordListBuilder_;
      }
      /**
       * Final overrides that only delegate.
       */
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:selvetor.proto.FileTransferResponse)
    }

    // @@protoc_insertion_point(class_scope:selvetor.proto.FileTransferResponse)
    private static final FileTransferResponse DEFAULT_INSTANCE;
    static {
      // Empty response shared as the default and as newBuilder's starting point.
      DEFAULT_INSTANCE = new FileTransferResponse();
    }

    public static FileTransferResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every response parseFrom overload, running the parsing constructor.
     */
    private static final com.google.protobuf.Parser<FileTransferResponse>
        PARSER = new com.google.protobuf.AbstractParser<FileTransferResponse>() {
      @java.lang.Override
      public FileTransferResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FileTransferResponse(input, extensionRegistry);
      }
    };

    /**
     * Exposes the shared response parser.
     */
    public static com.google.protobuf.Parser<FileTransferResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<FileTransferResponse> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public FileTransferResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table for each message type, all assigned once in the static block
   * below.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_selvetor_proto_FileTransferRequest_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_selvetor_proto_FileTransferRequest_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_selvetor_proto_FileTransferResponse_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_selvetor_proto_FileTransferResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor built by the static block.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the static block rather than at its declaration.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file's types, held as string literals joined with + and
    // turned back into bytes when the descriptor is built; the message and enum positions used by
    // the getDescriptor methods come from the order of types inside it.
    java.lang.String[] descriptorData = {
      "\n!client_server/file_transfer.proto\022\014te" +
      "care.proto\032#client_server/personal_confi" +
      "g.proto\032 client_server/address_book.prot" +
      "o\032$client_server/black_white_list.proto\032" +
      "!client_server/dialog_record.proto\"\214\003\n\023F" +
      "ileTransferRequest\0222\n\toperation\030\001 \001(\0162\037" +
      ".tecare.proto.TransferOperation\0221\n\roperat" +
      "ed_file\030\002 \001(\0162\032.tecare.proto.TransferFil" +
      "e\0227\n\017personal_config\030\003 \001(\0132\034.tecare.prot" +
      "o.PersonalConfigH\000\0221\n\faddress_book\030\004 \001(\0132" +
      "\031.tecare.proto.AddressBookH\000\022-\n\nblack_li" +
      "st\030\006 \001(\0132\027.tecare.proto.BlackListH\000\022-\n\nw" +
      "hite_list\030\007 \001(\0132\027.tecare.proto.WhiteList" +
      "H\000\022<\n\022dialog_record_list\030\010 \001(\0132\036.tecare" +
      ".proto.DialogRecordListH\000B\006\n\004file\"\215\003\n\024Fi" +
      "leTransferResponse\0222\n\toperation\030\001 \001(\0162\037." +
      "tecare.proto.TransferOperation\0221\n\roperat" +
      "ed_file\030\002 \001(\0162\032.tecare.proto.TransferFil" +
      "e\0227\n\017personal_config\030\003 \001(\0132\034.tecare.prot" +
      "o.PersonalConfigH\000\0221\n\faddress_book\030\004 \001(\0132" +
      "\031.tecare.proto.AddressBookH\000\022-\n\nblack_li" +
      "st\030\006 \001(\0132\027.tecare.proto.BlackListH\000\022-\n\nw" +
      "hite_list\030\007 \001(\0132\027.tecare.proto.WhiteList" +
      "H\000\022<\n\022dialog_record_list\030\010 \001(\0132\036.tecare" +
      ".proto.DialogRecordListH\000B\006\n\004file*\360\001\n\021Tr" +
      "ansferOperation\022\'\n#FILE_TRANSFER_OPERATI" +
      "ON_UNSPECIFIED\020\000\022\037\n\033FILE_TRANSFER_OPERA" +
      "TION_GET\020\001\022\"\n\036FILE_TRANSFER_OPERATION_IN" +
      "SERT\020\002\022\"\n\036FILE_TRANSFER_OPERATION_UPDATE" +
      "\020\003\022\"\n\036FILE_TRANSFER_OPERATION_DELETE\020\004\022%" +
      "\n!FILE_TRANSFER_OPERATION_TIMESTAMP\020\005*\315\001" +
      "\n\014TransferFile\022\035\n\031TRANSFER_FILE_UNSPECIF" +
      "IED\020\000\022!\n\035TRANSFER_FILE_PERSONAL_CONFIG\020\001" +
      "\022\036\n\032TRANSFER_FILE_ADDRESS_BOOK\020\002\022\037\n\033TRAN" +
      "SFER_FILE_DIALOG_RECORD\020\003\022\034\n\030TRANSFER_FI" +
      "LE_BLACK_LIST\020\004\022\034\n\030TRANSFER_FILE_WHITE_L" +
      "IST\020\005b\006proto3"
    };
    // Parses the data and resolves its references against the four dependency descriptors passed
    // in, whose classes are initialized by these calls.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          PersonalConfigOuterClass.getDescriptor(),
          AddressBookOuterClass.getDescriptor(),
          BlackWhiteList.getDescriptor(),
          DialogRecordOuterClass.getDescriptor(),
        });
    // Position 0 is the request type, matching what FileTransferRequest.getDescriptor expects.
    internal_static_selvetor_proto_FileTransferRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names seven fields and, last, the payload group File; each name is matched to this class's
    // getX, setX, hasX and clearX methods once ensureFieldAccessorsInitialized runs, so they must
    // track the method names.
    internal_static_selvetor_proto_FileTransferRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_selvetor_proto_FileTransferRequest_descriptor,
        new java.lang.String[] { "Operation", "OperatedFile", "PersonalConfig", "AddressBook", "BlackList", "WhiteList", "DialogRecordList", "File", });
    // Position 1 is the response type.
    internal_static_selvetor_proto_FileTransferResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same eight names as the request table, matched against the response's methods.
    internal_static_selvetor_proto_FileTransferResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_selvetor_proto_FileTransferResponse_descriptor,
        new java.lang.String[] { "Operation", "OperatedFile", "PersonalConfig", "AddressBook", "BlackList", "WhiteList", "DialogRecordList", "File", });
    // These calls discard their results and change no state of this file.
    PersonalConfigOuterClass.getDescriptor();
    AddressBookOuterClass.getDescriptor();
    BlackWhiteList.getDescriptor();
    DialogRecordOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
