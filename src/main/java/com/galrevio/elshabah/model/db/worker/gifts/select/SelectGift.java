/*
 * Reads only the status flag of a gift selection reply, which is false when absent.
 */
package com.galrevio.elshabah.model.db.worker.gifts.select;

import com.google.gson.annotations.SerializedName;

public class SelectGift {
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
