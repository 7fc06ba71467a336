/*
 * Exposes a fixed list through the wheel picker's adapter interface. getItem returns null for an
 * out-of-range index instead of throwing, and indexOf gives -1 when the value is absent.
 */
package com.alvatia.bundle_recruit.adapter

class WheelAdapter<T>(
    val list: List<T> = emptyList(),
) : com.contrarywind.adapter.WheelAdapter<T> {
    override fun getItemsCount(): Int {
        return list.size
    }

    override fun getItem(index: Int): T? {
        return if (index >= 0 && index < list.size) list[index] else null
    }

    override fun indexOf(o: T): Int {
        return list.indexOf(o)
    }
}
