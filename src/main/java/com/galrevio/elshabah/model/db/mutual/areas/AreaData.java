/*
 * One area entry with a display name and an integer id, filled by Gson from keys of the same
 * names.
 */
package com.galrevio.elshabah.model.db.mutual.areas;

import com.google.gson.annotations.SerializedName;

public class AreaData {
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
