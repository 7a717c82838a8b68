package com.vellaro.tms.driver.bean;

import java.io.Serializable;

/**
 * The bank card an H5 bank list reports as chosen; handed back to the opening screen as the
 * "selectBank" extra.
 */
public class SelectBankBean implements Serializable {
}
