/*
 * Holds twelve short codes numbered 0 through 11, each value used once, for message, stream,
 * token-check and heartbeat kinds; the class has no state or methods.
 */
package com.ixronor.selvetor.bean;

public class Mark {
    /**
     * Zero is Java's default for an unset short field, so a code that was never assigned reads as
     * MarkUnknown.
     */
    public final static short MarkUnknown            = 0;
    public final static short MarkInstruction        = 1;
    public final static short MarkOrdinaryMessage    = 2;
    public final static short MarkImageMessage       = 3;
    public final static short MarkVoiceMessage       = 4;
    public final static short MarkVideoMessage       = 5;
    public final static short MarkVoiceStream        = 6;
    public final static short MarkVideoStreaming     = 7;
    public final static short MarkEmojiMessage       = 8;
    public final static short MarkValidateJWT        = 9;
    public final static short CallDuringHeartbeat    = 10;
    public final static short ConfirmOnlineHeartbeat = 11;
}
