/*
 * Parses an HTTP response whose body wraps a paged list, returning the PagerListBean or throwing
 * ParseException. The status code string decides the outcome: "401" ends the session and opens the
 * login screen, "200" and "1000" count as success, and any other code fails with the server's
 * message.
 */
package com.vellaro.tms.lib_common.internet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.lib_common.base.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class RefactorPageListParser<T> extends AbstractParser<PagerListBean<T>> {
    protected RefactorPageListParser() {
    }

    public RefactorPageListParser(Class<T> type) {
        super(type);
    }

    @Override
    public PagerListBean<T> onParse(okhttp3.Response response) throws IOException {
        // Builds Response<PagerListBean<T>> from the element class mType so the converter can
        // deserialize the nested generic body.
        final Type type = ParameterizedTypeImpl.get(Response.class,   //获取泛型类Response<T>的Type
                                                    PagerListBean.class, mType);                            //获取泛型类中泛型T的Type
        Response<PagerListBean<T>> data = convert(response, type);
        PagerListBean<T> t = data.getData();
        if (data.getCode().equals("401")) {
            BaseApplication.getApplication().getActivityManage().finishAll();
            ARouter.getInstance().build("/driver/LoginActivity").navigation();
            throw new ParseException(String.valueOf(data.getCode()), "账户信息过期，请重新登录", response);
        } else if (data.getCode().equals("200") || data.getCode().equals("1000")) {
            // A success code with no data is still an error here, so callers never receive a null
            // page.
            if (t == null) {
                throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
            }
            return t;
        } else {
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        }
    }
}
