/*
 * Maps each of the app's eleven route group names to the class that registers that group's routes.
 * ARouter uses this index to find a group's class from the first segment of a requested path, so
 * each key must match that segment and the group argument in the class's entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups (written out: the route processor does not run in this build).
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Only the class is stored here; its routes are not loaded until ARouter first needs this
        // group.
        routes.put("CarGoDetail", ARouter$$Group$$CarGoDetail.class);
        routes.put("CarGoSearch", ARouter$$Group$$CarGoSearch.class);
        routes.put("CarGoSearchResults", ARouter$$Group$$CarGoSearchResults.class);
        routes.put("WxBindPhone", ARouter$$Group$$WxBindPhone.class);
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("cargo", ARouter$$Group$$cargo.class);
        routes.put("driver", ARouter$$Group$$driver.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("refuel", ARouter$$Group$$refuel.class);
        // The order of the puts does not matter for lookup, but each key must be unique, since a
        // repeated name would replace the earlier group class.
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("waybill", ARouter$$Group$$waybill.class);
    }
}
