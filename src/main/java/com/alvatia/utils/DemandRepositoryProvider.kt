/*
 * Function object that builds a new DemandRepository on every invocation.
 */
package com.alvatia.utils

import com.alvatia.bundle_business.repository.DemandRepository

internal object DemandRepositoryProvider: (() -> DemandRepository) {
    override fun invoke(): DemandRepository {
        return DemandRepository()
    }

}
