/*
 * Pairs a bio site with a two-value status; isLocked is true only for LOCKED.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BioSiteState(
    val bioSite: BioSite,
    val status: Status
) {
    enum class Status {
        AVAILABLE,
        LOCKED
    }

    fun isLocked(): Boolean {
        return status == Status.LOCKED
    }
}
