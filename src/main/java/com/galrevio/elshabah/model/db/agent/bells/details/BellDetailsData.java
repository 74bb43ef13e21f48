/*
 * One line item of an invoice as Gson reads it; price and quantity stay strings, so any totals
 * need parsing first.
 */
package com.galrevio.elshabah.model.db.agent.bells.details;

import com.google.gson.annotations.SerializedName;

public class BellDetailsData {
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private String quantity;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }
}
