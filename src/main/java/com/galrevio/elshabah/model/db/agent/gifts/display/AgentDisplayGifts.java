/*
 * Wraps a gift list reply read by Gson: a status flag and a list of AgentDisplayGiftsData, which
 * is null when the data key is absent.
 */
package com.galrevio.elshabah.model.db.agent.gifts.display;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentDisplayGifts {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<AgentDisplayGiftsData> data;

    public boolean getStatus() {
        return status;
    }

    public List<AgentDisplayGiftsData> getData() {
        return data;
    }
}
