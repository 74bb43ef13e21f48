/*
 * Gson model of a reply with a status flag and a message; an absent status reads false.
 */
package com.galrevio.elshabah.model.db.worker.password;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {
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
