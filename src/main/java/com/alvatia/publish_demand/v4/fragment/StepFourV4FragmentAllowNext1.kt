/*
 * A top-level (Boolean) -> Unit lambda that ignores its argument.
 */
package com.alvatia.publish_demand.v4.fragment

val allowNext: (Boolean) -> Unit = {

}
