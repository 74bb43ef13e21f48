/*
 * A generic reply with a status flag and a message string, both read by Gson from keys of the same
 * names.
 */
package com.galrevio.elshabah.model.db.mutual.message;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
