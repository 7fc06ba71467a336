package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.DemandRepository

/**
 * Each call builds a new DemandRepository; no instance is shared or cached.
 */
object DemandRepositoryFactory : () -> DemandRepository {
    override fun invoke(): DemandRepository {
        return DemandRepository()
    }
}
