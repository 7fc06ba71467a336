/*
 * Holds one nullable company identifier, unset until it is assigned.
 */
package com.alvatia.bundle_enterprise.company_main.model

class BindCompany {
    var companyId:String?=null
}
