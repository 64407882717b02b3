/*
 * Holds one mutable audio-call flag, true until setAudioCall changes it.
 */
package com.ixronor.selvetor.bean;

public class SelvetorCallViewParameter {
    private boolean isAudioCall = true;

    public boolean isAudioCall() {
        return isAudioCall;
    }

    public void setAudioCall(boolean audioCall) {
        isAudioCall = audioCall;
    }
}
