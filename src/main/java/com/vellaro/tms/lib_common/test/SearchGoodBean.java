/*
 * Holds a goods name plus receiver and sender address details as plain mutable properties.
 */
package com.vellaro.tms.lib_common.test;

public class SearchGoodBean {

    private String goodsName;
    private String receiverAddrDetail;
    private String senderAddrDetail;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getReceiverAddrDetail() {
        return receiverAddrDetail;
    }

    public void setReceiverAddrDetail(String receiverAddrDetail) {
        this.receiverAddrDetail = receiverAddrDetail;
    }

    public String getSenderAddrDetail() {
        return senderAddrDetail;
    }

    public void setSenderAddrDetail(String senderAddrDetail) {
        this.senderAddrDetail = senderAddrDetail;
    }

    @Override
    public String toString() {
        // Produces unquoted key:value pairs, e.g. {goodsName:Steel, receiverAddrDetail:null,
        // senderAddrDetail:Dock 4}; null fields print as the word null.
        return "{" +
                "goodsName:" + goodsName +
                ", receiverAddrDetail:" + receiverAddrDetail +
                ", senderAddrDetail:" + senderAddrDetail +
                "}";

    }
}
