/*
 * Adds the three activity routes of group "cargo" to ARouter's route table. The map key and the
 * third argument carry the same path, and the fourth argument repeats the group name, which must
 * match the key "cargo" in the root index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "cargo" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$cargo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path says CarConfirm while the target is CarOrderConfirmActivity, so the class can
        // be renamed without touching callers as long as this path stays.
        atlas.put("/cargo/CarConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.sog.view.CarOrderConfirmActivity.class, "/cargo/CarConfirmActivity", "cargo", null, -1, Integer.MIN_VALUE));
        atlas.put("/cargo/CarGoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.sog.view.CarGoDetailActivity.class, "/cargo/CarGoDetailActivity", "cargo", null, -1, Integer.MIN_VALUE));
        // The path is spelled "Caption" and the class "Captain", so callers must use the path
        // exactly as written here.
        atlas.put("/cargo/CaptionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.sog.view.CarDetailCaptainActivity.class, "/cargo/CaptionDetailActivity", "cargo", null, -1, Integer.MIN_VALUE));
    }
}
