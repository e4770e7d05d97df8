/*
 * Stores every value as its string form in a private preferences file of the given name and reads
 * it back as a String.
 */
package com.jm.core.common.tools.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取(按字符串保存)
 */
public class SharedPreferencesTool {

    private SharedPreferences sp;

    public SharedPreferencesTool(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setParam(String key, Object value) {
        // E.g. 5 is stored as "5" and true as "true"; apply writes to disk asynchronously.
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public Object getParam(String key, Object defaultValue) {
        // The result is always a String, even for the default, so callers parse numbers or
        // booleans themselves; a null default becomes "null".
        return sp.getString(key, String.valueOf(defaultValue));
    }
}
