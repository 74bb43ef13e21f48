/*
 * Reads a worker login reply: the status flag, the api_token string and a nested WorkerLoginData
 * object, each null or false when its key is missing.
 */
package com.galrevio.elshabah.model.db.worker.login;

import com.google.gson.annotations.SerializedName;

public class WorkerLogin {
    @SerializedName("status")
    private boolean status;
    @SerializedName("api_token")
    private String api_token;
    @SerializedName("data")
    private WorkerLoginData data;

    public boolean getStatus() {
        return status;
    }

    public String getApi_token() {
        return api_token;
    }

    public WorkerLoginData getData() {
        return data;
    }
}
