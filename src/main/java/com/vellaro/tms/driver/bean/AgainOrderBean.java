package com.vellaro.tms.driver.bean;

/**
 * The earlier order that the cargo detail screen repeats ("again order"), parsed from its
 * params extra: the vehicle that carried it is offered again.
 */
public class AgainOrderBean {

    private String vehicle;

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }
}
