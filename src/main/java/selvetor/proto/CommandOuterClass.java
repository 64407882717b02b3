/*
 * Defines the Command enum of numbered message commands for a protocol buffers schema, and builds
 * the file descriptor that describes it once, when the class loads. The static initializer parses
 * the serialized descriptor text into a FileDescriptor, which getDescriptor exposes.
 * Command.getDescriptor takes the first enum type from that descriptor, and getValueDescriptor and
 * valueOf(EnumValueDescriptor) index into it by position. Wire numbers map to constants through
 * forNumber, which the value map and the deprecated valueOf(int) both reuse, while getNumber maps
 * back; the numbers form groups 0 to 11, 101 to 152 with 136 skipped, 300, and 501 to 502.
 */
package selvetor.proto;

/**
 * Acts only as a static container for the file descriptor and the nested enum; nothing in it holds
 * per-instance state.
 */
public final class CommandOuterClass {
  /**
   * Blocks instantiation, since every member reached from outside is static.
   */
  private CommandOuterClass() {}
  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast inside always succeeds
   * and the full registry gets exactly the same treatment as the lite one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The explicit cast selects the lite overload; without it this call would resolve to this same
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Empty because the schema declares no extensions, so the registry is left unchanged; since the
   * argument is never dereferenced, even a null registry passes without error, and repeated calls
   * have no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * The static block below runs before any static method of the class can execute, so callers
   * never see the field unset; if the build in that block throws, class initialization fails and
   * every later use of the class fails with it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the same instance on every call; the enum's own getDescriptor reaches its enum type
    // through this method.
    return descriptor;
  }
  /**
   * Written once by the static initializer and never reassigned afterwards in the shown code.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the schema, split into string pieces that are concatenated at
    // compile time, with each char carrying one byte of the encoded form. The encoding embeds its
    // own lengths, so a hand edit to any piece corrupts it and makes the build below fail. The
    // enum constants must stay in the same order as the values encoded here, because the
    // reflection methods match them by position.
    java.lang.String[] descriptorData = {
      "\n\033client_server/command.proto\022\014tecare.pr" +
      "oto*\313\021\n\007Command\022\023\n\017CMD_UNSPECIFIED\020\000\022\025\n" +
      "\021CMD_LOGIN_REQUEST\020\001\022\026\n\022CMD_LOGIN_RESPON" +
      "SE\020\002\022\031\n\025CMD_HEARTBEAT_REQUEST\020\003\022\032\n\026CMD_H" +
      "EARTBEAT_RESPONSE\020\004\022#\n\037CMD_ACCOUNT_CHANG" +
      "E_PASW_REQUEST\020\005\022$\n CMD_ACCOUNT_CHANGE_P" +
      "ASW_RESPONSE\020\006\022$\n CMD_ACCOUNT_UPDATE_TOK" +
      "EN_REQUEST\020\007\022%\n!CMD_ACCOUNT_UPDATE_TOKEN" +
      "_RESPONSE\020\010\022%\n!CMD_CHANGE_PHONE_PASSWORD" +
      "_REQUEST\020\t\022&\n\"CMD_CHANGE_PHONE_PASSWORD_" +
      "RESPONSE\020\n\022\034\n\030CMD_FORCE_LOGOUT_REQUEST\020\013\022" +
      "\035\n\031CMD_DIALOG_INVITE_REQUEST\020e\022\036\n\032CMD_DI" +
      "ALOG_INVITE_RESPONSE\020f\022\033\n\027CMD_DIALOG_RIN" +
      "G_REQUEST\020g\022\034\n\030CMD_DIALOG_RING_RESPONSE\020" +
      "h\022\035\n\031CMD_DIALOG_ACCEPT_REQUEST\020i\022\036\n\032CMD_" +
      "DIALOG_ACCEPT_RESPONSE\020j\022\032\n\026CMD_DIALOG_B" +
      "YE_REQUEST\020k\022\033\n\027CMD_DIALOG_BYE_RESPONSE\020" +
      "l\022\033\n\027CMD_DIALOG_HOLD_REQUEST\020m\022\034\n\030CMD_DI" +
      "ALOG_HOLD_RESPONSE\020n\022\036\n\032CMD_DIALOG_RESTO" +
      "RE_REQUEST\020o\022\037\n\033CMD_DIALOG_RESTORE_RESPO" +
      "NSE\020p\022\033\n\027CMD_DIALOG_DTMF_REQUEST\020q\022\034\n\030CM" +
      "D_DIALOG_DTMF_RESPONSE\020r\022\027\n\023CMD_DIALOG_R" +
      "TP_DATA\020s\022\030\n\024CMD_DIALOG_RTCP_DATA\020t\022\037\n\033C" +
      "MD_DIALOG_TRANSFER_REQUEST\020u\022 \n\034CMD_DIAL" +
      "OG_TRANSFER_RESPONSE\020v\022\026\n\022CMD_DIALOG_STA" +
      "RTED\020w\022\026\n\022CMD_DIALOG_STOPPED\020x\022 \n\034CMD_DI" +
      "ALOG_HEARTBEAT_REQUEST\020y\022!\n\035CMD_DIALOG_HE" +
      "ARTBEAT_RESPONSE\020z\022$\n CMD_DIALOG_SWITCH_" +
      "INVITE_REQUEST\020{\022%\n!CMD_DIALOG_SWITCH_IN" +
      "VITE_RESPONSE\020|\022\"\n\036CMD_DIALOG_SWITCH_RIN" +
      "G_REQUEST\020}\022#\n\037CMD_DIALOG_SWITCH_RING_RE" +
      "SPONSE\020~\022$\n CMD_DIALOG_SWITCH_ACCEPT_REQ" +
      "UEST\020\177\022&\n!CMD_DIALOG_SWITCH_ACCEPT_RESPON" +
      "SE\020\200\001\022\"\n\035CMD_DIALOG_SWITCH_BYE_REQUEST\020\201\001" +
      "\022#\n\036CMD_DIALOG_SWITCH_BYE_RESPONSE\020\202\001\022\033\n\026" +
      "CMD_DIALOG_ADD_REQUEST\020\203\001\022\034\n\027CMD_DIALOG_" +
      "ADD_RESPONSE\020\204\001\022\036\n\031CMD_DIALOG_REMOVE_REQ" +
      "UEST\020\205\001\022\037\n\032CMD_DIALOG_REMOVE_RESPONSE\020\206\001" +
      "\022\033\n\026CMD_DIALOG_END_REQUEST\020\207\001\022$\n\037CMD_DIAL" +
      "OG_QUERY_DIALOG_REQUEST\020\211\001\022%\n CMD_DIALOG" +
      "_QUERY_DIALOG_RESPONSE\020\212\001\022\034\n\027CMD_DIALOG_" +
      "BACK_REQUEST\020\213\001\022\035\n\030CMD_DIALOG_BACK_RESPO" +
      "NSE\020\214\001\022\036\n\031CMD_DIALOG_FORBID_REQUEST\020\215\001\022\037" +
      "\n\032CMD_DIALOG_FORBID_RESPONSE\020\216\001\022%\n CMD_DI" +
      "ALOG_CANCEL_FORBID_REQUEST\020\217\001\022&\n!CMD_DIA" +
      "LOG_CANCEL_FORBID_RESPONSE\020\220\001\022.\n)CMD_DIA" +
      "LOG_SWITCH_TO_VIDEO_INVITE_REQUEST\020\221\001\022/\n" +
      "*CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPON" +
      "SE\020\222\001\022.\n)CMD_DIALOG_SWITCH_TO_VIDEO_ACCEP" +
      "T_REQUEST\020\223\001\022/\n*CMD_DIALOG_SWITCH_TO_VID" +
      "EO_ACCEPT_RESPONSE\020\224\001\022+\n&CMD_DIALOG_SWIT" +
      "CH_TO_VIDEO_BYE_REQUEST\020\225\001\022,\n\'CMD_DIALOG" +
      "_SWITCH_TO_VIDEO_BYE_RESPONSE\020\226\001\022\'\n\"CMD" +
      "_DIALOG_SWITCH_TO_AUDIO_REQUEST\020\227\001\022(\n#CM" +
      "D_DIALOG_SWITCH_TO_AUDIO_RESPONSE\020\230\001\022\033\n\026" +
      "CMD_DIALOG_COMMAND_MAX\020\254\002\022\036\n\031CMD_FILE_TR" +
      "ANSFER_REQUEST\020\365\003\022\037\n\032CMD_FILE_TRANSFER_" +
      "RESPONSE\020\366\003b\006proto3"
    };
    // Parses the bytes into a FileDescriptor and cross-links it. The empty dependency array means
    // the schema imports no other files, so no other descriptor class must be initialized first. A
    // parse failure surfaces as a class initialization error the first time this class or the enum
    // descriptor is touched.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }

  /**
   * Protobuf enum {@code selvetor.proto.Command}
   */
  public enum Command
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>CMD_UNSPECIFIED = 0;</code>
     */
    CMD_UNSPECIFIED(0),
    /**
     * <code>CMD_LOGIN_REQUEST = 1;</code>
     *
     *         descrption: 登陆
     *     
     */
    CMD_LOGIN_REQUEST(1),
    /**
     * <code>CMD_LOGIN_RESPONSE = 2;</code>
     */
    CMD_LOGIN_RESPONSE(2),
    /**
     * <code>CMD_HEARTBEAT_REQUEST = 3;</code>
     *
     *         descrption: 心跳
     *     
     */
    CMD_HEARTBEAT_REQUEST(3),
    /**
     * <code>CMD_HEARTBEAT_RESPONSE = 4;</code>
     */
    CMD_HEARTBEAT_RESPONSE(4),
    /**
     * <code>CMD_ACCOUNT_CHANGE_PASW_REQUEST = 5;</code>
     *
     *         descrption: 账户相关
     *     
     */
    CMD_ACCOUNT_CHANGE_PASW_REQUEST(5),
    /**
     * <code>CMD_ACCOUNT_CHANGE_PASW_RESPONSE = 6;</code>
     */
    CMD_ACCOUNT_CHANGE_PASW_RESPONSE(6),
    /**
     * <code>CMD_ACCOUNT_UPDATE_TOKEN_REQUEST = 7;</code>
     */
    CMD_ACCOUNT_UPDATE_TOKEN_REQUEST(7),
    /**
     * <code>CMD_ACCOUNT_UPDATE_TOKEN_RESPONSE = 8;</code>
     */
    CMD_ACCOUNT_UPDATE_TOKEN_RESPONSE(8),
    /**
     * <code>CMD_CHANGE_PHONE_PASSWORD_REQUEST = 9;</code>
     */
    CMD_CHANGE_PHONE_PASSWORD_REQUEST(9),
    /**
     * <code>CMD_CHANGE_PHONE_PASSWORD_RESPONSE = 10;</code>
     */
    CMD_CHANGE_PHONE_PASSWORD_RESPONSE(10),
    /**
     * <code>CMD_FORCE_LOGOUT_REQUEST = 11;</code>
     */
    CMD_FORCE_LOGOUT_REQUEST(11),
    /**
     * <code>CMD_DIALOG_INVITE_REQUEST = 101;</code>
     *
     *         descrption: 呼叫相关指令
     *     
     */
    CMD_DIALOG_INVITE_REQUEST(101),
    /**
     * <code>CMD_DIALOG_INVITE_RESPONSE = 102;</code>
     */
    CMD_DIALOG_INVITE_RESPONSE(102),
    /**
     * <code>CMD_DIALOG_RING_REQUEST = 103;</code>
     */
    CMD_DIALOG_RING_REQUEST(103),
    /**
     * <code>CMD_DIALOG_RING_RESPONSE = 104;</code>
     */
    CMD_DIALOG_RING_RESPONSE(104),
    /**
     * <code>CMD_DIALOG_ACCEPT_REQUEST = 105;</code>
     */
    CMD_DIALOG_ACCEPT_REQUEST(105),
    /**
     * <code>CMD_DIALOG_ACCEPT_RESPONSE = 106;</code>
     */
    CMD_DIALOG_ACCEPT_RESPONSE(106),
    /**
     * <code>CMD_DIALOG_BYE_REQUEST = 107;</code>
     */
    CMD_DIALOG_BYE_REQUEST(107),
    /**
     * <code>CMD_DIALOG_BYE_RESPONSE = 108;</code>
     */
    CMD_DIALOG_BYE_RESPONSE(108),
    /**
     * <code>CMD_DIALOG_HOLD_REQUEST = 109;</code>
     */
    CMD_DIALOG_HOLD_REQUEST(109),
    /**
     * <code>CMD_DIALOG_HOLD_RESPONSE = 110;</code>
     */
    CMD_DIALOG_HOLD_RESPONSE(110),
    /**
     * <code>CMD_DIALOG_RESTORE_REQUEST = 111;</code>
     */
    CMD_DIALOG_RESTORE_REQUEST(111),
    /**
     * <code>CMD_DIALOG_RESTORE_RESPONSE = 112;</code>
     */
    CMD_DIALOG_RESTORE_RESPONSE(112),
    /**
     * <code>CMD_DIALOG_DTMF_REQUEST = 113;</code>
     */
    CMD_DIALOG_DTMF_REQUEST(113),
    /**
     * <code>CMD_DIALOG_DTMF_RESPONSE = 114;</code>
     */
    CMD_DIALOG_DTMF_RESPONSE(114),
    /**
     * <code>CMD_DIALOG_RTP_DATA = 115;</code>
     */
    CMD_DIALOG_RTP_DATA(115),
    /**
     * <code>CMD_DIALOG_RTCP_DATA = 116;</code>
     */
    CMD_DIALOG_RTCP_DATA(116),
    /**
     * <code>CMD_DIALOG_TRANSFER_REQUEST = 117;</code>
     */
    CMD_DIALOG_TRANSFER_REQUEST(117),
    /**
     * <code>CMD_DIALOG_TRANSFER_RESPONSE = 118;</code>
     */
    CMD_DIALOG_TRANSFER_RESPONSE(118),
    /**
     * <code>CMD_DIALOG_STARTED = 119;</code>
     */
    CMD_DIALOG_STARTED(119),
    /**
     * <code>CMD_DIALOG_STOPPED = 120;</code>
     */
    CMD_DIALOG_STOPPED(120),
    /**
     * <code>CMD_DIALOG_HEARTBEAT_REQUEST = 121;</code>
     */
    CMD_DIALOG_HEARTBEAT_REQUEST(121),
    /**
     * <code>CMD_DIALOG_HEARTBEAT_RESPONSE = 122;</code>
     */
    CMD_DIALOG_HEARTBEAT_RESPONSE(122),
    /**
     * <code>CMD_DIALOG_SWITCH_INVITE_REQUEST = 123;</code>
     */
    CMD_DIALOG_SWITCH_INVITE_REQUEST(123),
    /**
     * <code>CMD_DIALOG_SWITCH_INVITE_RESPONSE = 124;</code>
     */
    CMD_DIALOG_SWITCH_INVITE_RESPONSE(124),
    /**
     * <code>CMD_DIALOG_SWITCH_RING_REQUEST = 125;</code>
     */
    CMD_DIALOG_SWITCH_RING_REQUEST(125),
    /**
     * <code>CMD_DIALOG_SWITCH_RING_RESPONSE = 126;</code>
     */
    CMD_DIALOG_SWITCH_RING_RESPONSE(126),
    /**
     * <code>CMD_DIALOG_SWITCH_ACCEPT_REQUEST = 127;</code>
     */
    CMD_DIALOG_SWITCH_ACCEPT_REQUEST(127),
    /**
     * <code>CMD_DIALOG_SWITCH_ACCEPT_RESPONSE = 128;</code>
     */
    CMD_DIALOG_SWITCH_ACCEPT_RESPONSE(128),
    /**
     * <code>CMD_DIALOG_SWITCH_BYE_REQUEST = 129;</code>
     */
    CMD_DIALOG_SWITCH_BYE_REQUEST(129),
    /**
     * <code>CMD_DIALOG_SWITCH_BYE_RESPONSE = 130;</code>
     */
    CMD_DIALOG_SWITCH_BYE_RESPONSE(130),
    /**
     * <code>CMD_DIALOG_ADD_REQUEST = 131;</code>
     */
    CMD_DIALOG_ADD_REQUEST(131),
    /**
     * <code>CMD_DIALOG_ADD_RESPONSE = 132;</code>
     */
    CMD_DIALOG_ADD_RESPONSE(132),
    /**
     * <code>CMD_DIALOG_REMOVE_REQUEST = 133;</code>
     */
    CMD_DIALOG_REMOVE_REQUEST(133),
    /**
     * <code>CMD_DIALOG_REMOVE_RESPONSE = 134;</code>
     */
    CMD_DIALOG_REMOVE_RESPONSE(134),
    /**
     * <code>CMD_DIALOG_END_REQUEST = 135;</code>
     */
    CMD_DIALOG_END_REQUEST(135),
    /**
     * <code>CMD_DIALOG_QUERY_DIALOG_REQUEST = 137;</code>
     *
     *         descrption: 查询会话ID
     *     
     */
    CMD_DIALOG_QUERY_DIALOG_REQUEST(137),
    /**
     * <code>CMD_DIALOG_QUERY_DIALOG_RESPONSE = 138;</code>
     */
    CMD_DIALOG_QUERY_DIALOG_RESPONSE(138),
    /**
     * <code>CMD_DIALOG_BACK_REQUEST = 139;</code>
     *
     *         descrption: 主机恢复
     *     
     */
    CMD_DIALOG_BACK_REQUEST(139),
    /**
     * <code>CMD_DIALOG_BACK_RESPONSE = 140;</code>
     */
    CMD_DIALOG_BACK_RESPONSE(140),
    /**
     * <code>CMD_DIALOG_FORBID_REQUEST = 141;</code>
     *
     *         descrption: 禁止主机呼叫
     *     
     */
    CMD_DIALOG_FORBID_REQUEST(141),
    /**
     * <code>CMD_DIALOG_FORBID_RESPONSE = 142;</code>
     */
    CMD_DIALOG_FORBID_RESPONSE(142),
    /**
     * <code>CMD_DIALOG_CANCEL_FORBID_REQUEST = 143;</code>
     *
     *         descrption: 取消禁止主机呼叫
     *     
     */
    CMD_DIALOG_CANCEL_FORBID_REQUEST(143),
    /**
     * <code>CMD_DIALOG_CANCEL_FORBID_RESPONSE = 144;</code>
     */
    CMD_DIALOG_CANCEL_FORBID_RESPONSE(144),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_REQUEST = 145;</code>
     *
     *         descrption: 视频协商
     *     
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_REQUEST(145),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPONSE = 146;</code>
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPONSE(146),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_REQUEST = 147;</code>
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_REQUEST(147),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_RESPONSE = 148;</code>
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_RESPONSE(148),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_BYE_REQUEST = 149;</code>
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_BYE_REQUEST(149),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_BYE_RESPONSE = 150;</code>
     */
    CMD_DIALOG_SWITCH_TO_VIDEO_BYE_RESPONSE(150),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_AUDIO_REQUEST = 151;</code>
     */
    CMD_DIALOG_SWITCH_TO_AUDIO_REQUEST(151),
    /**
     * <code>CMD_DIALOG_SWITCH_TO_AUDIO_RESPONSE = 152;</code>
     */
    CMD_DIALOG_SWITCH_TO_AUDIO_RESPONSE(152),
    /**
     * <pre>
     * 会话信令最大值
     * </pre>
     *
     * <code>CMD_DIALOG_COMMAND_MAX = 300;</code>
     */
    CMD_DIALOG_COMMAND_MAX(300),
    /**
     * <code>CMD_FILE_TRANSFER_REQUEST = 501;</code>
     */
    CMD_FILE_TRANSFER_REQUEST(501),
    /**
     * <code>CMD_FILE_TRANSFER_RESPONSE = 502;</code>
     */
    CMD_FILE_TRANSFER_RESPONSE(502),
    /**
     * Placeholder for a number with no matching constant. forNumber never returns it, because it
     * returns null instead, so valueOf(EnumValueDescriptor) reaches it only for a descriptor index
     * of -1. Its stored -1 is never handed out, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    /**
     * The constants above are declared in descriptor order, and each one's ordinal() is used as
     * its index into the enum descriptor's value list, so inserting or reordering constants
     * without matching the schema breaks reflection lookups.
     */
    ;

    /**
     * <code>CMD_UNSPECIFIED = 0;</code>
     */
    public static final int CMD_UNSPECIFIED_VALUE = 0;
    /**
     * <code>CMD_LOGIN_REQUEST = 1;</code>
     *
     *         descrption: 登陆
     *     
     */
    public static final int CMD_LOGIN_REQUEST_VALUE = 1;
    /**
     * <code>CMD_LOGIN_RESPONSE = 2;</code>
     */
    public static final int CMD_LOGIN_RESPONSE_VALUE = 2;
    /**
     * <code>CMD_HEARTBEAT_REQUEST = 3;</code>
     *
     *         descrption: 心跳
     *     
     */
    public static final int CMD_HEARTBEAT_REQUEST_VALUE = 3;
    /**
     * <code>CMD_HEARTBEAT_RESPONSE = 4;</code>
     */
    public static final int CMD_HEARTBEAT_RESPONSE_VALUE = 4;
    /**
     * <code>CMD_ACCOUNT_CHANGE_PASW_REQUEST = 5;</code>
     *
     *         descrption: 账户相关
     *     
     */
    public static final int CMD_ACCOUNT_CHANGE_PASW_REQUEST_VALUE = 5;
    /**
     * <code>CMD_ACCOUNT_CHANGE_PASW_RESPONSE = 6;</code>
     */
    public static final int CMD_ACCOUNT_CHANGE_PASW_RESPONSE_VALUE = 6;
    /**
     * <code>CMD_ACCOUNT_UPDATE_TOKEN_REQUEST = 7;</code>
     */
    public static final int CMD_ACCOUNT_UPDATE_TOKEN_REQUEST_VALUE = 7;
    /**
     * <code>CMD_ACCOUNT_UPDATE_TOKEN_RESPONSE = 8;</code>
     */
    public static final int CMD_ACCOUNT_UPDATE_TOKEN_RESPONSE_VALUE = 8;
    /**
     * <code>CMD_CHANGE_PHONE_PASSWORD_REQUEST = 9;</code>
     */
    public static final int CMD_CHANGE_PHONE_PASSWORD_REQUEST_VALUE = 9;
    /**
     * <code>CMD_CHANGE_PHONE_PASSWORD_RESPONSE = 10;</code>
     */
    public static final int CMD_CHANGE_PHONE_PASSWORD_RESPONSE_VALUE = 10;
    /**
     * <code>CMD_FORCE_LOGOUT_REQUEST = 11;</code>
     */
    public static final int CMD_FORCE_LOGOUT_REQUEST_VALUE = 11;
    /**
     * <code>CMD_DIALOG_INVITE_REQUEST = 101;</code>
     *
     *         descrption: 呼叫相关指令
     *     
     */
    public static final int CMD_DIALOG_INVITE_REQUEST_VALUE = 101;
    /**
     * <code>CMD_DIALOG_INVITE_RESPONSE = 102;</code>
     */
    public static final int CMD_DIALOG_INVITE_RESPONSE_VALUE = 102;
    /**
     * <code>CMD_DIALOG_RING_REQUEST = 103;</code>
     */
    public static final int CMD_DIALOG_RING_REQUEST_VALUE = 103;
    /**
     * <code>CMD_DIALOG_RING_RESPONSE = 104;</code>
     */
    public static final int CMD_DIALOG_RING_RESPONSE_VALUE = 104;
    /**
     * <code>CMD_DIALOG_ACCEPT_REQUEST = 105;</code>
     */
    public static final int CMD_DIALOG_ACCEPT_REQUEST_VALUE = 105;
    /**
     * <code>CMD_DIALOG_ACCEPT_RESPONSE = 106;</code>
     */
    public static final int CMD_DIALOG_ACCEPT_RESPONSE_VALUE = 106;
    /**
     * <code>CMD_DIALOG_BYE_REQUEST = 107;</code>
     */
    public static final int CMD_DIALOG_BYE_REQUEST_VALUE = 107;
    /**
     * <code>CMD_DIALOG_BYE_RESPONSE = 108;</code>
     */
    public static final int CMD_DIALOG_BYE_RESPONSE_VALUE = 108;
    /**
     * <code>CMD_DIALOG_HOLD_REQUEST = 109;</code>
     */
    public static final int CMD_DIALOG_HOLD_REQUEST_VALUE = 109;
    /**
     * <code>CMD_DIALOG_HOLD_RESPONSE = 110;</code>
     */
    public static final int CMD_DIALOG_HOLD_RESPONSE_VALUE = 110;
    /**
     * <code>CMD_DIALOG_RESTORE_REQUEST = 111;</code>
     */
    public static final int CMD_DIALOG_RESTORE_REQUEST_VALUE = 111;
    /**
     * <code>CMD_DIALOG_RESTORE_RESPONSE = 112;</code>
     */
    public static final int CMD_DIALOG_RESTORE_RESPONSE_VALUE = 112;
    /**
     * <code>CMD_DIALOG_DTMF_REQUEST = 113;</code>
     */
    public static final int CMD_DIALOG_DTMF_REQUEST_VALUE = 113;
    /**
     * <code>CMD_DIALOG_DTMF_RESPONSE = 114;</code>
     */
    public static final int CMD_DIALOG_DTMF_RESPONSE_VALUE = 114;
    /**
     * <code>CMD_DIALOG_RTP_DATA = 115;</code>
     */
    public static final int CMD_DIALOG_RTP_DATA_VALUE = 115;
    /**
     * <code>CMD_DIALOG_RTCP_DATA = 116;</code>
     */
    public static final int CMD_DIALOG_RTCP_DATA_VALUE = 116;
    /**
     * <code>CMD_DIALOG_TRANSFER_REQUEST = 117;</code>
     */
    public static final int CMD_DIALOG_TRANSFER_REQUEST_VALUE = 117;
    /**
     * <code>CMD_DIALOG_TRANSFER_RESPONSE = 118;</code>
     */
    public static final int CMD_DIALOG_TRANSFER_RESPONSE_VALUE = 118;
    /**
     * <code>CMD_DIALOG_STARTED = 119;</code>
     */
    public static final int CMD_DIALOG_STARTED_VALUE = 119;
    /**
     * <code>CMD_DIALOG_STOPPED = 120;</code>
     */
    public static final int CMD_DIALOG_STOPPED_VALUE = 120;
    /**
     * <code>CMD_DIALOG_HEARTBEAT_REQUEST = 121;</code>
     */
    public static final int CMD_DIALOG_HEARTBEAT_REQUEST_VALUE = 121;
    /**
     * <code>CMD_DIALOG_HEARTBEAT_RESPONSE = 122;</code>
     */
    public static final int CMD_DIALOG_HEARTBEAT_RESPONSE_VALUE = 122;
    /**
     * <code>CMD_DIALOG_SWITCH_INVITE_REQUEST = 123;</code>
     */
    public static final int CMD_DIALOG_SWITCH_INVITE_REQUEST_VALUE = 123;
    /**
     * <code>CMD_DIALOG_SWITCH_INVITE_RESPONSE = 124;</code>
     */
    public static final int CMD_DIALOG_SWITCH_INVITE_RESPONSE_VALUE = 124;
    /**
     * <code>CMD_DIALOG_SWITCH_RING_REQUEST = 125;</code>
     */
    public static final int CMD_DIALOG_SWITCH_RING_REQUEST_VALUE = 125;
    /**
     * <code>CMD_DIALOG_SWITCH_RING_RESPONSE = 126;</code>
     */
    public static final int CMD_DIALOG_SWITCH_RING_RESPONSE_VALUE = 126;
    /**
     * <code>CMD_DIALOG_SWITCH_ACCEPT_REQUEST = 127;</code>
     */
    public static final int CMD_DIALOG_SWITCH_ACCEPT_REQUEST_VALUE = 127;
    /**
     * <code>CMD_DIALOG_SWITCH_ACCEPT_RESPONSE = 128;</code>
     */
    public static final int CMD_DIALOG_SWITCH_ACCEPT_RESPONSE_VALUE = 128;
    /**
     * <code>CMD_DIALOG_SWITCH_BYE_REQUEST = 129;</code>
     */
    public static final int CMD_DIALOG_SWITCH_BYE_REQUEST_VALUE = 129;
    /**
     * <code>CMD_DIALOG_SWITCH_BYE_RESPONSE = 130;</code>
     */
    public static final int CMD_DIALOG_SWITCH_BYE_RESPONSE_VALUE = 130;
    /**
     * <code>CMD_DIALOG_ADD_REQUEST = 131;</code>
     */
    public static final int CMD_DIALOG_ADD_REQUEST_VALUE = 131;
    /**
     * <code>CMD_DIALOG_ADD_RESPONSE = 132;</code>
     */
    public static final int CMD_DIALOG_ADD_RESPONSE_VALUE = 132;
    /**
     * <code>CMD_DIALOG_REMOVE_REQUEST = 133;</code>
     */
    public static final int CMD_DIALOG_REMOVE_REQUEST_VALUE = 133;
    /**
     * <code>CMD_DIALOG_REMOVE_RESPONSE = 134;</code>
     */
    public static final int CMD_DIALOG_REMOVE_RESPONSE_VALUE = 134;
    /**
     * <code>CMD_DIALOG_END_REQUEST = 135;</code>
     */
    public static final int CMD_DIALOG_END_REQUEST_VALUE = 135;
    /**
     * <code>CMD_DIALOG_QUERY_DIALOG_REQUEST = 137;</code>
     *
     *         descrption: 查询会话ID
     *     
     */
    public static final int CMD_DIALOG_QUERY_DIALOG_REQUEST_VALUE = 137;
    /**
     * <code>CMD_DIALOG_QUERY_DIALOG_RESPONSE = 138;</code>
     */
    public static final int CMD_DIALOG_QUERY_DIALOG_RESPONSE_VALUE = 138;
    /**
     * <code>CMD_DIALOG_BACK_REQUEST = 139;</code>
     *
     *         descrption: 主机恢复
     *     
     */
    public static final int CMD_DIALOG_BACK_REQUEST_VALUE = 139;
    /**
     * <code>CMD_DIALOG_BACK_RESPONSE = 140;</code>
     */
    public static final int CMD_DIALOG_BACK_RESPONSE_VALUE = 140;
    /**
     * <code>CMD_DIALOG_FORBID_REQUEST = 141;</code>
     *
     *         descrption: 禁止主机呼叫
     *     
     */
    public static final int CMD_DIALOG_FORBID_REQUEST_VALUE = 141;
    /**
     * <code>CMD_DIALOG_FORBID_RESPONSE = 142;</code>
     */
    public static final int CMD_DIALOG_FORBID_RESPONSE_VALUE = 142;
    /**
     * <code>CMD_DIALOG_CANCEL_FORBID_REQUEST = 143;</code>
     *
     *         descrption: 取消禁止主机呼叫
     *     
     */
    public static final int CMD_DIALOG_CANCEL_FORBID_REQUEST_VALUE = 143;
    /**
     * <code>CMD_DIALOG_CANCEL_FORBID_RESPONSE = 144;</code>
     */
    public static final int CMD_DIALOG_CANCEL_FORBID_RESPONSE_VALUE = 144;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_REQUEST = 145;</code>
     *
     *         descrption: 视频协商
     *     
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_REQUEST_VALUE = 145;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPONSE = 146;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPONSE_VALUE = 146;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_REQUEST = 147;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_REQUEST_VALUE = 147;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_RESPONSE = 148;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_RESPONSE_VALUE = 148;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_BYE_REQUEST = 149;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_BYE_REQUEST_VALUE = 149;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_VIDEO_BYE_RESPONSE = 150;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_VIDEO_BYE_RESPONSE_VALUE = 150;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_AUDIO_REQUEST = 151;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_AUDIO_REQUEST_VALUE = 151;
    /**
     * <code>CMD_DIALOG_SWITCH_TO_AUDIO_RESPONSE = 152;</code>
     */
    public static final int CMD_DIALOG_SWITCH_TO_AUDIO_RESPONSE_VALUE = 152;
    /**
     * <pre>
     * 会话信令最大值
     * </pre>
     *
     * <code>CMD_DIALOG_COMMAND_MAX = 300;</code>
     */
    public static final int CMD_DIALOG_COMMAND_MAX_VALUE = 300;
    /**
     * <code>CMD_FILE_TRANSFER_REQUEST = 501;</code>
     */
    public static final int CMD_FILE_TRANSFER_REQUEST_VALUE = 501;
    /**
     * <code>CMD_FILE_TRANSFER_RESPONSE = 502;</code>
     */
    public static final int CMD_FILE_TRANSFER_RESPONSE_VALUE = 502;


    /**
     * Returns the number passed to the constructor, for example 137 for
     * CMD_DIALOG_QUERY_DIALOG_REQUEST; for every constant except UNRECOGNIZED it is the exact
     * inverse of forNumber.
     */
    public final int getNumber() {
      // Identity comparison is enough because enum constants are singletons.
      if (this == UNRECOGNIZED) {
        // Throwing, rather than returning the stored -1, keeps the placeholder from being mistaken
        // for a real command number by code that reads the result.
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Command valueOf(int value) {
      // Adds nothing beyond forNumber: both return the same constant, or null, for the same input.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant through a plain switch and returns null, not
     * UNRECOGNIZED, for numbers without a constant, so callers must check for null. For example,
     * 137 gives CMD_DIALOG_QUERY_DIALOG_REQUEST, while 136, 153, 299 and -1 all fall through to
     * the default.
     */
    public static Command forNumber(int value) {
      // The cases run in ascending order with the same gaps as the constants: 12 to 100, 136, 153
      // to 299 and 301 to 500 have no entry.
      switch (value) {
        // 0 maps to CMD_UNSPECIFIED, which in proto3 is also the value a field of this enum type
        // holds when it is unset.
        case 0: return CMD_UNSPECIFIED;
        case 1: return CMD_LOGIN_REQUEST;
        case 2: return CMD_LOGIN_RESPONSE;
        case 3: return CMD_HEARTBEAT_REQUEST;
        case 4: return CMD_HEARTBEAT_RESPONSE;
        case 5: return CMD_ACCOUNT_CHANGE_PASW_REQUEST;
        case 6: return CMD_ACCOUNT_CHANGE_PASW_RESPONSE;
        case 7: return CMD_ACCOUNT_UPDATE_TOKEN_REQUEST;
        case 8: return CMD_ACCOUNT_UPDATE_TOKEN_RESPONSE;
        case 9: return CMD_CHANGE_PHONE_PASSWORD_REQUEST;
        case 10: return CMD_CHANGE_PHONE_PASSWORD_RESPONSE;
        // 11 is the last number of the login and account group; the next case jumps to 101.
        case 11: return CMD_FORCE_LOGOUT_REQUEST;
        // The dialog group starts at 101, so forNumber returns null for every number from 12 to
        // 100.
        case 101: return CMD_DIALOG_INVITE_REQUEST;
        case 102: return CMD_DIALOG_INVITE_RESPONSE;
        case 103: return CMD_DIALOG_RING_REQUEST;
        case 104: return CMD_DIALOG_RING_RESPONSE;
        case 105: return CMD_DIALOG_ACCEPT_REQUEST;
        case 106: return CMD_DIALOG_ACCEPT_RESPONSE;
        case 107: return CMD_DIALOG_BYE_REQUEST;
        case 108: return CMD_DIALOG_BYE_RESPONSE;
        case 109: return CMD_DIALOG_HOLD_REQUEST;
        case 110: return CMD_DIALOG_HOLD_RESPONSE;
        case 111: return CMD_DIALOG_RESTORE_REQUEST;
        case 112: return CMD_DIALOG_RESTORE_RESPONSE;
        case 113: return CMD_DIALOG_DTMF_REQUEST;
        case 114: return CMD_DIALOG_DTMF_RESPONSE;
        case 115: return CMD_DIALOG_RTP_DATA;
        case 116: return CMD_DIALOG_RTCP_DATA;
        case 117: return CMD_DIALOG_TRANSFER_REQUEST;
        case 118: return CMD_DIALOG_TRANSFER_RESPONSE;
        case 119: return CMD_DIALOG_STARTED;
        case 120: return CMD_DIALOG_STOPPED;
        case 121: return CMD_DIALOG_HEARTBEAT_REQUEST;
        case 122: return CMD_DIALOG_HEARTBEAT_RESPONSE;
        case 123: return CMD_DIALOG_SWITCH_INVITE_REQUEST;
        case 124: return CMD_DIALOG_SWITCH_INVITE_RESPONSE;
        case 125: return CMD_DIALOG_SWITCH_RING_REQUEST;
        case 126: return CMD_DIALOG_SWITCH_RING_RESPONSE;
        case 127: return CMD_DIALOG_SWITCH_ACCEPT_REQUEST;
        case 128: return CMD_DIALOG_SWITCH_ACCEPT_RESPONSE;
        case 129: return CMD_DIALOG_SWITCH_BYE_REQUEST;
        case 130: return CMD_DIALOG_SWITCH_BYE_RESPONSE;
        case 131: return CMD_DIALOG_ADD_REQUEST;
        case 132: return CMD_DIALOG_ADD_RESPONSE;
        case 133: return CMD_DIALOG_REMOVE_REQUEST;
        case 134: return CMD_DIALOG_REMOVE_RESPONSE;
        case 135: return CMD_DIALOG_END_REQUEST;
        // 136 has no case between these two, so forNumber(136) returns null even though its
        // neighbours resolve.
        case 137: return CMD_DIALOG_QUERY_DIALOG_REQUEST;
        case 138: return CMD_DIALOG_QUERY_DIALOG_RESPONSE;
        case 139: return CMD_DIALOG_BACK_REQUEST;
        case 140: return CMD_DIALOG_BACK_RESPONSE;
        case 141: return CMD_DIALOG_FORBID_REQUEST;
        case 142: return CMD_DIALOG_FORBID_RESPONSE;
        case 143: return CMD_DIALOG_CANCEL_FORBID_REQUEST;
        case 144: return CMD_DIALOG_CANCEL_FORBID_RESPONSE;
        case 145: return CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_REQUEST;
        case 146: return CMD_DIALOG_SWITCH_TO_VIDEO_INVITE_RESPONSE;
        case 147: return CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_REQUEST;
        case 148: return CMD_DIALOG_SWITCH_TO_VIDEO_ACCEPT_RESPONSE;
        case 149: return CMD_DIALOG_SWITCH_TO_VIDEO_BYE_REQUEST;
        case 150: return CMD_DIALOG_SWITCH_TO_VIDEO_BYE_RESPONSE;
        case 151: return CMD_DIALOG_SWITCH_TO_AUDIO_REQUEST;
        case 152: return CMD_DIALOG_SWITCH_TO_AUDIO_RESPONSE;
        // 300 is an ordinary constant here: forNumber(300) returns CMD_DIALOG_COMMAND_MAX, and
        // nothing in this switch treats it as a bound on the other numbers.
        case 300: return CMD_DIALOG_COMMAND_MAX;
        // The file transfer numbers 501 and 502 lie above 300, outside the dialog range that ends
        // at CMD_DIALOG_COMMAND_MAX.
        case 501: return CMD_FILE_TRANSFER_REQUEST;
        case 502: return CMD_FILE_TRANSFER_RESPONSE;
        // Any number not listed above, negatives and -1 included, yields null here rather than
        // UNRECOGNIZED.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup through the protobuf runtime's EnumLiteMap interface,
     * so code holding only that interface can resolve numbers without naming this enum.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Command>
        internalGetValueMap() {
      // Returns the single shared instance created below, not a new map per call.
      return internalValueMap;
    }
    /**
     * A stateless anonymous map held once in a static field; every lookup delegates to forNumber,
     * so it returns null for exactly the numbers forNumber does.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Command> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Command>() {
            public Command findValueByNumber(int number) {
              return Command.forNumber(number);
            }
          };

    /**
     * Finds this constant's descriptor by position, so ordinal() must equal the value's index in
     * the enum descriptor. That holds only while the constants are declared in descriptor order;
     * for example, CMD_LOGIN_REQUEST has ordinal 1 and gets the descriptor value at index 1.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Returns the same descriptor for every constant, because all constants share one enum type.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes enum type 0 of the file descriptor, which is right only while Command is the first
     * enum declared in the schema. Calling it runs the outer class's static initializer if that
     * has not happened yet.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // getEnumTypes() lists the file's top-level enums in the order the schema declares them.
      return selvetor.proto.CommandOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached result of values(), which allocates a fresh array on every call, so
     * valueOf(EnumValueDescriptor) indexes without allocating. The array is private and never
     * returned in the shown code, so the shared copy cannot be altered from outside.
     */
    private static final Command[] VALUES = values();

    /**
     * Reverse of getValueDescriptor: turns a descriptor value into a constant by its index,
     * relying on the same alignment between declaration order and descriptor order.
     */
    public static Command valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Compares by identity, so a value from any other enum descriptor is rejected even if its
      // names match, since its indices would point at unrelated constants.
      if (desc.getType() != getDescriptor()) {
        // Thrown before any array access, so a foreign descriptor never reaches the index lookup
        // below.
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value not declared in the schema; this is the only path on which
      // this method returns UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For example, a descriptor index of 12 gives CMD_DIALOG_INVITE_REQUEST, the thirteenth
      // constant, because indices 0 to 11 hold the twelve constants numbered 0 to 11.
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number of the constant, fixed at construction; for UNRECOGNIZED it is -1, which
     * getNumber's guard keeps from being returned.
     */
    private final int value;

    /**
     * Each constant passes its number here, and that number must match the corresponding _VALUE
     * constant and the case in forNumber; changing one without the others breaks the round trip
     * between getNumber and forNumber.
     */
    private Command(int value) {
      this.value = value;
    }
  }
}
