/*
 * Reads only the status flag of a logout reply.
 */
package com.galrevio.elshabah.model.db.mutual.logout;

import com.google.gson.annotations.SerializedName;

public class Logout {
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
