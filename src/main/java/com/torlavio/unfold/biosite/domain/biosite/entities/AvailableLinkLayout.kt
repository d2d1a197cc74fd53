package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * A layout that the links section's design tab offers: its id and icon, its category and names, and
 * whether it is the section's current one or locked for the user's plan.
 */
data class AvailableLinkLayout(
    val layoutId: String,
    val iconUrl: String,
    val isSelected: Boolean,
    val isLocked: Boolean,
    val category: String,
    val defaultName: String,
    val displayName: String,
)
