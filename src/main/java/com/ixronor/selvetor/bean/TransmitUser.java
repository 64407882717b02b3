/*
 * Describes one participant of a Transmit session (address-book and display details, a TelAddress
 * for the dialog, a hold flag and two state codes) and makes it parcelable, so Transmit can carry
 * a list of them. writeToParcel and CREATOR handle the same ten fields in the same order. The
 * address goes through Transmit.readAddress, so a null address stays null and bytes that fail to
 * parse become an empty message.
 */
package com.ixronor.selvetor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import obsaTra.TelephoneAddress.TelAddress;

/**
 * Only the implicit no-argument constructor exists; CREATOR uses it and then assigns every field.
 */
public class TransmitUser implements Parcelable {
    private long addrbookId = -1;
    private String displayName;
    private String companyName;
    private String account;
    private String domain = "";
    private int numberType = 2;

    /**
     * Starts as an empty message rather than null; a null passed to setDialogUser is written as a
     * null array and read back as null.
     */
    private TelAddress dialogUser = TelAddress.newBuilder().build();
    private boolean holdPassive = false;
    private int userState = 101;//见State type

    private int userTalkingState = 201;//见userTalking type


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel field for field, because the parcel holds no names
        // or tags.
        dest.writeLong(addrbookId);
        dest.writeString(displayName);
        dest.writeString(companyName);
        dest.writeString(account);
        dest.writeString(domain);
        dest.writeInt(numberType);
        dest.writeByteArray(dialogUser == null ? null : dialogUser.toByteArray());
        // Written as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (holdPassive ? 1 : 0));
        dest.writeInt(userState);
        dest.writeInt(userTalkingState);
    }

    public static final Parcelable.Creator<TransmitUser> CREATOR = new Creator<TransmitUser>() {

        @Override
        public TransmitUser[] newArray(int size) {
            return new TransmitUser[size];
        }

        @Override
        public TransmitUser createFromParcel(Parcel source) {
            // The reads mirror writeToParcel, and each value replaces the field default, so domain
            // can end up null here if null was written, even though it starts empty.
            TransmitUser user = new TransmitUser();
            user.addrbookId = source.readLong();
            user.displayName = source.readString();
            user.companyName = source.readString();
            user.account = source.readString();
            user.domain = source.readString();
            user.numberType = source.readInt();
            // Uses the helper shared with Transmit, so this address is decoded the same way as the
            // caller and local addresses there.
            user.dialogUser = Transmit.readAddress(source);
            user.holdPassive = source.readByte() != 0;
            user.userState = source.readInt();
            user.userTalkingState = source.readInt();
            return user;
        }
    };

    public long getAddrbookId() {
        return addrbookId;
    }

    public void setAddrbookId(long addrbookId) {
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getNumberType() {
        return numberType;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    public TelAddress getDialogUser() {
        return dialogUser;
    }

    public void setDialogUser(TelAddress dialogUser) {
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

    /**
     * Builds log text for the participant; dialogUser uses the message's own toString.
     */
    @Override
    public String toString() {
        return "TransmitUser{" +
                "addrbookId='" + addrbookId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", companyName='" + companyName + '\'' +
                ", account='" + account + '\'' +
                ", domain='" + domain + '\'' +
                ", numberType=" + numberType +
                ", dialogUser=" + dialogUser +
                ", holdPassive=" + holdPassive +
                ", userState=" + userState +
                ", userTalkingState=" + userTalkingState +
                '}';
    }
}
