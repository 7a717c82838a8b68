package com.vellaro.tms.driver.modules.refuel.bean

/**
 * @description 加油站点类型
 *
 */
enum class RefuelType {
    /**
     * Reordering changes ordinal values; renaming changes name() and valueOf() results.
     */
    DISTANCE, //距离最近
    OIL, //油品优先
    BRAND //品牌优先
}
