/*
 * Gson model of a worker's profile: id, name, email, username, phone, city, area and avatar. Gson
 * fills each field from the JSON key named in its annotation, and with no setters or constructor
 * the values come only from deserialization. A missing key leaves id at 0 and the string fields
 * null, so callers should expect nulls.
 */
package com.galrevio.elshabah.model.db.worker.login;

import com.google.gson.annotations.SerializedName;

public class WorkerLoginData {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("avatar")
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }
}
