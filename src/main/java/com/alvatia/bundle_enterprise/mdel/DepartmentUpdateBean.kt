/*
 * Plain holder for one nullable nodeId, with no base class or annotation.
 */
package com.alvatia.bundle_enterprise.mdel

class DepartmentUpdateBean {
    var nodeId:Int? = null
}
