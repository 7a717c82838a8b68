/*
 * Carries two values for a bank selection: selectBankType as text and isSameBank as an int that
 * reads 0 when never set.
 */
package com.vellaro.tms.driver.bean;

public class H5SelectBankBean {

    private String selectBankType;
    private int isSameBank;

    public String getSelectBankType() {
        return selectBankType;
    }

    public void setSelectBankType(String selectBankType) {
        this.selectBankType = selectBankType;
    }

    public int getIsSameBank() {
        return isSameBank;
    }

    public void setIsSameBank(int isSameBank) {
        this.isSameBank = isSameBank;
    }
}
