/*
 * Contract for sending separate video and audio RTP data items of type T.
 */
package com.ixronor.selvetor.myinterface;

public interface TalkingRtpInterface<T> {
    void sendVideoRtpData(T t);

    void sendAudioRtpData(T t);

}
