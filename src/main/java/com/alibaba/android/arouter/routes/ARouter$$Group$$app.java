/*
 * Registers the two activity routes of group "app" into ARouter's path table when the router loads
 * this group, each keyed by its path and marked with no parameter types, priority -1 and no extra
 * flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "app" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path ends in ScalingHms but the target is HmsScansActivity, so callers must navigate
        // by this path string.
        atlas.put("/app/ScalingHms", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.HmsScansActivity.class, "/app/ScalingHms", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/ScalingScanner", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.ScalingScannerActivity.class, "/app/ScalingScanner", "app", null, -1, Integer.MIN_VALUE));
    }
}
