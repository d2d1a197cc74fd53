/*
 * Immutable state for one FAQ row, pairing its domain FaqItem with display text and flags.
 */
package com.torlavio.unfold.sidemenu.presentation.faq.state

import com.torlavio.unfold.sidemenu.domain.faq.FaqItem

data class FaqEntryState(
    val item: FaqItem,
    val title: String,
    val content: String,
    val isExpanded: Boolean,
    val hasActionButton: Boolean,
    val hasCopyButton: Boolean
)
