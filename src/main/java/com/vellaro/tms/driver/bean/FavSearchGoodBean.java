/*
 * Carries the criteria for a goods search: a driver code, start and end addresses, a goods name
 * and an int query type that reads 0 until set, each with a plain getter and setter.
 */
package com.vellaro.tms.driver.bean;

public class FavSearchGoodBean {
    /**
     * The fields are package-private, so classes in this package can also write them directly,
     * bypassing the setters.
     */
    String driverCode;
    String endAddress;//收货地址
    String goodsDetailName;//货物名称
    int queryType;//查询类型
    String startAddress;//发货地址

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getGoodsDetailName() {
        return goodsDetailName;
    }

    public void setGoodsDetailName(String goodsDetailName) {
        this.goodsDetailName = goodsDetailName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
}
