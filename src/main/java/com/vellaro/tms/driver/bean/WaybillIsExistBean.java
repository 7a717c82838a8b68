/*
 * Plain holder: an info text plus repeatDispatch and save flags, no behavior.
 */
package com.vellaro.tms.driver.bean;

public class WaybillIsExistBean {

    public String info;
    public boolean repeatDispatch;
    public boolean save;
}
