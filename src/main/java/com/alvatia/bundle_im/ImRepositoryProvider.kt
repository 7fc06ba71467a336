/*
 * Supplies a brand-new ImRepository on each invoke, wherever a Function0 factory is expected.
 */
package com.alvatia.bundle_im

import com.alvatia.bundle_business.repository.ImRepository

import kotlin.jvm.functions.Function0

object ImRepositoryProvider : Function0<ImRepository> {
    override fun invoke(): ImRepository = ImRepository()
}
