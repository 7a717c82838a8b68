/*
 * Holds four search strings, a driver code, start and end addresses and a goods detail name, with
 * accessors that store and return them unchanged.
 */
package com.vellaro.tms.driver.bean;

public class SearchGoodBean {
    /**
     * The fields are package-private, so other classes in this package can read or change them
     * directly and bypass the setters.
     */
    String driverCode;
    String endAddress;
    String goodsDetailName;
    String startAddress;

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
