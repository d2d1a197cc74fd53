/*
 * Pairs a support-me platform with a value, plus an optional title and URL.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SupportMeLink(
    val id: String,
    val platform: SupportMePlatform,
    val value: String,
    val title: String? = null,
    val url: String? = null
)
