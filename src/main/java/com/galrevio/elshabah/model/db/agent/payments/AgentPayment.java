/*
 * Gson model of the agent payments reply: a status flag, a list of payment entries, and the old
 * and remaining values.
 */
package com.galrevio.elshabah.model.db.agent.payments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentPayment {

	@SerializedName("data")
	private List<AgentPaymentData> data;

	/**
	 * old and remaining stay as the strings the server sent; nothing here parses them as numbers.
	 */
	@SerializedName("old")
	private String old;

	@SerializedName("status")
	private boolean status;

	@SerializedName("remaining")
	private String remaining;

	public String getOld(){
		return old;
	}
	public void setOld(String old){
		this.old = old;
	}
	public boolean getStatus(){
		return status;
	}
	public void setStatus(boolean status){
		this.status = status;
	}
	public String getRemaining(){
		return remaining;
	}
	public void setRemaining(String remaining){
		this.remaining = remaining;
	}
	public List<AgentPaymentData> getData(){
		return data;
	}
	public void setData(List<AgentPaymentData> data){
		this.data = data;
	}
}
