/*
 * XStream-mapped root of a paged XML reply: page counters, a list of GovEntity rows, and three
 * count fields kept as strings. Each count getter returns "0" in place of a value that
 * StringUtils.isCusEmpty reports as empty, so callers can display counts without null checks.
 */
package com.android.custom.priceinfo.government;

import com.android.custom.priceinfo.util.StringUtils;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

/**
 * Element names in these aliases must match the server's XML tags exactly, or XStream leaves the
 * field at its default.
 */
@XStreamAlias(value = "model.ReturnRoot")
public class GovEntityList {

	@XStreamAlias(value = "TotalPage")
	private int totalPage;
	@XStreamAlias(value = "CurrentPage")
	private int currentPage;
	@XStreamAlias(value = "Rows")
	private ArrayList<GovEntity> listData = new ArrayList<GovEntity>();
	@XStreamAlias(value = "intPriceVoteY")
	private String priceY;
	@XStreamAlias(value = "intPriceVoteN")
	private String priceN;
	@XStreamAlias(value = "intIsLikeNum")
	private String likeNum;
	
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public String getPriceYes() {
		// The raw field stays unchanged; only the returned text is replaced, so an empty vote
		// count reads as "0".
		return StringUtils.isCusEmpty(priceY) ? "0" : priceY;
	}
	public void setPriceYes(String priceY) {
		this.priceY = priceY;
	}
	public String getPriceNo() {
		return StringUtils.isCusEmpty(priceN) ? "0" : priceN;
	}
	public void setPriceNo(String priceN) {
		this.priceN = priceN;
	}
	public String getLikeNum() {
		return StringUtils.isCusEmpty(likeNum) ? "0" : likeNum;
	}
	public void setLikeNum(String likeNum) {
		this.likeNum = likeNum;
	}
	public ArrayList<GovEntity> getListData() {
		return listData;
	}
	public void setListData(ArrayList<GovEntity> listData) {
		this.listData = listData;
	}
}
