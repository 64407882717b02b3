// Stand-in for the Huawei HMS Push SDK (com.huawei.hms.push.SendException): the error of an upstream
// message, with its error code.
package com.huawei.hms.push;

public class SendException extends Exception {

    private final int errorCode;

    public SendException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
