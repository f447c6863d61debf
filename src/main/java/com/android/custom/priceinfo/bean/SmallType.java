/*
 * XStream mapping for one sub-category row, tagged row.TypeModel, holding its id and name as
 * strings; Type collects these in its Rows list.
 */
package com.android.custom.priceinfo.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("row.TypeModel")
public class SmallType {
	@XStreamAlias("intSmallTypeID")
	private String smallTypeID;
	@XStreamAlias("intSmallTypeName")
	private String smallTypeName;

	public String getSmallTypeID() {
		return smallTypeID;
	}

	public void setSmallTypeID(String smallTypeID) {
		this.smallTypeID = smallTypeID;
	}

	public String getSmallTypeName() {
		return smallTypeName;
	}

	public void setSmallTypeName(String smallTypeName) {
		this.smallTypeName = smallTypeName;
	}

}
