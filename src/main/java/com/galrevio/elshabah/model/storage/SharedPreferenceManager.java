/*
 * Keeps one shared private preference file behind a single instance that is created on first use,
 * so every caller reads and writes the same key-value store. Each put call commits one value with
 * apply, which updates the in-memory map at once and writes to disk in the background. Each getter
 * returns the stored value, or the given default when the key is absent.
 */
package com.galrevio.elshabah.model.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrevio.elshabah.App;

public class SharedPreferenceManager {

    private static SharedPreferenceManager INSTANCE = null;
    private SharedPreferences mSharedPreferences;

    /**
     * The first getInstance call relies on App.getInstance() already returning the running
     * application.
     */
    private SharedPreferenceManager() {
        mSharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("com.galrevio.elshabah.preference", Context.MODE_PRIVATE);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static SharedPreferenceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SharedPreferenceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SharedPreferenceManager();
                }
            }
        }
        return INSTANCE;
    }

    public void put(String key, String value) {
        mSharedPreferences
                .edit()
                .putString(key, value)
                .apply();
    }

    public void put(String key, int value) {
        mSharedPreferences
                .edit()
                .putInt(key, value)
                .apply();
    }

    public void put(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value)
                .apply();
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    /**
     * The default is unboxed to the primitive boolean the preferences call takes, so it must not
     * be null.
     */
    public Boolean getBoolean(String key, Boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }
}
