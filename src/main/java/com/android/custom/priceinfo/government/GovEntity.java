/*
 * XStream sets the five fields from the strBrand, strType, strPrice, strDetail and strDate child
 * elements of each row. A missing element leaves its field null, and every value, the date
 * included, stays text.
 */
package com.android.custom.priceinfo.government;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One procurement record inside GovEntityList's Rows.
 */
@XStreamAlias(value = "row.GovEntityModel")
public class GovEntity {
	@XStreamAlias(value = "strBrand")
	private String brand;
	@XStreamAlias(value = "strType")
	private String type;
	@XStreamAlias(value = "strPrice")
	private String price;
	@XStreamAlias(value = "strDetail")
	private String detail;
	@XStreamAlias(value = "strDate")
	private String date;

	public String getBrand() {
		return brand;
	}
	public String getType() {
		return type;
	}
	public String getPrice() {
		return price;
	}
	public String getDetail() {
		return detail;
	}
	public String getDate() {
		return date;
	}
}
