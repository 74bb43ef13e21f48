/*
 * Gson model of the client barcode check reply: a status flag and the product's name.
 */
package com.galrevio.elshabah.model.db.client.checkproduct;

import com.google.gson.annotations.SerializedName;

public class CheckProduct {
    @SerializedName("status")
    private boolean status;
    @SerializedName("product_name")
    private String product_name;

    public CheckProduct() {
    }

    public CheckProduct(boolean status, String product_name) {
        this.status = status;
        this.product_name = product_name;
    }

    /**
     * Named getStatus rather than isStatus. A false value also covers a reply with no status key.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

}
