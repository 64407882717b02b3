// Stand-in for the Gcord desk-phone SDK's handle manager: the state of the handset. This stand-in device has
// its handset on the hook (not picked up), so recording uses the hands-free source.
package cn.com.solnenor.gcordsdk;

public class HandleManager {

    private boolean handlePickedUp = false;

    public boolean isHandlePickedUp() {
        return handlePickedUp;
    }
}
