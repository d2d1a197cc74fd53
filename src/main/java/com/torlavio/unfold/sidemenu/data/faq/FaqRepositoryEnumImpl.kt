/*
 * Serves the FAQ list, and a text search over it, from an in-memory cache. The cache is built at
 * construction by resolving each static entry's strings through the application context, then
 * appending a billing-id entry whose dynamic content comes from StoreKit. loadQuestions re-reads
 * that billing id into the cache before returning it. findQuestions hands a blank query to
 * loadQuestions and filters the cache as it stands for any other query.
 */
package com.torlavio.unfold.sidemenu.data.faq

import android.content.Context
import com.torlavio.unfold.sidemenu.data.R
import com.torlavio.unfold.sidemenu.domain.faq.FaqEntry
import com.torlavio.unfold.sidemenu.domain.faq.FaqItem
import com.torlavio.unfold.sidemenu.domain.faq.FaqRepository
import com.torlavio.unfold.storekit.StoreKit
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class FaqRepositoryEnumImpl @Inject constructor(
    private val storeKit: StoreKit,
    @ApplicationContext context: Context,
) : FaqRepository {

    /**
     * This is built in the property initializer, after the constructor has set storeKit. The order
     * of the list is the order callers receive.
     */
    private var questionsCache: List<FaqEntry> = loadQuestionsCache(context)

    private fun loadQuestionsCache(context: Context): List<FaqEntry> = listOf(
        FaqLocalEntries.StaticContent.ManageSubscriptions,
        FaqLocalEntries.StaticContent.Restore,
        FaqLocalEntries.StaticContent.TransferPurchases,
        FaqLocalEntries.StaticContent.RecoverStories,
        FaqLocalEntries.StaticContent.MultipleDevices,
        FaqLocalEntries.StaticContent.Refund,
    ).map {
        FaqEntry(
            item = it.item,
            title = context.getString(it.titleResource),
            staticContent = context.getString(it.answerResource)
        )
    }.plus(
        FaqEntry(
            item = FaqItem.BILLING_ID,
            title = context.getString(FaqLocalEntries.DynamicContent.BillingId.titleResource),
            dynamicContent = storeKit.latestBillingId,
            staticContent = context.getString(R.string.faq_missing_billing_id),
        )
    )

    private fun refreshEntries() {
        questionsCache = questionsCache.map {
            when (it.item) {
                // Only the billing-id entry changes, and copy keeps its title and staticContent.
                FaqItem.BILLING_ID -> it.copy(dynamicContent = storeKit.latestBillingId)
                else -> it
            }
        }
    }

    override suspend fun findQuestions(query: String): List<FaqEntry> = when {
        query.isBlank() -> loadQuestions()
        else -> questionsCache.filter {
            // Matching is a case-sensitive substring test, so "bill" won't match a title that only
            // contains "Bill". An entry with null dynamicContent can match only on its title or
            // staticContent.
            it.title.contains(query) ||
                it.staticContent.contains(query) ||
                it.dynamicContent?.contains(query) == true
        }
    }

    override suspend fun loadQuestions(): List<FaqEntry> {
        refreshEntries()
        return questionsCache
    }
}
