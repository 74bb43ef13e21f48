/*
 * Wraps the data key of a search reply as a list of SearchAgentData results.
 */
package com.galrevio.elshabah.model.db.mutual.searchagent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAgent {
    @SerializedName("data")
    private List<SearchAgentData> data;

    public List<SearchAgentData> getData() {
        return data;
    }
}
