/*
 * Four work-hour options coded 1 to 4. As with the other list-based sets, the list getter returns
 * new objects on each call, so compare them by code.
 */
package com.alvatia.bundle_recruit.enums

abstract class RestTimeEnum private constructor(var code: Int, var name: String) {

    class NoOverTime : RestTimeEnum(1, "不加班")
    class LittleOverTime : RestTimeEnum(2, "偶尔加班")
    class Elastic : RestTimeEnum(3, "弹性工作")
    class Turn : RestTimeEnum(4, "排班轮休")

    companion object {
        val list: List<RestTimeEnum> get() {
            return listOf(NoOverTime(), LittleOverTime(), Elastic(), Turn())
        }
    }

}
