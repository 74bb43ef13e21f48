/*
 * One payment record with a date, a paid amount and an id. Gson creates it through the no-argument
 * constructor, and the three-argument one builds it directly in code.
 */
package com.galrevio.elshabah.model.db.agent.payments;

import com.google.gson.annotations.SerializedName;

public class AgentPaymentData {
    @SerializedName("date")
    private String date;
    @SerializedName("paid")
    private String paid;
    @SerializedName("id")
    private int id;

    public AgentPaymentData() {
    }

    public AgentPaymentData(String date, String paid, int id) {
        this.date = date;
        this.paid = paid;
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getPaid() {
        return paid;
    }
}
