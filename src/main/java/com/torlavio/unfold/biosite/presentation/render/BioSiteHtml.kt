/*
 * Pairs a page's HTML string with an optional follow-up update script.
 */
package com.torlavio.unfold.biosite.presentation.render

data class BioSiteHtml(
    val htmlString: String,
    val updateScript: String? = null
)
