/*
 * Carries one invoice's header fields and its item lines as Gson reads them. Status, date and
 * amounts are flat fields, and the lines come as a list of BellDetailsData. When the data key is
 * absent, the list stays null, so it needs a check before iterating.
 */
package com.galrevio.elshabah.model.db.agent.bells.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentBellDetails {
    /**
     * A missing status key reads as false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("date")
    private String date;
    @SerializedName("invoice_no")
    private String invoice_no;
    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("discount")
    private String discount;
    @SerializedName("total")
    private String total;
    @SerializedName("data")
    private List<BellDetailsData> data;

    public boolean isStatus() {
        return status;
    }

    public String getDate() {
        return date;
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

    public List<BellDetailsData> getData() {
        return data;
    }
}
