/*
 * Holds three nullable integers read through Gson; the JSON key unfold_page fills unfoldPage.
 */
package com.torlavio.unfold.projects.web.domain.response

import com.google.gson.annotations.SerializedName

data class ProjectWebDetailsResponse(
    val publish: Int? = null,
    val privacy: Int? = null,
    @SerializedName("unfold_page")
    val unfoldPage: Int? = null
)
