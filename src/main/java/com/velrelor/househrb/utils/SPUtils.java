/*
 * Stores and reads key/value settings in one private SharedPreferences file, reached through the
 * application context so that every context gets the same file. put chooses the typed setter from
 * the value's runtime class, removes the key on null and stores any other type as toString text.
 * get reads the raw map, so callers need not know the stored type. Every write goes through apply,
 * which commits asynchronously.
 */
package com.velrelor.househrb.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（文件 share_data）。put 按值的类型保存；get 未保存时返回默认值。
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as text. A Double 2.5 is saved as "2.5" and comes back from
            // get as that String.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * 返回保存的值；默认值是 String 时，非字符串的保存值以文本返回
     */
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = sp(context).getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        // With a String default, an Integer 10001 stored earlier comes back as "10001". With any
        // other default the stored object is returned unchanged, so the caller's cast must match
        // the stored type.
        if (defaultObject instanceof String && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value;
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
