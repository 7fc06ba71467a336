/*
 * Supplies a new DemandRepository on every call and can be passed wherever a no-argument factory
 * function is expected.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.DemandRepository

object DemandRepositoryFactory : () -> DemandRepository {
    override fun invoke(): DemandRepository {
        return DemandRepository()
    }
}
