package com.vellaro.tms.driver.bean;

/**
 * The criteria of a cargo search (goods name, sender, receiver). The search results screen holds a
 * field of this type but reads the criteria from its own extras, so no member is used.
 */
public class SearchDataBean {
}
