/*
 * Lists the lifecycle states a subscription can be in.
 */
package com.torlavio.unfold.storekit.models

enum class StoreKitSubscriptionState {
    UNKNOWN, SUCCESSFUL, TRIAL, RENEWED, CANCELLED, EXPIRED
}
