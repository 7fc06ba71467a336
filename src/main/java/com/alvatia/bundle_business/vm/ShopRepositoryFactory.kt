/*
 * A singleton function object that builds a new ShopRepository on each call.
 */
package com.alvatia.bundle_business.vm

import com.alvatia.bundle_business.repository.ShopRepository

object ShopRepositoryFactory : () -> ShopRepository {
    override fun invoke(): ShopRepository {
        return ShopRepository()
    }
}
