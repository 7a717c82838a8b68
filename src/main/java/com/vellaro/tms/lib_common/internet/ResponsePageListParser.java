/*
 * Reads the body as Response<PagerListBean<T>>: "401" clears the activity stack and opens the
 * login route, "200" and "1000" return the page, and everything else throws ParseException. The
 * error text takes message, or msg when message is null or empty, so either server field can carry
 * the reason.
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

public class ResponsePageListParser<T> extends AbstractParser<PagerListBean<T>> {
    protected ResponsePageListParser() {
    }

    public ResponsePageListParser(Class<T> type) {
        super(type);
    }

    @Override
    public PagerListBean<T> onParse(okhttp3.Response response) throws IOException {
        final Type type = ParameterizedTypeImpl.get(Response.class,   //获取泛型类Response<T>的Type
                                                    PagerListBean.class, mType);                            //获取泛型类中泛型T的Type
        Response<PagerListBean<T>> data = convert(response, type);
        PagerListBean<T> t = data.getData();

        if (data.getCode().equals("401")) {
            BaseApplication.getApplication().getActivityManage().finishAll();
            ARouter.getInstance().build("/driver/LoginActivity").navigation();
            throw new ParseException(String.valueOf(data.getCode()), "账户信息过期，请重新登录", response);
        } else if (data.getCode().equals("200") || data.getCode().equals("1000")) {
            // Success without data is treated as a failure, keeping the server's code and text so
            // the caller still sees why.
            if (t == null) {
                throw new ParseException(String.valueOf(data.getCode()),  TextUtils.isEmpty(data.getMessage()) ? data.getMsg() : data.getMessage(), response);
            }
            return t;
        } else {
            throw new ParseException(String.valueOf(data.getCode()), TextUtils.isEmpty(data.getMessage()) ? data.getMsg() : data.getMessage(), response);
        }
    }
}
