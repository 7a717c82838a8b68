/*
 * Holds the fields gathered for a new dispatch record as plain mutable properties, and lets the
 * whole record pass through an Android Parcel by implementing Parcelable. Callers fill it with the
 * setters. writeToParcel then writes the 42 fields into the parcel in one fixed sequence. On the
 * receiving side Android calls CREATOR.createFromParcel, which runs the protected Parcel
 * constructor to read the same fields back in that same sequence. No method validates, converts or
 * defaults any value, so codes, amounts and text pass through exactly as set.
 */
package com.vellaro.tms.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDispatchBean implements Parcelable {
    /**
     * Declared first in the source but written and read last in the parcel. A field's place among
     * the declarations has no effect on serialization; only its position in writeToParcel and in
     * the Parcel constructor matters.
     */
    private int quantityDecimal;
    public int getQuantityDecimal() {
        return quantityDecimal;
    }

    public void setQuantityDecimal(int quantityDecimal) {
        this.quantityDecimal = quantityDecimal;
    }

    /**
     * Returns the stored code unchanged. An instance built with the no-arg constructor and never
     * given a value returns 0, which is none of the codes listed beside the field.
     */
    public int getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(int goodsClass) {
        this.goodsClass = goodsClass;
    }

    /**
     * As with goodsClass, no check is made, so an unset instance reports 0 rather than either of
     * the two codes listed beside the field.
     */
    public int getPriceMethod() {
        return priceMethod;
    }

    public void setPriceMethod(int priceMethod) {
        this.priceMethod = priceMethod;
    }
    /**
     * Money amounts in this class are plain doubles with no rounding step, so a value such as 0.1
     * is held as the nearest binary double. writeDouble and readDouble carry it across the parcel
     * bit for bit.
     */
    private double advanceOilMoney;
    private int advanceOilPaymentType;
    private String advancePayeeBank;
    private String advancePayeeBankNo;
    private String advancePayeeName;
    private String advanceTransportPaymentName;
    private String advanceTransportPaymentAccount;
    private String transportPaymentAccount;
    private String transportPaymentName;
    private String oilPaymentAccount;
    private String oilPaymentName;
    private String remark;
    private String chiefDriverPaymentAccount;
    private String chiefDriverPaymentName;
    /**
     * The chief driver's price is kept as text while its unit is an int code. The string is never
     * parsed here, so it reaches the parcel exactly as set, including null.
     */
    private String chiefDriverPrice;
    private int chiefDriverPriceUnit;
    private String driverIDCard;
    private int balanceObject;
    private String advanceOilPaymentName;
    private String payeeBank;
    private String payeeBankNo;
    private String payeeName;
    private double advanceTransportMoney;
    private int advanceTransportPaymentType;
    /**
     * dataSource, dispatchCreateType and operateType are bare int codes with no constants or range
     * checks in this class. Whatever value a caller sets is what the receiving side reads back.
     */
    private int dataSource;
    private int dispatchCreateType;
    private String driverAccount;
    private String driverName;
    private int goodsId;
    private int oilPaymentType;
    /**
     * Four independent area-name strings that pair sender and receiver in both positions. They are
     * written one after another, so swapping two of them on only one side of the parcel would
     * exchange their values without any error.
     */
    private String receiverReceiverAreaName;
    private String receiverSenderAreaName;
    private String senderReceiverAreaName;
    private String senderSenderAreaName;
    private int transportPaymentType;
    private String vehicleNo;
    private int operateType;
       private int goodsClass;  //货品类型 1.普货 2.危险品 3.柔货（规格长宽高） 4.冷链
    private int priceMethod;  //计价方式 1.按量计价 2.一口价
    private String advanceOilPaymentAccount;

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery uses, adding no
     * behavior over reading the field directly.
     */
    public static Creator<AddDispatchBean> getCREATOR() {
        return CREATOR;
    }

    public String getAddDispatchCreateName() {
        return addDispatchCreateName;
    }

    public void setAddDispatchCreateName(String addDispatchCreateName) {
        this.addDispatchCreateName = addDispatchCreateName;
    }

    /**
     * Declared after its accessors. In the parcel it is the second-to-last value, between
     * advanceOilPaymentAccount and quantityDecimal.
     */
    private String addDispatchCreateName;

    public String getChiefDriverPaymentAccount() {
        return chiefDriverPaymentAccount;
    }

    public void setChiefDriverPaymentAccount(String chiefDriverPaymentAccount) {
        this.chiefDriverPaymentAccount = chiefDriverPaymentAccount;
    }

    public String getDriverIDCard() {
        return driverIDCard;
    }

    public void setDriverIDCard(String driverIDCard) {
        this.driverIDCard = driverIDCard;
    }

    public String getChiefDriverPaymentName() {
        return chiefDriverPaymentName;
    }

    public void setChiefDriverPaymentName(String chiefDriverPaymentName) {
        this.chiefDriverPaymentName = chiefDriverPaymentName;
    }

    public String getChiefDriverPrice() {
        return chiefDriverPrice;
    }

    public void setChiefDriverPrice(String chiefDriverPrice) {
        this.chiefDriverPrice = chiefDriverPrice;
    }

    public int getChiefDriverPriceUnit() {
        return chiefDriverPriceUnit;
    }

    public void setChiefDriverPriceUnit(int chiefDriverPriceUnit) {
        this.chiefDriverPriceUnit = chiefDriverPriceUnit;
    }

    public int getBalanceObject() {
        return balanceObject;
    }

    public void setBalanceObject(int balanceObject) {
        this.balanceObject = balanceObject;
    }

    public String getOilPaymentAccount() {
        return oilPaymentAccount;
    }

    public void setOilPaymentAccount(String oilPaymentAccount) {
        this.oilPaymentAccount = oilPaymentAccount;
    }

    public String getOilPaymentName() {
        return oilPaymentName;
    }

    public void setOilPaymentName(String oilPaymentName) {
        this.oilPaymentName = oilPaymentName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAdvanceOilPaymentAccount() {
        return advanceOilPaymentAccount;
    }

    public void setAdvanceOilPaymentAccount(String advanceOilPaymentAccount) {
        this.advanceOilPaymentAccount = advanceOilPaymentAccount;
    }

    public String getAdvanceOilPaymentName() {
        return advanceOilPaymentName;
    }

    public void setAdvanceOilPaymentName(String advanceOilPaymentName) {
        this.advanceOilPaymentName = advanceOilPaymentName;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public double getAdvanceOilMoney() {
        return advanceOilMoney;
    }

    public void setAdvanceOilMoney(double advanceOilMoney) {
        this.advanceOilMoney = advanceOilMoney;
    }

    public int getAdvanceOilPaymentType() {
        return advanceOilPaymentType;
    }

    public void setAdvanceOilPaymentType(int advanceOilPaymentType) {
        this.advanceOilPaymentType = advanceOilPaymentType;
    }

    public String getAdvancePayeeBank() {
        return advancePayeeBank;
    }

    public void setAdvancePayeeBank(String advancePayeeBank) {
        this.advancePayeeBank = advancePayeeBank;
    }

    public String getAdvancePayeeBankNo() {
        return advancePayeeBankNo;
    }

    public void setAdvancePayeeBankNo(String advancePayeeBankNo) {
        this.advancePayeeBankNo = advancePayeeBankNo;
    }

    public String getAdvancePayeeName() {
        return advancePayeeName;
    }

    public void setAdvancePayeeName(String advancePayeeName) {
        this.advancePayeeName = advancePayeeName;
    }

    public String getAdvanceTransportPaymentName() {
        return advanceTransportPaymentName;
    }

    public void setAdvanceTransportPaymentName(String advanceTransportPaymentName) {
        this.advanceTransportPaymentName = advanceTransportPaymentName;
    }

    public String getAdvanceTransportPaymentAccount() {
        return advanceTransportPaymentAccount;
    }

    public void setAdvanceTransportPaymentAccount(String advanceTransportPaymentAccount) {
        this.advanceTransportPaymentAccount = advanceTransportPaymentAccount;
    }

    public String getTransportPaymentAccount() {
        return transportPaymentAccount;
    }

    public void setTransportPaymentAccount(String transportPaymentAccount) {
        this.transportPaymentAccount = transportPaymentAccount;
    }

    public String getTransportPaymentName() {
        return transportPaymentName;
    }

    public void setTransportPaymentName(String transportPaymentName) {
        this.transportPaymentName = transportPaymentName;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public String getPayeeBankNo() {
        return payeeBankNo;
    }

    public void setPayeeBankNo(String payeeBankNo) {
        this.payeeBankNo = payeeBankNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public double getAdvanceTransportMoney() {
        return advanceTransportMoney;
    }

    public void setAdvanceTransportMoney(double advanceTransportMoney) {
        this.advanceTransportMoney = advanceTransportMoney;
    }

    public int getAdvanceTransportPaymentType() {
        return advanceTransportPaymentType;
    }

    public void setAdvanceTransportPaymentType(int advanceTransportPaymentType) {
        this.advanceTransportPaymentType = advanceTransportPaymentType;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getDispatchCreateType() {
        return dispatchCreateType;
    }

    public void setDispatchCreateType(int dispatchCreateType) {
        this.dispatchCreateType = dispatchCreateType;
    }

    public String getDriverAccount() {
        return driverAccount;
    }

    public void setDriverAccount(String driverAccount) {
        this.driverAccount = driverAccount;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getOilPaymentType() {
        return oilPaymentType;
    }

    public void setOilPaymentType(int oilPaymentType) {
        this.oilPaymentType = oilPaymentType;
    }

    public String getReceiverReceiverAreaName() {
        return receiverReceiverAreaName;
    }

    public void setReceiverReceiverAreaName(String receiverReceiverAreaName) {
        this.receiverReceiverAreaName = receiverReceiverAreaName;
    }

    public String getReceiverSenderAreaName() {
        return receiverSenderAreaName;
    }

    public void setReceiverSenderAreaName(String receiverSenderAreaName) {
        this.receiverSenderAreaName = receiverSenderAreaName;
    }

    public String getSenderReceiverAreaName() {
        return senderReceiverAreaName;
    }

    public void setSenderReceiverAreaName(String senderReceiverAreaName) {
        this.senderReceiverAreaName = senderReceiverAreaName;
    }

    public String getSenderSenderAreaName() {
        return senderSenderAreaName;
    }

    public void setSenderSenderAreaName(String senderSenderAreaName) {
        this.senderSenderAreaName = senderSenderAreaName;
    }

    public int getTransportPaymentType() {
        return transportPaymentType;
    }

    public void setTransportPaymentType(int transportPaymentType) {
        this.transportPaymentType = transportPaymentType;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Every field is a primitive or a String and none is a file descriptor, so the file-descriptor
     * bit is left clear by returning 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must mirror one for one:
     * doubles with writeDouble, int codes with writeInt and text with writeString. writeString
     * also accepts null, so unset strings come back as null. The flags argument is not consulted.
     * A field added to the class must be written here and read in the constructor at the same
     * position, or it is silently lost on the far side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.advanceOilMoney);
        dest.writeInt(this.advanceOilPaymentType);
        dest.writeString(this.advancePayeeBank);
        dest.writeString(this.advancePayeeBankNo);
        dest.writeString(this.advancePayeeName);
        dest.writeString(this.advanceTransportPaymentName);
        dest.writeString(this.advanceTransportPaymentAccount);
        dest.writeString(this.transportPaymentAccount);
        dest.writeString(this.transportPaymentName);
        dest.writeString(this.oilPaymentAccount);
        dest.writeString(this.oilPaymentName);
        dest.writeString(this.remark);
        dest.writeString(this.chiefDriverPaymentAccount);
        dest.writeString(this.chiefDriverPaymentName);
        dest.writeString(this.chiefDriverPrice);
        dest.writeInt(this.chiefDriverPriceUnit);
        dest.writeString(this.driverIDCard);
        dest.writeInt(this.balanceObject);
        dest.writeString(this.advanceOilPaymentName);
        dest.writeString(this.payeeBank);
        dest.writeString(this.payeeBankNo);
        dest.writeString(this.payeeName);
        // This is the second double in the sequence. The reader must call readDouble at this exact
        // position; reading an int here would consume only four of the eight bytes and shift every
        // later value.
        dest.writeDouble(this.advanceTransportMoney);
        dest.writeInt(this.advanceTransportPaymentType);
        dest.writeInt(this.dataSource);
        dest.writeInt(this.dispatchCreateType);
        dest.writeString(this.driverAccount);
        dest.writeString(this.driverName);
        dest.writeInt(this.goodsId);
        dest.writeInt(this.oilPaymentType);
        dest.writeString(this.receiverReceiverAreaName);
        dest.writeString(this.receiverSenderAreaName);
        dest.writeString(this.senderReceiverAreaName);
        dest.writeString(this.senderSenderAreaName);
        dest.writeInt(this.transportPaymentType);
        dest.writeString(this.vehicleNo);
        dest.writeInt(this.operateType);
        dest.writeInt(this.goodsClass);
        dest.writeInt(this.priceMethod);
        dest.writeString(this.advanceOilPaymentAccount);
        dest.writeString(this.addDispatchCreateName);
        // Last value in the parcel. Appending a new field after it, on both the write and the read
        // side, leaves every earlier position unchanged.
        dest.writeInt(this.quantityDecimal);
    }

    /**
     * Leaves every int at 0, both doubles at 0.0 and every String null. It has to be declared
     * explicitly because the Parcel constructor below removes the implicit default constructor.
     */
    public AddDispatchBean() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * parcel carries no field names, so position alone decides which value lands in which field.
     * For example, if goodsClass and priceMethod were written in that order but read in the
     * opposite order, a goods class of 2 with price method 1 would arrive as goods class 1 with
     * price method 2, and no error would be raised.
     */
    protected AddDispatchBean(Parcel in) {
        this.advanceOilMoney = in.readDouble();
        this.advanceOilPaymentType = in.readInt();
        this.advancePayeeBank = in.readString();
        this.advancePayeeBankNo = in.readString();
        this.advancePayeeName = in.readString();
        this.advanceTransportPaymentName = in.readString();
        this.advanceTransportPaymentAccount = in.readString();
        this.transportPaymentAccount = in.readString();
        this.transportPaymentName = in.readString();
        this.oilPaymentAccount = in.readString();
        this.oilPaymentName = in.readString();
        this.remark = in.readString();
        this.chiefDriverPaymentAccount = in.readString();
        this.chiefDriverPaymentName = in.readString();
        this.chiefDriverPrice = in.readString();
        this.chiefDriverPriceUnit = in.readInt();
        this.driverIDCard = in.readString();
        this.balanceObject = in.readInt();
        this.advanceOilPaymentName = in.readString();
        this.payeeBank = in.readString();
        this.payeeBankNo = in.readString();
        this.payeeName = in.readString();
        this.advanceTransportMoney = in.readDouble();
        this.advanceTransportPaymentType = in.readInt();
        this.dataSource = in.readInt();
        this.dispatchCreateType = in.readInt();
        this.driverAccount = in.readString();
        this.driverName = in.readString();
        this.goodsId = in.readInt();
        this.oilPaymentType = in.readInt();
        this.receiverReceiverAreaName = in.readString();
        this.receiverSenderAreaName = in.readString();
        this.senderReceiverAreaName = in.readString();
        this.senderSenderAreaName = in.readString();
        this.transportPaymentType = in.readInt();
        this.vehicleNo = in.readString();
        this.operateType = in.readInt();
        // Must stay between the operateType and priceMethod reads to match the write side.
        this.goodsClass = in.readInt();
        this.priceMethod = in.readInt();
        this.advanceOilPaymentAccount = in.readString();
        this.addDispatchCreateName = in.readString();
        this.quantityDecimal = in.readInt();
    }

    /**
     * Android looks up this factory by the name CREATOR to rebuild instances from a parcel.
     * createFromParcel simply forwards to the Parcel constructor.
     */
    public static final Creator<AddDispatchBean> CREATOR = new Creator<AddDispatchBean>() {
        @Override
        public AddDispatchBean createFromParcel(Parcel source) {
            return new AddDispatchBean(source);
        }

        @Override
        public AddDispatchBean[] newArray(int size) {
            return new AddDispatchBean[size];
        }
    };
}
