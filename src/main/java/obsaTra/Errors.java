/*
 * Defines a set of error codes as a protocol buffer enum, together with the runtime descriptor
 * that describes them. The Error enum maps each constant to its wire number in both directions:
 * getNumber reads the stored number, and forNumber and the shared value map turn a number back
 * into a constant, or into null. The descriptor methods link each constant to the file descriptor
 * that the static initializer builds once. They index descriptor values by each constant's
 * declaration position, so the order of the constants matters and their numbers do not. The outer
 * class only holds these members and registers no extensions.
 */
package obsaTra;

/**
 * Declared final and holds only static members, so it cannot be subclassed or used as an object.
 */
public final class Errors {
  /**
   * Private, so no instance can be made; callers use the static methods and the nested enum.
   */
  private Errors() {}

  /**
   * The body is empty, so calling this adds nothing to the given registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type. It forwards to the lite version, so both overloads behave
   * the same.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the lite overload rather than recursing into this one; ExtensionRegistry
    // extends ExtensionRegistryLite, so the call resolves to the empty method above.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code obsaTra.Error}
   */
  public enum Error
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>Global_Unknown = 0;</code>
     */
    Global_Unknown(0),
    /**
     * <code>Selvetor_None = 1;</code>
     */
    Selvetor_None(1),
    /**
     * <code>Not_Recognized_Callee = 10;</code>
     */
    Not_Recognized_Callee(10),
    /**
     * <code>Unable_To_Resolve_UserAccount_And_DomainName = 11;</code>
     */
    Unable_To_Resolve_UserAccount_And_DomainName(11),
    /**
     * <code>Non_Existent_CallObject = 12;</code>
     */
    Non_Existent_CallObject(12),
    /**
     * <code>Maximum_Number_Of_Calls_Not_Allowed = 13;</code>
     */
    Maximum_Number_Of_Calls_Not_Allowed(13),
    /**
     * <code>Ring_Timeout_Already_The_Biggest = 14;</code>
     */
    Ring_Timeout_Already_The_Biggest(14),
    /**
     * <code>Wrong_Repeat_Call = 15;</code>
     */
    Wrong_Repeat_Call(15),
    /**
     * <code>Failed_To_Establish_An_Answer = 16;</code>
     */
    Failed_To_Establish_An_Answer(16),
    /**
     * <code>Failed_To_Current_Call_Not_Ready = 17;</code>
     */
    Failed_To_Current_Call_Not_Ready(17),
    /**
     * <code>Account_Exists_But_Device_Not_Bound = 18;</code>
     */
    Account_Exists_But_Device_Not_Bound(18),
    /**
     * <code>Can_Not_Call_Myself = 19;</code>
     */
    Can_Not_Call_Myself(19),
    /**
     * <code>Self_Introduction_Incomplete = 20;</code>
     */
    Self_Introduction_Incomplete(20),
    /**
     * <code>Cross_Server_Connection_Failed = 21;</code>
     */
    Cross_Server_Connection_Failed(21),
    /**
     * <code>Call_Failed = 22;</code>
     */
    Call_Failed(22),
    /**
     * <code>Call_Unknown = 23;</code>
     */
    Call_Unknown(23),
    /**
     * <code>transfer_Parameter_Failure = 24;</code>
     */
    transfer_Parameter_Failure(24),
    /**
     * <code>Transfer_Busy_Failed = 25;</code>
     */
    Transfer_Busy_Failed(25),
    /**
     * <code>Swap_Call_Type_Failed = 26;</code>
     */
    Swap_Call_Type_Failed(26),
    /**
     * <code>Login_Verification_Failed = 90;</code>
     */
    Login_Verification_Failed(90),
    /**
     * <code>User_Initialization_Failed = 91;</code>
     */
    User_Initialization_Failed(91),
    /**
     * <code>Device_Initialization_Missing_Required_Parameters = 92;</code>
     */
    Device_Initialization_Missing_Required_Parameters(92),
    /**
     * <code>Device_Binding_Failed = 93;</code>
     */
    Device_Binding_Failed(93),
    /**
     * <code>Maximum_Number_Of_Calls_Exceeded = 94;</code>
     */
    Maximum_Number_Of_Calls_Exceeded(94),
    /**
     * <code>Cross_Verification_Failed = 95;</code>
     */
    Cross_Verification_Failed(95),
    /**
     * <code>Duplicate_Device = 30;</code>
     */
    Duplicate_Device(30),
    /**
     * <code>Account_Illegal_Exit = 31;</code>
     */
    Account_Illegal_Exit(31),
    /**
     * <code>Unprocessable_Request = 40;</code>
     */
    Unprocessable_Request(40),
    /**
     * <code>Command_Content_Logic = 41;</code>
     */
    Command_Content_Logic(41),
    /**
     * <code>Wrong_Logic_Request = 42;</code>
     */
    Wrong_Logic_Request(42),
    /**
     * <code>Lack_Of_Necessary_Interactive_Data = 43;</code>
     */
    Lack_Of_Necessary_Interactive_Data(43),
    /**
     * <code>Unresolved_Mark = 50;</code>
     */
    Unresolved_Mark(50),
    /**
     * <code>Logout_Failure = 60;</code>
     */
    Logout_Failure(60),
    /**
     * <code>Hang_Up_Failed = 61;</code>
     */
    Hang_Up_Failed(61),
    /**
     * <code>Repeat_Answer = 63;</code>
     */
    Repeat_Answer(63),
    /**
     * <code>Answer_Failed = 62;</code>
     */
    Answer_Failed(62),
    /**
     * <code>Device_UniqueNumber_Type_It_Doesnt_Match = 70;</code>
     */
    Device_UniqueNumber_Type_It_Doesnt_Match(70),
    /**
     * <code>Device_Unraveling_Failed = 71;</code>
     */
    Device_Unraveling_Failed(71),
    /**
     * <code>Not_Device_Unraveling_Failed = 72;</code>
     */
    Not_Device_Unraveling_Failed(72),
    /**
     * <code>Task_Leader_Calling_Timeout = 80;</code>
     */
    Task_Leader_Calling_Timeout(80),
    /**
     * <code>Address_Book_Increase_Failed = 101;</code>
     */
    Address_Book_Increase_Failed(101),
    /**
     * <code>Address_Book_Update_Failed = 102;</code>
     */
    Address_Book_Update_Failed(102),
    /**
     * <code>Address_Book_Delete_Failed = 103;</code>
     */
    Address_Book_Delete_Failed(103),
    /**
     * <code>Address_Book_Download_Failed = 104;</code>
     */
    Address_Book_Download_Failed(104),
    /**
     * <code>Address_Book_Get_Count_Failed = 105;</code>
     */
    Address_Book_Get_Count_Failed(105),
    /**
     * Sentinel for numbers that no named constant has, declared last after the 45 named constants.
     * getValueDescriptor and valueOf(desc) go by ordinal, so declaration order decides which
     * descriptor entry each constant pairs with. That is why 90 to 95 are declared before 30, and
     * 63 before 62, and why this order must not be sorted by number.
     */
    UNRECOGNIZED(-1),
    /**
     * Ends the constant list. The int constants that follow repeat each number as a compile-time
     * constant, which can serve as a switch case label where the enum's private value field
     * cannot.
     */
    ;

    /**
     * <code>Global_Unknown = 0;</code>
     */
    public static final int Global_Unknown_VALUE = 0;
    /**
     * <code>Selvetor_None = 1;</code>
     */
    public static final int Selvetor_None_VALUE = 1;
    /**
     * <code>Not_Recognized_Callee = 10;</code>
     */
    public static final int Not_Recognized_Callee_VALUE = 10;
    /**
     * <code>Unable_To_Resolve_UserAccount_And_DomainName = 11;</code>
     */
    public static final int Unable_To_Resolve_UserAccount_And_DomainName_VALUE = 11;
    /**
     * <code>Non_Existent_CallObject = 12;</code>
     */
    public static final int Non_Existent_CallObject_VALUE = 12;
    /**
     * <code>Maximum_Number_Of_Calls_Not_Allowed = 13;</code>
     */
    public static final int Maximum_Number_Of_Calls_Not_Allowed_VALUE = 13;
    /**
     * <code>Ring_Timeout_Already_The_Biggest = 14;</code>
     */
    public static final int Ring_Timeout_Already_The_Biggest_VALUE = 14;
    /**
     * <code>Wrong_Repeat_Call = 15;</code>
     */
    public static final int Wrong_Repeat_Call_VALUE = 15;
    /**
     * <code>Failed_To_Establish_An_Answer = 16;</code>
     */
    public static final int Failed_To_Establish_An_Answer_VALUE = 16;
    /**
     * <code>Failed_To_Current_Call_Not_Ready = 17;</code>
     */
    public static final int Failed_To_Current_Call_Not_Ready_VALUE = 17;
    /**
     * <code>Account_Exists_But_Device_Not_Bound = 18;</code>
     */
    public static final int Account_Exists_But_Device_Not_Bound_VALUE = 18;
    /**
     * <code>Can_Not_Call_Myself = 19;</code>
     */
    public static final int Can_Not_Call_Myself_VALUE = 19;
    /**
     * <code>Self_Introduction_Incomplete = 20;</code>
     */
    public static final int Self_Introduction_Incomplete_VALUE = 20;
    /**
     * <code>Cross_Server_Connection_Failed = 21;</code>
     */
    public static final int Cross_Server_Connection_Failed_VALUE = 21;
    /**
     * <code>Call_Failed = 22;</code>
     */
    public static final int Call_Failed_VALUE = 22;
    /**
     * <code>Call_Unknown = 23;</code>
     */
    public static final int Call_Unknown_VALUE = 23;
    /**
     * <code>transfer_Parameter_Failure = 24;</code>
     */
    public static final int transfer_Parameter_Failure_VALUE = 24;
    /**
     * <code>Transfer_Busy_Failed = 25;</code>
     */
    public static final int Transfer_Busy_Failed_VALUE = 25;
    /**
     * <code>Swap_Call_Type_Failed = 26;</code>
     */
    public static final int Swap_Call_Type_Failed_VALUE = 26;
    /**
     * <code>Login_Verification_Failed = 90;</code>
     */
    public static final int Login_Verification_Failed_VALUE = 90;
    /**
     * <code>User_Initialization_Failed = 91;</code>
     */
    public static final int User_Initialization_Failed_VALUE = 91;
    /**
     * <code>Device_Initialization_Missing_Required_Parameters = 92;</code>
     */
    public static final int Device_Initialization_Missing_Required_Parameters_VALUE = 92;
    /**
     * <code>Device_Binding_Failed = 93;</code>
     */
    public static final int Device_Binding_Failed_VALUE = 93;
    /**
     * <code>Maximum_Number_Of_Calls_Exceeded = 94;</code>
     */
    public static final int Maximum_Number_Of_Calls_Exceeded_VALUE = 94;
    /**
     * <code>Cross_Verification_Failed = 95;</code>
     */
    public static final int Cross_Verification_Failed_VALUE = 95;
    /**
     * <code>Duplicate_Device = 30;</code>
     */
    public static final int Duplicate_Device_VALUE = 30;
    /**
     * <code>Account_Illegal_Exit = 31;</code>
     */
    public static final int Account_Illegal_Exit_VALUE = 31;
    /**
     * <code>Unprocessable_Request = 40;</code>
     */
    public static final int Unprocessable_Request_VALUE = 40;
    /**
     * <code>Command_Content_Logic = 41;</code>
     */
    public static final int Command_Content_Logic_VALUE = 41;
    /**
     * <code>Wrong_Logic_Request = 42;</code>
     */
    public static final int Wrong_Logic_Request_VALUE = 42;
    /**
     * <code>Lack_Of_Necessary_Interactive_Data = 43;</code>
     */
    public static final int Lack_Of_Necessary_Interactive_Data_VALUE = 43;
    /**
     * <code>Unresolved_Mark = 50;</code>
     */
    public static final int Unresolved_Mark_VALUE = 50;
    /**
     * <code>Logout_Failure = 60;</code>
     */
    public static final int Logout_Failure_VALUE = 60;
    /**
     * <code>Hang_Up_Failed = 61;</code>
     */
    public static final int Hang_Up_Failed_VALUE = 61;
    /**
     * <code>Repeat_Answer = 63;</code>
     */
    public static final int Repeat_Answer_VALUE = 63;
    /**
     * <code>Answer_Failed = 62;</code>
     */
    public static final int Answer_Failed_VALUE = 62;
    /**
     * <code>Device_UniqueNumber_Type_It_Doesnt_Match = 70;</code>
     */
    public static final int Device_UniqueNumber_Type_It_Doesnt_Match_VALUE = 70;
    /**
     * <code>Device_Unraveling_Failed = 71;</code>
     */
    public static final int Device_Unraveling_Failed_VALUE = 71;
    /**
     * <code>Not_Device_Unraveling_Failed = 72;</code>
     */
    public static final int Not_Device_Unraveling_Failed_VALUE = 72;
    /**
     * <code>Task_Leader_Calling_Timeout = 80;</code>
     */
    public static final int Task_Leader_Calling_Timeout_VALUE = 80;
    /**
     * <code>Address_Book_Increase_Failed = 101;</code>
     */
    public static final int Address_Book_Increase_Failed_VALUE = 101;
    /**
     * <code>Address_Book_Update_Failed = 102;</code>
     */
    public static final int Address_Book_Update_Failed_VALUE = 102;
    /**
     * <code>Address_Book_Delete_Failed = 103;</code>
     */
    public static final int Address_Book_Delete_Failed_VALUE = 103;
    /**
     * <code>Address_Book_Download_Failed = 104;</code>
     */
    public static final int Address_Book_Download_Failed_VALUE = 104;
    /**
     * <code>Address_Book_Get_Count_Failed = 105;</code>
     */
    public static final int Address_Book_Get_Count_Failed_VALUE = 105;


    /**
     * Returns the number stored at construction, not the ordinal. For example, Answer_Failed gives
     * 62 even though it is declared after Repeat_Answer, which gives 63.
     */
    public final int getNumber() {
      // UNRECOGNIZED has no real wire number, so asking for one throws instead of handing back its
      // -1 placeholder.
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
    public static Error valueOf(int value) {
      // Gives exactly what forNumber gives, including null for numbers no constant has.
      return forNumber(value);
    }

    /**
     * Finds a constant by wire number with a switch. Numbers without a case fall to default and
     * give null, never UNRECOGNIZED, so callers must check for null.
     */
    public static Error forNumber(int value) {
      switch (value) {
        // Example: forNumber(0) gives Global_Unknown, and forNumber(1) gives Selvetor_None.
        case 0: return Global_Unknown;
        case 1: return Selvetor_None;
        case 10: return Not_Recognized_Callee;
        case 11: return Unable_To_Resolve_UserAccount_And_DomainName;
        case 12: return Non_Existent_CallObject;
        case 13: return Maximum_Number_Of_Calls_Not_Allowed;
        case 14: return Ring_Timeout_Already_The_Biggest;
        case 15: return Wrong_Repeat_Call;
        case 16: return Failed_To_Establish_An_Answer;
        case 17: return Failed_To_Current_Call_Not_Ready;
        case 18: return Account_Exists_But_Device_Not_Bound;
        case 19: return Can_Not_Call_Myself;
        case 20: return Self_Introduction_Incomplete;
        case 21: return Cross_Server_Connection_Failed;
        case 22: return Call_Failed;
        case 23: return Call_Unknown;
        case 24: return transfer_Parameter_Failure;
        case 25: return Transfer_Busy_Failed;
        case 26: return Swap_Call_Type_Failed;
        // 90 to 95 appear between 26 and 30 here because the constants are declared in that order.
        // Case order has no effect on which constant is returned.
        case 90: return Login_Verification_Failed;
        case 91: return User_Initialization_Failed;
        case 92: return Device_Initialization_Missing_Required_Parameters;
        case 93: return Device_Binding_Failed;
        case 94: return Maximum_Number_Of_Calls_Exceeded;
        case 95: return Cross_Verification_Failed;
        case 30: return Duplicate_Device;
        case 31: return Account_Illegal_Exit;
        case 40: return Unprocessable_Request;
        case 41: return Command_Content_Logic;
        case 42: return Wrong_Logic_Request;
        case 43: return Lack_Of_Necessary_Interactive_Data;
        case 50: return Unresolved_Mark;
        case 60: return Logout_Failure;
        case 61: return Hang_Up_Failed;
        // 63 comes before 62 here to match the declarations. The lookup still returns
        // Repeat_Answer for 63 and Answer_Failed for 62.
        case 63: return Repeat_Answer;
        case 62: return Answer_Failed;
        case 70: return Device_UniqueNumber_Type_It_Doesnt_Match;
        case 71: return Device_Unraveling_Failed;
        case 72: return Not_Device_Unraveling_Failed;
        case 80: return Task_Leader_Calling_Timeout;
        case 101: return Address_Book_Increase_Failed;
        case 102: return Address_Book_Update_Failed;
        case 103: return Address_Book_Delete_Failed;
        case 104: return Address_Book_Download_Failed;
        case 105: return Address_Book_Get_Count_Failed;
        // Reached for the gaps, such as 2 to 9, 27 to 29, 32 to 39, 44 to 49, 64 to 69, 96 to 100,
        // anything above 105, and every negative number including -1.
        default: return null;
      }
    }

    /**
     * Returns the one shared map object. Lookups through it behave exactly like forNumber,
     * including null for numbers no constant has.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Error>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Created once when the enum class initializes and shared by all callers; the object holds no
     * state of its own.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Error>() {
            public Error findValueByNumber(int number) {
              // Delegating keeps a single number mapping: a new constant needs only a case in
              // forNumber to be found here as well.
              return Error.forNumber(number);
            }
          };

    /**
     * Pairs a constant with its descriptor entry by ordinal. The position of each constant in the
     * declaration list must therefore match the position of its value in the enum descriptor;
     * reordering the constants would pair them with the wrong entries.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      // All constants share one enum descriptor, so this returns the same object as the static
      // lookup below.
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the enum type at index 0 of the file descriptor, so this enum must stay the first
      // enum in the descriptor data.
      return obsaTra.Errors.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on each call. valueOf(desc)
     * indexes this array by descriptor index.
     */
    private static final Error[] VALUES = values();

    /**
     * The inverse of getValueDescriptor: it turns a descriptor value back into a constant by
     * position, not by wire number.
     */
    public static Error valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A reference comparison, so it accepts only values whose type is this enum's own
      // descriptor. A value from any other enum throws here even if its index would fit the array.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 yields UNRECOGNIZED. Indexing the array with -1 would throw
      // ArrayIndexOutOfBoundsException instead.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Example: a descriptor value at index 1 gives VALUES[1], which is Selvetor_None, the second
      // declared constant.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number from each constant's declaration. For UNRECOGNIZED it is -1, but getNumber
     * throws before it can return that.
     */
    private final int value;

    /**
     * Runs once per constant while the enum class initializes, storing the declared number
     * unchanged.
     */
    private Error(int value) {
      this.value = value;
    }
  }


  /**
   * Returns the file descriptor that the static block below builds. The enum's getDescriptor calls
   * this, and calling it first initializes this outer class, so the descriptor is already built
   * when it is returned.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but it is assigned only in the static block below, and that block completes before
   * any caller outside class initialization can read it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized file descriptor as escaped string literals joined with plus signs; the
    // protobuf runtime converts them back into bytes and parses them.
    java.lang.String[] descriptorData = {
      "\n\014errors.proto\022\010protoAPI*\333\n\n\005Error\022\022\n\016Gl" +
      "obal_Unknown\020\000\022\017\n\013Tecare_None\020\001\022\031\n\025Not_" +
      "Recognized_Callee\020\n\0220\n,Unable_To_Resolve" +
      "_UserAccount_And_DomainName\020\013\022\033\n\027Non_Exi" +
      "stent_CallObject\020\014\022\'\n#Maximum_Number_Of_" +
      "Calls_Not_Allowed\020\r\022$\n Ring_Timeout_Alrea" +
      "dy_The_Biggest\020\016\022\025\n\021Wrong_Repeat_Call\020\017\022!" +
      "\n\035Failed_To_Establish_An_Answer\020\020\022$\n Fail" +
      "ed_To_Current_Call_Not_Ready\020\021\022\'\n#Accoun" +
      "t_Exists_But_Device_Not_Bound\020\022\022\027\n\023Can_N" +
      "ot_Call_Myself\020\023\022 \n\034Self_Introduction_Inc" +
      "omplete\020\024\022\"\n\036Cross_Server_Connection_Fail" +
      "ed\020\025\022\017\n\013Call_Failed\020\026\022\020\n\014Call_Unknown\020\027\022" +
      "\036\n\032transfer_Parameter_Failure\020\030\022\030\n\024Trans" +
      "fer_Busy_Failed\020\031\022\031\n\025Swap_Call_Type_Fail" +
      "ed\020\032\022\035\n\031Login_Verification_Failed\020Z\022\036\n\032U" +
      "ser_Initialization_Failed\020[\0225\n1Device_Ini" +
      "tialization_Missing_Required_Parameters\020\\" +
      "\022\031\n\025Device_Binding_Failed\020]\022$\n Maximum_Nu" +
      "mber_Of_Calls_Exceeded\020^\022\035\n\031Cross_Verific" +
      "ation_Failed\020_\022\024\n\020Duplicate_Device\020\036\022\030\n\024A" +
      "ccount_Illegal_Exit\020\037\022\031\n\025Unprocessable_R" +
      "equest\020(\022\031\n\025Command_Content_Logic\020)\022\027\n\023Wr" +
      "ong_Logic_Request\020*\022&\n\"Lack_Of_Necessary_" +
      "Interactive_Data\020+\022\023\n\017Unresolved_Mark\0202\022" +
      "\022\n\016Logout_Failure\020<\022\022\n\016Hang_Up_Failed\020=\022\021" +
      "\n\rRepeat_Answer\020?\022\021\n\rAnswer_Failed\020>\022,\n(" +
      "Device_UniqueNumber_Type_It_Doesnt_Match\020" +
      "F\022\034\n\030Device_Unraveling_Failed\020G\022 \n\034Not_De" +
      "vice_Unraveling_Failed\020H\022\037\n\033Task_Leader_" +
      "Calling_Timeout\020P\022 \n\034Address_Book_Increas" +
      "e_Failed\020e\022\036\n\032Address_Book_Update_Failed\020" +
      "f\022\036\n\032Address_Book_Delete_Failed\020g\022 \n\034Addr" +
      "ess_Book_Download_Failed\020h\022!\n\035Address_Bo" +
      "ok_Get_Count_Failed\020iB\014Z\n.;protoAPIb\006pro" +
      "to3"
    };
    // Builds the FileDescriptor from the string with an empty dependency array, so it refers to no
    // other descriptor file. Any exception thrown here fails initialization of this class, and
    // with it every descriptor lookup that depends on it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
