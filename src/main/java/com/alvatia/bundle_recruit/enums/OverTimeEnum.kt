/*
 * Three fixed schedule options coded 1 to 3. The list getter builds fresh instances on every read,
 * so compare entries by code, not by identity.
 */
package com.alvatia.bundle_recruit.enums

abstract class OverTimeEnum private constructor(var code: Int, var name: String) {

    class Double : OverTimeEnum(1, "双休")
    class Single : OverTimeEnum(2, "单休")
    class BigAndSmall : OverTimeEnum(3, "大小周")

    companion object {
        val list: List<OverTimeEnum> get() {
            return listOf(Double(), Single(), BigAndSmall())
        }
    }

}
