package com.vellaro.tms.lib_common.internet;

/**
 * The server's reply envelope {@code {code, msg, message, data}}. Parsed typed by the RxHttp
 * parsers (Gson) and raw by fastjson, where data stays a JSON value whose toString() is JSON.
 */
public class Response<T> {
    private String code;
    private String msg;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A successful envelope around data, as the Flutter bridge hands answers back.
     */
    public static <T> Response<T> success(T data) {
        Response<T> response = new Response<>();
        response.code = "200";
        response.data = data;
        return response;
    }
}
