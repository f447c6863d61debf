/*
 * XStream mapping for a price-vote reply. BaseTableActivity's vote task parses it and sends it to
 * the screen's handler. It names the category pair and the yes and no counts. Like LifesList, the
 * count getters substitute "0" for a value that StringUtils.isCusEmpty treats as empty.
 */
package com.android.custom.priceinfo.bean;

import com.android.custom.priceinfo.util.StringUtils;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("model.ReturnRoot")
public class Vote {
	@XStreamAlias("intLargeTypeID")
	private String largeType;
	@XStreamAlias("intSmallTypeID")
	private String smallType;
	@XStreamAlias("intPriceVoteY")
	private String priceYes;
	@XStreamAlias("intPriceVoteN")
	private String priceNo;
	/**
	 * The accessor names end in TypeID while the fields are largeType and smallType; XStream reads
	 * and writes the fields directly.
	 */
	public String getLargeTypeID() {
		return largeType;
	}
	public void setLargeTypeID(String largeTypeID) {
		this.largeType = largeTypeID;
	}
	public String getSmallTypeID() {
		return smallType;
	}
	public void setSmallTypeID(String smallTypeID) {
		this.smallType = smallTypeID;
	}
	public String getPriceYes() {
		return StringUtils.isCusEmpty(priceYes) ? "0" : priceYes;
	}
	public void setPriceYes(String priceYes) {
		this.priceYes = priceYes;
	}
	public String getPriceNo() {
		return StringUtils.isCusEmpty(priceNo) ? "0" : priceNo;
	}
	public void setPriceNo(String priceNo) {
		this.priceNo = priceNo;
	}
	
}
