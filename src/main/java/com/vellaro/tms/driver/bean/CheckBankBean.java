package com.vellaro.tms.driver.bean;

import com.vellaro.tms.driver.modules.mine.bean.BankListBean;

/**
 * A bank card offered for a withdrawal: bank name, owner and card number from the driver's bank
 * card list, whether it is the chosen one, or the "add a bank card" entry of the card picker.
 */
public class CheckBankBean {
    private String bankNameSc;
    private String cardId;
    private String ownerName;
    private boolean select;
    private boolean addBankCard;

    public CheckBankBean() {
    }

    public CheckBankBean(BankListBean bank) {
        bankNameSc = bank.getBankNameSc();
        cardId = bank.getCardId();
        ownerName = bank.getOwnerName();
        select = bank.isSelect();
    }

    public String getBankNameSc() {
        return bankNameSc;
    }

    public String getCardId() {
        return cardId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAddBankCard() {
        return addBankCard;
    }

    public void setAddBankCard(boolean addBankCard) {
        this.addBankCard = addBankCard;
    }
}
