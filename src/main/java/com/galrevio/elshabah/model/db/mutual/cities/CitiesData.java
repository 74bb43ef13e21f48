/*
 * One city entry holding a name and an integer id, which Gson leaves at 0 if the key is missing.
 */
package com.galrevio.elshabah.model.db.mutual.cities;

import com.google.gson.annotations.SerializedName;

public class CitiesData {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
