/*
 * Describes one progress entry: an event type code, a creation time and operation text, plus a
 * nested object with weights kept as text and picture fields, each with a Url variant. The nested
 * class is non-static, so creating one needs an outer WaybillProgressBean instance.
 */
package com.vellaro.tms.driver.bean;

public class WaybillProgressBean {

    public ShipmentProgressEventBean shipmentProgressEventDto;
    public int eventType;
    public String createdTime;
    public String operationEvent;

    public class ShipmentProgressEventBean {

        public String loadVehiclePeoplePicsUrl;
        public String updatedTime;
        public String unloadPoundPic;
        public String loadVehiclePeoplePics;
        public int priceMethod;
        public String unloadNetWeight;

        public String loadNetWeight;
        public String priceMethodStr;
        public String loadPoundPic;
        public String loadPoundPicUrl;
        public int quantityDecimal;
        public String unloadPoundPicUrl;
        public String unloadVehiclePeoplePics;
        public String unloadVehiclePeoplePicsUrl;
    }
}
