/*
 * Acts as a no-argument factory function that builds a new ShopRepository on every call.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.ShopRepository

internal object ShopRepositoryInitializer: () -> ShopRepository {
    override fun invoke(): ShopRepository {
        return ShopRepository()
    }
}
