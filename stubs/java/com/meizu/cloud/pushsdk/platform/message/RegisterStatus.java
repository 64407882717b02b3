// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message.RegisterStatus): the result of a
// registration, carrying the push id.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {

    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }

    @Override
    public String toString() {
        return "RegisterStatus{pushId=" + pushId + "}";
    }
}
