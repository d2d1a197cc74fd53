package com.torlavio.unfold.backgroundpicker.model

/**
 * Whether the user's brand colours can be offered: only to a logged-in subscriber.
 */
enum class BrandColorAvailability {
    AVAILABLE, LOGIN_REQUIRED, SUBSCRIPTION_REQUIRED, UNAVAILABLE
}
