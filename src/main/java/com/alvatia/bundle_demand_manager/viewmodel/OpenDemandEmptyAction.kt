/*
 * A file-private no-op that matches a parameterless success callback.
 */
package com.alvatia.bundle_demand_manager.viewmodel

private val OpenDemandEmptyAction:()->Unit={}
