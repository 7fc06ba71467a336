/*
 * A start hook for pausing that does nothing when invoked.
 */
package com.alvatia.bundle_demand_manager.viewmodel

val PauseDemandStart = {}
