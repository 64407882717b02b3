/*
 * Holds one dialog record (id, state and type codes, start time, duration, a caller flag, a caller
 * entry, a "me" entry and a list of participant entries) and moves it across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, rebuilding each nested CustomDialogRecordUser through its own parceling.
 * Getters and setters hand out and store the objects themselves, so callers share state with the
 * record.
 */
package com.ixronor.selvetor.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogRecord implements Parcelable {
    private String recordId;
    private int dialogRecordState;
    private int dialogRecordType;
    private String startTime;
    private String dialogDuration;

    /**
     * Defaults to false and crosses a parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isCaller = false;

    /**
     * The two user entries and the list start as empty objects, so a fresh record does not return
     * null from their getters; setters and unparceling can still store null here.
     */
    private CustomDialogRecordUser customDRCaller = new CustomDialogRecordUser();
    private CustomDialogRecordUser customDRMe = new CustomDialogRecordUser();
    private List<CustomDialogRecordUser> customDRUserList = new ArrayList<>();

    public String getRecordId() {
        return this.recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getDialogRecordState() {
        return this.dialogRecordState;
    }

    public void setDialogRecordState(int dialogRecordState) {
        this.dialogRecordState = dialogRecordState;
    }

    public int getDialogRecordType() {
        return this.dialogRecordType;
    }

    public void setDialogRecordType(int dialogRecordType) {
        this.dialogRecordType = dialogRecordType;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDialogDuration() {
        return this.dialogDuration;
    }

    public void setDialogDuration(String dialogDuration) {
        this.dialogDuration = dialogDuration;
    }

    public boolean isCaller() {
        return this.isCaller;
    }

    public void setCaller(boolean caller) {
        this.isCaller = caller;
    }

    public CustomDialogRecordUser getCustomDRCaller() {
        return this.customDRCaller;
    }

    public void setCustomDRCaller(CustomDialogRecordUser customDRCaller) {
        this.customDRCaller = customDRCaller;
    }

    public CustomDialogRecordUser getCustomDRMe() {
        return this.customDRMe;
    }

    public void setCustomDRMe(CustomDialogRecordUser customDRMe) {
        this.customDRMe = customDRMe;
    }

    public List<CustomDialogRecordUser> getCustomDRUserList() {
        // Returns the live list, so adding to or removing from it changes this record.
        return this.customDRUserList;
    }

    public void setCustomDRUserList(List<CustomDialogRecordUser> customDRUserList) {
        this.customDRUserList = customDRUserList;
    }

    @Override
    public String toString() {
        return "CustomDialogRecord{" +
                "recordId='" + recordId + '\'' +
                ", dialogRecordState=" + dialogRecordState +
                ", dialogRecordType=" + dialogRecordType +
                ", startTime='" + startTime + '\'' +
                ", dialogDuration='" + dialogDuration + '\'' +
                ", isCaller=" + isCaller +
                ", customDRCaller=" + customDRCaller +
                ", customDRMe=" + customDRMe +
                ", customDRUserList=" + customDRUserList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means none of the written fields are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. createFromParcel reads in exactly this sequence, so
        // adding, removing or reordering a field needs the same change there, or every later read
        // picks up the wrong value.
        dest.writeString(this.recordId);
        dest.writeInt(this.dialogRecordState);
        dest.writeInt(this.dialogRecordType);
        dest.writeString(this.startTime);
        dest.writeString(this.dialogDuration);
        dest.writeByte(this.isCaller ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class name ahead of each user, and readParcelable later uses
        // it with the given class loader; a null user is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.customDRCaller, flags);
        dest.writeParcelable(this.customDRMe, flags);
        // The list goes out as a count followed by each element without class names, which is why
        // the read side must use CustomDialogRecordUser.CREATOR directly; a null list reads back
        // as null.
        dest.writeTypedList(this.customDRUserList);
    }

    public static final Creator<CustomDialogRecord> CREATOR = new Creator<CustomDialogRecord>() {
        @Override
        public CustomDialogRecord createFromParcel(Parcel parcel) {
            // The default constructor first builds the default user objects and list, and the
            // reads below then replace them.
            CustomDialogRecord customDialogRecord = new CustomDialogRecord();
            customDialogRecord.recordId = parcel.readString();
            customDialogRecord.dialogRecordState = parcel.readInt();
            customDialogRecord.dialogRecordType = parcel.readInt();
            customDialogRecord.startTime = parcel.readString();
            customDialogRecord.dialogDuration = parcel.readString();
            // Any nonzero byte reads as true.
            customDialogRecord.isCaller = parcel.readByte() != 0;

            customDialogRecord.customDRCaller = parcel.readParcelable(CustomDialogRecordUser.class.getClassLoader());
            customDialogRecord.customDRMe = parcel.readParcelable(CustomDialogRecordUser.class.getClassLoader());
            customDialogRecord.customDRUserList = parcel.createTypedArrayList(CustomDialogRecordUser.CREATOR);

            return customDialogRecord;
        }

        @Override
        public CustomDialogRecord[] newArray(int i) {
            // Lets the framework allocate typed arrays; every entry starts as null.
            return new CustomDialogRecord[i];
        }
    };
}
