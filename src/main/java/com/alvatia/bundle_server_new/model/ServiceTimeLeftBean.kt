/*
 * A plain holder for one date entry, made of a date string, its label and a nullable mark flag.
 */
package com.alvatia.bundle_server_new.model

class ServiceTimeLeftBean {
    var serviceDate: String? = null

    var serviceDateLabel: String? = null
    var mark: Boolean? = null
}
