/*
 * Registers the seven activity routes of group "refuel" into ARouter's path table when the router
 * first loads that group, each with no parameter types, priority -1 and no extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "refuel" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$refuel implements IRouteGroup {
    /**
     * Adds entries keyed by path and leaves the rest of the shared map untouched.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/refuel/ReFuelListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.ReFuelListActivity.class, "/refuel/ReFuelListActivity", "refuel", null, -1, Integer.MIN_VALUE));
        atlas.put("/refuel/RefuelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.RefuelDetailActivity.class, "/refuel/RefuelDetailActivity", "refuel", null, -1, Integer.MIN_VALUE));
        atlas.put("/refuel/RefuelPayActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.RefuelPayActivity.class, "/refuel/RefuelPayActivity", "refuel", null, -1, Integer.MIN_VALUE));
        // The path says RefuelPayAmount but the target is RefuelPaymentActivity, while the route
        // above it, RefuelPayActivity, is a different class, so the two pay routes must not be
        // confused.
        atlas.put("/refuel/RefuelPayAmountActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.RefuelPaymentActivity.class, "/refuel/RefuelPayAmountActivity", "refuel", null, -1, Integer.MIN_VALUE));
        // The path RefuelPaymentResultActivity opens RefuelPayResultActivity, which is distinct
        // from the RefuelResultActivity route on the next line.
        atlas.put("/refuel/RefuelPaymentResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.RefuelPayResultActivity.class, "/refuel/RefuelPaymentResultActivity", "refuel", null, -1, Integer.MIN_VALUE));
        atlas.put("/refuel/RefuelResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.RefuelResultActivity.class, "/refuel/RefuelResultActivity", "refuel", null, -1, Integer.MIN_VALUE));
        atlas.put("/refuel/SearchRefuelActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.refuel.view.SearchRefuelActivity.class, "/refuel/SearchRefuelActivity", "refuel", null, -1, Integer.MIN_VALUE));
    }
}
