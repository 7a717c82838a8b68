/*
 * Holds one driver record as plain mutable state, with no logic beyond storing and returning
 * values. The outer type carries the driver's scalar fields plus two lists: VehiclesBean entries
 * describe vehicles and OrgsBean entries carry an org code and name. Data enters only through
 * setters and leaves only through getters. No method validates, converts or derives anything, and
 * no call order is required. Any field never set keeps its Java default: 0 for int and long
 * fields, null for String, Object and List fields.
 */
package com.vellaro.tms.driver.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only way to
 * create an instance, and every field starts at its default until a setter runs.
 */
public class UpdateDriverBean {

        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from an id explicitly
         * set to 0.
         */
        private int id;
        private String driverCode;
        private String driverName;
        private String telephone;
        private String idCardNo;
        /**
         * The status fields are plain ints with no range check in their setters, so any int value,
         * including negatives, is stored as given.
         */
        private int idCardStatus;
        private int driverCardStatus;
        private int qualificationStatus;
        private int idCardAuditUserId;
        private String idCardAuditUserName;
        /**
         * Declared as Object, so the setter accepts a value of any type and the getter hands it
         * back unchanged; a caller that casts it to the wrong type gets a ClassCastException at
         * the cast, not here.
         */
        private Object idCardAuditContent;
        /**
         * The id-card and driver-card audit groups use int, String, Object and long, while the
         * qualification audit group below declares all four fields as Object; code that reads
         * these groups side by side cannot treat them alike.
         */
        private long idCardAuditDate;
        private int driverCardAuditUserId;
        private String driverCardAuditUserName;
        private Object driverCardAuditContent;
        private long driverCardAuditDate;
        /**
         * Because these are Object rather than int or long, they can hold null, unlike
         * idCardAuditUserId and idCardAuditDate, which read as 0 when unset.
         */
        private Object qualificationAuditUserId;
        private Object qualificationAuditUserName;
        private Object qualificationAuditContent;
        private Object qualificationAuditDate;
        private String driverLicense;
        private String driverType;
        private Object driverGovernment;
        /**
         * Dates such as this one are kept as raw Strings with no parsing or format check, so
         * whatever text is set is returned verbatim.
         */
        private String licenseStartDate;
        private String licenseEndDate;
        private String qualificationCertificate;
        private Object driverRemark;
        /**
         * Each picture value and its Temp counterpart are separate fields; setting one never
         * changes the other, so keeping them in step is up to the caller.
         */
        private String driverCardFrontPic;
        private String driverCardFrontPicTemp;
        private String driverCardBackPic;
        private String driverCardBackPicTemp;
        private String idCardFrontPic;
        private String idCardFrontPicTemp;
        private String idCardBackPic;
        private String idCardBackPicTemp;
        private String qualificationCertificatePic;
        private String qualificationCertificatePicTemp;
        /**
         * Stored as an int rather than a boolean, so nothing limits it to two values; any int
         * written by the setter is kept.
         */
        private int isWechatLogin;
        private int isMiniprogramLogin;
        private int isActive;
        /**
         * The user id here is a String while id above is an int, so the two cannot be compared
         * without a conversion by the caller.
         */
        private String createdUserId;
        private String createdUserName;
        /**
         * A long timestamp field that defaults to 0 when never set; nothing in this class fills it
         * in automatically.
         */
        private long createdTime;
        private String updatedUserId;
        private String updatedUserName;
        private long updatedTime;
        /**
         * Independent of the orgs list; no code here keeps orgNum equal to orgs.size(), so the two
         * can disagree.
         */
        private int orgNum;
        private String sourceCodeSc;
        private String gender;
        /**
         * Stored separately from idCardEndDate; setting this flag does not clear or change the end
         * date.
         */
        private int isLongIdCard;
        private String idCardBeginDate;
        private String idCardEndDate;
        private int personAccountStatus;
        private Object personAccountMessage;
        /**
         * The bank fields are Object, so they may hold a String, a number or null, and callers
         * must check the runtime type before use.
         */
        private Object bankName;
        private Object bankCardNo;
        private Object bankTelephone;
        private Object qualificationCertificateBeginDate;
        private Object qualificationCertificateEndDate;
        private int countryPlatformStatus;
        private Object countryPlatformMessage;
        private Object driverLicenseName;
        /**
         * Both lists are null until their setters are called; no empty list is created by default.
         */
        private List<VehiclesBean> vehicles;
        private List<OrgsBean> orgs;

        /**
         * Returns the stored primitive directly, so an instance never given an id returns 0.
         */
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

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public int getIdCardStatus() {
            return idCardStatus;
        }

        public void setIdCardStatus(int idCardStatus) {
            this.idCardStatus = idCardStatus;
        }

        public int getDriverCardStatus() {
            return driverCardStatus;
        }

        public void setDriverCardStatus(int driverCardStatus) {
            this.driverCardStatus = driverCardStatus;
        }

        public int getQualificationStatus() {
            return qualificationStatus;
        }

        public void setQualificationStatus(int qualificationStatus) {
            this.qualificationStatus = qualificationStatus;
        }

        public int getIdCardAuditUserId() {
            return idCardAuditUserId;
        }

        /**
         * Takes an int, while the matching qualification setter takes an Object; the two audit
         * groups are not interchangeable.
         */
        public void setIdCardAuditUserId(int idCardAuditUserId) {
            this.idCardAuditUserId = idCardAuditUserId;
        }

        public String getIdCardAuditUserName() {
            return idCardAuditUserName;
        }

        public void setIdCardAuditUserName(String idCardAuditUserName) {
            this.idCardAuditUserName = idCardAuditUserName;
        }

        public Object getIdCardAuditContent() {
            return idCardAuditContent;
        }

        public void setIdCardAuditContent(Object idCardAuditContent) {
            this.idCardAuditContent = idCardAuditContent;
        }

        public long getIdCardAuditDate() {
            return idCardAuditDate;
        }

        /**
         * Accepts any long, including 0 and negatives, with no conversion.
         */
        public void setIdCardAuditDate(long idCardAuditDate) {
            this.idCardAuditDate = idCardAuditDate;
        }

        public int getDriverCardAuditUserId() {
            return driverCardAuditUserId;
        }

        public void setDriverCardAuditUserId(int driverCardAuditUserId) {
            this.driverCardAuditUserId = driverCardAuditUserId;
        }

        public String getDriverCardAuditUserName() {
            return driverCardAuditUserName;
        }

        public void setDriverCardAuditUserName(String driverCardAuditUserName) {
            this.driverCardAuditUserName = driverCardAuditUserName;
        }

        public Object getDriverCardAuditContent() {
            return driverCardAuditContent;
        }

        public void setDriverCardAuditContent(Object driverCardAuditContent) {
            this.driverCardAuditContent = driverCardAuditContent;
        }

        public long getDriverCardAuditDate() {
            return driverCardAuditDate;
        }

        public void setDriverCardAuditDate(long driverCardAuditDate) {
            this.driverCardAuditDate = driverCardAuditDate;
        }

        public Object getQualificationAuditUserId() {
            return qualificationAuditUserId;
        }

        public void setQualificationAuditUserId(Object qualificationAuditUserId) {
            this.qualificationAuditUserId = qualificationAuditUserId;
        }

        public Object getQualificationAuditUserName() {
            return qualificationAuditUserName;
        }

        public void setQualificationAuditUserName(Object qualificationAuditUserName) {
            this.qualificationAuditUserName = qualificationAuditUserName;
        }

        public Object getQualificationAuditContent() {
            return qualificationAuditContent;
        }

        public void setQualificationAuditContent(Object qualificationAuditContent) {
            this.qualificationAuditContent = qualificationAuditContent;
        }

        public Object getQualificationAuditDate() {
            return qualificationAuditDate;
        }

        /**
         * Accepts any object, including null, and stores the reference as is.
         */
        public void setQualificationAuditDate(Object qualificationAuditDate) {
            this.qualificationAuditDate = qualificationAuditDate;
        }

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

        public Object getDriverGovernment() {
            return driverGovernment;
        }

        public void setDriverGovernment(Object driverGovernment) {
            this.driverGovernment = driverGovernment;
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

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public void setQualificationCertificate(String qualificationCertificate) {
            this.qualificationCertificate = qualificationCertificate;
        }

        public Object getDriverRemark() {
            return driverRemark;
        }

        public void setDriverRemark(Object driverRemark) {
            this.driverRemark = driverRemark;
        }

        public String getDriverCardFrontPic() {
            return driverCardFrontPic;
        }

        public void setDriverCardFrontPic(String driverCardFrontPic) {
            this.driverCardFrontPic = driverCardFrontPic;
        }

        public String getDriverCardFrontPicTemp() {
            return driverCardFrontPicTemp;
        }

        public void setDriverCardFrontPicTemp(String driverCardFrontPicTemp) {
            this.driverCardFrontPicTemp = driverCardFrontPicTemp;
        }

        public String getDriverCardBackPic() {
            return driverCardBackPic;
        }

        public void setDriverCardBackPic(String driverCardBackPic) {
            this.driverCardBackPic = driverCardBackPic;
        }

        public String getDriverCardBackPicTemp() {
            return driverCardBackPicTemp;
        }

        public void setDriverCardBackPicTemp(String driverCardBackPicTemp) {
            this.driverCardBackPicTemp = driverCardBackPicTemp;
        }

        public String getIdCardFrontPic() {
            return idCardFrontPic;
        }

        public void setIdCardFrontPic(String idCardFrontPic) {
            this.idCardFrontPic = idCardFrontPic;
        }

        public String getIdCardFrontPicTemp() {
            return idCardFrontPicTemp;
        }

        public void setIdCardFrontPicTemp(String idCardFrontPicTemp) {
            this.idCardFrontPicTemp = idCardFrontPicTemp;
        }

        public String getIdCardBackPic() {
            return idCardBackPic;
        }

        public void setIdCardBackPic(String idCardBackPic) {
            this.idCardBackPic = idCardBackPic;
        }

        public String getIdCardBackPicTemp() {
            return idCardBackPicTemp;
        }

        public void setIdCardBackPicTemp(String idCardBackPicTemp) {
            this.idCardBackPicTemp = idCardBackPicTemp;
        }

        public String getQualificationCertificatePic() {
            return qualificationCertificatePic;
        }

        public void setQualificationCertificatePic(String qualificationCertificatePic) {
            this.qualificationCertificatePic = qualificationCertificatePic;
        }

        public String getQualificationCertificatePicTemp() {
            return qualificationCertificatePicTemp;
        }

        public void setQualificationCertificatePicTemp(String qualificationCertificatePicTemp) {
            this.qualificationCertificatePicTemp = qualificationCertificatePicTemp;
        }

        /**
         * Under JavaBeans naming, a getter called getIsWechatLogin exposes a property named
         * isWechatLogin, not wechatLogin; the same holds for the other getIs methods in this file.
         */
        public int getIsWechatLogin() {
            return isWechatLogin;
        }

        public void setIsWechatLogin(int isWechatLogin) {
            this.isWechatLogin = isWechatLogin;
        }

        public int getIsMiniprogramLogin() {
            return isMiniprogramLogin;
        }

        public void setIsMiniprogramLogin(int isMiniprogramLogin) {
            this.isMiniprogramLogin = isMiniprogramLogin;
        }

        /**
         * The JavaBeans property exposed here is isActive, since the getter is getIsActive rather
         * than isActive on a boolean.
         */
        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public String getCreatedUserId() {
            return createdUserId;
        }

        public void setCreatedUserId(String createdUserId) {
            this.createdUserId = createdUserId;
        }

        public String getCreatedUserName() {
            return createdUserName;
        }

        public void setCreatedUserName(String createdUserName) {
            this.createdUserName = createdUserName;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getUpdatedUserId() {
            return updatedUserId;
        }

        public void setUpdatedUserId(String updatedUserId) {
            this.updatedUserId = updatedUserId;
        }

        public String getUpdatedUserName() {
            return updatedUserName;
        }

        public void setUpdatedUserName(String updatedUserName) {
            this.updatedUserName = updatedUserName;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Returns only the stored counter; it does not count the entries in orgs.
         */
        public int getOrgNum() {
            return orgNum;
        }

        public void setOrgNum(int orgNum) {
            this.orgNum = orgNum;
        }

        public String getSourceCodeSc() {
            return sourceCodeSc;
        }

        public void setSourceCodeSc(String sourceCodeSc) {
            this.sourceCodeSc = sourceCodeSc;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getIsLongIdCard() {
            return isLongIdCard;
        }

        public void setIsLongIdCard(int isLongIdCard) {
            this.isLongIdCard = isLongIdCard;
        }

        public String getIdCardBeginDate() {
            return idCardBeginDate;
        }

        public void setIdCardBeginDate(String idCardBeginDate) {
            this.idCardBeginDate = idCardBeginDate;
        }

        public String getIdCardEndDate() {
            return idCardEndDate;
        }

        public void setIdCardEndDate(String idCardEndDate) {
            this.idCardEndDate = idCardEndDate;
        }

        public int getPersonAccountStatus() {
            return personAccountStatus;
        }

        public void setPersonAccountStatus(int personAccountStatus) {
            this.personAccountStatus = personAccountStatus;
        }

        public Object getPersonAccountMessage() {
            return personAccountMessage;
        }

        public void setPersonAccountMessage(Object personAccountMessage) {
            this.personAccountMessage = personAccountMessage;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(Object bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public Object getBankTelephone() {
            return bankTelephone;
        }

        public void setBankTelephone(Object bankTelephone) {
            this.bankTelephone = bankTelephone;
        }

        public Object getQualificationCertificateBeginDate() {
            return qualificationCertificateBeginDate;
        }

        public void setQualificationCertificateBeginDate(Object qualificationCertificateBeginDate) {
            this.qualificationCertificateBeginDate = qualificationCertificateBeginDate;
        }

        public Object getQualificationCertificateEndDate() {
            return qualificationCertificateEndDate;
        }

        public void setQualificationCertificateEndDate(Object qualificationCertificateEndDate) {
            this.qualificationCertificateEndDate = qualificationCertificateEndDate;
        }

        public int getCountryPlatformStatus() {
            return countryPlatformStatus;
        }

        public void setCountryPlatformStatus(int countryPlatformStatus) {
            this.countryPlatformStatus = countryPlatformStatus;
        }

        public Object getCountryPlatformMessage() {
            return countryPlatformMessage;
        }

        public void setCountryPlatformMessage(Object countryPlatformMessage) {
            this.countryPlatformMessage = countryPlatformMessage;
        }

        public Object getDriverLicenseName() {
            return driverLicenseName;
        }

        public void setDriverLicenseName(Object driverLicenseName) {
            this.driverLicenseName = driverLicenseName;
        }

        /**
         * Returns the stored list reference itself, not a copy, so adding or removing elements
         * through the returned list changes this bean's contents; returns null if setVehicles was
         * never called or was given null.
         */
        public List<VehiclesBean> getVehicles() {
            return vehicles;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list show up through getVehicles, and passing null is accepted and stored.
         */
        public void setVehicles(List<VehiclesBean> vehicles) {
            this.vehicles = vehicles;
        }

        /**
         * Shares the stored list reference in the same way as getVehicles, so mutations through it
         * affect this bean.
         */
        public List<OrgsBean> getOrgs() {
            return orgs;
        }

        /**
         * Keeps the passed list by reference; the caller and this bean then share one list object.
         */
        public void setOrgs(List<OrgsBean> orgs) {
            this.orgs = orgs;
        }

        /**
         * Static nested type, so an instance holds no reference to an enclosing UpdateDriverBean
         * and can be created on its own as new UpdateDriverBean.OrgsBean().
         */
        public static class OrgsBean {

            /**
             * Both fields start as null and are changed only through their setters.
             */
            private String orgCode;
            private String orgName;

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }
        }

        /**
         * Static nested type with no back reference to the driver that lists it. The same
         * VehiclesBean object could sit in several drivers' vehicle lists, and nothing here
         * prevents that.
         */
        public static class VehiclesBean {

            /**
             * A separate id from the enclosing driver's id field; the two are never compared or
             * linked by this code.
             */
            private int id;
            private String vehicleNo;
            private String vehicleCode;
            private String typeCodeSc;
            /**
             * The three vehicle status fields are plain ints that default to 0 and accept any
             * value through their setters.
             */
            private int licenseStatus;
            private int transportCardStatus;
            private int transportLicenseStatus;
            private String licenseFileNo;
            private String ownerName;
            private String ownerPhone;
            private String ownerAddress;
            private int useProperty;
            private String licenseIssuingAuthority;
            private String licenseOpeningDate;
            private String licenseRegistrateDate;
            /**
             * Both weights are ints stored independently; no relation between them is enforced
             * here.
             */
            private int allowWeight;
            private int grossWeight;
            private String energyCodeSc;
            private String transportCardNo;
            private String transportLicenseNo;
            private String ownerCreditCode;
            /**
             * A long, while transportLicenseBeginDate and transportLicenseEndDate below are
             * Strings and insuranceExpirationTime is an Object. Date-like values in this class
             * come in three representations, so callers must handle each one differently.
             */
            private long transportExpireDate;
            private String identityNo;
            private String vehicleOwnerName;
            private String energineCode;
            private String licenseRemark;
            private String licenseTestRecord;
            private String brand;
            private String insuranceCompany;
            /**
             * Object-typed, so it may be null or any type, unlike transportExpireDate, which reads
             * as 0 when unset.
             */
            private Object insuranceExpirationTime;
            private int approvePassengerCapacity;
            private int readinessMass;
            /**
             * Through JavaBeans introspection these three ints appear as the properties length,
             * width and height.
             */
            private int length;
            private int width;
            private int height;
            /**
             * The Pic and PicTemp pairs in this class are unrelated fields from the class's point
             * of view; updating one leaves its partner unchanged.
             */
            private String licenseOriginalPic;
            private String licenseOriginalPicTemp;
            private String licenseTranscriptPic;
            private String licenseTranscriptPicTemp;
            private String transportCardPic;
            private String transportCardPicTemp;
            private String transportLicensePic;
            private String transportLicensePicTemp;
            private String transportLicenseBeginDate;
            private String transportLicenseEndDate;
            private String headPhotoPic;
            private String headPhotoPicTemp;
            private String ownerCardPic;
            private String ownerCardPicTemp;
            private String submitName;
            /**
             * Object rather than a numeric or String type, so its representation is decided
             * entirely by whoever calls setSubmitTime.
             */
            private Object submitTime;
            private String vehicleRemark;
            /**
             * Same name as the driver's sourceCodeSc but a separate field on a separate object;
             * setting one does not affect the other.
             */
            private String sourceCodeSc;
            private int isActive;
            private Object licenseAuditProposal;
            private Object transportLicenseAuditProposal;
            private Object transportCardAuditProposal;
            private int isNet;
            private Object businessScope;
            /**
             * Typed as Object, unlike the outer class's List<OrgsBean> orgs. It holds whatever is
             * assigned, and a caller that expects a list must check and cast it.
             */
            private Object orgList;
            private long createdTime;
            private long updatedTime;
            /**
             * These two card dates are longs, while the transport license dates above are Strings;
             * ordering or comparing them across that split needs conversion by the caller.
             */
            private long transportCardBeginDate;
            private long transportCardEndDate;
            private int countryPlatformStatus;
            /**
             * A String here, while the outer class declares its countryPlatformMessage as Object,
             * so the two are read differently.
             */
            private String countryPlatformMessage;
            private int transportLicenseCountryStatus;
            /**
             * Object-typed like the other message fields that are not String, and null when never
             * set.
             */
            private Object transportLicenseCountryMessage;
            private String colourSc;
            /**
             * An int flag with no restriction in its setter, defaulting to 0.
             */
            private int isDepend;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getTypeCodeSc() {
                return typeCodeSc;
            }

            public void setTypeCodeSc(String typeCodeSc) {
                this.typeCodeSc = typeCodeSc;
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

            public int getTransportLicenseStatus() {
                return transportLicenseStatus;
            }

            public void setTransportLicenseStatus(int transportLicenseStatus) {
                this.transportLicenseStatus = transportLicenseStatus;
            }

            public String getLicenseFileNo() {
                return licenseFileNo;
            }

            public void setLicenseFileNo(String licenseFileNo) {
                this.licenseFileNo = licenseFileNo;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getOwnerPhone() {
                return ownerPhone;
            }

            public void setOwnerPhone(String ownerPhone) {
                this.ownerPhone = ownerPhone;
            }

            public String getOwnerAddress() {
                return ownerAddress;
            }

            public void setOwnerAddress(String ownerAddress) {
                this.ownerAddress = ownerAddress;
            }

            public int getUseProperty() {
                return useProperty;
            }

            public void setUseProperty(int useProperty) {
                this.useProperty = useProperty;
            }

            public String getLicenseIssuingAuthority() {
                return licenseIssuingAuthority;
            }

            public void setLicenseIssuingAuthority(String licenseIssuingAuthority) {
                this.licenseIssuingAuthority = licenseIssuingAuthority;
            }

            public String getLicenseOpeningDate() {
                return licenseOpeningDate;
            }

            public void setLicenseOpeningDate(String licenseOpeningDate) {
                this.licenseOpeningDate = licenseOpeningDate;
            }

            public String getLicenseRegistrateDate() {
                return licenseRegistrateDate;
            }

            public void setLicenseRegistrateDate(String licenseRegistrateDate) {
                this.licenseRegistrateDate = licenseRegistrateDate;
            }

            public int getAllowWeight() {
                return allowWeight;
            }

            public void setAllowWeight(int allowWeight) {
                this.allowWeight = allowWeight;
            }

            public int getGrossWeight() {
                return grossWeight;
            }

            public void setGrossWeight(int grossWeight) {
                this.grossWeight = grossWeight;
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

            public String getTransportLicenseNo() {
                return transportLicenseNo;
            }

            public void setTransportLicenseNo(String transportLicenseNo) {
                this.transportLicenseNo = transportLicenseNo;
            }

            public String getOwnerCreditCode() {
                return ownerCreditCode;
            }

            public void setOwnerCreditCode(String ownerCreditCode) {
                this.ownerCreditCode = ownerCreditCode;
            }

            public long getTransportExpireDate() {
                return transportExpireDate;
            }

            public void setTransportExpireDate(long transportExpireDate) {
                this.transportExpireDate = transportExpireDate;
            }

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getVehicleOwnerName() {
                return vehicleOwnerName;
            }

            public void setVehicleOwnerName(String vehicleOwnerName) {
                this.vehicleOwnerName = vehicleOwnerName;
            }

            public String getEnergineCode() {
                return energineCode;
            }

            public void setEnergineCode(String energineCode) {
                this.energineCode = energineCode;
            }

            public String getLicenseRemark() {
                return licenseRemark;
            }

            public void setLicenseRemark(String licenseRemark) {
                this.licenseRemark = licenseRemark;
            }

            public String getLicenseTestRecord() {
                return licenseTestRecord;
            }

            public void setLicenseTestRecord(String licenseTestRecord) {
                this.licenseTestRecord = licenseTestRecord;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getInsuranceCompany() {
                return insuranceCompany;
            }

            public void setInsuranceCompany(String insuranceCompany) {
                this.insuranceCompany = insuranceCompany;
            }

            /**
             * Returns the stored reference as an Object; the caller decides how to interpret or
             * cast it.
             */
            public Object getInsuranceExpirationTime() {
                return insuranceExpirationTime;
            }

            public void setInsuranceExpirationTime(Object insuranceExpirationTime) {
                this.insuranceExpirationTime = insuranceExpirationTime;
            }

            public int getApprovePassengerCapacity() {
                return approvePassengerCapacity;
            }

            public void setApprovePassengerCapacity(int approvePassengerCapacity) {
                this.approvePassengerCapacity = approvePassengerCapacity;
            }

            public int getReadinessMass() {
                return readinessMass;
            }

            public void setReadinessMass(int readinessMass) {
                this.readinessMass = readinessMass;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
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

            public String getTransportLicensePic() {
                return transportLicensePic;
            }

            public void setTransportLicensePic(String transportLicensePic) {
                this.transportLicensePic = transportLicensePic;
            }

            public String getTransportLicensePicTemp() {
                return transportLicensePicTemp;
            }

            public void setTransportLicensePicTemp(String transportLicensePicTemp) {
                this.transportLicensePicTemp = transportLicensePicTemp;
            }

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

            public String getHeadPhotoPic() {
                return headPhotoPic;
            }

            public void setHeadPhotoPic(String headPhotoPic) {
                this.headPhotoPic = headPhotoPic;
            }

            public String getHeadPhotoPicTemp() {
                return headPhotoPicTemp;
            }

            public void setHeadPhotoPicTemp(String headPhotoPicTemp) {
                this.headPhotoPicTemp = headPhotoPicTemp;
            }

            public String getOwnerCardPic() {
                return ownerCardPic;
            }

            public void setOwnerCardPic(String ownerCardPic) {
                this.ownerCardPic = ownerCardPic;
            }

            public String getOwnerCardPicTemp() {
                return ownerCardPicTemp;
            }

            public void setOwnerCardPicTemp(String ownerCardPicTemp) {
                this.ownerCardPicTemp = ownerCardPicTemp;
            }

            public String getSubmitName() {
                return submitName;
            }

            public void setSubmitName(String submitName) {
                this.submitName = submitName;
            }

            public Object getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(Object submitTime) {
                this.submitTime = submitTime;
            }

            public String getVehicleRemark() {
                return vehicleRemark;
            }

            public void setVehicleRemark(String vehicleRemark) {
                this.vehicleRemark = vehicleRemark;
            }

            public String getSourceCodeSc() {
                return sourceCodeSc;
            }

            public void setSourceCodeSc(String sourceCodeSc) {
                this.sourceCodeSc = sourceCodeSc;
            }

            public int getIsActive() {
                return isActive;
            }

            public void setIsActive(int isActive) {
                this.isActive = isActive;
            }

            public Object getLicenseAuditProposal() {
                return licenseAuditProposal;
            }

            public void setLicenseAuditProposal(Object licenseAuditProposal) {
                this.licenseAuditProposal = licenseAuditProposal;
            }

            public Object getTransportLicenseAuditProposal() {
                return transportLicenseAuditProposal;
            }

            public void setTransportLicenseAuditProposal(Object transportLicenseAuditProposal) {
                this.transportLicenseAuditProposal = transportLicenseAuditProposal;
            }

            public Object getTransportCardAuditProposal() {
                return transportCardAuditProposal;
            }

            public void setTransportCardAuditProposal(Object transportCardAuditProposal) {
                this.transportCardAuditProposal = transportCardAuditProposal;
            }

            public int getIsNet() {
                return isNet;
            }

            public void setIsNet(int isNet) {
                this.isNet = isNet;
            }

            public Object getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(Object businessScope) {
                this.businessScope = businessScope;
            }

            /**
             * Returns the raw Object stored by setOrgList, which is null by default; the return
             * type gives no guarantee that it is a list.
             */
            public Object getOrgList() {
                return orgList;
            }

            public void setOrgList(Object orgList) {
                this.orgList = orgList;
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

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public long getTransportCardBeginDate() {
                return transportCardBeginDate;
            }

            public void setTransportCardBeginDate(long transportCardBeginDate) {
                this.transportCardBeginDate = transportCardBeginDate;
            }

            public long getTransportCardEndDate() {
                return transportCardEndDate;
            }

            public void setTransportCardEndDate(long transportCardEndDate) {
                this.transportCardEndDate = transportCardEndDate;
            }

            public int getCountryPlatformStatus() {
                return countryPlatformStatus;
            }

            public void setCountryPlatformStatus(int countryPlatformStatus) {
                this.countryPlatformStatus = countryPlatformStatus;
            }

            public String getCountryPlatformMessage() {
                return countryPlatformMessage;
            }

            /**
             * Accepts any String, including null, and keeps it unchanged.
             */
            public void setCountryPlatformMessage(String countryPlatformMessage) {
                this.countryPlatformMessage = countryPlatformMessage;
            }

            public int getTransportLicenseCountryStatus() {
                return transportLicenseCountryStatus;
            }

            public void setTransportLicenseCountryStatus(int transportLicenseCountryStatus) {
                this.transportLicenseCountryStatus = transportLicenseCountryStatus;
            }

            public Object getTransportLicenseCountryMessage() {
                return transportLicenseCountryMessage;
            }

            public void setTransportLicenseCountryMessage(Object transportLicenseCountryMessage) {
                this.transportLicenseCountryMessage = transportLicenseCountryMessage;
            }

            public String getColourSc() {
                return colourSc;
            }

            public void setColourSc(String colourSc) {
                this.colourSc = colourSc;
            }

            public int getIsDepend() {
                return isDepend;
            }

            public void setIsDepend(int isDepend) {
                this.isDepend = isDepend;
            }
        }
    }
