/*
 * Maps one gift entry from the agent's gift list in JSON: the gift's name and image, the
 * technician's name and phone, and an id. Gson fills each field from the JSON key given in its
 * annotation.
 */
package com.galrevio.elshabah.model.db.agent.gifts.display;

import com.google.gson.annotations.SerializedName;

public class AgentDisplayGiftsData {

	@SerializedName("gift_image")
	private String gift_image;

	@SerializedName("gift_name")
	private String gift_name;

	@SerializedName("technician_phone")
	private String technician_phone;

	@SerializedName("technician_name")
	private String technician_name;

	/**
	 * A missing id in the JSON leaves this at 0, while the String fields stay null in the same
	 * case, so 0 cannot be told apart from an absent key.
	 */
	@SerializedName("id")
	private int id;

	public String getGift_image(){
		return gift_image;
	}
	public void setGift_image(String gift_image){
		this.gift_image = gift_image;
	}
	public String getGift_name(){
		return gift_name;
	}
	public void setGift_name(String gift_name){
		this.gift_name = gift_name;
	}
	public String getTechnician_phone(){
		return technician_phone;
	}
	public void setTechnician_phone(String technician_phone){
		this.technician_phone = technician_phone;
	}
	public String getTechnician_name(){
		return technician_name;
	}
	public void setTechnician_name(String technician_name){
		this.technician_name = technician_name;
	}
	public int getId(){
		return id;
	}
	public void setId(int id){
		this.id = id;
	}
}
