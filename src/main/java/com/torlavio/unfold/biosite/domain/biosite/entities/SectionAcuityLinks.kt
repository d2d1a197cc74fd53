/*
 * Lists link entries, each reporting its own id and name as its TrackableSubject identity and
 * label.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * links may be null, which differs from an empty list.
 */
data class SectionAcuityLinks(
    val links: List<Link>?
) {
    data class Link(
        val id: String,
        val url: String,
        val name: String,
        val description: String?,
        val thumbnailUrl: String?,
        val buttonCopy: String
    ): TrackableSubject {
        override val trackableId: String
            get() = id
        override val trackableName: String
            get() = name
    }
}
