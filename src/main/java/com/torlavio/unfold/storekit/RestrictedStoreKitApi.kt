package com.torlavio.unfold.storekit

/**
 * APIs that might bring unexpected "side effects" whenever you use them.
 */
@RequiresOptIn(
    message = "It's recommended that you avoid using this API, but if you're certain" +
        " that you must use it, then suppress this warning"
)
annotation class RestrictedStoreKitApi
