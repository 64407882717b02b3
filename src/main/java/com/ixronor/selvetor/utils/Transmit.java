/*
 * Carries a set of call-related state values (identifiers, caller, three-way, audio/video and
 * connection flags, state codes, the local dialog user, the participant list and the sps/pps byte
 * blocks) and lets them cross component or process boundaries as a Parcelable. The getters and
 * setters read and replace the fields directly, with no checks. writeToParcel flattens the fields
 * in a fixed sequence, and CREATOR.createFromParcel builds a new instance by reading that same
 * sequence back. Participants are TransmitUser objects, which are written and rebuilt through
 * TransmitUser's own parcel methods inside the list.
 */
package com.ixronor.selvetor.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import selvetor.proto.DialogOuterClass;

public class Transmit implements Parcelable {
    /**
     * Starts as an empty string rather than null, so toString shows '' until it is set. After
     * unparcelling it holds whatever readString returns, which is null if null was written.
     */
    private String transmitId = "";
    private String inviteId;
    private int internalId;
    private int mediaType;
    private boolean isCaller = true; // 発信者かどうか
    private int callingType = 41; // 稼働種別を識別するためのもの
    private boolean threeWayCalling = false; // 3者通話中かどうか
    private boolean audioCall = true; // 音声媒体かどうか
    private DialogOuterClass.DialogUser userMe; // 自分
    /**
     * Starts as an empty mutable list. getUserList returns this same list and setUserList stores
     * the caller's list as given, so changes made through either reference change this object's
     * participants.
     */
    private List<TransmitUser> userList = new ArrayList<>(); // 呼び出し参加ユーザ一覧
    private int inviteType = 60;
    private String transferNum; // 転送先番号
    private boolean talkingConnecting = false; // 通話確立済みかどうか
    private boolean switchConnecting = false; // 切替発着信かどうか
    private boolean talking = false; // 通話中かどうか
    private boolean videoTalking = false; // 音声のみかビデオかどうか
    private int talkingType = -1; // 呼び出し発信原因IDを識別するためのもの
    private long startTalkingTime = 0; // 通話/保留開始(会話開始)時間を識別するためのもの
    private int userTalkingState = 201; // ダイアログユーザ状態
    private boolean isExceptionServer = false; // サーバ異常発生のトランスミットかどうか
    /**
     * The sps and pps setters and getters store and hand out these arrays by reference. Changing a
     * returned array changes the data held here.
     */
    private byte[] spsData; // sps情報
    private byte[] ppsData; // pps情報
    private int lastCommandNum;

    public String getTransmitId() {
        return transmitId;
    }

    public void setTransmitId(String transmitId) {
        this.transmitId = transmitId;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public int getInternalId() {
        return internalId;
    }

    public void setInternalId(int internalId) {
        this.internalId = internalId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isCaller() {
        return isCaller;
    }

    public void setCaller(boolean caller) {
        isCaller = caller;
    }

    public int getCallingType() {
        return callingType;
    }

    public void setCallingType(int callingType) {
        this.callingType = callingType;
    }

    public boolean isThreeWayCalling() {
        return threeWayCalling;
    }

    public void setThreeWayCalling(boolean threeWayCalling) {
        this.threeWayCalling = threeWayCalling;
    }

    public boolean isAudioCall() {
        return audioCall;
    }

    public void setAudioCall(boolean audioCall) {
        this.audioCall = audioCall;
    }

    public DialogOuterClass.DialogUser getUserMe() {
        return userMe;
    }

    public void setUserMe(DialogOuterClass.DialogUser userMe) {
        this.userMe = userMe;
    }

    public List<TransmitUser> getUserList() {
        return userList;
    }

    public void setUserList(List<TransmitUser> userList) {
        this.userList = userList;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public boolean isTalkingConnecting() {
        return talkingConnecting;
    }

    public void setTalkingConnecting(boolean talkingConnecting) {
        this.talkingConnecting = talkingConnecting;
    }

    public boolean isSwitchConnecting() {
        return switchConnecting;
    }

    public void setSwitchConnecting(boolean switchConnecting) {
        this.switchConnecting = switchConnecting;
    }

    public boolean isTalking() {
        return talking;
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }

    public boolean isVideoTalking() {
        return videoTalking;
    }

    public void setVideoTalking(boolean videoTalking) {
        this.videoTalking = videoTalking;
    }

    public int getTalkingType() {
        return talkingType;
    }

    public void setTalkingType(int talkingType) {
        this.talkingType = talkingType;
    }

    public long getStartTalkingTime() {
        return startTalkingTime;
    }

    public void setStartTalkingTime(long startTalkingTime) {
        this.startTalkingTime = startTalkingTime;
    }

    public int getUserTalkingState() {
        return userTalkingState;
    }

    public void setUserTalkingState(int userTalkingState) {
        this.userTalkingState = userTalkingState;
    }

    public boolean isExceptionServer() {
        return isExceptionServer;
    }

    public void setExceptionServer(boolean exceptionServer) {
        isExceptionServer = exceptionServer;
    }

    public int getLastCommandNum() {
        return lastCommandNum;
    }

    public void setLastCommandNum(int lastCommandNum) {
        this.lastCommandNum = lastCommandNum;
    }

    public byte[] getSpsData() {
        return spsData;
    }

    public void setSpsData(byte[] spsData) {
        this.spsData = spsData;
    }

    public byte[] getPpsData() {
        return ppsData;
    }

    public void setPpsData(byte[] ppsData) {
        this.ppsData = ppsData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte or the text null, and userList prints each participant
        // through TransmitUser.toString. With large sps/pps blocks the resulting string can be
        // long.
        return "Transmit{" +
                "transmitId='" + transmitId + '\'' +
                ", inviteId='" + inviteId + '\'' +
                ", internalId=" + internalId +
                ", mediaType=" + mediaType +
                ", isCaller=" + isCaller +
                ", callingType=" + callingType +
                ", threeWayCalling=" + threeWayCalling +
                ", audioCall=" + audioCall +
                ", userMe=" + userMe +
                ", userList=" + userList +
                ", inviteType=" + inviteType +
                ", transferNum='" + transferNum + '\'' +
                ", talkingConnecting=" + talkingConnecting +
                ", switchConnecting=" + switchConnecting +
                ", talking=" + talking +
                ", videoTalking=" + videoTalking +
                ", talkingType=" + talkingType +
                ", startTalkingTime=" + startTalkingTime +
                ", userTalkingState=" + userTalkingState +
                ", isExceptionServer=" + isExceptionServer +
                ", spsData=" + Arrays.toString(spsData) +
                ", ppsData=" + Arrays.toString(ppsData) +
                ", lastCommandNum=" + lastCommandNum +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitives, strings, byte arrays and parcelables are written, and
        // no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. createFromParcel reads the fields in exactly this
        // order, so adding, removing or reordering a write without the matching read shifts every
        // later field onto the wrong bytes.
        dest.writeString(transmitId);
        dest.writeString(inviteId);
        dest.writeInt(internalId);
        dest.writeInt(mediaType);
        // Each boolean here is packed as one byte, 1 for true and 0 for false. The reader treats
        // any nonzero byte as true.
        dest.writeByte((byte)(isCaller ? 1 : 0));
        dest.writeInt(callingType);
        dest.writeByte((byte)(threeWayCalling ? 1 : 0));
        dest.writeByte((byte)(audioCall ? 1 : 0));
        // userMe travels as its protobuf-serialized bytes. When it is null, a null array is
        // written, which the reader sees as null and skips parsing.
        dest.writeByteArray(userMe != null ? userMe.toByteArray() : null);
        // Each element is written through TransmitUser.writeToParcel. A null list is written as a
        // marker that createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(userList);
        dest.writeInt(inviteType);
        dest.writeString(transferNum);
        dest.writeByte((byte)(talkingConnecting ? 1 : 0));
        dest.writeByte((byte)(switchConnecting ? 1 : 0));
        dest.writeByte((byte)(talking ? 1 : 0));
        dest.writeByte((byte)(videoTalking ? 1 : 0));
        dest.writeInt(talkingType);
        dest.writeLong(startTalkingTime);
        dest.writeInt(userTalkingState);
        // Unlike the other flags, this one is written with writeBoolean instead of a 1/0 byte. The
        // reader must use readBoolean at the same position to stay aligned.
        dest.writeBoolean(isExceptionServer);
        dest.writeByteArray(spsData);
        dest.writeByteArray(ppsData);
        dest.writeInt(lastCommandNum);
    }

    /**
     * The Android framework finds the unparcelling logic through this public static field named
     * CREATOR, so the name and modifiers must stay as they are.
     */
    public static final Creator<Transmit> CREATOR = new Creator<Transmit>() {
        @Override
        public Transmit createFromParcel(Parcel in) {
            // The new instance starts with the field defaults, but every field is then overwritten
            // from the parcel, so defaults such as callingType 41 or inviteType 60 survive only if
            // those values were written.
            Transmit transmit = new Transmit();
            transmit.transmitId = in.readString();
            transmit.inviteId = in.readString();
            transmit.internalId = in.readInt();
            transmit.mediaType = in.readInt();
            transmit.isCaller = (in.readByte() != 0);
            transmit.callingType = in.readInt();
            transmit.threeWayCalling = (in.readByte() != 0);
            transmit.audioCall = (in.readByte() != 0);
            // createByteArray consumes the whole array before parsing is attempted. The reads that
            // follow therefore stay aligned even if the bytes turn out to be unparseable.
            byte[] userMeData = in.createByteArray();
            if (userMeData != null) {
                try {
                    transmit.userMe = DialogOuterClass.DialogUser.parseFrom(userMeData);
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable bytes leave userMe null instead of aborting the whole unparcel,
                    // the same result as when null was written.
                    transmit.userMe = null;
                }
            }
            // For example, a parcel written from a list of two participants yields a new ArrayList
            // holding two TransmitUser objects, each rebuilt by TransmitUser.CREATOR.
            transmit.userList = in.createTypedArrayList(TransmitUser.CREATOR);
            transmit.inviteType = in.readInt();
            transmit.transferNum = in.readString();
            transmit.talkingConnecting = (in.readByte() != 0);
            transmit.switchConnecting = (in.readByte() != 0);
            transmit.talking = (in.readByte() != 0);
            transmit.videoTalking = (in.readByte() != 0);
            transmit.talkingType = in.readInt();
            transmit.startTalkingTime = in.readLong();
            transmit.userTalkingState = in.readInt();
            // readBoolean pairs with the writeBoolean used for this flag on the writing side.
            transmit.isExceptionServer = in.readBoolean();
            transmit.spsData = in.createByteArray();
            transmit.ppsData = in.createByteArray();
            transmit.lastCommandNum = in.readInt();
            return transmit;
        }

        @Override
        public Transmit[] newArray(int size) {
            // Called by the framework to allocate arrays when Transmit objects are unparcelled as
            // an array. Its slots start as null.
            return new Transmit[size];
        }
    };
}
