/*
 * Turns a wrapped list response into a List of the element class, throwing ParseException for any
 * status code except "200" and "1000". A "401" first closes every activity tracked by the
 * application's activity manager and routes to the login screen, then throws a fixed re-login
 * message.
 */
package com.vellaro.tms.lib_common.internet;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.lib_common.base.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class ResponseListParser<T> extends AbstractParser<List<T>> {
    protected ResponseListParser() {
    }

    public ResponseListParser(Class<T> type) {
        super(type);
    }

    @Override
    public List<T> onParse(okhttp3.Response response) throws IOException {
        final Type type = ParameterizedTypeImpl.get(Response.class, List.class,
                                                    mType);
        Response<List<T>> data = convert(response, type);
        List<T> t = data.getData();

        if (data.getCode().equals("401")) {
            BaseApplication.getApplication().getActivityManage().finishAll();
            ARouter.getInstance().build("/driver/LoginActivity").navigation();
            throw new ParseException(String.valueOf(data.getCode()), "账户信息过期，请重新登录", response);
        } else if (data.getCode().equals("200") || data.getCode().equals("1000")) {
            // Unlike the paged parsers, a missing data field is returned as null rather than
            // rejected.
            return t;
        } else {
            // The error text prefers message and falls back to msg when message is null or empty.
            throw new ParseException(String.valueOf(data.getCode()), TextUtils.isEmpty(data.getMessage()) ? data.getMsg() : data.getMessage(), response);
        }
    }
}
