// Stand-in for the Gcord desk-phone SDK (cn.com.solnenor.gcordsdk.GcordSDK): the entry point of the device;
// gives its handle (handset) manager.
package cn.com.solnenor.gcordsdk;

public class GcordSDK {

    private static GcordSDK instance;

    private final HandleManager handleManager = new HandleManager();

    private GcordSDK() {
    }

    public static synchronized GcordSDK getInstance() {
        if (instance == null) {
            instance = new GcordSDK();
        }
        return instance;
    }

    public HandleManager getHandleManager() {
        return handleManager;
    }
}
