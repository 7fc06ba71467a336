/*
 * Builds a new PredictionRepository on every call, so no instance is cached.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.repository.PredictionRepository

val PredictionRepositoryFactory : ()-> PredictionRepository = {PredictionRepository()}
