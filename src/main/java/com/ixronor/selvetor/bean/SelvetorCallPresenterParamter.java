/*
 * Carries one mutable int video action that starts at VIDEO_ACTION_NONE and is read and written
 * through a plain getter and setter.
 */
package com.ixronor.selvetor.bean;

public class SelvetorCallPresenterParamter {
    public static final int VIDEO_ACTION_NONE = 0;
    public static final int VIDEO_ACTION_SWTICH_TO_VIDEO = 1;
    public static final int VIDEO_ACTION_SWTICH_TO_VIDEO_RCV = 2;
    private int videoAction = VIDEO_ACTION_NONE;

    public int getVideoAction() {
        return videoAction;
    }

    /**
     * The value is stored as given, with no check against the three declared constants.
     */
    public void setVideoAction(int videoAction) {
        this.videoAction = videoAction;
    }
}
