/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.vellaro.tms.driver.bean;

public class ScanResultBean {
}
