/*
 * Lists the three badge values used by collections and scratch entries.
 */
package com.torlavio.unfold.discovery.domain.common

enum class Badge {
    NEW,
    PRO,
    ORIGINAL
}
