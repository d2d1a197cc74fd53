/*
 * Immutable data holders with no behaviour: the outer class carries tier entries and a site count
 * cap, while its section limits and permitted parts are nullable, so callers must handle either
 * one being absent.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BioSitePermissions(
    val availableTiers: List<Availability>,
    val userBioSiteLimit: Int,
    val sectionLimits: List<SectionLimit>?,
    val permitted: Permitted?
) {
    /**
     * Platform is nullable, so a limit can be given for a section type without naming any
     * platform.
     */
    data class SectionLimit(
        val type: SectionType,
        val limit: Int,
        val platform: String?
    )

    data class Permitted(
        val backgroundImageIds: List<String>?,
        val backgroundVideoIds: List<String>?,
        val backgroundColorHexCodes: List<String>?,
        val fontIds: List<String>?,
        val linkedSocialGridPostLimit: Int?
    )
}
