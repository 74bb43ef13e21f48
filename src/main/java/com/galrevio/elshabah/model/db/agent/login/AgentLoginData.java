/*
 * Holds the name field from the nested login data object.
 */
package com.galrevio.elshabah.model.db.agent.login;

import com.google.gson.annotations.SerializedName;

public class AgentLoginData {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
