/*
 * XStream mapping for a category reply: the parent category id plus its Rows of SmallType entries.
 * The list starts empty, and setListData swaps in the given list instead of copying it.
 */
package com.android.custom.priceinfo.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

@XStreamAlias("model.ReturnRoot")
public class Type {
	@XStreamAlias("intLargeTypeID")
	private String largeTypeID;
	@XStreamAlias("Rows")
	private ArrayList<SmallType> listData = new ArrayList<SmallType>();
	public String getLargeTypeID() {
		return largeTypeID;
	}

	public void setLargeTypeID(String largeTypeID) {
		this.largeTypeID = largeTypeID;
	}

	public ArrayList<SmallType> getListData() {
		return listData;
	}

	public void setListData(ArrayList<SmallType> listData) {
		this.listData = listData;
	}

}
