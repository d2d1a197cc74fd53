/*
 * Groups the required scratch templates with an optional title and badge.
 */
package com.torlavio.unfold.discovery.domain.common

import java.io.Serializable

data class StartFromScratchInfo(
    val title: String? = null,
    val tag: Badge? = null,
    val templates: List<StartFromScratchTemplateInfo>,
) : Serializable
