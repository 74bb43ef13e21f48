/*
 * One search result: name, phone, type and avatar as strings, an integer id, and a nested
 * SearchAgentLocation read from the location object. A missing location key makes getLocation
 * return null, so reading coordinates needs a null check.
 */
package com.galrevio.elshabah.model.db.mutual.searchagent;

import com.google.gson.annotations.SerializedName;

public class SearchAgentData {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("type")
    private String type;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("id")
    private int id;
    @SerializedName("location")
    private SearchAgentLocation location;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public SearchAgentLocation getLocation() {
        return location;
    }
}
