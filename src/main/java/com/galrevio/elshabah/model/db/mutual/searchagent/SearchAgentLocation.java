/*
 * Latitude and longitude as doubles read from the location object; absent keys leave them at 0.0.
 */
package com.galrevio.elshabah.model.db.mutual.searchagent;

import com.google.gson.annotations.SerializedName;

public class SearchAgentLocation {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
