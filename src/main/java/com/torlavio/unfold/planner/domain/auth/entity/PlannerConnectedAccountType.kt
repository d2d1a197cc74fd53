package com.torlavio.unfold.planner.domain.auth.entity

/**
 * The kind of Instagram account connected to the planner. BUSINESS and CREATOR accounts are
 * professional accounts, connected through Facebook; PERSONAL accounts through Instagram.
 */
enum class PlannerConnectedAccountType {
    PERSONAL,
    BUSINESS,
    CREATOR;

    val isProfessionalAccount: Boolean
        @JvmName("isProfessional")
        get() = this == BUSINESS || this == CREATOR

    fun isProfessionalAccount(): Boolean = isProfessionalAccount
}
