/*
 * Reads a worker gift list reply: a status flag, the list of DisplayGiftsData entries and a points
 * string. The list is null when the data key is missing.
 */
package com.galrevio.elshabah.model.db.worker.gifts.display;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisplayGifts {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<DisplayGiftsData> data;
    @SerializedName("points")
    private String points;

    public boolean getStatus() {
        return status;
    }

    public List<DisplayGiftsData> getData() {
        return data;
    }

    public String getPoints() {
        return points;
    }
}
