/*
 * Web publication details of a ProjectInfo; lastSyncDateInMs holds milliseconds.
 */
package com.torlavio.unfold.projects.domain.entities

data class WebProjectInfo(
    val webId: String,
    val webLink: String,
    val withUnfoldPage: Boolean,
    val lastSyncDateInMs: Long,
    val visibility: WebProjectVisibility
)
