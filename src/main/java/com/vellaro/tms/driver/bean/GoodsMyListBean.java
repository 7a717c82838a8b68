/*
 * Holds one goods listing for a driver, with load and unload stations, sender and receiver
 * addresses, prices, driver details and favourite data. Every field is private and reached through
 * a getter and setter pair that stores and returns the value unchanged, with no checks, defaults
 * or conversions. Unset strings read as null and unset ints as 0.
 */
package com.vellaro.tms.driver.bean;

public class GoodsMyListBean {
    /**
     * The station ids sit beside separate name and coordinate fields, and nothing here keeps an
     * id, its name and its coordinates in step. A caller changing one must set the others.
     */
    private int loadStationId;
    private int unloadStationId;
    /**
     * Latitude and longitude are held as text, so this class does no parsing or range checking.
     * Callers turning them into numbers must handle null and unparseable values themselves.
     */
    private String loadStationLat;
    private String loadStationLng;
    private String loadStationName;
    private String unloadStationLat;
    private String unloadStationLng;
    private String unloadStationName;
    /**
     * productName and goodsName are separate fields, and neither getter falls back to the other
     * when one is null.
     */
    private String productName;
    /**
     * Prices are strings, so no rounding happens here. Arithmetic on them needs parsing first, and
     * a null price stays null.
     */
    private String transportPrice;
    private String settlementObject;
    private String senderName;
    private String receiverName;
    /**
     * isOpen and myFavorite are plain ints with no set of allowed values enforced here, and they
     * read 0 when never set.
     */
    private int isOpen;
    private String driverCode;
    /**
     * driverId, driverCode, driverName and driverTelephone are independent fields and are not
     * checked against one another.
     */
    private int driverId;
    private String driverName;
    private String driverTelephone;
    /**
     * favoriteTime is kept as a string exactly as set, with no date parsing or format check.
     */
    private String favoriteTime;
    /**
     * goodsCode, goodsId and id are three separate identifiers that nothing in this class relates,
     * so code matching listings must pick one of them consistently.
     */
    private String goodsCode;
    private int goodsId;
    private String goodsName;
    private int id;
    private int myFavorite;
    private String productPrice;
    /**
     * Each side of a shipment keeps three address parts: the detail line, the region text and the
     * region code. The setters take them one at a time, so a caller that changes the region text
     * must also change the code or the two will disagree.
     */
    private String receiverAddrDetail;
    private String receiverProvinceCityArea;
    private String receiverProvinceCityAreaCode;
    private String senderAddrDetail;
    private String senderProvinceCityArea;
    private String senderProvinceCityAreaCode;

    public int getLoadStationId() {
        return loadStationId;
    }

    public void setLoadStationId(int loadStationId) {
        this.loadStationId = loadStationId;
    }

    public int getUnloadStationId() {
        return unloadStationId;
    }

    public void setUnloadStationId(int unloadStationId) {
        this.unloadStationId = unloadStationId;
    }

    public String getLoadStationLat() {
        return loadStationLat;
    }

    public void setLoadStationLat(String loadStationLat) {
        this.loadStationLat = loadStationLat;
    }

    public String getLoadStationLng() {
        return loadStationLng;
    }

    public void setLoadStationLng(String loadStationLng) {
        this.loadStationLng = loadStationLng;
    }

    public String getLoadStationName() {
        return loadStationName;
    }

    public void setLoadStationName(String loadStationName) {
        this.loadStationName = loadStationName;
    }

    public String getUnloadStationLat() {
        return unloadStationLat;
    }

    public void setUnloadStationLat(String unloadStationLat) {
        this.unloadStationLat = unloadStationLat;
    }

    public String getUnloadStationLng() {
        return unloadStationLng;
    }

    public void setUnloadStationLng(String unloadStationLng) {
        this.unloadStationLng = unloadStationLng;
    }

    public String getUnloadStationName() {
        return unloadStationName;
    }

    public void setUnloadStationName(String unloadStationName) {
        this.unloadStationName = unloadStationName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public String getSettlementObject() {
        return settlementObject;
    }

    public void setSettlementObject(String settlementObject) {
        this.settlementObject = settlementObject;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getFavoriteTime() {
        return favoriteTime;
    }

    public void setFavoriteTime(String favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyFavorite() {
        return myFavorite;
    }

    public void setMyFavorite(int myFavorite) {
        this.myFavorite = myFavorite;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getReceiverAddrDetail() {
        return receiverAddrDetail;
    }

    public void setReceiverAddrDetail(String receiverAddrDetail) {
        this.receiverAddrDetail = receiverAddrDetail;
    }

    public String getReceiverProvinceCityArea() {
        return receiverProvinceCityArea;
    }

    public void setReceiverProvinceCityArea(String receiverProvinceCityArea) {
        this.receiverProvinceCityArea = receiverProvinceCityArea;
    }

    public String getReceiverProvinceCityAreaCode() {
        return receiverProvinceCityAreaCode;
    }

    public void setReceiverProvinceCityAreaCode(String receiverProvinceCityAreaCode) {
        this.receiverProvinceCityAreaCode = receiverProvinceCityAreaCode;
    }

    public String getSenderAddrDetail() {
        return senderAddrDetail;
    }

    public void setSenderAddrDetail(String senderAddrDetail) {
        this.senderAddrDetail = senderAddrDetail;
    }

    public String getSenderProvinceCityArea() {
        return senderProvinceCityArea;
    }

    public void setSenderProvinceCityArea(String senderProvinceCityArea) {
        this.senderProvinceCityArea = senderProvinceCityArea;
    }

    public String getSenderProvinceCityAreaCode() {
        return senderProvinceCityAreaCode;
    }

    public void setSenderProvinceCityAreaCode(String senderProvinceCityAreaCode) {
        this.senderProvinceCityAreaCode = senderProvinceCityAreaCode;
    }
}
