/*
 * Reads and writes typed values in the private SharedPreferences file EntityUtils.SP_CONNECT_NET.
 * The type string picks which typed getter or setter is used. The same key must therefore be read
 * with the type it was written with.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写工具，文件为 sp_connect_net
 * type 为 EntityUtils.STRING / INTEGER / BOOLEAN / LONG / FLOAT
 */
public class SharedPreferencesUtils {

    /**
     * 保存数据
     */
    public static void setParam(Context context, String key, String type, Object object) {
        // Both methods open the same file in MODE_PRIVATE, so every key lives in one shared
        // namespace.
        SharedPreferences sp = context.getSharedPreferences(EntityUtils.SP_CONNECT_NET, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Types are compared with equals against the EntityUtils constants. An unknown type writes
        // nothing, but commit() still runs.
        if (EntityUtils.STRING.equals(type)) {
            editor.putString(key, (String) object);
        } else if (EntityUtils.INTEGER.equals(type)) {
            // Casting through Number accepts Integer, Long, Double and so on. intValue()
            // truncates, so 3.9 is stored as 3 and 5000000000L wraps around.
            editor.putInt(key, ((Number) object).intValue());
        } else if (EntityUtils.BOOLEAN.equals(type)) {
            // The object must be a Boolean here. A null object fails when it is unboxed.
            editor.putBoolean(key, (Boolean) object);
        } else if (EntityUtils.LONG.equals(type)) {
            editor.putLong(key, ((Number) object).longValue());
        } else if (EntityUtils.FLOAT.equals(type)) {
            editor.putFloat(key, ((Number) object).floatValue());
        }
        // commit() writes synchronously on the calling thread, so the value is on disk when
        // setParam returns.
        editor.commit();
    }

    /**
     * 读取数据，返回对应类型的包装值
     */
    public static Object getParam(Context context, String key, String type, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(EntityUtils.SP_CONNECT_NET, Context.MODE_PRIVATE);
        if (EntityUtils.STRING.equals(type)) {
            // SharedPreferences throws ClassCastException if the key was stored with a different
            // type than the one requested.
            return sp.getString(key, (String) defaultObject);
        } else if (EntityUtils.INTEGER.equals(type)) {
            return sp.getInt(key, ((Number) defaultObject).intValue());
        } else if (EntityUtils.BOOLEAN.equals(type)) {
            // defaultObject must be a non-null value matching the type, because it is cast and,
            // for the numeric and boolean cases, unboxed.
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (EntityUtils.LONG.equals(type)) {
            return sp.getLong(key, ((Number) defaultObject).longValue());
        } else if (EntityUtils.FLOAT.equals(type)) {
            return sp.getFloat(key, ((Number) defaultObject).floatValue());
        }
        // An unrecognised type returns null, regardless of defaultObject.
        return null;
    }
}
