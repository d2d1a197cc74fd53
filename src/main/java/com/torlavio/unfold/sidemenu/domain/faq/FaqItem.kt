/*
 * Identifies each FAQ entry, and the repository refreshes only BILLING_ID.
 */
package com.torlavio.unfold.sidemenu.domain.faq

enum class FaqItem {
    MANAGE_SUBSCRIPTIONS,
    RESTORE,
    TRANSFER_PURCHASES,
    RECOVER_STORIES,
    MULTIPLE_DEVICES,
    REFUND,
    BILLING_ID,
}
