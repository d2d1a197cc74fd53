package com.torlavio.unfold.product.state

/**
 * Locked reason for product template.
 */
enum class ProductPreviewTemplateLockedReason {
    /**
     * Mirrors the domain locked reasons one-to-one; toUiComponentState maps each value.
     */
    PREMIUM_CONTENT,
    NEEDS_TO_FOLLOW_UNFOLD
}
