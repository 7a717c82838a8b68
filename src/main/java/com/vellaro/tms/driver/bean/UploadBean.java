/*
 * Gathers what one upload returns into a single flat holder: the stored file's key and temporary
 * URL, then a long run of string fields for the values read off the document. Every field is a
 * String, dates and measurements included. Each getter hands back exactly what its setter stored,
 * with no parsing, trimming or check. One class serves every document kind, so a reader takes the
 * fields its document fills and finds any field no setter filled still null.
 */
package com.vellaro.tms.driver.bean;

/**
 * Answer of a file upload: the stored file's key and temporary URL, plus the fields read by OCR
 * when the file is an ID card, driving licence, vehicle licence, transport card or operation
 * licence.
 */
public class UploadBean {

    /**
     * The key and tempUrl are set independently and nothing here ties one to the other, so a
     * reader holding one cannot assume the other is present.
     */
    private String key;
    private String tempUrl;
    /**
     * driverName and name are separate fields with separate accessors; setting one leaves the
     * other untouched, so a reader must pick the one its document fills.
     */
    private String driverName;
    private String sex;
    /**
     * idCardNo and identityNo are likewise independent strings; neither is checked for length or
     * format here.
     */
    private String idCardNo;
    private String address;
    /**
     * Dates are kept as text in whatever form they arrive; comparing or ordering them needs
     * parsing by the reader, and an unset date is null rather than empty.
     */
    private String startDate;
    private String endDate;
    private String name;
    private String driverLicense;
    private String driverType;
    private String licenseStartDate;
    private String licenseEndDate;
    /**
     * vehicleNo, ownerName and ownerAddress are plain strings like the rest; the class never
     * normalises their case or spacing.
     */
    private String vehicleNo;
    private String ownerName;
    private String ownerAddress;
    private String typeCodeSc;
    private String identityNo;
    private String energineCode;
    private String brand;
    private String licenseRegistrateDate;
    private String licenseOpeningDate;
    private String approvePassengerCapacity;
    private String licenseRemark;
    /**
     * length, width and height are strings, not numbers, so any arithmetic on them needs
     * conversion first, and a malformed value only surfaces when the reader converts it.
     */
    private String length;
    private String width;
    private String height;
    private String licenseTestRecord;
    private String energyType;
    private String licenseFileNo;
    /**
     * readinessMass, grossWeight and allowWeight are also text, and no unit is recorded anywhere
     * in this class.
     */
    private String readinessMass;
    private String grossWeight;
    private String allowWeight;
    /**
     * transportCardNo, openingDate and the transport licence fields are ordinary strings set one
     * by one; nothing keeps a begin date before its end date.
     */
    private String transportCardNo;
    private String openingDate;
    private String transportLicenseNo;
    private String vehicleOwnerName;
    private String transportLicenseBeginDate;
    private String transportLicenseEndDate;

    /**
     * Each accessor pair below reads or writes one field directly, with no derived value; a getter
     * returns null until its setter has run, and a setter accepts null.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTempUrl() {
        return tempUrl;
    }

    public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * driverLicense and driverType, like every field here, accept any string, an empty one
     * included.
     */
    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getTypeCodeSc() {
        return typeCodeSc;
    }

    public void setTypeCodeSc(String typeCodeSc) {
        this.typeCodeSc = typeCodeSc;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getEnergineCode() {
        return energineCode;
    }

    public void setEnergineCode(String energineCode) {
        this.energineCode = energineCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLicenseRegistrateDate() {
        return licenseRegistrateDate;
    }

    public void setLicenseRegistrateDate(String licenseRegistrateDate) {
        this.licenseRegistrateDate = licenseRegistrateDate;
    }

    public String getLicenseOpeningDate() {
        return licenseOpeningDate;
    }

    public void setLicenseOpeningDate(String licenseOpeningDate) {
        this.licenseOpeningDate = licenseOpeningDate;
    }

    /**
     * approvePassengerCapacity is held as a string as well, so a count must be converted before
     * any use as a number.
     */
    public String getApprovePassengerCapacity() {
        return approvePassengerCapacity;
    }

    public void setApprovePassengerCapacity(String approvePassengerCapacity) {
        this.approvePassengerCapacity = approvePassengerCapacity;
    }

    public String getLicenseRemark() {
        return licenseRemark;
    }

    public void setLicenseRemark(String licenseRemark) {
        this.licenseRemark = licenseRemark;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLicenseTestRecord() {
        return licenseTestRecord;
    }

    public void setLicenseTestRecord(String licenseTestRecord) {
        this.licenseTestRecord = licenseTestRecord;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public String getReadinessMass() {
        return readinessMass;
    }

    public void setReadinessMass(String readinessMass) {
        this.readinessMass = readinessMass;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getAllowWeight() {
        return allowWeight;
    }

    public void setAllowWeight(String allowWeight) {
        this.allowWeight = allowWeight;
    }

    public String getTransportCardNo() {
        return transportCardNo;
    }

    public void setTransportCardNo(String transportCardNo) {
        this.transportCardNo = transportCardNo;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getTransportLicenseNo() {
        return transportLicenseNo;
    }

    public void setTransportLicenseNo(String transportLicenseNo) {
        this.transportLicenseNo = transportLicenseNo;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    /**
     * The begin and end dates are set separately, so a reader cannot assume both are present when
     * one is.
     */
    public String getTransportLicenseBeginDate() {
        return transportLicenseBeginDate;
    }

    public void setTransportLicenseBeginDate(String transportLicenseBeginDate) {
        this.transportLicenseBeginDate = transportLicenseBeginDate;
    }

    public String getTransportLicenseEndDate() {
        return transportLicenseEndDate;
    }

    public void setTransportLicenseEndDate(String transportLicenseEndDate) {
        this.transportLicenseEndDate = transportLicenseEndDate;
    }
}
