/*
 * Holds one order's goods, price and status values as a plain object with no BaseResp parent. It
 * shares most field names with MineAllBean and adds params, reason and platformRetailPrice, but
 * the two classes are unrelated types. Only businessName and goodsName start non-null, as empty
 * strings, so text built from them for a new object does not print "null". All other strings start
 * as null and numbers as 0.
 */
package com.gartedor.polo.me.bean;

public class ShoppingOrder {

    /**
     * Free-form String with no parsing or format check in this class.
     */
    private String params;
    /**
     * Starts as "", yet setBusinessName(null) still stores null, so the empty-string default holds
     * only until a setter overwrites it.
     */
    private String businessName = "";
    private String goodsSkuId;
    private int jfNeedIntegral;
    private int goodsCount;
    /**
     * Named getPostage, which gives the accessor pair getGetPostage and setGetPostage.
     */
    private double getPostage;
    private String createTime;
    private int jfFreeShipping;
    private int jfPostage;
    private double goodsPrice;
    private String id;
    /**
     * Any int is accepted; no range of states is checked here.
     */
    private int state;
    private String goodsName = "";
    private String reason;
    /**
     * Kept as a String while marketRetailPrice and goodsPrice are doubles, so comparing it with
     * them needs parsing first. A null or non-numeric value would make Double.parseDouble throw.
     */
    private String platformRetailPrice;
    private String goodsLogo;
    private double marketRetailPrice;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPlatformRetailPrice() {
        return platformRetailPrice;
    }

    public void setPlatformRetailPrice(String platformRetailPrice) {
        this.platformRetailPrice = platformRetailPrice;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getJfNeedIntegral() {
        return jfNeedIntegral;
    }

    public void setJfNeedIntegral(int jfNeedIntegral) {
        this.jfNeedIntegral = jfNeedIntegral;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGetPostage() {
        return getPostage;
    }

    public void setGetPostage(double getPostage) {
        this.getPostage = getPostage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getJfFreeShipping() {
        return jfFreeShipping;
    }

    public void setJfFreeShipping(int jfFreeShipping) {
        this.jfFreeShipping = jfFreeShipping;
    }

    public int getJfPostage() {
        return jfPostage;
    }

    public void setJfPostage(int jfPostage) {
        this.jfPostage = jfPostage;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public double getMarketRetailPrice() {
        return marketRetailPrice;
    }

    public void setMarketRetailPrice(double marketRetailPrice) {
        this.marketRetailPrice = marketRetailPrice;
    }
}
