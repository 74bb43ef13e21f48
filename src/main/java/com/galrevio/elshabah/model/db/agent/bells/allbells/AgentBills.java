/*
 * Holds the JSON reply from the agent invoices request as Gson reads it: a status flag plus a list
 * of invoice entries.
 */
package com.galrevio.elshabah.model.db.agent.bells.allbells;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentBills {
        @SerializedName("data")
        private List<AgentBillsData> data;
        @SerializedName("status")
        private boolean status;

        /**
         * Gson uses this empty constructor. A reply without data leaves the list null, and a reply
         * without status leaves it false.
         */
        public AgentBills() {
        }

        public AgentBills(boolean status, List<AgentBillsData> data) {
            this.status = status;
            this.data = data;
        }

        public List<AgentBillsData> getData() {
            return data;
        }

        public void setData(List<AgentBillsData> data) {
            this.data = data;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

}
