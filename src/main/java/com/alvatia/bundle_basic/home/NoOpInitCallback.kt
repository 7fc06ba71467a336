package com.alvatia.bundle_basic.home

internal object NoOpInitCallback : () -> Unit {
    override fun invoke() {
    }
}
