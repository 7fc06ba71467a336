package com.alvatia.bundle_enterprise.view

/**
 * One axis of the report radar chart: its label and a score from 0 to 100.
 */
data class PointData(val text: String, val score: Int)
