/*
 * Wraps the single data object of a settings reply as SettingsData.
 */
package com.galrevio.elshabah.model.db.mutual.settings;

import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("data")
    private SettingsData data;

    public SettingsData getData() {
        return data;
    }
}
