/*
 * Holds the recognition results for a vehicle's documents, one UploadBean each: vehicle licence
 * front and back, road transport card, road operating licence, and the front of an identity card.
 * Like DriverOCRResult, it is a mutable bean whose fields start null. Its equals and hashCode
 * cover all five fields, and the identity-card slot uses the same field name in both beans.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.bean;

import com.vellaro.tms.driver.bean.UploadBean;

import java.util.Objects;

public class VehicleOCRResult {

    /**
     * 行驶证正面识别内容
     */
    private UploadBean vehicleLicenseFrontOcr;
    /**
     * 行驶证反面识别内容
     */
    private UploadBean vehicleLicenseBackOcr;

    /**
     * 道路运输证
     */
    private UploadBean vehicleTransportCardOcr;

    /**
     * 道路经营许可证
     */
    private UploadBean vehicleTransportLicenseOcr;

    /**
     * 身份证正面识别内容
     */
    private UploadBean driverIdCardFrontOcr;

    public UploadBean getVehicleLicenseFrontOcr() {
        return vehicleLicenseFrontOcr;
    }

    public void setVehicleLicenseFrontOcr(UploadBean vehicleLicenseFrontOcr) {
        this.vehicleLicenseFrontOcr = vehicleLicenseFrontOcr;
    }

    public UploadBean getVehicleLicenseBackOcr() {
        return vehicleLicenseBackOcr;
    }

    public void setVehicleLicenseBackOcr(UploadBean vehicleLicenseBackOcr) {
        this.vehicleLicenseBackOcr = vehicleLicenseBackOcr;
    }

    public UploadBean getVehicleTransportCardOcr() {
        return vehicleTransportCardOcr;
    }

    public void setVehicleTransportCardOcr(UploadBean vehicleTransportCardOcr) {
        this.vehicleTransportCardOcr = vehicleTransportCardOcr;
    }

    public UploadBean getVehicleTransportLicenseOcr() {
        return vehicleTransportLicenseOcr;
    }

    public void setVehicleTransportLicenseOcr(UploadBean vehicleTransportLicenseOcr) {
        this.vehicleTransportLicenseOcr = vehicleTransportLicenseOcr;
    }

    public UploadBean getDriverIdCardFrontOcr() {
        return driverIdCardFrontOcr;
    }

    public void setDriverIdCardFrontOcr(UploadBean driverIdCardFrontOcr) {
        this.driverIdCardFrontOcr = driverIdCardFrontOcr;
    }

    /** Equal when every result is the same one, so a bean's copy equals it until a result is changed. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass is never equal to this class, even when all
        // five slots hold the same results.
        if (o == null || getClass() != o.getClass()) return false;
        VehicleOCRResult that = (VehicleOCRResult) o;
        // Compares the slots in declaration order. A null slot matches only another null slot, and
        // filled slots defer to UploadBean.equals.
        return Objects.equals(vehicleLicenseFrontOcr, that.vehicleLicenseFrontOcr) &&
                Objects.equals(vehicleLicenseBackOcr, that.vehicleLicenseBackOcr) &&
                Objects.equals(vehicleTransportCardOcr, that.vehicleTransportCardOcr) &&
                Objects.equals(vehicleTransportLicenseOcr, that.vehicleTransportLicenseOcr) &&
                Objects.equals(driverIdCardFrontOcr, that.driverIdCardFrontOcr);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal results hash alike. Changing a field
        // after the object is stored in a hash-based collection changes its hash.
        return Objects.hash(vehicleLicenseFrontOcr, vehicleLicenseBackOcr, vehicleTransportCardOcr, vehicleTransportLicenseOcr, driverIdCardFrontOcr);
    }
}
