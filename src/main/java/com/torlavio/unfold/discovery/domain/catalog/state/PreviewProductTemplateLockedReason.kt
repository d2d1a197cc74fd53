/*
 * Reasons a preview template can be locked, held in PreviewProductTemplateState.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

enum class PreviewProductTemplateLockedReason {
    PREMIUM_CONTENT,
    NEEDS_TO_FOLLOW_UNFOLD
}
