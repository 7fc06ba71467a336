/*
 * Supplies a new AffirmRepository on every call and can be passed wherever a no-argument factory
 * function is expected.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.AffirmRepository

object AffirmRepositoryFactory : () -> AffirmRepository {
    override fun invoke(): AffirmRepository {
        return AffirmRepository()
    }
}
