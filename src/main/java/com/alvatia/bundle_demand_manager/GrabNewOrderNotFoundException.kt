package com.alvatia.bundle_demand_manager

/** Thrown when no grab order of the given kind is kept. */
class GrabNewOrderNotFoundException(type: NewOrderType) : Exception("no grab order of kind $type")
