/*
 * Model for the cargo detail contract; it declares no members.
 */
package com.vellaro.tms.driver.modules.sog.model;

public class CarGoDetailModel implements CarGoDetailContract.CarGoDetailModel {


}
