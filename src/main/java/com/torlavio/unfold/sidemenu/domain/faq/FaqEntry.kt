/*
 * Resolved text of one FAQ entry, where dynamicContent defaults to null.
 */
package com.torlavio.unfold.sidemenu.domain.faq

data class FaqEntry(
    val item: FaqItem,
    val title: String,
    val staticContent: String,
    val dynamicContent: String? = null,
)
