/*
 * Data class for one card level; every field is non-null and required.
 */
package com.alvatia.bundle_business.model.response

data class AllCardLevel(var cardLevel:Int,
                        var cardName: String,
                        var endTime: String,
                        var leftDays: Int,
                        var startTime: String)
