package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Endpoints of the backend stand-in behind the cargo screens (jobs J8-J12): the driver's history
 * and favourite cargo, a company's cargo and name, the cargo detail, the carrier's settings, and
 * taking an order (the check and the waybill it creates).
 */
final class CargoRoutes {

    private static final String GOODS = "/hdd-tms-app/driverGoods/";
    private static final String SHIPMENT = "/hdd-tms-app/driverShipment/";
    /** Waybill statuses of a shipment that is not finished: to confirm, to load, to unload. */
    private static final List<Integer> RUNNING = Arrays.asList(10, 100, 200);
    /** Goods keys a waybill carries over (what the waybill detail shows of its cargo). */
    private static final String[] GOODS_KEYS = {"goodsCode", "goodsName", "goodsDetailName", "consignerCode", "consignerName",
        "carrierCode", "carrierName", "startStationName", "startProvinceName", "startCityName", "startCountyName", "startAddress",
        "startLat", "startLng", "endStationName", "endProvinceName", "endCityName", "endCountyName", "endAddress", "endLat", "endLng",
        "settlementObject", "transportPrice", "transportPaymentType", "isConsignerConform", "isDriverLoad",
        "isDriverUnload", "isLoadInfo", "isLoadPound", "isUnloadInfo", "isUnloadPound", "chiefDriverPrice", "chiefDriverPriceUnit",
        "chiefDriverDeductMethod", "quantityDecimal", "isPhotoUpload"};
    /** Payee and remark keys of the order (CreateShipmentBean) that the waybill keeps. */
    private static final String[] ORDER_KEYS = {"transportPaymentAccount", "transportPaymentName", "transportDriverIdCard",
        "transportPayeeBank", "transportPayeeBankNo", "transportPayeeName", "chiefDriverPaymentAccount", "chiefDriverPaymentName",
        "chiefDriverIdCard", "shipmentRemark"};

    private CargoRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // data: {driverCode, queryType}: 1 the cargo of the session driver's waybills (latest first), 2 the favourites.
        backend.auth("POST", GOODS + "getCommonGoodsList", call -> {
            switch (Store.s(call.data(), "queryType")) {
                case "1":
                    return Backend.page(call, views(store, history(store, call.driver), call));
                case "2":
                    return Backend.page(call, views(store, favorites(call.driver), call));
                default:
                    throw new Backend.Fail("查询类型参数错误");
            }
        });

        // data: {driverCode, queryType 0, startAddress?, endAddress?, goodsDetailName?}: history and favourites that match.
        backend.auth("POST", GOODS + "getHisAndFavGoodsList", call -> {
            Set<String> codes = new LinkedHashSet<>(history(store, call.driver));
            codes.addAll(favorites(call.driver));
            return Backend.page(call, views(store, codes, call));
        });

        // data: {orgCode, driverCode}: the cargo the company ships or carries.
        backend.auth("POST", GOODS + "getGoodsForOrgList", call -> {
            String orgCode = Store.s(Store.need(Store.find(store.orgs, "orgCode", Store.s(call.data(), "orgCode")), "企业不存在"), "orgCode");
            List<String> codes = new ArrayList<>();
            for (JsonObject goods : store.goods) {
                if (Store.s(goods, "consignerCode").equals(orgCode) || Store.s(goods, "carrierCode").equals(orgCode)) {
                    codes.add(Store.s(goods, "goodsCode"));
                }
            }
            return Backend.page(call, views(store, codes, call));
        });

        // Also under the names the legacy captain detail (CarDetailCaptainActivity) reads.
        backend.auth("GET", GOODS + "getDriverGoodsDetail", call -> {
            JsonObject row = view(Store.need(Store.find(store.goods, "goodsCode", call.str("goodsCode")), "货源不存在"), call.driver);
            row.addProperty("loadStationName", Store.s(row, "startStationName"));
            row.addProperty("unloadStationName", Store.s(row, "endStationName"));
            row.addProperty("productName", Store.s(row, "goodsDetailName"));
            row.addProperty("senderProvinceCityArea", String.join(",", Store.s(row, "startProvinceName"), Store.s(row, "startCityName"), Store.s(row, "startCountyName")));
            row.addProperty("receiverProvinceCityArea", String.join(",", Store.s(row, "endProvinceName"), Store.s(row, "endCityName"), Store.s(row, "endCountyName")));
            return row;
        });

        backend.auth("GET", "/hdd-system-web/sysOrg/getSysOrgByCode",
                call -> Store.pub(Store.need(Store.find(store.orgs, "orgCode", call.str("orgCode")), "企业不存在")));

        // {orgCode (the carrier), customerCode, settingIds}: {settingId: {settingId, settingValue}} of the settings it has for that customer.
        backend.auth("POST", "/hdd-system-web/carrierConfig/getCustomerConfigByOrgCodeAndSettingId", call -> {
            JsonObject carrier = Store.need(Store.find(store.orgs, "orgCode", call.str("orgCode")), "承运商不存在");
            JsonElement wanted = call.body.get("settingIds");
            List<String> ids = new ArrayList<>();
            if (wanted != null && wanted.isJsonArray()) {
                wanted.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            } else {
                ids.addAll(Arrays.asList(call.str("settingIds").split(",")));
            }
            JsonObject answer = new JsonObject();
            JsonArray settings = carrier.has("_settings") ? carrier.getAsJsonArray("_settings") : new JsonArray();
            for (JsonElement element : settings) {
                JsonObject setting = element.getAsJsonObject();
                if (Store.s(setting, "customerCode").equals(call.str("customerCode")) && ids.contains(Store.s(setting, "settingId"))) {
                    JsonObject value = new JsonObject();
                    value.addProperty("settingId", Store.s(setting, "settingId"));
                    value.addProperty("settingValue", Store.s(setting, "settingValue"));
                    answer.add(Store.s(setting, "settingId"), value);
                }
            }
            return answer;
        });

        // {goodsCode, vehicleNo, vehicleCode}: false when this vehicle already has an unfinished waybill of this cargo.
        backend.auth("POST", SHIPMENT + "checkAddShipment", call -> {
            JsonObject goods = orderable(store, call.str("goodsCode"));
            return running(store, goods, call.str("vehicleNo")) == null;
        });

        // The order (CreateShipmentBean): creates the waybill of the cargo, the session driver and
        // the vehicle; status 10 when the consigner confirms orders, else 100. Answers its code.
        backend.auth("POST", SHIPMENT + "addShipment", call -> {
            JsonObject driver = call.driver;
            JsonObject goods = orderable(store, call.str("goodsCode"));
            JsonObject vehicle = VehicleRoutes.ownVehicle(store, call, call.str("vehicleCode"));
            if (uncertified(driver, "idCardStatus") || uncertified(driver, "driverCardStatus")) {
                throw new Backend.Fail("司机身份证、驾驶证认证通过后方可接单");
            }
            if (uncertified(vehicle, "licenseStatus") || Store.i(vehicle, "isActive") == 0) {
                throw new Backend.Fail("车辆行驶证认证通过后方可接单");
            }
            if (running(store, goods, Store.s(vehicle, "vehicleNo")) != null) {
                throw new Backend.Fail("30008", "车辆有未完成运单", null);
            }
            JsonObject shipment = new JsonObject();
            int last = 0;
            for (JsonObject s : store.shipments) {
                last = Math.max(last, Integer.parseInt("0" + Store.s(s, "shipmentCode").replaceAll("\\D", "")));
            }
            shipment.addProperty("shipmentCode", String.format("SHP%04d", last + 1));
            shipment.addProperty("driverCode", Store.s(driver, "driverCode"));
            for (String key : GOODS_KEYS) {
                if (goods.has(key)) {
                    shipment.add(key, goods.get(key).deepCopy());
                }
            }
            // The waybill screens write "元/" before the unit themselves ("元/吨" on the cargo is "吨" here).
            shipment.addProperty("priceMethodStr", Store.s(goods, "priceMethodStr").replace("元/", ""));
            shipment.addProperty("vehicleNo", Store.s(vehicle, "vehicleNo"));
            shipment.addProperty("vehicleCode", Store.s(vehicle, "vehicleCode"));
            shipment.addProperty("energyCodeSc", Store.s(vehicle, "energyCodeSc"));
            shipment.addProperty("vehicleLicenseStatus", Store.i(vehicle, "licenseStatus"));
            shipment.addProperty("vehicleTransportCardStatus", Store.i(vehicle, "transportCardStatus"));
            shipment.addProperty("vehicleTransportLicenseStatus", Store.i(vehicle, "transportLicenseStatus"));
            shipment.addProperty("driverName", Store.s(driver, "driverName"));
            shipment.addProperty("driverPhone", Store.s(driver, "telephone"));
            shipment.addProperty("driverIdCard", Store.s(driver, "idCardNo"));
            shipment.addProperty("driverIdCardStatus", Store.i(driver, "idCardStatus"));
            shipment.addProperty("driverCardStatus", Store.i(driver, "driverCardStatus"));
            shipment.addProperty("driverQualificationStatus", Store.i(driver, "qualificationStatus"));
            String now = Store.now();
            shipment.addProperty("createTime", now);
            shipment.addProperty("dispatchTime", now);
            shipment.addProperty("shipmentStatus", Store.i(goods, "isConsignerConform") == 1 ? 10 : 100);
            shipment.addProperty("shipmentTypeStr", "接单");
            shipment.addProperty("priceMethod", Store.i(goods, "priceMethod"));
            shipment.addProperty("transportPriceStr", Store.i(goods, "settlementObject") == 2 ? "面议"
                    : Store.s(goods, "transportPrice") + Store.s(goods, "priceMethodStr"));
            shipment.addProperty("paymentAmount", 0.0);
            shipment.addProperty("payStatus", 10);
            for (String key : ORDER_KEYS) {
                if (!call.str(key).isEmpty()) {
                    shipment.addProperty(key, call.str(key));
                }
            }
            store.shipments.add(shipment);
            if (goods.has("_remainingLoads")) {
                goods.addProperty("_remainingLoads", Store.i(goods, "_remainingLoads") - 1);
            }
            return Store.s(shipment, "shipmentCode");
        });
    }

    /** The cargo, when it can still be ordered (not stopped, loads left). */
    private static JsonObject orderable(Store store, String goodsCode) throws Backend.Fail {
        JsonObject goods = Store.need(Store.find(store.goods, "goodsCode", goodsCode), "货源不存在");
        if (Store.i(goods, "goodsStatus") == 0) {
            throw new Backend.Fail("该货源已停发");
        }
        if (goods.has("_remainingLoads") && Store.i(goods, "_remainingLoads") <= 0) {
            throw new Backend.Fail("该货源车次已满，请选择其他货源");
        }
        return goods;
    }

    /** The vehicle's unfinished waybill of this cargo, or null. */
    private static JsonObject running(Store store, JsonObject goods, String vehicleNo) {
        for (JsonObject shipment : Store.all(store.shipments, "goodsCode", Store.s(goods, "goodsCode"))) {
            if (Store.s(shipment, "vehicleNo").equals(vehicleNo) && RUNNING.contains(Store.i(shipment, "shipmentStatus"))) {
                return shipment;
            }
        }
        return null;
    }

    /** Not submitted (10) or refused (20). */
    private static boolean uncertified(JsonObject row, String key) {
        int status = Store.i(row, key);
        return status == 10 || status == 20;
    }

    /** Goods codes of the driver's waybills, latest waybill first. */
    private static List<String> history(Store store, JsonObject driver) {
        List<JsonObject> shipments = Store.all(store.shipments, "driverCode", Store.s(driver, "driverCode"));
        shipments.sort((a, b) -> Store.s(b, "createTime").compareTo(Store.s(a, "createTime")));
        Set<String> codes = new LinkedHashSet<>();
        shipments.forEach(shipment -> codes.add(Store.s(shipment, "goodsCode")));
        return new ArrayList<>(codes);
    }

    private static List<String> favorites(JsonObject driver) {
        List<String> codes = new ArrayList<>();
        Store.favorites(driver).forEach(code -> codes.add(code.getAsString()));
        return codes;
    }

    /** The rows (GoodsListBean) of these goods codes that match the call's filter (start, end, goods name). */
    private static List<JsonObject> views(Store store, java.util.Collection<String> codes, Backend.Call call) {
        JsonObject filter = call.data();
        List<JsonObject> rows = new ArrayList<>();
        for (String code : codes) {
            JsonObject goods = Store.find(store.goods, "goodsCode", code);
            if (goods != null
                    && HomeRoutes.matches(goods, Store.s(filter, "startAddress"), "startProvinceName", "startCityName", "startCountyName", "startStationName", "startAddress")
                    && HomeRoutes.matches(goods, Store.s(filter, "endAddress"), "endProvinceName", "endCityName", "endCountyName", "endStationName", "endAddress")
                    && HomeRoutes.matches(goods, Store.s(filter, "goodsDetailName"), "goodsName", "goodsDetailName")) {
                rows.add(view(goods, call.driver));
            }
        }
        return rows;
    }

    /** The goods row with isFavorite as the driver's. */
    private static JsonObject view(JsonObject goods, JsonObject driver) {
        JsonObject row = Store.pub(goods);
        row.addProperty("isFavorite", Store.favorites(driver).contains(new JsonPrimitive(Store.s(goods, "goodsCode"))) ? 1 : 0);
        return row;
    }
}
