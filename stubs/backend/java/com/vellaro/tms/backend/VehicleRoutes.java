package com.vellaro.tms.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Vehicle and certification endpoints of the backend stand-in (jobs J30, J31): the default
 * vehicle, deleting, adding and updating a vehicle, and the driver's ID card, driving licence and
 * qualification certificate. Review states are 10 not submitted, 20 rejected, 25 under review and
 * 30 certified; a document whose data the app changes (with its picture present) goes to 25 and
 * loses its old rejection reason. The review itself happens outside the app.
 */
final class VehicleRoutes {

    private static final String DRIVER = "/hdd-system-app/driver/";
    private static final int NOT_SUBMITTED = 10;
    private static final int UNDER_REVIEW = 25;

    /** A vehicle's documents: its status key, its rejection reason key, its pictures, then its other fields. */
    private static final Document[] VEHICLE_DOCUMENTS = {
        new Document("licenseStatus", "licenseAuditProposal", new String[] {"licenseOriginalPic", "licenseTranscriptPic"},
                "vehicleNo", "energyCodeSc"),
        new Document("transportCardStatus", "transportCardAuditProposal", new String[] {"transportCardPic"},
                "transportCardNo", "transportCardBeginDate", "transportCardEndDate"),
        new Document("transportLicenseStatus", "transportLicenseAuditProposal", new String[] {"ownerCardPic", "transportLicensePic"},
                "transportLicenseNo", "ownerCreditCode", "vehicleOwnerName", "transportLicenseBeginDate", "transportLicenseEndDate", "isDepend"),
    };

    private static final Document[] DRIVER_DOCUMENTS = {
        new Document("idCardStatus", "idCardAuditContent", new String[] {"idCardFrontPic", "idCardBackPic"},
                "driverName", "idCardNo", "idCardBeginDate", "idCardEndDate"),
        new Document("driverCardStatus", "driverCardAuditContent", new String[] {"driverCardFrontPic", "driverCardBackPic"},
                "driverLicense", "driverType", "licenseStartDate", "licenseEndDate"),
        new Document("qualificationStatus", "qualificationAuditContent", new String[] {"qualificationCertificatePic"},
                "qualificationCertificate", "qualificationCertificateBeginDate", "qualificationCertificateEndDate"),
    };

    /** Keys the app sends back but only the server sets. */
    private static final List<String> VEHICLE_KEPT = Arrays.asList("id", "vehicleCode", "driverCode", "isDefault", "isActive",
            "createdTime", "updatedTime");
    private static final List<String> DRIVER_KEPT = Arrays.asList("id", "driverCode", "telephone", "merchantId",
            "personAccountStatus", "personAccountMessage", "headPic", "headPicTemp", "isWechatLogin", "isMiniprogramLogin", "wechatCode");

    private static final class Document {
        final String status;
        final String reason;
        final String[] pictures;
        final String[] fields;

        Document(String status, String reason, String[] pictures, String... fields) {
            this.status = status;
            this.reason = reason;
            this.pictures = pictures;
            this.fields = fields;
        }
    }

    private VehicleRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // {driverCode, isDefault, vehicleCode}: the driver's other vehicles stop being the default.
        backend.auth("POST", DRIVER + "updateDriverDefaultVehicle", call -> {
            JsonObject vehicle = ownVehicle(store, call, call.str("vehicleCode"));
            if (call.num("isDefault", 0) == 1) {
                for (JsonObject other : Store.all(store.vehicles, "driverCode", Store.s(vehicle, "driverCode"))) {
                    other.addProperty("isDefault", 0);
                }
            }
            vehicle.addProperty("isDefault", call.num("isDefault", 0));
            call.msg = "设置成功";
            return null;
        });

        backend.auth("GET", DRIVER + "deleteVehicle", call -> {
            JsonObject vehicle = ownVehicle(store, call, call.str("vehicleCode"));
            if (Store.i(vehicle, "isDefault") == 1) {
                throw new Backend.Fail("当前车辆为常用车辆，无法删除");
            }
            for (JsonObject shipment : Store.all(store.shipments, "vehicleNo", Store.s(vehicle, "vehicleNo"))) {
                if (Arrays.asList(10, 100, 200).contains(Store.i(shipment, "shipmentStatus"))) {
                    throw new Backend.Fail("该车辆有未完成的运单，无法删除");
                }
            }
            store.vehicles.remove(vehicle);
            call.msg = "删除成功";
            return null;
        });

        // The body is MyVehicleInfoBean. The driver's first vehicle becomes the default one.
        backend.auth("POST", DRIVER + "v2/addVehicle", call -> {
            checkDriver(call);
            String driverCode = Store.s(call.driver, "driverCode");
            checkPlate(store, call.body, driverCode, null);
            int id = Store.nextId(store.vehicles) - 1;
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", id + 1);
            vehicle.addProperty("vehicleCode", String.format("VEH%04d", id + 1));
            vehicle.addProperty("driverCode", driverCode);
            vehicle.addProperty("isDefault", Store.all(store.vehicles, "driverCode", driverCode).isEmpty() ? 1 : 0);
            vehicle.addProperty("isActive", 1);
            for (Document document : VEHICLE_DOCUMENTS) {
                vehicle.addProperty(document.status, NOT_SUBMITTED);
            }
            vehicle.addProperty("createdTime", Store.now());
            submit(vehicle, call.body, VEHICLE_DOCUMENTS, VEHICLE_KEPT);
            store.vehicles.add(vehicle);
            call.msg = "车辆添加成功";
            return null;
        });

        backend.auth("POST", DRIVER + "v2/updateVehicle", call -> {
            checkDriver(call);
            JsonObject vehicle = ownVehicle(store, call, call.str("vehicleCode"));
            checkPlate(store, call.body, Store.s(vehicle, "driverCode"), vehicle);
            submit(vehicle, call.body, VEHICLE_DOCUMENTS, VEHICLE_KEPT);
            vehicle.addProperty("updatedTime", Store.now());
            call.msg = "提交成功";
            return null;
        });

        // The body is DriverInfoBean: ID card, driving licence and qualification certificate.
        backend.auth("POST", DRIVER + "v2/updateDriver", call -> {
            checkDriver(call);
            String idCardNo = call.str("idCardNo");
            for (JsonObject other : store.drivers) {
                if (other != call.driver && !idCardNo.isEmpty() && Store.s(other, "idCardNo").equals(idCardNo)) {
                    throw new Backend.Fail("该身份证号已被其他司机认证");
                }
            }
            submit(call.driver, call.body, DRIVER_DOCUMENTS, DRIVER_KEPT);
            call.msg = "提交成功";
            return null;
        });
    }

    /** The body's driverCode, when sent, must be the session's driver. */
    private static void checkDriver(Backend.Call call) throws Backend.Fail {
        String driverCode = call.str("driverCode");
        if (!driverCode.isEmpty() && !driverCode.equals(Store.s(call.driver, "driverCode"))) {
            throw new Backend.Fail("无权修改其他司机的信息");
        }
    }

    static JsonObject ownVehicle(Store store, Backend.Call call, String vehicleCode) throws Backend.Fail {
        JsonObject vehicle = Store.need(Store.find(store.vehicles, "vehicleCode", vehicleCode), "车辆不存在");
        if (!Store.s(vehicle, "driverCode").equals(Store.s(call.driver, "driverCode"))) {
            throw new Backend.Fail("车辆不存在");
        }
        return vehicle;
    }

    /** A plate is needed and a driver has each plate once. */
    private static void checkPlate(Store store, JsonObject body, String driverCode, JsonObject self) throws Backend.Fail {
        String vehicleNo = Store.s(body, "vehicleNo");
        if (vehicleNo.isEmpty()) {
            if (self == null) {
                throw new Backend.Fail("请输入车牌号");
            }
            return;
        }
        for (JsonObject vehicle : Store.all(store.vehicles, "driverCode", driverCode)) {
            if (vehicle != self && Store.s(vehicle, "vehicleNo").equalsIgnoreCase(vehicleNo)) {
                throw new Backend.Fail("车辆" + vehicleNo + "已添加，请勿重复添加");
            }
        }
    }

    /**
     * Stores what the app sent (not the keys only the server sets, nor the statuses it keeps; the
     * OCR results stay server-side) and puts each document whose data changed, with a picture, under
     * review.
     */
    private static void submit(JsonObject row, JsonObject body, Document[] documents, List<String> kept) {
        JsonObject before = row.deepCopy();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String key = entry.getKey();
            if (kept.contains(key) || key.startsWith("_") || isStatus(documents, key)) {
                continue;
            }
            row.add(entry.getValue().isJsonPrimitive() || entry.getValue().isJsonNull() ? key : "_" + key, entry.getValue().deepCopy());
        }
        for (Document document : documents) {
            boolean pictured = false;
            boolean changed = false;
            for (String picture : document.pictures) {
                pictured |= !Store.s(row, picture).isEmpty();
                changed |= !Store.s(row, picture).equals(Store.s(before, picture));
            }
            for (String field : document.fields) {
                changed |= !Store.s(row, field).equals(Store.s(before, field));
            }
            if (pictured && changed) {
                row.addProperty(document.status, UNDER_REVIEW);
                row.remove(document.reason);
            }
        }
    }

    private static boolean isStatus(Document[] documents, String key) {
        for (Document document : documents) {
            if (document.status.equals(key) || document.reason.equals(key)) {
                return true;
            }
        }
        return false;
    }

}
