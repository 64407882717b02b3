// Stand-in for the Gcord desk-phone SDK (cn.com.solnenor.gcordsdk.SettingAPI): the device-global settings,
// kept in memory for the life of the process.
package cn.com.solnenor.gcordsdk;

import java.util.HashMap;
import java.util.Map;

public class SettingAPI {

    private static SettingAPI instance;

    private final Map<String, Object> globalSettings = new HashMap<>();

    private SettingAPI() {
    }

    public static synchronized SettingAPI getInstance() {
        if (instance == null) {
            instance = new SettingAPI();
        }
        return instance;
    }

    public synchronized void setGlobalValue(String key, int value) {
        globalSettings.put(key, value);
    }

    public synchronized void setGlobalValue(String key, boolean value) {
        globalSettings.put(key, value);
    }

    public synchronized int getGlobalSettingIntValue(String key, int defValue) {
        Object value = globalSettings.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public synchronized boolean getGlobalSettingBooleanValue(String key, boolean defValue) {
        Object value = globalSettings.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public synchronized String getGlobalSettingStringValue(String key, String defValue) {
        Object value = globalSettings.get(key);
        return value instanceof String ? (String) value : defValue;
    }
}
