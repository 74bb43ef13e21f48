/*
 * One gift entry read by Gson: points, name and image as strings and an integer id, which is left
 * at 0 when its key is missing.
 */
package com.galrevio.elshabah.model.db.worker.gifts.display;

import com.google.gson.annotations.SerializedName;

public class DisplayGiftsData {
    @SerializedName("points")
    private String points;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("id")
    private int id;

    public String getPoints() {
        return points;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
