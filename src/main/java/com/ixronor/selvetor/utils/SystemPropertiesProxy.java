/*
 * Reads an Android system property through reflection on the hidden android.os.SystemProperties
 * class and falls back to a default.
 */
package com.ixronor.selvetor.utils;

import java.lang.reflect.Method;

/**
 * 通过反射读取 android.os.SystemProperties
 */
public class SystemPropertiesProxy {

    /**
     * @param key 属性名，如 ro.build.hw_emui_api_level、net.dns1
     * @param def 属性不存在、为空或读取失败时的返回值
     */
    public static String getprop(String key, String def) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // This looks up the one-argument get(String) overload, so the default is applied here
            // rather than by the platform.
            Method get = systemProperties.getMethod("get", String.class);
            // The method is static, so the receiver is null.
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? def : value;
        } catch (Exception e) {
            MLog.e("SystemPropertiesProxy", "getprop " + key + " failed", e);
            return def;
        }
    }
}
