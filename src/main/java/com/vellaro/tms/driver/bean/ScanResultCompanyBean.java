/*
 * Carries one org record as private fields behind plain getters and setters, and none of them
 * validate, convert or cross-check values. Identity, status and parent fields sit beside contact,
 * legal-person, address, classification, bank and licence data. Many pictures appear as a pair of
 * a main field and a Temp field. Each setter replaces only its own field, so a region id and its
 * name, or a picture and its Temp copy, match only if callers set both. Numeric fields other than
 * id are primitives and read as 0 until set.
 */
package com.vellaro.tms.driver.bean;

/**
 * Neither equals nor hashCode is overridden, so two instances holding identical field values are
 * still unequal under equals and hash by identity.
 */
public class ScanResultCompanyBean {

    /**
     * Boxed, unlike the other numeric fields, so an id that was never set can be told apart from
     * an id of 0.
     */
    private Integer id;
    private String orgCode;
    /**
     * A primitive int, so 0 is both the default and a possible real status, and callers cannot
     * tell whether it was ever set.
     */
    private int orgStatus;
    /**
     * Also a primitive that defaults to 0, and independent of orgStatus; setting one never changes
     * the other.
     */
    private int orgAccountStatus;
    private String merchantId;
    private String bankAccountId;
    private String orgSourceSc;
    /**
     * parentId and parentOrgName are set separately; changing one leaves the other as it was, and
     * parentId reads 0 when unset.
     */
    private int parentId;
    private String parentOrgName;
    private String orgName;
    /**
     * A primitive int defaulting to 0; the class accepts any value, including negatives.
     */
    private int orgClass;
    private String orgPhone;
    private String businessScope;
    private String legalPersonName;
    private String legalIdCard;
    /**
     * The flag is a String rather than a boolean, so any text is stored; the begin and end dates
     * below are plain strings with no format check and no ordering between them.
     */
    private String isLongLegalIdCard;
    private String legalIdCardBeginDate;
    private String legalIdCardEndDate;
    private String legalPersonPhone;
    private String email;
    /**
     * Kept apart from legalIdCard; the two are never compared or copied into each other here.
     */
    private String idCard;
    /**
     * Each picture field has a Temp twin, and each setter updates one field only, so a pair can
     * hold different values.
     */
    private String idcardFrontPic;
    private String idcardFrontPicTemp;
    private String idcardBackPic;
    private String idcardBackPicTemp;
    /**
     * Region data is stored as id and name pairs for each level, with ids as Strings; no setter
     * derives a name from an id.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countryId;
    private String countryName;
    private String orgAddress;
    private String orgTypeSc;
    private String firstClassSc;
    private String firstClassName;
    private String twoClassSc;
    private String twoClassName;
    /**
     * Stored exactly as given; this class applies no length or checksum check.
     */
    private String creditCode;
    private String contactPersonName;
    private String contactPersonPhone;
    private String transportLicenseNo;
    /**
     * Fields ending in Sc are plain Strings, and nothing here restricts them to a fixed set of
     * values.
     */
    private String businessTypeSc;
    private String reportCheckSc;
    private String taxSourceSc;
    private String orgWebsite;
    private String orgIntroduce;
    /**
     * Bank fields are independent strings that are set and read one at a time, with no check that
     * the code, name and child fields agree.
     */
    private String bankAccountType;
    private String bankCnap;
    private String bankCode;
    private String bankName;
    private String bankCardNo;
    private String bankChildCode;
    private String bankChildName;
    /**
     * The blic province and city fields are a second location set, separate from provinceId and
     * cityId above; setting one set leaves the other unchanged.
     */
    private String blicProvinceId;
    private String blicProvinceName;
    private String blicCityId;
    private String blicCityName;
    /**
     * isNetPlatform and isJoinPlatform are Strings, and joinPlatformAddress is neither cleared nor
     * required because of their values.
     */
    private String isNetPlatform;
    private String joinPlatformAddress;
    private String isJoinPlatform;
    private String orgRemark;
    /**
     * The long-term flag and the licence begin and end dates are stored independently; setting the
     * flag does not blank the end date.
     */
    private String isLongBusinessLicense;
    private String businessLicenseBeginDate;
    private String businessLicenseEndDate;
    private String businessLicensePic;
    private String businessLicensePicTemp;
    private String accountLicensePic;
    private String accountLicensePicTemp;
    private String orgPic;
    private String orgPicTemp;
    private String netPlatformPic;
    private String netPlatformPicTemp;
    private String submitName;

    /**
     * Null while no id has been set.
     */
    public Integer getId() {
        // Unboxing this result into an int before setId has ever been called throws
        // NullPointerException.
        return id;
    }

    /**
     * The primitive argument is autoboxed into the Integer field, so after any call getId never
     * returns null again, and this setter cannot reset id to null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Returns 0 when no status has been set.
     */
    public int getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(int orgStatus) {
        this.orgStatus = orgStatus;
    }

    public int getOrgAccountStatus() {
        return orgAccountStatus;
    }

    public void setOrgAccountStatus(int orgAccountStatus) {
        this.orgAccountStatus = orgAccountStatus;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getOrgSourceSc() {
        return orgSourceSc;
    }

    public void setOrgSourceSc(String orgSourceSc) {
        this.orgSourceSc = orgSourceSc;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Accepts any int, including 0 and negatives, and leaves parentOrgName unchanged.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getOrgClass() {
        return orgClass;
    }

    public void setOrgClass(int orgClass) {
        this.orgClass = orgClass;
    }

    public String getOrgPhone() {
        return orgPhone;
    }

    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalIdCard() {
        return legalIdCard;
    }

    /**
     * Stores the text as given, with no trimming or validation.
     */
    public void setLegalIdCard(String legalIdCard) {
        this.legalIdCard = legalIdCard;
    }

    public String getIsLongLegalIdCard() {
        return isLongLegalIdCard;
    }

    /**
     * Leaves legalIdCardEndDate untouched, whatever flag value is passed.
     */
    public void setIsLongLegalIdCard(String isLongLegalIdCard) {
        this.isLongLegalIdCard = isLongLegalIdCard;
    }

    public String getLegalIdCardBeginDate() {
        return legalIdCardBeginDate;
    }

    public void setLegalIdCardBeginDate(String legalIdCardBeginDate) {
        this.legalIdCardBeginDate = legalIdCardBeginDate;
    }

    public String getLegalIdCardEndDate() {
        return legalIdCardEndDate;
    }

    public void setLegalIdCardEndDate(String legalIdCardEndDate) {
        this.legalIdCardEndDate = legalIdCardEndDate;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    /**
     * Updates only idcardFrontPic; idcardFrontPicTemp keeps its previous value.
     */
    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardFrontPicTemp() {
        return idcardFrontPicTemp;
    }

    /**
     * Updates only the Temp field, so getIdcardFrontPic still returns its earlier value.
     */
    public void setIdcardFrontPicTemp(String idcardFrontPicTemp) {
        this.idcardFrontPicTemp = idcardFrontPicTemp;
    }

    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getIdcardBackPicTemp() {
        return idcardBackPicTemp;
    }

    public void setIdcardBackPicTemp(String idcardBackPicTemp) {
        this.idcardBackPicTemp = idcardBackPicTemp;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * Does not update provinceName; set both to keep the pair matching.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * countryName keeps its old value when the id changes.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgTypeSc() {
        return orgTypeSc;
    }

    public void setOrgTypeSc(String orgTypeSc) {
        this.orgTypeSc = orgTypeSc;
    }

    public String getFirstClassSc() {
        return firstClassSc;
    }

    public void setFirstClassSc(String firstClassSc) {
        this.firstClassSc = firstClassSc;
    }

    public String getFirstClassName() {
        return firstClassName;
    }

    public void setFirstClassName(String firstClassName) {
        this.firstClassName = firstClassName;
    }

    public String getTwoClassSc() {
        return twoClassSc;
    }

    public void setTwoClassSc(String twoClassSc) {
        this.twoClassSc = twoClassSc;
    }

    public String getTwoClassName() {
        return twoClassName;
    }

    public void setTwoClassName(String twoClassName) {
        this.twoClassName = twoClassName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Accepts any String, null included, and stores it unchanged.
     */
    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    public String getTransportLicenseNo() {
        return transportLicenseNo;
    }

    public void setTransportLicenseNo(String transportLicenseNo) {
        this.transportLicenseNo = transportLicenseNo;
    }

    public String getBusinessTypeSc() {
        return businessTypeSc;
    }

    public void setBusinessTypeSc(String businessTypeSc) {
        this.businessTypeSc = businessTypeSc;
    }

    public String getReportCheckSc() {
        return reportCheckSc;
    }

    public void setReportCheckSc(String reportCheckSc) {
        this.reportCheckSc = reportCheckSc;
    }

    public String getTaxSourceSc() {
        return taxSourceSc;
    }

    public void setTaxSourceSc(String taxSourceSc) {
        this.taxSourceSc = taxSourceSc;
    }

    public String getOrgWebsite() {
        return orgWebsite;
    }

    public void setOrgWebsite(String orgWebsite) {
        this.orgWebsite = orgWebsite;
    }

    public String getOrgIntroduce() {
        return orgIntroduce;
    }

    public void setOrgIntroduce(String orgIntroduce) {
        this.orgIntroduce = orgIntroduce;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getBankCnap() {
        return bankCnap;
    }

    public void setBankCnap(String bankCnap) {
        this.bankCnap = bankCnap;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    /**
     * Stores the value unchanged; no formatting, such as removing spaces, is applied.
     */
    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBlicProvinceId() {
        return blicProvinceId;
    }

    /**
     * Affects only the blic fields; provinceId and provinceName stay as they are.
     */
    public void setBlicProvinceId(String blicProvinceId) {
        this.blicProvinceId = blicProvinceId;
    }

    public String getBlicProvinceName() {
        return blicProvinceName;
    }

    public void setBlicProvinceName(String blicProvinceName) {
        this.blicProvinceName = blicProvinceName;
    }

    public String getBlicCityId() {
        return blicCityId;
    }

    public void setBlicCityId(String blicCityId) {
        this.blicCityId = blicCityId;
    }

    public String getBlicCityName() {
        return blicCityName;
    }

    public void setBlicCityName(String blicCityName) {
        this.blicCityName = blicCityName;
    }

    /**
     * The bankChildCode and bankChildName accessors sit here, after the blic ones, although their
     * fields are declared beside the other bank fields.
     */
    public String getBankChildCode() {
        return bankChildCode;
    }

    public void setBankChildCode(String bankChildCode) {
        this.bankChildCode = bankChildCode;
    }

    public String getBankChildName() {
        return bankChildName;
    }

    public void setBankChildName(String bankChildName) {
        this.bankChildName = bankChildName;
    }

    public String getIsNetPlatform() {
        return isNetPlatform;
    }

    /**
     * Any string is stored, and netPlatformPic and joinPlatformAddress are left untouched.
     */
    public void setIsNetPlatform(String isNetPlatform) {
        this.isNetPlatform = isNetPlatform;
    }

    public String getJoinPlatformAddress() {
        return joinPlatformAddress;
    }

    public void setJoinPlatformAddress(String joinPlatformAddress) {
        this.joinPlatformAddress = joinPlatformAddress;
    }

    public String getIsJoinPlatform() {
        return isJoinPlatform;
    }

    public void setIsJoinPlatform(String isJoinPlatform) {
        this.isJoinPlatform = isJoinPlatform;
    }

    public String getOrgRemark() {
        return orgRemark;
    }

    public void setOrgRemark(String orgRemark) {
        this.orgRemark = orgRemark;
    }

    public String getIsLongBusinessLicense() {
        return isLongBusinessLicense;
    }

    /**
     * Leaves businessLicenseEndDate as it is, whichever value is passed.
     */
    public void setIsLongBusinessLicense(String isLongBusinessLicense) {
        this.isLongBusinessLicense = isLongBusinessLicense;
    }

    public String getBusinessLicenseBeginDate() {
        return businessLicenseBeginDate;
    }

    public void setBusinessLicenseBeginDate(String businessLicenseBeginDate) {
        this.businessLicenseBeginDate = businessLicenseBeginDate;
    }

    public String getBusinessLicenseEndDate() {
        return businessLicenseEndDate;
    }

    /**
     * Not compared with businessLicenseBeginDate, so an end date earlier than the begin date is
     * stored as given.
     */
    public void setBusinessLicenseEndDate(String businessLicenseEndDate) {
        this.businessLicenseEndDate = businessLicenseEndDate;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public String getBusinessLicensePicTemp() {
        return businessLicensePicTemp;
    }

    /**
     * Changes only the Temp copy; businessLicensePic is unaffected.
     */
    public void setBusinessLicensePicTemp(String businessLicensePicTemp) {
        this.businessLicensePicTemp = businessLicensePicTemp;
    }

    public String getAccountLicensePic() {
        return accountLicensePic;
    }

    /**
     * Updates accountLicensePic alone; accountLicensePicTemp keeps its previous value.
     */
    public void setAccountLicensePic(String accountLicensePic) {
        this.accountLicensePic = accountLicensePic;
    }

    public String getAccountLicensePicTemp() {
        return accountLicensePicTemp;
    }

    public void setAccountLicensePicTemp(String accountLicensePicTemp) {
        this.accountLicensePicTemp = accountLicensePicTemp;
    }

    public String getOrgPic() {
        return orgPic;
    }

    /**
     * Updates orgPic alone; orgPicTemp is not synchronised.
     */
    public void setOrgPic(String orgPic) {
        this.orgPic = orgPic;
    }

    public String getOrgPicTemp() {
        return orgPicTemp;
    }

    public void setOrgPicTemp(String orgPicTemp) {
        this.orgPicTemp = orgPicTemp;
    }

    public String getNetPlatformPic() {
        return netPlatformPic;
    }

    /**
     * Updates netPlatformPic alone, independent of isNetPlatform and of netPlatformPicTemp.
     */
    public void setNetPlatformPic(String netPlatformPic) {
        this.netPlatformPic = netPlatformPic;
    }

    public String getNetPlatformPicTemp() {
        return netPlatformPicTemp;
    }

    public void setNetPlatformPicTemp(String netPlatformPicTemp) {
        this.netPlatformPicTemp = netPlatformPicTemp;
    }

    public String getSubmitName() {
        return submitName;
    }

    /**
     * Like every other setter here, it only assigns its field and triggers nothing else.
     */
    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }
}
