/*
 * One category's total plus its per-subject breakdown, mapped into SubjectMetadata.
 */
package com.torlavio.unfold.biosite.data.analytics.remote

data class SubjectMetadataRemote(
    val total: Int,
    val subjects: List<SubjectRemote>
)
