/*
 * XStream mapping for a like-count reply: the annotations bind the XML root and its three elements
 * to string fields, and the accessors pass those fields through unchanged.
 */
package com.android.custom.priceinfo.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("model.ReturnRoot")
public class Good {
	@XStreamAlias("intLargeTypeID")
	private String largeType;
	@XStreamAlias("intSmallTypeID")
	private String smallType;
	@XStreamAlias("intIsLikeNum")
	private String likeNum;
	/**
	 * XStream binds by field, so the XML element name comes from the annotation on largeType, not
	 * from this accessor's name.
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
	public String getLikeNum() {
		return likeNum;
	}
	public void setLikeNum(String likeNum) {
		this.likeNum = likeNum;
	}
	
}
