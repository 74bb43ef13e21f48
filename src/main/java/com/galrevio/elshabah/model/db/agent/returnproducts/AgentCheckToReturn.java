/*
 * Reads a return check reply: the status flag and product_name, which stays null when the reply
 * omits it.
 */
package com.galrevio.elshabah.model.db.agent.returnproducts;

import com.google.gson.annotations.SerializedName;

public class AgentCheckToReturn {
    @SerializedName("status")
    private boolean status;
    @SerializedName("product_name")
    private String product_name;

    public boolean getStatus() {
        return status;
    }

    public String getProduct_name() {
        return product_name;
    }
}
