/*
 * Wraps a single nested vehicle record so it can be passed around as one Serializable object. The
 * outer type holds only a VehicleBean reference, which stays null until setVehicle is called. The
 * nested static class carries the vehicle's codes, status values, document numbers, picture
 * strings, timestamps and flags behind plain getters and setters. Both types implement
 * Serializable, so the outer object serializes together with its vehicle.
 */
package com.vellaro.tms.driver.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes the serialization id from the class structure;
 * adding or removing members changes it, and older serialized copies then fail to deserialize with
 * InvalidClassException.
 */
public class SelectDriverBean implements Serializable {

    /**
     * Null until set, so a call chain such as getVehicle().getVehicleNo() throws
     * NullPointerException when no vehicle has been assigned.
     */
    private VehicleBean vehicle;

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Static, so it needs no outer instance. It must stay Serializable, because serializing the
     * outer object with a non-null vehicle would otherwise throw NotSerializableException.
     */
    public static class VehicleBean implements Serializable {

        private int id;
        private String driverCode;
        private String vehicleNo;
        private String vehicleCode;
        /**
         * The three status fields are primitive ints that read 0 until set, and nothing here
         * limits their values.
         */
        private int licenseStatus;
        private int transportCardStatus;
        private int transportLicenseStatus;
        private String energyCodeSc;
        private String transportCardNo;
        /**
         * Kept as a String; this class does no date parsing and no expiry comparison.
         */
        private String transportExpireDate;
        private String identityNo;
        /**
         * Each picture field has a Temp twin, and each setter changes only its own field, so the
         * two can differ.
         */
        private String licenseOriginalPic;
        private String licenseOriginalPicTemp;
        private String licenseTranscriptPic;
        private String licenseTranscriptPicTemp;
        private String transportCardPic;
        private String transportCardPicTemp;
        /**
         * createdTime and updatedTime are longs defaulting to 0; the class fills in neither and
         * does not keep updatedTime at or after createdTime.
         */
        private long createdTime;
        private long updatedTime;
        /**
         * isDefault and isActive are int flags that read 0 when unset; setting isDefault on one
         * VehicleBean has no effect on any other instance.
         */
        private int isDefault;
        private String colourSc;

        private int isActive;

        public int getTransportLicenseStatus() {
            return transportLicenseStatus;
        }

        /**
         * Stores any int; licenseStatus and transportCardStatus are unaffected.
         */
        public void setTransportLicenseStatus(int transportLicenseStatus) {
            this.transportLicenseStatus = transportLicenseStatus;
        }

        public int getIsActive() {
            return isActive;
        }

        /**
         * Any int is accepted, not just 0 or 1.
         */
        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public int getId() {
            return id;
        }

        /**
         * A primitive id, so 0 is both the default and a value that looks valid.
         */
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

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        /**
         * Only assigns the value; createdTime is not read or compared.
         */
        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * Changes this instance only; other vehicles keep their own isDefault values.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getColourSc() {
            return colourSc;
        }

        /**
         * The last accessor; it stores the string unchanged, with no check against a set of
         * allowed values.
         */
        public void setColourSc(String colourSc) {
            this.colourSc = colourSc;
        }
    }
}
