/*
 * One subject's id and count, mapped into SubjectMetadata.Subject.
 */
package com.torlavio.unfold.biosite.data.analytics.remote

data class SubjectRemote(
    val id: String,
    val count: Int
)
