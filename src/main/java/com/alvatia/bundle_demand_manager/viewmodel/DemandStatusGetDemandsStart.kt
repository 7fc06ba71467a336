/*
 * A no-op start hook, used as the default start argument of getDemands.
 */
package com.alvatia.bundle_demand_manager.viewmodel

val DemandStatusGetDemandsStart = {}
