package com.torlavio.unfold.biosite.domain.capabilities

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

/**
 * Max instance count per section type, with an optional platform.
 */
data class SectionLimit(
    val type: SectionType,
    val limit: Int,
    val platform: String? = null
)
