/*
 * A file-private no-op that matches a parameterless action.
 */
package com.alvatia.bundle_demand_manager.viewmodel

private val PartimeContactSevListEmptyAction:()->Unit={}
