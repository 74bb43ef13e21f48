/*
 * Holds one invoice entry as Gson reads it from JSON, with each field filled from the key named in
 * its SerializedName annotation and exposed through a getter. Amounts and the date stay strings,
 * so any arithmetic or formatting needs parsing first.
 */
package com.galrevio.elshabah.model.db.agent.bells.allbells;

import com.google.gson.annotations.SerializedName;

public class AgentBillsData {
    @SerializedName("invoice_date")
    private String invoice_date;
    @SerializedName("type")
    private String type;
    @SerializedName("invoice_no")
    private String invoice_no;
    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("discount")
    private String discount;
    @SerializedName("total")
    private String total;
    /**
     * A missing id key leaves this at 0.
     */
    @SerializedName("id")
    private int id;

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getType() {
        return type;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    public int getId() {
        return id;
    }
}
