/*
 * Holds four nullable strings, each null unless given, with no serialized-name overrides.
 */
package com.torlavio.unfold.projects.web.domain.response

data class ProjectWebPublishResponse(
    val uuid: String? = null,
    val status: String? = null,
    val ref: String? = null,
    val url: String? = null
)
