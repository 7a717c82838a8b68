/*
 * Turns a request failure into a user-facing message and a code, and shows messages as short
 * toasts. The Throwable constructor starts from ExceptionHelper's network text and then overrides
 * it by exception type. The shared instance from getInstance holds no Throwable and is used for
 * show(String), which uses Constants.oldMsg to suppress a repeated expired-login message.
 */
package com.vellaro.tms.lib_common.internet;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.util.ToastUtils;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private static ErrorInfo instance;
    public static ErrorInfo getInstance(){
        if (instance == null) {
            synchronized (ErrorInfo.class){
                if (instance == null){
                    instance = new ErrorInfo();
                }
            }
        }
        return instance;
    }

    private Context mContext;

    public ErrorInfo() {

    }

    public void init(Context context){
        this.mContext = context;
    }
    private Throwable throwable;
    private String errorMsg;
    private int errorCode;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String stringId = ExceptionHelper.handleNetworkException(throwable);

        if (throwable instanceof HttpStatusCodeException) {
            String msg = throwable.getLocalizedMessage();
            if ("416".equals(msg)) {
                stringId = "请求范围不符合要求";
            }
            // On a 401 it sets the expired-login text, opens the login route and returns early, so
            // the final assignment cannot overwrite errorMsg.
            if ("401".equals(msg)) {
                errorMsg = "账户信息过期，请重新登录";
                ARouter.getInstance()
                        .build("/driver/LoginActivity")
                        .navigation();
                return;
            }
        } else if (throwable instanceof JsonSyntaxException) {
            stringId = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {
            String  code = throwable.getLocalizedMessage();
            // The localized message must parse as an int; otherwise Integer.valueOf throws
            // NumberFormatException out of this constructor.
            errorCode = Integer.valueOf(code);
            String errorMessage = throwable.getMessage();
            // An empty message falls back to the code text, so a message-less parse error shows
            // something like "500".
            stringId = TextUtils.isEmpty(errorMessage) ? code : errorMessage;
        }
        errorMsg = stringId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        // Replaces null with "", so callers never get null.
        if( errorMsg == null){
            errorMsg = "";
        }
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }


    public boolean show(){
        // Reads throwable whenever errorMsg is empty, so this needs an instance built with a
        // Throwable.
        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }
    public boolean show(String str){

        if (str.isEmpty()){
            return true;
        }else if (Constants.oldMsg.equals(str) && str.equals("账户信息过期，请重新登录")){
            return true;
        }else {
            Constants.oldMsg = str;
            ToastUtils.showShort(str);
            return true;
        }


    }

}
