package com.alvatia.publish_demand.v6

// Result callback for publishing the demand whose outcome is not used
object PublicDemandResultIgnore: (Boolean) -> Unit{
    /**
     * Does nothing for either true or false.
     */
    override fun invoke(p1: Boolean) {

    }

}
