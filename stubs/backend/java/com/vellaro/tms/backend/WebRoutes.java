package com.vellaro.tms.backend;

/**
 * Endpoints of the backend stand-in behind the screens that only routes open (job J38): the legacy
 * captain cargo detail, opened by a scanned goods code.
 */
final class WebRoutes {

    private WebRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // shared: owned by issue 8
        backend.auth("GET", "/hdd-tms-app/driverGoods/getDriverGoodsDetail",
                call -> Store.pub(Store.need(Store.find(store.goods, "goodsCode", call.str("goodsCode")), "货源不存在")));
    }
}
