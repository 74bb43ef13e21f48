/*
 * Maps the JSON key data onto areaData, a list of AreaData entries.
 */
package com.galrevio.elshabah.model.db.mutual.areas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Areas {
    @SerializedName("data")
    private List<AreaData> areaData;

    public List<AreaData> getAreaData() {
        return areaData;
    }
}
