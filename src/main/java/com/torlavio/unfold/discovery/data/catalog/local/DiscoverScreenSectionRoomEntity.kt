/*
 * Holds one discover-screen section: its tab, type, order, version, text content and last-update
 * timestamp.
 */
package com.torlavio.unfold.discovery.data.catalog.local

data class DiscoverScreenSectionRoomEntity(
    val id: String,
    val tab: String,
    val type: String,
    val order: Int,
    val version: Int,
    val content: String,
    val lastUpdated: Long
)
