/*
 * Turns call actions from the call screen into protobuf messages and hands them to the shared
 * socket singleton. Each public sender builds an Interactive payload with a private helper, wraps
 * it with MessageUtils.newMsg under a server command, serializes it and passes the bytes with a
 * numeric code to OkSocketInner. Call state lives in the static OkSocketInner.mTransmitList:
 * answer and reject scan it for an entry whose talking type is 19, reject removes that entry, and
 * an outgoing invite appends a new caller entry. Local user and device identifiers come from the
 * connection record read by EntityUtils.readFromFile. When input is rejected, the helpers return a
 * zero-length array instead of a message.
 */
package com.ixronor.selvetor.mvp.model;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.mvp.contract.CallContract;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.List;

import obsaTra.Command;
import obsaTra.ConnectionOuterClass;
import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;
import obsaTra.TelephoneAddress;

public class CallModel implements CallContract.Model{
    private Context mContext;
    private final String TAG="SelvetorCallActivity";
    /**
     * Code passed to OkSocketInner.dialogHandler after a rejected entry is removed from the shared
     * list, so the per-call UI is redrawn.
     */
    private final int REFRESH_UI_CODE=10000;
    /**
     * Taken from the singleton at construction and cleared by releaseModel; every sender
     * dereferences it, so senders must not be called after release.
     */
    private OkSocketInner okSocketInner= OkSocketInner.getInstance();

    public CallModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Drops both references; call it only once the model is finished, because
     * sendInviteRequestData also reads mContext.
     */
    public void releaseModel() {
        mContext=null;
        okSocketInner=null;
    }

    @Override
    public void sendAddUserMsg(Context ctx, Transmit transmit, int inviteType, List<TransmitUser> list) {
        // Sent under code 37; if sendAddRequestData rejects a contact, the bytes handed over are
        // zero-length.
        okSocketInner.sendToServer(37,sendAddRequestData(ctx,transmit,inviteType,list));
    }

    @Override
    public void sendAcceptMsg(Transmit ContanctInfo) {

    }
    /**
     * Accepts the pending call: the loop does not break, so when several entries have talking type
     * 19 the last one wins; nothing is sent if none match.
     */
    @Override
    public void answerOk(){
        // Placeholder that is only used if the loop finds a match, guarded by isFind.
        Transmit ContanctInfo=new Transmit();
        boolean isFind=false;
        for (int j = 0; j < OkSocketInner.mTransmitList.size(); j++) {
            Transmit item = OkSocketInner.mTransmitList.get(j);
            if (item.getTalkingType() == 19) {
                ContanctInfo = item;
                isFind=true;
            }
        }
        if (isFind) {
            // Entries with invite type 62 are never accepted here; sendAcceptRequestData applies
            // the same test, so its zero-length fallback is not reached from this path.
            if(ContanctInfo.getInviteType()!=62){
                // The entry's stored SPS and PPS data go with the request; video coding is
                // attached only when both are non-null.
                okSocketInner.sendToServer(12, sendAcceptRequestData(ContanctInfo, ContanctInfo.getSpsData(), ContanctInfo.getPpsData()));
            }
        }
    }

    @Override
    public void sendTransferMsg(String voiceMail, String value) {

    }

    @Override
    public void sendSwitchMsg(Transmit transmit, int videoType) {
        okSocketInner.sendToServer(39,sendSwitchingInviteData(transmit,videoType));
    }

    @Override
    public void checkOnline() {
        // Heartbeat payload sent through the click variant with an extra short argument of 11.
        okSocketInner.sendToServerForClick(2,MessageUtils.heartBeatData(),(short) 11);
    }

    @Override
    public void sendByeMsg(Transmit ContanctInfo) {
        // Termination request built by sendByeUserData from the given call, sent under code 14
        // like the reject path.
        okSocketInner.sendToServerForClick(14,sendByeUserData(ContanctInfo));
    }

    @Override
    public void sendSwitchVideoByeMsg(Transmit ContanctInfo) {

    }

    @Override
    public void sendChangeAudioMsg(Transmit ContanctInfo) {

    }

    @Override
    public void sendDialogHeartMsg(String inviteId, String me) {

    }

    @Override
    public void sendCancelForbidUserMsg(Transmit transmit, TransmitUser mTransmitUser) {

    }

    @Override
    public void answerReject() {
        // All reject logic, including list removal and UI refresh, lives in newCallReject.
        newCallReject();
    }

    @Override
    public void sendInviteMsg(int inviteType, List<TransmitUser> list) {
        // Uses the stored context; sendInviteRequestData also appends a new caller entry to the
        // shared list before these bytes are sent.
        okSocketInner.sendToServer(8,sendInviteRequestData(mContext,inviteType,list));
    }

    @Override
    public void sendHoldMsg(String inviteId) {

    }

    @Override
    public void sendRestoreMsg(Transmit ContanctInfo) {

    }

    @Override
    public void sendSwitchVideoAcceptMsg(Transmit ContanctInfo) {

    }

    @Override
    public void sendSwitchVideoMsg(Transmit ContanctInfo) {

    }

    @Override
    public void sendDtmfRequestMsg(Transmit ContanctInfo, String keypad) {

    }

    @Override
    public void sendForbidMsg(Transmit item, TransmitUser m) {

    }

    /**
     * Builds the same termination request as sendByeUserData, but only for invite types 0x3c to
     * 0x3e (60 to 62 decimal); a null transmit id or any other type yields a zero-length array.
     */
    private byte[] sendNewCallByeData(Transmit transmit){
        String TransmitId=transmit.getTransmitId();
        if (TransmitId != null) {
            ConversationInteractive.ConversationTerminationRequest.Builder builder;
            switch (transmit.getInviteType()) {
                case 0x3c:
                case 0x3d:
                case 0x3e:
                    builder = ConversationInteractive.ConversationTerminationRequest.newBuilder();
                    builder.setCurrentCallUniqueIdentification(transmit.getTransmitId());
                    builder.setLeaderUniqueIdentification(transmit.getLeaderId());
                    builder.setCallee(transmit.getUserMe());
                    builder.setLeader(transmit.getUserCaller());
                    InteractiveOuterClass.Interactive.Builder be = InteractiveOuterClass.Interactive.newBuilder();
                    be.setConversationTerminationRequest(builder.build());
                    byte[] data = MessageUtils.newMsg(Command.ServerCommand.Conversation_Termination_Request, be.build()).toByteArray();
                    return data ;
                default:
                    // 其它类型没有可发送的挂断消息
                    return "".getBytes();
            }
        }
        return "".getBytes();
    }
    /**
     * Rejects the first entry with talking type 19. Invite types 60 and 61 get their request from
     * sendByeUserData and type 62 from sendNewCallByeData, both under code 14; other types send
     * nothing, yet the entry is still removed and the UI refreshed. If the matched entry has no
     * transmit id, nothing is sent and it stays in the list.
     */
    private void newCallReject() {
        String TransmitId = null;
        Transmit transmit = null;
        // Declared outside the loop so that after the break it still holds the index of the
        // matched entry for removal.
        int i=0;//所操作的对象
        for (; i < OkSocketInner.mTransmitList.size(); i++) {
            transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 19) {
                TransmitId = transmit.getTransmitId();
                break;
            }
        }

        if (TransmitId != null) {
            switch (transmit.getInviteType()) {
                case 60:
                case 61:
                    okSocketInner.sendToServerForClick(14,sendByeUserData(transmit));
                    break;
                case 62:
                    okSocketInner.sendToServerForClick(14,sendNewCallByeData(transmit));
                    break;
                default:
                    break;
            }
            if (i != -1) {
                // Removal happens before the refresh so the redrawn UI already sees the shortened
                // list.
                OkSocketInner.mTransmitList.remove(i);//删除拒绝的一路
                OkSocketInner.dialogHandler(REFRESH_UI_CODE);//刷新各路UI
            }
        }
    }
    /**
     * Builds the channel request that accepts a call. The callee address starts from getUserMe and
     * gets the current device id from the stored connection record; if that record fails to parse,
     * the stack trace is printed and the original device id is kept.
     */
    private byte[] sendAcceptRequestData(Transmit selfTransmitId, byte[] spsData, byte[] ppsData) {
        InteractiveOuterClass.Interactive.Builder be = null;
        if(selfTransmitId.getInviteType()!=62){
            ConversationInteractive.ConversationChannelRequest.Builder builder = ConversationInteractive.ConversationChannelRequest.newBuilder();
            builder.setLeaderUniqueIdentification(selfTransmitId.getLeaderId());
            builder.setCurrentCallUniqueIdentification(selfTransmitId.getTransmitId());
            TelephoneAddress.TelAddress user = selfTransmitId.getUserMe();
            ConnectionOuterClass.Connection localInstanceEntities = null;
            try {
                localInstanceEntities = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(mContext));
                user = user.toBuilder().setUniqueIdentificationCurrentDevice(localInstanceEntities.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification()).build();
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            builder.setCallee(user);
            if (spsData != null && ppsData != null) {
                TelephoneAddress.VideoEnCoding.Builder be2 = TelephoneAddress.VideoEnCoding.newBuilder();
                be2.setSpsData(ByteString.copyFrom(spsData));
                be2.setPpsData(ByteString.copyFrom(ppsData));
                // Replaces the callee set just above with a copy carrying the SPS/PPS video
                // coding, so both parameters must be present for video data to be sent.
                builder.setCallee(user.toBuilder().setVideoCoding(be2));
            }
            be = InteractiveOuterClass.Interactive.newBuilder();
            be.setConversationChannelRequest(builder);
        }
        if(be!=null){
            // Reached only when invite type is not 62; otherwise be stays null and a zero-length
            // array is returned.
            return MessageUtils.newMsg(Command.ServerCommand.Conversation_Channel_Request, be.build()).toByteArray();
        }else{
            return "".getBytes();
        }
    }
    /**
     * Builds the transfer-equipment request for an existing call, passing videoType as the raw
     * device type value alongside the call, leader and own address.
     */
    private byte[] sendSwitchingInviteData(Transmit item, int videoType) {
        InteractiveOuterClass.Interactive.Builder be;
        ConversationInteractive.ConversationInitiateTransferEquipmentRequest.Builder builder;
        builder = ConversationInteractive.ConversationInitiateTransferEquipmentRequest.newBuilder();
        builder.setDeviceTypeValue(videoType);
        builder.setCallee(item.getUserMe());
        builder.setLeaderUniqueIdentification(item.getLeaderId());
        builder.setCurrentCallUniqueIdentification(item.getTransmitId());

        be = InteractiveOuterClass.Interactive.newBuilder();
        be.setConversationInitiateTransferEquipmentRequest(builder.build());
        byte[] data = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Transfer_Equipment_Request, be.build()).toByteArray();

        return data;
    }
    /**
     * Builds the outgoing call request. The leader address combines the stored name and domain
     * from preferences with user and device ids from the connection record. Each contact becomes a
     * callee whose dialing form depends on its number type. A contact of type 2 that isEmpty
     * reports as the user itself, or any type other than 2, 4 or 5, aborts with a zero-length
     * array before the shared list is touched.
     */
    private byte[] sendInviteRequestData(Context context, int call, List<TransmitUser> list) {
        try {
            boolean pd;
            Transmit ContanctInfo = new Transmit();
            String myName = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
            String domain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");
            ConversationInteractive.ConversationInitiateCallRequest.Builder builder = ConversationInteractive.ConversationInitiateCallRequest.newBuilder();
            TelephoneAddress.TelAddress.Builder myInviteInfo = TelephoneAddress.TelAddress.newBuilder();
            myInviteInfo.setSelvetor(myName);
            myInviteInfo.setDomain(domain);
            myInviteInfo.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);

            ConnectionOuterClass.Connection localInstanceEntities = null;
            localInstanceEntities = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(context));
            myInviteInfo.setUniqueIdentificationUser(localInstanceEntities.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification());
            myInviteInfo.setUniqueIdentificationCurrentDevice(localInstanceEntities.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification());
            builder.setLeader(myInviteInfo);
            builder.setCallTypeValue(call);
            // One builder is reused across contacts; build() takes a snapshot each time, and every
            // iteration sets account, domain and dialing form again, so no field carries over.
            TelephoneAddress.TelAddress.Builder remoteNumber = TelephoneAddress.TelAddress.newBuilder();
            for (int i = 0; i < list.size(); i++) {
                remoteNumber.setSelvetor(list.get(i).getAccount());
                remoteNumber.setDomain(list.get(i).getDomain());
                TransmitUser contactInfo = list.get(i);
                switch (contactInfo.getNumberType()) {
                    case 2:
                        // A type-2 contact without a domain skips the self check and is dialed in
                        // Selvetor form directly.
                        if (!TextUtils.isEmpty(contactInfo.getDomain())) {
                            pd = EntityUtils.isMyself(context, contactInfo.getAccount(), contactInfo.getDomain());
                            if (pd) {
                                ToastUtils.showToast(context, context.getResources().getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                                return "".getBytes();
                            } else {
                                remoteNumber.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                            }
                        } else {
                            remoteNumber.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                        }
                        break;
                    case 5:
                        remoteNumber.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_External);
                        break;
                    case 4:
                        remoteNumber.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Inside);
                        break;
                    default:
                        return "".getBytes();
                }

                builder.addCallee(remoteNumber.build());
            }

            // Large or larger screen layouts give 3, smaller ones 2; with a clock of 1234 ms a
            // large screen yields the invite id "1234@3".
            boolean isLargeScreen = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            int screenLayoutSize = isLargeScreen ? 3 : 2; // 屏幕尺寸类型
            String inviteId = System.currentTimeMillis() + "@" + String.valueOf(screenLayoutSize);
            ContanctInfo.setInviteId(inviteId);
            ContanctInfo.setCaller(true);
            ContanctInfo.setUserList(list);
            builder.setInviteId(inviteId);
            InteractiveOuterClass.Interactive.Builder be = InteractiveOuterClass.Interactive.newBuilder();
            be.setConversationInitiateCallRequest(builder);
            InteractiveOuterClass.Interactive interactive = be.build();
            // The new caller entry is appended only after the request has been fully built, so a
            // failed parse or a rejected contact leaves the list unchanged.
            OkSocketInner.mTransmitList.add(ContanctInfo);
            byte[] data = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Call_Request, interactive).toByteArray();
            return data;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return "".getBytes();
    }
    /**
     * Builds the request that adds participants to a running call, led by the call's caller
     * address. Every contact is first checked against the user's own account, and a match shows
     * the format-error toast and aborts; account and domain are lowercased. Callee is set rather
     * than added, so each iteration replaces the last and the message carries only the final
     * contact.
     */
    private byte[] sendAddRequestData(Context context, Transmit transmit, int callType, List<TransmitUser> list) {
        ConversationInteractive.ConversationInitiateCallNewClientRequest.Builder builder = ConversationInteractive.ConversationInitiateCallNewClientRequest.newBuilder();
        builder.setLeader(transmit.getUserCaller());//发起人
        for (int i = 0; i < list.size(); i++) {
            TransmitUser contactInfo = list.get(i);
            boolean pd = EntityUtils.isMyself(context, contactInfo.getAccount(), contactInfo.getDomain());
            if (pd) {
                ToastUtils.showToast(context, context.getResources().getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);

                return "".getBytes();
            }
            TelephoneAddress.TelAddress.Builder builder3 = null;
            builder3 = TelephoneAddress.TelAddress.newBuilder();
            builder3.setSelvetor(contactInfo.getAccount().toLowerCase());
            builder3.setDomain(contactInfo.getDomain().toLowerCase());
            // Same number-type mapping as sendInviteRequestData: 2 gives Selvetor form after a
            // second self check, 5 gives External, 4 gives Inside, and anything else aborts.
            switch (contactInfo.getNumberType()) {
                case 2:
                    if (!TextUtils.isEmpty(contactInfo.getDomain())) {
                        pd = EntityUtils.isMyself(context, contactInfo.getAccount(), contactInfo.getDomain());
                        if (pd) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.app_call_number_format_error), Toast.LENGTH_SHORT);
                            return "".getBytes();
                        } else {
                            builder3.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                        }
                    } else {
                        builder3.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                    }
                    break;
                case 5:
                    builder3.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_External);
                    break;
                case 4:
                    builder3.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Inside);
                    break;
                default:
                    return "".getBytes();
            }
            builder.setCallee(builder3.build());//被呼叫人
        }
        builder.setCallTypeValue(callType);
        // Identifies the existing call by its transmit id and the sender by its own user id from
        // getUserMe.
        builder.setCurrentCallUniqueIdentification(transmit.getTransmitId());
        builder.setSelfUniqueIdentification(transmit.getUserMe().getUniqueIdentificationUser());
        InteractiveOuterClass.Interactive.Builder be = InteractiveOuterClass.Interactive.newBuilder();
        be.setConversationInitiateCallNewClientRequest(builder.build());
        byte[] data = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Call_New_Client_Request, be.build()).toByteArray();

        return data;
    }
    /**
     * Termination request naming the call, its leader id, the user's own address as callee and the
     * caller's address as leader; used by sendByeMsg and for invite types 60 and 61 in
     * newCallReject.
     */
    private byte[] sendByeUserData(Transmit transmit) {
        ConversationInteractive.ConversationTerminationRequest.Builder builder;
        builder = ConversationInteractive.ConversationTerminationRequest.newBuilder();
        builder.setCurrentCallUniqueIdentification(transmit.getTransmitId());
        builder.setLeaderUniqueIdentification(transmit.getLeaderId());
        builder.setCallee(transmit.getUserMe());
        builder.setLeader(transmit.getUserCaller());
        InteractiveOuterClass.Interactive.Builder be = InteractiveOuterClass.Interactive.newBuilder();
        be.setConversationTerminationRequest(builder.build());
        byte[] data = MessageUtils.newMsg(Command.ServerCommand.Conversation_Termination_Request, be.build()).toByteArray();

        return data;
    }
}
