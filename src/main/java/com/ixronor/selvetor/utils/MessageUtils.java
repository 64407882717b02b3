/*
 * Builds the outgoing protobuf requests for the socket protocol and returns them as serialized
 * byte arrays. The requests cover login, heartbeat, file-sync, and call-control (invite, add,
 * accept or switch, restore, transfer). Every request starts from newMsg, which stamps the
 * command, a fixed 2.0.0 version and a no-error code. Each method then attaches exactly one
 * payload and calls toByteArray. When input is rejected, a method returns an empty byte array
 * instead of null, often after showing a toast, so callers must check the length. Shared state
 * lives in the static mTransmitList: inviteRequestData appends an entry per accepted invite and
 * transferRequestData searches it by transmit id.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.socket.OkSocketInner;

import java.util.ArrayList;
import java.util.List;

import selvetor.proto.CommandOuterClass;
import selvetor.proto.DialogOuterClass;
import selvetor.proto.ErrorOuterClass;
import selvetor.proto.FileTransfer;
import selvetor.proto.Heartbeat;
import selvetor.proto.Login;
import selvetor.proto.MediaOuterClass;
import selvetor.proto.Message;
import selvetor.proto.VersionOuterClass;

public class MessageUtils {
    private static final String TAG = "MessageUtils";
    /**
     * Only inviteRequestData adds entries and nothing in this class removes them, so the list
     * grows by one for every successful invite and transferRequestData scans all of them.
     */
    private static final List<Transmit> mTransmitList = new ArrayList<>(); // this version's call legs; OkSocketInner.mTransmitList holds bean.Transmit

    /**
     * Returns the builder rather than a built message so each caller can attach its own payload
     * before calling build. Outgoing requests always carry TE_ERROR_NONE.
     */
    public static Message.MessageWrapper.Builder newMsg(CommandOuterClass.Command command) {
        //版本号
        VersionOuterClass.Version.Builder VersionBuilder = VersionOuterClass.Version.newBuilder();
        // Every message built here reports protocol version 2.0.0. Changing these three numbers
        // changes all requests at once.
        VersionBuilder.setMajor(2);
        VersionBuilder.setMinor(0);
        VersionBuilder.setRevision(0);
        VersionOuterClass.Version mVersion = VersionBuilder.build();

        //协议命令
        Message.MessageWrapper.Builder msgBuilder = Message.MessageWrapper.newBuilder();
        msgBuilder.setCommand(command);
        msgBuilder.setVersion(mVersion);
        msgBuilder.setErrorCode(ErrorOuterClass.Error.TE_ERROR_NONE);

        return msgBuilder;
    }

    // 注册
    public static byte[] registData(Context mContext, String config_name,String config_username) {
        // config_name becomes the request name and config_username is written into the password
        // field, matching heartBeatData. The client type comes from EntityUtils using the context.
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_LOGIN_REQUEST);
        Login.LoginRequest.Builder LoginRequestBuilder = Login.LoginRequest.newBuilder();

        LoginRequestBuilder.setName(config_name);
        LoginRequestBuilder.setPassword(config_username);
        LoginRequestBuilder.setClientType(EntityUtils.loginRequestClientType(mContext));

        // getParam returns Object, so the cast depends on the stored value being a Boolean. When
        // nothing is stored the default false applies and the id field keeps its protobuf default.
        boolean isLoginSuccessed = (Boolean)SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
        if (isLoginSuccessed){
            // After an earlier successful login, the stored registId is sent back as the request
            // id. If it is missing, an empty string is sent.
            String registId = (String)SharedPreferencesUtils.getParam(mContext, "registId", "String","");
            LoginRequestBuilder.setId(registId);
        }
        msgBuilder.setLoginRequest(LoginRequestBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registData ;    msgByte.length  :  " + msgByte.length);
        return msgByte;
    }

    // 心跳包
    public static byte[] heartBeatData(String config_name, String config_username) {
        // Uses the same name and password pairing as registData but needs no Context, so it can be
        // built without touching preferences.
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_HEARTBEAT_REQUEST);

        Heartbeat.HeartbeatRequest.Builder heartbeatRequestBuider = Heartbeat.HeartbeatRequest.newBuilder();
        heartbeatRequestBuider.setName(config_name);
        heartbeatRequestBuider.setPassword(config_username);

        msgBuilder.setHeartbeatRequest(heartbeatRequestBuider.build());
        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        // The Throwable is created only to hand MLog the current call stack alongside the length.
        MLog.d(TAG, "heartBeatData ;    msgByte.length  :  " + msgByte.length, new Throwable());
        return msgByte;
    }


    // 基础数据同步请求
    public static byte[] registSyncPersData(FileTransfer.TransferOperation operation) {
        // This and the next four sync methods differ only in the TransferFile constant. The
        // caller's operation is passed through unchanged and decides what the server does with
        // that file.
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

        FileTransfer.FileTransferRequest.Builder persBuilder = FileTransfer.FileTransferRequest.newBuilder();
        persBuilder.setOperation(operation);
        // Selects the personal configuration file. The dialog record, address book and list
        // variants below swap only this constant.
        persBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_PERSONAL_CONFIG);
        msgBuilder.setFileTransferRequest(persBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registSyncData : " + Msg.toString());
        return msgByte;
    }

    // 联系人同步请求
    public static byte[] registSyncAddrData(FileTransfer.TransferOperation operation) {
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

        FileTransfer.FileTransferRequest.Builder persBuilder = FileTransfer.FileTransferRequest.newBuilder();
        persBuilder.setOperation(operation);
        persBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_ADDRESS_BOOK);
        msgBuilder.setFileTransferRequest(persBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registSyncData : " + Msg.toString());
        return msgByte;
    }

    //通话记录同步请求
    public static byte[] registSyncDialogData(FileTransfer.TransferOperation operation) {
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

        FileTransfer.FileTransferRequest.Builder persBuilder = FileTransfer.FileTransferRequest.newBuilder();
        persBuilder.setOperation(operation);
        persBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_DIALOG_RECORD);
        msgBuilder.setFileTransferRequest(persBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registSyncData : " + Msg.toString());
        return msgByte;
    }

    //黑名单同步请求
    public static byte[] registSyncBlacklistData(FileTransfer.TransferOperation operation) {
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

        FileTransfer.FileTransferRequest.Builder persBuilder = FileTransfer.FileTransferRequest.newBuilder();
        persBuilder.setOperation(operation);
        persBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_BLACK_LIST);
        msgBuilder.setFileTransferRequest(persBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registSyncBlacklistData : " + Msg.toString());
        return msgByte;
    }

    //白名单同步请求
    public static byte[] registSyncWhitelistData(FileTransfer.TransferOperation operation) {
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

        FileTransfer.FileTransferRequest.Builder persBuilder = FileTransfer.FileTransferRequest.newBuilder();
        persBuilder.setOperation(operation);
        persBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_WHITE_LIST);
        msgBuilder.setFileTransferRequest(persBuilder.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        byte msgByte[] = Msg.toByteArray();
        MLog.d(TAG, "registSyncWhitelistData : " + Msg.toString());
        return msgByte;
    }

    // 请求邀请
    public static byte[] inviteRequestData(Context context, String config_username, int config_username_type) {
        // The self-call check runs only for numbers containing "@". A plain digit string skips it
        // even if it is the user's own number. On a match the user sees a toast and gets an empty
        // array, and no Transmit is recorded.
        if (config_username.contains("@") && EntityUtils.isMyself(context, config_username)) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
            return "".getBytes();
        }
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_INVITE_REQUEST);

        DialogOuterClass.Dialog.Builder DialogBuilder = DialogOuterClass.Dialog.newBuilder();

        // Both values default to empty strings, so an unconfigured device produces the caller
        // number "@".
        String config_name = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
        String config_domain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");

        DialogOuterClass.DialogUser.Builder FromBuilder = DialogOuterClass.DialogUser.newBuilder();
        // The caller leg is fixed to channel 0, the MEDIA_8K16BMONO media and UDP transport, with
        // both record and play devices reported online.
        FromBuilder.setChannelId(0);
        FromBuilder.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
        FromBuilder.setProtocol(DialogOuterClass.DialogProtocol.DLG_PROTOCOL_UDP);

        FromBuilder.setSelvetorNumber(config_name + "@" + config_domain);
        FromBuilder.setRecordDeviceOnline(true);
        FromBuilder.setPlayDeviceOnline(true);

        DialogBuilder.setFrom(FromBuilder.build());

        // 4.接听者的信息
        DialogOuterClass.DialogUser.Builder ToBuilder = DialogOuterClass.DialogUser.newBuilder();

        // Number type 2 fills the selvetor number, 5 the outline number and 4 the inline number.
        // Any other type returns an empty array before anything is recorded.
        switch (config_username_type) {
            case 2:
                ToBuilder.setSelvetorNumber(config_username);
                break;
            case 5:
                ToBuilder.setOutlineNumber(config_username);
                break;
            case 4:
                ToBuilder.setInlineNumber(config_username);
                break;
            default:
                return "".getBytes();
        }
        // Exactly one callee is added per invite. Further parties go through addRequestData.
        ToBuilder.setNewInvite(true);
        DialogBuilder.addTo(ToBuilder.build());

        //区分手机平板 ：phone:1;pad:2
        int inviteType = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
        // The size class comes from screenLayout masked with SCREENLAYOUT_SIZE_MASK. LARGE and
        // anything above map to 2, smaller screens to 1. For example, a timestamp of 12345 on a
        // large screen gives the id "12345@2". Two invites built in the same millisecond on one
        // device get identical ids.
        String inviteId = System.currentTimeMillis() + "@" + inviteType;

        DialogBuilder.setInviteId(inviteId);
        // The dialog type is always 1 for both invite and add requests in this class.
        DialogBuilder.setType(1);
        msgBuilder.setDialog(DialogBuilder.build());

        // build() is called here for the log and again for the return value. Both produce equal
        // messages because the builder is not changed in between.
        MLog.d(TAG, "invite msg : " + msgBuilder.build().toString(), new Throwable());

        // 外呼时,先把对方的号码存进list
        Transmit transmitVo = new Transmit();
        // The outgoing call is recorded under its inviteId, with calling type 41 and caller set to
        // true. Its single user entry holds the dialled number and its type code. This happens
        // only after validation succeeded, so rejected numbers leave no entry.
        transmitVo.setInviteId(inviteId);
        transmitVo.setCallingType(41);
        transmitVo.setCaller(true);
        List<TransmitUser> userList = new ArrayList<TransmitUser>();
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setNumber(config_username);
        transmitUser.setNumberType(config_username_type);
        userList.add(transmitUser);
        transmitVo.setUserList(userList);
        mTransmitList.add(transmitVo);


        return msgBuilder.build().toByteArray();
    }

    // 请求追加
    public static byte[] addRequestData(Context context, Transmit transmit, String config_username, int config_username_type) {
        // Runs the same self-call check as inviteRequestData, returning an empty array with a
        // toast.
        if (config_username.contains("@") && EntityUtils.isMyself(context, config_username)) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
            return "".getBytes();
        }
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_ADD_REQUEST);

        DialogOuterClass.Dialog.Builder DialogBuilder = DialogOuterClass.Dialog.newBuilder();

        String config_name = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
        String config_domain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");

        DialogOuterClass.DialogUser.Builder FromBuilder = DialogOuterClass.DialogUser.newBuilder();
        FromBuilder.setChannelId(0);
        FromBuilder.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
        FromBuilder.setProtocol(DialogOuterClass.DialogProtocol.DLG_PROTOCOL_UDP);

        FromBuilder.setSelvetorNumber(config_name + "@" + config_domain);
        FromBuilder.setRecordDeviceOnline(true);
        FromBuilder.setPlayDeviceOnline(true);

        DialogBuilder.setFrom(FromBuilder.build());

        // 4.接听者的信息
        if (transmit != null) {
            // For an existing call, the From built above is replaced by the transmit's own user,
            // and the dialog id is set to the transmit id, tying the add to that call.
            DialogBuilder.setFrom(transmit.getUserMe());
            DialogBuilder.setId(transmit.getTransmitId());

            DialogOuterClass.DialogUser.Builder toBuilder = DialogOuterClass.DialogUser.newBuilder();
            // This requires the transmit's user list to be non-empty, otherwise get(0) throws
            // IndexOutOfBoundsException.
            DialogOuterClass.DialogUser dialogUser = transmit.getUserList().get(0).getDialogUser();
            dialogUser.toBuilder();
            switch (config_username_type) {
                case 2:
                    // A number already present among the call's participants is refused with a
                    // toast and an empty array. For type 2, both the selvetor number and the
                    // original username of each participant are compared.
                    for (int i = 0; i < transmit.getUserList().size(); i++) {
                        // The comparison uses exact, case-sensitive equals on the raw input,
                        // before any lowercasing.
                        if (!transmit.getUserList().get(i).getDialogUser().getSelvetorNumber().isEmpty() && transmit.getUserList().get(i).getDialogUser().getSelvetorNumber().equals(config_username)) {
                            ToastUtils.showToast(context, context.getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                            return "".getBytes();
                        }
                        if (!transmit.getUserList().get(i).getDialogUser().getOriginalUsername().isEmpty() && transmit.getUserList().get(i).getDialogUser().getOriginalUsername().equals(config_username)) {
                            ToastUtils.showToast(context, context.getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                            return "".getBytes();
                        }
                    }
                    // Only type 2 numbers are lowercased before sending. Types 5 and 4 go out
                    // exactly as entered.
                    toBuilder.setSelvetorNumber(config_username.toLowerCase());
                    break;
                case 5:
                    for (int i = 0; i < transmit.getUserList().size(); i++) {
                        // Duplicate detection for type 5 compares outline numbers only.
                        // Participants with empty outline numbers are skipped.
                        if (!transmit.getUserList().get(i).getDialogUser().getOutlineNumber().isEmpty() && transmit.getUserList().get(i).getDialogUser().getOutlineNumber().equals(config_username)) {
                            ToastUtils.showToast(context, context.getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                            return "".getBytes();
                        }
                    }
                    toBuilder.setOutlineNumber(config_username);
                    break;
                case 4:
                    for (int i = 0; i < transmit.getUserList().size(); i++) {
                        // Duplicate detection for type 4 compares inline numbers only, again
                        // ignoring empty entries.
                        if (!transmit.getUserList().get(i).getDialogUser().getInlineNumber().isEmpty() && transmit.getUserList().get(i).getDialogUser().getInlineNumber().equals(config_username)) {
                            ToastUtils.showToast(context, context.getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                            return "".getBytes();
                        }
                    }
                    toBuilder.setInlineNumber(config_username);
                    break;
                default:
                    return "".getBytes();
            }
            toBuilder.setNewInvite(true);
            DialogBuilder.addTo(toBuilder.build());
        } else {
            // 4.接听者的信息
            DialogOuterClass.DialogUser.Builder toBuilder = DialogOuterClass.DialogUser.newBuilder();

            // Without a transmit there is no duplicate check and no dialog id. The locally built
            // From stays, and the number is sent exactly as entered, with no lowercasing even for
            // type 2.
            switch (config_username_type) {
                case 2:
                    toBuilder.setSelvetorNumber(config_username);
                    break;
                case 5:
                    toBuilder.setOutlineNumber(config_username);
                    break;
                case 4:
                    toBuilder.setInlineNumber(config_username);
                    break;
                default:
                    return "".getBytes();
            }
            toBuilder.setNewInvite(true);
            DialogBuilder.addTo(toBuilder.build());
        }
        int inviteType = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
        // Uses the same timestamp@sizeclass scheme as invites. Unlike inviteRequestData, the add
        // is not recorded in mTransmitList.
        String inviteId = System.currentTimeMillis() + "@" + inviteType;

        DialogBuilder.setInviteId(inviteId);
        DialogBuilder.setType(1);
        msgBuilder.setDialog(DialogBuilder.build());
        MLog.d(TAG, "add msg : " + msgBuilder.build().toString(), new Throwable());
        return msgBuilder.build().toByteArray();
    }

    // 应答/SWITCH
    public static byte[] sendAcceptRequestData(Context context, Transmit transmit) {

        // The local number is MyName@persConfigDomain, the same composition used as the caller
        // number in invites.
        String myNumber = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "") + "@" + (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");
        Message.MessageWrapper.Builder msgBuilder = null;
        // An inviteType of 62 selects the switch-accept request. Every other value sends a plain
        // accept for the transmit's dialog.
        if (transmit.getInviteType() != 62) {
            DialogOuterClass.Dialog.Builder DialogBuilder0 = DialogOuterClass.Dialog.newBuilder();
            DialogBuilder0.setId(transmit.getTransmitId());
            // 就是internalID
            DialogOuterClass.DialogUser.Builder FromBuilder = DialogOuterClass.DialogUser.newBuilder();
            // The internal id from the transmit identifies this device's leg of the dialog, while
            // the dialog id identifies the call.
            FromBuilder.setInternalId(transmit.getInternalId());
            FromBuilder.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
            FromBuilder.setProtocol(DialogOuterClass.DialogProtocol.DLG_PROTOCOL_UDP);

            FromBuilder.setSelvetorNumber(myNumber);
            FromBuilder.setRecordDeviceOnline(true);
            FromBuilder.setPlayDeviceOnline(true);

            DialogBuilder0.setFrom(FromBuilder.build());

            msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_ACCEPT_REQUEST);
            msgBuilder.setDialog(DialogBuilder0.build());
        } else {
            // localDeviceNum defaults to 1 when unset. It is unboxed from an Integer, so a stored
            // value of another type would fail the cast.
            int fromClientType = (int) SharedPreferencesUtils.getParam(context, "localDeviceNum", "Integer", 1);
            DialogOuterClass.Dialog.Builder DialogBuilder = DialogOuterClass.Dialog.newBuilder();
            DialogBuilder.setId(transmit.getTransmitId());
            // On the switch path, media is set on the dialog itself as well as on the user. The
            // plain accept path sets it only on the user.
            DialogBuilder.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);

            DialogOuterClass.DialogUser.Builder my_from = DialogOuterClass.DialogUser.newBuilder();
            my_from.setInternalId(transmit.getInternalId());
            my_from.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
            my_from.setProtocol(DialogOuterClass.DialogProtocol.DLG_PROTOCOL_UDP);

            my_from.setSelvetorNumber(myNumber);
            my_from.setRecordDeviceOnline(true);
            my_from.setPlayDeviceOnline(true);

            DialogOuterClass.DialogSwitch.Session.Builder from_session = DialogOuterClass.DialogSwitch.Session.newBuilder();
            from_session.setSelf(my_from.build());

            DialogOuterClass.DialogSwitch.Builder switchBuilder = DialogOuterClass.DialogSwitch.newBuilder();
            // The raw integer is written with setFromClientTypeValue, so a value with no matching
            // enum constant is still serialized as-is.
            switchBuilder.setFromClientTypeValue(fromClientType);
            switchBuilder.setSession(from_session.build());
            DialogBuilder.setSwitching(switchBuilder.build());

            msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_SWITCH_ACCEPT_REQUEST);
            msgBuilder.setDialog(DialogBuilder.build());
        }

        if (msgBuilder != null) {
            return msgBuilder.build().toByteArray();
        } else {
            return "".getBytes();
        }
    }

    //  恢复请求
    public static byte[] sendRestoreData(Transmit transmit) {
        // A restore request carries only the dialog id and this leg's internal id, with no media
        // or number fields.
        DialogOuterClass.Dialog.Builder DialogBuilder0 = DialogOuterClass.Dialog.newBuilder();
        DialogBuilder0.setId(transmit.getTransmitId());
        // 就是internalID
        DialogOuterClass.DialogUser.Builder FromBuilder = DialogOuterClass.DialogUser.newBuilder();
        FromBuilder.setInternalId(transmit.getInternalId());
        DialogBuilder0.setFrom(FromBuilder.build());

        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_RESTORE_REQUEST);
        // Passes the builder directly. The generated protobuf setter builds it at this point.
        msgBuilder.setDialog(DialogBuilder0);

        Message.MessageWrapper Msg = msgBuilder.build();
        MLog.d(TAG, "sendRestoreData msg.toString() : " + Msg.toString());
        byte msgByte[] = Msg.toByteArray();
        return msgByte;
    }


    // 保持请求
    public static byte[] holdRequestData(String transmitId) {
        return "".getBytes();
    }

    // 转接请求
    public static byte[] transferRequestData(String transmitId, String transferTo) {
        // Uses a linear scan with no break, so if several entries share the id, the last one wins.
        Transmit transmit = null;
        for (int i = 0; i < mTransmitList.size(); i++) {
            // A null transmitId throws NullPointerException here. Entries whose own id is null
            // simply never match.
            if (transmitId.equals(mTransmitList.get(i).getTransmitId())) {
                transmit = mTransmitList.get(i);
            }
        }
        // An id that matches no entry in mTransmitList yields an empty array and sends nothing.
        if (transmit == null) {
            return "".getBytes();
        }
        Message.MessageWrapper.Builder msgBuilder = newMsg(CommandOuterClass.Command.CMD_DIALOG_TRANSFER_REQUEST);

        DialogOuterClass.Dialog.Builder DialogBuilder0 = DialogOuterClass.Dialog.newBuilder();
        DialogBuilder0.setId(transmit.getTransmitId());
        // 就是internalID
        DialogOuterClass.DialogUser.Builder FromBuilder = DialogOuterClass.DialogUser.newBuilder();
        FromBuilder.setInternalId(transmit.getInternalId());
        DialogBuilder0.setFrom(FromBuilder.build());

        // The transfer target is sent unchanged. It is not validated, lowercased or checked
        // against the call's participants.
        DialogBuilder0.setTransferToUsername(transferTo);

        msgBuilder.setDialog(DialogBuilder0.build());

        Message.MessageWrapper Msg = msgBuilder.build();
        MLog.d(TAG, "send transferRequestData msg.toString(): " + Msg.toString(), new Throwable());
        byte msgByte[] = Msg.toByteArray();

        return msgByte;
    }

}
