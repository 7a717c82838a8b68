/*
 * Holds the data of a logged-in user: account and document status codes, current company details,
 * a token, contact fields and several list values kept as plain strings. Getters and setters store
 * values as given, except that three getters never return null. getMerchantId and getUserName
 * replace a null field with an empty string and write it back, while getUserCode returns an empty
 * string but leaves its field null.
 */
package com.vellaro.tms.driver.bean;

public class LoginInfoBean {

    /**
     * The status fields are ints defaulting to 0. orgStatus alone is a String, so it can be null
     * where the others cannot.
     */
    private int accountStatus;

    private String currentCompanyClass;
    private String currentCompanyCode;
    private String currentCompanyId;
    private String currentCompanyName;
    private int driverCardStatus;
    private String email;
    private String headPic;
    private String idCardNo;
    private int idCardStatus;
    private int isApp;
    private String loginAccount;
    private String merchantId;
    private String orgStatus;
    private int personAccountStatus;
    private int qualificationStatus;
    private String telephone;
    /**
     * The token is stored and returned exactly as set; unlike getUserCode, its getter returns null
     * when it was never set.
     */
    private String token;
    private String userCode;
    private int userId;
    private String userName;
    /**
     * companyList, menuList and loginFunctionList are typed as String, so this class neither
     * parses nor checks their content, and callers must build structures from them themselves.
     */
    private String companyList;
    private String menuList;
    private String loginFunctionList;//登录列表数据
    /**
     * isFirstLogin is an int with no range checked here, and it reads 0 if never set.
     */
    private int isFirstLogin;

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public int getPersonAccountStatus() {
        return personAccountStatus;
    }

    public void setPersonAccountStatus(int personAccountStatus) {
        this.personAccountStatus = personAccountStatus;
    }

    public String getMerchantId() {

        // Writing "" back means the first call changes the stored value, so after any call to this
        // getter the field no longer holds null.
        if(merchantId ==null)
            merchantId = "";
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getQualificationStatus() {
        return qualificationStatus;
    }

    public void setQualificationStatus(int qualificationStatus) {
        this.qualificationStatus = qualificationStatus;
    }

    public int getDriverCardStatus() {
        return driverCardStatus;
    }

    public void setDriverCardStatus(int driverCardStatus) {
        this.driverCardStatus = driverCardStatus;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getIdCardStatus() {
        return idCardStatus;
    }

    public void setIdCardStatus(int idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        // Unlike getMerchantId and getUserName, this returns "" without storing it, so userCode
        // itself stays null until setUserCode is called.
        return userCode == null? "" :userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getUserName() {
        // The same null-to-empty write-back as getMerchantId: once read, a null userName becomes
        // "" in the field.
        if(userName ==null)
            userName = "";
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsApp() {
        return isApp;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public String getCurrentCompanyId() {
        return currentCompanyId;
    }

    public void setCurrentCompanyId(String currentCompanyId) {
        this.currentCompanyId = currentCompanyId;
    }

    public String getCurrentCompanyCode() {
        return currentCompanyCode;
    }

    public void setCurrentCompanyCode(String currentCompanyCode) {
        this.currentCompanyCode = currentCompanyCode;
    }

    public String getCurrentCompanyName() {
        return currentCompanyName;
    }

    public void setCurrentCompanyName(String currentCompanyName) {
        this.currentCompanyName = currentCompanyName;
    }

    public String getCurrentCompanyClass() {
        return currentCompanyClass;
    }

    public void setCurrentCompanyClass(String currentCompanyClass) {
        this.currentCompanyClass = currentCompanyClass;
    }

    public String getCompanyList() {
        return companyList;
    }

    public void setCompanyList(String companyList) {
        this.companyList = companyList;
    }

    public String getMenuList() {
        return menuList;
    }

    public void setMenuList(String menuList) {
        this.menuList = menuList;
    }

    public String getLoginFunctionList() {
        return loginFunctionList;
    }

    public void setLoginFunctionList(String loginFunctionList) {
        this.loginFunctionList = loginFunctionList;
    }
}
