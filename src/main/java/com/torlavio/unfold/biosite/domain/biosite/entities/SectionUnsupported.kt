package com.torlavio.unfold.biosite.domain.biosite.entities

// Holds a section whose type is not supported, keeping its original type string and content
data class SectionUnsupported(
    val typeString: String,
    val section: Map<String, Any>
)
