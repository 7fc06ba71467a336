/*
 * A singleton factory function that builds a new PredictionRepository on each call instead of
 * reusing one.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.repository.PredictionRepository

internal object SearchResultBFragmentViewModelPredictionRepositoryFactory : () -> PredictionRepository{
    override fun invoke(): PredictionRepository = PredictionRepository()

}
