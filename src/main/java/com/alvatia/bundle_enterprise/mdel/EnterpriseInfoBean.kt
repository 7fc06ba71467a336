/*
 * A Serializable holder of a single nullable mark flag, which stays null until it is set.
 */
package com.alvatia.bundle_enterprise.mdel

import java.io.Serializable

class EnterpriseInfoBean : Serializable {
    var mark: Boolean? = null
}
