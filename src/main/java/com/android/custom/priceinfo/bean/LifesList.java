/*
 * XStream mapping for one page of list data: page numbers, vote and like totals, and the Rows list
 * of Lifes entries. BaseTableActivity parses it and sends it to the screen's handler. The three
 * count getters return "0" in place of any value that StringUtils.isCusEmpty treats as empty, so
 * callers get a value to show without a null check.
 */
package com.android.custom.priceinfo.bean;

import com.android.custom.priceinfo.util.StringUtils;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

@XStreamAlias("model.ReturnRoot")
public class LifesList {
    /**
     * The page fields are ints, so XStream must convert the element text to a number. Text that
     * does not convert makes the parse throw, and BaseTableActivity then counts it as an
     * unparsable page.
     */
    @XStreamAlias("CurrentPage")
    private int currentPage;
    @XStreamAlias("TotalPage")
    private int totalPage;
    @XStreamAlias("intPriceVoteY")
    private String priceY;
    @XStreamAlias("intPriceVoteN")
    private String priceN;
    @XStreamAlias("intIsLikeNum")
    private String likeNum;
    @XStreamAlias("Rows")
    private ArrayList<Lifes> listData = new ArrayList<Lifes>();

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

    public ArrayList<Lifes> getListData() {
        return listData;
    }

    /**
     * Replaces the list object itself instead of copying its entries into the existing one.
     */
    public void setListData(ArrayList<Lifes> listData) {
        this.listData = listData;
    }

}
