/*
 * Reads only the status flag of a location update reply, which is false when absent.
 */
package com.galrevio.elshabah.model.db.worker.location;

import com.google.gson.annotations.SerializedName;

public class UpdateLocation {
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
