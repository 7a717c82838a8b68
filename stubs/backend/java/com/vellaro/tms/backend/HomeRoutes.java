package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the backend stand-in behind the main screen and its tabs (jobs J6-J8, J23, J33):
 * driver, vehicles, update check, the driver's shipments, wallet account, bank cards, payment
 * registration, cargo list and favourites, oil stations and oil balance.
 */
final class HomeRoutes {

    private static final String DRIVER = "/hdd-system-app/driver/";

    private HomeRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.auth("GET", DRIVER + "getDriverByCode",
                call -> Store.pub(Store.need(Store.find(store.drivers, "driverCode", call.str("code")), "司机不存在")));

        // The default vehicle first: the app looks at the first one.
        backend.auth("GET", DRIVER + "getMyVehicleList", call -> {
            List<JsonObject> vehicles = Store.all(store.vehicles, "driverCode", call.str("code"));
            vehicles.sort(Comparator.comparing(v -> -Store.i(v, "isDefault")));
            return list(vehicles);
        });

        // By vehicleCode when given, otherwise by vehicleNo.
        backend.auth("POST", DRIVER + "getMyVehicleByCode", call -> {
            String vehicleCode = call.str("vehicleCode");
            for (JsonObject vehicle : Store.all(store.vehicles, "driverCode", call.str("driverCode"))) {
                if (vehicleCode.isEmpty() ? Store.s(vehicle, "vehicleNo").equals(call.str("vehicleNo"))
                        : Store.s(vehicle, "vehicleCode").equals(vehicleCode)) {
                    return Store.pub(vehicle);
                }
            }
            throw new Backend.Fail("车辆不存在");
        });

        // forceUpdate "0" when the app's versionId is not older than the stored version.
        backend.auth("GET", DRIVER + "checkVersion", call -> {
            JsonObject answer = Store.pub(store.version);
            answer.remove("file");
            if (compareVersions(call.str("versionId"), Store.s(store.version, "newVersion")) >= 0) {
                answer.addProperty("forceUpdate", "0");
            }
            answer.addProperty("updateLink", backend.baseUrl() + Backend.FILES + Store.s(store.version, "file"));
            return answer;
        });

        // The session driver's shipments. status 1: being carried (to load / to unload, the home
        // list); 2: not finished (also awaiting confirmation); 3: history (done, cancelled, rejected).
        backend.auth("POST", "/hdd-tms-app/driverShipment/getShipmentListByStatus", call -> {
            List<Integer> wanted;
            switch (Store.s(call.data(), "status")) {
                case "1":
                    wanted = Arrays.asList(100, 200);
                    break;
                case "2":
                    wanted = Arrays.asList(10, 100, 200);
                    break;
                case "3":
                    wanted = Arrays.asList(300, 400, 500);
                    break;
                default:
                    throw new Backend.Fail("运单状态参数错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shipment : Store.all(store.shipments, "driverCode", Store.s(call.driver, "driverCode"))) {
                if (wanted.contains(Store.i(shipment, "shipmentStatus"))) {
                    rows.add(shipmentView(shipment));
                }
            }
            rows.sort(Comparator.comparing((JsonObject s) -> Store.s(s, "createTime")).reversed());
            return Backend.page(call, rows);
        });

        backend.auth("GET", "/hdd-pay-web/userAccount/queryMyAccount", call -> {
            JsonObject account = Store.need(Store.find(store.accounts, "accountUid", call.str("accountUid")), "账户不存在");
            JsonObject answer = Store.pub(account);
            answer.addProperty("isSetedPwd", !Store.s(account, "_payPassword").isEmpty());
            return answer;
        });

        backend.auth("GET", "/hdd-pay-web/userAccount/getOilAccountSumBalanceByCondition", call -> {
            double sum = 0;
            for (JsonObject oilAccount : Store.all(store.oilAccounts, "accountUid", call.str("accountUid"))) {
                sum += oilAccount.get("balance").getAsDouble();
            }
            return sum;
        });

        backend.auth("GET", DRIVER + "getBankCardList", call -> {
            List<JsonObject> cards = Store.all(store.bankCards, "driverTelephone", call.str("telephone"));
            cards.sort(Comparator.comparing(c -> -Store.i(c, "isDefault")));
            return list(cards);
        });

        // Registers a certified driver with the payment system (a wallet account) when not yet done.
        backend.auth("GET", "/hdd-system-web/sysDriver/driverRegist", call -> {
            JsonObject driver = Store.need(store.driverByPhone(call.str("tel")), "司机不存在");
            if (Store.s(driver, "merchantId").isEmpty() && Store.i(driver, "idCardStatus") == 30) {
                String merchantId = String.format("M%04d", Store.i(driver, "id"));
                JsonObject account = new JsonObject();
                account.addProperty("accountUid", merchantId);
                account.addProperty("accountNo", String.format("A%04d", Store.i(driver, "id")));
                account.addProperty("channelCode", "hdd");
                account.addProperty("status", "normal");
                account.addProperty("basicsBalance", 0.0);
                account.addProperty("frozenBalance", 0.0);
                account.addProperty("isHavedRegistBankSucc", false);
                store.accounts.add(account);
                driver.addProperty("merchantId", merchantId);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("driverCode", Store.s(driver, "driverCode"));
            answer.addProperty("telephone", Store.s(driver, "telephone"));
            if (!Store.s(driver, "merchantId").isEmpty()) {
                answer.addProperty("merchantId", Store.s(driver, "merchantId"));
            }
            return answer;
        });

        // data: {driverCode, startAddress?, endAddress?, goodsDetailName?}; isFavorite is the session driver's.
        backend.auth("POST", "/hdd-tms-app/driverGoods/getGoodsList", call -> {
            JsonObject filter = call.data();
            JsonArray favorites = Store.favorites(call.driver);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : store.goods) {
                if (matches(goods, Store.s(filter, "startAddress"), "startProvinceName", "startCityName", "startCountyName", "startStationName", "startAddress")
                        && matches(goods, Store.s(filter, "endAddress"), "endProvinceName", "endCityName", "endCountyName", "endStationName", "endAddress")
                        && matches(goods, Store.s(filter, "goodsDetailName"), "goodsName", "goodsDetailName")) {
                    JsonObject row = Store.pub(goods);
                    row.addProperty("isFavorite", favorites.contains(new JsonPrimitive(Store.s(goods, "goodsCode"))) ? 1 : 0);
                    rows.add(row);
                }
            }
            return Backend.page(call, rows);
        });

        backend.auth("POST", "/hdd-tms-app/driverGoods/updateFavorite", call -> {
            JsonPrimitive code = new JsonPrimitive(Store.s(Store.need(
                    Store.find(store.goods, "goodsCode", call.str("goodsCode")), "货源不存在"), "goodsCode"));
            JsonArray favorites = Store.favorites(call.driver);
            favorites.remove(code);
            if (call.str("isFavorite").equals("1")) {
                favorites.add(code);
            }
            call.msg = call.str("isFavorite").equals("1") ? "收藏成功" : "已取消收藏";
            return null;
        });

        // data: {lat, lng, distance (km), name, oilStationBrand, oilStationType}; "" or "0" means any.
        backend.auth("POST", "/hdd-ams-app/amsOilStation/getByPage", call -> {
            JsonObject filter = call.data();
            String lat = Store.s(filter, "lat");
            String lng = Store.s(filter, "lng");
            String maxKm = Store.s(filter, "distance").replaceAll("[^0-9.]", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject station : store.oilStations) {
                JsonObject row = Store.pub(station);
                double km = lat.isEmpty() || lng.isEmpty() ? 0 : distanceKm(Double.parseDouble(lat), Double.parseDouble(lng),
                        Double.parseDouble(Store.s(station, "lat")), Double.parseDouble(Store.s(station, "lng")));
                row.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", km));
                row.addProperty("km", km);
                if (matches(station, Store.s(filter, "name"), "name")
                        && any(Store.s(filter, "oilStationBrand"), Store.s(station, "oilStationBrand"))
                        && any(Store.s(filter, "oilStationType"), Store.s(station, "oilStationType"))
                        && (any(maxKm, "") || km <= Double.parseDouble(maxKm))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing(r -> r.get("km").getAsDouble()));
            rows.forEach(r -> r.remove("km"));
            return Backend.page(call, rows);
        });
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(Store.pub(row)));
        return array;
    }

    /** HomeShipmentBean: the stored row plus the status text and which sign-in is due. */
    static JsonObject shipmentView(JsonObject shipment) {
        JsonObject view = Store.pub(shipment);
        int status = Store.i(shipment, "shipmentStatus");
        String text;
        switch (status) {
            case 10: text = "待确认"; break;
            case 100: text = "待装车签到"; break;
            case 200: text = "待卸车签到"; break;
            case 300: text = "已完成"; break;
            case 400: text = "已取消"; break;
            default: text = "已拒绝"; break;
        }
        view.addProperty("shipmentStatusStr", text);
        view.addProperty("loadSignIn", status == 100 && Store.i(shipment, "isDriverLoad") == 1 ? 1 : 0);
        view.addProperty("unloadSignIn", status == 200 && Store.i(shipment, "isDriverUnload") == 1 ? 1 : 0);
        return view;
    }

    /** True when the wanted text is empty or contained in one of the row's fields. */
    static boolean matches(JsonObject row, String wanted, String... keys) {
        if (wanted.trim().isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (Store.s(row, key).contains(wanted.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean any(String wanted, String actual) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(actual);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Compares dotted version numbers ("1.0.0" < "1.1.0"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int left = k < x.length ? parse(x[k]) : 0;
            int right = k < y.length ? parse(y[k]) : 0;
            if (left != right) {
                return Integer.compare(left, right);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
