/*
 * Holds one driver's profile as public mutable fields: identity-card, driving-licence and
 * qualification data, their picture fields, numeric status codes and an attached OCR result
 * object. equals and hashCode cover every field except address, so two beans that differ only in
 * address are equal and hash alike. clone copies every field through Object.clone. It then swaps
 * in a fresh OCR result object filled from the original's five getters, so the clone and the
 * original never share a non-null result holder.
 */
package com.vellaro.tms.driver.bean;

import com.vellaro.tms.driver.modules.mine.view.auth.bean.DriverOCRResult;

import java.util.Objects;

/**
 * Implementing Cloneable is what lets super.clone in clone succeed. Because equals compares
 * getClass, a subclass instance never equals a plain DriverInfoBean, even when every field
 * matches.
 */
public class DriverInfoBean implements Cloneable {

    /**
     * address is the only field left out of both equals and hashCode, so changing it alone changes
     * neither equality nor the hash. If it is added to one of those methods it must be added to
     * the other.
     */
    public String address;
    public String driverCardAuditContent;
    public String driverCardBackPic;
    public String driverCardBackPicTemp;
    public String driverCardFrontPic;
    public String driverCardFrontPicTemp;
    public int driverCardStatus;
    public String driverCode;
    public String driverGovernment;
    public String driverLicense;
    public String driverName;
    public String driverType;
    public String headPic;
    public String headPicTemp;
    public int id;
    public String idCardAuditContent;
    public String idCardBackPic;
    public String idCardBackPicTemp;
    public String idCardFrontPic;
    public String idCardFrontPicTemp;
    public String idCardNo;
    public int idCardStatus;
    public int isMiniprogramLogin;
    public int isWechatLogin;
    public String licenseEndDate;
    public String licenseStartDate;
    public String merchantId;
    public String personAccountMessage;
    public int personAccountStatus;
    public String qualificationAuditContent;
    public String qualificationCertificate;
    public String qualificationCertificatePic;
    public String qualificationCertificatePicTemp;
    public int qualificationStatus;
    public String qualificationCertificateBeginDate;
    public String qualificationCertificateEndDate;
    public String telephone;
    public String wechatCode;
    //默认总承运商
    public String sourceCodeSc = "25";
    //OCR识别
    public DriverOCRResult ocrResult = new DriverOCRResult();
    public String driverLicenseName;
    public String gender;
    public String idCardBeginDate;
    public String idCardEndDate;

    /**
     * Returns a clone of this object.
     *
     * @return a clone of this object, or null if it cannot be cloned.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Starts as null, so if the catch below runs the method returns null rather than throwing.
        DriverInfoBean value = null;
        try {
            // Strings are immutable, so sharing them does no harm. ocrResult gets its own copy, so
            // editing the clone's results in place leaves the original as it was.
            value = (DriverInfoBean) super.clone();
            // ocrResult starts as a new DriverOCRResult but is public and can be set to null; in
            // that case the clone keeps the null that super.clone copied.
            if (ocrResult != null) {
                // A fresh holder replaces the reference super.clone copied. Without it both beans
                // would point at one DriverOCRResult, and a setter call on one would show through
                // the other.
                value.ocrResult = new DriverOCRResult();
                // Only these five values are carried into the new holder; anything else
                // DriverOCRResult holds keeps its default in the clone.
                value.ocrResult.setDriverIdCardFrontOcr(ocrResult.getDriverIdCardFrontOcr());
                value.ocrResult.setDriverIdCardBackOcr(ocrResult.getDriverIdCardBackOcr());
                value.ocrResult.setDriverLicenseFrontOcr(ocrResult.getDriverLicenseFrontOcr());
                value.ocrResult.setDriverLicenseBackOcr(ocrResult.getDriverLicenseBackOcr());
                value.ocrResult.setDriverQualificationCertificateOcr(ocrResult.getDriverQualificationCertificateOcr());
            }
        } catch (CloneNotSupportedException e) {
            // The exception is only printed and value stays null, so callers get null instead of
            // an exception.
            e.printStackTrace();
        }
        return value;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DriverInfoBean bean = (DriverInfoBean) o;
        // Primitives are compared with == and references with Objects.equals, which treats two
        // nulls as equal. ocrResult goes through DriverOCRResult.equals, so a clone equals its
        // original only if that class compares by content.
        return driverCardStatus == bean.driverCardStatus &&
                id == bean.id &&
                idCardStatus == bean.idCardStatus &&
                isMiniprogramLogin == bean.isMiniprogramLogin &&
                isWechatLogin == bean.isWechatLogin &&
                personAccountStatus == bean.personAccountStatus &&
                qualificationStatus == bean.qualificationStatus &&
                Objects.equals(driverCardAuditContent, bean.driverCardAuditContent) &&
                Objects.equals(driverCardBackPic, bean.driverCardBackPic) &&
                Objects.equals(driverCardBackPicTemp, bean.driverCardBackPicTemp) &&
                Objects.equals(driverCardFrontPic, bean.driverCardFrontPic) &&
                Objects.equals(driverCardFrontPicTemp, bean.driverCardFrontPicTemp) &&
                Objects.equals(driverCode, bean.driverCode) &&
                Objects.equals(driverGovernment, bean.driverGovernment) &&
                Objects.equals(driverLicense, bean.driverLicense) &&
                Objects.equals(driverName, bean.driverName) &&
                Objects.equals(driverType, bean.driverType) &&
                Objects.equals(headPic, bean.headPic) &&
                Objects.equals(headPicTemp, bean.headPicTemp) &&
                Objects.equals(idCardAuditContent, bean.idCardAuditContent) &&
                Objects.equals(idCardBackPic, bean.idCardBackPic) &&
                Objects.equals(idCardBackPicTemp, bean.idCardBackPicTemp) &&
                Objects.equals(idCardFrontPic, bean.idCardFrontPic) &&
                Objects.equals(idCardFrontPicTemp, bean.idCardFrontPicTemp) &&
                Objects.equals(idCardNo, bean.idCardNo) &&
                Objects.equals(licenseEndDate, bean.licenseEndDate) &&
                Objects.equals(licenseStartDate, bean.licenseStartDate) &&
                Objects.equals(merchantId, bean.merchantId) &&
                Objects.equals(personAccountMessage, bean.personAccountMessage) &&
                Objects.equals(qualificationAuditContent, bean.qualificationAuditContent) &&
                Objects.equals(qualificationCertificate, bean.qualificationCertificate) &&
                Objects.equals(qualificationCertificatePic, bean.qualificationCertificatePic) &&
                Objects.equals(qualificationCertificatePicTemp, bean.qualificationCertificatePicTemp) &&
                Objects.equals(qualificationCertificateBeginDate, bean.qualificationCertificateBeginDate) &&
                Objects.equals(qualificationCertificateEndDate, bean.qualificationCertificateEndDate) &&
                Objects.equals(telephone, bean.telephone) &&
                Objects.equals(wechatCode, bean.wechatCode) &&
                Objects.equals(driverLicenseName, bean.driverLicenseName) &&
                Objects.equals(gender, bean.gender) &&
                Objects.equals(idCardBeginDate, bean.idCardBeginDate) &&
                Objects.equals(idCardEndDate, bean.idCardEndDate) &&
                Objects.equals(ocrResult, bean.ocrResult) &&
                Objects.equals(sourceCodeSc, bean.sourceCodeSc);
    }

    @Override
    public int hashCode() {
        // Takes the same fields as equals, with address again excluded. The fields are public and
        // mutable, so changing one after the bean is stored in a hash-based collection changes its
        // hash, and the collection may no longer find it.
        return Objects.hash(
                driverCardAuditContent, driverCardBackPic, driverCardBackPicTemp, driverCardFrontPic,
                driverCardFrontPicTemp, driverCardStatus, driverCode, driverGovernment,
                driverLicense, driverName, driverType, headPic, headPicTemp, id,
                idCardAuditContent, idCardBackPic, idCardBackPicTemp, idCardFrontPic,
                idCardFrontPicTemp, idCardNo, idCardStatus, isMiniprogramLogin,
                isWechatLogin, licenseEndDate, licenseStartDate, merchantId, personAccountMessage,
                personAccountStatus, qualificationAuditContent, qualificationCertificate,
                qualificationCertificatePic, qualificationCertificatePicTemp,
                qualificationStatus, qualificationCertificateBeginDate, qualificationCertificateEndDate,
                telephone, wechatCode,
                driverLicenseName, gender, idCardBeginDate, idCardEndDate,
                ocrResult, sourceCodeSc
        );
    }

}
