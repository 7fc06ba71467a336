package com.alvatia.bundle_basic.publishmode

/**
 * Holder for an optional box subtitle string, null until assigned.
 */
class PublishViewDesMode {
    var boxSubTitle: String? = null
}
