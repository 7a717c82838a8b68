/*
 * Holds a driver's profile: identity, licence and qualification data, login flags, account fields,
 * and for each of three documents a picture reference with its Temp counterpart, an int status and
 * audit text. Every field is private with a plain getter and setter that pass the value through
 * unchanged. There is no validation, no link between related fields and no required call order.
 * Unset String fields read null and int fields 0.
 */
package com.vellaro.tms.driver.bean;

public class DriverBean
{
    /**
     * The driver card group is six independent fields: audit text, front and back pictures each
     * with a Temp copy, and driverCardStatus; updating the status neither sets nor clears the
     * audit text.
     */
    private String driverCardAuditContent;
    private String driverCardBackPic;
    private String driverCardBackPicTemp;
    private String driverCardFrontPic;
    private String driverCardFrontPicTemp;
    /**
     * driverCardStatus is a raw int with no range check and reads 0 until set.
     */
    private int driverCardStatus;
    private String driverCode;
    private String driverGovernment;
    private String driverLicense;
    private String driverName;
    private String driverType;
    private String headPic;
    private String headPicTemp;
    private int id;
    /**
     * The ID card group mirrors the driver card group, with idCardNo kept apart from its pictures
     * and status.
     */
    private String idCardAuditContent;
    private String idCardBackPic;
    private String idCardBackPicTemp;
    private String idCardFrontPic;
    private String idCardFrontPicTemp;
    private String idCardNo;
    private int idCardStatus;
    /**
     * isMiniprogramLogin and isWechatLogin are int flags, not booleans, with no range check;
     * wechatCode is a separate String not tied to isWechatLogin.
     */
    private int isMiniprogramLogin;
    private int isWechatLogin;
    /**
     * licenseStartDate and licenseEndDate are Strings; nothing here checks that they parse as
     * dates or that the start comes before the end.
     */
    private String licenseEndDate;
    private String licenseStartDate;
    /**
     * The qualification group pairs certificate text with a picture, its Temp copy, audit text and
     * an int status, each set on its own.
     */
    private String qualificationAuditContent;
    private String qualificationCertificate;
    private String qualificationCertificatePic;
    private String qualificationCertificatePicTemp;
    private int qualificationStatus;
    private String telephone;
    private String wechatCode;

    /**
     * merchantId and personAccountStatus are independent: an account status can be set with no
     * merchantId, and personAccountStatus reads 0 until set.
     */
    private String merchantId;//商户号
    private int personAccountStatus;//账户状态

    /**
     * Returns the raw int; the codes are not defined in this class, so callers interpret them.
     */
    public int getPersonAccountStatus()
    {
        return personAccountStatus;
    }

    public void setPersonAccountStatus(int personAccountStatus)
    {
        this.personAccountStatus = personAccountStatus;
    }

    public String getMerchantId()
    {
        return merchantId;
    }

    public void setMerchantId(String merchantId)
    {
        this.merchantId = merchantId;
    }

    public String getDriverCardAuditContent()
    {
        return driverCardAuditContent;
    }

    public void setDriverCardAuditContent(String driverCardAuditContent)
    {
        this.driverCardAuditContent = driverCardAuditContent;
    }

    public String getDriverCardBackPic()
    {
        return driverCardBackPic;
    }

    public void setDriverCardBackPic(String driverCardBackPic)
    {
        this.driverCardBackPic = driverCardBackPic;
    }

    public String getDriverCardBackPicTemp()
    {
        return driverCardBackPicTemp;
    }

    public void setDriverCardBackPicTemp(String driverCardBackPicTemp)
    {
        this.driverCardBackPicTemp = driverCardBackPicTemp;
    }

    public String getDriverCardFrontPic()
    {
        return driverCardFrontPic;
    }

    public void setDriverCardFrontPic(String driverCardFrontPic)
    {
        this.driverCardFrontPic = driverCardFrontPic;
    }

    public String getDriverCardFrontPicTemp()
    {
        return driverCardFrontPicTemp;
    }

    public void setDriverCardFrontPicTemp(String driverCardFrontPicTemp)
    {
        this.driverCardFrontPicTemp = driverCardFrontPicTemp;
    }

    public int getDriverCardStatus()
    {
        return driverCardStatus;
    }

    public void setDriverCardStatus(int driverCardStatus)
    {
        this.driverCardStatus = driverCardStatus;
    }

    public String getDriverCode()
    {
        return driverCode;
    }

    public void setDriverCode(String driverCode)
    {
        this.driverCode = driverCode;
    }

    public String getDriverGovernment()
    {
        return driverGovernment;
    }

    public void setDriverGovernment(String driverGovernment)
    {
        this.driverGovernment = driverGovernment;
    }

    public String getDriverLicense()
    {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense)
    {
        this.driverLicense = driverLicense;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public String getDriverType()
    {
        return driverType;
    }

    public void setDriverType(String driverType)
    {
        this.driverType = driverType;
    }

    /**
     * The head picture has only a plain and a Temp field, with no status or audit text as the
     * three document groups have.
     */
    public String getHeadPic()
    {
        return headPic;
    }

    public void setHeadPic(String headPic)
    {
        this.headPic = headPic;
    }

    public String getHeadPicTemp()
    {
        return headPicTemp;
    }

    public void setHeadPicTemp(String headPicTemp)
    {
        this.headPicTemp = headPicTemp;
    }

    /**
     * id is a primitive int, so an unset driver reads 0 rather than null.
     */
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getIdCardAuditContent()
    {
        return idCardAuditContent;
    }

    public void setIdCardAuditContent(String idCardAuditContent)
    {
        this.idCardAuditContent = idCardAuditContent;
    }

    public String getIdCardBackPic()
    {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic)
    {
        this.idCardBackPic = idCardBackPic;
    }

    public String getIdCardBackPicTemp()
    {
        return idCardBackPicTemp;
    }

    public void setIdCardBackPicTemp(String idCardBackPicTemp)
    {
        this.idCardBackPicTemp = idCardBackPicTemp;
    }

    public String getIdCardFrontPic()
    {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic)
    {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardFrontPicTemp()
    {
        return idCardFrontPicTemp;
    }

    public void setIdCardFrontPicTemp(String idCardFrontPicTemp)
    {
        this.idCardFrontPicTemp = idCardFrontPicTemp;
    }

    /**
     * Being a String, idCardNo keeps leading zeros and any letters exactly as given, which an int
     * field could not.
     */
    public String getIdCardNo()
    {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo)
    {
        this.idCardNo = idCardNo;
    }

    public int getIdCardStatus()
    {
        return idCardStatus;
    }

    public void setIdCardStatus(int idCardStatus)
    {
        this.idCardStatus = idCardStatus;
    }

    public int getIsMiniprogramLogin()
    {
        return isMiniprogramLogin;
    }

    public void setIsMiniprogramLogin(int isMiniprogramLogin)
    {
        this.isMiniprogramLogin = isMiniprogramLogin;
    }

    public int getIsWechatLogin()
    {
        return isWechatLogin;
    }

    public void setIsWechatLogin(int isWechatLogin)
    {
        this.isWechatLogin = isWechatLogin;
    }

    public String getLicenseEndDate()
    {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate)
    {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseStartDate()
    {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate)
    {
        this.licenseStartDate = licenseStartDate;
    }

    public String getQualificationAuditContent()
    {
        return qualificationAuditContent;
    }

    public void setQualificationAuditContent(String qualificationAuditContent)
    {
        this.qualificationAuditContent = qualificationAuditContent;
    }

    public String getQualificationCertificate()
    {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate)
    {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getQualificationCertificatePic()
    {
        return qualificationCertificatePic;
    }

    public void setQualificationCertificatePic(String qualificationCertificatePic)
    {
        this.qualificationCertificatePic = qualificationCertificatePic;
    }

    public String getQualificationCertificatePicTemp()
    {
        return qualificationCertificatePicTemp;
    }

    public void setQualificationCertificatePicTemp(String qualificationCertificatePicTemp)
    {
        this.qualificationCertificatePicTemp = qualificationCertificatePicTemp;
    }

    public int getQualificationStatus()
    {
        return qualificationStatus;
    }

    public void setQualificationStatus(int qualificationStatus)
    {
        this.qualificationStatus = qualificationStatus;
    }

    /**
     * telephone is stored as given, with no format or length check.
     */
    public String getTelephone()
    {
        return telephone;
    }

    public void setTelephone(String telephone)
    {
        this.telephone = telephone;
    }

    /**
     * wechatCode is stored as given and read back unchanged.
     */
    public String getWechatCode()
    {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode)
    {
        this.wechatCode = wechatCode;
    }
}
