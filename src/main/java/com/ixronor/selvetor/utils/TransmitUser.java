/*
 * Holds one participant's contact details, a number type, a protobuf dialog user, a hold flag, two
 * state codes and sps/pps byte blocks, and parcels them so that a list of participants can travel
 * inside Transmit. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * sequence. Unlike userMe in Transmit, a missing or unparseable dialog user comes back as an empty
 * default DialogUser rather than null.
 */
package com.ixronor.selvetor.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import selvetor.proto.DialogOuterClass;

/**
 * ユーザ情報格納用.
 *
 */
public class TransmitUser implements Parcelable {
    private String addrbookId;
    private String displayName;
    private String companyName;
    private String number;
    private int numberType = 2;
    /**
     * Defaults to a DialogUser built with no fields set, so getDialogUser returns non-null unless
     * setDialogUser(null) has been called.
     */
    private DialogOuterClass.DialogUser dialogUser = DialogOuterClass.DialogUser.newBuilder().build();
    private boolean holdPassive = false; // true: hold中 false: resume中
    private int userState = 101;
    private int userTalkingState = 201;
    private byte[] spsData; // sps情報
    private byte[] ppsData; // pps情報

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout and must match the read order in createFromParcel
        // field for field.
        dest.writeString(addrbookId);
        dest.writeString(displayName);
        dest.writeString(companyName);
        dest.writeString(number);
        dest.writeInt(numberType);
        // A null dialogUser is written as a null array. The reader then keeps its default, so null
        // becomes an empty DialogUser after a round trip.
        dest.writeByteArray(dialogUser != null ? dialogUser.toByteArray() : null);
        // Written as a 1/0 byte. The reader treats any nonzero byte as true.
        dest.writeByte((byte)(holdPassive ? 1 : 0));
        dest.writeInt(userState);
        dest.writeInt(userTalkingState);
        dest.writeByteArray(spsData);
        dest.writeByteArray(ppsData);
    }

    public static final Creator<TransmitUser> CREATOR = new Creator<TransmitUser>() {
        @Override
        public TransmitUser createFromParcel(Parcel in) {
            // A fresh instance holds the field defaults. Every field is overwritten from the
            // parcel, except dialogUser when its bytes are null or cannot be parsed.
            TransmitUser transmitUser = new TransmitUser();
            transmitUser.addrbookId = in.readString();
            transmitUser.displayName = in.readString();
            transmitUser.companyName = in.readString();
            transmitUser.number = in.readString();
            transmitUser.numberType = in.readInt();
            // The array is consumed whole before parsing is attempted, so holdPassive is still
            // read from the correct position even when parsing fails.
            byte[] dialogUserData = in.createByteArray();
            if (dialogUserData != null) {
                try {
                    transmitUser.dialogUser = DialogOuterClass.DialogUser.parseFrom(dialogUserData);
                } catch (InvalidProtocolBufferException e) {
                    // 解析できない場合は既定値のまま
                }
            }
            // Any nonzero byte becomes true, matching the 1/0 encoding in writeToParcel.
            transmitUser.holdPassive = (in.readByte() != 0);
            transmitUser.userState = in.readInt();
            transmitUser.userTalkingState = in.readInt();
            // createByteArray returns null when a null array was written, so null sps/pps data
            // stays null after a round trip.
            transmitUser.spsData = in.createByteArray();
            transmitUser.ppsData = in.createByteArray();
            return transmitUser;
        }

        @Override
        public TransmitUser[] newArray(int size) {
            // Called by the framework to allocate arrays for unparcelling. Its slots start as
            // null.
            return new TransmitUser[size];
        }
    };

    public String getAddrbookId() {
        return addrbookId;
    }

    public void setAddrbookId(String addrbookId) {
        this.addrbookId = addrbookId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getNumberType() {
        return numberType;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    public DialogOuterClass.DialogUser getDialogUser() {
        return dialogUser;
    }

    public void setDialogUser(DialogOuterClass.DialogUser dialogUser) {
        // Storing null here makes writeToParcel send a null array, and the rebuilt copy holds an
        // empty DialogUser instead.
        this.dialogUser = dialogUser;
    }

    public boolean isHoldPassive() {
        return holdPassive;
    }

    public void setHoldPassive(boolean holdPassive) {
        this.holdPassive = holdPassive;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public int getUserTalkingState() {
        return userTalkingState;
    }

    public void setUserTalkingState(int userTalkingState) {
        this.userTalkingState = userTalkingState;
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
        // dialogUser is printed through the protobuf message's own toString, and the byte arrays
        // are printed element by element or as null.
        return "TransmitUser{" +
        "addrbookId='" + addrbookId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", companyName='" + companyName + '\'' +
                ", number='" + number + '\'' +
                ", numberType=" + numberType +
                ", dialogUser=" + dialogUser +
                ", holdPassive=" + holdPassive +
                ", userState=" + userState +
                ", userTalkingState=" + userTalkingState +
                ", spsData=" + Arrays.toString(spsData) +
                ", ppsData=" + Arrays.toString(ppsData) +
                '}';
    }
}
