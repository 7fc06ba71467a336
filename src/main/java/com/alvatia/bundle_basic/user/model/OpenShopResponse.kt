package com.alvatia.bundle_basic.user.model

/** The same open-shop answer, under the name the chat screen uses. */
typealias OpenShopResponse = OpenShopReponse
