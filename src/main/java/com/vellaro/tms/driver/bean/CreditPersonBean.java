package com.vellaro.tms.driver.bean;

/**
 * Answer of the personal credit query. No screen reads its fields yet.
 */
public class CreditPersonBean {
}
