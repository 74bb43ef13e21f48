/*
 * Reads the reply to a barcode check: a status flag, added_points as a string, and an integer
 * error value that stays 0 when the key is absent.
 */
package com.galrevio.elshabah.model.db.worker.barcode;

import com.google.gson.annotations.SerializedName;

public class WorkerBarcodeCheck {
    @SerializedName("status")
    private boolean status;
    @SerializedName("added_points")
    private String added_points;
    @SerializedName("error")
    private int error;

    public boolean getStatus() {
        return status;
    }

    public String getAdded_points() {
        return added_points;
    }

    public int getError() {
        return error;
    }
}
