/*
 * Registers the 23 activity routes of group "driver" into ARouter's shared path-to-route map.
 * ARouter later reads each entry to find the destination class, the route type and the group for a
 * requested path. Every entry uses null parameter types, priority -1 and extra flags
 * Integer.MIN_VALUE, which are the values ARouter writes when a route declares none. Entries are
 * keyed by path, so putting a path that is already present replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of group "driver" (written out: the route processor does not run in this build).
 */
public class ARouter$$Group$$driver implements IRouteGroup {
    /**
     * Receives the router's shared route map and only adds entries, never reading or clearing it,
     * so running it again just rewrites the same 23 paths with equal values.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each key must equal the path argument of its RouteMeta, because ARouter looks routes up
        // by the key while the entry reports its path from the argument.
        atlas.put("/driver/CameraActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.CameraActivity.class, "/driver/CameraActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/ForgetActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.login.view.ForgetActivity.class, "/driver/ForgetActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.login.view.LoginActivity.class, "/driver/LoginActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.MainActivity.class, "/driver/MainActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/PasswordLandActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.login.view.PasswordLandActivity.class, "/driver/PasswordLandActivity", "driver", null, -1, Integer.MIN_VALUE));
        // Paths with an extra segment, such as /driver/web/..., still belong to group "driver",
        // because ARouter takes the group from the first path segment when a caller gives only the
        // path.
        atlas.put("/driver/web/AgentWebActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.AgentWebActivity.class, "/driver/web/AgentWebActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/SogSlidingActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.sog.view.SogSlidingActivity.class, "/driver/SogSlidingActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/ScanResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.home.view.ScanResultActivity.class, "/driver/ScanResultActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/web/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.WebViewActivity.class, "/driver/web/WebViewActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/web/X5WebActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.X5WebActivity.class, "/driver/web/X5WebActivity", "driver", null, -1, Integer.MIN_VALUE));
        // This web route targets a class in the internet package rather than in modules like the
        // other web routes, so only the path tells these four web screens apart.
        atlas.put("/driver/web/WebActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.internet.WebActivity.class, "/driver/web/WebActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/ContractPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.home.view.ContractPreviewActivity.class, "/driver/ContractPreviewActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/RefuelingActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.home.view.RefuelingActivity.class, "/driver/RefuelingActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/SettActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.SettActivity.class, "/driver/SettActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/AccountSafetyActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.AccountSafetyActivity.class, "/driver/AccountSafetyActivity", "driver", null, -1, Integer.MIN_VALUE));
        // The path says MineSettingPwd while the target class is MineChangePwdActivity, so a
        // search by class name will not find callers that use this path.
        atlas.put("/driver/MineSettingPwdActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineChangePwdActivity.class, "/driver/MineSettingPwdActivity", "driver", null, -1, Integer.MIN_VALUE));
        // The same AboutActivity class is also registered under /mine/AboutActivity, so both paths
        // open one screen, each tagged with its own group.
        atlas.put("/driver/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.AboutActivity.class, "/driver/AboutActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/MineEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.MineEvaluationActivity.class, "/driver/MineEvaluationActivity", "driver", null, -1, Integer.MIN_VALUE));
        // The path ComplaintsRecordActivity leads to ComplaintsActivity, while the detail route on
        // the next line keeps a matching class name.
        atlas.put("/driver/ComplaintsRecordActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.ComplaintsActivity.class, "/driver/ComplaintsRecordActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/ComplaintsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.ComplaintsDetailActivity.class, "/driver/ComplaintsDetailActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.home.view.MessageListActivity.class, "/driver/MessageListActivity", "driver", null, -1, Integer.MIN_VALUE));
        atlas.put("/driver/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.home.view.MessageDetailActivity.class, "/driver/MessageDetailActivity", "driver", null, -1, Integer.MIN_VALUE));
        // To add a route to this group, write a new put here with a path starting /driver/ and the
        // group "driver". The root index needs no change, because it already maps "driver" to this
        // class.
        atlas.put("/driver/BindingGreenCardActivity", RouteMeta.build(RouteType.ACTIVITY, com.vellaro.tms.driver.modules.mine.view.BindingGreenCardActivity.class, "/driver/BindingGreenCardActivity", "driver", null, -1, Integer.MIN_VALUE));
    }
}
