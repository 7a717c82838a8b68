/*
 * Holds one vehicle's details as public mutable fields: license, transport card and transport
 * license data with their status ints, picture fields with matching Temp fields, owner data, a
 * VehicleOCRResult and a source string. clone gives a copy whose ocrResult is a separate object,
 * and equals and hashCode compare beans field by field over the same full set of fields. As the
 * class is Serializable, default serialization needs a non-null ocrResult to be serializable as
 * well.
 */
package com.vellaro.tms.driver.bean;

import com.vellaro.tms.driver.modules.mine.view.auth.bean.VehicleOCRResult;

import java.io.Serializable;
import java.util.Objects;

public class MyVehicleInfoBean implements Cloneable,Serializable {

    /**
     * All fields are read and written directly. Numeric-looking values such as length, width and
     * the weights are Strings, so equals compares their text: "5.0" and "5" are unequal.
     */
    public String approvePassengerCapacity;
    public String brand;
    public String colourSc;
    public String createdTime;
    public String driverCode;
    public String energineCode;
    public String energyCodeSc;
    public int isActive;
    public int isDefault;

    /**
     * Starts at 1, while the other int fields start at 0.
     */
    public int isDepend=1;
    public String length;
    public String licenseAuditProposal;
    public String licenseFileNo;
    public String licenseOpeningDate;
    public String licenseOriginalPic;
    public String licenseRegistrateDate;
    public String licenseRemark;
    public String licenseTestRecord;
    public String licenseTranscriptPic;
    public String ownerAddress;
    public String ownerCardPic;

    /**
     * Each Temp field is separate from its matching picture field. Nothing here copies between
     * them, and equals treats a difference in either as unequal.
     */
    public String ownerCardPicTemp;
    public String licenseOriginalPicTemp;
    public String licenseTranscriptPicTemp;
    public String transportLicensePicTemp;
    public String transportCardPicTemp;

    public String ownerCreditCode;
    public String ownerName;
    public String readinessMass;
    public String transportCardAuditProposal;
    public String transportCardNo;
    public String transportCardPic;
    public String transportLicenseAuditProposal;
    public String transportLicenseBeginDate;
    public String transportLicenseEndDate;
    public String transportLicenseNo;
    public String transportLicensePic;
    public String updatedTime;
    public String vehicleCode;
    public String vehicleNo;
    public String width;
    public int licenseStatus;
    public int transportCardStatus;
    public int transportLicenseStatus;
    public int useProperty;
    public String id;

    public String identityNo;
    public String allowWeight;
    public String grossWeight;
    public String typeCodeSc;
    public String height;
    public String transportCardBeginDate;
    public String transportCardEndDate;
    public String vehicleOwnerName;
    /**
     * Created eagerly, so it is non-null unless code assigns null. clone() gives the copy its own
     * VehicleOCRResult holding the same results.
     */
    public VehicleOCRResult ocrResult = new VehicleOCRResult();
    /**
     * Every new bean starts with this source value, and equals and hashCode include it.
     */
    public String source="25";


    /**
     * Copy through Object.clone. Strings and ints behave independently afterwards, and ocrResult
     * is copied too. Since the class implements Cloneable, super.clone does not throw
     * here. If it ever did, the stack trace is printed and null is returned.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        MyVehicleInfoBean myVehicleInfoBean = null;
        try {
            // super.clone copies each field shallowly. The String fields end up shared, which
            // needs no further step since Strings are immutable. The ocrResult reference is shared
            // until the block below replaces it.
            myVehicleInfoBean = (MyVehicleInfoBean) super.clone();
            // When ocrResult is null, the copy keeps the null from super.clone, so clone never
            // creates an OCR object the original lacks.
            if (ocrResult != null) {
                // This code transfers these five properties, each passed straight from the
                // original's getter to the copy's setter with no copying done here. Any other
                // state of the new object is whatever new VehicleOCRResult() gives it.
                myVehicleInfoBean.ocrResult = new VehicleOCRResult();
                myVehicleInfoBean.ocrResult.setVehicleLicenseFrontOcr(ocrResult.getVehicleLicenseFrontOcr());
                myVehicleInfoBean.ocrResult.setVehicleLicenseBackOcr(ocrResult.getVehicleLicenseBackOcr());
                myVehicleInfoBean.ocrResult.setVehicleTransportCardOcr(ocrResult.getVehicleTransportCardOcr());
                myVehicleInfoBean.ocrResult.setVehicleTransportLicenseOcr(ocrResult.getVehicleTransportLicenseOcr());
                myVehicleInfoBean.ocrResult.setDriverIdCardFrontOcr(ocrResult.getDriverIdCardFrontOcr());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return myVehicleInfoBean;
    }

    /**
     * Every declared field appears in both equals and hashCode, so a new field must be added to
     * both to keep them consistent. The getClass test means a subclass instance never equals a
     * MyVehicleInfoBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyVehicleInfoBean that = (MyVehicleInfoBean) o;
        // Primitives are compared with == first, then each reference with Objects.equals, which
        // treats two nulls as equal. Because a clone holds a different VehicleOCRResult instance,
        // whether it equals its source depends on how that class defines equals.
        return isActive == that.isActive &&
                isDefault == that.isDefault &&
                isDepend == that.isDepend &&
                licenseStatus == that.licenseStatus &&
                transportCardStatus == that.transportCardStatus &&
                transportLicenseStatus == that.transportLicenseStatus &&
                useProperty == that.useProperty &&
                Objects.equals(allowWeight, that.allowWeight) &&
                Objects.equals(approvePassengerCapacity, that.approvePassengerCapacity) &&
                Objects.equals(brand, that.brand) &&
                Objects.equals(colourSc, that.colourSc) &&
                Objects.equals(createdTime, that.createdTime) &&
                Objects.equals(driverCode, that.driverCode) &&
                Objects.equals(energineCode, that.energineCode) &&
                Objects.equals(energyCodeSc, that.energyCodeSc) &&
                Objects.equals(grossWeight, that.grossWeight) &&
                Objects.equals(height, that.height) &&
                Objects.equals(id, that.id) &&
                Objects.equals(identityNo, that.identityNo) &&
                Objects.equals(length, that.length) &&
                Objects.equals(licenseAuditProposal, that.licenseAuditProposal) &&
                Objects.equals(licenseFileNo, that.licenseFileNo) &&
                Objects.equals(licenseOpeningDate, that.licenseOpeningDate) &&
                Objects.equals(licenseOriginalPic, that.licenseOriginalPic) &&
                Objects.equals(licenseOriginalPicTemp, that.licenseOriginalPicTemp) &&
                Objects.equals(licenseRegistrateDate, that.licenseRegistrateDate) &&
                Objects.equals(licenseRemark, that.licenseRemark) &&
                Objects.equals(licenseTestRecord, that.licenseTestRecord) &&
                Objects.equals(licenseTranscriptPic, that.licenseTranscriptPic) &&
                Objects.equals(licenseTranscriptPicTemp, that.licenseTranscriptPicTemp) &&
                Objects.equals(ownerAddress, that.ownerAddress) &&
                Objects.equals(ownerCardPic, that.ownerCardPic) &&
                Objects.equals(ownerCardPicTemp, that.ownerCardPicTemp) &&
                Objects.equals(ownerCreditCode, that.ownerCreditCode) &&
                Objects.equals(ownerName, that.ownerName) &&
                Objects.equals(readinessMass, that.readinessMass) &&
                Objects.equals(transportCardAuditProposal, that.transportCardAuditProposal) &&
                Objects.equals(transportCardNo, that.transportCardNo) &&
                Objects.equals(transportCardPic, that.transportCardPic) &&
                Objects.equals(transportCardPicTemp, that.transportCardPicTemp) &&
                Objects.equals(transportCardBeginDate, that.transportCardBeginDate) &&
                Objects.equals(transportCardEndDate, that.transportCardEndDate) &&
                Objects.equals(transportLicenseAuditProposal, that.transportLicenseAuditProposal) &&
                Objects.equals(transportLicenseBeginDate, that.transportLicenseBeginDate) &&
                Objects.equals(transportLicenseEndDate, that.transportLicenseEndDate) &&
                Objects.equals(transportLicenseNo, that.transportLicenseNo) &&
                Objects.equals(transportLicensePic, that.transportLicensePic) &&
                Objects.equals(transportLicensePicTemp, that.transportLicensePicTemp) &&
                Objects.equals(typeCodeSc, that.typeCodeSc) &&
                Objects.equals(updatedTime, that.updatedTime) &&
                Objects.equals(vehicleCode, that.vehicleCode) &&
                Objects.equals(vehicleNo, that.vehicleNo) &&
                Objects.equals(width, that.width) &&
                Objects.equals(ocrResult, that.ocrResult) &&
                Objects.equals(vehicleOwnerName, that.vehicleOwnerName) &&
                Objects.equals(source, that.source);
    }

    /**
     * Objects.hash boxes the ints and hashes the same fields that equals checks, so equal beans
     * get equal hashes. A field changed after the bean goes into a HashSet or becomes a HashMap
     * key leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(allowWeight, approvePassengerCapacity, brand, colourSc, createdTime, driverCode, energineCode, energyCodeSc, grossWeight, height, id, identityNo, isActive, isDefault, isDepend, length, licenseAuditProposal, licenseFileNo, licenseOpeningDate, licenseOriginalPic, licenseOriginalPicTemp, licenseRegistrateDate, licenseRemark, licenseStatus, licenseTestRecord, licenseTranscriptPic, licenseTranscriptPicTemp, ownerAddress, ownerCardPic, ownerCardPicTemp, ownerCreditCode, ownerName, readinessMass, transportCardAuditProposal, transportCardNo, transportCardPic, transportCardPicTemp, transportCardStatus, transportCardBeginDate, transportCardEndDate, transportLicenseAuditProposal, transportLicenseBeginDate, transportLicenseEndDate, transportLicenseNo, transportLicensePic, transportLicensePicTemp, transportLicenseStatus, typeCodeSc, updatedTime, useProperty, vehicleCode, vehicleNo, width, ocrResult, vehicleOwnerName, source);
    }
}
