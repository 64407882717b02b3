/*
 * Holds the state of one call or intercom session (ids, caller and local addresses, the
 * participant list, connection flags, timing, state codes and media data) and lets it pass through
 * Android parcels. Callers fill it through plain setters. writeToParcel flattens every field in a
 * fixed order, and CREATOR builds a new instance by reading the same fields in the same order, so
 * the two methods must always change together. TelAddress protobuf values travel as byte arrays
 * and are rebuilt by readAddress, which TransmitUser's creator also uses. Each TransmitUser in
 * userList is written through its own Parcelable code.
 */
package com.ixronor.selvetor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obsaTra.TelephoneAddress.TelAddress;

public class Transmit implements Parcelable {
    /**
     * Starts as an empty string while the other ids start as null, but after a parcel round trip
     * it holds whatever readString returns, so null is possible if null was set.
     */
    private String transmitId = "";
    private String inviteId;
    private String internalId;
    private String leaderId;//音、视频对讲通道组队时，必需传递其中一个人的inviteId, 创建方
    private int mediaType;//见MTTerminalType

    private boolean isCaller = true;
    private int callingType = 41;
    private boolean audioCall = true;//是不是audio呼叫音频的
    /**
     * The address fields start as empty protobuf messages rather than null, so a fresh object
     * prints and parcels without special cases; a setter can still make them null.
     */
    private TelAddress userCaller = TelAddress.newBuilder().build();

    private TelAddress userMe = TelAddress.newBuilder().build();
    /**
     * The setter stores the caller's list reference as is and the getter returns that same list,
     * so edits made through either side change this object.
     */
    private List<TransmitUser> userList = new ArrayList<>();

    private int inviteType = 60;//见invite type  当前请求组队的状态，逻辑处理依赖此状态
    private String transferNum;//被转移人的号码(轮询转、直接转、广播的使用)
    private boolean talkingConnecting = false;
    private boolean switchConnecting = false;
    private boolean talking = false;
    private boolean videoTalking = false;//对讲中，视频互看，标志状态
    private int talkingType = -1;
    private long startTalkingTime = 0;

    private int userTalkingState = 201;//见userTalking type   用户状态，逻辑处理依赖此状态

    private boolean isExceptionServer = false;//通知服务器异常，IM通知

    /**
     * Both byte arrays are stored and returned without copying, so the caller and this object
     * share the same array.
     */
    private byte[] spsData;
    private byte[] ppsData;
    private int lastCommandNum; // 音视频对讲中，复位、拍照、读数、停止，最后一个cmdNum

    /**
     * CREATOR relies on this constructor and then overwrites every field, so the defaults above
     * only matter for objects built in code.
     */
    public Transmit() {
    }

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

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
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

    public boolean isAudioCall() {
        return audioCall;
    }

    public void setAudioCall(boolean audioCall) {
        this.audioCall = audioCall;
    }

    public TelAddress getUserCaller() {
        return userCaller;
    }

    public void setUserCaller(TelAddress userCaller) {
        this.userCaller = userCaller;
    }

    public TelAddress getUserMe() {
        return userMe;
    }

    public void setUserMe(TelAddress userMe) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format, because the parcel stores no names: CREATOR reads
        // in exactly this sequence, and adding, removing or reordering a field without the same
        // change there shifts every later read onto the wrong bytes.
        dest.writeString(transmitId);
        dest.writeString(inviteId);
        dest.writeString(internalId);
        dest.writeString(leaderId);
        dest.writeInt(mediaType);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isCaller ? 1 : 0));
        dest.writeInt(callingType);
        dest.writeByte((byte) (audioCall ? 1 : 0));
        // Each address is stored as its protobuf bytes; a null address is written as a null array,
        // so readAddress returns null for it.
        dest.writeByteArray(userCaller == null ? null : userCaller.toByteArray());
        dest.writeByteArray(userMe == null ? null : userMe.toByteArray());
        // Each element goes through TransmitUser.writeToParcel; a null list is also written and
        // comes back as null rather than empty.
        dest.writeTypedList(userList);
        dest.writeInt(inviteType);
        dest.writeString(transferNum);
        dest.writeByte((byte) (talkingConnecting ? 1 : 0));
        dest.writeByte((byte) (switchConnecting ? 1 : 0));
        dest.writeByte((byte) (talking ? 1 : 0));
        dest.writeByte((byte) (videoTalking ? 1 : 0));
        dest.writeInt(talkingType);
        dest.writeLong(startTalkingTime);
        dest.writeInt(userTalkingState);
        dest.writeByte((byte) (isExceptionServer ? 1 : 0));

        dest.writeByteArray(spsData);
        dest.writeByteArray(ppsData);
        dest.writeInt(lastCommandNum);
    }

    /**
     * Package-private helper shared with TransmitUser that reads one array written by
     * writeByteArray and rebuilds a TelAddress from it.
     */
    static TelAddress readAddress(Parcel source) {
        byte[] data = source.createByteArray();
        // A null array means a null address was written, so null is kept rather than being
        // replaced by an empty message.
        if (data == null) {
            return null;
        }
        try {
            return TelAddress.parseFrom(data);
        } catch (Exception e) {
            // Bytes that fail to parse become an empty message instead of an exception, so one bad
            // address does not abort the whole read; the array has already been consumed, so later
            // reads stay aligned.
            return TelAddress.newBuilder().build();
        }
    }

    public static final Parcelable.Creator<Transmit> CREATOR = new Parcelable.Creator<Transmit>() {

        @Override
        public Transmit createFromParcel(Parcel source) {
            // Every field is assigned below in the order writeToParcel used, so none keeps its
            // constructor default.
            Transmit transmit = new Transmit();
            transmit.transmitId = source.readString();
            transmit.inviteId = source.readString();
            transmit.internalId = source.readString();
            transmit.leaderId = source.readString();
            transmit.mediaType = source.readInt();
            transmit.isCaller = source.readByte() != 0;
            transmit.callingType = source.readInt();
            transmit.audioCall = source.readByte() != 0;
            transmit.userCaller = readAddress(source);
            transmit.userMe = readAddress(source);
            // Returns a new ArrayList filled through TransmitUser.CREATOR, or null when a null
            // list was written.
            transmit.userList = source.createTypedArrayList(TransmitUser.CREATOR);
            transmit.inviteType = source.readInt();
            transmit.transferNum = source.readString();
            transmit.talkingConnecting = source.readByte() != 0;
            transmit.switchConnecting = source.readByte() != 0;
            transmit.talking = source.readByte() != 0;
            transmit.videoTalking = source.readByte() != 0;
            transmit.talkingType = source.readInt();
            transmit.startTalkingTime = source.readLong();
            transmit.userTalkingState = source.readInt();
            transmit.isExceptionServer = source.readByte() != 0;

            // The two arrays and lastCommandNum close the read, matching the tail of
            // writeToParcel.
            transmit.spsData = source.createByteArray();
            transmit.ppsData = source.createByteArray();
            transmit.lastCommandNum = source.readInt();
            return transmit;
        }

        @Override
        public Transmit[] newArray(int size) {
            return new Transmit[size];
        }
    };

    /**
     * The byte arrays are printed element by element through Arrays.toString, which prints null
     * for a missing array; addresses and the user list use their own toString.
     */
    @Override
    public String toString() {
        return "Transmit{" +
                "transmitId='" + transmitId + '\'' +
                ", inviteId='" + inviteId + '\'' +
                ", internalId='" + internalId + '\'' +
                ", leaderId='" + leaderId + '\'' +
                ", mediaType=" + mediaType +
                ", isCaller=" + isCaller +
                ", callingType=" + callingType +
                ", audioCall=" + audioCall +
                ", userCaller=" + userCaller +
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
}
