/*
 * Parses a key/value list from the JSON text that JsonUtil.getJson returns for
 * Comments.VEHICLE_MAPPING_TABLE, once, and caches it statically.
 */
package com.vellaro.tms.driver.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.bean.KeyValueBean;
import com.vellaro.tms.lib_common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class VehicleMappingTableUtils {

    private static List<KeyValueBean> list = new ArrayList<>();

    public static List<KeyValueBean> getList(Context context) {
        // Only a non-empty list counts as cached, so an empty result is read and parsed again on
        // the next call.
        if (list.size() > 0) return list;
        return list = JSON.parseArray(JsonUtil.getJson(context, Comments.VEHICLE_MAPPING_TABLE), KeyValueBean.class);
    }
}
