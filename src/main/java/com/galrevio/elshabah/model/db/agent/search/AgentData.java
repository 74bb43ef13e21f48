/*
 * One agent search result as Gson reads it: the agent's details nested under "agent" and a
 * "distance" number.
 */
package com.galrevio.elshabah.model.db.agent.search;

import com.google.gson.annotations.SerializedName;

public class AgentData {
    @SerializedName("agent")
	private AgentDetails agent;

    /**
     * Stays 0.0 when the reply has no distance key, because a primitive double cannot hold null.
     */
    @SerializedName("distance")
	private double distance;

    public AgentData() {
    }

    public AgentData(AgentDetails agent, double distance) {
        this.agent = agent;
        this.distance = distance;
    }

    public AgentDetails getAgent() {
        return agent;
    }

    public void setAgent(AgentDetails agent) {
        this.agent = agent;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
