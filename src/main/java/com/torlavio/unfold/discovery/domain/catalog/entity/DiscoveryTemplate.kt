package com.torlavio.unfold.discovery.domain.catalog.entity

/**
 * The declarative discover content of one tab, bundled or fetched: a newer version replaces the
 * saved sections.
 */
data class DiscoveryTemplate(
    val version: Int,
    val sections: List<DiscoveryTemplateSection>
)
