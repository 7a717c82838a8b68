/*
 * Public fields hold one shipment rating with no accessors; the four int scores start at 0.
 */
package com.vellaro.tms.driver.bean;

public class DispatchGradeBean {
    public String shipmentCode;
    public String driverName;
    public int platformSatisfiedScore;
    public int consignerSatisfiedScore;
    public int loadScore;
    public int payScore;
    public String content;
}
