/*
 * Holds one nullable Int step, null until assigned.
 */
package com.alvatia.publish_demand.v4.model

class PublicDemandStepBean {
    var step: Int? = null
}
