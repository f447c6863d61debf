/*
 * XStream fills each field straight from the child element named by its alias, with no setters,
 * and XmlUtils drops unknown elements. All values stay text, so price and date are neither checked
 * nor converted.
 */
package com.android.custom.priceinfo.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One price record inside LifesList's Rows.
 */
@XStreamAlias("row.LifesModel")
public class Lifes {
	@XStreamAlias("strName")
	private String name;
	@XStreamAlias("strSpec")
	private String spec;
	@XStreamAlias("strUnit")
	private String unit;
	@XStreamAlias("strShopName")
	private String shopName;
	@XStreamAlias("strPrice")
	private String price;
	@XStreamAlias("strDate")
	private String date;

	public String getName() {
		return name;
	}

	public String getSpec() {
		return spec;
	}

	public String getUnit() {
		return unit;
	}

	public String getShopName() {
		return shopName;
	}

	public String getPrice() {
		return price;
	}

	public String getDate() {
		return date;
	}
}
