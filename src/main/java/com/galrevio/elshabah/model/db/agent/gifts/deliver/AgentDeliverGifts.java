/*
 * Reads only the status flag from a gift delivery reply; a missing key yields false.
 */
package com.galrevio.elshabah.model.db.agent.gifts.deliver;

import com.google.gson.annotations.SerializedName;

public class AgentDeliverGifts {
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
