package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "CarGoDetail" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$CarGoDetail implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/CarGoDetail/CarGoDetailMapActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.sog.view.CarGoDetailMapActivity.class, "/CarGoDetail/CarGoDetailMapActivity", "CarGoDetail", null, -1, Integer.MIN_VALUE));
    }
}
