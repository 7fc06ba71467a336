package com.alvatia.bundle_business.enum_

/**
 * Demand kinds of the demand hall (cType / releaseType / demandType). Tasks come before Position:
 * a type below Position is a task, Position and after are job posts.
 */
enum class DemandTypeEnum(val type: Int) {
    /** 全部 */
    All(0),
    /** 外包 */
    OutSource(1),
    /** 兼职 */
    Part(2),
    /** 职位 */
    Position(3),
    /** 驻场/报告 */
    Presentation(4)
}
