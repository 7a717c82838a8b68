/*
 * Holds the recognition results for a driver's five documents, one UploadBean each: identity card
 * front and back, driving licence front and back, and the qualification certificate. It is a
 * mutable bean whose fields start null and change only through their setters. equals and hashCode
 * both cover all five fields, so two results match only when every slot matches under UploadBean's
 * own equality.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.bean;

import com.vellaro.tms.driver.bean.UploadBean;

import java.util.Objects;

public class DriverOCRResult {

    /**
     * 身份证正面识别内容
     */
    private UploadBean driverIdCardFrontOcr;
    /**
     * 身份证反面识别内容
     */
    private UploadBean driverIdCardBackOcr;
    /**
     * 驾驶证正面识别内容
     */
    private UploadBean driverLicenseFrontOcr;
    /**
     * 驾驶证反面识别内容
     */
    private UploadBean driverLicenseBackOcr;
    /**
     * 从业资格证识别内容
     */
    private UploadBean driverQualificationCertificateOcr;

    public UploadBean getDriverIdCardFrontOcr() {
        return driverIdCardFrontOcr;
    }

    public void setDriverIdCardFrontOcr(UploadBean driverIdCardFrontOcr) {
        this.driverIdCardFrontOcr = driverIdCardFrontOcr;
    }

    public UploadBean getDriverIdCardBackOcr() {
        return driverIdCardBackOcr;
    }

    public void setDriverIdCardBackOcr(UploadBean driverIdCardBackOcr) {
        this.driverIdCardBackOcr = driverIdCardBackOcr;
    }

    public UploadBean getDriverLicenseFrontOcr() {
        return driverLicenseFrontOcr;
    }

    public void setDriverLicenseFrontOcr(UploadBean driverLicenseFrontOcr) {
        this.driverLicenseFrontOcr = driverLicenseFrontOcr;
    }

    public UploadBean getDriverLicenseBackOcr() {
        return driverLicenseBackOcr;
    }

    public void setDriverLicenseBackOcr(UploadBean driverLicenseBackOcr) {
        this.driverLicenseBackOcr = driverLicenseBackOcr;
    }

    public UploadBean getDriverQualificationCertificateOcr() {
        return driverQualificationCertificateOcr;
    }

    public void setDriverQualificationCertificateOcr(UploadBean driverQualificationCertificateOcr) {
        this.driverQualificationCertificateOcr = driverQualificationCertificateOcr;
    }

    /** Equal when every result is the same one, so a bean's copy equals it until a result is changed. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // DriverOCRResult, even with the same five fields.
        if (o == null || getClass() != o.getClass()) return false;
        DriverOCRResult that = (DriverOCRResult) o;
        // Objects.equals counts two null slots as equal, so two results with the same documents
        // filled and the same ones still empty compare equal.
        return Objects.equals(driverIdCardFrontOcr, that.driverIdCardFrontOcr) &&
                Objects.equals(driverIdCardBackOcr, that.driverIdCardBackOcr) &&
                Objects.equals(driverLicenseFrontOcr, that.driverLicenseFrontOcr) &&
                Objects.equals(driverLicenseBackOcr, that.driverLicenseBackOcr) &&
                Objects.equals(driverQualificationCertificateOcr, that.driverQualificationCertificateOcr);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal results hash alike. Setting a
        // field while the object is a hash map key or set member changes its hash.
        return Objects.hash(driverIdCardFrontOcr, driverIdCardBackOcr, driverLicenseFrontOcr, driverLicenseBackOcr, driverQualificationCertificateOcr);
    }
}
