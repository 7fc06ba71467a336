/*
 * Supplies a new ChanceRepository on every call, so the object can be passed wherever a
 * zero-argument factory function is expected.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_basic.chance.repository.ChanceRepository

internal object ChanceRepositoryFactory : () -> ChanceRepository {
    override fun invoke(): ChanceRepository {
        return ChanceRepository()
    }
}
