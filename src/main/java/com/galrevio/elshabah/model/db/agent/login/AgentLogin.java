/*
 * Reads a login reply: the status flag, the api_token string and a nested AgentLoginData object,
 * each left null or false when its key is missing.
 */
package com.galrevio.elshabah.model.db.agent.login;

import com.google.gson.annotations.SerializedName;

public class AgentLogin {
    @SerializedName("status")
    private boolean status;
    @SerializedName("api_token")
    private String api_token;
    @SerializedName("data")
    private AgentLoginData data;

    public boolean getStatus() {
        return status;
    }

    public String getApi_token() {
        return api_token;
    }

    public AgentLoginData getData() {
        return data;
    }
}
