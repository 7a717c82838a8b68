package com.vellaro.tms.driver.modules.home.model;

import com.vellaro.tms.driver.modules.home.HomeContract;

/**
 * 账户首页
 */
public class AccountHomeModel implements HomeContract.Model {

}
