/*
 * Ties each FAQ item to its Android string resources. Static entries carry both a question and an
 * answer resource, while the dynamic entry carries only a question and gets its content elsewhere.
 * The sealed hierarchy fixes the set of entries at compile time, and FaqRepositoryEnumImpl reads
 * titleResource and answerResource from these objects to build its cached list.
 */
package com.torlavio.unfold.sidemenu.data.faq

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.data.R
import com.torlavio.unfold.sidemenu.domain.faq.FaqItem

/**
 * titleResource holds the question text resource, and each subclass passes its questionResource up
 * into it.
 */
sealed class FaqLocalEntries(val item: FaqItem, @StringRes val titleResource: Int) {

    /**
     * Entries whose whole answer is the fixed string resource answerResource.
     */
    sealed class StaticContent(
        item: FaqItem,
        @StringRes questionResource: Int,
        @StringRes val answerResource: Int,
    ) : FaqLocalEntries(item, questionResource) {

        object Restore : StaticContent(
            item = FaqItem.RESTORE,
            questionResource = R.string.faq_restore_title,
            answerResource = R.string.faq_restore_description,
        )

        object ManageSubscriptions : StaticContent(
            item = FaqItem.MANAGE_SUBSCRIPTIONS,
            questionResource = R.string.faq_manage_subscriptions_title,
            answerResource = R.string.faq_manage_subscriptions_description,
        )

        object TransferPurchases : StaticContent(
            item = FaqItem.TRANSFER_PURCHASES,
            questionResource = R.string.faq_transfer_purchases_title,
            answerResource = R.string.faq_transfer_purchases_description,
        )

        object RecoverStories : StaticContent(
            item = FaqItem.RECOVER_STORIES,
            questionResource = R.string.faq_recover_stories_title,
            answerResource = R.string.faq_recover_stories_description_v2,
        )

        object MultipleDevices : StaticContent(
            item = FaqItem.MULTIPLE_DEVICES,
            questionResource = R.string.faq_multiple_devices_title,
            answerResource = R.string.faq_multiple_devices_description,
        )

        object Refund : StaticContent(
            item = FaqItem.REFUND,
            questionResource = R.string.faq_refund_title,
            answerResource = R.string.faq_refund_description,
        )
    }

    /**
     * Entries with no answer resource, whose content does not come from string resources.
     */
    sealed class DynamicContent(
        item: FaqItem,
        @StringRes questionResource: Int,
    ) : FaqLocalEntries(item, questionResource) {

        object BillingId : DynamicContent(
            item = FaqItem.BILLING_ID,
            questionResource = R.string.faq_billing_id_title,
        )
    }
}
