/*
 * Carries the same card and licence record as CheckCardBean, with two extra int fields, isActive
 * and transportLicenseStatus, and implements Serializable so an instance can pass through Java
 * object serialization. Each private field has a getter and setter that hand the value through
 * unchanged. Nothing is validated, derived or shared between fields, so they may be set in any
 * order. All fields are String or int, both of which serialize, and unset ones read as null or 0.
 */
package com.vellaro.tms.driver.bean;

import java.io.Serializable;

public class CheckCardCodeBean implements Serializable
{

    private String colourSc;
    private String createdTime;
    private String driverCode;
    private String energyCodeSc;
    private int id;
    private String identityNo;
    /**
     * isActive sits beside isDefault; both are int flags with no allowed-value check, and the
     * class never relates one to the other.
     */
    private int isActive;
    private int isDefault;
    /**
     * Each picture has a plain and a Temp field; they are set separately and neither setter
     * touches the other.
     */
    private String licenseOriginalPic;
    private String licenseOriginalPicTemp;
    /**
     * licenseStatus, transportCardStatus and transportLicenseStatus are three separate int codes,
     * so a caller reading a transport status must know which of the two transport fields its
     * source fills.
     */
    private int licenseStatus;
    private String licenseTranscriptPic;
    private String licenseTranscriptPicTemp;
    private String transportCardNo;
    private String transportCardPic;
    private String transportCardPicTemp;
    private int transportCardStatus;
    /**
     * The expiry date is kept as a String, so parsing and comparing it happen outside this class.
     */
    private String transportExpireDate;
    private int transportLicenseStatus;
    private String updatedTime;
    private String vehicleCode;
    private String vehicleNo;

    /**
     * An unset flag and an explicit 0 both return 0 here, so the two cases cannot be told apart
     * through this getter.
     */
    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getColourSc() {
        return colourSc;
    }

    public void setColourSc(String colourSc) {
        this.colourSc = colourSc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getEnergyCodeSc() {
        return energyCodeSc;
    }

    public void setEnergyCodeSc(String energyCodeSc) {
        this.energyCodeSc = energyCodeSc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getLicenseOriginalPic() {
        return licenseOriginalPic;
    }

    public void setLicenseOriginalPic(String licenseOriginalPic) {
        this.licenseOriginalPic = licenseOriginalPic;
    }

    public String getLicenseOriginalPicTemp() {
        return licenseOriginalPicTemp;
    }

    public void setLicenseOriginalPicTemp(String licenseOriginalPicTemp) {
        this.licenseOriginalPicTemp = licenseOriginalPicTemp;
    }

    public int getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public String getLicenseTranscriptPic() {
        return licenseTranscriptPic;
    }

    public void setLicenseTranscriptPic(String licenseTranscriptPic) {
        this.licenseTranscriptPic = licenseTranscriptPic;
    }

    public String getLicenseTranscriptPicTemp() {
        return licenseTranscriptPicTemp;
    }

    public void setLicenseTranscriptPicTemp(String licenseTranscriptPicTemp) {
        this.licenseTranscriptPicTemp = licenseTranscriptPicTemp;
    }

    public String getTransportCardNo() {
        return transportCardNo;
    }

    public void setTransportCardNo(String transportCardNo) {
        this.transportCardNo = transportCardNo;
    }

    public String getTransportCardPic() {
        return transportCardPic;
    }

    public void setTransportCardPic(String transportCardPic) {
        this.transportCardPic = transportCardPic;
    }

    public String getTransportCardPicTemp() {
        return transportCardPicTemp;
    }

    public void setTransportCardPicTemp(String transportCardPicTemp) {
        this.transportCardPicTemp = transportCardPicTemp;
    }

    public int getTransportCardStatus() {
        return transportCardStatus;
    }

    public void setTransportCardStatus(int transportCardStatus) {
        this.transportCardStatus = transportCardStatus;
    }

    public String getTransportExpireDate() {
        return transportExpireDate;
    }

    public void setTransportExpireDate(String transportExpireDate) {
        this.transportExpireDate = transportExpireDate;
    }

    /**
     * CheckCardBean has no matching field, so a copy built from one leaves this at 0 unless it is
     * set separately.
     */
    public int getTransportLicenseStatus() {
        return transportLicenseStatus;
    }

    public void setTransportLicenseStatus(int transportLicenseStatus) {
        this.transportLicenseStatus = transportLicenseStatus;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
