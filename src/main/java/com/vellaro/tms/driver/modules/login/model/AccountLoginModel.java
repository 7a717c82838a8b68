/*
 * Empty LoginModel implementation, created by LoginPresenter.createModule.
 */
package com.vellaro.tms.driver.modules.login.model;

public class AccountLoginModel implements AccountContract.LoginModel {
}
