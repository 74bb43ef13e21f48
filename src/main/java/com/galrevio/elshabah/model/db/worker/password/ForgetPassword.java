/*
 * Gson model holding one status flag; an absent key leaves it false.
 */
package com.galrevio.elshabah.model.db.worker.password;

import com.google.gson.annotations.SerializedName;

public class ForgetPassword {
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
