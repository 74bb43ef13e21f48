/*
 * Holds the settings strings Gson reads from the data object: the about and polices texts, phone
 * and mail, and three social links. Each field name matches its JSON key exactly, so a renamed key
 * needs the annotation changed as well.
 */
package com.galrevio.elshabah.model.db.mutual.settings;

import com.google.gson.annotations.SerializedName;

public class SettingsData {
    @SerializedName("about")
    private String about;
    @SerializedName("polices")
    private String polices;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mail")
    private String mail;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("instagram")
    private String instagram;

    public String getAbout() {
        return about;
    }

    public String getPolices() {
        return polices;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }
}
