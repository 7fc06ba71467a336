/*
 * A top-level no-argument lambda with an empty body, returning Unit.
 */
package com.alvatia.publish_demand.v4.fragment

val getEditTaskConfig = {

}
