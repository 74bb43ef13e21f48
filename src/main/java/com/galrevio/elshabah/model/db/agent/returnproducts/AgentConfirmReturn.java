/*
 * Reads a return confirmation reply as a status flag plus a message string, each left at its
 * default when absent.
 */
package com.galrevio.elshabah.model.db.agent.returnproducts;

import com.google.gson.annotations.SerializedName;

public class AgentConfirmReturn {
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
