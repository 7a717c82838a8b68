package com.vellaro.tms.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's in-memory state: the rows seeded from data.json (kept as JSON objects
 * whose keys are the app's bean fields; keys starting with "_" never leave the server), the SMS
 * codes issued, the login sessions and the stored files.
 */
final class Store {

    private static final long CODE_VALID_MS = 5 * 60 * 1000;

    final List<JsonObject> drivers;
    final List<JsonObject> vehicles;
    final List<JsonObject> goods;
    final List<JsonObject> shipments;
    final List<JsonObject> accounts;
    final List<JsonObject> bankCards;
    final List<JsonObject> oilStations;
    final List<JsonObject> oilAccounts;
    final List<JsonObject> complaints;
    final List<JsonObject> comments;
    final List<JsonObject> tradeRecords;
    /** Wallet: bank BIN table, the banks' card holders, account trade records, physical green cards. */
    final List<JsonObject> bankBins;
    final List<JsonObject> bankHolders;
    final List<JsonObject> greenCards;
    /** Cards that passed the three-factor check (getBankCard3 reads them). */
    final List<JsonObject> checkedCards = new ArrayList<>();
    final List<JsonObject> sysParameters;
    final List<JsonObject> platforms;
    final List<JsonObject> orgs;
    final List<JsonObject> oilPlatforms;
    final List<JsonObject> oilGoods;
    final List<JsonObject> oilBillingLogs;
    /** Oil pay codes issued by createOilQrcode, by the code the app polls with. */
    final Map<String, JsonObject> oilQrcodes = new ConcurrentHashMap<>();
    final JsonObject version;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** WeChat access_token issued by wechatLogin -> its openid. */
    final Map<String, String> wechatTokens = new ConcurrentHashMap<>();
    /** Login token -> driverCode. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Phone -> the last code sent to it. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Code {
        final String code;
        final String type;
        final long expires;

        Code(String code, String type, long expires) {
            this.code = code;
            this.type = type;
            this.expires = expires;
        }
    }

    private Store(JsonObject seed) {
        drivers = rows(seed, "drivers");
        vehicles = rows(seed, "vehicles");
        goods = rows(seed, "goods");
        shipments = rows(seed, "shipments");
        accounts = rows(seed, "accounts");
        bankCards = rows(seed, "bankCards");
        oilStations = rows(seed, "oilStations");
        oilAccounts = rows(seed, "oilAccounts");
        complaints = rows(seed, "complaints");
        comments = rows(seed, "comments");
        tradeRecords = rows(seed, "tradeRecords");
        bankBins = rows(seed, "bankBins");
        bankHolders = rows(seed, "bankHolders");
        greenCards = rows(seed, "greenCards");
        sysParameters = rows(seed, "sysParameters");
        platforms = rows(seed, "platforms");
        orgs = rows(seed, "orgs");
        oilPlatforms = rows(seed, "oilPlatforms");
        oilGoods = rows(seed, "oilGoods");
        oilBillingLogs = rows(seed, "oilBillingLogs");
        version = seed.getAsJsonObject("version");
        for (Map.Entry<String, JsonElement> file : seed.getAsJsonObject("files").entrySet()) {
            files.put(file.getKey(), file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static Store load(Path file) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    private static List<JsonObject> rows(JsonObject seed, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : seed.getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** A value as text: "" when absent or null. */
    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int i(JsonObject row, String key) {
        String value = s(row, key);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** The first row whose key has this value, or null. */
    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (!value.isEmpty() && s(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    static List<JsonObject> all(List<JsonObject> rows, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (s(row, key).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    static JsonObject need(JsonObject row, String message) throws Backend.Fail {
        if (row == null) {
            throw new Backend.Fail(message);
        }
        return row;
    }

    /** A copy of the row for an answer, without the server-side "_" keys. */
    static JsonObject pub(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                copy.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return copy;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a 4-digit code (the length the app's code fields take) and "sends" it: printed as the SMS. */
    String issueCode(String phone, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new Code(code, type, System.currentTimeMillis() + CODE_VALID_MS));
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    String lastCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    /** Checks the code last sent to the phone (for this purpose, unless type is null) and uses it up. */
    void checkCode(String phone, String type, String entered) throws Backend.Fail {
        Code code = codes.get(phone);
        if (code == null || !code.code.equals(entered) || (type != null && !type.equals(code.type))) {
            throw new Backend.Fail("验证码错误");
        }
        if (System.currentTimeMillis() > code.expires) {
            throw new Backend.Fail("验证码已过期，请重新获取");
        }
        codes.remove(phone);
    }

    JsonObject driverByPhone(String phone) {
        return find(drivers, "telephone", phone);
    }

    /** The largest "id" of the rows plus one. */
    static int nextId(List<JsonObject> rows) {
        int id = 0;
        for (JsonObject row : rows) {
            id = Math.max(id, i(row, "id"));
        }
        return id + 1;
    }

    /** The time now as the app's beans carry it: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A new, not yet certified driver for a phone that logs in with an SMS code for the first time. */
    JsonObject register(String phone) {
        int id = nextId(drivers) - 1;
        JsonObject driver = new JsonObject();
        driver.addProperty("id", id + 1);
        driver.addProperty("driverCode", String.format("DRV%04d", id + 1));
        driver.addProperty("driverName", "");
        driver.addProperty("telephone", phone);
        driver.addProperty("idCardNo", "");
        for (String status : new String[] {"idCardStatus", "driverCardStatus", "qualificationStatus"}) {
            driver.addProperty(status, 10);
        }
        driver.addProperty("personAccountStatus", 0);
        driver.addProperty("merchantId", "");
        driver.addProperty("headPic", "");
        driver.addProperty("headPicTemp", "");
        driver.addProperty("isWechatLogin", 0);
        drivers.add(driver);
        return driver;
    }

    /** Opens a session for the driver and returns the login info (LoginInfoBean's fields). */
    JsonObject login(JsonObject driver) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(driver, "driverCode"));
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("userId", i(driver, "id"));
        info.addProperty("userCode", s(driver, "driverCode"));
        info.addProperty("userName", s(driver, "driverName"));
        info.addProperty("loginAccount", s(driver, "telephone"));
        info.addProperty("telephone", s(driver, "telephone"));
        info.addProperty("idCardNo", s(driver, "idCardNo"));
        info.addProperty("merchantId", s(driver, "merchantId"));
        info.addProperty("headPic", s(driver, "headPicTemp"));
        for (String status : new String[] {"idCardStatus", "driverCardStatus", "qualificationStatus", "personAccountStatus"}) {
            info.addProperty(status, i(driver, status));
        }
        info.addProperty("isApp", 1);
        info.addProperty("isFirstLogin", s(driver, "_password").isEmpty() ? 1 : 0);
        return info;
    }

    /** Ends the session of a login token. */
    void logout(String token) {
        sessions.remove(token);
    }

    /** The driver of a login token, or null. */
    JsonObject session(String token) {
        String driverCode = token == null ? null : sessions.get(token);
        return driverCode == null ? null : find(drivers, "driverCode", driverCode);
    }

    /** The driver's favourite goods codes (kept server-side in "_favoriteGoods"). */
    static JsonArray favorites(JsonObject driver) {
        if (!driver.has("_favoriteGoods")) {
            driver.add("_favoriteGoods", new JsonArray());
        }
        return driver.getAsJsonArray("_favoriteGoods");
    }
}
