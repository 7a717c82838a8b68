/*
 * Holds a QR code's text together with the oil account number and driver code it is paired with.
 */
package com.vellaro.tms.driver.modules.mine.bean;

public class OilCardQrcodeBean {

    public String  qrcodeText;
    public String  oilAccountNo;
    public String  driverCode;
}
