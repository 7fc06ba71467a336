/*
 * Holds the values of one confirm request as a Serializable bean with a getter and setter for each
 * private field and no logic of its own. Fields that are never set keep Java defaults: null for
 * strings, 0 for ints and false for the flag.
 */
package com.alvatia.bundle_server.model;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so instances can be serialized without extra handling.
 */
public class RequestConfirmModel implements Serializable {
	private String scene;
	private String subScene;
	private String providerName;
	private String sellerId;
	private String mShopId;
	private int fromType;
	private String caseTitle;
	private String brandName;
	private int type;
	private boolean isZalleVik;
	private String demandId;;
	public String getScene() {
		return scene;
	}
	public void setScene(String scene) {
		this.scene = scene;
	}
	
	public String getSellerId() {
		return sellerId;
	}
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public String getSubScene() {
		return subScene;
	}
	public void setSubScene(String subScene) {
		this.subScene = subScene;
	}
	
	public int getFromType() {
		return fromType;
	}
	public void setFromType(int fromType) {
		this.fromType = fromType;
	}
	
	public String getCaseTitle() {
		return caseTitle;
	}
	public void setCaseTitle(String caseTitle) {
		this.caseTitle = caseTitle;
	}
	/**
	 * The accessors for mShopId keep the field's lowercase m, so they are named getmShopId and
	 * setmShopId.
	 */
	public String getmShopId() {
		return mShopId;
	}
	public void setmShopId(String mShopId) {
		this.mShopId = mShopId;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The boolean getter takes the field's own name, and its setter drops the leading "is" to
	 * become setZalleVik.
	 */
	public boolean isZalleVik() {
		return isZalleVik;
	}

	public void setZalleVik(boolean isZalleVik) {
		this.isZalleVik = isZalleVik;
	}

	public String getDemandId() {
		return demandId;
	}

	public void setDemandId(String demandId) {
		this.demandId = demandId;
	}
}
