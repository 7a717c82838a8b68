/*
 * Holds one dispatch entry: codes and names, status and payment codes next to display strings,
 * sender and receiver addresses split into province, city, county and detail, product data,
 * weights, price and vehicle number. Each private field has a getter and setter, with final
 * parameters, that store or return the value untouched. No field is computed from another, so
 * paired values such as advancePaymentStatus and advancePaymentStatusStr can disagree unless the
 * caller sets both. Weights and price are ints, so fractional amounts cannot be held. verifyStatus
 * is the only boolean and is read through isVerifyStatus.
 */
package com.vellaro.tms.driver.bean;

public class DispatchDriverHomeBean
{

    /**
     * The int code and its text form are separate fields; changing advancePaymentStatus does not
     * update advancePaymentStatusStr, so both must be set together to stay consistent.
     */
    private int advancePaymentStatus;
    private String advancePaymentStatusStr;
    private String createdUserId;
    private String createdUserName;
    /**
     * deductWeight, loadNetWeight and unloadNetWeight are independent ints; no difference between
     * load and unload weight is worked out here, so any such figure comes from the caller.
     */
    private int deductWeight;
    private String dispatchCode;
    private String dispatchName;
    private String dispatchStatusStr;
    /**
     * dispatchTime and dispatchTimeStr are both Strings with no conversion linking them, so one
     * can be set while the other stays null.
     */
    private String dispatchTime;
    private String dispatchTimeStr;
    private int id;
    private int loadNetWeight;
    /**
     * paymentStatus is distinct from advancePaymentStatus; both start at 0 and neither setter
     * affects the other.
     */
    private int paymentStatus;
    private String productName;
    /**
     * productType is an int code kept beside productName text, and the two are not cross-checked.
     */
    private int productType;
    /**
     * The receiver address is split into four parts and never joined here, so a caller that shows
     * a full address builds it from these fields in the order it needs.
     */
    private String receiverAreaDetail;
    private String receiverCityName;
    private String receiverCountyName;
    private String receiverProvinceName;
    private String receiverTelephone;
    /**
     * The sender address uses the same four-part split as the receiver, again with no combined
     * form.
     */
    private String senderAreaDetail;
    private String senderCityName;
    private String senderCountyName;
    private String senderProvinceName;
    /**
     * status is an int with no range check; its text form is held separately in dispatchStatusStr.
     */
    private int status;
    /**
     * transportPrice is an int, so only whole values fit; a value such as 12.5 cannot be stored
     * here.
     */
    private int transportPrice;
    private int unloadNetWeight;
    private String vehicleNo;
    /**
     * verifyStatus starts false until setVerifyStatus is called.
     */
    private boolean verifyStatus;

    public int getAdvancePaymentStatus()
    {
        return advancePaymentStatus;
    }

    /**
     * final on a parameter only stops it being reassigned inside the method; callers see no
     * difference.
     */
    public void setAdvancePaymentStatus(final int advancePaymentStatus)
    {
        this.advancePaymentStatus = advancePaymentStatus;
    }

    public String getAdvancePaymentStatusStr()
    {
        return advancePaymentStatusStr;
    }

    public void setAdvancePaymentStatusStr(final String advancePaymentStatusStr)
    {
        this.advancePaymentStatusStr = advancePaymentStatusStr;
    }

    public String getCreatedUserId()
    {
        return createdUserId;
    }

    public void setCreatedUserId(final String createdUserId)
    {
        this.createdUserId = createdUserId;
    }

    public String getCreatedUserName()
    {
        return createdUserName;
    }

    public void setCreatedUserName(final String createdUserName)
    {
        this.createdUserName = createdUserName;
    }

    public int getDeductWeight()
    {
        return deductWeight;
    }

    public void setDeductWeight(final int deductWeight)
    {
        this.deductWeight = deductWeight;
    }

    public String getDispatchCode()
    {
        return dispatchCode;
    }

    public void setDispatchCode(final String dispatchCode)
    {
        this.dispatchCode = dispatchCode;
    }

    public String getDispatchName()
    {
        return dispatchName;
    }

    public void setDispatchName(final String dispatchName)
    {
        this.dispatchName = dispatchName;
    }

    public String getDispatchStatusStr()
    {
        return dispatchStatusStr;
    }

    public void setDispatchStatusStr(final String dispatchStatusStr)
    {
        this.dispatchStatusStr = dispatchStatusStr;
    }

    public String getDispatchTime()
    {
        return dispatchTime;
    }

    public void setDispatchTime(final String dispatchTime)
    {
        this.dispatchTime = dispatchTime;
    }

    public String getDispatchTimeStr()
    {
        return dispatchTimeStr;
    }

    public void setDispatchTimeStr(final String dispatchTimeStr)
    {
        this.dispatchTimeStr = dispatchTimeStr;
    }

    public int getId()
    {
        return id;
    }

    public void setId(final int id)
    {
        this.id = id;
    }

    public int getLoadNetWeight()
    {
        return loadNetWeight;
    }

    public void setLoadNetWeight(final int loadNetWeight)
    {
        this.loadNetWeight = loadNetWeight;
    }

    public int getPaymentStatus()
    {
        return paymentStatus;
    }

    public void setPaymentStatus(final int paymentStatus)
    {
        this.paymentStatus = paymentStatus;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(final String productName)
    {
        this.productName = productName;
    }

    public int getProductType()
    {
        return productType;
    }

    public void setProductType(final int productType)
    {
        this.productType = productType;
    }

    public String getReceiverAreaDetail()
    {
        return receiverAreaDetail;
    }

    public void setReceiverAreaDetail(final String receiverAreaDetail)
    {
        this.receiverAreaDetail = receiverAreaDetail;
    }

    public String getReceiverCityName()
    {
        return receiverCityName;
    }

    public void setReceiverCityName(final String receiverCityName)
    {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverCountyName()
    {
        return receiverCountyName;
    }

    public void setReceiverCountyName(final String receiverCountyName)
    {
        this.receiverCountyName = receiverCountyName;
    }

    public String getReceiverProvinceName()
    {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(final String receiverProvinceName)
    {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverTelephone()
    {
        return receiverTelephone;
    }

    public void setReceiverTelephone(final String receiverTelephone)
    {
        this.receiverTelephone = receiverTelephone;
    }

    public String getSenderAreaDetail()
    {
        return senderAreaDetail;
    }

    public void setSenderAreaDetail(final String senderAreaDetail)
    {
        this.senderAreaDetail = senderAreaDetail;
    }

    public String getSenderCityName()
    {
        return senderCityName;
    }

    public void setSenderCityName(final String senderCityName)
    {
        this.senderCityName = senderCityName;
    }

    public String getSenderCountyName()
    {
        return senderCountyName;
    }

    public void setSenderCountyName(final String senderCountyName)
    {
        this.senderCountyName = senderCountyName;
    }

    public String getSenderProvinceName()
    {
        return senderProvinceName;
    }

    public void setSenderProvinceName(final String senderProvinceName)
    {
        this.senderProvinceName = senderProvinceName;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(final int status)
    {
        this.status = status;
    }

    public int getTransportPrice()
    {
        return transportPrice;
    }

    public void setTransportPrice(final int transportPrice)
    {
        this.transportPrice = transportPrice;
    }

    public int getUnloadNetWeight()
    {
        return unloadNetWeight;
    }

    public void setUnloadNetWeight(final int unloadNetWeight)
    {
        this.unloadNetWeight = unloadNetWeight;
    }

    public String getVehicleNo()
    {
        return vehicleNo;
    }

    public void setVehicleNo(final String vehicleNo)
    {
        this.vehicleNo = vehicleNo;
    }

    /**
     * The getter uses the "is" prefix that JavaBeans uses for boolean properties, so bean tools
     * see a property named verifyStatus.
     */
    public boolean isVerifyStatus()
    {
        return verifyStatus;
    }

    public void setVerifyStatus(final boolean verifyStatus)
    {
        this.verifyStatus = verifyStatus;
    }
}
