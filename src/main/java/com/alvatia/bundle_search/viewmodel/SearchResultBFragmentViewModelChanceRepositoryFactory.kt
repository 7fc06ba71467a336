/*
 * Supplies a new ChanceRepository instance on each invocation, as a zero-argument function object.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_basic.chance.repository.ChanceRepository

internal object SearchResultBFragmentViewModelChanceRepositoryFactory : (() -> ChanceRepository)
{

    override fun invoke(): ChanceRepository
    {
        return ChanceRepository()
    }

}
