// Stand-in for the Vivo push SDK (com.vivo.push.model.UPSNotificationMessage): a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {

    private final long msgId;
    private final String skipContent;

    public UPSNotificationMessage(long msgId, String skipContent) {
        this.msgId = msgId;
        this.skipContent = skipContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
