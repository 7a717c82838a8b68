/*
 * An empty settings model that exists only to satisfy the model contract type.
 */
package com.vellaro.tms.driver.modules.mine.model;

public class SettingModel implements SettingContract.ISettingModel {
}
