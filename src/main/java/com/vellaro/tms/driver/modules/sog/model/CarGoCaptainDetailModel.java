/*
 * Model for the captain cargo detail contract; it declares no members.
 */
package com.vellaro.tms.driver.modules.sog.model;

public class CarGoCaptainDetailModel implements CarGoCaptainDetailContract.CarGoDetailModel {
}
