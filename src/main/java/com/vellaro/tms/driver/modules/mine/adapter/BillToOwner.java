/*
 * Maps a bill type description to the shorter label shown in bill lists, and returns the input
 * unchanged when no case matches.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

public class BillToOwner {
    public static String billToOwnerString(String billTypeDescRecord) {
        String ownerStr = billTypeDescRecord;
        // Switching on a null String throws NullPointerException, so callers must pass a non-null
        // value. For example, "支付线上运费" becomes "运费".
        switch(billTypeDescRecord) {
            case "预付线上运费":
                ownerStr = "预付运费";
                break;
            case "支付线上运费":
                ownerStr = "运费";
                break;
            case "预付油费":
                ownerStr = "预付油费";
                break;
            case "支付油费":
                ownerStr = "油费";
                break;
            case "支付车队长":
                ownerStr = "车队长费用";
                break;
            case "预付线上运费退回":
                ownerStr = "预付运费退回";
                break;
            case "支付线上运费退回":
                ownerStr = "运费退回";
                break;
        }
        return ownerStr;
    }
}
