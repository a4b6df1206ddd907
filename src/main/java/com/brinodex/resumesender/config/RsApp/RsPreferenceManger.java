/*
 * Wraps one private SharedPreferences file in a lazily created singleton with typed setters and
 * getters. Every setter writes through one shared editor and commits right away. When a key is
 * absent, the getters fall back to an empty string, 0 or false.
 */
package com.brinodex.resumesender.config.RsApp;

import android.content.Context;
import android.content.SharedPreferences;

public class RsPreferenceManger {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private RsPreferenceManger(Context context) {
        preferences = context.getSharedPreferences(Constant.RsPREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    private static RsPreferenceManger _instance;

    /**
     * Only the context from the first call is used; the arguments of later calls are ignored.
     */
    public static RsPreferenceManger getInstance(Context context) {
        if (_instance == null) {
            _instance = new RsPreferenceManger(context);
        }
        return _instance;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before returning, unlike apply.
        editor.commit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

}
