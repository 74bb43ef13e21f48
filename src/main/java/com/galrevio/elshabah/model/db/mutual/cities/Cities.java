/*
 * Wraps the data key of a cities reply as a list of CitiesData entries.
 */
package com.galrevio.elshabah.model.db.mutual.cities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cities {
    @SerializedName("data")
    private List<CitiesData> data;

    public List<CitiesData> getData() {
        return data;
    }
}
