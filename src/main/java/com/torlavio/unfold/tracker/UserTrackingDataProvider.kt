package com.torlavio.unfold.tracker

/** The signed-in user's details that tracked events carry; null when signed out. */
interface UserTrackingDataProvider {
    fun firstName(): String?
    fun memberAccountId(): String?
}
