/*
 * Registers the twelve activity routes of group "waybill" into ARouter's shared path-to-route map.
 * ARouter instantiates this class and calls loadInto when a path starting /waybill/ is first
 * requested, after finding the class under "waybill" in the root index. Every entry is an activity
 * route with null parameter types, priority -1 and extra flags Integer.MIN_VALUE, and the map key
 * always equals the path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "waybill" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$waybill implements IRouteGroup {
    /**
     * Only puts into the given map, so entries already registered by other groups stay unchanged
     * unless one shares a path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The root screen of the group is keyed like any other route and gets no special place in
        // the table.
        atlas.put("/waybill/WaybillActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillActivity.class, "/waybill/WaybillActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillAbnormalFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillAbnormalFeedbackActivity.class, "/waybill/WaybillAbnormalFeedbackActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillCompleteActivity.class, "/waybill/WaybillCompleteActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillDetailsActivity.class, "/waybill/WaybillDetailsActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillEvaluateActivity.class, "/waybill/WaybillEvaluateActivity", "waybill", null, -1, Integer.MIN_VALUE));
        // Load and unload sign-in are separate paths and classes, and this table sets no order
        // between them.
        atlas.put("/waybill/WaybillLoadSignInActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillLoadSignInActivity.class, "/waybill/WaybillLoadSignInActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillProgressActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillProgressActivity.class, "/waybill/WaybillProgressActivity", "waybill", null, -1, Integer.MIN_VALUE));
        // Search and search result are independent routes, so any data one hands to the other is
        // not declared here, because the parameter types are null.
        atlas.put("/waybill/WaybillSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillSearchActivity.class, "/waybill/WaybillSearchActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillSearchResultActivity.class, "/waybill/WaybillSearchResultActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillSignInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillSignInfoActivity.class, "/waybill/WaybillSignInfoActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/WaybillUnloadSignInActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillUnloadSignInActivity.class, "/waybill/WaybillUnloadSignInActivity", "waybill", null, -1, Integer.MIN_VALUE));
        // The class name lacks the Waybill prefix, but it still belongs to this group, because the
        // group comes from the path and the group argument, not from the class name.
        atlas.put("/waybill/ShipmentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.ShipmentDetailActivity.class, "/waybill/ShipmentDetailActivity", "waybill", null, -1, Integer.MIN_VALUE));
    }
}
