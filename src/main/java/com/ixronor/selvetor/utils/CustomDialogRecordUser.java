/*
 * Holds one party of a dialog record: two contact-source flags, display name, company,
 * address-book id, user type, state number, number string, start time and duration. It writes
 * itself to an Android Parcel in a fixed field order, and CREATOR rebuilds it by reading that same
 * order. CustomDialogRecord parcels it for its caller entry, its "me" entry and each element of
 * its participant list.
 */
package com.ixronor.selvetor.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomDialogRecordUser implements Parcelable {
    /**
     * Both flags default to false and cross a parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean isSelvetorContacts = false;
    private boolean isPhoneContacts = false;
    private String recordDisplayName;
    private String recordCompany;
    private String recordAddrbookId;
    private int userType;
    private int stateNum;
    private String userNumber;
    private String startTime;
    private String duration;

    public boolean isSelvetorContacts() {
        return this.isSelvetorContacts;
    }

    public void setSelvetorContacts(boolean selvetorContacts) {
        this.isSelvetorContacts = selvetorContacts;
    }

    public boolean isPhoneContacts() {
        return this.isPhoneContacts;
    }

    public void setPhoneContacts(boolean phoneContacts) {
        this.isPhoneContacts = phoneContacts;
    }

    public String getRecordDisplayName() {
        return this.recordDisplayName;
    }

    public void setRecordDisplayName(String recordDisplayName) {
        this.recordDisplayName = recordDisplayName;
    }

    public String getRecordCompany() {
        return this.recordCompany;
    }

    public void setRecordCompany(String recordCompany) {
        this.recordCompany = recordCompany;
    }

    public String getRecordAddrbookId() {
        return this.recordAddrbookId;
    }

    public void setRecordAddrbookId(String recordAddrbookId) {
        this.recordAddrbookId = recordAddrbookId;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserNumber() {
        return this.userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getStateNum() {
        return this.stateNum;
    }

    public void setStateNum(int stateNum) {
        this.stateNum = stateNum;
    }

    @Override
    public String toString() {
        // A null string field prints as null inside its quotes, because Java string concatenation
        // turns null into that text.
        return "CustomDialogRecordUser{" +
                "isSelvetorContacts=" + isSelvetorContacts +
                ", isPhoneContacts=" + isPhoneContacts +
                ", recordDisplayName='" + recordDisplayName + '\'' +
                ", recordCompany='" + recordCompany + '\'' +
                ", recordAddrbookId='" + recordAddrbookId + '\'' +
                ", userType=" + userType +
                ", userNumber='" + userNumber + '\'' +
                ", startTime='" + startTime + '\'' +
                ", duration='" + duration + '\'' +
                ", stateNum=" + stateNum +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means none of the written fields are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format shared with createFromParcel: the two flags, the three
        // record strings, userType, userNumber, startTime, duration, and then stateNum. Any added
        // or moved field needs the same change on both sides.
        dest.writeByte(this.isSelvetorContacts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPhoneContacts ? (byte) 1 : (byte) 0);
        dest.writeString(this.recordDisplayName);
        dest.writeString(this.recordCompany);
        dest.writeString(this.recordAddrbookId);
        dest.writeInt(this.userType);
        dest.writeString(this.userNumber);
        dest.writeString(this.startTime);
        dest.writeString(this.duration);
        // stateNum is written last even though its field is declared before userNumber; the reader
        // depends on this position, not on declaration order.
        dest.writeInt(this.stateNum);
    }

    public static final Creator<CustomDialogRecordUser> CREATOR = new Creator<CustomDialogRecordUser>() {
        @Override
        public CustomDialogRecordUser createFromParcel(Parcel parcel) {
            // Starts from the no-argument constructor so both flags begin false, and each is then
            // overwritten from the parcel.
            CustomDialogRecordUser customDialogRecordUser = new CustomDialogRecordUser();
            // Each read mirrors one write, one for one; a nonzero byte counts as true.
            customDialogRecordUser.isSelvetorContacts = parcel.readByte() != 0;
            customDialogRecordUser.isPhoneContacts = parcel.readByte() != 0;
            customDialogRecordUser.recordDisplayName = parcel.readString();
            customDialogRecordUser.recordCompany = parcel.readString();
            customDialogRecordUser.recordAddrbookId = parcel.readString();
            customDialogRecordUser.userType = parcel.readInt();
            customDialogRecordUser.userNumber = parcel.readString();
            customDialogRecordUser.startTime = parcel.readString();
            customDialogRecordUser.duration = parcel.readString();
            // Read last because it was written last; reading it any earlier would shift every
            // value after it.
            customDialogRecordUser.stateNum = parcel.readInt();

            return customDialogRecordUser;
        }

        @Override
        public CustomDialogRecordUser[] newArray(int i) {
            // Lets the framework allocate typed arrays; every entry starts as null.
            return new CustomDialogRecordUser[i];
        }
    };
}
