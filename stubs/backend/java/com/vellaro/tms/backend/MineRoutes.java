package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of the backend stand-in behind the mine tab (jobs J21, J22, J32-J34): logout, login
 * password change, head picture, bills (the driver's wallet trade records), complaints and
 * evaluations (the rows the waybill screens store) and the vehicle lookup by plate.
 */
final class MineRoutes {

    private static final String DRIVER = "/hdd-system-app/driver/";
    private static final String COMPLAINT = "/hdd-tms-app/driverShipmentComplaint/";
    private static final String BILLS = "/hdd-pay-es/estraderecord/queryEsTradeRecordAccountNoSumByDay";

    private MineRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The app clears its login only when the answer is "true".
        backend.auth("GET", DRIVER + "logout", call -> {
            store.logout(call.token);
            call.msg = "退出成功";
            return "true";
        });

        // {telephone, oldPwd, newPwd, confirmPwd}: the session driver's login password.
        backend.auth("POST", DRIVER + "modifyPwd", call -> {
            JsonObject driver = call.driver;
            if (!Store.s(driver, "_password").equals(Store.md5(call.str("oldPwd")))) {
                throw new Backend.Fail("原密码错误");
            }
            if (!call.str("newPwd").equals(call.str("confirmPwd"))) {
                throw new Backend.Fail("两次输入的密码不一致");
            }
            driver.addProperty("_password", Store.md5(call.str("newPwd")));
            call.msg = "密码修改成功";
            return null;
        });

        // headPic: the key of a stored upload; headPicTemp is its path below the file gateway.
        backend.auth("GET", DRIVER + "updateHeadPic", call -> {
            if (!Store.s(call.driver, "driverCode").equals(call.str("code"))) {
                throw new Backend.Fail("司机不存在");
            }
            String key = call.str("headPic");
            if (!store.files.containsKey(key)) {
                throw new Backend.Fail("头像文件不存在");
            }
            call.driver.addProperty("headPic", key);
            call.driver.addProperty("headPicTemp", FileRoutes.path(key));
            call.msg = "头像修改成功";
            return null;
        });

        // data: {accountUid, tradeTime "yyyy-MM"} (by month) or {accountUid, tradeTimeGt, tradeTimeLt "yyyy-MM-dd"} (by days,
        // both included; the income list gives neither: all days).
        backend.auth("POST", BILLS + "2", call -> bills(call, store, Store.s(call.data(), "tradeTime"), null));
        backend.auth("POST", BILLS, call -> bills(call, store, Store.s(call.data(), "tradeTimeGt"), Store.s(call.data(), "tradeTimeLt")));

        // {shipmentComplaintStatus (10 being handled, 20 handled), shipmentCode?, pageQuery {current, size}}, newest first.
        backend.auth("POST", COMPLAINT + "getListByPage", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject complaint : Store.all(store.complaints, "driverCode", Store.s(call.driver, "driverCode"))) {
                if (Store.s(complaint, "shipmentComplaintStatus").equals(call.str("shipmentComplaintStatus"))
                        && (call.str("shipmentCode").isEmpty() || Store.s(complaint, "shipmentCode").equals(call.str("shipmentCode")))) {
                    rows.add(Store.pub(complaint));
                }
            }
            rows.sort(Comparator.comparing((JsonObject c) -> Store.s(c, "createdTime")).reversed());
            JsonElement pageQuery = call.body.get("pageQuery");
            if (pageQuery != null && pageQuery.isJsonObject()) {
                call.query.put("current", Store.s(pageQuery.getAsJsonObject(), "current"));
                call.query.put("size", Store.s(pageQuery.getAsJsonObject(), "size"));
            }
            return Backend.page(call, rows);
        });

        // The complaint with its pictures (exceptionPics: stored keys, comma separated).
        backend.auth("GET", COMPLAINT + "getDetailById", call -> {
            JsonObject answer = Store.pub(complaint(store, call));
            JsonArray pictures = new JsonArray();
            for (String key : Store.s(answer, "exceptionPics").split(",")) {
                if (!key.trim().isEmpty()) {
                    JsonObject picture = new JsonObject();
                    picture.addProperty("key", key.trim());
                    picture.addProperty("tempUrl", backend.baseUrl() + Backend.FILES + key.trim());
                    pictures.add(picture);
                }
            }
            answer.add("exceptionPicTempDtos", pictures);
            return answer;
        });

        // The app takes the complaint as deleted only when the answer is "true".
        backend.auth("GET", COMPLAINT + "deleteComplaintShipment", call -> {
            store.complaints.remove(complaint(store, call));
            call.msg = "删除成功";
            return "true";
        });

        // "ByConsigner" lists what the driver wrote on his shipments' consigners (我的评价), "ByDriver"
        // what the consigners wrote on the driver (货主评价, rows with "_by": "consigner"); the session
        // driver's, newest first.
        backend.auth("POST", "/hdd-tms-app/shipmentComment/getShipmentCommentByConsigner", call -> comments(call, store, false));
        backend.auth("POST", "/hdd-tms-app/shipmentComment/getShipmentCommentByDriver", call -> comments(call, store, true));

        backend.auth("GET", "/hdd-system-web/sysVehicle/getSysVehicleByVehicleNo",
                call -> Store.pub(Store.need(Store.find(store.vehicles, "vehicleNo", call.str("vehicleNo")), "车辆不存在")));
    }

    /**
     * The account's trade records of a month ("yyyy-MM" prefix, when to is null) or between two
     * days, newest first; each carries the period's income ("02") and spending ("01") totals, as
     * the list's head shows those of its first row. Failed payments count in neither.
     */
    private static Object bills(Backend.Call call, Store store, String from, String to) throws Backend.Fail {
        String account = Store.s(WalletRoutes.ownAccount(store, call, Store.s(call.data(), "accountUid")), "accountUid");
        List<JsonObject> rows = new ArrayList<>();
        double in = 0;
        double out = 0;
        for (JsonObject record : Store.all(store.tradeRecords, "accountUserUidRecord", account)) {
            String time = Store.s(record, "tradeTimeRecordStr");
            String day = time.length() >= 10 ? time.substring(0, 10) : time;
            if (to == null ? !time.startsWith(from) : !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            rows.add(Store.pub(record));
            if (!Store.s(record, "tradeStatusRecord").equals("PAY_FAIL")) {
                double amount = record.get("tradeAmountRecord").getAsDouble();
                in += Store.s(record, "fundFlowRecord").equals("02") ? amount : 0;
                out += Store.s(record, "fundFlowRecord").equals("01") ? amount : 0;
            }
        }
        for (JsonObject row : rows) {
            row.addProperty("inAmountTotalByDay", in);
            row.addProperty("outAmountTotalByDay", out);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.s(r, "tradeTimeRecordStr")).reversed());
        return Backend.page(call, rows);
    }

    /** The session driver's complaint named by shipmentComplaintId. */
    private static JsonObject complaint(Store store, Backend.Call call) throws Backend.Fail {
        JsonObject complaint = Store.find(store.complaints, "id", call.str("shipmentComplaintId"));
        if (complaint == null || !Store.s(complaint, "driverCode").equals(Store.s(call.driver, "driverCode"))) {
            throw new Backend.Fail("投诉记录不存在");
        }
        return complaint;
    }

    private static Object comments(Backend.Call call, Store store, boolean byConsigner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : Store.all(store.comments, "driverCode", Store.s(call.driver, "driverCode"))) {
            if (Store.s(comment, "_by").equals("consigner") == byConsigner) {
                rows.add(Store.pub(comment));
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> Store.s(c, "createdTime")).reversed());
        return Backend.page(call, rows);
    }
}
