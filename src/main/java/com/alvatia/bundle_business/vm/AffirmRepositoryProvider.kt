/*
 * Supplies a new AffirmRepository on every invoke, so it can serve as a factory function.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.AffirmRepository

internal object AffirmRepositoryProvider : () -> AffirmRepository {

    override fun invoke(): AffirmRepository {
        return AffirmRepository()
    }
}
