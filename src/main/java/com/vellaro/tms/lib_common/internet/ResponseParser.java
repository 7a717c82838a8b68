/*
 * Unwraps a Response<T> body into a single T, with the same status handling as the list parsers:
 * "401" forces a return to login, "200" or "1000" succeed, and other codes throw ParseException
 * carrying message or, if that is empty, msg.
 */
package com.vellaro.tms.lib_common.internet;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.lib_common.base.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class ResponseParser<T> extends AbstractParser<T> {
    protected ResponseParser() {
    }

    public ResponseParser(Class<T> type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Type type = ParameterizedTypeImpl.get(Response.class,   //获取泛型类Response<T>的Type
                                                    mType);                            //获取泛型类中泛型T的Type
        Response<T> data = convert(response, type);
        T t = data.getData();
        // When T is String and data is absent, the msg field becomes the result, so text-only
        // replies still yield a value; other types may return null on success.
        if (t == null && mType == String.class) { //mType从父类中获得
            t = (T) data.getMsg();
        }
        if (data.getCode().equals("401")) {
            BaseApplication.getApplication().getActivityManage().finishAll();
            ARouter.getInstance().build("/driver/LoginActivity").navigation();
            throw new ParseException(String.valueOf(data.getCode()), "账户信息过期，请重新登录", response);
        } else if (data.getCode().equals("200") || data.getCode().equals("1000")) {
            return t;
        } else {
            throw new ParseException(String.valueOf(data.getCode()), TextUtils.isEmpty(data.getMessage()) ? data.getMsg() : data.getMessage(), response);
        }
    }
}
