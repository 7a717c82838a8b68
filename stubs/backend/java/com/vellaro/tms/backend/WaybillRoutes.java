package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the backend stand-in behind the waybill screens (jobs J13-J20): search, detail,
 * delete, load and unload sign-in (shipmentStatus 100 -> 200 -> 300), editing a finished waybill,
 * its progress (the events kept in the shipment's "_progress"), the driver's evaluation (rows of
 * "comments") and abnormal feedback (rows of "complaints"); also the system parameters and the
 * carrier's fuel platform that these screens read.
 */
final class WaybillRoutes {

    private static final String SHIPMENT = "/hdd-tms-app/driverShipment/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private WaybillRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // data: {startAddress, endAddress, goodsDetailName, vehicleNo (contained), shipmentStatus [],
        // payStatus [] (any of), startDispatchTime, endDispatchTime}; empty filters match all.
        backend.auth("POST", SHIPMENT + "getShipmentListByParam", call -> {
            JsonObject filter = call.data();
            String from = Store.s(filter, "startDispatchTime");
            String to = Store.s(filter, "endDispatchTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shipment : Store.all(store.shipments, "driverCode", Store.s(call.driver, "driverCode"))) {
                JsonObject row = detail(store, shipment);
                String dispatched = Store.s(row, "dispatchTime");
                if (HomeRoutes.matches(row, Store.s(filter, "startAddress"), "startProvinceName", "startCityName", "startCountyName", "startStationName", "startAddress")
                        && HomeRoutes.matches(row, Store.s(filter, "endAddress"), "endProvinceName", "endCityName", "endCountyName", "endStationName", "endAddress")
                        && HomeRoutes.matches(row, Store.s(filter, "goodsDetailName"), "goodsName", "goodsDetailName")
                        && HomeRoutes.matches(row, Store.s(filter, "vehicleNo"), "vehicleNo")
                        && anyOf(filter, "shipmentStatus", Store.i(row, "shipmentStatus"))
                        && anyOf(filter, "payStatus", Store.i(row, "payStatus"))
                        && (from.isEmpty() || dispatched.compareTo(from) >= 0)
                        && (to.isEmpty() || dispatched.compareTo(to) <= 0)) {
                    rows.add(HomeRoutes.shipmentView(shipment));
                }
            }
            rows.sort(Comparator.comparing((JsonObject s) -> Store.s(s, "createTime")).reversed());
            return Backend.page(call, rows);
        });

        backend.auth("GET", SHIPMENT + "getShipmentDetail", call -> detail(store, own(store, call)));

        // Only a waybill nobody has paid or started paying for.
        backend.auth("GET", SHIPMENT + "deleteShipment", call -> {
            JsonObject shipment = own(store, call);
            if (Store.i(shipment, "payStatus") != 0 && Store.i(shipment, "payStatus") != 10) {
                throw new Backend.Fail("该运单已支付或支付中，无法删除");
            }
            store.shipments.remove(shipment);
            return null;
        });

        backend.auth("POST", "/hdd-system-web/sysParameter/getSysParameterList", call -> HomeRoutes.list(store.sysParameters));

        backend.auth("GET", "/hdd-ams-app/platform/getPlatformInfo", call ->
                Store.pub(Store.need(Store.find(store.platforms, "carrierCode", call.str("carrierCode")), "平台信息不存在")));

        // Loaded: weight (when the waybill asks for it), time, pound slip and group photo keys; 100 -> 200.
        backend.auth("POST", SHIPMENT + "updateLoadNetWeight", call -> {
            JsonObject shipment = own(store, call);
            if (Store.i(shipment, "shipmentStatus") != 100) {
                throw new Backend.Fail("运单当前不是待装车状态");
            }
            JsonObject event = signIn(store, call, shipment, "load", "装货");
            shipment.addProperty("shipmentStatus", 200);
            progress(shipment, 1, "装车签到", event);
            return null;
        });

        // Unloaded: the same for the unloading side; 200 -> 300, then it can be edited, evaluated and ordered again.
        backend.auth("POST", SHIPMENT + "updateUnloadNetWeight", call -> {
            JsonObject shipment = own(store, call);
            if (Store.i(shipment, "shipmentStatus") != 200) {
                throw new Backend.Fail("运单当前不是待卸车状态");
            }
            JsonObject event = signIn(store, call, shipment, "unload", "卸货");
            shipment.addProperty("shipmentStatus", 300);
            shipment.addProperty("updateDispatch", 1);
            shipment.addProperty("comment", 1);
            shipment.addProperty("againDispatch", 1);
            progress(shipment, 2, "卸车签到", event);
            return null;
        });

        // Another waybill of the driver within 3 days of this one, for the same goods and vehicle
        // with the same load and unload quantities, is a duplicate; saving it anyway is allowed.
        backend.auth("POST", SHIPMENT + "isShipmentDuplicated", call -> {
            JsonObject shipment = own(store, call);
            JsonObject answer = new JsonObject();
            answer.addProperty("repeatDispatch", false);
            answer.addProperty("save", true);
            for (JsonObject other : Store.all(store.shipments, "driverCode", Store.s(call.driver, "driverCode"))) {
                if (other != shipment && Store.s(other, "goodsCode").equals(call.str("goodsCode"))
                        && Store.s(other, "vehicleNo").equals(call.str("vehicleNo"))
                        && same(Store.s(other, "loadNetWeight"), call.str("loadNetWeight"))
                        && same(Store.s(other, "unloadNetWeight"), call.str("unloadNetWeight"))
                        && Math.abs(ChronoUnit.HOURS.between(time(other), time(shipment))) <= 72) {
                    answer.addProperty("repeatDispatch", true);
                    answer.addProperty("info", "与运单" + Store.s(other, "shipmentCode") + "重复");
                }
            }
            return answer;
        });

        // A finished waybill's receipt data, remark and payee bank, while it is unpaid and unaudited.
        backend.auth("POST", SHIPMENT + "updateShipmentInfo", call -> {
            JsonObject shipment = own(store, call);
            if (Store.i(shipment, "shipmentStatus") != 300) {
                throw new Backend.Fail("运单未完成，无法修改");
            }
            if (Store.i(shipment, "isAudit") == 1 || Store.i(shipment, "isSettlement") == 1
                    || (Store.i(shipment, "payStatus") != 0 && Store.i(shipment, "payStatus") != 10)) {
                throw new Backend.Fail("运单已审核或已支付，无法修改");
            }
            for (String key : new String[] {"loadNetWeight", "loadTime", "unloadNetWeight", "unloadTime", "shipmentRemark",
                "transportPayeeName", "transportPayeeBank", "transportPayeeBankNo", "transportDriverIdCard", "pattern"}) {
                if (call.body.has(key)) {
                    shipment.add(key, call.body.get(key).deepCopy());
                }
            }
            for (String key : new String[] {"loadPoundPic", "loadVehiclePeoplePics", "unloadPoundPic", "unloadVehiclePeoplePics"}) {
                if (call.body.has(key)) {
                    picture(store, shipment, key, call.str(key));
                }
            }
            progress(shipment, 3, "修改运单信息", new JsonObject());
            return null;
        });

        // Newest first; the first is the order being taken.
        backend.auth("GET", SHIPMENT + "getShipmentProgress", call -> {
            JsonObject shipment = own(store, call);
            List<JsonObject> events = new ArrayList<>();
            JsonObject taken = new JsonObject();
            taken.addProperty("eventType", 0);
            taken.addProperty("createdTime", Store.s(shipment, "createTime"));
            taken.addProperty("operationEvent", "司机" + Store.s(shipment, "shipmentTypeStr") + "，运单号" + Store.s(shipment, "shipmentCode"));
            taken.add("shipmentProgressEventDto", new JsonObject());
            events.add(taken);
            if (shipment.has("_progress")) {
                for (JsonElement event : shipment.getAsJsonArray("_progress")) {
                    JsonObject copy = event.getAsJsonObject().deepCopy();
                    JsonObject dto = copy.getAsJsonObject("shipmentProgressEventDto");
                    for (String key : new String[] {"loadPoundPic", "loadVehiclePeoplePics", "unloadPoundPic", "unloadVehiclePeoplePics"}) {
                        if (!Store.s(dto, key).isEmpty()) {
                            dto.addProperty(key + "Url", backend.baseUrl() + Backend.FILES + Store.s(dto, key));
                        }
                    }
                    events.add(copy);
                }
            }
            events.sort(Comparator.comparing((JsonObject e) -> Store.s(e, "createdTime")).reversed());
            JsonArray answer = new JsonArray();
            events.forEach(answer::add);
            return answer;
        });

        // The driver's evaluation of the waybill (not a consigner's, "_by"), or null; this screen reads code "1000" only.
        backend.auth("GET", SHIPMENT + "getShipmentComment", call -> {
            call.code = "1000";
            for (JsonObject comment : Store.all(store.comments, "shipmentCode", call.str("shipmentCode"))) {
                if (Store.s(comment, "driverCode").equals(Store.s(call.driver, "driverCode")) && Store.s(comment, "_by").isEmpty()) {
                    return Store.pub(comment);
                }
            }
            return null;
        });

        // Once per finished waybill, scores 1 to 5.
        backend.auth("POST", SHIPMENT + "addShipmentComment", call -> {
            JsonObject shipment = own(store, call);
            if (Store.i(shipment, "shipmentStatus") != 300) {
                throw new Backend.Fail("运单未完成，无法评价");
            }
            for (JsonObject comment : Store.all(store.comments, "shipmentCode", Store.s(shipment, "shipmentCode"))) {
                if (Store.s(comment, "driverCode").equals(Store.s(call.driver, "driverCode")) && Store.s(comment, "_by").isEmpty()) {
                    throw new Backend.Fail("该运单已评价");
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", Store.nextId(store.comments));
            for (String key : new String[] {"shipmentCode", "consignerCode", "consignerName", "vehicleNo"}) {
                comment.addProperty(key, Store.s(detail(store, shipment), key));
            }
            comment.addProperty("driverCode", Store.s(call.driver, "driverCode"));
            comment.addProperty("driverName", Store.s(call.driver, "driverName"));
            comment.addProperty("driverPhone", Store.s(call.driver, "telephone"));
            comment.addProperty("content", call.str("content"));
            for (String score : new String[] {"loadScore", "payScore", "consignerSatisfiedScore", "platformSatisfiedScore"}) {
                int value = call.num(score, 0);
                if (value < 1 || value > 5) {
                    throw new Backend.Fail("评分须为1到5分");
                }
                comment.addProperty(score, value);
            }
            comment.addProperty("createdTime", Store.now());
            store.comments.add(comment);
            shipment.addProperty("comment", 0);
            call.code = "1000";
            call.msg = "评价成功";
            return null;
        });

        // exceptionType 10/20/30/40/50, a remark and the uploaded pictures' keys (comma separated).
        backend.auth("POST", "/hdd-tms-app/driverShipmentComplaint/complaintShipment", call -> {
            JsonObject shipment = own(store, call);
            if (call.str("exceptionType").isEmpty() || call.str("exceptionRemark").trim().isEmpty()) {
                throw new Backend.Fail("请选择异常类型并填写详细描述");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", String.valueOf(Store.nextId(store.complaints)));
            for (String key : new String[] {"shipmentCode", "carrierName", "consignerName", "vehicleNo"}) {
                complaint.addProperty(key, Store.s(detail(store, shipment), key));
            }
            complaint.addProperty("driverCode", Store.s(call.driver, "driverCode"));
            complaint.addProperty("driverName", Store.s(call.driver, "driverName"));
            complaint.addProperty("driverPhone", Store.s(call.driver, "telephone"));
            complaint.addProperty("exceptionType", call.str("exceptionType"));
            complaint.addProperty("exceptionRemark", call.str("exceptionRemark").trim());
            complaint.addProperty("feedbackSourceCode", call.str("feedbackSourceCode"));
            complaint.addProperty("exceptionPics", call.str("exceptionPics"));
            JsonArray pictures = new JsonArray();
            for (String key : call.str("exceptionPics").split(",")) {
                if (!key.isEmpty()) {
                    if (!store.files.containsKey(key)) {
                        throw new Backend.Fail("图片不存在，请重新上传");
                    }
                    JsonObject picture = new JsonObject();
                    picture.addProperty("key", key);
                    picture.addProperty("tempUrl", backend.baseUrl() + Backend.FILES + key);
                    pictures.add(picture);
                }
            }
            complaint.add("exceptionPicTempDtos", pictures);
            complaint.addProperty("shipmentComplaintStatus", 10);
            complaint.addProperty("createdTime", Store.now());
            store.complaints.add(complaint);
            call.msg = "提交成功";
            return null;
        });
    }

    /** The session driver's shipment named by "shipmentCode". */
    private static JsonObject own(Store store, Backend.Call call) throws Backend.Fail {
        JsonObject shipment = Store.find(store.shipments, "shipmentCode", call.str("shipmentCode"));
        if (shipment == null || !Store.s(shipment, "driverCode").equals(Store.s(call.driver, "driverCode"))) {
            throw new Backend.Fail("运单不存在");
        }
        return shipment;
    }

    /**
     * WaybillDetailsBean: the goods' addresses and settings, overlaid with the shipment's own
     * fields; pictures also as their paths below the file gateway.
     */
    private static JsonObject detail(Store store, JsonObject shipment) {
        JsonObject goods = Store.find(store.goods, "goodsCode", Store.s(shipment, "goodsCode"));
        JsonObject detail = goods == null ? new JsonObject() : Store.pub(goods);
        for (Map.Entry<String, JsonElement> entry : Store.pub(shipment).entrySet()) {
            detail.add(entry.getKey(), entry.getValue());
        }
        if (Store.s(detail, "dispatchTime").isEmpty()) {
            detail.addProperty("dispatchTime", Store.s(shipment, "createTime"));
        }
        String[][] pictures = {{"loadPoundPic", "loadPoundPicUrl"}, {"loadVehiclePeoplePics", "loadVehiclePeoplePicUrl"},
            {"unloadPoundPic", "unloadPoundPicUrl"}, {"unloadVehiclePeoplePics", "unloadVehiclePeoplePicUrl"}};
        for (String[] picture : pictures) {
            if (!Store.s(shipment, picture[0]).isEmpty()) {
                detail.addProperty(picture[1], FileRoutes.path(Store.s(shipment, picture[0])));
            }
        }
        return detail;
    }

    /** Checks and stores one side's sign-in ("load" / "unload"); returns the progress event's data. */
    private static JsonObject signIn(Store store, Backend.Call call, JsonObject shipment, String side, String word) throws Backend.Fail {
        String weight = call.str(side + "NetWeight");
        String time = call.str(side + "Time");
        String info = side.equals("load") ? "isLoadInfo" : "isUnloadInfo";
        if (Store.i(shipment, info) == 1 && (weight.isEmpty() || Double.parseDouble(weight) <= 0)) {
            throw new Backend.Fail("请输入" + word + "数量");
        }
        if (Store.i(shipment, info) == 1 && time.isEmpty()) {
            throw new Backend.Fail("请选择" + word + "时间");
        }
        if (Store.i(shipment, side.equals("load") ? "isLoadPound" : "isUnloadPound") == 1 && call.str(side + "PoundPic").isEmpty()) {
            throw new Backend.Fail("请上传" + word + "磅单");
        }
        if (side.equals("unload") && !time.isEmpty() && !Store.s(shipment, "loadTime").isEmpty()
                && time.compareTo(Store.s(shipment, "loadTime")) <= 0) {
            throw new Backend.Fail("卸货时间必须大于装货时间");
        }
        shipment.addProperty(side + "NetWeight", weight);
        shipment.addProperty(side + "Time", time);
        picture(store, shipment, side + "PoundPic", call.str(side + "PoundPic"));
        picture(store, shipment, side + "VehiclePeoplePics", call.str(side + "VehiclePeoplePics"));
        JsonObject event = new JsonObject();
        for (String key : new String[] {side + "NetWeight", side + "PoundPic", side + "VehiclePeoplePics"}) {
            event.addProperty(key, Store.s(shipment, key));
        }
        event.addProperty("updatedTime", time);
        event.addProperty("priceMethod", Store.i(shipment, "priceMethod"));
        event.addProperty("quantityDecimal", Store.i(shipment, "quantityDecimal"));
        return event;
    }

    /** Stores a picture's key on the shipment; it must be a stored upload. */
    private static void picture(Store store, JsonObject shipment, String key, String fileKey) throws Backend.Fail {
        if (!fileKey.isEmpty() && !store.files.containsKey(fileKey)) {
            throw new Backend.Fail("图片不存在，请重新上传");
        }
        shipment.addProperty(key, fileKey);
    }

    private static void progress(JsonObject shipment, int type, String text, JsonObject data) {
        if (!shipment.has("_progress")) {
            shipment.add("_progress", new JsonArray());
        }
        JsonObject event = new JsonObject();
        event.addProperty("eventType", type);
        event.addProperty("createdTime", Store.now());
        event.addProperty("operationEvent", text);
        event.add("shipmentProgressEventDto", data);
        shipment.getAsJsonArray("_progress").add(event);
    }

    /** True when the filter's array is absent or empty, or holds the value. */
    private static boolean anyOf(JsonObject filter, String key, int value) {
        JsonElement wanted = filter.get(key);
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement one : wanted.getAsJsonArray()) {
            if (one.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String a, String b) {
        return !a.isEmpty() && !b.isEmpty() && Double.parseDouble(a) == Double.parseDouble(b);
    }

    /** When the shipment was taken (now for a row without its time). */
    private static LocalDateTime time(JsonObject shipment) {
        String text = Store.s(shipment, "createTime");
        return text.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(text, TIME);
    }
}
