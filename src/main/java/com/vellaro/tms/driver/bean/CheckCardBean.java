/*
 * Holds one record of card and licence details for a vehicle linked to a driver: identifiers, int
 * status codes, expiry and timestamp text, and picture references. Every field is private and
 * reached through a plain getter and setter that store or return the value as given. There are no
 * checks, conversions or derived values, so fields can be filled in any order and none depends on
 * another. Unset fields keep Java defaults: null for the String fields and 0 for the int fields.
 * CheckCardCodeBean carries these same fields plus isActive and transportLicenseStatus and
 * implements Serializable, which this class does not.
 */
package com.vellaro.tms.driver.bean;

public class CheckCardBean
{

    private String colourSc;
    /**
     * createdTime and updatedTime are plain Strings, so no date parsing or ordering check happens
     * here; any comparison between them is the caller's work.
     */
    private String createdTime;
    private String driverCode;
    private String energyCodeSc;
    /**
     * id is a primitive int, so a record whose id was never set reads 0, and this field alone
     * cannot tell "no id" from an id of 0.
     */
    private int id;
    private String identityNo;
    /**
     * isDefault is an int flag rather than a boolean, and nothing here limits it to particular
     * values.
     */
    private int isDefault;
    /**
     * Each picture has a plain field and a Temp field, and they are independent: setting one
     * leaves the other as it was, so keeping them in step is up to the caller.
     */
    private String licenseOriginalPic;
    private String licenseOriginalPicTemp;
    /**
     * licenseStatus and transportCardStatus are raw int codes with no range check; a record built
     * without their setters reports 0 for both.
     */
    private int licenseStatus;
    private String licenseTranscriptPic;
    private String licenseTranscriptPicTemp;
    private String transportCardNo;
    private String transportCardPic;
    private String transportCardPicTemp;
    private int transportCardStatus;
    /**
     * The expiry is held as text, so any expiry test needs the caller to parse it; null means the
     * setter was never called or was given null.
     */
    private String transportExpireDate;
    private String updatedTime;
    private String vehicleCode;
    private String vehicleNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public int getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public int getTransportCardStatus() {
        return transportCardStatus;
    }

    public void setTransportCardStatus(int transportCardStatus) {
        this.transportCardStatus = transportCardStatus;
    }

    public String getEnergyCodeSc() {
        return energyCodeSc;
    }

    public void setEnergyCodeSc(String energyCodeSc) {
        this.energyCodeSc = energyCodeSc;
    }

    public String getTransportCardNo() {
        return transportCardNo;
    }

    public void setTransportCardNo(String transportCardNo) {
        this.transportCardNo = transportCardNo;
    }

    public String getTransportExpireDate() {
        return transportExpireDate;
    }

    public void setTransportExpireDate(String transportExpireDate) {
        this.transportExpireDate = transportExpireDate;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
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

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Returns the stored int unchanged, so a caller testing for the default record compares
     * against whatever value its source uses; this class defines none.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getColourSc() {
        return colourSc;
    }

    public void setColourSc(String colourSc) {
        this.colourSc = colourSc;
    }
}
