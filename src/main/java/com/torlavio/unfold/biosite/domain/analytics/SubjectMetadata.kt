/*
 * Carries a total count and a per-subject count keyed by id; EMPTY is the zero-count placeholder.
 */
package com.torlavio.unfold.biosite.domain.analytics

data class SubjectMetadata(
    val total: Int,
    val subjects: List<Subject>,
) {
    companion object {
        val EMPTY = SubjectMetadata(0, emptyList())
    }

    data class Subject(
        val id: String,
        val count: Int,
    )
}
