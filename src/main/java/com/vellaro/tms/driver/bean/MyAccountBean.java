/*
 * Holds one account record as a mutable data bean: identifiers, owner and user contact strings,
 * external uid strings, two double balances, bank details, boolean state flags and a nested
 * RegistBankDtoBean record. Values go in through setters and come back unchanged through getters,
 * with three exceptions. Both getStatus methods replace a missing status with an empty string and
 * store that replacement. getRegistBankDto returns a fresh empty nested record whenever none has
 * been set. Nothing here validates input or guards against concurrent access, so callers that
 * share one instance across threads must coordinate among themselves.
 */
package com.vellaro.tms.driver.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null,
 * the long and double fields at zero and the booleans false until a setter runs. No field is
 * final, so any of them can be replaced at any time.
 */
public class MyAccountBean {

    private String channelCode;
    private String accountNo;
    /**
     * This is the first of several fields typed Object. Their getters return whatever reference
     * was stored, with no conversion, so a caller must test the runtime type before casting and
     * must expect null when nothing was set.
     */
    private Object accountDesc;
    private String accountRegistType;
    private String accountOwnerUid;
    private String accountUserUid;
    private String status;
    /**
     * Defaults to 0 when never set. The updatedTime next to it is an Object rather than a long, so
     * the two timestamps cannot be compared or subtracted without first converting updatedTime to
     * a number.
     */
    private long createdTime;
    private Object updatedTime;
    /**
     * The owner-prefixed and user-prefixed groups mirror each other field for field. Nothing in
     * this class copies one group into the other, so each group must be filled on its own.
     */
    private String ownerBliccompanyname;
    private String ownerLepname;
    private String ownerLepphone;
    private String ownerLinkmanName;
    private String ownerLinkmanPhone;
    private String userBliccompanyname;
    private String userLepname;
    private String userLepphone;
    private String userLinkmanName;
    private String userLinkmanPhone;
    /**
     * The out-prefixed uid and uid-type strings are independent of each other; no code here checks
     * that a uid has a matching type.
     */
    private String outOwnerUid;
    private String outUserUid;
    private String outOwnerUidType;
    private String outUserUidType;
    /**
     * Both balances default to 0.0 and accept any double, including negative values. The class
     * keeps no relation between them, and through the getter a balance that was never set cannot
     * be told apart from a real zero.
     */
    private double basicsBalance;
    private double frozenBalance;
    private Object rebateBalance;
    private Object balanceUpdateTime;
    private String bankAccountNo;
    private Object bankAccountAlias;
    private String bankName;
    private Object blicCompanyName;
    /**
     * The four boolean flags default to false. Their accessors follow two naming patterns, which
     * matters for tools that derive property names from accessor names; see isHavedBindCardId.
     */
    private boolean isSetedPwd;
    private String activeStatus;
    private boolean isHavedRegistBankSucc;
    private boolean isHavedBindCardId;
    /**
     * May stay null. Callers that read it through getRegistBankDto never see that null, but direct
     * access to the field inside this class does.
     */
    private RegistBankDtoBean registBankDto;

    /**
     * Under JavaBeans naming this pair exposes a property called havedBindCardId, whereas the
     * isIsSetedPwd and isIsHavedRegistBankSucc pairs expose isSetedPwd and isHavedRegistBankSucc.
     * Renaming any of these accessors therefore changes the property name that reflection-based
     * tools read and write.
     */
    public boolean isHavedBindCardId() {
        return isHavedBindCardId;
    }

    public void setHavedBindCardId(boolean havedBindCardId) {
        isHavedBindCardId = havedBindCardId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Object getAccountDesc() {
        return accountDesc;
    }

    public void setAccountDesc(Object accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getAccountRegistType() {
        return accountRegistType;
    }

    public void setAccountRegistType(String accountRegistType) {
        this.accountRegistType = accountRegistType;
    }

    public String getAccountOwnerUid() {
        return accountOwnerUid;
    }

    public void setAccountOwnerUid(String accountOwnerUid) {
        this.accountOwnerUid = accountOwnerUid;
    }

    public String getAccountUserUid() {
        return accountUserUid;
    }

    public void setAccountUserUid(String accountUserUid) {
        this.accountUserUid = accountUserUid;
    }

    /**
     * Treats both null and the exact text "null" as no status and writes "" back into the field,
     * so this getter mutates the bean. After setStatus("null"), one call returns "" and the field
     * itself now holds "". The match is case-sensitive and untrimmed, so "NULL" or " null" comes
     * back as stored. Because the result is never null, callers can call equals or length on it
     * directly.
     */
    public String getStatus() {
        if(status==null||status.equals("null"))
            status ="";
        return status;
    }

    /**
     * Stores the value as given, null included; the conversion to "" happens only on the next
     * getStatus call, not here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getOwnerBliccompanyname() {
        return ownerBliccompanyname;
    }

    public void setOwnerBliccompanyname(String ownerBliccompanyname) {
        this.ownerBliccompanyname = ownerBliccompanyname;
    }

    public String getOwnerLepname() {
        return ownerLepname;
    }

    public void setOwnerLepname(String ownerLepname) {
        this.ownerLepname = ownerLepname;
    }

    public String getOwnerLepphone() {
        return ownerLepphone;
    }

    public void setOwnerLepphone(String ownerLepphone) {
        this.ownerLepphone = ownerLepphone;
    }

    public String getOwnerLinkmanName() {
        return ownerLinkmanName;
    }

    public void setOwnerLinkmanName(String ownerLinkmanName) {
        this.ownerLinkmanName = ownerLinkmanName;
    }

    public String getOwnerLinkmanPhone() {
        return ownerLinkmanPhone;
    }

    public void setOwnerLinkmanPhone(String ownerLinkmanPhone) {
        this.ownerLinkmanPhone = ownerLinkmanPhone;
    }

    public String getUserBliccompanyname() {
        return userBliccompanyname;
    }

    public void setUserBliccompanyname(String userBliccompanyname) {
        this.userBliccompanyname = userBliccompanyname;
    }

    public String getUserLepname() {
        return userLepname;
    }

    public void setUserLepname(String userLepname) {
        this.userLepname = userLepname;
    }

    public String getUserLepphone() {
        return userLepphone;
    }

    public void setUserLepphone(String userLepphone) {
        this.userLepphone = userLepphone;
    }

    public String getUserLinkmanName() {
        return userLinkmanName;
    }

    public void setUserLinkmanName(String userLinkmanName) {
        this.userLinkmanName = userLinkmanName;
    }

    public String getUserLinkmanPhone() {
        return userLinkmanPhone;
    }

    public void setUserLinkmanPhone(String userLinkmanPhone) {
        this.userLinkmanPhone = userLinkmanPhone;
    }

    public String getOutOwnerUid() {
        return outOwnerUid;
    }

    public void setOutOwnerUid(String outOwnerUid) {
        this.outOwnerUid = outOwnerUid;
    }

    public String getOutUserUid() {
        return outUserUid;
    }

    public void setOutUserUid(String outUserUid) {
        this.outUserUid = outUserUid;
    }

    public String getOutOwnerUidType() {
        return outOwnerUidType;
    }

    public void setOutOwnerUidType(String outOwnerUidType) {
        this.outOwnerUidType = outOwnerUidType;
    }

    public String getOutUserUidType() {
        return outUserUidType;
    }

    public void setOutUserUidType(String outUserUidType) {
        this.outUserUidType = outUserUidType;
    }

    public double getBasicsBalance() {
        return basicsBalance;
    }

    public void setBasicsBalance(double basicsBalance) {
        this.basicsBalance = basicsBalance;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public Object getRebateBalance() {
        return rebateBalance;
    }

    public void setRebateBalance(Object rebateBalance) {
        this.rebateBalance = rebateBalance;
    }

    public Object getBalanceUpdateTime() {
        return balanceUpdateTime;
    }

    public void setBalanceUpdateTime(Object balanceUpdateTime) {
        this.balanceUpdateTime = balanceUpdateTime;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Object getBankAccountAlias() {
        return bankAccountAlias;
    }

    public void setBankAccountAlias(Object bankAccountAlias) {
        this.bankAccountAlias = bankAccountAlias;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Object getBlicCompanyName() {
        return blicCompanyName;
    }

    public void setBlicCompanyName(Object blicCompanyName) {
        this.blicCompanyName = blicCompanyName;
    }

    /**
     * Reads isSetedPwd. The doubled Is in the name makes the JavaBeans property isSetedPwd,
     * matching the field, unlike the havedBindCardId pair above.
     */
    public boolean isIsSetedPwd() {
        return isSetedPwd;
    }

    public void setIsSetedPwd(boolean isSetedPwd) {
        this.isSetedPwd = isSetedPwd;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public boolean isIsHavedRegistBankSucc() {
        return isHavedRegistBankSucc;
    }

    public void setIsHavedRegistBankSucc(boolean isHavedRegistBankSucc) {
        this.isHavedRegistBankSucc = isHavedRegistBankSucc;
    }

    /**
     * When no nested record is set, this builds a new empty RegistBankDtoBean on every call and
     * does not store it, so edits made to the returned object are lost. For example,
     * getRegistBankDto().setStatus("x") on a bean whose field is null changes a throwaway
     * instance, and the next call returns another empty one whose getStatus gives "". To keep
     * changes, create the record and pass it to setRegistBankDto first. The result is never null.
     */
    public RegistBankDtoBean getRegistBankDto() {
        return registBankDto == null ? new RegistBankDtoBean() : registBankDto;
    }

    /**
     * Stores the reference itself, so later changes made through either reference are seen by
     * both. Passing null brings back the getter's fresh-empty-object behaviour.
     */
    public void setRegistBankDto(RegistBankDtoBean registBankDto) {
        this.registBankDto = registBankDto;
    }

    /**
     * Static nested, so it can be created without an outer MyAccountBean, as getRegistBankDto
     * does. Like the outer class it only stores values, and getStatus is its single getter that
     * can return something other than what was set.
     */
    public static class RegistBankDtoBean {

        private String channelCode;
        private String accountUid;
        private String realNameType;
        /**
         * The fields from here through blicUrlA are all typed Object, while the lep-prefixed
         * fields below are Strings, so the two groups need different handling when read.
         */
        private Object blicCompanyName;
        private Object blicUscc;
        private Object blicProvince;
        private Object blicCity;
        private Object blicAddress;
        private Object blicScope;
        private Object blicLongTerm;
        private Object blicValidityBegin;
        private Object blicValidityEnd;
        private Object blicUrlA;
        private String lepCardType;
        private String lepName;
        private String lepCardNo;
        /**
         * lepLongTerm and the two validity bounds are held as Strings with no parsing, format
         * check or ordering check between begin and end; any text is stored as given.
         */
        private String lepLongTerm;
        private String lepValidityBegin;
        private String lepValidityEnd;
        private String lepUrlA;
        private String lepUrlB;
        private String lepBankCardNo;
        private String lepSex;
        private Object lepJob;
        private String occBankPhone;
        private String lepPhone;
        private String enterMail;
        private Object occBankAccount;
        private String occBankName;
        private String occBankCode;
        private String occBankCnap;
        private Object occBankChildName;
        private Object occBankChildCode;
        private String occBankAccountType;
        /**
         * status and subStatus are separate strings that nothing here keeps consistent, and only
         * status gets the null-to-empty treatment in its getter.
         */
        private String status;
        private String subStatus;
        private Object failureReason;
        private String bankAccountNo;
        private Object bankAccountAlias;
        private String bankAccountStatus;
        private Object bankAccountFailureReason;
        private Object responseCode;
        private Object responseDesc;
        /**
         * A long that defaults to 0, while the updatedTime next to it is an Object, the same split
         * as in the outer class.
         */
        private long createdTime;
        private Object updatedTime;

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getAccountUid() {
            return accountUid;
        }

        public void setAccountUid(String accountUid) {
            this.accountUid = accountUid;
        }

        public String getRealNameType() {
            return realNameType;
        }

        public void setRealNameType(String realNameType) {
            this.realNameType = realNameType;
        }

        public Object getBlicCompanyName() {
            return blicCompanyName;
        }

        public void setBlicCompanyName(Object blicCompanyName) {
            this.blicCompanyName = blicCompanyName;
        }

        public Object getBlicUscc() {
            return blicUscc;
        }

        public void setBlicUscc(Object blicUscc) {
            this.blicUscc = blicUscc;
        }

        public Object getBlicProvince() {
            return blicProvince;
        }

        public void setBlicProvince(Object blicProvince) {
            this.blicProvince = blicProvince;
        }

        public Object getBlicCity() {
            return blicCity;
        }

        public void setBlicCity(Object blicCity) {
            this.blicCity = blicCity;
        }

        public Object getBlicAddress() {
            return blicAddress;
        }

        public void setBlicAddress(Object blicAddress) {
            this.blicAddress = blicAddress;
        }

        public Object getBlicScope() {
            return blicScope;
        }

        public void setBlicScope(Object blicScope) {
            this.blicScope = blicScope;
        }

        public Object getBlicLongTerm() {
            return blicLongTerm;
        }

        public void setBlicLongTerm(Object blicLongTerm) {
            this.blicLongTerm = blicLongTerm;
        }

        public Object getBlicValidityBegin() {
            return blicValidityBegin;
        }

        public void setBlicValidityBegin(Object blicValidityBegin) {
            this.blicValidityBegin = blicValidityBegin;
        }

        public Object getBlicValidityEnd() {
            return blicValidityEnd;
        }

        public void setBlicValidityEnd(Object blicValidityEnd) {
            this.blicValidityEnd = blicValidityEnd;
        }

        public Object getBlicUrlA() {
            return blicUrlA;
        }

        public void setBlicUrlA(Object blicUrlA) {
            this.blicUrlA = blicUrlA;
        }

        public String getLepCardType() {
            return lepCardType;
        }

        public void setLepCardType(String lepCardType) {
            this.lepCardType = lepCardType;
        }

        public String getLepName() {
            return lepName;
        }

        public void setLepName(String lepName) {
            this.lepName = lepName;
        }

        public String getLepCardNo() {
            return lepCardNo;
        }

        public void setLepCardNo(String lepCardNo) {
            this.lepCardNo = lepCardNo;
        }

        public String getLepLongTerm() {
            return lepLongTerm;
        }

        public void setLepLongTerm(String lepLongTerm) {
            this.lepLongTerm = lepLongTerm;
        }

        public String getLepValidityBegin() {
            return lepValidityBegin;
        }

        public void setLepValidityBegin(String lepValidityBegin) {
            this.lepValidityBegin = lepValidityBegin;
        }

        public String getLepValidityEnd() {
            return lepValidityEnd;
        }

        public void setLepValidityEnd(String lepValidityEnd) {
            this.lepValidityEnd = lepValidityEnd;
        }

        public String getLepUrlA() {
            return lepUrlA;
        }

        public void setLepUrlA(String lepUrlA) {
            this.lepUrlA = lepUrlA;
        }

        public String getLepUrlB() {
            return lepUrlB;
        }

        public void setLepUrlB(String lepUrlB) {
            this.lepUrlB = lepUrlB;
        }

        public String getLepBankCardNo() {
            return lepBankCardNo;
        }

        public void setLepBankCardNo(String lepBankCardNo) {
            this.lepBankCardNo = lepBankCardNo;
        }

        public String getLepSex() {
            return lepSex;
        }

        public void setLepSex(String lepSex) {
            this.lepSex = lepSex;
        }

        public Object getLepJob() {
            return lepJob;
        }

        public void setLepJob(Object lepJob) {
            this.lepJob = lepJob;
        }

        public String getOccBankPhone() {
            return occBankPhone;
        }

        public void setOccBankPhone(String occBankPhone) {
            this.occBankPhone = occBankPhone;
        }

        public String getLepPhone() {
            return lepPhone;
        }

        public void setLepPhone(String lepPhone) {
            this.lepPhone = lepPhone;
        }

        public String getEnterMail() {
            return enterMail;
        }

        public void setEnterMail(String enterMail) {
            this.enterMail = enterMail;
        }

        public Object getOccBankAccount() {
            return occBankAccount;
        }

        public void setOccBankAccount(Object occBankAccount) {
            this.occBankAccount = occBankAccount;
        }

        public String getOccBankName() {
            return occBankName;
        }

        public void setOccBankName(String occBankName) {
            this.occBankName = occBankName;
        }

        public String getOccBankCode() {
            return occBankCode;
        }

        public void setOccBankCode(String occBankCode) {
            this.occBankCode = occBankCode;
        }

        public String getOccBankCnap() {
            return occBankCnap;
        }

        public void setOccBankCnap(String occBankCnap) {
            this.occBankCnap = occBankCnap;
        }

        public Object getOccBankChildName() {
            return occBankChildName;
        }

        public void setOccBankChildName(Object occBankChildName) {
            this.occBankChildName = occBankChildName;
        }

        public Object getOccBankChildCode() {
            return occBankChildCode;
        }

        public void setOccBankChildCode(Object occBankChildCode) {
            this.occBankChildCode = occBankChildCode;
        }

        public String getOccBankAccountType() {
            return occBankAccountType;
        }

        public void setOccBankAccountType(String occBankAccountType) {
            this.occBankAccountType = occBankAccountType;
        }

        /**
         * Unlike the outer getStatus, this replaces only null, so a stored "null" text comes back
         * as "null". The "" replacement is written into the field, so the first call changes the
         * record's state. On the empty object made by the outer getRegistBankDto this returns "".
         */
        public String getStatus() {
            if(this.status==null)
                status="";
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public Object getFailureReason() {
            return failureReason;
        }

        public void setFailureReason(Object failureReason) {
            this.failureReason = failureReason;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public Object getBankAccountAlias() {
            return bankAccountAlias;
        }

        public void setBankAccountAlias(Object bankAccountAlias) {
            this.bankAccountAlias = bankAccountAlias;
        }

        public String getBankAccountStatus() {
            return bankAccountStatus;
        }

        public void setBankAccountStatus(String bankAccountStatus) {
            this.bankAccountStatus = bankAccountStatus;
        }

        public Object getBankAccountFailureReason() {
            return bankAccountFailureReason;
        }

        public void setBankAccountFailureReason(Object bankAccountFailureReason) {
            this.bankAccountFailureReason = bankAccountFailureReason;
        }

        public Object getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(Object responseCode) {
            this.responseCode = responseCode;
        }

        public Object getResponseDesc() {
            return responseDesc;
        }

        public void setResponseDesc(Object responseDesc) {
            this.responseDesc = responseDesc;
        }

        /**
         * Returns 0 for a record that was never filled in, such as the empty one handed out by the
         * outer getRegistBankDto.
         */
        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public Object getUpdatedTime() {
            return updatedTime;
        }

        /**
         * Accepts any object, so a number, a string or null can all be stored; the getter hands
         * back that same reference.
         */
        public void setUpdatedTime(Object updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
