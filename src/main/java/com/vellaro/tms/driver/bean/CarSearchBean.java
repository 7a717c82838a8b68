/*
 * Holds one goods record as private fields with matching getters and setters and no other logic.
 * It groups the goods identity, the sender and receiver with their region text, region codes and
 * address details, the loading and unloading stations with their coordinates, and price and flag
 * values. It implements no interface, so unlike a Parcelable bean it cannot be written to a Parcel
 * directly.
 */
package com.vellaro.tms.driver.bean;

public class CarSearchBean {


    /**
     * Primitive int, so a record whose id was never set reports 0 rather than null.
     */
    private int    id;

    private String goodsCode;//货品编号

    private String goodsName;//货品名称

    private String goodsCreateOrg;
    /**
     * myFavorite and isOpen are stored as ints and returned unchanged. Nothing here maps them to
     * booleans, so any value, including an unexpected one, reaches the caller as is.
     */
    private int    myFavorite;
    private int    isOpen;
    //产品价格
    private String productPrice;
    //产品名称
    private String productName;
    private String senderName;
    private String receiverName;
    /**
     * Each side keeps its region both as display text and as a separate code string. The two are
     * set independently, and nothing in this class keeps them consistent with each other.
     */
    private String senderProvinceCityArea;
    private String senderProvinceCityAreaCode;
    private String senderAddrDetail;
    private String receiverProvinceCityArea;
    private String receiverProvinceCityAreaCode;
    private String receiverAddrDetail;
    /**
     * Coordinates are strings, not numbers. A caller needing a number must parse them, for example
     * "30.5" with Double.parseDouble, and must handle null when the value was never set.
     */
    private String loadStationLat;//装卸
    private String loadStationLng;//装卸
    /**
     * Station ids are ints, so a missing station reads as 0 while that station's name and
     * coordinates read as null.
     */
    private int    loadStationId;
    private String loadStationName;
    private String unloadStationLat;
    private String unloadStationLng;
    /**
     * Kept as text like productPrice; no number format or currency is enforced by the setter.
     */
    private String transportPrice;
    private int    unloadStationId;
    private String unloadStationName;
    /**
     * Free text with no list of allowed values here; the setter stores whatever it is given,
     * including null.
     */
    private String settlementObject;

    /**
     * Accessors follow a different order from the field declarations, which has no effect on how
     * the class behaves.
     */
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

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getGoodsCreateOrg() {
        return goodsCreateOrg;
    }

    public void setGoodsCreateOrg(String goodsCreateOrg) {
        this.goodsCreateOrg = goodsCreateOrg;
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

    public String getSenderAddrDetail() {
        return senderAddrDetail;
    }

    public void setSenderAddrDetail(String senderAddrDetail) {
        this.senderAddrDetail = senderAddrDetail;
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

    public String getReceiverAddrDetail() {
        return receiverAddrDetail;
    }

    public void setReceiverAddrDetail(String receiverAddrDetail) {
        this.receiverAddrDetail = receiverAddrDetail;
    }

    public int getMyFavorite() {
        return myFavorite;
    }

    public void setMyFavorite(int myFavorite) {
        this.myFavorite = myFavorite;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getSettlementObject() {
        return settlementObject;
    }

    public void setSettlementObject(String settlementObject) {
        this.settlementObject = settlementObject;
    }
}
