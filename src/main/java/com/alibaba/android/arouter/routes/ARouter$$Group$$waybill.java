package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "waybill" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$waybill implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/waybill/WaybillActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.WaybillActivity.class, "/waybill/WaybillActivity", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/ShipmentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.waybill.view.ShipmentDetailActivity.class, "/waybill/ShipmentDetailActivity", "waybill", null, -1, Integer.MIN_VALUE));
    }
}
