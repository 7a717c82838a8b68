package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "mine" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mine/MineInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineInfoActivity.class, "/mine/MineInfoActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MineBillActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineBillActivity.class, "/mine/MineBillActivity", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/MineBillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineBillDetailActivity.class, "/mine/MineBillDetailActivity", "mine", null, -1, Integer.MIN_VALUE));
    }
}
