package com.alvatia.publish_demand.v6

// Result callback for the pay page request whose outcome is not used
object PayWebResultIgnore: (Boolean) -> Unit{
    /**
     * Does nothing for either true or false.
     */
    override fun invoke(p1: Boolean) {

    }
}
